/*
 * Declares the typed view handle for activity_risk: public final references to four TextViews and
 * the rlBack RelativeLayout, with no included binding and no bindable properties. Every inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or bind with R.layout.activity_risk,
 * and the overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.ralvelor.agent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvelor.agent.R;

/**
 * The base type for activity_risk: the back area, the three deduction amounts and the line that
 * opens the deduction list.
 */
public abstract class ActivityRiskBinding extends ViewDataBinding {
  @NonNull
  public final TextView rBjcd;

  @NonNull
  public final TextView rBjykk;

  @NonNull
  public final TextView rCdxj;

  /**
   * The only field here that is not a TextView.
   */
  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final TextView tvFxkk;

  /**
   * The subclass passes views already cast from its mapped array, and this constructor only stores
   * them.
   */
  protected ActivityRiskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView rBjcd, TextView rBjykk, TextView rCdxj, RelativeLayout rlBack, TextView tvFxkk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rBjcd = rBjcd;
    this.rBjykk = rBjykk;
    this.rCdxj = rCdxj;
    this.rlBack = rlBack;
    this.tvFxkk = tvFxkk;
  }

  @NonNull
  public static ActivityRiskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component to the overload that names the layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRiskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies the layout parameters and the caller adds the
    // view.
    return ViewDataBinding.<ActivityRiskBinding>inflateInternal(inflater, R.layout.activity_risk, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRiskBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout parameters are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRiskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The fixed layout id is what makes the cast to ActivityRiskBinding hold.
    return ViewDataBinding.<ActivityRiskBinding>inflateInternal(inflater, R.layout.activity_risk, null, false, component);
  }

  public static ActivityRiskBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRiskBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of activity_risk.
    return (ActivityRiskBinding)bind(component, view, R.layout.activity_risk);
  }
}
