/*
 * Exposes the back and right icons, the right text and the title text of layout_toolbar as final
 * fields. The subclass finds these views by id and sets them once through the protected
 * constructor. The inflate and bind overloads all resolve to R.layout.layout_toolbar, and the ones
 * without a component pass DataBindingUtil's default component on.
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
 * Binding for R.layout.layout_toolbar, the title bar that the screens include as title, titleBar
 * or toolbar. It declares no bindable variables: the screens set the title text and the click
 * listeners on its views.
 */
public abstract class LayoutToolbarBinding extends ViewDataBinding {
  /**
   * Filled from the view with id iv_back, slot 1.
   */
  @NonNull
  public final ImageView ivBack;

  /**
   * From iv_right, slot 2.
   */
  @NonNull
  public final ImageView ivRight;

  /**
   * From tv_right, slot 3.
   */
  @NonNull
  public final TextView tvRight;

  /**
   * From tv_title, slot 4.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters come in the order the subclass casts slots 1 to 4; swapping two of the same type
   * would still compile but bind the wrong view.
   */
  protected LayoutToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivRight, TextView tvRight, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivRight = ivRight;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutToolbarBinding>inflateInternal(inflater, R.layout.layout_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutToolbarBinding>inflateInternal(inflater, R.layout.layout_toolbar, null, false, component);
  }

  public static LayoutToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from layout_toolbar.
    return (LayoutToolbarBinding)bind(component, view, R.layout.layout_toolbar);
  }
}
