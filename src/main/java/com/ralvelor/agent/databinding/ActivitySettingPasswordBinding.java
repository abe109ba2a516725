/*
 * Serves as the base binding for the activity_setting_password layout, holding the views and the
 * toolbar binding that a subclass constructor passes in. It declares two bindable variables,
 * viewModel and phone, whose setters the subclass implements and whose getters read the stored
 * fields. The static inflate and bind factories all go through ViewDataBinding with
 * R.layout.activity_setting_password, and the result is typed as this class.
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
import com.ralvelor.agent.modules.my.vm.SettingPasswordViewModel;

public abstract class ActivitySettingPasswordBinding extends ViewDataBinding {
  public final EditText etDefaultLoginPassword;

  public final EditText etNewLoginPassword;

  public final EditText etNewPayPassword;

  public final EditText etPayPassword;

  public final EditText etResult;

  public final ImageView ivFour;

  public final ImageView ivHint;

  public final ImageView ivOne;

  public final ImageView ivThree;

  public final ImageView ivTwo;

  public final LinearLayout llHint;

  /**
   * The included toolbar layout arrives as its own binding object, not as a view.
   */
  public final LayoutToolbarBinding title;

  public final LinearLayout toUpdate;

  public final TextView tvSecret;

  @Bindable
  protected SettingPasswordViewModel mViewModel;

  @Bindable
  protected String mPhone;

  /**
   * Only stores what it receives: the subclass constructor resolves every view beforehand, and
   * _localFieldCount tells the superclass how many observed fields to track.
   */
  protected ActivitySettingPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etDefaultLoginPassword, EditText etNewLoginPassword, EditText etNewPayPassword,
      EditText etPayPassword, EditText etResult, ImageView ivFour, ImageView ivHint, ImageView ivOne,
      ImageView ivThree, ImageView ivTwo, LinearLayout llHint, LayoutToolbarBinding title,
      LinearLayout toUpdate, TextView tvSecret) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDefaultLoginPassword = etDefaultLoginPassword;
    this.etNewLoginPassword = etNewLoginPassword;
    this.etNewPayPassword = etNewPayPassword;
    this.etPayPassword = etPayPassword;
    this.etResult = etResult;
    this.ivFour = ivFour;
    this.ivHint = ivHint;
    this.ivOne = ivOne;
    this.ivThree = ivThree;
    this.ivTwo = ivTwo;
    this.llHint = llHint;
    this.title = title;
    this.toUpdate = toUpdate;
    this.tvSecret = tvSecret;
  }

  public abstract void setViewModel(SettingPasswordViewModel viewModel);

  public SettingPasswordViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setPhone(String phone);

  public String getPhone() {
    return mPhone;
  }

  @NonNull
  public static ActivitySettingPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under the optional parent and returns the binding
    // created for it.
    return ViewDataBinding.<ActivitySettingPasswordBinding>inflateInternal(inflater, R.layout.activity_setting_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching the new view anywhere.
    return ViewDataBinding.<ActivitySettingPasswordBinding>inflateInternal(inflater, R.layout.activity_setting_password, null, false, component);
  }

  public static ActivitySettingPasswordBinding bind(@NonNull View view) {
    // Attaches a binding to a view inflated without data binding, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The superclass bind returns a general binding for the layout id, which is cast to this type
    // here.
    return (ActivitySettingPasswordBinding)bind(component, view, R.layout.activity_setting_password);
  }
}
