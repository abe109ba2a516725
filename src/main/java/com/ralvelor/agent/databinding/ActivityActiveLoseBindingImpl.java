/*
 * Binds the activity_active_lose layout. Its included toolbar, search icon, search field, refresh
 * layout and RecyclerView are resolved once from a six-slot array, and an ActiveLosemAdapter and a
 * layout manager are pushed into the RecyclerView. setAdapter and setLayoutManager store the
 * value, set bit 0x2 or 0x4 in mDirtyFlags, and request a rebind. executeBindings then swaps the
 * flags for zero under the same lock, applies only what is marked, and always runs the toolbar
 * binding. The search views are only held as fields, and no binding pass writes to them.
 */
package com.ralvelor.agent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvelor.agent.BR;
import com.ralvelor.agent.R;

public class ActivityActiveLoseBindingImpl extends ActivityActiveLoseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 root, 1 RecyclerView, 2 toolbar include, 3 search icon, 4 search field and
        // 5 refresh layout. The include hangs under parent index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {2},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        // These three views are located by id; the root and the RecyclerView come from binding
        // tags instead.
        sViewsWithIds.put(R.id.iv_search, 3);
        sViewsWithIds.put(R.id.et_search, 4);
        sViewsWithIds.put(R.id.refreshLayout, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityActiveLoseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the six-slot array in one walk over the tree, and the private
        // constructor only casts its entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityActiveLoseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the super constructor's parameter order, so the search field (slot 4)
        // is passed before the icon (slot 3). A mismatched slot would throw ClassCastException
        // here.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            , (com.ralvelor.agent.databinding.LayoutToolbarBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the tags that mapping used to find the root and the RecyclerView.
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        // Registers the toolbar binding as this binding's single observed field, id 0.
        setContainedBinding(this.title);
        setRootTag(root);
        // Runs after every field is assigned, because invalidateAll calls title. It turns the
        // all-ones start value into 0x8, so the first pass applies adapter and layout manager even
        // if neither setter has run, in which case both are null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x8, which is enough because both masks in
                // executeBindings contain it.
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
        // A toolbar that still has pending bindings keeps this binding pending as well.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id that this layout has no variable for returns false.
        if (BR.adapter == variableId) {
            setAdapter((com.ralvelor.agent.modules.home.active.ActiveLosemAdapter) variable);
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
    public void setAdapter(@Nullable com.ralvelor.agent.modules.home.active.ActiveLosemAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // 0x2 is selected only by the 0xa mask, so this setter never causes the layout manager
            // to be re-applied.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setLayoutManager(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized(this) {
            // 0x4 is selected only by the 0xc mask, so only setLayoutManager on the RecyclerView
            // follows.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.layoutManager);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the included toolbar observe the same lifecycle as this
        // binding.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the toolbar, and any other id returns false.
                return onChangeTitle((com.ralvelor.agent.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.ralvelor.agent.databinding.LayoutToolbarBinding Title, int fieldId) {
        // Only a change reported as BR._all marks bit 0x1. That bit drives no view update here; it
        // only keeps the binding pending until the next pass.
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
            // Taking and zeroing the flags in one lock means a setter racing this pass leaves its
            // bit for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralvelor.agent.modules.home.active.ActiveLosemAdapter adapter = mAdapter;
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;

        // Example: flags 0xa after setAdapter followed by invalidateAll give 0xa & 0xa = 0xa, so
        // the adapter is applied. They also give 0xa & 0xc = 0x8, so the layout manager is applied
        // too.
        if ((dirtyFlags & 0xaL) != 0) {
            this.recyclerView.setAdapter(adapter);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.recyclerView.setLayoutManager(layoutManager);
        }
        // The toolbar binding is executed on every pass, after the RecyclerView updates.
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
