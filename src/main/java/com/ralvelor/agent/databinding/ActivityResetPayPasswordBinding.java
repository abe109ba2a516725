/*
 * Declares the typed view handle for activity_reset_pay_password. It holds public final references
 * to two EditTexts, four TextViews, the toLoginLayout LinearLayout and the included toolbar's
 * binding. It has no bindable properties, so callers read and configure these views directly.
 * Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_reset_pay_password, and the overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent().
 */
package com.ralvelor.agent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvelor.agent.R;

/**
 * Binding for activity_reset_pay_password. It has no expressions: ForgetPayPasswordActivity sets
 * the listeners and reads the fields itself.
 */
public abstract class ActivityResetPayPasswordBinding extends ViewDataBinding {
  @NonNull
  public final TextView customerServicePhone;

  @NonNull
  public final EditText etResetYzm;

  @NonNull
  public final EditText etResult;

  /**
   * The included toolbar's binding, not a View. Its views are reached through it.
   */
  @NonNull
  public final LayoutToolbarBinding titleBar;

  @NonNull
  public final LinearLayout toLoginLayout;

  @NonNull
  public final TextView tvPasswordQuestion;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSendYzm;

  /**
   * The subclass passes already-cast views in this signature's order. titleBar comes from slot 1
   * but is passed fourth, after the two EditTexts.
   */
  protected ActivityResetPayPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView customerServicePhone, EditText etResetYzm, EditText etResult,
      LayoutToolbarBinding titleBar, LinearLayout toLoginLayout, TextView tvPasswordQuestion,
      TextView tvPhone, TextView tvSendYzm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customerServicePhone = customerServicePhone;
    this.etResetYzm = etResetYzm;
    this.etResult = etResult;
    this.titleBar = titleBar;
    this.toLoginLayout = toLoginLayout;
    this.tvPasswordQuestion = tvPasswordQuestion;
    this.tvPhone = tvPhone;
    this.tvSendYzm = tvSendYzm;
  }

  @NonNull
  public static ActivityResetPayPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component to the overload that names the layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResetPayPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether root becomes the parent. When it is false, root only supplies
    // the layout parameters.
    return ViewDataBinding.<ActivityResetPayPasswordBinding>inflateInternal(inflater, R.layout.activity_reset_pay_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityResetPayPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent is used, so the root element's layout parameters are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResetPayPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout id is fixed, which is what makes the cast to this type hold.
    return ViewDataBinding.<ActivityResetPayPasswordBinding>inflateInternal(inflater, R.layout.activity_reset_pay_password, null, false, component);
  }

  public static ActivityResetPayPasswordBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityResetPayPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_reset_pay_password.
    return (ActivityResetPayPasswordBinding)bind(component, view, R.layout.activity_reset_pay_password);
  }
}
