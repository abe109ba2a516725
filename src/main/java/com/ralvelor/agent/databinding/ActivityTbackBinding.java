/*
 * Gives typed access to the views of R.layout.activity_tback, with the toolbar include exposed as
 * a nested LayoutToolbarBinding. Views arrive through the protected constructor in alphabetical
 * field order. That order differs from the slot order used when the tree is mapped. inflate and
 * bind both end in ViewDataBinding, which picks the concrete subclass for this layout.
 */
package com.ralvelor.agent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvelor.agent.R;

/**
 * The base type for activity_tback: the toolbar include, the target picker, the SN range with its
 * scan icons and the confirm button.
 */
public abstract class ActivityTbackBinding extends ViewDataBinding {
  @NonNull
  public final EditText etEndsn;

  @NonNull
  public final EditText etStartsn;

  @NonNull
  public final ImageView ivEndsn;

  @NonNull
  public final ImageView ivStartsn;

  @NonNull
  public final LayoutToolbarBinding title;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvX;

  @NonNull
  public final TextView tvXj;

  /**
   * Parameter order must match what the subclass passes: two EditTexts, two ImageViews and three
   * TextViews share types, so a swapped argument compiles and quietly crosses the views.
   */
  protected ActivityTbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etEndsn, EditText etStartsn, ImageView ivEndsn, ImageView ivStartsn,
      LayoutToolbarBinding title, TextView tvCommit, TextView tvX, TextView tvXj) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etEndsn = etEndsn;
    this.etStartsn = etStartsn;
    this.ivEndsn = ivEndsn;
    this.ivStartsn = ivStartsn;
    this.title = title;
    this.tvCommit = tvCommit;
    this.tvX = tvX;
    this.tvXj = tvXj;
  }

  @NonNull
  public static ActivityTbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; root supplies the layout params, and the view is
    // attached to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTbackBinding>inflateInternal(inflater, R.layout.activity_tback, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned view is detached and its root layout params are ignored.
    return ViewDataBinding.<ActivityTbackBinding>inflateInternal(inflater, R.layout.activity_tback, null, false, component);
  }

  public static ActivityTbackBinding bind(@NonNull View view) {
    // Builds a binding over an activity_tback root that is already inflated, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of activity_tback.
    return (ActivityTbackBinding)bind(component, view, R.layout.activity_tback);
  }
}
