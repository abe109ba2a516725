/*
 * Declares typed fields for the result-item layout (a commit button, the included toolbar binding
 * in titleBar and three text views) and the static factories that inflate or bind that layout. It
 * has no bindable variables, so callers read and write these views directly.
 */
package com.ralvelor.agent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvelor.agent.R;

public abstract class ActivityRealCheckResultItemShowBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final Button btCommit;

  @NonNull
  public final LayoutToolbarBinding titleBar;

  @NonNull
  public final TextView tvRemake;

  @NonNull
  public final TextView tvSceneName;

  @NonNull
  public final TextView tvStatusName;

  /**
   * Each view reference is final and assigned once, from the views the subclass maps.
   */
  protected ActivityRealCheckResultItemShowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btCommit, LayoutToolbarBinding titleBar, TextView tvRemake,
      TextView tvSceneName, TextView tvStatusName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCommit = btCommit;
    this.titleBar = titleBar;
    this.tvRemake = tvRemake;
    this.tvSceneName = tvSceneName;
    this.tvStatusName = tvStatusName;
  }

  @NonNull
  public static ActivityRealCheckResultItemShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the parent supplies layout parameters and receives the view only
    // if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRealCheckResultItemShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRealCheckResultItemShowBinding>inflateInternal(inflater, R.layout.activity_real_check_result_item_show, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRealCheckResultItemShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRealCheckResultItemShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRealCheckResultItemShowBinding>inflateInternal(inflater, R.layout.activity_real_check_result_item_show, null, false, component);
  }

  /**
   * Binds a view that is already inflated instead of creating a new one.
   */
  public static ActivityRealCheckResultItemShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRealCheckResultItemShowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only for a view from activity_real_check_result_item_show.
    return (ActivityRealCheckResultItemShowBinding)bind(component, view, R.layout.activity_real_check_result_item_show);
  }
}
