/*
 * Gives a typed entry point for item_bank_yl with no view fields, so the base class holds only the
 * component, the root and the observed-field count. Each inflate overload reaches
 * ViewDataBinding.inflateInternal with R.layout.item_bank_yl, and the shorter ones fill in
 * DataBindingUtil's default component. bind wraps a view that was already inflated from that
 * layout.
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
 * Binding for R.layout.item_bank_yl, a row of the merchant fee template (UnionPay QR code rates).
 * RateTemplateAdapter inflates the layout itself and finds its views by id, so the
 * binding holds no views.
 */
public abstract class ItemBankYlBinding extends ViewDataBinding {
  /**
   * Passes the count straight through; the subclass sends 0 because nothing in this layout is
   * observed.
   */
  protected ItemBankYlBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemBankYlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBankYlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding made for the layout's root; with attachToRoot true, that root is also
    // added to root.
    return ViewDataBinding.<ItemBankYlBinding>inflateInternal(inflater, R.layout.item_bank_yl, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBankYlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBankYlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view comes back unattached.
    return ViewDataBinding.<ItemBankYlBinding>inflateInternal(inflater, R.layout.item_bank_yl, null, false, component);
  }

  public static ItemBankYlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBankYlBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of item_bank_yl.
    return (ItemBankYlBinding)bind(component, view, R.layout.item_bank_yl);
  }
}
