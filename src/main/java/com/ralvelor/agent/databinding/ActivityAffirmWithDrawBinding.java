/*
 * Declares the typed handle for the activity_affirm_with_draw layout, holding final references to
 * its button, money input, image, PwdKeyboardView, text view and the included toolbar binding
 * under titleBar. Two bindable variables, a WithDrawViewModel and a mobile string, sit in
 * protected fields and are applied by a subclass through the abstract setters. The static inflate
 * and bind overloads either create the view tree or wrap an existing one through ViewDataBinding,
 * passing DataBindingUtil's default component when none is given.
 */
package com.ralvelor.agent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAffirmWithDrawBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button btCommit;

    @NonNull
    public final android.widget.EditText etMoney;

    @NonNull
    public final android.widget.ImageView ivA;

    @NonNull
    public final com.ralvelor.agent.utils.PwdKeyboardView keyBoard;

    @NonNull
    public final com.ralvelor.agent.databinding.LayoutToolbarBinding titleBar;

    @NonNull
    public final android.widget.TextView tvSendYzm;

    /**
     * Both variables start null and are read back unchanged by the getters; only the subclass
     * setters change them.
     */
    @Bindable
    protected com.ralvelor.agent.modules.my.view_model.WithDrawViewModel mViewModel;
    @Bindable
    protected String mMobile;

    /**
     * Views arrive already located and cast; this constructor just stores them after the base
     * class records _localFieldCount.
     */
    protected ActivityAffirmWithDrawBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btCommit
        , android.widget.EditText etMoney
        , android.widget.ImageView ivA
        , com.ralvelor.agent.utils.PwdKeyboardView keyBoard
        , com.ralvelor.agent.databinding.LayoutToolbarBinding titleBar
        , android.widget.TextView tvSendYzm
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btCommit = btCommit;
        this.etMoney = etMoney;
        this.ivA = ivA;
        this.keyBoard = keyBoard;
        this.titleBar = titleBar;
        this.tvSendYzm = tvSendYzm;
    }
    public com.ralvelor.agent.modules.my.view_model.WithDrawViewModel getViewModel() {
        return mViewModel;
    }
    public String getMobile() {
        return mMobile;
    }
    public abstract void setViewModel(@Nullable com.ralvelor.agent.modules.my.view_model.WithDrawViewModel ViewModel);
    public abstract void setMobile(@Nullable String Mobile);
    @NonNull
    public static ActivityAffirmWithDrawBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component, then follows the same path as the deprecated overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAffirmWithDrawBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityAffirmWithDrawBinding>inflateInternal(inflater, com.ralvelor.agent.R.layout.activity_affirm_with_draw, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityAffirmWithDrawBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAffirmWithDrawBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false leaves the new view standalone until the caller adds
        // it.
        return androidx.databinding.ViewDataBinding.<ActivityAffirmWithDrawBinding>inflateInternal(inflater, com.ralvelor.agent.R.layout.activity_affirm_with_draw, null, false, component);
    }
    public static ActivityAffirmWithDrawBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAffirmWithDrawBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Wraps an existing view of this layout and casts the found binding to this type.
        return (ActivityAffirmWithDrawBinding)bind(component, view, com.ralvelor.agent.R.layout.activity_affirm_with_draw);
    }
}
