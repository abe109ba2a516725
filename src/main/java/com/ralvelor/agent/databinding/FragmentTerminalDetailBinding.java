/*
 * Abstract binding for fragment_terminal_detail that exposes its views as public final fields and
 * holds five bindable values. These are two layout managers, a LabelValueAdapter, a
 * RateQueryAdapter and a TerminalDViewModel. Subclasses implement the abstract setters, and the
 * getters return the stored fields. The static inflate and bind overloads pass
 * R.layout.fragment_terminal_detail on to inflateInternal or the library bind, using the default
 * component when none is given.
 */
package com.ralvelor.agent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvelor.agent.R;
import com.ralvelor.agent.modules.home.terminal.query.RateQueryAdapter;
import com.ralvelor.agent.modules.home.trade.LabelValueAdapter;

/**
 * Base binding class for the fragment_terminal_detail layout.
 */
public abstract class FragmentTerminalDetailBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected androidx.recyclerview.widget.RecyclerView.LayoutManager mLayoutManager;
    /**
     * Applied by the subclass to recyclex, while mLayoutManager goes to terListview.
     */
    @Bindable
    protected androidx.recyclerview.widget.RecyclerView.LayoutManager mLayoutManagerx;
    /**
     * Applied by the subclass to terListview.
     */
    @Bindable
    protected LabelValueAdapter mAdapter;
    /**
     * Applied by the subclass to recyclex.
     */
    @Bindable
    protected RateQueryAdapter mAdapterx;
    @Bindable
    protected com.ralvelor.agent.modules.home.terminal.query.TerminalDViewModel mViewModel;
    // views
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final android.widget.ImageView ivX;
    @NonNull
    public final android.widget.LinearLayout llShowlist;
    @NonNull
    public final android.widget.LinearLayout llTips;
    /**
     * Displays mAdapterx laid out by mLayoutManagerx.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclex;
    /**
     * Displays mAdapter laid out by mLayoutManager.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView terListview;
    /**
     * Binding of the included toolbar layout, not a plain view; the subclass forwards
     * invalidation, lifecycle owner and rebinds to it.
     */
    @NonNull
    public final com.ralvelor.agent.databinding.LayoutToolbarBinding title;

    /**
     * The subclass passes these views cast from its bindings array in exactly this parameter
     * order; a mismatch would fail at the cast or assign the wrong view to a field.
     */
    protected FragmentTerminalDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivClose, android.widget.ImageView ivX, android.widget.LinearLayout llShowlist, android.widget.LinearLayout llTips, androidx.recyclerview.widget.RecyclerView recyclex, androidx.recyclerview.widget.RecyclerView terListview, com.ralvelor.agent.databinding.LayoutToolbarBinding title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.ivX = ivX;
        this.llShowlist = llShowlist;
        this.llTips = llTips;
        this.recyclex = recyclex;
        this.terListview = terListview;
        this.title = title;
    }

    /**
     * In the subclass, each of the four list setters sets its own dirty bit and requests a rebind.
     */
    public abstract void setLayoutManager(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager LayoutManager);
    @Nullable
    public androidx.recyclerview.widget.RecyclerView.LayoutManager getLayoutManager() {
        return mLayoutManager;
    }

    public abstract void setLayoutManagerx(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager LayoutManagerx);
    @Nullable
    public androidx.recyclerview.widget.RecyclerView.LayoutManager getLayoutManagerx() {
        return mLayoutManagerx;
    }

    /**
     * In the subclass, this setter only stores the value and schedules no rebind.
     */
    public abstract void setViewModel(@Nullable com.ralvelor.agent.modules.home.terminal.query.TerminalDViewModel ViewModel);
    @Nullable
    public com.ralvelor.agent.modules.home.terminal.query.TerminalDViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setAdapter(@Nullable LabelValueAdapter Adapter);
    @Nullable
    public LabelValueAdapter getAdapter() {
        return mAdapter;
    }

    public abstract void setAdapterx(@Nullable RateQueryAdapter Adapterx);
    @Nullable
    public RateQueryAdapter getAdapterx() {
        return mAdapterx;
    }

    @NonNull
    public static FragmentTerminalDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @SuppressWarnings("unchecked")
    @Deprecated
    @NonNull
    public static FragmentTerminalDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentTerminalDetailBinding)inflateInternal(inflater, R.layout.fragment_terminal_detail, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentTerminalDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @SuppressWarnings("unchecked")
    @Deprecated
    @NonNull
    public static FragmentTerminalDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false return a root view the caller must attach.
        return (FragmentTerminalDetailBinding)inflateInternal(inflater, R.layout.fragment_terminal_detail, null, false, component);
    }
    @NonNull
    public static FragmentTerminalDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @SuppressWarnings("unchecked")
    @Deprecated
    @NonNull
    public static FragmentTerminalDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view that already exists, which must have been inflated from
        // fragment_terminal_detail.
        return (FragmentTerminalDetailBinding)bind(component, view, R.layout.fragment_terminal_detail);
    }
}
