/*
 * Typed binding for item_notification, holding four non-null views as final fields: an ImageView,
 * a LinearLayout and two TextViews, all filled once by the concrete subclass through the
 * constructor. The inflate overloads all end in ViewDataBinding.inflateInternal with
 * R.layout.item_notification, the short ones adding DataBindingUtil's default component. bind
 * wraps a view that was already inflated from that layout.
 */
package com.ralvelor.agent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvelor.agent.R;

/**
 * The base type for item_notification, a row of the system messages. NotificationAdapter
 * inflates the layout itself and reaches the views by id.
 */
public abstract class ItemNotificationBinding extends ViewDataBinding {
  /**
   * Image inside each message row; final, so it always refers to the view found at construction.
   */
  @NonNull
  public final ImageView ivIsStatus;

  /**
   * Container view of the row, held apart from its children.
   */
  @NonNull
  public final LinearLayout llSystemDetails;

  /**
   * Text view for the time.
   */
  @NonNull
  public final TextView tvTime;

  /**
   * Text view for the title.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters come in the base type's field order (ivIsStatus, llSystemDetails, tvTime, tvTitle),
   * not in the slot order the subclass maps by id.
   */
  protected ItemNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIsStatus,
      LinearLayout llSystemDetails,
      TextView tvTime,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIsStatus = ivIsStatus;
    this.llSystemDetails = llSystemDetails;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_notification, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the view is also added to root; the binding wraps the layout's own
    // root either way.
    return ViewDataBinding.<ItemNotificationBinding>inflateInternal(inflater, R.layout.item_notification, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_notification, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation with no parent.
    return ViewDataBinding.<ItemNotificationBinding>inflateInternal(inflater, R.layout.item_notification, null, false, component);
  }

  /**
   * The view must have been inflated from R.layout.item_notification.
   */
  public static ItemNotificationBinding bind(@NonNull View view) {
    // Looks up the default component at call time.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails unless view is the root of item_notification.
    return (ItemNotificationBinding)bind(component, view, R.layout.item_notification);
  }
}
