/*
 * Concrete binding for the activity_active_child layout: it maps six views and the included
 * toolbar into ActivityActiveChildBinding, then applies the adapter and layout manager to
 * recyclerView. The constructor fills the fields and calls invalidateAll, so the first pass
 * applies both values. Each setter sets its own bit under the lock and requests a rebind.
 * executeBindings snapshots and clears the bits, then calls only the RecyclerView setters whose
 * bit, or the invalidate-all bit 0x8, is set. The toolbar binding is treated as a child:
 * invalidation, pending checks, the lifecycle owner and execution all reach it.
 */
package com.ralvelor.agent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvelor.agent.BR;
import com.ralvelor.agent.R;

public class ActivityActiveChildBindingImpl extends ActivityActiveChildBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include of layout_toolbar goes to slot 2 of a six-slot array, inside the root at
        // slot 0. This count must equal the one passed to mapBindings.
        sIncludes = new IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {2},
            new int[] {R.layout.layout_toolbar});
        // Id-based slots are 3 to 5. recyclerView at slot 1 is absent here because it is found by
        // tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_search, 3);
        sViewsWithIds.put(R.id.et_search, 4);
        sViewsWithIds.put(R.id.refreshLayout, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // runtime
    private long mDirtyFlags = -1L;

    public ActivityActiveChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array is built once, then cast slot by slot in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityActiveChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1: the toolbar is field 0, which onFieldChange routes to
        // onChangeTitle.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            , (com.ralvelor.agent.databinding.LayoutToolbarBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Root and recyclerView were located by tag, so their tags are reset to null after
        // mapping.
        this.recyclerView.setTag(null);
        // Makes the toolbar a contained binding, so it rebinds together with this one.
        setContainedBinding(this.title);
        setRootTag(root);
        // Replaces the starting -1 flags with 0x8 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside both masks tested in executeBindings, 0xa and 0xc, so this
                // forces the adapter and the layout manager to be reapplied.
                mDirtyFlags = 0x8L;
        }
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the toolbar counts as pending here too, even if this binding's flags
        // are zero.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for the adapter and layoutManager ids. A non-null value of the wrong
        // type fails the cast with ClassCastException.
        boolean variableSet = true;
        // An id that this layout has no variable for returns false.
        if (BR.adapter == variableId) {
            setAdapter((com.ralvelor.agent.modules.home.active.ActiveChildAdapter) variable);
        }
        else if (BR.layoutManager == variableId) {
            setLayoutManager((androidx.recyclerview.widget.RecyclerView.LayoutManager) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.ralvelor.agent.modules.home.active.ActiveChildAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Set under the same monitor that executeBindings uses to read and clear the flags, so
            // the update cannot be lost between its read and its reset.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setLayoutManager(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.layoutManager);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar shares the same lifecycle owner as this binding.
        this.title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.ralvelor.agent.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.ralvelor.agent.databinding.LayoutToolbarBinding title, int fieldId) {
        // Only BR._all, meaning the toolbar as a whole changed, sets 0x1 and returns true. Changes
        // to single toolbar properties return false.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing happen in one locked step, so bits set by a later setter survive
            // for the next pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.ralvelor.agent.modules.home.active.ActiveChildAdapter adapter = mAdapter;
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
        // 0xc is the layoutManager bit 0x4 plus 0x8. Example: after only setLayoutManager the
        // flags are 0x4. Then 0x4 & 0xc is nonzero, so the layout manager is applied, and 0x4 &
        // 0xa is 0, so the adapter is untouched.
        long dirtyFlagsZero = dirtyFlags & 0xcL;

        if ((dirtyFlags & 0xaL) != 0) {
            this.recyclerView.setAdapter(adapter);
        }
        if (dirtyFlagsZero != 0) {
            this.recyclerView.setLayoutManager(layoutManager);
        }
        // Runs the toolbar's pending bindings on every pass, independent of the bits above.
        executeBindingsOn(title);
    }
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): adapter
        flag 2 (0x4L): layoutManager
        flag 3 (0x8L): null
    flag mapping end*/
}
