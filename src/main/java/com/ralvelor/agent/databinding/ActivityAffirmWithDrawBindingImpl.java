/*
 * Turns the WithDrawViewModel LiveData into screen text through dirty bits. The setters and
 * LiveData changes OR bits into mDirtyFlags and request a rebind; executeBindings then snapshots
 * the bits and rewrites only the views whose mask they hit. Each text read goes through value(),
 * which also registers that LiveData, so its later changes come back through onFieldChange.
 */
package com.ralvelor.agent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.ralvelor.agent.BR;
import com.ralvelor.agent.R;
import com.ralvelor.agent.generated.callback.OnClickListener;
import com.ralvelor.agent.modules.my.view_model.WithDrawViewModel;

/**
 * Binds the withdrawal confirmation to a WithDrawViewModel: the amount, fee, bank, masked card
 * number and masked mobile follow the model; the SMS code is written back to its code; tapping
 * tvSendYzm asks the model to send a code to the mobile variable.
 */
public class ActivityAffirmWithDrawBindingImpl extends ActivityAffirmWithDrawBinding  implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: 0 root, 1 to 7 the bound views (tagged), 8 the toolbar include, 9 to 11 the
        // views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // Slot 8 receives a LayoutToolbarBinding built from layout_toolbar.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {8},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_a, 9);
        sViewsWithIds.put(R.id.bt_commit, 10);
        sViewsWithIds.put(R.id.key_board, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * These views carry expressions but no id, so only this class holds them; slots 2 to 5 show
     * the commission, the card number, the masked card number and the masked mobile.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * The SMS code box, bound both ways: its text comes from viewModel.code, and edits go back
     * through mboundView6androidTextAttrChanged.
     */
    @NonNull
    private final android.widget.EditText mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityAffirmWithDrawBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills the twelve slots that the private constructor
        // casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityAffirmWithDrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven observed fields: 0 withDrawMoney, 1 commissionMoney, 2 accountCardNo,
        // 3 accountCardNoX, 4 passwordMobile, 5 code, 6 the toolbar include.
        super(bindingComponent, root, 7
            , (android.widget.Button) bindings[10]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (com.ralvelor.agent.utils.PwdKeyboardView) bindings[11]
            , (com.ralvelor.agent.databinding.LayoutToolbarBinding) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // Each setTag(null) clears the tag that the layout used to mark that view for mapping.
        this.etMoney.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.EditText) bindings[6];
        this.mboundView6.setTag(null);
        this.tvSendYzm.setTag(null);
        // Makes titleBar a child binding of this one.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // This runs after mCallback1 exists, because the full pass it requests attaches that
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 hits every mask in executeBindings, so a full pass re-reads all six
                // LiveData and attaches the watcher and the click. It replaces any pending bits
                // because it covers them.
                mDirtyFlags = 0x200L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // A value of the wrong type for its id throws ClassCastException in the casts below.
        boolean variableSet = true;
        // An id that this layout has no variable for returns false.
        if (BR.viewModel == variableId) {
            setViewModel((WithDrawViewModel) variable);
        }
        else if (BR.mobile == variableId) {
            setMobile((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable WithDrawViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is in every text mask, so a new model re-reads all six LiveData.
            mDirtyFlags |= 0x80L;
        }
        // notifyPropertyChanged informs this binding's own property listeners, and requestRebind
        // schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setMobile(@Nullable String Mobile) {
        // Read by the send-code click only; no view shows it.
        this.mMobile = Mobile;
        synchronized(this) {
            // 0x100 appears in no mask in executeBindings, so this rebind changes no view.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.mobile);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar gets the same owner; the LiveData registered by value() is
        // observed only once an owner is set.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field ids 0 to 5 are the LiveData slots of updateLiveDataRegistration below; each sets
        // its own bit. 6 is the toolbar include.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 6) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are snapshotted and cleared under the lock, so a bit set during the pass waits
        // for the next one instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once for the whole pass, so a setViewModel during the pass cannot mix
        // two models.
        WithDrawViewModel viewModel = mViewModel;

        // Each mask is the LiveData's own bit plus 0x80 (new model) and 0x200 (full pass).
        if ((dirtyFlags & 0x281L) != 0) {
            TextViewBindingAdapter.setText(this.etMoney,
                    value(0, viewModel != null ? viewModel.getWithDrawMoney() : null));
        }
        // For example, a commission change alone sets 0x2. Then 0x2 & 0x281 is 0 and 0x2 & 0x282
        // is 0x2, so etMoney is left alone and only mboundView2 is rewritten.
        if ((dirtyFlags & 0x282L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2,
                    value(1, viewModel != null ? viewModel.getCommissionMoney() : null));
        }
        if ((dirtyFlags & 0x284L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3,
                    value(2, viewModel != null ? viewModel.getAccountCardNo() : null));
        }
        if ((dirtyFlags & 0x288L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4,
                    value(3, viewModel != null ? viewModel.getAccountCardNoX() : null));
        }
        if ((dirtyFlags & 0x290L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5,
                    value(4, viewModel != null ? viewModel.getPasswordMobile() : null));
        }
        if ((dirtyFlags & 0x2a0L) != 0) {
            // setText skips text that already matches, so the value written back from the watcher
            // does not reset the box.
            TextViewBindingAdapter.setText(this.mboundView6,
                    value(5, viewModel != null ? viewModel.getCode() : null));
        }
        // The code watcher and the click listener are attached once, on the full pass.
        if ((dirtyFlags & 0x200L) != 0) {
            // TextViewBindingAdapter swaps out the watcher it set before, so a later full pass
            // does not stack a second one on the code box.
            TextViewBindingAdapter.setTextWatcher(this.mboundView6, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
            this.tvSendYzm.setOnClickListener(mCallback1);
        }
        executeBindingsOn(titleBar);
    }

    /**
     * Registers liveData as observed field localFieldId and returns its value, or null when the
     * model or the LiveData is missing.
     */
    private String value(int localFieldId, @Nullable MutableLiveData<String> liveData) {
        // Registering a different LiveData, or null, drops the slot's earlier registration, so
        // after a model switch the old model's values no longer mark this binding dirty.
        updateLiveDataRegistration(localFieldId, liveData);
        // getValue is null until the LiveData has been given a value.
        return liveData != null ? liveData.getValue() : null;
    }

    // Writes the typed SMS code back to viewModel.code; dropped while no model is set.
    private InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView6);
            WithDrawViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelCode = viewModel.getCode();
                if (viewModelCode != null) {
                    // setValue fires the LiveData observer, which sets 0x20 and rebinds; that
                    // rebind finds the same text already in the box.
                    viewModelCode.setValue(callbackArg_0);
                }
            }
        }
    };

    /**
     * The only callback (id 1, tvSendYzm): sends a code to the mobile variable. Until the account
     * data has set the mobile, or while no model is set, the tap does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The model and the mobile are both read at tap time, so the latest setMobile counts;
        // sourceId goes unchecked because 1 is the only callback id.
        WithDrawViewModel viewModel = mViewModel;
        String mobile = mMobile;
        if (viewModel != null && mobile != null) {
            viewModel.getSendSms(mobile);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.withDrawMoney
        flag 1 (0x2L): viewModel.commissionMoney
        flag 2 (0x4L): viewModel.accountCardNo
        flag 3 (0x8L): viewModel.accountCardNoX
        flag 4 (0x10L): viewModel.passwordMobile
        flag 5 (0x20L): viewModel.code
        flag 6 (0x40L): titleBar
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): mobile
        flag 9 (0x200L): null
    flag mapping end*/
}
