/*
 * Declares typed handles for the activity_active_set layout, which are a commit button, a
 * RecyclerView, a refresh layout and the included toolbar binding. It also holds two bindable
 * values, a layout manager and an ActiveSetAdapter, and provides static factories that inflate or
 * bind that layout. The setters are abstract, so a subclass decides how a new value reaches
 * recyclerView, while the getters just return the stored fields. Each inflate and bind overload
 * ends in a ViewDataBinding call keyed by R.layout.activity_active_set, and the overloads without
 * a component pass DataBindingUtil's default.
 */
package com.ralvelor.agent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.LayoutManager;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralvelor.agent.R;
import com.ralvelor.agent.modules.home.active.ActiveSetAdapter;

public abstract class ActivityActiveSetBinding extends ViewDataBinding {
  /**
   * Held as a handle only; no bindable value here refers to it.
   */
  @NonNull
  public final Button btCommit;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The included toolbar's own binding object, not a plain view.
   */
  @NonNull
  public final LayoutToolbarBinding title;

  /**
   * Null until setLayoutManager runs; a subclass reads it when applying values.
   */
  @Bindable
  protected LayoutManager mLayoutManager;

  @Bindable
  protected ActiveSetAdapter mAdapter;

  /**
   * Only stores references to views that a subclass has already resolved, and passes the
   * observed-field count on to ViewDataBinding.
   */
  protected ActivityActiveSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btCommit, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      LayoutToolbarBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCommit = btCommit;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.title = title;
  }

  /**
   * An implementation has to flag the change and request a rebind, because assigning the field
   * alone updates no view.
   */
  public abstract void setLayoutManager(@Nullable LayoutManager layoutManager);

  @Nullable
  public LayoutManager getLayoutManager() {
    return mLayoutManager;
  }

  public abstract void setAdapter(@Nullable ActiveSetAdapter adapter);

  @Nullable
  public ActiveSetAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ActivityActiveSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityActiveSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_active_set and returns its binding typed as this class.
    return ViewDataBinding.<ActivityActiveSetBinding>inflateInternal(inflater, R.layout.activity_active_set, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityActiveSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityActiveSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root's layout params are not resolved against a container.
    return ViewDataBinding.<ActivityActiveSetBinding>inflateInternal(inflater, R.layout.activity_active_set, null, false, component);
  }

  public static ActivityActiveSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityActiveSetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when view is the root of a tree inflated from activity_active_set.
    return (ActivityActiveSetBinding)bind(component, view, R.layout.activity_active_set);
  }
}
