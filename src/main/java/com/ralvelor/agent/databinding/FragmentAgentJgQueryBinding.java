/*
 * Declares the typed view handles and bindable variables for the fragment_agent_jg_query layout,
 * and the static entry points that inflate or bind that layout. Callers get an instance from
 * inflate or bind, which go through ViewDataBinding with either the default component or one they
 * pass in. A concrete subclass fills every final view field through the constructor and implements
 * the four abstract setters. The protected m-fields hold the bound variables, and the getters
 * return them as last stored.
 */
package com.ralvelor.agent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import com.ralvelor.agent.modules.home.agentjg.AgentJgQViewModel;
import com.ralvelor.agent.modules.home.agentjg.AgentJgQueryAdapter;

/**
 * The setters are abstract; a subclass implements them and keeps the dirty-state bookkeeping that
 * decides when views are refreshed.
 */
public abstract class FragmentAgentJgQueryBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout llSx;

  @NonNull
  public final LinearLayout popBg;

  @NonNull
  public final View popGone;

  @NonNull
  public final RadioButton rbStatusAll;

  @NonNull
  public final RadioButton rbStatusClose;

  @NonNull
  public final RadioButton rbStatusOpen;

  @NonNull
  public final RadioButton rbTypeAll;

  @NonNull
  public final RadioButton rbTypeGt;

  @NonNull
  public final RadioButton rbTypeQy;

  @NonNull
  public final RadioButton rbTypeXw;

  @NonNull
  public final RadioButton rbTypexAll;

  @NonNull
  public final RadioButton rbTypexOpen;

  @NonNull
  public final RadioButton rbTypexOther;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RadioGroup rgHztype;

  @NonNull
  public final RadioGroup rgStatus;

  @NonNull
  public final RadioGroup rgType;

  /**
   * The toolbar comes from an included layout, so it is exposed as its own binding object rather
   * than as a plain View.
   */
  @NonNull
  public final LayoutToolbarBinding title;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSelect;

  /**
   * Each bindable variable stays null until its setter runs, and its getter returns the field
   * exactly as stored.
   */
  @Bindable
  protected RecyclerView.LayoutManager mLayoutManager;

  @Bindable
  protected TradeQueryRequest mTradeQueryParams;

  @Bindable
  protected AgentJgQueryAdapter mAdapter;

  @Bindable
  protected AgentJgQViewModel mViewModel;

  /**
   * The first three arguments go straight to ViewDataBinding: the binding component, the root view
   * and how many observable local fields the binding watches. The remaining arguments are views
   * already found in the inflated tree, assigned one for one to the final fields.
   */
  protected FragmentAgentJgQueryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, LinearLayout llSx, LinearLayout popBg, View popGone,
      RadioButton rbStatusAll, RadioButton rbStatusClose, RadioButton rbStatusOpen,
      RadioButton rbTypeAll, RadioButton rbTypeGt, RadioButton rbTypeQy, RadioButton rbTypeXw,
      RadioButton rbTypexAll, RadioButton rbTypexOpen, RadioButton rbTypexOther,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, RadioGroup rgHztype,
      RadioGroup rgStatus, RadioGroup rgType, LayoutToolbarBinding title, TextView tvOk,
      TextView tvReset, TextView tvSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.llSx = llSx;
    this.popBg = popBg;
    this.popGone = popGone;
    this.rbStatusAll = rbStatusAll;
    this.rbStatusClose = rbStatusClose;
    this.rbStatusOpen = rbStatusOpen;
    this.rbTypeAll = rbTypeAll;
    this.rbTypeGt = rbTypeGt;
    this.rbTypeQy = rbTypeQy;
    this.rbTypeXw = rbTypeXw;
    this.rbTypexAll = rbTypexAll;
    this.rbTypexOpen = rbTypexOpen;
    this.rbTypexOther = rbTypexOther;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rgHztype = rgHztype;
    this.rgStatus = rgStatus;
    this.rgType = rgType;
    this.title = title;
    this.tvOk = tvOk;
    this.tvReset = tvReset;
    this.tvSelect = tvSelect;
  }

  public abstract void setLayoutManager(@Nullable RecyclerView.LayoutManager layoutManager);

  @Nullable
  public RecyclerView.LayoutManager getLayoutManager() {
    return mLayoutManager;
  }

  public abstract void setTradeQueryParams(@Nullable TradeQueryRequest tradeQueryParams);

  public abstract void setAdapter(@Nullable AgentJgQueryAdapter adapter);

  @Nullable
  public AgentJgQueryAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable AgentJgQViewModel viewModel);

  @Nullable
  public AgentJgQViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public TradeQueryRequest getTradeQueryParams() {
    return mTradeQueryParams;
  }

  /**
   * Inflates with no parent view and no attachment, using the default component held by
   * DataBindingUtil.
   */
  @NonNull
  public static FragmentAgentJgQueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAgentJgQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes this layout's id to inflateInternal, which inflates the layout and returns its binding.
   * When attachToRoot is false, the root only supplies layout parameters, as with LayoutInflater.
   */
  @NonNull
  @Deprecated
  public static FragmentAgentJgQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAgentJgQueryBinding>inflateInternal(inflater, R.layout.fragment_agent_jg_query, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAgentJgQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, but with a null root and no attachment.
    return ViewDataBinding.<FragmentAgentJgQueryBinding>inflateInternal(inflater, R.layout.fragment_agent_jg_query, null, false, component);
  }

  /**
   * Binds a view that is already inflated instead of inflating a new one, using the default
   * component.
   */
  public static FragmentAgentJgQueryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAgentJgQueryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind returning the binding registered for fragment_agent_jg_query, so the
    // view passed in should come from that layout.
    return (FragmentAgentJgQueryBinding)bind(component, view, R.layout.fragment_agent_jg_query);
  }
}
