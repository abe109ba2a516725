/*
 * Concrete binding for the activity_active layout: it maps twelve views into the fields of
 * ActivityActiveBinding and accepts the viewModel variable. No expression ties the view model to
 * any view, so executeBindings only clears the dirty flags. setViewModel just stores the
 * reference, without marking anything dirty or scheduling a rebind. The invalidate-all bit 0x2,
 * set during construction, keeps hasPendingBindings true until the first pass runs.
 */
package com.ralvelor.agent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvelor.agent.BR;
import com.ralvelor.agent.R;

public class ActivityActiveBindingImpl extends ActivityActiveBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings gets null and resolves views only by id.
        sIncludes = null;
        // Ids map to slots 1 to 11 of the twelve-slot array. Slot 0 is the root RelativeLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_back, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.l_a, 3);
        sViewsWithIds.put(R.id.tv_yfx, 4);
        sViewsWithIds.put(R.id.tv_bjyfx, 5);
        sViewsWithIds.put(R.id.tv_bjykk, 6);
        sViewsWithIds.put(R.id.tv_bjcd, 7);
        sViewsWithIds.put(R.id.tv_cdxj, 8);
        sViewsWithIds.put(R.id.tv_hdsz, 9);
        sViewsWithIds.put(R.id.tv_hdfx, 10);
        sViewsWithIds.put(R.id.tv_hdkk, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // runtime
    private long mDirtyFlags = -1L;

    public ActivityActiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityActiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which is why onFieldChange always returns
        // false. Arguments follow the base constructor's parameter order, not slot order: for
        // example tvBjcd comes from slot 7 and tvYfx from slot 4.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. The viewModel bit 0x1 is never set by
                // setViewModel.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id that this layout has no variable for returns false.
        if (BR.viewModel == variableId) {
            // A non-null value that is not an ActiveViewModel makes this cast throw
            // ClassCastException. Every other id returns false.
            setViewModel((com.ralvelor.agent.modules.home.active.ActiveViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralvelor.agent.modules.home.active.ActiveViewModel ViewModel) {
        // Only stored: no flag is set and no rebind is requested, so this call alone leaves
        // hasPendingBindings unchanged.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, and it returns hasPendingBindings to false.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
