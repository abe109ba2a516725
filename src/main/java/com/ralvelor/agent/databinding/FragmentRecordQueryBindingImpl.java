/*
 * Binds the record-query layout's views and pushes two values, a RecyclerView layout manager and a
 * TerQueryAdapter, into recyclerView; an included toolbar binding is held in title. The static
 * tables give each view a slot in a 22-entry array. mapBindings fills that array once, and the
 * private constructor hands its entries to the superclass. Each setter records its change as a bit
 * in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits, applies
 * only the affected values, then runs the toolbar's own pending bindings.
 */
package com.ralvelor.agent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ralvelor.agent.BR;

public class FragmentRecordQueryBindingImpl extends FragmentRecordQueryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The count 22 matches the size given to mapBindings and covers slots 0 through 21; the
        // include registered under root slot 0 places the toolbar binding in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {2},
            new int[] {com.ralvelor.agent.R.layout.layout_toolbar});
        // Each id maps to the array slot the constructor casts, e.g. et_search to slot 4, the
        // EditText. Slots 0 to 2 are absent: 0 is the root, 1 is recyclerView (whose tag the
        // constructor clears) and 2 is the toolbar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralvelor.agent.R.id.ll_sx, 3);
        sViewsWithIds.put(com.ralvelor.agent.R.id.et_search, 4);
        sViewsWithIds.put(com.ralvelor.agent.R.id.tv_select, 5);
        sViewsWithIds.put(com.ralvelor.agent.R.id.refreshLayout, 6);
        sViewsWithIds.put(com.ralvelor.agent.R.id.pop_bg, 7);
        sViewsWithIds.put(com.ralvelor.agent.R.id.rg_type, 8);
        sViewsWithIds.put(com.ralvelor.agent.R.id.rb_type_all, 9);
        sViewsWithIds.put(com.ralvelor.agent.R.id.rb_type_dq, 10);
        sViewsWithIds.put(com.ralvelor.agent.R.id.rb_type_zn, 11);
        sViewsWithIds.put(com.ralvelor.agent.R.id.rb_type_ct, 12);
        sViewsWithIds.put(com.ralvelor.agent.R.id.rg_typex, 13);
        sViewsWithIds.put(com.ralvelor.agent.R.id.rb_type_mpos, 14);
        sViewsWithIds.put(com.ralvelor.agent.R.id.rg_status, 15);
        sViewsWithIds.put(com.ralvelor.agent.R.id.rb_status_all, 16);
        sViewsWithIds.put(com.ralvelor.agent.R.id.rb_status_use, 17);
        sViewsWithIds.put(com.ralvelor.agent.R.id.rb_status_unuse, 18);
        sViewsWithIds.put(com.ralvelor.agent.R.id.tv_reset, 19);
        sViewsWithIds.put(com.ralvelor.agent.R.id.tv_ok, 20);
        sViewsWithIds.put(com.ralvelor.agent.R.id.pop_gone, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Resolves every view in one mapBindings pass, then passes the filled array to the private
     * constructor.
     */
    public FragmentRecordQueryBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentRecordQueryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed field, the toolbar binding, reported to
        // onFieldChange as local id 0. The casts must follow the superclass parameter order, not
        // slot order.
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
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        // Registers title as a child so its changes reach onFieldChange and its lifecycle follows
        // this binding.
        setContainedBinding(this.title);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies both the adapter and the
        // layout manager.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits with 0x10. Both masks in
                // executeBindings (0x12 and 0x14) contain 0x10, so a full invalidation re-applies
                // both values.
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
        // Pending work in the toolbar also counts, even when this binding's own bits are clear.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for the layoutManager, adapter and viewModel ids; a variable of the
        // wrong type fails at the cast with ClassCastException.
        boolean variableSet = true;
        // An id that this layout has no variable for returns false.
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
            // Bit 0x2 is read by the 0x12 mask in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.layoutManager);
        super.requestRebind();
    }
    public void setAdapter(@Nullable com.ralvelor.agent.modules.home.terminal.query.TerQueryAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x4 is read by the 0x14 mask in executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.ralvelor.agent.modules.home.terminal.query.TerminalQViewModel ViewModel) {
        // Only stores the value: no dirty bit, no notification and no rebind, and executeBindings
        // never reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner)
    {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included toolbar uses the same lifecycle as this binding.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the toolbar, is observed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.ralvelor.agent.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.ralvelor.agent.databinding.LayoutToolbarBinding TitleBinding, int fieldId) {
        // Only a whole-object change sets bit 0x1, and other field ids return false. Neither mask
        // tests 0x1, but executeBindingsOn(title) runs on every pass anyway.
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
        // Copying and clearing under the lock means a setter that runs meanwhile sets its bit for
        // the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
        com.ralvelor.agent.modules.home.terminal.query.TerQueryAdapter adapter = mAdapter;
        // Example: after only setAdapter, flags are 0x4. Then 0x4 & 0x12 is 0 and 0x4 & 0x14 is
        // 0x4, so only the adapter is applied. After invalidateAll, flags are 0x10 and both are
        // applied.
        long dirtyFlagsAny = dirtyFlags & 0x12L;
        long dirtyFlagsAnyx = dirtyFlags & 0x14L;
        if ((dirtyFlagsAnyx) != 0) {
            this.recyclerView.setAdapter(adapter);
        }
        if ((dirtyFlagsAny) != 0) {
            this.recyclerView.setLayoutManager(layoutManager);
        }
        // Runs the toolbar's pending bindings on every pass, whatever the bits say.
        executeBindingsOn(title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
