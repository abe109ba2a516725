/*
 * Typed access to the views of activity_bind_bank: a view of type BindBankStatus, the included
 * toolbar's own binding and two TextViews, each found once and kept in a final field. The inflate
 * and bind overloads all reach ViewDataBinding with R.layout.activity_bind_bank. The library then
 * builds ActivityBindBankBindingImpl, which fills these fields from its mapped slots.
 */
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
 * Binding for R.layout.activity_bind_bank, the real-name wizard: the toolbar, the step
 * header and its labels. The steps are fragments in the container fg_bind_bank.
 */
public abstract class ActivityBindBankBinding extends ViewDataBinding {
  /**
   * This is the view with id bind_bank. The Impl casts its slot to BindBankStatus, so a different
   * view type at that id fails with a ClassCastException during construction.
   */
  @NonNull
  public final com.ralvelor.agent.utils.BindBankStatus bindBank;

  /**
   * This is a binding object, not a View: the toolbar's views are reached through its fields, and
   * the Impl keeps its rebinds in step with this screen's.
   */
  @NonNull
  public final com.ralvelor.agent.databinding.LayoutToolbarBinding toolbar;

  @NonNull
  public final android.widget.TextView tvMessage;

  @NonNull
  public final android.widget.TextView tvTerminal;

  /**
   * The Impl passes 1 for _localFieldCount, which reserves local field 0 for the toolbar include.
   */
  protected ActivityBindBankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.ralvelor.agent.utils.BindBankStatus bindBank,
      com.ralvelor.agent.databinding.LayoutToolbarBinding toolbar,
      android.widget.TextView tvMessage,
      android.widget.TextView tvTerminal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bindBank = bindBank;
    this.toolbar = toolbar;
    this.tvMessage = tvMessage;
    this.tvTerminal = tvTerminal;
  }

  @NonNull
  public static ActivityBindBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBindBankBinding>inflateInternal(inflater, R.layout.activity_bind_bank, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBindBankBinding>inflateInternal(inflater, R.layout.activity_bind_bank, null, false, component);
  }

  public static ActivityBindBankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindBankBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBindBankBinding)bind(component, view, R.layout.activity_bind_bank);
  }
}
