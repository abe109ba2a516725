/*
 * Exposes item_d0 as a binding type that carries no view references: callers get the root and
 * nothing else. The inflate overloads all end in ViewDataBinding.inflateInternal with
 * R.layout.item_d0, the short ones supplying DataBindingUtil's default component. bind attaches
 * the same type to a view inflated earlier.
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
 * Binding for R.layout.item_d0, a row of the merchant fee template (D0 rate and per-transaction fee).
 * RateTemplateAdapter inflates the layout itself and finds its views by id, so the
 * binding holds no views.
 */
public abstract class ItemD0Binding extends ViewDataBinding {
  /**
   * The subclass passes 0 observed fields, so the base class never registers listeners for this
   * layout.
   */
  protected ItemD0Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemD0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Picks up the default component at call time and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemD0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view joins root; either way the returned binding wraps
    // the layout's own root.
    return ViewDataBinding.<ItemD0Binding>inflateInternal(inflater, R.layout.item_d0, root, attachToRoot, component);
  }

  @NonNull
  public static ItemD0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemD0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: null parent and no attach.
    return ViewDataBinding.<ItemD0Binding>inflateInternal(inflater, R.layout.item_d0, null, false, component);
  }

  public static ItemD0Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemD0Binding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only for a view that is the root of item_d0; otherwise the cast does not hold.
    return (ItemD0Binding)bind(component, view, R.layout.item_d0);
  }
}
