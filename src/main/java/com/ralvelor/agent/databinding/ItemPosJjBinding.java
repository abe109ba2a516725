/*
 * Offers static entry points that either inflate the item_pos_jj layout or attach to a view
 * already inflated from it, and all of them end in ViewDataBinding's helpers with
 * R.layout.item_pos_jj. The overloads without a component fetch DataBindingUtil's default
 * component and forward to the deprecated ones that take it.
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
 * Binding for R.layout.item_pos_jj, a row of the merchant fee template (POS debit rate and cap).
 * RateTemplateAdapter inflates the layout itself and finds its views by id, so the
 * binding holds no views.
 */
public abstract class ItemPosJjBinding extends ViewDataBinding {
  /**
   * ItemPosJjBindingImpl passes 0 for _localFieldCount, as the row observes nothing.
   */
  protected ItemPosJjBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemPosJjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPosJjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root at once; with false, root only supplies
    // layout params.
    return ViewDataBinding.<ItemPosJjBinding>inflateInternal(inflater, R.layout.item_pos_jj, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPosJjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPosJjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller sizes and attaches the returned root itself.
    return ViewDataBinding.<ItemPosJjBinding>inflateInternal(inflater, R.layout.item_pos_jj, null, false, component);
  }

  public static ItemPosJjBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPosJjBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast needs view to be the root of an item_pos_jj layout.
    return (ItemPosJjBinding)bind(component, view, R.layout.item_pos_jj);
  }
}
