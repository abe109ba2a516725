/*
 * Abstract binding for the my-account layout, exposing the back bar and the account index view.
 * Every inflate and bind overload reaches inflateInternal or bind with
 * R.layout.activity_account_my and casts the result to this type.
 */
package com.ralvelor.agent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvelor.agent.R;
import com.ralvelor.agent.utils.AccountIndexView;

/**
 * The base type for activity_account_my: my account (MyAccountActivity). The account pages go
 * into R.id.frameLayout, which the activity reaches by id.
 */
public abstract class ActivityAccountMyBinding extends ViewDataBinding {
  /**
   * Filled from slot 2 of the Impl's mapping.
   */
  @NonNull
  public final AccountIndexView accountView;

  /**
   * Filled from slot 1: the view with id rl_back.
   */
  @NonNull
  public final RelativeLayout rlBack;

  /**
   * Takes the views in field order, which differs from their slot order in the Impl.
   */
  protected ActivityAccountMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AccountIndexView accountView,
      RelativeLayout rlBack) {
    // _localFieldCount sizes the table of observed fields; the Impl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountView = accountView;
    this.rlBack = rlBack;
  }

  @NonNull
  public static ActivityAccountMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_account_my, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAccountMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the root is added to root before it is returned.
    return ViewDataBinding.<ActivityAccountMyBinding>inflateInternal(inflater, R.layout.activity_account_my, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountMyBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes to the parentless overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_account_my, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAccountMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is returned unattached and its layout params are not sized against
    // a container.
    return ViewDataBinding.<ActivityAccountMyBinding>inflateInternal(inflater, R.layout.activity_account_my, null, false, component);
  }

  /**
   * The view must have been inflated from R.layout.activity_account_my.
   */
  public static ActivityAccountMyBinding bind(@NonNull View view) {
    // Takes the default component, as inflate does.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityAccountMyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAccountMyBinding)bind(component, view, R.layout.activity_account_my);
  }
}
