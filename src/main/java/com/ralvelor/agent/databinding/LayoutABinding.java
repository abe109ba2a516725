/*
 * Holds the image and time views of layout_a as final fields, which the subclass fills through the
 * protected constructor. Its inflate and bind entry points all resolve to R.layout.layout_a, and
 * the overloads without a component add DataBindingUtil's default component and forward.
 */
package com.ralvelor.agent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvelor.agent.R;

/**
 * Binding for layout_a, the splash that activity_welcome's viewStubImage inflates.
 */
public abstract class LayoutABinding extends ViewDataBinding {
  /**
   * Filled from the view with id iv_image, which LayoutABindingImpl maps to slot 1.
   */
  @NonNull
  public final ImageView ivImage;

  /**
   * Filled from the view with id tv_time, slot 2 in LayoutABindingImpl.
   */
  @NonNull
  public final TextView tvTime;

  /**
   * The subclass passes 0 local fields and the two views already cast from their mapped slots.
   */
  protected LayoutABinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvTime = tvTime;
  }

  @NonNull
  public static LayoutABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false, root only lends its
    // layout params.
    return ViewDataBinding.<LayoutABinding>inflateInternal(inflater, R.layout.layout_a, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutABinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutABinding>inflateInternal(inflater, R.layout.layout_a, null, false, component);
  }

  public static LayoutABinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutABinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from layout_a.
    return (LayoutABinding)bind(component, view, R.layout.layout_a);
  }
}
