/*
 * Declares the binding type for R.layout.fragment_bind_terminal, which exposes btCommit, etAddress
 * and tvClickAddress as public final fields, each set once in the constructor. Its static inflate
 * and bind factories reach ViewDataBinding with this layout's id, and the ones without a component
 * argument supply DataBindingUtil's default component.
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
 * Binding for R.layout.fragment_bind_terminal, the business address step of the
 * real-name wizard.
 */
public abstract class FragmentBindTerminalBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btCommit;

  @NonNull
  public final android.widget.EditText etAddress;

  @NonNull
  public final android.widget.TextView tvClickAddress;

  /**
   * The implementation passes slots 3, 2 and 1 for btCommit, etAddress and tvClickAddress, in that
   * order.
   */
  protected FragmentBindTerminalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btCommit,
      android.widget.EditText etAddress,
      android.widget.TextView tvClickAddress) {
    // The root and the local field count go to ViewDataBinding before the view fields are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btCommit = btCommit;
    this.etAddress = etAddress;
    this.tvClickAddress = tvClickAddress;
  }

  @NonNull
  public static FragmentBindTerminalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBindTerminalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBindTerminalBinding>inflateInternal(inflater, R.layout.fragment_bind_terminal, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBindTerminalBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes to the overload that passes a null parent and false, so the caller attaches the root
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBindTerminalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBindTerminalBinding>inflateInternal(inflater, R.layout.fragment_bind_terminal, null, false, component);
  }

  public static FragmentBindTerminalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBindTerminalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the layout id resolves to this layout's implementation.
    return (FragmentBindTerminalBinding)bind(component, view, R.layout.fragment_bind_terminal);
  }
}
