/*
 * Base binding type for activity_rate. It holds two final RelativeLayout rows and the toolbar
 * binding, set once by the subclass, plus a bindable RateListViewModel kept in mViewModel.
 * setViewModel is left to the implementation, and getViewModel reads the field back. Every inflate
 * and bind overload ends in the library with R.layout.activity_rate; the short ones pass
 * DataBindingUtil.getDefaultComponent().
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
 * Binding for R.layout.activity_rate: the toolbar and the two lines that open the
 * institution and merchant fee screens.
 */
public abstract class ActivityRateBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RelativeLayout rlRate;

  @NonNull
  public final android.widget.RelativeLayout rlRateX;

  /**
   * Holds the binding of the included toolbar, not a View; the toolbar's views are reached through
   * it.
   */
  @NonNull
  public final com.ralvelor.agent.databinding.LayoutToolbarBinding title;

  /**
   * Null until setViewModel stores one; getViewModel returns it as is.
   */
  @Bindable
  protected com.ralvelor.agent.modules.home.rate.RateListViewModel mViewModel;

  /**
   * The parameter order is rlRate, rlRateX, title, so the subclass passes slots 2, 3 and then 1 to
   * match.
   */
  protected ActivityRateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RelativeLayout rlRate,
      android.widget.RelativeLayout rlRateX,
      com.ralvelor.agent.databinding.LayoutToolbarBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlRate = rlRate;
    this.rlRateX = rlRateX;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable com.ralvelor.agent.modules.home.rate.RateListViewModel ViewModel);

  @Nullable
  public com.ralvelor.agent.modules.home.rate.RateListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: true adds the view to root, while false only borrows
    // root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRateBinding>inflateInternal(inflater, R.layout.activity_rate, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the view comes back detached.
    return ViewDataBinding.<ActivityRateBinding>inflateInternal(inflater, R.layout.activity_rate, null, false, component);
  }

  public static ActivityRateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRateBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by layout id. The cast holds only when the view is the root of
    // activity_rate.
    return (ActivityRateBinding)bind(component, view, R.layout.activity_rate);
  }
}
