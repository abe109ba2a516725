/*
 * Declares the abstract binding for activity_terminal, with public final references to a
 * RelativeLayout and eight TextViews. The protected constructor sets these once, and a concrete
 * subclass calls it with the views it found. All inflate overloads reach
 * ViewDataBinding.inflateInternal with R.layout.activity_terminal. The overloads without a
 * component supply DataBindingUtil.getDefaultComponent(). bind attaches to a view that is already
 * inflated instead of creating one.
 */
package com.ralvelor.agent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvelor.agent.R;

/**
 * The base type for activity_terminal: the back area, the three terminal counts and the lines that
 * open the terminal screens.
 */
public abstract class ActivityTerminalBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final TextView tvBdsl;

  @NonNull
  public final TextView tvFvsz;

  @NonNull
  public final TextView tvRkzl;

  @NonNull
  public final TextView tvSjjl;

  @NonNull
  public final TextView tvWbdsl;

  @NonNull
  public final TextView tvZdcx;

  @NonNull
  public final TextView tvZdhb;

  @NonNull
  public final TextView tvZdht;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The views arrive
   * already cast, in this parameter order, which is not the order of their slots in the subclass's
   * array.
   */
  protected ActivityTerminalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlBack, TextView tvBdsl, TextView tvFvsz, TextView tvRkzl, TextView tvSjjl,
      TextView tvWbdsl, TextView tvZdcx, TextView tvZdhb, TextView tvZdht) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlBack = rlBack;
    this.tvBdsl = tvBdsl;
    this.tvFvsz = tvFvsz;
    this.tvRkzl = tvRkzl;
    this.tvSjjl = tvSjjl;
    this.tvWbdsl = tvWbdsl;
    this.tvZdcx = tvZdcx;
    this.tvZdhb = tvZdhb;
    this.tvZdht = tvZdht;
  }

  /**
   * With attachToRoot true the new root view is added to root at once; with false, root is only
   * used for layout parameters.
   */
  @NonNull
  public static ActivityTerminalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTerminalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTerminalBinding>inflateInternal(inflater, R.layout.activity_terminal, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the root view to a
   * container itself.
   */
  @NonNull
  public static ActivityTerminalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTerminalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTerminalBinding>inflateInternal(inflater, R.layout.activity_terminal, null, false, component);
  }

  /**
   * Builds the binding over an existing view tree rather than inflating a new one; the default
   * component is used.
   */
  public static ActivityTerminalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTerminalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of activity_terminal.
    return (ActivityTerminalBinding)bind(component, view, R.layout.activity_terminal);
  }
}
