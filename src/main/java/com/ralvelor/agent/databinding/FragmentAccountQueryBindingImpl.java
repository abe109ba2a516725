/*
 * Maps the inflated account query view tree into fields and keeps a bitmask of which inputs
 * changed, so each rebind writes only the affected views. Each setter stores its value, sets its
 * bit and requests a rebind. executeBindings later copies and clears the mask under the object
 * lock and tests it against per-view masks. The nested toolbar binding is registered as an
 * observed child, is invalidated together with this one and is rebound after this layout's own
 * views. The view model is stored but drives no view here.
 */
package com.ralvelor.agent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvelor.agent.BR;
import com.ralvelor.agent.R;

public class FragmentAccountQueryBindingImpl extends FragmentAccountQueryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are nine slots in all. The toolbar include sits in the root container (slot 0) and
        // gets slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {3},
            new int[] {com.ralvelor.agent.R.layout.layout_toolbar});
        // Views with ids but no expression take slots 4 to 8. The expression-bound views hold the
        // low slots 1 and 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.date_linear, 4);
        sViewsWithIds.put(R.id.image_query_down_up, 5);
        sViewsWithIds.put(R.id.refreshLayout, 6);
        sViewsWithIds.put(R.id.tv_outacc, 7);
        sViewsWithIds.put(R.id.tv_inacc, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentAccountQueryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a 9-element array indexed by the slot numbers
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentAccountQueryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: the toolbar, handled as case 0 in
        // onFieldChange. Arguments are picked by slot to match the parent's parameter order, for
        // example bindings[8] is tv_inacc and bindings[7] is tv_outacc.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
            , (com.ralvelor.agent.databinding.LayoutToolbarBinding) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // Once their slots have been read, the tags are cleared on the root and on the two
        // expression-bound views.
        this.dateText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        // Registers the toolbar binding as a child so that changes it reports reach onFieldChange
        // as local field 0.
        setContainedBinding(this.title);
        setRootTag(root);
        // Sets the mask so that the first executeBindings writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone is enough, because every view mask in executeBindings includes it. It
                // also replaces the initial all-ones value.
                mDirtyFlags = 0x20L;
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
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Sends a variable to its typed setter by BR id. A value of the wrong type fails the cast
        // with ClassCastException.
        if (BR.adapter == variableId) {
            setAdapter((com.ralvelor.agent.modules.home.account.AccountQueryAdapter) variable);
        }
        else if (BR.layoutManager == variableId) {
            setLayoutManager((androidx.recyclerview.widget.RecyclerView.LayoutManager) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.ralvelor.agent.modules.home.account.AccountViewModel) variable);
        }
        else if (BR.tradeQueryParams == variableId) {
            setTradeQueryParams((com.ralvelor.agent.modules.bean.TradeQueryRequest) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The order matters: store the value, mark bit 0x2, notify listeners, then schedule the rebind
     * that reads mAdapter.
     */
    public void setAdapter(@Nullable com.ralvelor.agent.modules.home.account.AccountQueryAdapter Adapter) {
        this.mAdapter = Adapter;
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
    /**
     * Only stores the model. No bit is set and no rebind is requested, because executeBindings
     * reads nothing from it, so bit 0x8 is never raised.
     */
    public void setViewModel(@Nullable com.ralvelor.agent.modules.home.account.AccountViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }
    /**
     * Sets bit 0x10, which executeBindings tests through mask 0x30 to refresh dateText.
     */
    public void setTradeQueryParams(@Nullable com.ralvelor.agent.modules.bean.TradeQueryRequest TradeQueryParams) {
        this.mTradeQueryParams = TradeQueryParams;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.tradeQueryParams);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner down so that the included toolbar follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar binding. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.ralvelor.agent.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.ralvelor.agent.databinding.LayoutToolbarBinding Title, int fieldId) {
        // Only a whole-object change of the toolbar sets bit 0x1. No view mask below tests that
        // bit, so it only keeps hasPendingBindings true until the next pass.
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
        // The copy and clear happen under the lock, so a setter that runs during the pass sets its
        // bit for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String tradeQueryParamsDate = null;
        com.ralvelor.agent.modules.home.account.AccountQueryAdapter adapter = mAdapter;
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
        com.ralvelor.agent.modules.bean.TradeQueryRequest tradeQueryParams = mTradeQueryParams;

        // 0x30 covers tradeQueryParams (0x10) and the full-refresh bit (0x20). After invalidateAll
        // the mask is 0x20, and 0x20 & 0x30 is nonzero, so the date is read. After only setAdapter
        // the mask is 0x2, so this block is skipped.
        if ((dirtyFlags & 0x30L) != 0) {



                // With null params the date stays null, and dateText receives null.
                if (tradeQueryParams != null) {
                    // read tradeQueryParams.date
                    tradeQueryParamsDate = tradeQueryParams.getDate();
                }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, tradeQueryParamsDate);
        }
        // 0x22 covers adapter or full refresh, and 0x24 below covers layoutManager or full
        // refresh. A null adapter or manager is still applied whenever its bit is set.
        if ((dirtyFlags & 0x22L) != 0) {

            this.recyclerView.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.recyclerView.setLayoutManager(layoutManager);
        }
        // The toolbar bindings run last, after this layout's own views.
        executeBindingsOn(title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): adapter
        flag 2 (0x4L): layoutManager
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): tradeQueryParams
        flag 5 (0x20L): null
    flag mapping end*/
}
