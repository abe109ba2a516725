/*
 * Holds typed, final references to the eight views of the fragment_changer_bank layout, which a
 * concrete subclass's constructor fills in once. It also offers static factories that either
 * inflate that layout or attach to a view already inflated from it. Every inflate and bind
 * overload without a component argument passes DataBindingUtil.getDefaultComponent() to its
 * deprecated twin, and that twin does the work through ViewDataBinding. Callers then read the
 * public view fields directly.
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

/**
 * The base type for fragment_changer_bank: the bank card change (BindBankChangerFragment).
 */
public abstract class FragmentChangerBankBinding extends ViewDataBinding {
  @NonNull
  public final Button btCommit;

  @NonNull
  public final EditText etMemberNo;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etYzm;

  @NonNull
  public final ImageView ivBindBank;

  @NonNull
  public final LinearLayout llBank;

  @NonNull
  public final TextView tvSendYzm;

  @NonNull
  public final TextView tvType;

  /**
   * Only subclasses call this, and they must pass the views in exactly this parameter order. Each
   * argument is stored straight into the field at the same position, and nothing here checks that
   * a view belongs to the layout.
   */
  protected FragmentChangerBankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btCommit,
      EditText etMemberNo,
      EditText etPhone,
      EditText etYzm,
      ImageView ivBindBank,
      LinearLayout llBank,
      TextView tvSendYzm,
      TextView tvType) {
    // The base constructor runs first, with the watched-field count the subclass chose, before any
    // view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btCommit = btCommit;
    this.etMemberNo = etMemberNo;
    this.etPhone = etPhone;
    this.etYzm = etYzm;
    this.ivBindBank = ivBindBank;
    this.llBank = llBank;
    this.tvSendYzm = tvSendYzm;
    this.tvType = tvType;
  }

  @NonNull
  public static FragmentChangerBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_changer_bank, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentChangerBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_changer_bank under root. When attachToRoot is false, root only
    // supplies layout parameters and the returned binding's root view stays detached.
    return ViewDataBinding.<FragmentChangerBankBinding>inflateInternal(inflater, R.layout.fragment_changer_bank, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChangerBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_changer_bank, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentChangerBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root view somewhere itself.
    return ViewDataBinding.<FragmentChangerBankBinding>inflateInternal(inflater, R.layout.fragment_changer_bank, null, false, component);
  }

  /**
   * The view must have been inflated from R.layout.fragment_changer_bank.
   */
  public static FragmentChangerBankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentChangerBankBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from fragment_changer_bank. The cast throws
    // ClassCastException if the binding returned is of another type.
    return (FragmentChangerBankBinding)bind(component, view, R.layout.fragment_changer_bank);
  }
}
