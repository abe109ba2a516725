/*
 * Gives typed access to the views of R.layout.activity_success. The included toolbar is exposed as
 * its own LayoutToolbarBinding rather than as a view. inflate and bind resolve to ViewDataBinding,
 * which creates the concrete subclass and fills the final fields through the protected
 * constructor. The layout declares no variables, so these fields are the whole interface.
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
 * The base type for activity_success: the toolbar include, the result text and the confirm button.
 */
public abstract class ActivitySuccessBinding extends ViewDataBinding {
  /**
   * Nested binding for the toolbar include; its views are reached through it, not from this class.
   */
  @NonNull
  public final LayoutToolbarBinding title;

  @NonNull
  public final TextView tvA;

  @NonNull
  public final TextView tvCommit;

  protected ActivitySuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding title, TextView tvA, TextView tvCommit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.tvA = tvA;
    this.tvCommit = tvCommit;
  }

  @NonNull
  public static ActivitySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent; with attachToRoot false, the caller adds the
    // returned root to a parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySuccessBinding>inflateInternal(inflater, R.layout.activity_success, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the view is created without a parent and its root layout params
    // are not applied.
    return ViewDataBinding.<ActivitySuccessBinding>inflateInternal(inflater, R.layout.activity_success, null, false, component);
  }

  public static ActivitySuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of activity_success.
    return (ActivitySuccessBinding)bind(component, view, R.layout.activity_success);
  }
}
