/*
 * Declares the typed handle for the activity_record layout. It holds final references to the
 * RecyclerView, the SmartRefreshLayout and the toolbar's binding, plus two bindable properties, a
 * LayoutManager and a RecordAdapter, whose setters are left to the subclass. Every static inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or bind with R.layout.activity_record,
 * and those calls return the concrete subclass for that layout. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent(), and the ones that take a component as Object are
 * deprecated.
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
import com.ralvelor.agent.modules.home.terminal.record.RecordAdapter;

/**
 * Typed view holder for R.layout.activity_record: a refreshable RecyclerView plus an included
 * toolbar.
 */
public abstract class ActivityRecordBinding extends ViewDataBinding {
  /**
   * Receives the view that mapBindings placed in its slot. The subclass pushes the adapter and the
   * layout manager into it during a binding pass.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Final and assigned once in the constructor. No property of this class feeds it, so callers
   * configure it directly.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * This is the binding of the included toolbar layout, not a View.
   */
  @NonNull
  public final LayoutToolbarBinding title;

  /**
   * Assigned by the subclass setters. The getters return whatever was last set, which may be null.
   */
  @Bindable
  protected LayoutManager mLayoutManager;

  /**
   * Changing it through setAdapter rather than writing the field is what sets its dirty bit and
   * schedules a rebind.
   */
  @Bindable
  protected RecordAdapter mAdapter;

  /**
   * The subclass passes views it has already cast from the mapBindings array, in this signature's
   * order, and this constructor only stores them.
   */
  protected ActivityRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, LayoutToolbarBinding title) {
    // _localFieldCount sizes ViewDataBinding's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.title = title;
  }

  /**
   * The subclass stores the value, marks it dirty and requests a rebind. The RecyclerView gets the
   * new value on the next binding pass, not during this call.
   */
  public abstract void setLayoutManager(@Nullable LayoutManager layoutManager);

  @Nullable
  public LayoutManager getLayoutManager() {
    return mLayoutManager;
  }

  /**
   * Works like setLayoutManager but for the adapter. Null is accepted and is passed on to the
   * RecyclerView as is.
   */
  public abstract void setAdapter(@Nullable RecordAdapter adapter);

  @Nullable
  public RecordAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Uses the app-wide default DataBindingComponent. With attachToRoot false, the caller adds the
   * view to root.
   */
  @NonNull
  public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the overload that takes a component, which hands the layout id to
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_record, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_record and returns the binding created for its
    // root. The cast holds because the layout id is fixed here.
    return ViewDataBinding.<ActivityRecordBinding>inflateInternal(inflater, R.layout.activity_record, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the layout parameters of the root element are not applied.
   */
  @NonNull
  public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same effect as passing a null parent with attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_record, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRecordBinding>inflateInternal(inflater, R.layout.activity_record, null, false, component);
  }

  /**
   * The view must have been inflated from R.layout.activity_record.
   */
  public static ActivityRecordBinding bind(@NonNull View view) {
    // Passes the default component, just as the inflate overloads without a component do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library build this layout's subclass for a view that has no binding
    // attached yet.
    return (ActivityRecordBinding)bind(component, view, R.layout.activity_record);
  }
}
