/*
 * Declares the public binding type for activity_forget_password. It holds eleven final view
 * references, including the toolbar include as a nested binding, and two bindable variables, a
 * ForgetPasswordViewModel and a member-number String. The getters return the stored fields. The
 * setters are abstract so the concrete class can mark its own dirty bits and schedule a rebind.
 * The static inflate and bind methods use the default component when none is given and always
 * target R.layout.activity_forget_password.
 */
package com.ralvelor.agent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvelor.agent.R;
import com.ralvelor.agent.modules.login.ForgetPasswordViewModel;

/**
 * Binding for activity_forget_password, the first-login setup. The fields are bound both ways to
 * ForgetPasswordViewModel; the submit calls it with memberNo.
 */
public abstract class ActivityForgetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final EditText etDefaultLoginPassword;

  @NonNull
  public final EditText etNewLoginPassword;

  @NonNull
  public final EditText etNewPayPassword;

  @NonNull
  public final EditText etPayPassword;

  @NonNull
  public final ImageView ivFour;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final ImageView ivThree;

  @NonNull
  public final ImageView ivTwo;

  /**
   * The toolbar include, held as a nested binding.
   */
  @NonNull
  public final LayoutToolbarBinding title;

  @NonNull
  public final LinearLayout toUpdate;

  @NonNull
  public final TextView tvSecret;

  /**
   * Read by the concrete class both while binding and when a click happens; while it is null,
   * clicks do nothing.
   */
  @Bindable
  protected ForgetPasswordViewModel mViewModel;

  /**
   * Read only when the submit is clicked, and passed to the view model as the member number.
   */
  @Bindable
  protected String mMemberNo;

  /**
   * The concrete class casts its bindings slots in exactly this parameter order, so reordering
   * parameters means reordering those casts.
   */
  protected ActivityForgetPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etDefaultLoginPassword, EditText etNewLoginPassword,
      EditText etNewPayPassword, EditText etPayPassword, ImageView ivFour, ImageView ivOne,
      ImageView ivThree, ImageView ivTwo, LayoutToolbarBinding title, LinearLayout toUpdate,
      TextView tvSecret) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDefaultLoginPassword = etDefaultLoginPassword;
    this.etNewLoginPassword = etNewLoginPassword;
    this.etNewPayPassword = etNewPayPassword;
    this.etPayPassword = etPayPassword;
    this.ivFour = ivFour;
    this.ivOne = ivOne;
    this.ivThree = ivThree;
    this.ivTwo = ivTwo;
    this.title = title;
    this.toUpdate = toUpdate;
    this.tvSecret = tvSecret;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind, so every LiveData is read
   * again from the new model.
   */
  public abstract void setViewModel(@Nullable ForgetPasswordViewModel viewModel);

  @Nullable
  public ForgetPasswordViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implementations store the value and request a rebind; the submit click reads the latest value
   * when it runs.
   */
  public abstract void setMemberNo(@Nullable String memberNo);

  @Nullable
  public String getMemberNo() {
    return mMemberNo;
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and casts its binding to this type; root is the parent
    // only when attachToRoot is true.
    return ViewDataBinding.<ActivityForgetPasswordBinding>inflateInternal(inflater, R.layout.activity_forget_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root view has no parent until the caller adds it.
    return ViewDataBinding.<ActivityForgetPasswordBinding>inflateInternal(inflater, R.layout.activity_forget_password, null, false, component);
  }

  /**
   * Binds an already-inflated view with the default component.
   */
  public static ActivityForgetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_forget_password.
    return (ActivityForgetPasswordBinding)bind(component, view, R.layout.activity_forget_password);
  }
}
