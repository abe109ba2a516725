/*
 * Abstract binding for the about screen. Every inflate and bind overload ends in inflateInternal
 * or bind with R.layout.activity_about_women, and the concrete object that comes back is the one
 * the data-binding mapper builds for that layout.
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
 * Binding for activity_about_women: the title bar and the version line.
 */
public abstract class ActivityAboutWomenBinding extends ViewDataBinding {
  /**
   * This is the toolbar's own binding, not a view; its root view is title.getRoot().
   */
  @NonNull
  public final LayoutToolbarBinding title;

  @NonNull
  public final TextView tvVersion;

  protected ActivityAboutWomenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding title, TextView tvVersion) {
    // _localFieldCount sizes the table of observed fields; the Impl passes 1 for the toolbar.
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.tvVersion = tvVersion;
  }

  @NonNull
  public static ActivityAboutWomenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil holds as its default, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutWomenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to root before it is returned.
    return ViewDataBinding.<ActivityAboutWomenBinding>inflateInternal(inflater, R.layout.activity_about_women, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutWomenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutWomenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root comes back unattached and with no container to size its layout
    // params against.
    return ViewDataBinding.<ActivityAboutWomenBinding>inflateInternal(inflater, R.layout.activity_about_women, null, false, component);
  }

  public static ActivityAboutWomenBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutWomenBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_about_women.
    return (ActivityAboutWomenBinding)bind(component, view, R.layout.activity_about_women);
  }
}
