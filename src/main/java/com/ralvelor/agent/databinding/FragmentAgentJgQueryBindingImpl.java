/*
 * Implements the binding for fragment_agent_jg_query. The constructor maps the inflated view tree
 * into an array, hands the array slots to the base-class fields, then schedules a first full bind.
 * Setters for the layout manager and the adapter store the value, set a dirty bit and request a
 * rebind. executeBindings later reads and clears those bits under the lock and pushes only the
 * changed values into the RecyclerView. The included toolbar binding is watched as local field 0,
 * and invalidation, pending checks, the lifecycle owner and bind execution are all forwarded to
 * it.
 */
package com.ralvelor.agent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvelor.agent.BR;
import com.ralvelor.agent.R;

public class FragmentAgentJgQueryBindingImpl extends FragmentAgentJgQueryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array has 24 slots. Slot 0 is the root, which includes layout_toolbar into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {2},
            new int[] {R.layout.layout_toolbar});
        // This table lists views that are found by id, each mapped to its array slot. Slots 0 and
        // 1, the root and the RecyclerView, are not listed here; they are located through their
        // binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_sx, 3);
        sViewsWithIds.put(R.id.et_search, 4);
        sViewsWithIds.put(R.id.tv_select, 5);
        sViewsWithIds.put(R.id.refreshLayout, 6);
        sViewsWithIds.put(R.id.pop_bg, 7);
        sViewsWithIds.put(R.id.rg_type, 8);
        sViewsWithIds.put(R.id.rb_type_all, 9);
        sViewsWithIds.put(R.id.rb_type_qy, 10);
        sViewsWithIds.put(R.id.rb_type_gt, 11);
        sViewsWithIds.put(R.id.rb_type_xw, 12);
        sViewsWithIds.put(R.id.rg_hztype, 13);
        sViewsWithIds.put(R.id.rb_typex_all, 14);
        sViewsWithIds.put(R.id.rb_typex_open, 15);
        sViewsWithIds.put(R.id.rb_typex_other, 16);
        sViewsWithIds.put(R.id.rg_status, 17);
        sViewsWithIds.put(R.id.rb_status_all, 18);
        sViewsWithIds.put(R.id.rb_status_open, 19);
        sViewsWithIds.put(R.id.rb_status_close, 20);
        sViewsWithIds.put(R.id.tv_reset, 21);
        sViewsWithIds.put(R.id.tv_ok, 22);
        sViewsWithIds.put(R.id.pop_gone, 23);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * mapBindings walks the view tree once and returns the 24-slot array, which the private
     * constructor reads by index.
     */
    public FragmentAgentJgQueryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentAgentJgQueryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count. The single watched field is the toolbar binding with id
        // 0, which onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.view.View) bindings[23]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioButton) bindings[20]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
            , (android.widget.RadioGroup) bindings[13]
            , (android.widget.RadioGroup) bindings[17]
            , (android.widget.RadioGroup) bindings[8]
            , (com.ralvelor.agent.databinding.LayoutToolbarBinding) bindings[2]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags on the root and the RecyclerView once they have been used to locate
        // those views during mapping.
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        // Links the toolbar binding to this binding as its container.
        setContainedBinding(this.title);
        setRootTag(root);
        // Marks everything for binding, so the first executeBindings applies both the adapter and
        // the layout manager.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-invalidation bit. It appears in both masks in executeBindings,
                // so both RecyclerView setters run even when neither variable has changed.
                mDirtyFlags = 0x20L;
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

    /**
     * Sends a BR variable id to its typed setter. Returns false for an id this layout does not
     * declare, so the caller can tell the value was not applied. A value of the wrong type fails
     * at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.layoutManager == variableId) {
            setLayoutManager((androidx.recyclerview.widget.RecyclerView.LayoutManager) variable);
        }
        else if (BR.tradeQueryParams == variableId) {
            setTradeQueryParams((com.ralvelor.agent.modules.bean.TradeQueryRequest) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.ralvelor.agent.modules.home.agentjg.AgentJgQueryAdapter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.ralvelor.agent.modules.home.agentjg.AgentJgQViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 marks the layout manager. notifyPropertyChanged informs observers of this binding,
     * and requestRebind schedules executeBindings.
     */
    public void setLayoutManager(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.layoutManager);
        super.requestRebind();
    }
    /**
     * Only stores the value. No dirty bit is set and no rebind is requested, and executeBindings
     * never reads this field.
     */
    public void setTradeQueryParams(@Nullable com.ralvelor.agent.modules.bean.TradeQueryRequest TradeQueryParams) {
        this.mTradeQueryParams = TradeQueryParams;
    }
    /**
     * Bit 0x8 marks the adapter; notification and rebind scheduling follow the same pattern as
     * setLayoutManager.
     */
    public void setAdapter(@Nullable com.ralvelor.agent.modules.home.agentjg.AgentJgQueryAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    /**
     * Like setTradeQueryParams, this only stores the reference.
     */
    public void setViewModel(@Nullable com.ralvelor.agent.modules.home.agentjg.AgentJgQViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The toolbar gets the same lifecycle owner, so its observers follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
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
        // Only a change of all toolbar properties (BR._all) sets bit 0x1. A change to a single
        // field id returns false and leaves the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("deprecation")
    protected void executeBindings() {
        // Copying and resetting the flags under the lock means a setter running during this pass
        // sets fresh bits for the next pass rather than losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
        com.ralvelor.agent.modules.home.agentjg.AgentJgQueryAdapter adapter = mAdapter;

        // Example: after only setAdapter, the flags are 0x8. 0x8 & 0x28 is nonzero, so the adapter
        // is applied; 0x8 & 0x22 is zero, so the layout manager is left alone.
        if ((dirtyFlags & 0x28L) != 0) {
            this.recyclerView.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.recyclerView.setLayoutManager(layoutManager);
        }
        // The toolbar runs its own pending bindings after the RecyclerView has been updated.
        executeBindingsOn(title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
