/*
 * Turns the inflated terminal query layout into a live binding. A static table maps view ids and
 * the included toolbar to fixed slots in an array that mapBindings fills, and the private
 * constructor takes each view from its slot. Setting the layout manager or the adapter sets a bit
 * in mDirtyFlags and requests a rebind. executeBindings then clears the flags, pushes only the
 * changed values onto the RecyclerView, and runs the toolbar's own pass. Setters and the binding
 * pass share the flags, so every read or write of them happens under the instance lock.
 */
package com.ralvelor.agent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvelor.agent.BR;
import com.ralvelor.agent.R;

public class FragmentTerminalQueryBindingImpl extends FragmentTerminalQueryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Provides 22 slots: 0 is the root, 1 the RecyclerView, 2 the included toolbar inside the
        // root, and 3 to 21 the ids listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {2},
            new int[] {com.ralvelor.agent.R.layout.layout_toolbar});
        // Each entry maps an R.id to its slot. For example, R.id.et_search maps to slot 4, which
        // the constructor casts to EditText and passes on as etSearch.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_sx, 3);
        sViewsWithIds.put(R.id.et_search, 4);
        sViewsWithIds.put(R.id.tv_select, 5);
        sViewsWithIds.put(R.id.refreshLayout, 6);
        sViewsWithIds.put(R.id.pop_bg, 7);
        sViewsWithIds.put(R.id.rg_type, 8);
        sViewsWithIds.put(R.id.rb_type_all, 9);
        sViewsWithIds.put(R.id.rb_type_dq, 10);
        sViewsWithIds.put(R.id.rb_type_zn, 11);
        sViewsWithIds.put(R.id.rb_type_ct, 12);
        sViewsWithIds.put(R.id.rg_typex, 13);
        sViewsWithIds.put(R.id.rb_type_mpos, 14);
        sViewsWithIds.put(R.id.rg_status, 15);
        sViewsWithIds.put(R.id.rb_status_all, 16);
        sViewsWithIds.put(R.id.rb_status_use, 17);
        sViewsWithIds.put(R.id.rb_status_unuse, 18);
        sViewsWithIds.put(R.id.tv_reset, 19);
        sViewsWithIds.put(R.id.tv_ok, 20);
        sViewsWithIds.put(R.id.pop_gone, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentTerminalQueryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 22-entry array in the slot order given by
        // the static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentTerminalQueryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, and field 0 is the toolbar binding.
        // Arguments follow the superclass parameter order, not slot order, so rbStatusAll comes
        // from slot 16 and recyclerView from slot 1.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.view.View) bindings[21]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
            , (android.widget.RadioGroup) bindings[15]
            , (android.widget.RadioGroup) bindings[8]
            , (android.widget.RadioGroup) bindings[13]
            , (com.ralvelor.agent.databinding.LayoutToolbarBinding) bindings[2]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // These two views have no entry in the id table and were found by their tags; the tags are
        // cleared once the views are held in fields.
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        // Registers the toolbar as a child binding so that lifecycle and pending-binding checks
        // reach it.
        setContainedBinding(this.title);
        // Ties this binding to the root view so that a later bind on the same root finds it.
        setRootTag(root);
        // Marks every value dirty, so the first pass applies the adapter and layout manager even
        // while they are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. 0x10 falls inside both masks in executeBindings (0x14
                // and 0x12), so it covers every other pending bit.
                mDirtyFlags = 0x10L;
        }
        // The toolbar keeps its own flags, so it has to be invalidated separately.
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
        // Pending work in the toolbar counts as pending for this binding too.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // variable ids: 7 layoutManager, 2 adapter, 14 viewModel
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for variable ids this layout does not declare. A known id with an object
        // of the wrong type fails at the cast with a ClassCastException.
        boolean variableSet = true;
        if (BR.layoutManager == variableId) {
            setLayoutManager((androidx.recyclerview.widget.RecyclerView.LayoutManager) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.ralvelor.agent.modules.home.terminal.query.TerQueryAdapter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.ralvelor.agent.modules.home.terminal.query.TerminalQViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLayoutManager(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized(this) {
            // Bit 0x2 stands for the layout manager. notifyPropertyChanged informs property
            // listeners, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.layoutManager);
        super.requestRebind();
    }
    public void setAdapter(@Nullable com.ralvelor.agent.modules.home.terminal.query.TerQueryAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x4 stands for the adapter and matches the 0x14 mask in executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.ralvelor.agent.modules.home.terminal.query.TerminalQViewModel ViewModel) {
        // Only stores the reference for getViewModel. It sets no dirty bit and requests no rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner on to the toolbar binding, so both observe under one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is observed; any other id returns false and triggers no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.ralvelor.agent.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.ralvelor.agent.databinding.LayoutToolbarBinding title, int fieldId) {
        // 0 is the id for "all properties"
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Sets 0x1, which neither mask in executeBindings tests. A toolbar change
                    // therefore leaves the RecyclerView alone, while returning true still requests
                    // a pass.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so a setter that runs mid-pass sets
            // fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
        com.ralvelor.agent.modules.home.terminal.query.TerQueryAdapter adapter = mAdapter;

        // For example, after setAdapter alone the flags are 0x4. 0x4 & 0x14 is nonzero, so the
        // adapter is applied; 0x4 & 0x12 is zero, so the layout manager is left as it is.
        if ((dirtyFlags & 0x14L) != 0) {
            this.recyclerView.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.recyclerView.setLayoutManager(layoutManager);
        }
        // Runs the toolbar's pass on every call, whatever the flags here say.
        executeBindingsOn(title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: title
        0x2L: layoutManager
        0x4L: adapter
        0x10L: invalidate all
    flag mapping end*/
}
