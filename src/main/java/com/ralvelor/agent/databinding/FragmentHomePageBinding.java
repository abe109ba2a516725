/*
 * Holds typed, final references to the sixteen views of fragment_home_page, plus two bindable
 * variables: a HomePageFragment.Presenter and a FragmentHomePageViewModel. The concrete subclass
 * fills the view fields through the protected constructor and implements the two abstract setters.
 * The getters only read the protected fields back. Static inflate and bind overloads create or
 * attach the binding, with the short forms passing the default component to the deprecated forms
 * that call into ViewDataBinding.
 */
package com.ralvelor.agent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvelor.agent.R;
import com.ralvelor.agent.modules.home.HomePageFragment;
import com.ralvelor.agent.modules.home.vm.FragmentHomePageViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * The base type for fragment_home_page: the home tab (HomePageFragment). The function tiles, the
 * hotline and the message icon call the presenter; the figures are set by the fragment.
 */
public abstract class FragmentHomePageBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout homeTop;

  @NonNull
  public final RelativeLayout ivMessage;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvDrjy;

  @NonNull
  public final TextView tvDsh;

  @NonNull
  public final TextView tvDyfr;

  @NonNull
  public final TextView tvDyjy;

  @NonNull
  public final TextView tvJrxz;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRwsh;

  @NonNull
  public final TextView tvShbtg;

  @NonNull
  public final TextView tvShtg;

  @NonNull
  public final TextView tvZrfr;

  /**
   * Protected so subclass code can assign it. getPresenter returns whatever it holds, which is
   * null until something assigns it.
   */
  @Bindable
  protected HomePageFragment.Presenter mPresenter;

  /**
   * Same rule as mPresenter: getViewModel reads it, and subclass code writes it.
   */
  @Bindable
  protected FragmentHomePageViewModel mViewModel;

  /**
   * The views arrive in this fixed parameter order and are stored by position. A subclass that
   * passes them in another order still compiles as long as the types match, for example with any
   * two TextViews swapped.
   */
  protected FragmentHomePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner,
      LinearLayout homeTop,
      RelativeLayout ivMessage,
      ImageView ivStatus,
      RelativeLayout rlTitle,
      SmartRefreshLayout smartRefresh,
      TextView tvDrjy,
      TextView tvDsh,
      TextView tvDyfr,
      TextView tvDyjy,
      TextView tvJrxz,
      TextView tvName,
      TextView tvRwsh,
      TextView tvShbtg,
      TextView tvShtg,
      TextView tvZrfr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.homeTop = homeTop;
    this.ivMessage = ivMessage;
    this.ivStatus = ivStatus;
    this.rlTitle = rlTitle;
    this.smartRefresh = smartRefresh;
    this.tvDrjy = tvDrjy;
    this.tvDsh = tvDsh;
    this.tvDyfr = tvDyfr;
    this.tvDyjy = tvDyjy;
    this.tvJrxz = tvJrxz;
    this.tvName = tvName;
    this.tvRwsh = tvRwsh;
    this.tvShbtg = tvShbtg;
    this.tvShtg = tvShtg;
    this.tvZrfr = tvZrfr;
  }

  /**
   * Abstract: the concrete binding decides how a new presenter is stored and whether a rebind
   * follows.
   */
  public abstract void setPresenter(@Nullable HomePageFragment.Presenter presenter);

  @Nullable
  public HomePageFragment.Presenter getPresenter() {
    return mPresenter;
  }

  /**
   * Abstract for the same reason as setPresenter. The annotation allows a null view model.
   */
  public abstract void setViewModel(@Nullable FragmentHomePageViewModel viewModel);

  @Nullable
  public FragmentHomePageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so the deprecated four-argument form does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_home_page, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_home_page. With attachToRoot false, the parent only lends layout
    // parameters and the caller must add the root view itself.
    return ViewDataBinding.<FragmentHomePageBinding>inflateInternal(inflater, R.layout.fragment_home_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_home_page, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the view with no parent at all, so the caller places the root view later.
    return ViewDataBinding.<FragmentHomePageBinding>inflateInternal(inflater, R.layout.fragment_home_page, null, false, component);
  }

  /**
   * The view must have been inflated from R.layout.fragment_home_page.
   */
  public static FragmentHomePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentHomePageBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout. The cast throws
    // ClassCastException if the binding found is of another type.
    return (FragmentHomePageBinding)bind(component, view, R.layout.fragment_home_page);
  }
}
