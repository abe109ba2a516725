// Stand-in for the MVVMSmart library (com.wzq.mvvmsmart), which no registry serves: the base
// activity of the app's screens, with only the members and hooks the app calls.
package com.wzq.mvvmsmart.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the layout that {@link #initContentView} names, creates the view model named by the
 * second type argument, sets it on the binding under {@link #initVariableId}, then runs the
 * hooks: initParam, (binding), initToolbar, needLogin, initData, initViewObservable. The view
 * model's onCreate follows once the activity is created.
 */
public abstract class BaseActivityMVVM<V extends ViewDataBinding, VM extends BaseViewModelMVVM>
        extends AppCompatActivity {
    protected V binding;
    protected VM viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initParam();
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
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
    public abstract int initContentView(Bundle savedInstanceState);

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

    /** Called once at creation: the place where a screen starts watching for NeedLogin. */
    public void needLogin() {
    }

    public void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(this, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }
}
