/*
 * Declares the typed view references and the WithDrawViewModel variable for the activity_with_draw
 * layout; a subclass supplies the binding logic by implementing setViewModel. The constructor
 * stores views that the subclass has already located in public final fields, and callers use those
 * fields directly. Every static inflate and bind method ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.activity_with_draw. The shorter overloads only add DataBindingUtil's default
 * component.
 */
package com.ralvelor.agent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvelor.agent.R;
import com.ralvelor.agent.modules.my.view_model.WithDrawViewModel;
import com.ralvelor.agent.utils.PwdKeyboardView;

/**
 * The base type for activity_with_draw: the withdrawal (WithDrawActivity). The subclass shows
 * the view model's card, amount, balance and fee.
 */
public abstract class ActivityWithDrawBinding extends ViewDataBinding {
  @NonNull
  public final EditText etMoney;

  @NonNull
  public final PwdKeyboardView keyBoard;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rlX;

  /**
   * The toolbar is an included layout, so it is exposed as its own binding rather than as a view.
   */
  @NonNull
  public final LayoutToolbarBinding titleBar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvAlldraw;

  @NonNull
  public final TextView tvTxz;

  /**
   * Read back by getViewModel. It is null until the subclass's setViewModel stores a model.
   */
  @Bindable
  protected WithDrawViewModel mViewModel;

  protected ActivityWithDrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etMoney,
      PwdKeyboardView keyBoard,
      LinearLayout ll1,
      RelativeLayout rl1,
      RelativeLayout rlX,
      LayoutToolbarBinding titleBar,
      TextView tv1,
      TextView tvAlldraw,
      TextView tvTxz) {
    // _localFieldCount is the number of observable slots the subclass watches; the base class
    // sizes its table of observed fields from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.etMoney = etMoney;
    this.keyBoard = keyBoard;
    this.ll1 = ll1;
    this.rl1 = rl1;
    this.rlX = rlX;
    this.titleBar = titleBar;
    this.tv1 = tv1;
    this.tvAlldraw = tvAlldraw;
    this.tvTxz = tvTxz;
  }

  public abstract void setViewModel(@Nullable WithDrawViewModel viewModel);

  @Nullable
  public WithDrawViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityWithDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is null or attachToRoot is false, the layout is inflated but not added to a
    // parent, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_with_draw, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityWithDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWithDrawBinding>inflateInternal(inflater, R.layout.activity_with_draw, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWithDrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with DataBindingUtil's default component, which stays null unless the app installs
    // one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_with_draw, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityWithDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root has no parent and no layout params
    // taken from one.
    return ViewDataBinding.<ActivityWithDrawBinding>inflateInternal(inflater, R.layout.activity_with_draw, null, false, component);
  }

  /**
   * The view must have been inflated from R.layout.activity_with_draw.
   */
  public static ActivityWithDrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityWithDrawBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the view by the layout id R.layout.activity_with_draw and casts the result to this
    // type.
    return (ActivityWithDrawBinding)bind(component, view, R.layout.activity_with_draw);
  }
}
