/*
 * Declares the typed view handle for activity_reset_login_password. It holds public final
 * references to the two password EditTexts, their two ImageViews, the customerServicePhone
 * TextView, the toLoginLayout LinearLayout and the included toolbar's binding. There are no
 * bindable properties, so callers act on these views directly. Every inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.activity_reset_login_password, and
 * the overloads without a component use DataBindingUtil.getDefaultComponent().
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
 * Binding for activity_reset_login_password. It has no expressions: ResetLoginPasswordActivity
 * sets the listeners and reads the fields itself.
 */
public abstract class ActivityResetLoginPasswordBinding extends ViewDataBinding {
  @NonNull
  public final TextView customerServicePhone;

  @NonNull
  public final EditText etConfirmPassword;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView ivConfirmPassword;

  @NonNull
  public final ImageView ivPassword;

  /**
   * A nested binding, not a View. The toolbar's own views are reached through it.
   */
  @NonNull
  public final LayoutToolbarBinding titleBar;

  @NonNull
  public final LinearLayout toLoginLayout;

  /**
   * The subclass passes the views already cast from the mapBindings array. They arrive in this
   * signature's order, which is not the slot order: titleBar comes from slot 1 but is the sixth
   * argument.
   */
  protected ActivityResetLoginPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView customerServicePhone, EditText etConfirmPassword,
      EditText etPassword, ImageView ivConfirmPassword, ImageView ivPassword,
      LayoutToolbarBinding titleBar, LinearLayout toLoginLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customerServicePhone = customerServicePhone;
    this.etConfirmPassword = etConfirmPassword;
    this.etPassword = etPassword;
    this.ivConfirmPassword = ivConfirmPassword;
    this.ivPassword = ivPassword;
    this.titleBar = titleBar;
    this.toLoginLayout = toLoginLayout;
  }

  @NonNull
  public static ActivityResetLoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component to the deprecated overload, which holds the layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResetLoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // the layout parameters.
    return ViewDataBinding.<ActivityResetLoginPasswordBinding>inflateInternal(inflater, R.layout.activity_reset_login_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityResetLoginPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root element's layout parameters are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResetLoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The fixed layout id is what makes the cast to this type hold.
    return ViewDataBinding.<ActivityResetLoginPasswordBinding>inflateInternal(inflater, R.layout.activity_reset_login_password, null, false, component);
  }

  public static ActivityResetLoginPasswordBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityResetLoginPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_reset_login_password.
    return (ActivityResetLoginPasswordBinding)bind(component, view, R.layout.activity_reset_login_password);
  }
}
