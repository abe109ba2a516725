/*
 * Declares the typed handle for the add-rate layout. It holds final references to the layout's
 * named views and the included toolbar binding, plus three bindable variables that a subclass
 * applies through the abstract setters. The static inflate and bind methods resolve
 * R.layout.activity_add_rate through ViewDataBinding, either creating a new view tree or wrapping
 * an existing one, and cast the result to this type. The overloads without a component pass
 * DataBindingUtil's default component.
 */
package com.ralvelor.agent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAddRateBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.EditText etMc;

    @NonNull
    public final android.widget.LinearLayout layoutName;

    @NonNull
    public final android.widget.LinearLayout llFr;

    @NonNull
    public final android.widget.LinearLayout modelTypeLayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final com.ralvelor.agent.databinding.LayoutToolbarBinding title;

    @NonNull
    public final android.widget.TextView tvFr;

    @NonNull
    public final android.widget.TextView tvSave;

    /**
     * The bindable variables are protected so subclasses write them in their setters; the getters
     * only return the last stored value and may return null.
     */
    @Bindable
    protected androidx.recyclerview.widget.RecyclerView.LayoutManager mLayoutManager;
    @Bindable
    protected com.ralvelor.agent.modules.home.rate.RateAddAdapter mAdapter;
    @Bindable
    protected com.ralvelor.agent.modules.home.rate.RateAddViewModel mViewModel;

    /**
     * Views arrive already located and cast, in the order the subclass maps them; _localFieldCount
     * is the number of observable fields the base class tracks.
     */
    protected ActivityAddRateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etMc
        , android.widget.LinearLayout layoutName
        , android.widget.LinearLayout llFr
        , android.widget.LinearLayout modelTypeLayout
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.ralvelor.agent.databinding.LayoutToolbarBinding title
        , android.widget.TextView tvFr
        , android.widget.TextView tvSave
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etMc = etMc;
        this.layoutName = layoutName;
        this.llFr = llFr;
        this.modelTypeLayout = modelTypeLayout;
        this.recyclerView = recyclerView;
        this.title = title;
        this.tvFr = tvFr;
        this.tvSave = tvSave;
    }
    public androidx.recyclerview.widget.RecyclerView.LayoutManager getLayoutManager() {
        return mLayoutManager;
    }
    public com.ralvelor.agent.modules.home.rate.RateAddAdapter getAdapter() {
        return mAdapter;
    }
    public com.ralvelor.agent.modules.home.rate.RateAddViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setLayoutManager(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager LayoutManager);
    public abstract void setAdapter(@Nullable com.ralvelor.agent.modules.home.rate.RateAddAdapter Adapter);
    public abstract void setViewModel(@Nullable com.ralvelor.agent.modules.home.rate.RateAddViewModel ViewModel);
    @NonNull
    public static ActivityAddRateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated overload with the default component, so both paths inflate
        // the same layout.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddRateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityAddRateBinding>inflateInternal(inflater, com.ralvelor.agent.R.layout.activity_add_rate, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityAddRateBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller must add getRoot() to a view
        // hierarchy itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddRateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityAddRateBinding>inflateInternal(inflater, com.ralvelor.agent.R.layout.activity_add_rate, null, false, component);
    }
    public static ActivityAddRateBinding bind(@NonNull android.view.View view) {
        // Wraps an already inflated view rather than creating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAddRateBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The binding found for activity_add_rate is cast to this type before being returned.
        return (ActivityAddRateBinding)bind(component, view, com.ralvelor.agent.R.layout.activity_add_rate);
    }
}
