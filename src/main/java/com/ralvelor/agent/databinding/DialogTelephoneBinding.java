/*
 * Declares the binding type for R.layout.dialog_telephone. It holds the number view tt and a
 * bindable HomePageFragment. Its static inflate and bind factories all end in
 * ViewDataBinding.inflateInternal or bind with the dialog_telephone layout id. Subclasses must
 * implement setFragment so that a new fragment is stored and passed on to the views, while
 * getFragment only reads the field. The overloads without a component argument pass
 * DataBindingUtil's default component to their deprecated counterparts.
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
import com.ralvelor.agent.modules.home.HomePageFragment;

/**
 * The base type for dialog_telephone: the hotline dialog of the home tab. Its two buttons call
 * the fragment variable: cancel() and telePhone().
 */
public abstract class DialogTelephoneBinding extends ViewDataBinding {
  /**
   * Final and non-null: set once in the constructor from the view the implementation located for
   * this layout.
   */
  @NonNull
  public final TextView tt;

  @Bindable
  protected HomePageFragment mFragment;

  /**
   * _localFieldCount is the number of observable fields the implementation watches;
   * DialogTelephoneBindingImpl passes 0.
   */
  protected DialogTelephoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tt = tt;
  }

  public abstract void setFragment(@Nullable HomePageFragment fragment);

  @Nullable
  public HomePageFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static DialogTelephoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was last given to DataBindingUtil.setDefaultComponent, and
    // may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_telephone, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogTelephoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTelephoneBinding>inflateInternal(inflater, R.layout.dialog_telephone, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTelephoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes to the overload that passes a null parent and false, so the caller must attach the
    // returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_telephone, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogTelephoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogTelephoneBinding>inflateInternal(inflater, R.layout.dialog_telephone, null, false, component);
  }

  /**
   * The view must have been inflated from R.layout.dialog_telephone.
   */
  public static DialogTelephoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogTelephoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on bind returning the implementation registered for dialog_telephone.
    return (DialogTelephoneBinding)bind(component, view, R.layout.dialog_telephone);
  }
}
