/*
 * Base binding type for activity_rate_list. It holds a RecyclerView, its SmartRefreshLayout, the
 * toolbar binding and an add TextView, all final and set once by the subclass. It also keeps three
 * bindable values: the list adapter, the layout manager and the view model. Each setter is left to
 * the implementation, and each getter returns the stored field, which is null until set. Every
 * inflate and bind overload ends in the library with R.layout.activity_rate_list; the short ones
 * pass DataBindingUtil.getDefaultComponent().
 */
package com.ralvelor.agent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvelor.agent.R;

/**
 * Binding for R.layout.activity_rate_list: the fee templates of the institutions, with
 * the list bound to the adapter and layout manager variables.
 */
public abstract class ActivityRateListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * A view from the SmartRefreshLayout library that wraps the list for pull-to-refresh.
   */
  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

  /**
   * Holds the binding of the included toolbar, not a View.
   */
  @NonNull
  public final com.ralvelor.agent.databinding.LayoutToolbarBinding title;

  @NonNull
  public final android.widget.TextView tvAdd;

  @Bindable
  protected com.ralvelor.agent.modules.home.rate.RateListAdapter mAdapter;

  @Bindable
  protected androidx.recyclerview.widget.RecyclerView.LayoutManager mLayoutManager;

  @Bindable
  protected com.ralvelor.agent.modules.home.rate.RateListViewModel mViewModel;

  /**
   * The subclass must pass the views in this order: the recycler, the refresh layout, the toolbar
   * binding, then the add text.
   */
  protected ActivityRateListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout,
      com.ralvelor.agent.databinding.LayoutToolbarBinding title,
      android.widget.TextView tvAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.title = title;
    this.tvAdd = tvAdd;
  }

  public abstract void setAdapter(@Nullable com.ralvelor.agent.modules.home.rate.RateListAdapter Adapter);

  @Nullable
  public com.ralvelor.agent.modules.home.rate.RateListAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setLayoutManager(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager LayoutManager);

  @Nullable
  public androidx.recyclerview.widget.RecyclerView.LayoutManager getLayoutManager() {
    return mLayoutManager;
  }

  public abstract void setViewModel(@Nullable com.ralvelor.agent.modules.home.rate.RateListViewModel ViewModel);

  @Nullable
  public com.ralvelor.agent.modules.home.rate.RateListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityRateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: true adds the view to root, while false only borrows
    // root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRateListBinding>inflateInternal(inflater, R.layout.activity_rate_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRateListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the view comes back detached and gets no parent layout
    // parameters.
    return ViewDataBinding.<ActivityRateListBinding>inflateInternal(inflater, R.layout.activity_rate_list, null, false, component);
  }

  public static ActivityRateListBinding bind(@NonNull View view) {
    // Passes the default component to the deprecated overload, which does the lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRateListBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by layout id. The cast holds only when the view is the root of
    // activity_rate_list.
    return (ActivityRateListBinding)bind(component, view, R.layout.activity_rate_list);
  }
}
