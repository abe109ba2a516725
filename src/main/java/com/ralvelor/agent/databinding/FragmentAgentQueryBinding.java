/*
 * Exposes the views and bindable variables of the fragment_agent_query layout through a typed
 * binding object, plus static helpers that inflate the layout or attach to an existing view of it.
 * Callers pick an inflate or bind overload; each routes to ViewDataBinding with the layout id and
 * a component, either the default one or one supplied by the caller. The constructor stores the
 * found views in public final fields. The getters read back the protected variables that the
 * subclass's setters write.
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
import com.ralvelor.agent.modules.home.agent.AgentQViewModel;
import com.ralvelor.agent.modules.home.agent.AgentQueryAdapter;

/**
 * Holds one type filter group and one status filter group. The setters are left for a subclass to
 * implement.
 */
public abstract class FragmentAgentQueryBinding extends ViewDataBinding {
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
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RadioGroup rgStatus;

  @NonNull
  public final RadioGroup rgType;

  /**
   * The toolbar is an included layout, exposed as its own nested binding.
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
   * These variables are null until set; the getters simply read them back.
   */
  @Bindable
  protected RecyclerView.LayoutManager mLayoutManager;

  @Bindable
  protected TradeQueryRequest mTradeQueryParams;

  @Bindable
  protected AgentQueryAdapter mAdapter;

  @Bindable
  protected AgentQViewModel mViewModel;

  /**
   * _bindingComponent, _root and _localFieldCount are passed to ViewDataBinding unchanged. Each
   * remaining argument is assigned, in order, to the final field of the same name.
   */
  protected FragmentAgentQueryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, LinearLayout llSx, LinearLayout popBg, View popGone,
      RadioButton rbStatusAll, RadioButton rbStatusClose, RadioButton rbStatusOpen,
      RadioButton rbTypeAll, RadioButton rbTypeGt, RadioButton rbTypeQy, RadioButton rbTypeXw,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, RadioGroup rgStatus,
      RadioGroup rgType, LayoutToolbarBinding title, TextView tvOk, TextView tvReset,
      TextView tvSelect) {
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
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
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

  public abstract void setAdapter(@Nullable AgentQueryAdapter adapter);

  @Nullable
  public AgentQueryAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable AgentQViewModel viewModel);

  @Nullable
  public AgentQViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public TradeQueryRequest getTradeQueryParams() {
    return mTradeQueryParams;
  }

  /**
   * Uses the default component from DataBindingUtil, with no parent view and no attachment.
   */
  @NonNull
  public static FragmentAgentQueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAgentQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates fragment_agent_query under the given root and returns its binding.
   * The root is only attached to when attachToRoot is true.
   */
  @NonNull
  @Deprecated
  public static FragmentAgentQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAgentQueryBinding>inflateInternal(inflater, R.layout.fragment_agent_query, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAgentQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FragmentAgentQueryBinding>inflateInternal(inflater, R.layout.fragment_agent_query, null, false, component);
  }

  /**
   * For a view that is already inflated; this overload uses the default component.
   */
  public static FragmentAgentQueryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAgentQueryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind resolving the binding for fragment_agent_query, so the view should
    // come from that layout.
    return (FragmentAgentQueryBinding)bind(component, view, R.layout.fragment_agent_query);
  }
}
