/*
 * Binds fragment_terminal_detail and drives two RecyclerViews plus an included toolbar held in
 * title. terListview gets mAdapter and mLayoutManager; recyclex gets mAdapterx and
 * mLayoutManagerx. Each of the four list setters sets its own bit in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears the bits and applies a value only if its bit or
 * the invalidate-all bit 0x40 is set. setViewModel stores its value without marking anything.
 */
package com.ralvelor.agent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ralvelor.agent.BR;

public class FragmentTerminalDetailBindingImpl extends FragmentTerminalDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots in all; the toolbar include sits in slot 3 under root slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {3},
            new int[] {com.ralvelor.agent.R.layout.layout_toolbar});
        // Fills slots 4 to 7. Slots 1 and 2 are terListview and recyclex, whose tags the
        // constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralvelor.agent.R.id.ll_showlist, 4);
        sViewsWithIds.put(com.ralvelor.agent.R.id.iv_x, 5);
        sViewsWithIds.put(com.ralvelor.agent.R.id.ll_tips, 6);
        sViewsWithIds.put(com.ralvelor.agent.R.id.iv_close, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentTerminalDetailBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentTerminalDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the toolbar binding, which onFieldChange receives as local id 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.ralvelor.agent.databinding.LayoutToolbarBinding) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclex.setTag(null);
        this.terListview.setTag(null);
        // Registers title as a child so its changes reach onFieldChange.
        setContainedBinding(this.title);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x40; every mask in executeBindings contains 0x40, so
                // all four values are re-applied.
                mDirtyFlags = 0x40L;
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
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for the five declared variable ids; a value of the wrong type fails at its
        // cast.
        boolean variableSet = true;
        // An id that this layout has no variable for returns false.
        if (BR.layoutManagerx == variableId) {
            setLayoutManagerx((androidx.recyclerview.widget.RecyclerView.LayoutManager) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.ralvelor.agent.modules.home.trade.LabelValueAdapter) variable);
        }
        else if (BR.adapterx == variableId) {
            setAdapterx((com.ralvelor.agent.modules.home.terminal.query.RateQueryAdapter) variable);
        }
        else if (BR.layoutManager == variableId) {
            setLayoutManager((androidx.recyclerview.widget.RecyclerView.LayoutManager) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.ralvelor.agent.modules.home.terminal.query.TerminalDViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLayoutManagerx(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager LayoutManagerx) {
        this.mLayoutManagerx = LayoutManagerx;
        synchronized(this) {
            // Bit 0x2 is read by mask 0x42, which sets recyclex's layout manager.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.layoutManagerx);
        super.requestRebind();
    }
    public void setAdapter(@Nullable com.ralvelor.agent.modules.home.trade.LabelValueAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x4 is read by mask 0x44, which sets terListview's adapter.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    public void setAdapterx(@Nullable com.ralvelor.agent.modules.home.terminal.query.RateQueryAdapter Adapterx) {
        this.mAdapterx = Adapterx;
        synchronized(this) {
            // Bit 0x8 is read by mask 0x48, which sets recyclex's adapter.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.adapterx);
        super.requestRebind();
    }
    public void setLayoutManager(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized(this) {
            // Bit 0x10 is read by mask 0x50, which sets terListview's layout manager.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.layoutManager);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.ralvelor.agent.modules.home.terminal.query.TerminalDViewModel ViewModel) {
        // Only stores the value; executeBindings never reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner)
    {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the toolbar shares this binding's lifecycle.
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
    private boolean onChangeTitle(com.ralvelor.agent.databinding.LayoutToolbarBinding TitleBinding, int fieldId) {
        // Only a whole-object change of the toolbar sets bit 0x1; no mask tests that bit, but
        // executeBindingsOn(title) runs on every pass.
        if (fieldId == com.ralvelor.agent.BR._all) {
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
        // Copying and clearing under the lock keeps bits that setters set during the pass for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManagerx = mLayoutManagerx;
        com.ralvelor.agent.modules.home.trade.LabelValueAdapter adapter = mAdapter;
        com.ralvelor.agent.modules.home.terminal.query.RateQueryAdapter adapterx = mAdapterx;
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
        // Example: setAdapterx then setLayoutManager before a pass gives flags 0x18. Then 0x18 &
        // 0x48 is 0x8 and 0x18 & 0x50 is 0x10, so recyclex gets its adapter and terListview its
        // layout manager. The masks 0x42 and 0x44 give 0, leaving the other two values untouched.
        long dirtyFlagsAny = dirtyFlags & 0x42L;
        long dirtyFlagsAnyx = dirtyFlags & 0x44L;
        long dirtyFlagsAnyxx = dirtyFlags & 0x50L;
        long dirtyFlagsAnyxxx = dirtyFlags & 0x48L;
        if ((dirtyFlagsAnyxxx) != 0) {
            this.recyclex.setAdapter(adapterx);
        }
        if ((dirtyFlagsAny) != 0) {
            this.recyclex.setLayoutManager(layoutManagerx);
        }
        if ((dirtyFlagsAnyx) != 0) {
            this.terListview.setAdapter(adapter);
        }
        if ((dirtyFlagsAnyxx) != 0) {
            this.terListview.setLayoutManager(layoutManager);
        }
        // Runs the toolbar's pending bindings on every pass.
        executeBindingsOn(title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
