/*
 * Holds the views of the account query screen layout: the date row with its label and arrow icon,
 * the list inside its pull-to-refresh container, two text views and the included toolbar's own
 * binding. It also declares four bindable variables. Callers get an instance from inflate or bind,
 * then pass an adapter, a layout manager and query parameters through the abstract setters, which
 * the concrete subclass turns into view updates. The getters only return the last stored value.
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
import com.ralvelor.agent.modules.home.account.AccountQueryAdapter;
import com.ralvelor.agent.modules.home.account.AccountViewModel;

public abstract class FragmentAccountQueryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dateLinear;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final ImageView imageQueryDownUp;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The bindable fields are written by the subclass setters. Reading them through the getters
   * never refreshes a view.
   */
  @Bindable
  protected AccountQueryAdapter mAdapter;

  @Bindable
  protected RecyclerView.LayoutManager mLayoutManager;

  @Bindable
  protected AccountViewModel mViewModel;

  @Bindable
  protected TradeQueryRequest mTradeQueryParams;

  /**
   * This is the binding object of the included toolbar layout, not a view, so the toolbar's own
   * views and variables are reached through it.
   */
  @NonNull
  public final LayoutToolbarBinding title;

  @NonNull
  public final TextView tvInacc;

  @NonNull
  public final TextView tvOutacc;

  /**
   * _localFieldCount is the number of observed slots the base class tracks. The subclass passes 1,
   * the slot used for the toolbar binding.
   */
  protected FragmentAccountQueryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dateLinear, TextView dateText, ImageView imageQueryDownUp,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, LayoutToolbarBinding title,
      TextView tvInacc, TextView tvOutacc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateLinear = dateLinear;
    this.dateText = dateText;
    this.imageQueryDownUp = imageQueryDownUp;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.title = title;
    this.tvInacc = tvInacc;
    this.tvOutacc = tvOutacc;
  }

  public abstract void setAdapter(@Nullable AccountQueryAdapter adapter);

  @Nullable
  public RecyclerView.LayoutManager getLayoutManager() {
    return mLayoutManager;
  }

  public abstract void setLayoutManager(@Nullable RecyclerView.LayoutManager layoutManager);

  @Nullable
  public AccountQueryAdapter getAdapter() {
    return mAdapter;
  }

  @Nullable
  public AccountViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable AccountViewModel viewModel);

  @Nullable
  public TradeQueryRequest getTradeQueryParams() {
    return mTradeQueryParams;
  }

  public abstract void setTradeQueryParams(@Nullable TradeQueryRequest tradeQueryParams);

  /**
   * Inflates fragment_account_query with the default binding component. When attachToRoot is
   * false, root only supplies layout parameters for the returned root view.
   */
  @NonNull
  public static FragmentAccountQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component. Every inflate path ends in inflateInternal with the same layout
   * id.
   */
  @NonNull
  @Deprecated
  public static FragmentAccountQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountQueryBinding>inflateInternal(inflater, R.layout.fragment_account_query, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is detached and has no parent layout
   * parameters.
   */
  @NonNull
  public static FragmentAccountQueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountQueryBinding>inflateInternal(inflater, R.layout.fragment_account_query, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentAccountQueryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountQueryBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base bind call is cast to this type.
    return (FragmentAccountQueryBinding)bind(component, view, R.layout.fragment_account_query);
  }
}
