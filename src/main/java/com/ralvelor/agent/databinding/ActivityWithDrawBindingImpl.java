/*
 * Keeps five text views of the withdrawal screen in step with five String LiveData values of a
 * WithDrawViewModel, and drives the included toolbar binding. All state sits in one long of dirty
 * bits: onFieldChange sets a bit when a watched LiveData changes, setViewModel sets 0x40 and
 * invalidateAll sets 0x80. executeBindings takes and clears the bits under the lock, then
 * refreshes each text whose mask meets them. It registers each LiveData through value, so later
 * changes come back through onFieldChange. LiveData changes are only observed once a lifecycle
 * owner has been set.
 */
package com.ralvelor.agent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.ralvelor.agent.BR;
import com.ralvelor.agent.R;
import com.ralvelor.agent.modules.my.view_model.WithDrawViewModel;

/**
 * Binds the withdrawal screen to a WithDrawViewModel. Five texts follow the model's LiveData: the
 * bank and the masked card number, the amount typed on the keypad, the balance and the fee.
 */
public class ActivityWithDrawBindingImpl extends ActivityWithDrawBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots: 0 root, 1 to 5 the bound texts (tagged, etMoney is 3), 6 the toolbar
        // include, 7 to 13 the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The include at slot 6 belongs to the root at index 0; mapBindings binds it as a
        // LayoutToolbarBinding, which the constructor receives as bindings[6].
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {6},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_x, 7);
        sViewsWithIds.put(R.id.tv_txz, 8);
        sViewsWithIds.put(R.id.tv_1, 9);
        sViewsWithIds.put(R.id.rl_1, 10);
        sViewsWithIds.put(R.id.tv_alldraw, 11);
        sViewsWithIds.put(R.id.ll_1, 12);
        sViewsWithIds.put(R.id.key_board, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ActivityWithDrawBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityWithDrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observed fields: 0 accountCardNo, 1 accountCardNoX, 2 withDrawMoney, 3 remainAccount,
        // 4 commissionMoney, 5 the toolbar include.
        super(bindingComponent, root, 6
            , (android.widget.EditText) bindings[3]
            , (com.ralvelor.agent.utils.PwdKeyboardView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.ralvelor.agent.databinding.LayoutToolbarBinding) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            );
        // etMoney is both a public field and a bound text, so its tag is cleared like those of the
        // other bound views.
        this.etMoney.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Registers the toolbar as a child, so a rebind that the toolbar requests is routed
        // through this binding.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is in every text mask, so the next executeBindings refreshes all five
                // texts. The toolbar is invalidated separately on the next line.
                mDirtyFlags = 0x80L;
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
        // The toolbar's pending work counts too, because executeBindings runs it as part of this
        // pass.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id that this layout has no variable for returns false.
        if (BR.viewModel == variableId) {
            // The cast throws ClassCastException if the object passed under BR.viewModel is not a
            // WithDrawViewModel.
            setViewModel((WithDrawViewModel) variable);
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
            // 0x40 is in every text mask, so a new model re-reads all five LiveData.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that the toolbar's own LiveData are observed with the same owner.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field ids 0 to 4 are the LiveData slots of updateLiveDataRegistration below; each sets
        // its own bit. 5 is the toolbar include.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 5) {
            // A change reported with another fieldId or an out-of-range slot is ignored and leaves
            // the flags as they are.
            return false;
        }
        synchronized(this) {
                // Example: a change to withDrawMoney arrives as localFieldId 2 and sets 1 << 2 =
                // 0x4, which only the etMoney mask 0xc4 tests. A toolbar change (5) sets 0x20,
                // which no text mask tests.
                mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives while the views are
            // being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WithDrawViewModel viewModel = mViewModel;

        // Each mask is the LiveData's own bit plus 0x40 (new model) and 0x80 (full pass).
        if ((dirtyFlags & 0xc1L) != 0) {
            // Example: after setViewModel the bits are 0x40, and 0x40 & 0xc1 is nonzero, so every
            // block runs. A later remainAccount change sets only 0x8 and refreshes only
            // mboundView4.
            TextViewBindingAdapter.setText(this.mboundView1,
                    value(0, viewModel != null ? viewModel.getAccountCardNo() : null));
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2,
                    value(1, viewModel != null ? viewModel.getAccountCardNoX() : null));
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // TextViewBindingAdapter leaves the view alone when the text is unchanged, so this
            // refresh does not overwrite the field while the model's value stays the same.
            TextViewBindingAdapter.setText(this.etMoney,
                    value(2, viewModel != null ? viewModel.getWithDrawMoney() : null));
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4,
                    value(3, viewModel != null ? viewModel.getRemainAccount() : null));
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5,
                    value(4, viewModel != null ? viewModel.getCommissionMoney() : null));
        }
        // Runs on every pass, so pending toolbar bindings are executed in this same pass.
        executeBindingsOn(titleBar);
    }

    /**
     * Registers liveData as observed field localFieldId and returns its value, or null when the
     * model or the LiveData is missing.
     */
    private String value(int localFieldId, @Nullable MutableLiveData<String> liveData) {
        // Registering even a null LiveData matters, because it drops the listener that the
        // previous model's value left in that slot.
        updateLiveDataRegistration(localFieldId, liveData);
        // getValue can itself be null before the model holds a value, and the text is then set to
        // null.
        return liveData != null ? liveData.getValue() : null;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.accountCardNo
        flag 1 (0x2L): viewModel.accountCardNoX
        flag 2 (0x4L): viewModel.withDrawMoney
        flag 3 (0x8L): viewModel.remainAccount
        flag 4 (0x10L): viewModel.commissionMoney
        flag 5 (0x20L): titleBar
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
