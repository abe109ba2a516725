/*
 * Abstract binding for the fragment_tab_bar_2 layout that holds one bindable value, a
 * BaseViewModelMVVM, which subclasses set through setViewModel. The static inflate and bind
 * overloads all pass R.layout.fragment_tab_bar_2 on to inflateInternal or the library bind, then
 * cast the result to this type. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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
import com.wzq.mvvmsmart.base.BaseViewModelMVVM;

/**
 * Base binding class for the fragment_tab_bar_2 layout.
 */
public abstract class FragmentTabBar2Binding extends ViewDataBinding {
    // variables
    @Nullable
    @Bindable
    protected BaseViewModelMVVM mViewModel;

    /**
     * localFieldCount tells the base class how many observed fields the subclass tracks.
     */
    protected FragmentTabBar2Binding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(@Nullable BaseViewModelMVVM ViewModel);
    @Nullable
    public BaseViewModelMVVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentTabBar2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @SuppressWarnings("unchecked")
    @Deprecated
    @NonNull
    public static FragmentTabBar2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentTabBar2Binding)inflateInternal(inflater, R.layout.fragment_tab_bar_2, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentTabBar2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @SuppressWarnings("unchecked")
    @Deprecated
    @NonNull
    public static FragmentTabBar2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false give a root view that is not yet attached; the
        // caller must add it.
        return (FragmentTabBar2Binding)inflateInternal(inflater, R.layout.fragment_tab_bar_2, null, false, component);
    }
    @NonNull
    public static FragmentTabBar2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @SuppressWarnings("unchecked")
    @Deprecated
    @NonNull
    public static FragmentTabBar2Binding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view that already exists, which must have been inflated from
        // fragment_tab_bar_2.
        return (FragmentTabBar2Binding)bind(component, view, R.layout.fragment_tab_bar_2);
    }
}
