// Stand-in for the MVVMSmart library (com.wzq.mvvmsmart), which no registry serves: the base
// fragment of the app's screens, with only the members and hooks the app calls. Java, so that
// Kotlin screens may override initContentView with a nullable or a non-null LayoutInflater.
package com.wzq.mvvmsmart.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * The view is made once and kept in {@link #lastView}; the setup (view model, binding variable,
 * initToolbar, needLogin, initData, initViewObservable, the view model's onCreate) runs once
 * until {@link #navigationViewInit} is cleared, so a screen coming back from the navigation back
 * stack keeps its state. initParam runs in onCreate.
 */
public abstract class BaseFragmentMVVM<V extends ViewDataBinding, VM extends BaseViewModelMVVM>
        extends Fragment {
    protected V binding;
    protected VM viewModel;
    protected View lastView;
    protected boolean navigationViewInit;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initParam();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (lastView == null) {
            binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState),
                    container, false);
            lastView = binding.getRoot();
            navigationViewInit = false;
        } else if (lastView.getParent() instanceof ViewGroup) {
            ((ViewGroup) lastView.getParent()).removeView(lastView);
        }
        return lastView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (navigationViewInit) {
            return;
        }
        navigationViewInit = true;
        viewModel = ViewModels.create(this);
        binding.setVariable(initVariableId(), viewModel);
        binding.setLifecycleOwner(this);
        initToolbar();
        needLogin();
        initData();
        initViewObservable();
        getLifecycle().addObserver(viewModel);
    }

    /** The layout to bind. */
    public abstract int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    /** The binding variable id that receives the view model. */
    public abstract int initVariableId();

    public void initParam() {
    }

    public void initToolbar() {
    }

    public void initData() {
    }

    public void initViewObservable() {
    }

    /** Called once at setup: the place where a screen starts watching for NeedLogin. */
    public void needLogin() {
    }

    public void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(requireContext(), clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /** Dark status-bar icons (true) or light ones (false). */
    protected void setAndroidNativeLightStatusBar(boolean dark) {
        View decor = requireActivity().getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
