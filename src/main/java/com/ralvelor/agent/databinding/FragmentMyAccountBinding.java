/*
 * Exposes the views of the fragment_my_account layout as final fields and supplies static
 * factories that inflate that layout or wrap an existing tree from it. The view set matches
 * FragmentMarketingBinding's plus tvDjzfr, and the factories chain the same way. Overloads lacking
 * a component supply DataBindingUtil.getDefaultComponent(), and the component-taking ones pass the
 * fragment_my_account id to ViewDataBinding.inflateInternal or ViewDataBinding.bind. The class
 * declares no bindable variables, so it only gives typed access to views.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ralvelor.agent.R;

public abstract class FragmentMyAccountBinding extends ViewDataBinding {
    @NonNull
    public final TextView btWithdraw;

    @NonNull
    public final ImageView ivShowData;

    @NonNull
    public final LinearLayout llMoney;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvCashFreezeAmount;

    @NonNull
    public final TextView tvCashTrueAmount;

    @NonNull
    public final TextView tvCountMoney;

    @NonNull
    public final TextView tvDjzfr;

    @NonNull
    public final TextView tvMoneyPic;

    /**
     * Only stores references; nothing here reads or changes the views, so any text or listener
     * setup happens in the code that receives this binding.
     */
    protected FragmentMyAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView btWithdraw, ImageView ivShowData, LinearLayout llMoney, RecyclerView recyclerView,
            TextView tvCashFreezeAmount, TextView tvCashTrueAmount, TextView tvCountMoney, TextView tvDjzfr,
            TextView tvMoneyPic) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btWithdraw = btWithdraw;
        this.ivShowData = ivShowData;
        this.llMoney = llMoney;
        this.recyclerView = recyclerView;
        this.tvCashFreezeAmount = tvCashFreezeAmount;
        this.tvCashTrueAmount = tvCashTrueAmount;
        this.tvCountMoney = tvCountMoney;
        this.tvDjzfr = tvDjzfr;
        this.tvMoneyPic = tvMoneyPic;
    }

    @NonNull
    public static FragmentMyAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMyAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is the only thing tying this call to fragment_my_account; passing another
        // id would have the runtime build a binding for that layout instead.
        return ViewDataBinding.<FragmentMyAccountBinding>inflateInternal(inflater, R.layout.fragment_my_account, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMyAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentMyAccountBinding>inflateInternal(inflater, R.layout.fragment_my_account, null, false, component);
    }

    /**
     * Use when the view was inflated elsewhere; the default component is filled in and the
     * deprecated overload below does the work.
     */
    public static FragmentMyAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMyAccountBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind returns the general type, so the result is cast to this class; the
        // layout id tells the runtime which binding to build for the view.
        return (FragmentMyAccountBinding)bind(component, view, R.layout.fragment_my_account);
    }
}
