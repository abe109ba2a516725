/*
 * Holds typed references to every widget of the terminal query layout and the three bindable
 * values that feed its list. It also offers static factories that inflate or bind that layout.
 * Each overload that takes no component fills in DataBindingUtil's default component and hands off
 * to a deprecated overload, which passes the fragment_terminal_query layout id to the base class.
 * A concrete subclass receives the views through the constructor and implements the three setters,
 * so the getters here only return what the last setter stored.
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
import com.ralvelor.agent.modules.home.terminal.query.TerQueryAdapter;
import com.ralvelor.agent.modules.home.terminal.query.TerminalQViewModel;

/**
 * Abstract so that rebinding for this layout lives in a subclass; callers hold this type and reach
 * each widget through a final field.
 */
public abstract class FragmentTerminalQueryBinding extends ViewDataBinding {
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
  public final RadioButton rbStatusUnuse;

  @NonNull
  public final RadioButton rbStatusUse;

  @NonNull
  public final RadioButton rbTypeAll;

  @NonNull
  public final RadioButton rbTypeCt;

  @NonNull
  public final RadioButton rbTypeDq;

  @NonNull
  public final RadioButton rbTypeMpos;

  @NonNull
  public final RadioButton rbTypeZn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RadioGroup rgStatus;

  @NonNull
  public final RadioGroup rgType;

  @NonNull
  public final RadioGroup rgTypex;

  /**
   * A nested binding for the included toolbar layout rather than a view; the toolbar's own widgets
   * are reached through it.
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
   * Protected so the subclass can read it during a rebind; it stays null until setLayoutManager
   * runs.
   */
  @Bindable
  protected RecyclerView.LayoutManager mLayoutManager;

  @Bindable
  protected TerQueryAdapter mAdapter;

  @Bindable
  protected TerminalQViewModel mViewModel;

  /**
   * Every view argument must already come from the inflated hierarchy. _localFieldCount tells the
   * base class how many local fields it must observe for changes.
   */
  protected FragmentTerminalQueryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, LinearLayout llSx, LinearLayout popBg, View popGone,
      RadioButton rbStatusAll, RadioButton rbStatusUnuse, RadioButton rbStatusUse,
      RadioButton rbTypeAll, RadioButton rbTypeCt, RadioButton rbTypeDq, RadioButton rbTypeMpos,
      RadioButton rbTypeZn, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      RadioGroup rgStatus, RadioGroup rgType, RadioGroup rgTypex, LayoutToolbarBinding title,
      TextView tvOk, TextView tvReset, TextView tvSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.llSx = llSx;
    this.popBg = popBg;
    this.popGone = popGone;
    this.rbStatusAll = rbStatusAll;
    this.rbStatusUnuse = rbStatusUnuse;
    this.rbStatusUse = rbStatusUse;
    this.rbTypeAll = rbTypeAll;
    this.rbTypeCt = rbTypeCt;
    this.rbTypeDq = rbTypeDq;
    this.rbTypeMpos = rbTypeMpos;
    this.rbTypeZn = rbTypeZn;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rgStatus = rgStatus;
    this.rgType = rgType;
    this.rgTypex = rgTypex;
    this.title = title;
    this.tvOk = tvOk;
    this.tvReset = tvReset;
    this.tvSelect = tvSelect;
  }

  /**
   * Left abstract so the subclass decides how a new value is marked for rebinding.
   */
  public abstract void setLayoutManager(@Nullable RecyclerView.LayoutManager layoutManager);

  @Nullable
  public RecyclerView.LayoutManager getLayoutManager() {
    // May return null if no layout manager has been set yet.
    return mLayoutManager;
  }

  public abstract void setAdapter(@Nullable TerQueryAdapter adapter);

  @Nullable
  public TerQueryAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable TerminalQViewModel viewModel);

  @Nullable
  public TerminalQViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the returned view is not
   * added to it.
   */
  @NonNull
  public static FragmentTerminalQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTerminalQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic call types the base-class result as this binding, using this layout's id.
    return ViewDataBinding.<FragmentTerminalQueryBinding>inflateInternal(inflater, R.layout.fragment_terminal_query, root, attachToRoot, component);
  }

  /**
   * For inflating with no parent at all.
   */
  @NonNull
  public static FragmentTerminalQueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTerminalQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root gets no layout parameters from a
    // parent.
    return ViewDataBinding.<FragmentTerminalQueryBinding>inflateInternal(inflater, R.layout.fragment_terminal_query, null, false, component);
  }

  /**
   * For a view already inflated from fragment_terminal_query, for example by a fragment's own
   * inflater.
   */
  public static FragmentTerminalQueryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTerminalQueryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds if view is the root of fragment_terminal_query.
    return (FragmentTerminalQueryBinding)bind(component, view, R.layout.fragment_terminal_query);
  }
}
