/*
 * Holds the seven views of the fragment_identity layout that have ids as public final fields, and
 * offers inflate and bind factories for it; the layout has no binding variable. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated Object
 * overloads. Those overloads call inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_identity.
 */
package com.ralvelor.agent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvelor.agent.R;

public abstract class FragmentIdentityBinding extends ViewDataBinding {
  @NonNull
  public final Button btCommit;

  @NonNull
  public final ImageView ivCons;

  @NonNull
  public final ImageView ivPros;

  @NonNull
  public final LinearLayout llIdentity;

  @NonNull
  public final TextView tvIdentity;

  /**
   * tvName is an EditText, unlike the other tv fields, so its text can be edited by the user.
   */
  @NonNull
  public final EditText tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Each view is assigned once here, and the final fields keep that reference afterwards.
   */
  protected FragmentIdentityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btCommit, ImageView ivCons, ImageView ivPros, LinearLayout llIdentity,
      TextView tvIdentity, EditText tvName, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCommit = btCommit;
    this.ivCons = ivCons;
    this.ivPros = ivPros;
    this.llIdentity = llIdentity;
    this.tvIdentity = tvIdentity;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @NonNull
  public static FragmentIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; root may be null.
    return ViewDataBinding.<FragmentIdentityBinding>inflateInternal(inflater, R.layout.fragment_identity, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIdentityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach getRoot() itself.
    return ViewDataBinding.<FragmentIdentityBinding>inflateInternal(inflater, R.layout.fragment_identity, null, false, component);
  }

  public static FragmentIdentityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentIdentityBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general result of ViewDataBinding.bind to this type.
    return (FragmentIdentityBinding)bind(component, view, R.layout.fragment_identity);
  }
}
