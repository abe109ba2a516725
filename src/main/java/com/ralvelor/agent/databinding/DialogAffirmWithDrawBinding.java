/*
 * Declares the typed views of the dialog_affirm_with_draw layout: a PwdEditText, a
 * PwdKeyboardView, a LinearLayout and a TextView. It also declares a WithDrawViewModel variable
 * named dialogWithDraw. A concrete subclass implements setDialogWithDraw and passes the views it
 * finds to the constructor, which stores them in public final fields. Every inflate and bind
 * overload resolves to ViewDataBinding.inflateInternal or bind keyed by
 * R.layout.dialog_affirm_with_draw; the shorter ones only supply DataBindingUtil's default
 * component.
 */
package com.ralvelor.agent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvelor.agent.R;
import com.ralvelor.agent.modules.my.view_model.WithDrawViewModel;
import com.ralvelor.agent.utils.PwdEditText;
import com.ralvelor.agent.utils.PwdKeyboardView;

/**
 * The base type for dialog_affirm_with_draw: the pay password dialog of a withdrawal. etInput is
 * the password field, the view with id dialog_kbv; the view model and the withdrawal screens
 * read and write it under that name.
 */
public abstract class DialogAffirmWithDrawBinding extends ViewDataBinding {
  @NonNull
  public final PwdEditText etInput;

  @NonNull
  public final PwdKeyboardView keyBoard;

  @NonNull
  public final LinearLayout llA;

  @NonNull
  public final TextView tvPasswordAffirm;

  /**
   * Returned by getDialogWithDraw. It is null until the subclass stores a model here through
   * setDialogWithDraw.
   */
  @Bindable
  protected WithDrawViewModel mDialogWithDraw;

  protected DialogAffirmWithDrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PwdEditText etInput,
      PwdKeyboardView keyBoard,
      LinearLayout llA,
      TextView tvPasswordAffirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.keyBoard = keyBoard;
    this.llA = llA;
    // The fields are final and set only here, so they keep pointing at the same views for the
    // binding's whole life.
    this.tvPasswordAffirm = tvPasswordAffirm;
  }

  public abstract void setDialogWithDraw(@Nullable WithDrawViewModel dialogWithDraw);

  @Nullable
  public WithDrawViewModel getDialogWithDraw() {
    return mDialogWithDraw;
  }

  @NonNull
  public static DialogAffirmWithDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component, which
    // stays null unless the app installs one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_affirm_with_draw, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogAffirmWithDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAffirmWithDrawBinding>inflateInternal(inflater, R.layout.dialog_affirm_with_draw, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAffirmWithDrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_affirm_with_draw, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogAffirmWithDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout params from a container and the caller
    // must place it.
    return ViewDataBinding.<DialogAffirmWithDrawBinding>inflateInternal(inflater, R.layout.dialog_affirm_with_draw, null, false, component);
  }

  /**
   * The view must have been inflated from R.layout.dialog_affirm_with_draw.
   */
  public static DialogAffirmWithDrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogAffirmWithDrawBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the view by the layout id R.layout.dialog_affirm_with_draw and casts the result to
    // this type.
    return (DialogAffirmWithDrawBinding)bind(component, view, R.layout.dialog_affirm_with_draw);
  }
}
