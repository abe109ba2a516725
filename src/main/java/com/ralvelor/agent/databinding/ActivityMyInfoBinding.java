/*
 * Gives the my-information screen typed handles to its expandable list and included toolbar, plus
 * static factories for R.layout.activity_my_info. The inflate overloads inflate the layout through
 * ViewDataBinding, and bind wraps a tree already inflated from it; the short overloads only add
 * DataBindingUtil's default component. The subclass sets both final fields once, from the array it
 * maps out of the view tree.
 */
package com.ralvelor.agent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvelor.agent.R;

/**
 * The base type for activity_my_info: my information (MyInfoActivity), an expandable list of
 * the agent's details under the toolbar.
 */
public abstract class ActivityMyInfoBinding extends ViewDataBinding {
  @NonNull
  public final ExpandableListView expandedMenu;

  /**
   * title holds the toolbar include's binding, not a View; the toolbar's views are reached through
   * that binding's fields.
   */
  @NonNull
  public final LayoutToolbarBinding title;

  /**
   * The subclass passes the list and then the toolbar binding, in the same order as these
   * parameters.
   */
  protected ActivityMyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExpandableListView expandedMenu,
      LayoutToolbarBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandedMenu = expandedMenu;
    this.title = title;
  }

  @NonNull
  public static ActivityMyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_my_info, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityMyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the tree comes back unattached and root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityMyInfoBinding>inflateInternal(inflater, R.layout.activity_my_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_my_info, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityMyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyInfoBinding>inflateInternal(inflater, R.layout.activity_my_info, null, false, component);
  }

  /**
   * The view must have been inflated from R.layout.activity_my_info.
   */
  public static ActivityMyInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityMyInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding is built, so the cast holds only for trees inflated from
    // activity_my_info.
    return (ActivityMyInfoBinding)bind(component, view, R.layout.activity_my_info);
  }
}
