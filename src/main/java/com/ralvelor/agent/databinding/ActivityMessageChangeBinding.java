/*
 * Gives the information-change screen typed handles to its views, and static factories that create
 * them from R.layout.activity_message_change. The inflate overloads inflate the layout through
 * ViewDataBinding, and bind wraps a tree that was already inflated from it. The short overloads
 * only add DataBindingUtil's default component and pass on to the longer ones. The concrete
 * subclass sets every final field once, in its constructor, from the array it maps out of the view
 * tree, so the fields never change afterwards.
 */
package com.ralvelor.agent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ralvelor.agent.R;

/**
 * The base type for activity_message_change: the information change (MessageChangeActivity),
 * ID card and bank card tabs over a ViewPager.
 */
public abstract class ActivityMessageChangeBinding extends ViewDataBinding {
  @NonNull
  public final View lineView;

  @NonNull
  public final RadioGroup rgIsFrom;

  @NonNull
  public final RadioButton rgSfz;

  @NonNull
  public final RadioButton rgYhk;

  /**
   * titleBar is the binding of the included toolbar layout, not a View, so the toolbar's own views
   * are reached through its fields.
   */
  @NonNull
  public final LayoutToolbarBinding titleBar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * _localFieldCount tells the base class how many observed objects the subclass tracks. The views
   * arrive in this exact order, so any change to it must be matched by the casts in the subclass
   * constructor.
   */
  protected ActivityMessageChangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View lineView,
      RadioGroup rgIsFrom,
      RadioButton rgSfz,
      RadioButton rgYhk,
      LayoutToolbarBinding titleBar,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineView = lineView;
    this.rgIsFrom = rgIsFrom;
    this.rgSfz = rgSfz;
    this.rgYhk = rgYhk;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  /**
   * With attachToRoot false, the new tree is returned unattached, and root, if given, only
   * supplies layout parameters.
   */
  @NonNull
  public static ActivityMessageChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_message_change, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityMessageChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMessageChangeBinding>inflateInternal(inflater, R.layout.activity_message_change, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMessageChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_message_change, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityMessageChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMessageChangeBinding>inflateInternal(inflater, R.layout.activity_message_change, null, false, component);
  }

  /**
   * The view must have been inflated from R.layout.activity_message_change.
   */
  public static ActivityMessageChangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityMessageChangeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding is built for view, so the cast holds only for trees
    // inflated from activity_message_change.
    return (ActivityMessageChangeBinding)bind(component, view, R.layout.activity_message_change);
  }
}
