/*
 * Connects the password-change layout's views and its included toolbar binding to the typed base
 * fields, using the slot tables in the static block. With no expressions of its own, it mainly
 * keeps the toolbar include in step. Invalidation, pending checks, lifecycle owner and every
 * binding pass are forwarded to titleBar. Bit 0x1 records a toolbar change and bit 0x2 a full
 * invalidation. executeBindings clears both bits under the lock without reading them, then always
 * runs the include's pass.
 */
package com.ralvelor.agent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvelor.agent.R;

/**
 * Binding for activity_update_login_password with no expressions. It only exposes the views.
 */
public class ActivityUpdateLoginPasswordBindingImpl extends ActivityUpdateLoginPasswordBinding  {

    /**
     * Read by mapBindings to place the include's binding and the id-only views into slots; shared
     * by all instances.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 9 slots: 0 is the root, 1 the included toolbar, 2 to 8 the views with ids below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // The include hangs under the root (slot 0), and its binding is stored in bindings[1].
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_confirm_new, 2);
        sViewsWithIds.put(R.id.et_new, 3);
        sViewsWithIds.put(R.id.et_old, 4);
        sViewsWithIds.put(R.id.iv_confirm_new, 5);
        sViewsWithIds.put(R.id.iv_new, 6);
        sViewsWithIds.put(R.id.iv_old, 7);
        sViewsWithIds.put(R.id.to_login_layout, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // runtime
    private long mDirtyFlags = -1L;

    public ActivityUpdateLoginPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns 9 entries, which the private
        // constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityUpdateLoginPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: the included toolbar, local field 0.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (com.ralvelor.agent.databinding.LayoutToolbarBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag was only needed so mapBindings could find it.
        this.mboundView0.setTag(null);
        // Must follow super(), which stores titleBar; it routes the include's changes back here as
        // local field 0.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Sets bit 0x2 and invalidates the toolbar, so the first pass covers both bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The include keeps its own dirty bits; without this its views would not be refreshed on a
        // full invalidation.
        titleBar.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding has any bit set or the toolbar has work; e.g. after onChangeTitleBar
     * sets 0x1 this stays true until the next pass.
     */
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
        // The layout declares no variables, so there is nothing to set.
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Forwarded so the include observes under the same lifecycle owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the toolbar, is registered; any other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.ralvelor.agent.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all marks the toolbar dirty with bit 0x1 and returns true; a change to a single
     * toolbar property returns false.
     */
    private boolean onChangeTitleBar(com.ralvelor.agent.databinding.LayoutToolbarBinding TitleBar, int fieldId) {
        if (fieldId == com.ralvelor.agent.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on every pass, whatever bits were set.
     */
    @Override
    protected void executeBindings() {
        // Cleared under the same lock the setters and onChangeTitleBar use, so a bit set during
        // the pass is not lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The include checks its own flags and does nothing if it has no pending work.
        executeBindingsOn(titleBar);
    }
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
