/*
 * Binds the add-rate layout: a root LinearLayout holding an included toolbar, a RecyclerView and
 * several views found by id. The adapter and layout manager setters record a dirty bit and request
 * a rebind, and executeBindings applies only the flagged values to the RecyclerView before
 * rebinding the toolbar. setViewModel only stores the reference, since no binding pass here reads
 * it. Changes reported by the toolbar, observed as local field 0, mark this binding dirty as a
 * whole.
 */
package com.ralvelor.agent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ralvelor.agent.BR;

public class ActivityAddRateBindingImpl extends ActivityAddRateBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root, 1 the RecyclerView, 2 the toolbar include, and 3 to 8 the
        // views listed by id below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {2},
            new int[] {com.ralvelor.agent.R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralvelor.agent.R.id.model_type_layout, 3);
        sViewsWithIds.put(com.ralvelor.agent.R.id.layout_name, 4);
        sViewsWithIds.put(com.ralvelor.agent.R.id.et_mc, 5);
        sViewsWithIds.put(com.ralvelor.agent.R.id.ll_fr, 6);
        sViewsWithIds.put(com.ralvelor.agent.R.id.tv_fr, 7);
        sViewsWithIds.put(com.ralvelor.agent.R.id.tv_save, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAddRateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a nine-element array using these slot numbers; the private constructor
        // then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityAddRateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order the base constructor declares its views, not in slot
        // order, so bindings[5] becomes etMc and bindings[1] becomes recyclerView.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.ralvelor.agent.databinding.LayoutToolbarBinding) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setContainedBinding(this.title);
        setRootTag(root);
        // Replaces the all-ones initial flags with the single full-rebind bit 0x10 before the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in both masks used by executeBindings, 0x12 and 0x14, so it re-applies
                // the adapter and the layout manager together.
                mDirtyFlags = 0x10L;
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
        // The included toolbar's pending work also counts, because executeBindings always rebinds
        // it.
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
            // A value of the wrong class for its id throws ClassCastException on this cast.
            setAdapter((com.ralvelor.agent.modules.home.rate.RateAddAdapter) variable);
        }
        else if (BR.layoutManager == variableId) {
            setLayoutManager((androidx.recyclerview.widget.RecyclerView.LayoutManager) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.ralvelor.agent.modules.home.rate.RateAddViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable com.ralvelor.agent.modules.home.rate.RateAddAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.adapter);
        // requestRebind schedules a pass rather than running it inline, so setting the adapter and
        // the layout manager back to back can be applied in one pass.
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
    public void setViewModel(@Nullable com.ralvelor.agent.modules.home.rate.RateAddViewModel ViewModel) {
        // No dirty bit, property notification or rebind follows, so the views are unchanged by
        // this call.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar gets the same owner so its own observers follow this screen's
        // lifecycle.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.ralvelor.agent.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.ralvelor.agent.databinding.LayoutToolbarBinding Title, int fieldId) {
        // Only a whole-object change of the toolbar marks bit 0x1; returning true makes the base
        // class request a rebind.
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
            // Clearing inside the lock means a setter that runs during this pass sets its bit
            // afresh and is picked up by the next pass.
            mDirtyFlags = 0;
        }
        com.ralvelor.agent.modules.home.rate.RateAddAdapter adapter = mAdapter;
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
        // Example: setLayoutManager alone leaves flags 0x4; 0x4 & 0x14 is nonzero so the layout
        // manager is set, while 0x4 & 0x12 is zero and the adapter is left as is.
        long dirtyFlagsLocal = dirtyFlags & 0x14L;

        if ((dirtyFlags & 0x12L) != 0) {
            this.recyclerView.setAdapter(adapter);
        }
        if (dirtyFlagsLocal != 0) {
            this.recyclerView.setLayoutManager(layoutManager);
        }
        // The toolbar is rebound on every pass; its flag 0x1 is in neither mask.
        executeBindingsOn(title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): adapter
        flag 2 (0x4L): layoutManager
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
