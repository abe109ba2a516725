/*
 * Declares the views and four bindable variables of the fragment_profit_query screen: an adapter,
 * a layout manager, a view model and a TradeQueryRequest. Getters return the protected fields
 * directly, while the setters are abstract. The concrete binding for this layout therefore decides
 * which views each value updates and when a rebind is requested. The static inflate and bind
 * factories chain like those of the other bindings, adding DataBindingUtil.getDefaultComponent()
 * when no component is given and passing the fragment_profit_query id to the ViewDataBinding
 * runtime. The title field is a nested binding for an included toolbar layout rather than a plain
 * view.
 */
package com.ralvelor.agent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralvelor.agent.R;
import com.ralvelor.agent.modules.bean.TradeQueryRequest;
import com.ralvelor.agent.modules.home.profit.ProfitQueryAdapter;
import com.ralvelor.agent.modules.home.profit.ProfitViewModel;

public abstract class FragmentProfitQueryBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout dateLinear;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final ImageView imageQueryDownUp;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Binding object of the included toolbar, not a View; its own views are reached through its
     * fields, and the concrete binding runs its bindings together with this one's.
     */
    @NonNull
    public final LayoutToolbarBinding title;

    @NonNull
    public final TextView tvAlpro;

    @NonNull
    public final TextView tvTopro;

    @Bindable
    protected ProfitQueryAdapter mAdapter;

    @Bindable
    protected RecyclerView.LayoutManager mLayoutManager;

    @Bindable
    protected TradeQueryRequest mTradeQueryParams;

    @Bindable
    protected ProfitViewModel mViewModel;

    protected FragmentProfitQueryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout dateLinear, TextView dateText, ImageView imageQueryDownUp, RecyclerView recyclerView,
            SmartRefreshLayout refreshLayout, LayoutToolbarBinding title, TextView tvAlpro, TextView tvTopro) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateLinear = dateLinear;
        this.dateText = dateText;
        this.imageQueryDownUp = imageQueryDownUp;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.title = title;
        this.tvAlpro = tvAlpro;
        this.tvTopro = tvTopro;
    }

    /**
     * Implemented in the concrete binding, which stores the adapter, marks it dirty and schedules
     * a rebind that hands it to recyclerView.
     */
    public abstract void setAdapter(@Nullable ProfitQueryAdapter adapter);

    @Nullable
    public RecyclerView.LayoutManager getLayoutManager() {
        return mLayoutManager;
    }

    public abstract void setLayoutManager(@Nullable RecyclerView.LayoutManager layoutManager);

    @Nullable
    public ProfitQueryAdapter getAdapter() {
        return mAdapter;
    }

    @Nullable
    public ProfitViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * A value passed here is kept for getViewModel; whether any view reads it depends on the
     * concrete binding.
     */
    public abstract void setViewModel(@Nullable ProfitViewModel viewModel);

    @Nullable
    public TradeQueryRequest getTradeQueryParams() {
        return mTradeQueryParams;
    }

    /**
     * The date of this request is what the layout shows in dateText; a null request clears that
     * text on the next binding pass.
     */
    public abstract void setTradeQueryParams(@Nullable TradeQueryRequest tradeQueryParams);

    @NonNull
    public static FragmentProfitQueryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentProfitQueryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentProfitQueryBinding>inflateInternal(inflater, R.layout.fragment_profit_query, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentProfitQueryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentProfitQueryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentProfitQueryBinding>inflateInternal(inflater, R.layout.fragment_profit_query, null, false, component);
    }

    public static FragmentProfitQueryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentProfitQueryBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentProfitQueryBinding)bind(component, view, R.layout.fragment_profit_query);
    }
}
