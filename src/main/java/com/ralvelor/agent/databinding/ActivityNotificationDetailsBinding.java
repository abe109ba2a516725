/*
 * Declares the view fields of activity_notification_details and the static ways to get a binding
 * for it: inflate a new view tree, or bind one that already exists. Every overload ends in
 * ViewDataBinding.inflateInternal or the layout-id bind with
 * R.layout.activity_notification_details. The library then picks the concrete subclass, whose
 * constructor fills the three final fields. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones.
 */
package com.ralvelor.agent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvelor.agent.R;

/**
 * The base type for activity_notification_details: one system message
 * (NotificationDetailsActivity), with its time and HTML body.
 */
public abstract class ActivityNotificationDetailsBinding extends ViewDataBinding {
  /**
   * Holds the binding of the included toolbar layout, not a View; the toolbar's own views are
   * reached through it.
   */
  @NonNull
  public final LayoutToolbarBinding titleBar;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final WebView webView;

  /**
   * Takes the views the subclass has already found. _localFieldCount is how many observed fields
   * the base class tracks; the implementation passes one, for the toolbar.
   */
  protected ActivityNotificationDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding titleBar,
      TextView tvTime,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.tvTime = tvTime;
    this.webView = webView;
  }

  @NonNull
  public static ActivityNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater. When it is true, the new view is added to root; when it
    // is false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_notification_details, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNotificationDetailsBinding>inflateInternal(inflater, R.layout.activity_notification_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_notification_details, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view comes back detached and gets no parent
    // layout parameters.
    return ViewDataBinding.<ActivityNotificationDetailsBinding>inflateInternal(inflater, R.layout.activity_notification_details, null, false, component);
  }

  /**
   * The view must have been inflated from R.layout.activity_notification_details.
   */
  public static ActivityNotificationDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityNotificationDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up through the library by layout id. The cast holds only when the view is
    // the root of this layout.
    return (ActivityNotificationDetailsBinding)bind(component, view, R.layout.activity_notification_details);
  }
}
