/*
 * Binds the settings screen to a SettingViewModel by wiring ten clickable rows to view-model
 * actions. The constructor takes the views that mapBindings collected, clears their tags and
 * registers the included toolbar binding. It then creates ten click listeners, each carrying a
 * source id from 1 to 10, and calls invalidateAll. executeBindings attaches those listeners only
 * when the initial-binding flag is set, and it always runs the toolbar's own bindings. A click
 * goes through _internalCallbackOnClick, which reads the current view model at that moment and
 * calls one of its methods chosen by source id, while mDirtyFlags, guarded by synchronized(this),
 * carries pending work from the setters and change callbacks to executeBindings.
 */
package com.ralvelor.agent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvelor.agent.BR;
import com.ralvelor.agent.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding implements com.ralvelor.agent.generated.callback.OnClickListener.Listener {

    /**
     * Describes the include in the root layout (slot 0): layout_toolbar goes into binding index
     * 11, and the constructor passes it to the superclass as the toolbar binding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 13 is the length of the bindings array: indices 0 to 10 are plain views, 11 is the
        // toolbar include and 12 is view_a.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {11},
            new int[] {R.layout.layout_toolbar});
        // Views found by id rather than by binding tag go here, so view_a lands at index 12 of the
        // bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_a, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback27;
    private final android.view.View.OnClickListener mCallback28;
    private final android.view.View.OnClickListener mCallback25;
    private final android.view.View.OnClickListener mCallback26;
    private final android.view.View.OnClickListener mCallback23;
    private final android.view.View.OnClickListener mCallback24;
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback22;
    private final android.view.View.OnClickListener mCallback29;
    private final android.view.View.OnClickListener mCallback30;

    /**
     * mapBindings walks the view tree under root and fills an Object[13] using sIncludes and
     * sViewsWithIds, and the private constructor then takes each entry by index.
     */
    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the single observed child, the toolbar binding, which
        // onFieldChange handles as local field id 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (com.ralvelor.agent.databinding.LayoutToolbarBinding) bindings[11]
            , (android.view.View) bindings[12]
            );
        // Clears the tag that mapBindings read to locate each view, once the view is held in a
        // field.
        this.llPrivatePolicy.setTag(null);
        this.llUserGroup.setTag(null);
        this.llZx.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Marks the toolbar binding as nested inside this one, so its rebinds run through this
        // binding's executeBindings.
        setContainedBinding(this.title);
        // Stores this binding on the root view so the library can look it up from the view later.
        setRootTag(root);
        // listeners
        mCallback27 = new com.ralvelor.agent.generated.callback.OnClickListener(this, 7);
        mCallback28 = new com.ralvelor.agent.generated.callback.OnClickListener(this, 8);
        mCallback25 = new com.ralvelor.agent.generated.callback.OnClickListener(this, 5);
        mCallback26 = new com.ralvelor.agent.generated.callback.OnClickListener(this, 6);
        mCallback23 = new com.ralvelor.agent.generated.callback.OnClickListener(this, 3);
        mCallback24 = new com.ralvelor.agent.generated.callback.OnClickListener(this, 4);
        mCallback21 = new com.ralvelor.agent.generated.callback.OnClickListener(this, 1);
        mCallback22 = new com.ralvelor.agent.generated.callback.OnClickListener(this, 2);
        mCallback29 = new com.ralvelor.agent.generated.callback.OnClickListener(this, 9);
        mCallback30 = new com.ralvelor.agent.generated.callback.OnClickListener(this, 10);
        // Runs last because it schedules the first executeBindings, which needs every listener
        // field already set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones starting value so only the
                // initial-binding bit remains set.
                mDirtyFlags = 0x4L;
        }
        // The toolbar keeps its own dirty flags, so it has to be invalidated separately.
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work is reported if this binding has any dirty bit set or the toolbar binding
        // has pending work of its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id that this layout has no variable for returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.ralvelor.agent.modules.my.setting.view_model.SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralvelor.agent.modules.my.setting.view_model.SettingViewModel ViewModel) {
        // Clicks read mViewModel when they happen, so a new view model takes effect on the next
        // click without reattaching listeners.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Lets observers of this binding's viewModel property see the change.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner down so the included toolbar observes with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar binding, and any other id is ignored and returns
                // false.
                return onChangeTitle((com.ralvelor.agent.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.ralvelor.agent.databinding.LayoutToolbarBinding TitleObj, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1, and any other property id reports
        // that nothing changed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock, so a change that arrives
        // while binding sets fresh bits and is handled on a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralvelor.agent.modules.my.setting.view_model.SettingViewModel viewModel = mViewModel;
        // Listeners depend on nothing else, so they are attached only on the initial pass; for
        // example, setViewModel sets 0x2, and 0x2 & 0x4 is 0, so the listeners are not reattached.
        if ((dirtyFlags & 0x4L) != 0) {

            this.llPrivatePolicy.setOnClickListener(mCallback27);
            this.llUserGroup.setOnClickListener(mCallback28);
            this.llZx.setOnClickListener(mCallback29);
            this.mboundView1.setOnClickListener(mCallback21);
            this.mboundView10.setOnClickListener(mCallback30);
            this.mboundView2.setOnClickListener(mCallback22);
            this.mboundView3.setOnClickListener(mCallback23);
            this.mboundView4.setOnClickListener(mCallback24);
            this.mboundView5.setOnClickListener(mCallback25);
            this.mboundView6.setOnClickListener(mCallback26);
        }
        // Runs the toolbar's pending bindings on every pass, whatever bits are set here.
        executeBindingsOn(title);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A click while no view model is set does nothing in every case below.
        switch(sourceId) {
            // Source 1 comes from mboundView1, as set up in executeBindings.
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.ralvelor.agent.modules.my.setting.view_model.SettingViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.updateLoginPassword();
                }
                break;
            }
            // Source 2 comes from mboundView2 and triggers the same action as source 1.
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.ralvelor.agent.modules.my.setting.view_model.SettingViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.updateLoginPassword();
                }
                break;
            }
            // Source 3 comes from mboundView3.
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.ralvelor.agent.modules.my.setting.view_model.SettingViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.updatePayPassword();
                }
                break;
            }
            // Source 4 comes from mboundView4.
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.ralvelor.agent.modules.my.setting.view_model.SettingViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.forgetPayPassword();
                }
                break;
            }
            // Source 5 comes from mboundView5.
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.ralvelor.agent.modules.my.setting.view_model.SettingViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.updateSecure();
                }
                break;
            }
            // Source 6 comes from the TextView mboundView6.
            case 6: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.ralvelor.agent.modules.my.setting.view_model.SettingViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onclickAboutWomen();
                }
                break;
            }
            // Source 7 comes from llPrivatePolicy.
            case 7: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.ralvelor.agent.modules.my.setting.view_model.SettingViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onPrivatePolicy();
                }
                break;
            }
            // Source 8 comes from llUserGroup.
            case 8: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.ralvelor.agent.modules.my.setting.view_model.SettingViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onUserServiceGroup();
                }
                break;
            }
            // Source 9 comes from llZx.
            case 9: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.ralvelor.agent.modules.my.setting.view_model.SettingViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onclickLogoutLogin();
                }
                break;
            }
            // Source 10 comes from mboundView10.
            case 10: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.ralvelor.agent.modules.my.setting.view_model.SettingViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onclickOutLogin();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): initial binding
    flag mapping end*/
}
