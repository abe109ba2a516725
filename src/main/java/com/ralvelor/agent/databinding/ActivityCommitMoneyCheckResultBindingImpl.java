/*
 * Binds the commit-money check result layout, which has no expressions, so its only work is wiring
 * views and forwarding to the included toolbar. The constructor fills a six-slot array through
 * mapBindings and passes the four id'd views and the toolbar binding to the base class. It then
 * registers the toolbar as a contained binding and calls invalidateAll. Every later rebind clears
 * mDirtyFlags under synchronized(this) and runs the toolbar's own bindings through
 * executeBindingsOn.
 */
package com.ralvelor.agent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvelor.agent.BR;
import com.ralvelor.agent.R;

public class ActivityCommitMoneyCheckResultBindingImpl extends ActivityCommitMoneyCheckResultBinding  {

    /**
     * Tells mapBindings that slot 1, under the root in slot 0, is a layout_toolbar include, so
     * that slot receives a LayoutToolbarBinding rather than a plain view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each resource id to its slot in the bindings array; for example R.id.tv_message goes to
     * bindings[4], which the private constructor passes to the base as its last view argument.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 the root, 1 the toolbar include, 2 to 5 the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_is_ok, 2);
        sViewsWithIds.put(R.id.tv_is_ok, 3);
        sViewsWithIds.put(R.id.tv_message, 4);
        sViewsWithIds.put(R.id.tv_back_home, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * The count 6 given to mapBindings must equal the number of slots declared in sIncludes, or
     * the indexes 0 to 5 read below would not line up.
     */
    public ActivityCommitMoneyCheckResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityCommitMoneyCheckResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The toolbar include is observed field 0. The casts follow the base constructor order.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (com.ralvelor.agent.databinding.LayoutToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Slot 0 is the layout's root; its tag is cleared once it has been picked up, and
        // setRootTag then records this binding on the root view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering the toolbar as contained lets its rebind requests run through this binding.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Marks everything dirty so the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the all-ones start value with only the
                // full-rebind bit, 0x2.
                mDirtyFlags = 0x2L;
        }
        // The toolbar has its own dirty state, so it must be invalidated separately or its
        // bindings would not rerun.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending means this binding still has dirty bits or the nested toolbar binding has
        // pending work of its own.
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
        // This layout has no variables: every id is unknown here.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The toolbar is the only observed field, at local id 0; any other id is reported as not
        // handled.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.ralvelor.agent.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.ralvelor.agent.databinding.LayoutToolbarBinding TitleBar, int fieldId) {
        // Only a change of the whole toolbar binding (BR._all) sets bit 0x1 and returns true to
        // ask for a rebind; changes to a single field id are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and cleared under the lock, so a change that arrives during this pass
        // sets a fresh bit and causes another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With no expressions of its own, the only work left is to run the toolbar's pending
        // bindings.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
