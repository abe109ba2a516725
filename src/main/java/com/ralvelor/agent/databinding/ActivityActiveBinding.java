/*
 * Declares typed view fields and a view model slot for the activity_active layout, plus static
 * factories that inflate that layout or attach to an existing view. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_active. The framework then
 * returns a concrete subclass that fills these fields through the constructor. Subclasses
 * implement setViewModel, and getViewModel only reads the mViewModel they store.
 */
package com.ralvelor.agent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvelor.agent.R;
import com.ralvelor.agent.modules.home.active.ActiveViewModel;

/**
 * Views are public final fields, assigned once in the constructor. The view model lives in
 * mViewModel and changes only through setViewModel.
 */
public abstract class ActivityActiveBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout lA;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final TextView tvBjcd;

  @NonNull
  public final TextView tvBjyfx;

  @NonNull
  public final TextView tvBjykk;

  @NonNull
  public final TextView tvCdxj;

  @NonNull
  public final TextView tvHdfx;

  @NonNull
  public final TextView tvHdkk;

  @NonNull
  public final TextView tvHdsz;

  @NonNull
  public final TextView tvYfx;

  @Bindable
  protected ActiveViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields to track.
   * ActivityActiveBindingImpl passes 0.
   */
  protected ActivityActiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, LinearLayout lA, RelativeLayout rlBack, TextView tvBjcd, TextView tvBjyfx,
      TextView tvBjykk, TextView tvCdxj, TextView tvHdfx, TextView tvHdkk, TextView tvHdsz,
      TextView tvYfx) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.lA = lA;
    this.rlBack = rlBack;
    this.tvBjcd = tvBjcd;
    this.tvBjyfx = tvBjyfx;
    this.tvBjykk = tvBjykk;
    this.tvCdxj = tvCdxj;
    this.tvHdfx = tvHdfx;
    this.tvHdkk = tvHdkk;
    this.tvHdsz = tvHdsz;
    this.tvYfx = tvYfx;
  }

  public abstract void setViewModel(@Nullable ActiveViewModel viewModel);

  @Nullable
  public ActiveViewModel getViewModel() {
    // Returns null until setViewModel has stored a non-null model.
    return mViewModel;
  }

  @NonNull
  public static ActivityActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent registered with DataBindingUtil, which is null unless
    // one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_active, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id activity_active lets the framework build the matching binding class. The type
    // parameter gives the result its type.
    return ViewDataBinding.<ActivityActiveBinding>inflateInternal(inflater, R.layout.activity_active, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_active, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so no container's layout parameters are
    // applied to the root view.
    return ViewDataBinding.<ActivityActiveBinding>inflateInternal(inflater, R.layout.activity_active, null, false, component);
  }

  public static ActivityActiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityActiveBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the base bind, relying on the layout id to choose
    // ActivityActiveBindingImpl for this view.
    return (ActivityActiveBinding)bind(component, view, R.layout.activity_active);
  }
}
