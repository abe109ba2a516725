/*
 * Declares the tvContent view field and the bindable MainActivity variable for the
 * dialog_private_policy layout. Its static factories inflate that layout, or bind an existing
 * view, and return the binding for it.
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
import com.ralvelor.agent.modules.home.MainActivity;

public abstract class DialogPrivatePolicyBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @Bindable
  protected MainActivity mActivity;

  /**
   * tvContent is the only view this class exposes; _localFieldCount comes from the subclass.
   */
  protected DialogPrivatePolicyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  /**
   * The subclass decides what setting the activity triggers; getActivity returns the stored
   * mActivity.
   */
  public abstract void setActivity(@Nullable MainActivity activity);

  @Nullable
  public MainActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static DialogPrivatePolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default DataBindingComponent from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPrivatePolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPrivatePolicyBinding>inflateInternal(inflater, R.layout.dialog_private_policy, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPrivatePolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPrivatePolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the view is neither attached nor given parent layout params.
    return ViewDataBinding.<DialogPrivatePolicyBinding>inflateInternal(inflater, R.layout.dialog_private_policy, null, false, component);
  }

  public static DialogPrivatePolicyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPrivatePolicyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id dialog_private_policy, whose binding class is this one.
    return (DialogPrivatePolicyBinding)bind(component, view, R.layout.dialog_private_policy);
  }
}
