/*
 * Declares typed handles for the activity_active_lose_child layout, which are its RecyclerView,
 * refresh layout and included toolbar binding. It also holds two bindable values, a layout manager
 * and an ActiveLoseChildAdapter, and provides static factories that inflate or bind that layout.
 * The abstract setters are filled in by ActivityActiveLoseChildBindingImpl, which applies the
 * values to recyclerView on its next binding pass. The getters return the stored fields as they
 * are. Each factory overload ends in a ViewDataBinding call keyed by
 * R.layout.activity_active_lose_child, and the overloads without a component use DataBindingUtil's
 * default.
 */
package com.ralvelor.agent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.LayoutManager;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralvelor.agent.R;
import com.ralvelor.agent.modules.home.active.ActiveLoseChildAdapter;

public abstract class ActivityActiveLoseChildBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The included toolbar's binding object, whose own bindings run as part of this one's.
   */
  @NonNull
  public final LayoutToolbarBinding title;

  @Bindable
  protected LayoutManager mLayoutManager;

  /**
   * Null until setAdapter runs; when it is unset, the first binding pass gives recyclerView a null
   * adapter.
   */
  @Bindable
  protected ActiveLoseChildAdapter mAdapter;

  /**
   * Stores views that the subclass has already resolved, and passes the observed-field count on to
   * ViewDataBinding.
   */
  protected ActivityActiveLoseChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      LayoutToolbarBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.title = title;
  }

  /**
   * An implementation must flag the change and request a rebind, because a field write alone would
   * not reach recyclerView.
   */
  public abstract void setLayoutManager(@Nullable LayoutManager layoutManager);

  @Nullable
  public LayoutManager getLayoutManager() {
    return mLayoutManager;
  }

  public abstract void setAdapter(@Nullable ActiveLoseChildAdapter adapter);

  @Nullable
  public ActiveLoseChildAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ActivityActiveLoseChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, which uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityActiveLoseChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_active_lose_child and returns its binding typed as this class.
    return ViewDataBinding.<ActivityActiveLoseChildBinding>inflateInternal(inflater, R.layout.activity_active_lose_child, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityActiveLoseChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityActiveLoseChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root's layout params are not resolved against
    // a container.
    return ViewDataBinding.<ActivityActiveLoseChildBinding>inflateInternal(inflater, R.layout.activity_active_lose_child, null, false, component);
  }

  public static ActivityActiveLoseChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityActiveLoseChildBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when view is the root of a tree inflated from
    // activity_active_lose_child.
    return (ActivityActiveLoseChildBinding)bind(component, view, R.layout.activity_active_lose_child);
  }
}
