/*
 * Declares the typed view fields and bindable variables of the activity_rate_mlist layout, and the
 * static factories that build a binding for it. The inflate and bind methods hand the layout id to
 * ViewDataBinding, which creates the concrete binding. Callers then fill the RecyclerView through
 * the abstract setters for adapter, layout manager and view model.
 */
package com.ralvelor.agent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvelor.agent.R;

/**
 * The view fields are final and set once, from the array of views the subclass maps.
 */
public abstract class ActivityRateMlistBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final com.ralvelor.agent.databinding.LayoutToolbarBinding title;

  @NonNull
  public final TextView tvAdd;

  /**
   * These hold the bindable variables; subclasses assign them in their setters, and the getters
   * here only read them back.
   */
  @Bindable
  protected androidx.recyclerview.widget.RecyclerView.LayoutManager mLayoutManager;

  @Bindable
  protected com.ralvelor.agent.modules.home.rate.RateListMAdapter mAdapter;

  @Bindable
  protected com.ralvelor.agent.modules.home.rate.RateListMViewModel mViewModel;

  /**
   * The local field count says how many observable children, such as the included toolbar, the
   * subclass tracks.
   */
  protected ActivityRateMlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout,
      com.ralvelor.agent.databinding.LayoutToolbarBinding title, TextView tvAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.title = title;
    this.tvAdd = tvAdd;
  }

  public abstract void setLayoutManager(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager LayoutManager);

  @Nullable
  public androidx.recyclerview.widget.RecyclerView.LayoutManager getLayoutManager() {
    return mLayoutManager;
  }

  public abstract void setAdapter(@Nullable com.ralvelor.agent.modules.home.rate.RateListMAdapter Adapter);

  @Nullable
  public com.ralvelor.agent.modules.home.rate.RateListMAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable com.ralvelor.agent.modules.home.rate.RateListMViewModel ViewModel);

  @Nullable
  public com.ralvelor.agent.modules.home.rate.RateListMViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; the parent is used for layout parameters and gets the view
   * only if attachToRoot is true.
   */
  @NonNull
  public static ActivityRateMlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRateMlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRateMlistBinding>inflateInternal(inflater, R.layout.activity_rate_mlist, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRateMlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add the root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRateMlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRateMlistBinding>inflateInternal(inflater, R.layout.activity_rate_mlist, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout instead of inflating a new one.
   */
  public static ActivityRateMlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRateMlistBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast, so the view must come from activity_rate_mlist.
    return (ActivityRateMlistBinding)bind(component, view, R.layout.activity_rate_mlist);
  }
}
