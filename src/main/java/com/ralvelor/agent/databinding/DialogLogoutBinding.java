/*
 * Declares the typed views of the dialog_logout layout, four TextViews and a plain View named
 * line, plus a SettingActivity variable that a concrete subclass sets through setActivity. The
 * constructor only stores views that the subclass has located. Every inflate and bind overload
 * goes through ViewDataBinding keyed by R.layout.dialog_logout, and the shorter ones fill in the
 * default component.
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
import com.ralvelor.agent.modules.my.setting.SettingActivity;

/**
 * Base binding for dialog_logout. It exposes the dialog's texts and buttons and holds the
 * SettingActivity whose cancel and outLogin the buttons call.
 */
public abstract class DialogLogoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final View line;

  @NonNull
  public final TextView msg;

  @NonNull
  public final TextView ok;

  @NonNull
  public final TextView tt;

  /**
   * Null until setActivity stores a value; getActivity returns the same reference.
   */
  @Bindable
  protected SettingActivity mActivity;

  protected DialogLogoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, View line, TextView msg, TextView ok, TextView tt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.line = line;
    this.msg = msg;
    this.ok = ok;
    this.tt = tt;
  }

  public abstract void setActivity(@Nullable SettingActivity activity);

  @Nullable
  public SettingActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which stays null unless the app installs one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLogoutBinding>inflateInternal(inflater, R.layout.dialog_logout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so the root view carries no layout params from a parent.
    return ViewDataBinding.<DialogLogoutBinding>inflateInternal(inflater, R.layout.dialog_logout, null, false, component);
  }

  public static DialogLogoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLogoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from dialog_logout.
    return (DialogLogoutBinding)bind(component, view, R.layout.dialog_logout);
  }
}
