/*
 * Gives typed inflate and bind entry points for activity_terminal_query. Each overload forwards to
 * ViewDataBinding.inflateInternal or bind with that layout id, and supplies
 * DataBindingUtil.getDefaultComponent() when no component is passed. The binding exposes only its
 * root, reached through getRoot().
 */
package com.ralvelor.agent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvelor.agent.R;

/**
 * The base type for activity_terminal_query: the terminal query screen (TerminalQueryActivity),
 * which only hosts its navigation graph, so it has no view fields and no variables.
 */
public abstract class ActivityTerminalQueryBinding extends ViewDataBinding {
  /**
   * Only passes the field count up; the concrete subclass gives 0.
   */
  protected ActivityTerminalQueryBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With attachToRoot true the inflated root is added to root at once; otherwise root only
   * supplies layout parameters.
   */
  @NonNull
  public static ActivityTerminalQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTerminalQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTerminalQueryBinding>inflateInternal(inflater, R.layout.activity_terminal_query, root, attachToRoot, component);
  }

  /**
   * No parent and no attaching: the caller adds the returned root view itself.
   */
  @NonNull
  public static ActivityTerminalQueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTerminalQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTerminalQueryBinding>inflateInternal(inflater, R.layout.activity_terminal_query, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated instead of creating one, using the default
   * component.
   */
  public static ActivityTerminalQueryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTerminalQueryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of activity_terminal_query.
    return (ActivityTerminalQueryBinding)bind(component, view, R.layout.activity_terminal_query);
  }
}
