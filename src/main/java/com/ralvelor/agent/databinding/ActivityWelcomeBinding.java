/*
 * Declares the binding for activity_welcome, which exposes two ViewStubProxy handles rather than
 * plain views. The protected constructor stores the handles once. Callers then inflate whichever
 * stub they need through the proxy. Static inflate overloads call ViewDataBinding.inflateInternal
 * with R.layout.activity_welcome. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent(), and bind wraps a tree that is already inflated.
 */
package com.ralvelor.agent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.ralvelor.agent.R;

/**
 * Binding for activity_welcome: the two ViewStubs of the start screen, the splash image
 * (layout_a) and the first-run guide (layout_b). WelcomeActivity inflates one of them.
 */
public abstract class ActivityWelcomeBinding extends ViewDataBinding {
  /**
   * A ViewStubProxy exists before its stub is inflated; after inflation it gives the inflated root
   * and, for a data-bound layout, that layout's binding. isInflated() tells which state it is in.
   */
  @NonNull
  public final ViewStubProxy viewStubImage;

  @NonNull
  public final ViewStubProxy viewStubViewPager;

  /**
   * The proxies are created by the concrete subclass and passed in here already built.
   */
  protected ActivityWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewStubProxy viewStubImage, ViewStubProxy viewStubViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewStubImage = viewStubImage;
    this.viewStubViewPager = viewStubViewPager;
  }

  /**
   * attachToRoot true adds the inflated root to root; false only borrows root's layout parameters.
   */
  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWelcomeBinding>inflateInternal(inflater, R.layout.activity_welcome, root, attachToRoot, component);
  }

  /**
   * No parent and no attaching; the caller places the returned root view.
   */
  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWelcomeBinding>inflateInternal(inflater, R.layout.activity_welcome, null, false, component);
  }

  /**
   * Binds an existing view tree with the default component; nothing new is inflated.
   */
  public static ActivityWelcomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_welcome.
    return (ActivityWelcomeBinding)bind(component, view, R.layout.activity_welcome);
  }
}
