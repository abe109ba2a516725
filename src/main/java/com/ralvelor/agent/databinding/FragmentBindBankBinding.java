/*
 * Declares the binding type for R.layout.fragment_bind_bank and exposes ten views as public final
 * fields, which the implementation passes in from its view lookup. The layout declares no
 * variables. The static factories inflate or bind the layout: the overloads without a component
 * argument pass DataBindingUtil's default component to the deprecated ones, which call
 * ViewDataBinding.inflateInternal or bind with this layout's id.
 */
package com.ralvelor.agent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvelor.agent.R;

/**
 * Binding for R.layout.fragment_bind_bank, the bank card step of the real-name wizard.
 */
public abstract class FragmentBindBankBinding extends ViewDataBinding {
  /**
   * Every view field is non-null and assigned once in the constructor, so callers can use them
   * right after inflate or bind returns.
   */
  @NonNull
  public final android.widget.Button btCommit;

  @NonNull
  public final android.widget.EditText etMemberNo;

  @NonNull
  public final android.widget.EditText etPhone;

  @NonNull
  public final android.widget.EditText etYzm;

  @NonNull
  public final android.widget.ImageView ivBindBank;

  @NonNull
  public final android.widget.ImageView ivSelectSmall;

  @NonNull
  public final android.widget.LinearLayout llBank;

  @NonNull
  public final android.widget.TextView tvAgreement;

  @NonNull
  public final android.widget.TextView tvSendYzm;

  @NonNull
  public final android.widget.TextView tvType;

  /**
   * The view parameters follow field order, not slot order; the implementation maps each slot to
   * its parameter, for example slot 10 to btCommit and slot 1 to ivBindBank.
   */
  protected FragmentBindBankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btCommit,
      android.widget.EditText etMemberNo,
      android.widget.EditText etPhone,
      android.widget.EditText etYzm,
      android.widget.ImageView ivBindBank,
      android.widget.ImageView ivSelectSmall,
      android.widget.LinearLayout llBank,
      android.widget.TextView tvAgreement,
      android.widget.TextView tvSendYzm,
      android.widget.TextView tvType) {
    // The root and the local field count go to ViewDataBinding before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btCommit = btCommit;
    this.etMemberNo = etMemberNo;
    this.etPhone = etPhone;
    this.etYzm = etYzm;
    this.ivBindBank = ivBindBank;
    this.ivSelectSmall = ivSelectSmall;
    this.llBank = llBank;
    this.tvAgreement = tvAgreement;
    this.tvSendYzm = tvSendYzm;
    this.tvType = tvType;
  }

  @NonNull
  public static FragmentBindBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBindBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBindBankBinding>inflateInternal(inflater, R.layout.fragment_bind_bank, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBindBankBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes to the overload that passes a null parent and false, so the returned root is not
    // attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBindBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBindBankBinding>inflateInternal(inflater, R.layout.fragment_bind_bank, null, false, component);
  }

  public static FragmentBindBankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBindBankBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the layout id resolves to this layout's implementation.
    return (FragmentBindBankBinding)bind(component, view, R.layout.fragment_bind_bank);
  }
}
