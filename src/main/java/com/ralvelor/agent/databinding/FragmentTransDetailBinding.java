/*
 * Gives typed access to the transaction detail layout: an amount row and its text, the included
 * toolbar binding and a list, together with a bindable layout manager, view model and adapter.
 * Static factories inflate or bind fragment_trans_detail through the base class, and a concrete
 * subclass implements the setters that the getters read back.
 */
package com.ralvelor.agent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvelor.agent.R;
import com.ralvelor.agent.modules.home.trade.LabelValueAdapter;
import com.ralvelor.agent.modules.home.trade.TransDViewModel;

/**
 * Abstract so that the per-layout rebinding of the list lives in a subclass.
 */
public abstract class FragmentTransDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout amtLinear;

  @NonNull
  public final TextView amtText;

  /**
   * A nested binding for the included toolbar layout, not a plain view.
   */
  @NonNull
  public final LayoutToolbarBinding title;

  @NonNull
  public final RecyclerView transListview;

  /**
   * These three values are null until their setters run; the subclass reads them when rebinding.
   */
  @Bindable
  protected RecyclerView.LayoutManager mLayoutManager;

  @Bindable
  protected TransDViewModel mViewModel;

  @Bindable
  protected LabelValueAdapter mAdapter;

  /**
   * _localFieldCount is the number of local fields the base class observes for changes.
   */
  protected FragmentTransDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout amtLinear, TextView amtText, LayoutToolbarBinding title,
      RecyclerView transListview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amtLinear = amtLinear;
    this.amtText = amtText;
    this.title = title;
    this.transListview = transListview;
  }

  public abstract void setLayoutManager(@Nullable RecyclerView.LayoutManager layoutManager);

  @Nullable
  public RecyclerView.LayoutManager getLayoutManager() {
    return mLayoutManager;
  }

  /**
   * Left abstract, like the other setters, so the subclass controls what assignment does.
   */
  public abstract void setViewModel(@Nullable TransDViewModel viewModel);

  @Nullable
  public TransDViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setAdapter(@Nullable LabelValueAdapter adapter);

  @Nullable
  public LabelValueAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentTransDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTransDetailBinding>inflateInternal(inflater, R.layout.fragment_trans_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTransDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no parent layout parameters.
    return ViewDataBinding.<FragmentTransDetailBinding>inflateInternal(inflater, R.layout.fragment_trans_detail, null, false, component);
  }

  public static FragmentTransDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTransDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of fragment_trans_detail.
    return (FragmentTransDetailBinding)bind(component, view, R.layout.fragment_trans_detail);
  }
}
