package com.ralvelor.agent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvelor.agent.R;

/**
 * Binding for dialog_telephone_login, which the binding table names but no code inflates: it has
 * no views or variables of its own.
 */
public abstract class DialogTelephoneLoginBinding extends ViewDataBinding {
  protected DialogTelephoneLoginBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogTelephoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTelephoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTelephoneLoginBinding>inflateInternal(inflater, R.layout.dialog_telephone_login, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTelephoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTelephoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogTelephoneLoginBinding>inflateInternal(inflater, R.layout.dialog_telephone_login, null, false, component);
  }

  public static DialogTelephoneLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTelephoneLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from dialog_telephone_login.
    return (DialogTelephoneLoginBinding)bind(component, view, R.layout.dialog_telephone_login);
  }
}
