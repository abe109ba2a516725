/*
 * Declares the views and three bindable variables of the fragment_record_query layout: a
 * TerQueryAdapter, a RecyclerView layout manager and a TerminalQViewModel. The views include a
 * search field, radio buttons with their radio groups, a refresh layout, a RecyclerView and a
 * toolbar included as a nested binding. Getters return the protected variable fields, and setters
 * are abstract so the concrete binding for this layout controls how each value reaches the views.
 * The static factories chain like the other bindings, filling in
 * DataBindingUtil.getDefaultComponent() and passing the fragment_record_query id to
 * ViewDataBinding.
 */
package com.ralvelor.agent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralvelor.agent.R;
import com.ralvelor.agent.modules.home.terminal.query.TerQueryAdapter;
import com.ralvelor.agent.modules.home.terminal.query.TerminalQViewModel;

public abstract class FragmentRecordQueryBinding extends ViewDataBinding {
    @NonNull
    public final EditText etSearch;

    @NonNull
    public final LinearLayout llSx;

    @NonNull
    public final LinearLayout popBg;

    /**
     * Typed as plain View, so only generic View methods such as visibility and click listeners are
     * available without a cast.
     */
    @NonNull
    public final View popGone;

    /**
     * The radio buttons are exposed one by one as well as through the RadioGroup fields; which
     * group holds which button is set by the layout, not by this class.
     */
    @NonNull
    public final RadioButton rbStatusAll;

    @NonNull
    public final RadioButton rbStatusUnuse;

    @NonNull
    public final RadioButton rbStatusUse;

    @NonNull
    public final RadioButton rbTypeAll;

    @NonNull
    public final RadioButton rbTypeCt;

    @NonNull
    public final RadioButton rbTypeDq;

    @NonNull
    public final RadioButton rbTypeMpos;

    @NonNull
    public final RadioButton rbTypeZn;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RadioGroup rgStatus;

    @NonNull
    public final RadioGroup rgType;

    @NonNull
    public final RadioGroup rgTypex;

    /**
     * Nested binding for the included toolbar rather than a View; its own views are reached
     * through its fields.
     */
    @NonNull
    public final LayoutToolbarBinding title;

    @NonNull
    public final TextView tvOk;

    @NonNull
    public final TextView tvReset;

    @NonNull
    public final TextView tvSelect;

    /**
     * Written by the subclass setters and read back unchanged by the getters below; they have no
     * initial value, so they start as null.
     */
    @Bindable
    protected TerQueryAdapter mAdapter;

    @Bindable
    protected RecyclerView.LayoutManager mLayoutManager;

    @Bindable
    protected TerminalQViewModel mViewModel;

    /**
     * Stores each view in its final field; the parameter order must match the order in which the
     * subclass passes its found views, because several share a type and a swap would still
     * compile.
     */
    protected FragmentRecordQueryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText etSearch, LinearLayout llSx, LinearLayout popBg, View popGone, RadioButton rbStatusAll,
            RadioButton rbStatusUnuse, RadioButton rbStatusUse, RadioButton rbTypeAll, RadioButton rbTypeCt,
            RadioButton rbTypeDq, RadioButton rbTypeMpos, RadioButton rbTypeZn, RecyclerView recyclerView,
            SmartRefreshLayout refreshLayout, RadioGroup rgStatus, RadioGroup rgType, RadioGroup rgTypex,
            LayoutToolbarBinding title, TextView tvOk, TextView tvReset, TextView tvSelect) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.llSx = llSx;
        this.popBg = popBg;
        this.popGone = popGone;
        this.rbStatusAll = rbStatusAll;
        this.rbStatusUnuse = rbStatusUnuse;
        this.rbStatusUse = rbStatusUse;
        this.rbTypeAll = rbTypeAll;
        this.rbTypeCt = rbTypeCt;
        this.rbTypeDq = rbTypeDq;
        this.rbTypeMpos = rbTypeMpos;
        this.rbTypeZn = rbTypeZn;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.rgStatus = rgStatus;
        this.rgType = rgType;
        this.rgTypex = rgTypex;
        this.title = title;
        this.tvOk = tvOk;
        this.tvReset = tvReset;
        this.tvSelect = tvSelect;
    }

    /**
     * Abstract so the concrete binding can store the adapter and schedule a rebind that applies
     * it.
     */
    public abstract void setAdapter(@Nullable TerQueryAdapter adapter);

    @Nullable
    public RecyclerView.LayoutManager getLayoutManager() {
        return mLayoutManager;
    }

    public abstract void setLayoutManager(@Nullable RecyclerView.LayoutManager layoutManager);

    @Nullable
    public TerQueryAdapter getAdapter() {
        return mAdapter;
    }

    @Nullable
    public TerminalQViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Kept for getViewModel; what the layout does with it depends on the concrete binding.
     */
    public abstract void setViewModel(@Nullable TerminalQViewModel viewModel);

    @NonNull
    public static FragmentRecordQueryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentRecordQueryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentRecordQueryBinding>inflateInternal(inflater, R.layout.fragment_record_query, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentRecordQueryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentRecordQueryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and attachToRoot false, so the caller must attach the returned root view
        // itself.
        return ViewDataBinding.<FragmentRecordQueryBinding>inflateInternal(inflater, R.layout.fragment_record_query, null, false, component);
    }

    public static FragmentRecordQueryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRecordQueryBinding bind(@NonNull View view, @Nullable Object component) {
        // The general result of ViewDataBinding.bind is cast to this class; the layout id selects
        // which binding the runtime builds for the view.
        return (FragmentRecordQueryBinding)bind(component, view, R.layout.fragment_record_query);
    }
}
