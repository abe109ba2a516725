/*
 * Binds the active-set screen's layout: a root LinearLayout with an included toolbar binding, a
 * RecyclerView, a refresh layout and a button. Setting the adapter or layout manager stores the
 * value, raises a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits under the object lock, pushes only the changed values to the RecyclerView, then
 * rebinds the toolbar. The toolbar binding is observed as local field 0, so a whole-object change
 * in it also marks this binding dirty.
 */
package com.ralvelor.agent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ralvelor.agent.BR;

public class ActivityActiveSetBindingImpl extends ActivityActiveSetBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five binding slots: 0 is the root, 1 the tagged RecyclerView, 2 the included toolbar,
        // and 3 and 4 the views found by id below. The include is attached under slot 0, the root
        // LinearLayout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {2},
            new int[] {com.ralvelor.agent.R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralvelor.agent.R.id.refreshLayout, 3);
        sViewsWithIds.put(com.ralvelor.agent.R.id.bt_commit, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityActiveSetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-element array, placing each view at its slot number from the
        // static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityActiveSetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, which makes room for the toolbar binding observed as
        // field 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (com.ralvelor.agent.databinding.LayoutToolbarBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags used to locate these views are cleared once they are mapped.
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setContainedBinding(this.title);
        setRootTag(root);
        // Runs after the field initializer has set every flag bit, and narrows them to 0x8 so the
        // first pass binds both the adapter and the layout manager.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both masks used by executeBindings (0xa and 0xc), so a full
                // invalidation re-applies both RecyclerView values.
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
        // Pending work in the included toolbar also counts, since executeBindings rebinds it on
        // every pass.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.adapter == variableId) {
            setAdapter((com.ralvelor.agent.modules.home.active.ActiveSetAdapter) variable);
        }
        else if (BR.layoutManager == variableId) {
            setLayoutManager((androidx.recyclerview.widget.RecyclerView.LayoutManager) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable com.ralvelor.agent.modules.home.active.ActiveSetAdapter Adapter) {
        this.mAdapter = Adapter;
        // The field is written before the bit is set, so any pass that sees the bit reads the new
        // adapter.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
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
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Returning true makes the base class request a rebind.
                return onChangeTitle((com.ralvelor.agent.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.ralvelor.agent.databinding.LayoutToolbarBinding Title, int fieldId) {
        // Only whole-object changes mark bit 0x1; any other property id returns false and leaves
        // the flags unchanged.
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
        // Snapshot and clear under the lock: a setter racing with this pass sets its bit again and
        // triggers a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralvelor.agent.modules.home.active.ActiveSetAdapter adapter = mAdapter;
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
        long dirtyFlagsLocal = dirtyFlags & 0xcL;

        // Example: after setAdapter alone the flags are 0x2; 0x2 & 0xa = 0x2 sets the adapter,
        // while 0x2 & 0xc = 0 skips the layout manager.
        if ((dirtyFlags & 0xaL) != 0) {
            this.recyclerView.setAdapter(adapter);
        }
        if (dirtyFlagsLocal != 0) {
            this.recyclerView.setLayoutManager(layoutManager);
        }
        // The toolbar is rebound on every pass whatever bits were set; bit 0x1 is in neither mask
        // above.
        executeBindingsOn(title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): adapter
        flag 2 (0x4L): layoutManager
        flag 3 (0x8L): null
    flag mapping end*/
}
