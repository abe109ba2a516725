/*
 * Gives typed access to the views of R.layout.activity_share and to one bindable viewModel
 * variable. Callers get an instance through inflate or bind. Both routes end in ViewDataBinding,
 * which builds the concrete subclass and passes the views it found to the protected constructor.
 * The view fields are final and are set once there, so they point at the same views for the whole
 * life of the binding. setViewModel is left to the subclass, and getViewModel only reads the field
 * that setViewModel assigns.
 */
package com.ralvelor.agent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvelor.agent.R;

/**
 * Binding for R.layout.activity_share: the back button, the area saved as a picture with
 * the template id and its QR code, and the save button.
 */
public abstract class ActivityShareBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ImageView ivQr;

  @NonNull
  public final android.widget.RelativeLayout rlBg;

  @NonNull
  public final android.widget.TextView tvId;

  @NonNull
  public final android.widget.TextView tvSave;

  /**
   * Holds the last value given to setViewModel; it stays null until then, or after null is passed.
   */
  @Bindable
  protected com.ralvelor.agent.base.BaseViewModel mViewModel;

  protected ActivityShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivBack,
      android.widget.ImageView ivQr,
      android.widget.RelativeLayout rlBg,
      android.widget.TextView tvId,
      android.widget.TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivQr = ivQr;
    this.rlBg = rlBg;
    this.tvId = tvId;
    this.tvSave = tvSave;
  }

  public abstract void setViewModel(@Nullable com.ralvelor.agent.base.BaseViewModel ViewModel);

  @Nullable
  public com.ralvelor.agent.base.BaseViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Fills in the default DataBindingComponent so callers need not pass one; root and attachToRoot
   * behave as in LayoutInflater.inflate.
   */
  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShareBinding>inflateInternal(inflater, R.layout.activity_share, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout parameters are dropped and the view comes back
    // unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityShareBinding>inflateInternal(inflater, R.layout.activity_share, null, false, component);
  }

  public static ActivityShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of activity_share, because the layout id decides
    // which binding type is built.
    return (ActivityShareBinding)bind(component, view, R.layout.activity_share);
  }
}
