/*
 * Exposes the views of the fragment_marketing layout as final fields and offers static factories
 * that either inflate that layout or wrap a view tree already inflated from it. Overloads without
 * a component pass DataBindingUtil.getDefaultComponent() to the overloads that take one. Those
 * hand the fixed layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind, and because
 * this class is abstract, the runtime picks the concrete subclass for that id. No bindable
 * variables are declared, so callers only read views, and the fields are set once in the
 * constructor.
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

public abstract class FragmentMarketingBinding extends ViewDataBinding {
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
    public final TextView tvMoneyPic;

    /**
     * The three leading arguments go unchanged to ViewDataBinding; each view argument is stored in
     * its final field, so the references cannot be swapped after construction.
     */
    protected FragmentMarketingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView btWithdraw, ImageView ivShowData, LinearLayout llMoney, RecyclerView recyclerView,
            TextView tvCashFreezeAmount, TextView tvCashTrueAmount, TextView tvCountMoney, TextView tvMoneyPic) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btWithdraw = btWithdraw;
        this.ivShowData = ivShowData;
        this.llMoney = llMoney;
        this.recyclerView = recyclerView;
        this.tvCashFreezeAmount = tvCashFreezeAmount;
        this.tvCashTrueAmount = tvCashTrueAmount;
        this.tvCountMoney = tvCountMoney;
        this.tvMoneyPic = tvMoneyPic;
    }

    /**
     * With attachToRoot true the new tree is added to root; with false, root only supplies layout
     * parameters and the caller adds the view itself.
     */
    @NonNull
    public static FragmentMarketingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMarketingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMarketingBinding>inflateInternal(inflater, R.layout.fragment_marketing, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMarketingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the returned root gets no layout
     * parameters from a parent and is not attached anywhere.
     */
    @Deprecated
    @NonNull
    public static FragmentMarketingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentMarketingBinding>inflateInternal(inflater, R.layout.fragment_marketing, null, false, component);
    }

    public static FragmentMarketingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMarketingBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind returns the general binding type, so the result is cast; the layout
        // id tells the runtime which binding to build for the given view.
        return (FragmentMarketingBinding)bind(component, view, R.layout.fragment_marketing);
    }
}
