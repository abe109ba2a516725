/*
 * Base binding type for activity_setting. It holds the views that have ids, the included toolbar
 * binding and the viewModel variable, and it offers the static inflate and bind factories. Each
 * factory ends in inflateInternal or bind with R.layout.activity_setting. That call yields the
 * concrete binding, which passes its resolved views into the protected constructor. The subclass
 * implements setViewModel and decides how the model reaches the views.
 */
package com.ralvelor.agent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvelor.agent.R;
import com.ralvelor.agent.modules.my.setting.view_model.SettingViewModel;

/**
 * Binding for activity_setting. ActivitySettingBindingImpl wires every row to SettingViewModel;
 * the rows and the divider named here are the ones SettingActivity shows or hides.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llPrivatePolicy;

  @NonNull
  public final LinearLayout llUserGroup;

  @NonNull
  public final LinearLayout llZx;

  @NonNull
  public final LayoutToolbarBinding title;

  /**
   * viewA is typed as a plain View, so only View methods such as setVisibility are available on it
   * without a cast.
   */
  @NonNull
  public final View viewA;

  /**
   * Written by the subclass's setViewModel. getViewModel returns it unchanged, and it is null
   * until first set.
   */
  @Bindable
  protected SettingViewModel mViewModel;

  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llPrivatePolicy, LinearLayout llUserGroup, LinearLayout llZx,
      LayoutToolbarBinding title, View viewA) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llPrivatePolicy = llPrivatePolicy;
    this.llUserGroup = llUserGroup;
    this.llZx = llZx;
    this.title = title;
    this.viewA = viewA;
  }

  public abstract void setViewModel(@Nullable SettingViewModel viewModel);

  @Nullable
  public SettingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered through DataBindingUtil as the default, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given, it also supplies the layout params for the inflated root view.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the binding's root is returned unattached and the caller must
    // add it to a view tree itself.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_setting.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
