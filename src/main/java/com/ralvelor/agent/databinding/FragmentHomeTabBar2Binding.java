/*
 * Declares the public view fields and static factories for the fragment_home_tab_bar_2 layout,
 * with one bindable MySettingViewModel variable. The inflate and bind overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated Object overloads. Those
 * overloads call inflateInternal or ViewDataBinding.bind with the layout id, and setViewModel is
 * implemented by FragmentHomeTabBar2BindingImpl.
 */
package com.ralvelor.agent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvelor.agent.R;
import com.ralvelor.agent.modules.my.setting.view_model.MySettingViewModel;

public abstract class FragmentHomeTabBar2Binding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, so it refers to the same view
   * for the life of the binding.
   */
  @NonNull
  public final LinearLayout llAccount;

  @NonNull
  public final LinearLayout llLogin;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final LinearLayout llNotLogin;

  @NonNull
  public final LinearLayout llQuota;

  @NonNull
  public final LinearLayout llRate;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final LinearLayout llYesLogin;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvMemberNo;

  @NonNull
  public final TextView tvRealName;

  /**
   * Assigned only through setViewModel, so getViewModel returns null until a model is set.
   */
  @Bindable
  protected MySettingViewModel mViewModel;

  /**
   * The subclass passes views from its bindings array in this parameter order. Swapping two
   * arguments of the same type would still compile but would bind the wrong view.
   */
  protected FragmentHomeTabBar2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llAccount, LinearLayout llLogin, LinearLayout llMessage,
      LinearLayout llNotLogin, LinearLayout llQuota, LinearLayout llRate, LinearLayout llSetting,
      LinearLayout llYesLogin, TextView tvAccount, TextView tvCopy, TextView tvMemberNo,
      TextView tvRealName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAccount = llAccount;
    this.llLogin = llLogin;
    this.llMessage = llMessage;
    this.llNotLogin = llNotLogin;
    this.llQuota = llQuota;
    this.llRate = llRate;
    this.llSetting = llSetting;
    this.llYesLogin = llYesLogin;
    this.tvAccount = tvAccount;
    this.tvCopy = tvCopy;
    this.tvMemberNo = tvMemberNo;
    this.tvRealName = tvRealName;
  }

  public abstract void setViewModel(@Nullable MySettingViewModel viewModel);

  @Nullable
  public MySettingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHomeTabBar2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params for the inflated view and, when attachToRoot is true, also
    // becomes its parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeTabBar2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeTabBar2Binding>inflateInternal(inflater, R.layout.fragment_home_tab_bar_2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeTabBar2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeTabBar2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<FragmentHomeTabBar2Binding>inflateInternal(inflater, R.layout.fragment_home_tab_bar_2, null, false, component);
  }

  public static FragmentHomeTabBar2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentHomeTabBar2Binding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the general binding type, so the result is cast to this class.
    return (FragmentHomeTabBar2Binding)bind(component, view, R.layout.fragment_home_tab_bar_2);
  }
}
