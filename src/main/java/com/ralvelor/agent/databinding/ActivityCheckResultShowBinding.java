/*
 * Typed handle on activity_check_result_show: the back Button, the included toolbar's binding and
 * three @Bindable variables, namely an adapter, a layout manager and a view model. Getters here
 * read the protected fields directly. The setters are abstract so that
 * ActivityCheckResultShowBindingImpl can record dirty flags and schedule a rebind when a value
 * changes. Code holding this base type therefore sees whatever value was last passed to a setter.
 * Inflate and bind overloads all reach ViewDataBinding with R.layout.activity_check_result_show.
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
 * Binding for R.layout.activity_check_result_show: the review results, with the list
 * bound to the adapter and layout manager variables, and the button back to the home page.
 */
public abstract class ActivityCheckResultShowBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btBack;

  @NonNull
  public final com.ralvelor.agent.databinding.LayoutToolbarBinding titleBar;

  /**
   * Only the Impl's setter writes this field, and BR.adapter is the id that setVariable matches
   * for it.
   */
  @Bindable
  protected com.ralvelor.merchant.modules.trade.CheckResultShowAdapter mAdapter;

  @Bindable
  protected androidx.recyclerview.widget.RecyclerView.LayoutManager mLayoutManager;

  /**
   * The view model is stored here for the layout, but the Impl's executeBindings reads only the
   * adapter and the layout manager.
   */
  @Bindable
  protected com.ralvelor.agent.modules.home.checkresult.CheckResultShowViewModel mViewModel;

  protected ActivityCheckResultShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btBack,
      com.ralvelor.agent.databinding.LayoutToolbarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBack = btBack;
    this.titleBar = titleBar;
  }

  /**
   * A call made before the first pass is picked up by that pass. A later call makes the Impl
   * schedule a new pass that reapplies only the adapter.
   */
  public abstract void setAdapter(@Nullable com.ralvelor.merchant.modules.trade.CheckResultShowAdapter Adapter);

  @Nullable
  public com.ralvelor.merchant.modules.trade.CheckResultShowAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setLayoutManager(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager LayoutManager);

  @Nullable
  public androidx.recyclerview.widget.RecyclerView.LayoutManager getLayoutManager() {
    return mLayoutManager;
  }

  public abstract void setViewModel(@Nullable com.ralvelor.agent.modules.home.checkresult.CheckResultShowViewModel ViewModel);

  /**
   * Returns null until setViewModel is called, and the Impl never reads this value back.
   */
  @Nullable
  public com.ralvelor.agent.modules.home.checkresult.CheckResultShowViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCheckResultShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckResultShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCheckResultShowBinding>inflateInternal(inflater, R.layout.activity_check_result_show, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCheckResultShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckResultShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCheckResultShowBinding>inflateInternal(inflater, R.layout.activity_check_result_show, null, false, component);
  }

  public static ActivityCheckResultShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCheckResultShowBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCheckResultShowBinding)bind(component, view, R.layout.activity_check_result_show);
  }
}
