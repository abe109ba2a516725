/*
 * Binds a layout with an included toolbar to four variables: an adapter, a layout manager, a view
 * model and a TradeQueryRequest. Each setter stores its value, ORs a dirty bit under the lock and
 * requests a rebind. executeBindings later takes and clears the bits and pushes only the matching
 * values into recyclerView and dateText. The included LayoutToolbarBinding is held in title and
 * kept in step: invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings all pass
 * through to it, and its changes come back through onFieldChange.
 */
package com.ralvelor.agent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvelor.agent.BR;
import com.ralvelor.agent.R;

/**
 * Dirty bits: 0x1 toolbar field changed, 0x2 adapter, 0x4 layout manager, 0x10 query params, 0x20
 * full invalidation.
 */
public class FragmentTransQueryBindingImpl extends FragmentTransQueryBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 10 binding slots: 0 root, 1 dateText, 2 recyclerView, 3 the toolbar include,
        // and 4 to 9 the views listed by id below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // The include lives in the root view at slot 0, and its binding is stored in slot 3, built
        // from layout_toolbar.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {3},
            new int[] {com.ralvelor.agent.R.layout.layout_toolbar});
        // Slots 1 and 2 are not listed here; dateText and recyclerView are found through tags,
        // which the constructor clears afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.date_linear, 4);
        sViewsWithIds.put(R.id.image_query_down_up, 5);
        sViewsWithIds.put(R.id.trans_sum_linear, 6);
        sViewsWithIds.put(R.id.sum_text, 7);
        sViewsWithIds.put(R.id.img_close, 8);
        sViewsWithIds.put(R.id.refreshLayout, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentTransQueryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 10-slot array that the private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the base constructor's parameter order. bindings[3] is the toolbar's
     * binding object, not a view, which is why it is cast to LayoutToolbarBinding.
     */
    private FragmentTransQueryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 is one watched field, the toolbar binding, which is localFieldId 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (com.ralvelor.agent.databinding.LayoutToolbarBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            );
        // Clears the tags that were used to find these views while mapping.
        this.dateText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        // Registers the toolbar binding so its changes and pending state are reported through this
        // binding.
        setContainedBinding(this.title);
        setRootTag(root);
        // Forces a first full pass so the initial values reach the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x20, so this bit alone makes every step
                // run.
                mDirtyFlags = 0x20L;
        }
        // The toolbar is invalidated too, so a full refresh also redraws the included layout.
        title.invalidateAll();
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work counts whether it is here or in the included toolbar.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This is reached only when this binding's own flags are zero.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each branch casts the Object to the setter's type, so a value of the wrong type throws
        // ClassCastException rather than returning false.
        boolean variableSet = true;
        // An id that this layout has no variable for returns false.
        if (BR.adapter == variableId) {
            setAdapter((com.ralvelor.agent.modules.home.trade.TradeQueryAdapter) variable);
        }
        else if (BR.layoutManager == variableId) {
            setLayoutManager((androidx.recyclerview.widget.RecyclerView.LayoutManager) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.ralvelor.agent.modules.home.trade.TransQViewModel) variable);
        }
        else if (BR.tradeQueryParams == variableId) {
            setTradeQueryParams((com.ralvelor.agent.modules.bean.TradeQueryRequest) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.ralvelor.agent.modules.home.trade.TradeQueryAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // The flag is set under the lock because executeBindings reads and clears it under the
            // same lock.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding's adapter property about the change, separately from
        // updating the view.
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setLayoutManager(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized(this) {
            // 0x4 is tested by the 0x24 mask in executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.layoutManager);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.ralvelor.agent.modules.home.trade.TransQViewModel ViewModel) {
        // No dirty bit is set here and executeBindings never reads the view model, so this only
        // stores the value.
        this.mViewModel = ViewModel;
    }
    @Override
    public void setTradeQueryParams(@Nullable com.ralvelor.agent.modules.bean.TradeQueryRequest TradeQueryParams) {
        this.mTradeQueryParams = TradeQueryParams;
        synchronized(this) {
            // 0x10 is tested by the 0x30 mask, which both reads the date and sets dateText.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.tradeQueryParams);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the toolbar binding observes with the same lifecycle.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId 0 is the toolbar binding registered by setContainedBinding; any
                // other id falls through to false.
                return onChangeTitle((com.ralvelor.agent.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Setting 0x1 makes hasPendingBindings true so a pass runs, but no mask in executeBindings
     * contains 0x1, so that pass only reaches executeBindingsOn(title). Returning true asks the
     * base class to schedule it.
     */
    private boolean onChangeTitle(com.ralvelor.agent.databinding.LayoutToolbarBinding Title, int fieldId) {
        // Only field id 0 of the toolbar marks 0x1. Any other id reports no change.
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
            // The flags are copied and cleared in one locked step. A setter running during this
            // pass sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tradeQueryParamsDate = null;
        // Fields are read into locals once, so the whole pass works from one set of values.
        com.ralvelor.agent.modules.home.trade.TradeQueryAdapter adapter = mAdapter;
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
        com.ralvelor.agent.modules.bean.TradeQueryRequest tradeQueryParams = mTradeQueryParams;
        // 0x22 is the adapter bit or full invalidation. For example, after setAdapter the flags
        // hold 0x2, and 0x2 & 0x22 is nonzero.
        if ((dirtyFlags & 0x22L) != 0) {
            this.recyclerView.setAdapter(adapter);
        }
        // 0x24 is the layout manager bit or full invalidation. After only setAdapter (0x2), 0x2 &
        // 0x24 is 0 and the layout manager is left alone.
        if ((dirtyFlags & 0x24L) != 0) {
            this.recyclerView.setLayoutManager(layoutManager);
        }
        // After setTradeQueryParams the flags hold 0x10, and 0x10 & 0x30 is 0x10, so the date is
        // read and written. After only setAdapter, 0x2 & 0x30 is 0 and dateText keeps its text.
        if ((dirtyFlags & 0x30L) != 0) {
                // When the params are null the date stays null, so dateText is set to null text.
                if (tradeQueryParams != null) {
                    // read tradeQueryParams.date
                    tradeQueryParamsDate = tradeQueryParams.getDate();
                }
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // TextViewBindingAdapter.setText skips the update when the new text equals the current
            // one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, tradeQueryParamsDate);
        }
        // The toolbar binding is always executed, whichever bits were dirty.
        executeBindingsOn(title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
