/*
 * Declares the typed view fields and the view-model variable of the activity_rate_template layout,
 * plus static factories that inflate or bind it. The factories pass the layout id to
 * ViewDataBinding, which returns the concrete subclass. That subclass implements setViewModel.
 */
package com.ralvelor.agent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvelor.agent.R;

/**
 * It holds the root layout, a RecyclerView, the toolbar binding and a save text view, each
 * assigned once in the constructor.
 */
public abstract class ActivityRateTemplateBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout bgLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerAddRate;

  @NonNull
  public final com.ralvelor.agent.databinding.LayoutToolbarBinding title;

  @NonNull
  public final TextView tvSave;

  /**
   * It is assigned by the subclass's setViewModel and read back through getViewModel.
   */
  @Bindable
  protected com.ralvelor.agent.modules.home.rate.RateTemplateViewModel mViewModel;

  protected ActivityRateTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout bgLayout,
      androidx.recyclerview.widget.RecyclerView recyclerAddRate,
      com.ralvelor.agent.databinding.LayoutToolbarBinding title, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgLayout = bgLayout;
    this.recyclerAddRate = recyclerAddRate;
    this.title = title;
    this.tvSave = tvSave;
  }

  public abstract void setViewModel(@Nullable com.ralvelor.agent.modules.home.rate.RateTemplateViewModel ViewModel);

  @Nullable
  public com.ralvelor.agent.modules.home.rate.RateTemplateViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityRateTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component; the parent supplies layout parameters and receives the
    // view only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRateTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRateTemplateBinding>inflateInternal(inflater, R.layout.activity_rate_template, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRateTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent and never attaches, so the caller places the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRateTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRateTemplateBinding>inflateInternal(inflater, R.layout.activity_rate_template, null, false, component);
  }

  /**
   * Wraps an existing view of this layout instead of inflating a new one.
   */
  public static ActivityRateTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRateTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_rate_template.
    return (ActivityRateTemplateBinding)bind(component, view, R.layout.activity_rate_template);
  }
}
