/*
 * Exposes the views of activity_commit_money_check_result as final fields: one ImageView, three
 * TextViews and the toolbar include's binding. Every inflate and bind overload goes through
 * ViewDataBinding with R.layout.activity_commit_money_check_result. The library constructs the
 * subclass for that layout, which passes the mapped views to the constructor below. The type
 * declares no @Bindable variables, so callers change the screen by writing to the view fields
 * directly.
 */
package com.ralvelor.agent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvelor.agent.R;

/**
 * The base type for activity_commit_money_check_result: the result of a withdrawal
 * (CommitMoneyCheckResultActivity).
 */
public abstract class ActivityCommitMoneyCheckResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIsOk;

  /**
   * The included toolbar appears here as its binding, and its views are reached through that
   * binding's own fields.
   */
  @NonNull
  public final LayoutToolbarBinding titleBar;

  @NonNull
  public final TextView tvBackHome;

  @NonNull
  public final TextView tvIsOk;

  @NonNull
  public final TextView tvMessage;

  /**
   * The parameters come in alphabetical order of field name, with three TextViews in a row, so
   * swapping two of them still compiles but wires the wrong views.
   */
  protected ActivityCommitMoneyCheckResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIsOk,
      LayoutToolbarBinding titleBar,
      TextView tvBackHome,
      TextView tvIsOk,
      TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIsOk = ivIsOk;
    this.titleBar = titleBar;
    this.tvBackHome = tvBackHome;
    this.tvIsOk = tvIsOk;
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static ActivityCommitMoneyCheckResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is null, attachToRoot is ignored and the inflated root gets no parent layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_commit_money_check_result, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCommitMoneyCheckResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCommitMoneyCheckResultBinding>inflateInternal(inflater, R.layout.activity_commit_money_check_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommitMoneyCheckResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_commit_money_check_result, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCommitMoneyCheckResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCommitMoneyCheckResultBinding>inflateInternal(inflater, R.layout.activity_commit_money_check_result, null, false, component);
  }

  /**
   * The view must have been inflated from R.layout.activity_commit_money_check_result.
   */
  public static ActivityCommitMoneyCheckResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityCommitMoneyCheckResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCommitMoneyCheckResultBinding)bind(component, view, R.layout.activity_commit_money_check_result);
  }
}
