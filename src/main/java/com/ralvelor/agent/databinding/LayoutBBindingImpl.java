/*
 * Builds the layout_b binding from a four-slot array: the root in slot 0, then iv_point, tv_time
 * and view_pager in slots 1 to 3, each cast to its view type in the constructor. With no
 * expressions, the single dirty flag goes from all ones to 0x1 at construction, and to 0 when the
 * rebind pass runs, which is all executeBindings does.
 */
package com.ralvelor.agent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvelor.agent.R;

/**
 * Binding for layout_b with no expressions. It only exposes the views.
 */
public class LayoutBBindingImpl extends LayoutBBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 4 slots: 0 is the root, 1 to 3 the views with ids below.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number fixes which cast below reads it, so these three values and the casts
        // must change together.
        sViewsWithIds.put(R.id.iv_point, 1);
        sViewsWithIds.put(R.id.tv_time, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // runtime
    private long mDirtyFlags = -1L;

    public LayoutBBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the root plus the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutBBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 3 go to the parent constructor in field order: ivPoint, tvTime, viewPager.
        super(bindingComponent, root, 0
            , (com.ralvelor.agent.utils.PointWidget) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the -1L start value with 0x1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // The layout declares no variables, so there is nothing to set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
