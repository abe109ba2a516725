/*
 * Declares the view fields and the bindable LoginActivity variable for the dialog_is_login layout.
 * Its static factories inflate that layout, or bind an already inflated view, and return the
 * binding for it.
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
import com.ralvelor.agent.modules.login.ui.LoginActivity;

public abstract class DialogIsLoginBinding extends ViewDataBinding {
  @NonNull
  public final View line;

  @NonNull
  public final TextView tt;

  @Bindable
  protected LoginActivity mActivity;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; line and tt come from
   * the views the subclass maps.
   */
  protected DialogIsLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line, TextView tt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.tt = tt;
  }

  /**
   * DialogIsLoginBindingImpl stores the activity, marks it dirty and schedules a rebind.
   */
  public abstract void setActivity(@Nullable LoginActivity activity);

  @Nullable
  public LoginActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static DialogIsLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default DataBindingComponent DataBindingUtil holds, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogIsLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogIsLoginBinding>inflateInternal(inflater, R.layout.dialog_is_login, root, attachToRoot, component);
  }

  @NonNull
  public static DialogIsLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogIsLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the inflated view is neither attached nor given parent layout params.
    return ViewDataBinding.<DialogIsLoginBinding>inflateInternal(inflater, R.layout.dialog_is_login, null, false, component);
  }

  public static DialogIsLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogIsLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id dialog_is_login, whose binding class is this one.
    return (DialogIsLoginBinding)bind(component, view, R.layout.dialog_is_login);
  }
}
