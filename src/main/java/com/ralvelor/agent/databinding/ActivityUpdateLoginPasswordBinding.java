/*
 * Declares typed public handles on a password-change form: three EditTexts, three ImageViews, a
 * LinearLayout and the included toolbar's own binding. The protected constructor assigns them
 * once, from the views a concrete subclass finds. Static inflate overloads all reach
 * ViewDataBinding.inflateInternal with R.layout.activity_update_login_password, and the ones
 * without a component supply DataBindingUtil.getDefaultComponent(). bind wraps a tree that is
 * already inflated.
 */
package com.ralvelor.agent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvelor.agent.R;

/**
 * Binding for activity_update_login_password. It has no expressions: UpdateLoginPasswordActivity
 * sets the listeners and reads the fields itself.
 */
public abstract class ActivityUpdateLoginPasswordBinding extends ViewDataBinding {
  @NonNull
  public final EditText etConfirmNew;

  @NonNull
  public final EditText etNew;

  @NonNull
  public final EditText etOld;

  @NonNull
  public final ImageView ivConfirmNew;

  @NonNull
  public final ImageView ivNew;

  @NonNull
  public final ImageView ivOld;

  /**
   * A nested binding, not a View: reach the toolbar's views through its own fields and its root
   * through getRoot().
   */
  @NonNull
  public final LayoutToolbarBinding titleBar;

  @NonNull
  public final LinearLayout toLoginLayout;

  /**
   * Parameters arrive already cast, in this order; the subclass maps its array slots onto them,
   * and the order differs from the slot numbers.
   */
  protected ActivityUpdateLoginPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etConfirmNew, EditText etNew, EditText etOld,
      ImageView ivConfirmNew, ImageView ivNew, ImageView ivOld, LayoutToolbarBinding titleBar,
      LinearLayout toLoginLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etConfirmNew = etConfirmNew;
    this.etNew = etNew;
    this.etOld = etOld;
    this.ivConfirmNew = ivConfirmNew;
    this.ivNew = ivNew;
    this.ivOld = ivOld;
    this.titleBar = titleBar;
    this.toLoginLayout = toLoginLayout;
  }

  /**
   * With attachToRoot true the inflated root joins root right away; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityUpdateLoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateLoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUpdateLoginPasswordBinding>inflateInternal(inflater, R.layout.activity_update_login_password, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent; the caller must attach the returned root view.
   */
  @NonNull
  public static ActivityUpdateLoginPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateLoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUpdateLoginPasswordBinding>inflateInternal(inflater, R.layout.activity_update_login_password, null, false, component);
  }

  /**
   * Builds the binding over an existing view tree with the default component.
   */
  public static ActivityUpdateLoginPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpdateLoginPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_update_login_password.
    return (ActivityUpdateLoginPasswordBinding)bind(component, view, R.layout.activity_update_login_password);
  }
}
