/*
 * Declares the public binding type for the forget-login-password layout. It holds six final view
 * references, one of them the nested toolbar binding, which are set once in the constructor. It
 * also provides static inflate and bind entry points. The overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent(). All of them end in inflateInternal or bind with
 * R.layout.activity_forget_login_password, and the result is cast to this type.
 */
package com.ralvelor.agent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvelor.agent.R;

/**
 * Binding for activity_forget_login_password. It has no expressions: ForgetLoginPasswordActivity
 * sets the listeners and reads the account itself.
 */
public abstract class ActivityForgetLoginPasswordBinding extends ViewDataBinding {
  @NonNull
  public final TextView customerServicePhone;

  @NonNull
  public final ImageView ivHint;

  @NonNull
  public final LinearLayout llHint;

  @NonNull
  public final EditText loginAccount;

  /**
   * The toolbar include is exposed as its own binding, not as a view, so its views are reached
   * through titleBar.
   */
  @NonNull
  public final LayoutToolbarBinding titleBar;

  @NonNull
  public final LinearLayout toLoginLayout;

  /**
   * _localFieldCount tells the base class how many observed slots the subclass uses; the concrete
   * class passes 1, for the toolbar.
   */
  protected ActivityForgetLoginPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView customerServicePhone, ImageView ivHint, LinearLayout llHint,
      EditText loginAccount, LayoutToolbarBinding titleBar, LinearLayout toLoginLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customerServicePhone = customerServicePhone;
    this.ivHint = ivHint;
    this.llHint = llHint;
    this.loginAccount = loginAccount;
    this.titleBar = titleBar;
    this.toLoginLayout = toLoginLayout;
  }

  @NonNull
  public static ActivityForgetLoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgetLoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; root supplies layout params and
    // is the parent only when attachToRoot is true.
    return ViewDataBinding.<ActivityForgetLoginPasswordBinding>inflateInternal(inflater, R.layout.activity_forget_login_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgetLoginPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgetLoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root view is detached and the caller must add it to a view
    // tree.
    return ViewDataBinding.<ActivityForgetLoginPasswordBinding>inflateInternal(inflater, R.layout.activity_forget_login_password, null, false, component);
  }

  /**
   * Binds a view that is already inflated, using the default component.
   */
  public static ActivityForgetLoginPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgetLoginPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_forget_login_password.
    return (ActivityForgetLoginPasswordBinding)bind(component, view, R.layout.activity_forget_login_password);
  }
}
