/*
 * Abstract binding for activity_active_backm. It holds the search, list, refresh and toolbar views
 * and two bindable variables whose setters the subclass implements; the getters return the stored
 * fields. Every inflate and bind overload reaches inflateInternal or bind with
 * R.layout.activity_active_backm and casts the result to this type.
 */
package com.ralvelor.agent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.LayoutManager;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralvelor.agent.R;
import com.ralvelor.agent.modules.home.active.ActiveBackmAdapter;

/**
 * The base type for activity_active_backm. It exposes the search box, search icon, list, refresh
 * layout and toolbar include. A subclass maps the views and pushes mAdapter and mLayoutManager
 * into recyclerView.
 */
public abstract class ActivityActiveBackmBinding extends ViewDataBinding {
  /**
   * The search text box; this class attaches no listener to it.
   */
  @NonNull
  public final EditText etSearch;

  /**
   * The search icon; this class sets no click on it.
   */
  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A SmartRefreshLayout from the refresh library; this class only exposes it.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * This is the toolbar include's binding, not a view; its root is title.getRoot().
   */
  @NonNull
  public final LayoutToolbarBinding title;

  /**
   * Write this only through setLayoutManager. A direct assignment skips the dirty flag and the
   * rebind.
   */
  @Bindable
  protected LayoutManager mLayoutManager;

  /**
   * Write this only through setAdapter, for the same reason.
   */
  @Bindable
  protected ActiveBackmAdapter mAdapter;

  /**
   * The views arrive already resolved from the layout. _localFieldCount is how many fields the
   * subclass observes.
   */
  protected ActivityActiveBackmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, ImageView ivSearch, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, LayoutToolbarBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivSearch = ivSearch;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.title = title;
  }

  public abstract void setLayoutManager(@Nullable LayoutManager layoutManager);

  @Nullable
  public LayoutManager getLayoutManager() {
    // Returns the stored field directly, which is null until a manager has been set.
    return mLayoutManager;
  }

  /**
   * Follows the same contract as setLayoutManager, for the list adapter.
   */
  public abstract void setAdapter(@Nullable ActiveBackmAdapter adapter);

  @Nullable
  public ActiveBackmAdapter getAdapter() {
    // Null until an adapter has been set.
    return mAdapter;
  }

  @NonNull
  public static ActivityActiveBackmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityActiveBackmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.activity_active_backm fixes which layout this type binds. A null component falls
    // back to no custom binding component.
    return ViewDataBinding.<ActivityActiveBackmBinding>inflateInternal(inflater, R.layout.activity_active_backm, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityActiveBackmBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes to the parentless overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityActiveBackmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the result is detached and the root's layout params are not computed against
    // a container.
    return ViewDataBinding.<ActivityActiveBackmBinding>inflateInternal(inflater, R.layout.activity_active_backm, null, false, component);
  }

  public static ActivityActiveBackmBinding bind(@NonNull View view) {
    // Takes the default component, as inflate does.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityActiveBackmBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of activity_active_backm.
    return (ActivityActiveBackmBinding)bind(component, view, R.layout.activity_active_backm);
  }
}
