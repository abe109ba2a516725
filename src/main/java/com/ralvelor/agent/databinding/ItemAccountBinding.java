/*
 * Provides the typed handle for the item_account layout: two non-null text views, tvKeys and
 * tvValues, stored as final fields and filled once by the constructor. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with R.layout.item_account. The shorter overloads add the
 * default component that DataBindingUtil holds. bind does the same for a view that was already
 * inflated, and the concrete subclass decides which views reach the constructor.
 */
package com.ralvelor.agent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvelor.agent.R;

/**
 * The base type for item_account, a name/value line of my account. AccountAdapter inflates the
 * layout itself and reaches the views by id.
 */
public abstract class ItemAccountBinding extends ViewDataBinding {
  /**
   * Left-hand text of the row, assigned once in the constructor, so a reference a caller keeps
   * stays valid for the binding's whole life.
   */
  @NonNull
  public final TextView tvKeys;

  /**
   * Right-hand text of the same row, final like tvKeys.
   */
  @NonNull
  public final TextView tvValues;

  /**
   * _localFieldCount is the number of observed fields the base class tracks; the subclass passes
   * 0.
   */
  protected ItemAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvKeys,
      TextView tvValues) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvKeys = tvKeys;
    this.tvValues = tvValues;
  }

  @NonNull
  public static ItemAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, passing whatever default component DataBindingUtil
    // holds at call time.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_account, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is also added to root; the binding still
    // belongs to the layout's own root view.
    return ViewDataBinding.<ItemAccountBinding>inflateInternal(inflater, R.layout.item_account, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_account, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller receives a detached view and must add it to a
    // container itself.
    return ViewDataBinding.<ItemAccountBinding>inflateInternal(inflater, R.layout.item_account, null, false, component);
  }

  /**
   * The view must have been inflated from R.layout.item_account.
   */
  public static ItemAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of item_account.
    return (ItemAccountBinding)bind(component, view, R.layout.item_account);
  }
}
