/*
 * Typed binding for item_grid_view_cream, holding one non-null ImageView, ivCream, that the
 * concrete subclass supplies once through the constructor. All inflate overloads funnel into
 * ViewDataBinding.inflateInternal with R.layout.item_grid_view_cream, and the short ones add
 * DataBindingUtil's default component. bind wraps a view that was already inflated.
 */
package com.ralvelor.agent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvelor.agent.R;

/**
 * The base type for item_grid_view_cream: one receipt photo.
 */
public abstract class ItemGridViewCreamBinding extends ViewDataBinding {
  /**
   * The photo view, final, so it points at the same ImageView for as long as this binding lives.
   */
  @NonNull
  public final ImageView ivCream;

  /**
   * The subclass passes 0 for _localFieldCount because nothing here is observed.
   */
  protected ItemGridViewCreamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCream) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCream = ivCream;
  }

  @NonNull
  public static ItemGridViewCreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGridViewCreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is also added to root; the binding wraps the
    // layout's own root either way.
    return ViewDataBinding.<ItemGridViewCreamBinding>inflateInternal(inflater, R.layout.item_grid_view_cream, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGridViewCreamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGridViewCreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and no attach.
    return ViewDataBinding.<ItemGridViewCreamBinding>inflateInternal(inflater, R.layout.item_grid_view_cream, null, false, component);
  }

  public static ItemGridViewCreamBinding bind(@NonNull View view) {
    // Uses the default component; the view must be the root of item_grid_view_cream.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGridViewCreamBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of item_grid_view_cream.
    return (ItemGridViewCreamBinding)bind(component, view, R.layout.item_grid_view_cream);
  }
}
