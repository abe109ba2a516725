/*
 * Base binding type for activity_policy_private. It holds the progress bar, the toolbar binding
 * and the web view, all final and set once by the subclass constructor. Every inflate and bind
 * overload ends in the library with R.layout.activity_policy_private. The short overloads pass
 * DataBindingUtil.getDefaultComponent() on to the long ones.
 */
package com.ralvelor.agent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvelor.agent.R;

/**
 * Binding for activity_policy_private: the title bar, the loading bar and the page.
 */
public abstract class ActivityPolicyPrivateBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  /**
   * Holds the binding of the included toolbar layout, not a View.
   */
  @NonNull
  public final LayoutToolbarBinding titleBar;

  @NonNull
  public final WebView webView;

  /**
   * The parameter order is progressBar, titleBar, webView. The subclass must cast its mapped slots
   * in this order, not in slot order.
   */
  protected ActivityPolicyPrivateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, LayoutToolbarBinding titleBar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.titleBar = titleBar;
    this.webView = webView;
  }

  @NonNull
  public static ActivityPolicyPrivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: true adds the new view to root, while false only
    // borrows root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPolicyPrivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPolicyPrivateBinding>inflateInternal(inflater, R.layout.activity_policy_private, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPolicyPrivateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPolicyPrivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the new tree comes back detached and without parent layout
    // parameters.
    return ViewDataBinding.<ActivityPolicyPrivateBinding>inflateInternal(inflater, R.layout.activity_policy_private, null, false, component);
  }

  public static ActivityPolicyPrivateBinding bind(@NonNull View view) {
    // Passes the default component to the deprecated overload, which does the layout-id lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPolicyPrivateBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_policy_private.
    return (ActivityPolicyPrivateBinding)bind(component, view, R.layout.activity_policy_private);
  }
}
