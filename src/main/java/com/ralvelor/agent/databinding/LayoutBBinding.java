/*
 * Holds the three views of layout_b, a PointWidget, a time text and a ViewPager, as final fields
 * the subclass fills through the protected constructor. The static inflate and bind overloads all
 * end in ViewDataBinding helpers with R.layout.layout_b, and those without a component add
 * DataBindingUtil's default one.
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
import androidx.viewpager.widget.ViewPager;

import com.ralvelor.agent.R;
import com.ralvelor.agent.utils.PointWidget;

/**
 * Binding for layout_b, the first-run guide that activity_welcome's viewStubViewPager inflates.
 */
public abstract class LayoutBBinding extends ViewDataBinding {
  /**
   * Filled from the view with id iv_point, slot 1 in LayoutBBindingImpl.
   */
  @NonNull
  public final PointWidget ivPoint;

  /**
   * Filled from tv_time, slot 2.
   */
  @NonNull
  public final TextView tvTime;

  /**
   * Filled from view_pager, slot 3.
   */
  @NonNull
  public final ViewPager viewPager;

  protected LayoutBBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PointWidget ivPoint, TextView tvTime, ViewPager viewPager) {
    // LayoutBBindingImpl passes 0 local fields, since the layout observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPoint = ivPoint;
    this.tvTime = tvTime;
    this.viewPager = viewPager;
  }

  @NonNull
  public static LayoutBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the root is added to root at once; with false, root is used only for
    // layout params.
    return ViewDataBinding.<LayoutBBinding>inflateInternal(inflater, R.layout.layout_b, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the caller must attach the returned root itself.
    return ViewDataBinding.<LayoutBBinding>inflateInternal(inflater, R.layout.layout_b, null, false, component);
  }

  public static LayoutBBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from layout_b.
    return (LayoutBBinding)bind(component, view, R.layout.layout_b);
  }
}
