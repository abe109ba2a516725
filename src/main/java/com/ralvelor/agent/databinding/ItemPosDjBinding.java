/*
 * Exposes item_pos_dj as a binding type with no view fields, so the base class holds only the
 * root, the component and the observed-field count. All inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.item_pos_dj, the short ones supplying
 * DataBindingUtil's default component. bind wraps a view that was inflated earlier.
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
 * Binding for R.layout.item_pos_dj, a row of the merchant fee template (POS credit rate).
 * RateTemplateAdapter inflates the layout itself and finds its views by id, so the
 * binding holds no views.
 */
public abstract class ItemPosDjBinding extends ViewDataBinding {
  /**
   * The count reaches the base class unchanged; a zero count means no observable fields are
   * registered.
   */
  protected ItemPosDjBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemPosDjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defers to the four-argument overload with the current default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPosDjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root; the binding wraps the layout's
    // own root in both cases.
    return ViewDataBinding.<ItemPosDjBinding>inflateInternal(inflater, R.layout.item_pos_dj, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPosDjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPosDjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller places the view.
    return ViewDataBinding.<ItemPosDjBinding>inflateInternal(inflater, R.layout.item_pos_dj, null, false, component);
  }

  public static ItemPosDjBinding bind(@NonNull View view) {
    // Uses the default component; the view must come from item_pos_dj.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPosDjBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of item_pos_dj.
    return (ItemPosDjBinding)bind(component, view, R.layout.item_pos_dj);
  }
}
