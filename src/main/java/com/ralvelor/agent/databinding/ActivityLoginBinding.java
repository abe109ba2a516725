/*
 * Declares the binding type for activity_login: public final references to the login form's views,
 * the LoginViewModel variable, and static inflate and bind factories. The constructor fills the
 * view fields once, in the order the subclass passes its mapped views. setViewModel is abstract so
 * that the subclass can mark the model dirty and schedule a rebind. getViewModel just returns the
 * stored mViewModel. Overloads without a component pass DataBindingUtil's default one and resolve
 * through R.layout.activity_login.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvelor.agent.R;
import com.ralvelor.agent.modules.login.LoginViewModel;

/**
 * Binding for activity_login. The account, password and code fields are bound both ways to
 * LoginViewModel, and its click handlers are wired by the subclass.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView customerServicePhone;

  @NonNull
  public final EditText etRegisterPhone;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final LinearLayout llIsPassword;

  @NonNull
  public final LinearLayout llIsPhone;

  @NonNull
  public final EditText loginAccount;

  @NonNull
  public final View loginAccountDelete;

  @NonNull
  public final EditText loginPassword;

  @NonNull
  public final ImageView passwordStatus;

  @NonNull
  public final LinearLayout toLoginLayout;

  @NonNull
  public final TextView tvIsLogin;

  @NonNull
  public final TextView tvSendYzm;

  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * The views come in a fixed order, so swapping two of the same type would still compile but
   * would bind the wrong view.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView customerServicePhone, EditText etRegisterPhone, ImageView ivCancel,
      LinearLayout llIsPassword, LinearLayout llIsPhone, EditText loginAccount,
      View loginAccountDelete, EditText loginPassword, ImageView passwordStatus,
      LinearLayout toLoginLayout, TextView tvIsLogin, TextView tvSendYzm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customerServicePhone = customerServicePhone;
    this.etRegisterPhone = etRegisterPhone;
    this.ivCancel = ivCancel;
    this.llIsPassword = llIsPassword;
    this.llIsPhone = llIsPhone;
    this.loginAccount = loginAccount;
    this.loginAccountDelete = loginAccountDelete;
    this.loginPassword = loginPassword;
    this.passwordStatus = passwordStatus;
    this.toLoginLayout = toLoginLayout;
    this.tvIsLogin = tvIsLogin;
    this.tvSendYzm = tvSendYzm;
  }

  /**
   * Callers set the model through this method rather than the field, so that the binding is marked
   * dirty and rebound.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    // Null until setViewModel is called; with a null model the subclass writes null text and
    // ignores clicks.
    return mViewModel;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the tree unattached.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_login.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
