/*
 * Binds the withdraw-confirmation dialog layout to a WithDrawViewModel. Three text views show the
 * view model's dialogMoney, dialogCommissionMoney and tvPasswordAffirm LiveData, and user edits in
 * those views are written back to the same LiveData. The mDirtyFlags bits record what changed: one
 * bit per LiveData, one for the view model variable and one for a full refresh. executeBindings
 * takes and clears those bits and re-reads only the values they cover. LiveData observers
 * registered there call back into onFieldChange, which sets the matching bit for the next pass,
 * and a click on the image view calls cancelDialog on the current view model.
 */
package com.ralvelor.agent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.ralvelor.agent.BR;
import com.ralvelor.agent.R;
import com.ralvelor.agent.generated.callback.OnClickListener;
import com.ralvelor.agent.modules.my.view_model.WithDrawViewModel;
import com.ralvelor.agent.utils.PwdEditText;
import com.ralvelor.agent.utils.PwdKeyboardView;

public class DialogAffirmWithDrawBindingImpl extends DialogAffirmWithDrawBinding implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Gives the views that have no binding expression their slots in the bindings array, so
        // mapBindings can hand them to the superclass: ll_a at 5, dialog_kbv at 6, key_board at 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_a, 5);
        sViewsWithIds.put(R.id.dialog_kbv, 6);
        sViewsWithIds.put(R.id.key_board, 7);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView4;
    @Nullable
    private final View.OnClickListener mCallback35;
    /**
     * Bits: 0x1 tvPasswordAffirm LiveData changed, 0x2 dialogMoney changed, 0x4
     * dialogCommissionMoney changed, 0x8 view model replaced, 0x10 full refresh. Every read and
     * write happens under synchronized(this), so a bit set by a setter or observer is not lost
     * while executeBindings swaps the field to zero.
     */
    private long mDirtyFlags;

    public DialogAffirmWithDrawBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, indices 0 to 7. Slots 0 to 4 hold the root and the
        // views with bindings, and 5 to 7 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private DialogAffirmWithDrawBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable fields tracked, local ids 0 to 2, as used by
        // updateLiveDataRegistration and onFieldChange. Slots 6, 7, 5 and 3 fill the superclass's
        // public view fields.
        super(bindingComponent, root, 3, (PwdEditText) bindings[6], (PwdKeyboardView) bindings[7], (LinearLayout) bindings[5], (TextView) bindings[3]);

        // Fires when mboundView2's text changes and copies the text into dialogMoney; a null view
        // model or null LiveData drops the edit. mDialogWithDraw is read when the change happens,
        // so a view model set later receives later edits.
        mboundView2androidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
                WithDrawViewModel dialogWithDraw = mDialogWithDraw;
                boolean dialogWithDrawJavaLangObjectNull = ((dialogWithDraw)!= null);
                if (dialogWithDrawJavaLangObjectNull) {
                    MutableLiveData<String> dialogMoney = dialogWithDraw.getDialogMoney();

                    boolean dialogMoneyJavaLangObjectNull = (dialogMoney) != null;
                    if (dialogMoneyJavaLangObjectNull) {
                        // setValue notifies the observer registered under local id 1, so
                        // onFieldChange sets 0x2 and the next pass calls setText on mboundView2
                        // with this same string. TextViewBindingAdapter.setText leaves unchanged
                        // text alone, which ends the round trip.
                        dialogMoney.setValue(callbackArg_0);
                    }
                }
            }
        };
        // Same write-back as above, for mboundView4 into dialogCommissionMoney (local id 2, bit
        // 0x4).
        mboundView4androidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView4);
                WithDrawViewModel dialogWithDraw = mDialogWithDraw;
                boolean dialogWithDrawJavaLangObjectNull = ((dialogWithDraw)!= null);
                if (dialogWithDrawJavaLangObjectNull) {
                    MutableLiveData<String> dialogCommissionMoney = dialogWithDraw.getDialogCommissionMoney();

                    boolean dialogCommissionMoneyJavaLangObjectNull = (dialogCommissionMoney) != null;
                    if (dialogCommissionMoneyJavaLangObjectNull) {
                        dialogCommissionMoney.setValue(callbackArg_0);
                    }
                }
            }
        };
        // Same write-back for the tvPasswordAffirm view into the view model's tvPasswordAffirm
        // LiveData (local id 0, bit 0x1).
        tvPasswordAffirmandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                String callbackArg_0 = TextViewBindingAdapter.getTextString(tvPasswordAffirm);
                WithDrawViewModel dialogWithDraw = mDialogWithDraw;
                boolean dialogWithDrawJavaLangObjectNull = ((dialogWithDraw)!= null);
                if (dialogWithDrawJavaLangObjectNull) {
                    // This local shadows the tvPasswordAffirm view field for the rest of the
                    // block, so the setValue below targets the LiveData, not the view.
                    MutableLiveData<String> tvPasswordAffirm = dialogWithDraw.getTvPasswordAffirm();

                    boolean tvPasswordAffirmJavaLangObjectNull = (tvPasswordAffirm) != null;
                    if (tvPasswordAffirmJavaLangObjectNull) {
                        tvPasswordAffirm.setValue(callbackArg_0);
                    }
                }
            }
        };
        // All ones only briefly; invalidateAll at the end of the constructor overwrites it with
        // 0x10.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvPasswordAffirm.setTag(null);
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback35 = new OnClickListener(this, 1);
        // invalidate target and rebind if needed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits instead of OR-ing. 0x10 alone drives every branch of
            // executeBindings, because each mask tested there (0x1f, 0x19, 0x1a, 0x1c, 0x10)
            // contains it. All three values are re-read, and the click listener and text watchers
            // are installed.
            this.mDirtyFlags = 16;
        }
        // Schedules executeBindings instead of running it now; executePendingBindings forces it.
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from the moment a setter, field change or invalidateAll sets a bit until
            // executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.dialogWithDraw is handled. A non-null value of another type makes the cast throw
        // ClassCastException, while null is accepted and clears the view model.
        boolean variableSet = true;
        // An id that this layout has no variable for returns false.
        if (BR.dialogWithDraw == variableId) {
            setDialogWithDraw((WithDrawViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDialogWithDraw(@Nullable WithDrawViewModel DialogWithDraw) {
        // The field is written before the bit is set, so a pass that sees 0x8 also sees the new
        // model. 0x8 lies in the 0x19, 0x1a and 0x1c masks, so all three LiveData are re-read and
        // their observers moved to the new model.
        this.mDialogWithDraw = DialogWithDraw;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.dialogWithDraw);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration: 0 tvPasswordAffirm, 1
        // dialogMoney, 2 dialogCommissionMoney. A true result asks for a rebind, and any other id
        // returns false.
        switch (localFieldId) {
            case 0:
                return onChangeDialogWithDrawTvPasswordAffirm((MutableLiveData<String>) object, fieldId);
            case 1:
                return onChangeDialogWithDrawDialogMoney((MutableLiveData<String>) object, fieldId);
            case 2:
                return onChangeDialogWithDrawDialogCommissionMoney((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDialogWithDrawTvPasswordAffirm(MutableLiveData<String> DialogWithDrawTvPasswordAffirm, int fieldId) {
        // Only fieldId BR._all marks the field dirty; any other id returns false and requests
        // nothing.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDialogWithDrawDialogMoney(MutableLiveData<String> DialogWithDrawDialogMoney, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDialogWithDrawDialogCommissionMoney(MutableLiveData<String> DialogWithDrawDialogCommissionMoney, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are swapped out under the lock, so a change arriving while the rest of this
            // method runs sets fresh bits for another pass instead of being cleared here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tvPasswordAffirmGet = null;
        com.ralvelor.agent.modules.my.view_model.WithDrawViewModel dialogWithDraw = mDialogWithDraw;
        java.lang.String dialogCommissionMoneyGet = null;
        java.lang.String dialogMoneyGet = null;

        // 0x1f is the union of all five bits. Inside it, each value is read only when its own bit,
        // 0x8 or 0x10 is set. Example: a dialogMoney change sets 0x2, and 0x2 & 0x19 = 0, 0x2 &
        // 0x1a = 0x2, 0x2 & 0x1c = 0. Only mboundView2 is refreshed, and because 0x10 is clear no
        // listeners are reinstalled.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    androidx.lifecycle.MutableLiveData<java.lang.String> dialogWithDrawTvPasswordAffirm = null;
                    // With no view model the LiveData stays null. updateLiveDataRegistration then
                    // drops any observer held under local id 0, and the view's text becomes null.
                    if (dialogWithDraw != null) {
                        // read DialogWithDraw.tvPasswordAffirm
                        dialogWithDrawTvPasswordAffirm = dialogWithDraw.getTvPasswordAffirm();
                    }
                    // read DialogWithDraw.tvPasswordAffirm.getValue()
                    updateLiveDataRegistration(0, dialogWithDrawTvPasswordAffirm);
                    tvPasswordAffirmGet = (dialogWithDrawTvPasswordAffirm != null) ? dialogWithDrawTvPasswordAffirm.getValue() : null;
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    androidx.lifecycle.MutableLiveData<java.lang.String> dialogWithDrawDialogMoney = null;
                    if (dialogWithDraw != null) {
                        // read DialogWithDraw.dialogMoney
                        dialogWithDrawDialogMoney = dialogWithDraw.getDialogMoney();
                    }
                    // read DialogWithDraw.dialogMoney.getValue()
                    updateLiveDataRegistration(1, dialogWithDrawDialogMoney);
                    dialogMoneyGet = (dialogWithDrawDialogMoney != null) ? dialogWithDrawDialogMoney.getValue() : null;
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    androidx.lifecycle.MutableLiveData<java.lang.String> dialogWithDrawDialogCommissionMoney = null;
                    if (dialogWithDraw != null) {
                        // read DialogWithDraw.dialogCommissionMoney
                        dialogWithDrawDialogCommissionMoney = dialogWithDraw.getDialogCommissionMoney();
                    }
                    // read DialogWithDraw.dialogCommissionMoney.getValue()
                    updateLiveDataRegistration(2, dialogWithDrawDialogCommissionMoney);
                    dialogCommissionMoneyGet = (dialogWithDrawDialogCommissionMoney != null) ? dialogWithDrawDialogCommissionMoney.getValue() : null;
            }
        }
        // Listeners are installed only on a full refresh. Each one reads mDialogWithDraw when it
        // fires, so replacing the view model needs no reinstall. The null before/on/after
        // arguments mean only the inverse listener reacts to edits.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView1.setOnClickListener(mCallback35);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvPasswordAffirm, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvPasswordAffirmandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The mask here is the same one that guards the read of dialogMoneyGet above, so the
            // null it starts with is never written in place of a skipped read.
            TextViewBindingAdapter.setText(this.mboundView2, dialogMoneyGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, dialogCommissionMoneyGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.tvPasswordAffirm, tvPasswordAffirmGet);
        }
    }

    // inverse binding listeners that write edited text back to the view model
    private InverseBindingListener mboundView2androidTextAttrChanged;
    /**
     * Each listener is built in the constructor and attached to its view on a full refresh (bit
     * 0x10).
     */
    private InverseBindingListener mboundView4androidTextAttrChanged;
    private InverseBindingListener tvPasswordAffirmandroidTextAttrChanged;

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // DialogWithDraw
        com.ralvelor.agent.modules.my.view_model.WithDrawViewModel dialogWithDraw = mDialogWithDraw;
        // DialogWithDraw != null
        boolean dialogWithDrawJavaLangObjectNull = false;



        // The view model is read once into a local, so the null check and the call use the same
        // object even if setDialogWithDraw runs meanwhile. With no view model the click does
        // nothing. sourceId goes unchecked because mCallback35, id 1, is the only listener.
        dialogWithDrawJavaLangObjectNull = (dialogWithDraw) != null;
        if (dialogWithDrawJavaLangObjectNull) {




            dialogWithDraw.cancelDialog();
        }
    }
}
