/*
 * Gives typed access to the transaction query layout: a date row and its text, two image views, a
 * refreshable list, a sum row and its text, and the included toolbar. It declares four bindable
 * values: a layout manager, an adapter, a TradeQueryRequest for query parameters and a view model.
 * A concrete subclass implements the four setters, and the getters return what those setters
 * stored. Static factories inflate fragment_trans_query or bind an existing root, filling in
 * DataBindingUtil's default component when none is given.
 */
package com.ralvelor.agent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralvelor.agent.R;
import com.ralvelor.agent.modules.bean.TradeQueryRequest;
import com.ralvelor.agent.modules.home.trade.TradeQueryAdapter;
import com.ralvelor.agent.modules.home.trade.TransQViewModel;

/**
 * Abstract so that rebinding for this layout lives in a subclass; callers reach each widget by
 * field.
 */
public abstract class FragmentTransQueryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dateLinear;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final ImageView imageQueryDownUp;

  @NonNull
  public final ImageView imgClose;

  /**
   * Declared separately from refreshLayout, so the list and its refresh container are two distinct
   * fields.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView sumText;

  /**
   * A nested binding for the included toolbar layout rather than a view.
   */
  @NonNull
  public final LayoutToolbarBinding title;

  @NonNull
  public final LinearLayout transSumLinear;

  @Bindable
  protected RecyclerView.LayoutManager mLayoutManager;

  @Bindable
  protected TradeQueryAdapter mAdapter;

  /**
   * A request object exposed to the layout as a bindable value; it is null until
   * setTradeQueryParams runs.
   */
  @Bindable
  protected TradeQueryRequest mTradeQueryParams;

  @Bindable
  protected TransQViewModel mViewModel;

  /**
   * Every view argument must come from the inflated fragment_trans_query hierarchy;
   * _localFieldCount is the number of local fields the base class observes.
   */
  protected FragmentTransQueryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dateLinear, TextView dateText, ImageView imageQueryDownUp, ImageView imgClose,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TextView sumText,
      LayoutToolbarBinding title, LinearLayout transSumLinear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateLinear = dateLinear;
    this.dateText = dateText;
    this.imageQueryDownUp = imageQueryDownUp;
    this.imgClose = imgClose;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.sumText = sumText;
    this.title = title;
    this.transSumLinear = transSumLinear;
  }

  public abstract void setLayoutManager(@Nullable RecyclerView.LayoutManager layoutManager);

  @Nullable
  public RecyclerView.LayoutManager getLayoutManager() {
    return mLayoutManager;
  }

  public abstract void setAdapter(@Nullable TradeQueryAdapter adapter);

  @Nullable
  public TradeQueryAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Left abstract; what assignment triggers is decided by the subclass.
   */
  public abstract void setTradeQueryParams(@Nullable TradeQueryRequest tradeQueryParams);

  @Nullable
  public TradeQueryRequest getTradeQueryParams() {
    // Returns the last request handed to the setter, or null if none was given.
    return mTradeQueryParams;
  }

  public abstract void setViewModel(@Nullable TransQViewModel viewModel);

  @Nullable
  public TransQViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTransQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic call types the base-class result as this binding for the fragment_trans_query
    // layout.
    return ViewDataBinding.<FragmentTransQueryBinding>inflateInternal(inflater, R.layout.fragment_trans_query, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTransQueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root gets no parent layout parameters.
    return ViewDataBinding.<FragmentTransQueryBinding>inflateInternal(inflater, R.layout.fragment_trans_query, null, false, component);
  }

  public static FragmentTransQueryBinding bind(@NonNull View view) {
    // For a root view already inflated from fragment_trans_query.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTransQueryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of fragment_trans_query.
    return (FragmentTransQueryBinding)bind(component, view, R.layout.fragment_trans_query);
  }
}
