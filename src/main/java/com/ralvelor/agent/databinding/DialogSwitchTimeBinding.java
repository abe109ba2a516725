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
 * Binding for dialog_switch_time, which the binding table names but no code inflates: it has no
 * views or variables of its own.
 */
public abstract class DialogSwitchTimeBinding extends ViewDataBinding {
  protected DialogSwitchTimeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogSwitchTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSwitchTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSwitchTimeBinding>inflateInternal(inflater, R.layout.dialog_switch_time, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSwitchTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSwitchTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSwitchTimeBinding>inflateInternal(inflater, R.layout.dialog_switch_time, null, false, component);
  }

  public static DialogSwitchTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSwitchTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from dialog_switch_time.
    return (DialogSwitchTimeBinding)bind(component, view, R.layout.dialog_switch_time);
  }
}
