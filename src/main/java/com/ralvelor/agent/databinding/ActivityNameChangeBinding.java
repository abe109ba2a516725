/*
 * Gives the short-name change screen typed handles to its views and to the NameChangeViewModel
 * they show, plus static factories for R.layout.activity_name_change. The inflate overloads
 * inflate through ViewDataBinding, and bind wraps a tree already inflated from the layout; the
 * short overloads add DataBindingUtil's default component. Callers set the model through the
 * abstract setViewModel, whose implementation stores it in mViewModel and schedules a pass that
 * fills etName.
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
import com.ralvelor.agent.modules.my.view_model.NameChangeViewModel;

/**
 * The base type for activity_name_change: the short-name change (NameChangeActivity). etName is
 * bound both ways to the view model's changeName.
 */
public abstract class ActivityNameChangeBinding extends ViewDataBinding {
  /**
   * etName's text is both filled from the model and written back to it, so code that sets the text
   * directly also updates changeName once the text watcher is attached.
   */
  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final LinearLayout llX;

  @NonNull
  public final LayoutToolbarBinding titleBar;

  @NonNull
  public final TextView tvSave;

  /**
   * mViewModel is null until setViewModel runs; while it is null, etName shows no text and edits
   * are written nowhere.
   */
  @Bindable
  protected NameChangeViewModel mViewModel;

  protected ActivityNameChangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etName,
      ImageView ivHead,
      ImageView ivLeft,
      LinearLayout llX,
      LayoutToolbarBinding titleBar,
      TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.ivHead = ivHead;
    this.ivLeft = ivLeft;
    this.llX = llX;
    this.titleBar = titleBar;
    this.tvSave = tvSave;
  }

  /**
   * The implementation also marks the model dirty and requests a rebind, so the new model's name
   * reaches etName on the next pass, not at once.
   */
  public abstract void setViewModel(@Nullable NameChangeViewModel viewModel);

  @Nullable
  public NameChangeViewModel getViewModel() {
    // Returns the last model passed to setViewModel, or null before the first call.
    return mViewModel;
  }

  @NonNull
  public static ActivityNameChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_name_change, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityNameChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the tree is returned unattached and root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityNameChangeBinding>inflateInternal(inflater, R.layout.activity_name_change, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNameChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_name_change, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityNameChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNameChangeBinding>inflateInternal(inflater, R.layout.activity_name_change, null, false, component);
  }

  /**
   * The view must have been inflated from R.layout.activity_name_change.
   */
  public static ActivityNameChangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityNameChangeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNameChangeBinding)bind(component, view, R.layout.activity_name_change);
  }
}
