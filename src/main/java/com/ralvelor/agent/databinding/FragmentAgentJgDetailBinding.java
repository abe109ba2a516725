/*
 * Holds the views of the agent jg detail layout: an expandable list and the included toolbar's
 * binding, along with one bindable view model. A caller gets an instance from inflate or bind and
 * sets the model through the abstract setter, which the concrete subclass implements. getViewModel
 * returns the last stored value.
 */
package com.ralvelor.agent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvelor.agent.R;
import com.ralvelor.agent.modules.home.agentjg.AgentJgDViewModel;

public abstract class FragmentAgentJgDetailBinding extends ViewDataBinding {
  @NonNull
  public final ExpandableListView expandedMenu;

  @NonNull
  public final LayoutToolbarBinding title;

  /**
   * Set by the subclass setter. Reading it through the getter never refreshes a view.
   */
  @Bindable
  protected AgentJgDViewModel mViewModel;

  /**
   * _localFieldCount sets how many observed slots the base class tracks. The subclass passes 1 for
   * the toolbar binding.
   */
  protected FragmentAgentJgDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExpandableListView expandedMenu, LayoutToolbarBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandedMenu = expandedMenu;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable AgentJgDViewModel viewModel);

  @Nullable
  public AgentJgDViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates fragment_agent_jg_detail with the default component. With attachToRoot false, root is
   * used only for layout parameters.
   */
  @NonNull
  public static FragmentAgentJgDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAgentJgDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAgentJgDetailBinding>inflateInternal(inflater, R.layout.fragment_agent_jg_detail, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view is returned detached.
   */
  @NonNull
  public static FragmentAgentJgDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAgentJgDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAgentJgDetailBinding>inflateInternal(inflater, R.layout.fragment_agent_jg_detail, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating a new one.
   */
  public static FragmentAgentJgDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAgentJgDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result is cast to this type.
    return (FragmentAgentJgDetailBinding)bind(component, view, R.layout.fragment_agent_jg_detail);
  }
}
