/*
 * Ties a form to a SettingPasswordViewModel. Six text fields mirror six MutableLiveData<String> of
 * the model in both directions, and six clickable views call methods on the model. Model to view:
 * setViewModel, setPhone and each observed LiveData set a bit in mDirtyFlags and request a rebind.
 * executeBindings then takes the bits under the lock, re-reads and re-registers the affected
 * LiveData, and writes their values into the fields. View to model: the InverseBindingListener
 * fields copy edited text into the LiveData, and _internalCallbackOnClick routes clicks by source
 * id. The included toolbar binding is invalidated, given the lifecycle owner and executed together
 * with this one.
 */
package com.ralvelor.agent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.ralvelor.agent.BR;
import com.ralvelor.agent.R;
import com.ralvelor.agent.modules.my.vm.SettingPasswordViewModel;

/**
 * Binds activity_setting_password to a SettingPasswordViewModel. The password fields, the
 * security question and its answer follow the model's LiveData both ways; the eye icons, the
 * question row and the submit call the model, the submit with the phone variable.
 */
public class ActivitySettingPasswordBindingImpl extends ActivitySettingPasswordBinding implements com.ralvelor.agent.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 16 slots: 0 is the root, 1 to 12 the tagged views, 13 the included toolbar,
        // 14 and 15 the hint bar and its close icon.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        // Slot 13 receives the toolbar include's binding object rather than a View.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {13},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Only these two views are found by id. Slots 1 to 12 come from the binding tags that the
        // layout's expressions put on their views, and the constructor clears those tags.
        sViewsWithIds.put(R.id.ll_hint, 14);
        sViewsWithIds.put(R.id.iv_hint, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The row in slot 9 has no id. It is kept only to carry the click listener for source 5.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback6;

    public ActivitySettingPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 16 must equal the IncludedLayouts size, since both describe the same slot array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type in the base constructor's parameter order, which differs
     * from slot order: slot 7 is passed third and slot 5 fourth.
     */
    private ActivitySettingPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 local fields: the toolbar (0) and the six LiveData of the form (1 to 6).
        super(bindingComponent, root, 7
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[14]
            , (com.ralvelor.agent.databinding.LayoutToolbarBinding) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[10]
            );
        // Each InverseBindingListener is the view-to-model half of two-way binding. On a text
        // change it reads the field as a String and stores it in the matching LiveData, reading
        // mViewModel at that moment. If the model or its LiveData is null, the edit is dropped and
        // the field keeps the text.
        etDefaultLoginPasswordandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                String callbackArg_0 = TextViewBindingAdapter.getTextString(etDefaultLoginPassword);
                SettingPasswordViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    MutableLiveData<String> viewModelDefaultLoginPassword = viewModel.getDefaultLoginPassword();
                    if (viewModelDefaultLoginPassword != null) {
                        // setValue must run on the main thread, which holds here because text
                        // change callbacks arrive on the UI thread.
                        viewModelDefaultLoginPassword.setValue(callbackArg_0);
                    }
                }
            }
        };
        etNewLoginPasswordandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                String callbackArg_0 = TextViewBindingAdapter.getTextString(etNewLoginPassword);
                SettingPasswordViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    MutableLiveData<String> viewModelLoginNewPassword = viewModel.getLoginNewPassword();
                    if (viewModelLoginNewPassword != null) {
                        viewModelLoginNewPassword.setValue(callbackArg_0);
                    }
                }
            }
        };
        etPayPasswordandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                String callbackArg_0 = TextViewBindingAdapter.getTextString(etPayPassword);
                SettingPasswordViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    MutableLiveData<String> viewModelPayPassword = viewModel.getPayPassword();
                    if (viewModelPayPassword != null) {
                        viewModelPayPassword.setValue(callbackArg_0);
                    }
                }
            }
        };
        etNewPayPasswordandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                String callbackArg_0 = TextViewBindingAdapter.getTextString(etNewPayPassword);
                SettingPasswordViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    MutableLiveData<String> viewModelPayNewPassword = viewModel.getPayNewPassword();
                    if (viewModelPayNewPassword != null) {
                        viewModelPayNewPassword.setValue(callbackArg_0);
                    }
                }
            }
        };
        tvSecretandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                // This listener serves tvSecret and writes to securityProblem, the only pairing
                // here whose names differ.
                String callbackArg_0 = TextViewBindingAdapter.getTextString(tvSecret);
                SettingPasswordViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    MutableLiveData<String> viewModelSecurityProblem = viewModel.getSecurityProblem();
                    if (viewModelSecurityProblem != null) {
                        viewModelSecurityProblem.setValue(callbackArg_0);
                    }
                }
            }
        };
        etResultandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                String callbackArg_0 = TextViewBindingAdapter.getTextString(etResult);
                SettingPasswordViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    MutableLiveData<String> viewModelSecurityResult = viewModel.getSecurityResult();
                    if (viewModelSecurityResult != null) {
                        viewModelSecurityResult.setValue(callbackArg_0);
                    }
                }
            }
        };
        // mapBindings found these views by their binding tags; the tags are cleared once the
        // references are held.
        this.etDefaultLoginPassword.setTag(null);
        this.etNewLoginPassword.setTag(null);
        this.etNewPayPassword.setTag(null);
        this.etPayPassword.setTag(null);
        this.etResult.setTag(null);
        this.ivFour.setTag(null);
        this.ivOne.setTag(null);
        this.ivThree.setTag(null);
        this.ivTwo.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Registers the toolbar as local field 0, so its change notices arrive in onFieldChange
        // case 0.
        setContainedBinding(this.title);
        this.toUpdate.setTag(null);
        this.tvSecret.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralvelor.agent.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.ralvelor.agent.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.ralvelor.agent.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.ralvelor.agent.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.ralvelor.agent.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.ralvelor.agent.generated.callback.OnClickListener(this, 6);
        // Must stay last: it starts the first pass, which uses every view, listener and callback
        // assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit is set. Every mask in executeBindings includes 0x200.
                mDirtyFlags = 0x200L;
        }
        // The include keeps its own flags, so it needs its own full invalidation as well.
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending work for this binding.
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
            // The cast throws ClassCastException if the value given for this id is not a
            // SettingPasswordViewModel.
            setViewModel((SettingPasswordViewModel) variable);
        }
        else if (BR.phone == variableId) {
            setPhone((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SettingPasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is in every value mask, so a new model re-reads and re-registers all six
            // LiveData and hands its text watcher to the fields.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setPhone(@Nullable java.lang.String Phone) {
        // Only the submit click reads phone, at click time, so no view needs a rebind.
        this.mPhone = Phone;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.phone);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The LiveData registered in executeBindings are observed through this owner, so the owner
        // must be set before the model's values can reach the fields. The toolbar gets the same
        // owner.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 1 to 6 are the ones given to updateLiveDataRegistration in
        // executeBindings. Each maps to its own bit, 0x2 to 0x40, so one changed LiveData
        // refreshes only its own field.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.ralvelor.agent.databinding.LayoutToolbarBinding) object, fieldId);
            case 1:
                return onChangeViewModelLiveData((MutableLiveData<String>) object, fieldId, 0x2L);
            case 2:
                return onChangeViewModelLiveData((MutableLiveData<String>) object, fieldId, 0x4L);
            case 3:
                return onChangeViewModelLiveData((MutableLiveData<String>) object, fieldId, 0x8L);
            case 4:
                return onChangeViewModelLiveData((MutableLiveData<String>) object, fieldId, 0x10L);
            case 5:
                return onChangeViewModelLiveData((MutableLiveData<String>) object, fieldId, 0x20L);
            case 6:
                return onChangeViewModelLiveData((MutableLiveData<String>) object, fieldId, 0x40L);
        }
        return false;
    }
    private boolean onChangeTitle(com.ralvelor.agent.databinding.LayoutToolbarBinding TitleObj, int fieldId) {
        // Only BR._all, the whole-object change id, marks the toolbar.
        if (fieldId == com.ralvelor.agent.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLiveData(MutableLiveData<String> liveData, int fieldId, long flag) {
        // Field id 0 means the LiveData value itself changed. Returning true schedules a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null, and each write below tests the same mask as the read that
        // fills its local, so a value is never written without first being read in the same pass.
        java.lang.String viewModelDefaultLoginPasswordGetValue = null;
        java.lang.String viewModelLoginNewPasswordGetValue = null;
        java.lang.String viewModelPayPasswordGetValue = null;
        java.lang.String viewModelPayNewPasswordGetValue = null;
        java.lang.String viewModelSecurityProblemGetValue = null;
        java.lang.String viewModelSecurityResultGetValue = null;
        android.text.TextWatcher viewModelTextWatcher = null;
        com.ralvelor.agent.modules.my.vm.SettingPasswordViewModel viewModel = mViewModel;

        // 0x2fe joins bits 0x2 to 0x80 with 0x200. Only the toolbar bit 0x1 and the phone bit
        // 0x100 skip this whole block.
        if ((dirtyFlags & 0x2feL) != 0) {

            // 0x282 = full rebind, new model or a change of defaultLoginPassword.
            if ((dirtyFlags & 0x282L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDefaultLoginPassword = null;
                    if (viewModel != null) {
                        // read viewModel.defaultLoginPassword
                        viewModelDefaultLoginPassword = viewModel.getDefaultLoginPassword();
                    }
                    // Re-registering moves the observer from the previous LiveData to the current
                    // one, and a null LiveData ends the observation for slot 1. Example: flags 0x8
                    // from a payPassword change fail 0x282, so this field is neither re-read nor
                    // rewritten.
                    updateLiveDataRegistration(1, viewModelDefaultLoginPassword);
                    // getValue is null until the LiveData is first set, and setText then receives
                    // null.
                    viewModelDefaultLoginPasswordGetValue = (viewModelDefaultLoginPassword != null) ? viewModelDefaultLoginPassword.getValue() : null;
            }
            // 0x284 = full rebind, new model or a change of loginNewPassword.
            if ((dirtyFlags & 0x284L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLoginNewPassword = null;
                    if (viewModel != null) {
                        // read viewModel.loginNewPassword
                        viewModelLoginNewPassword = viewModel.getLoginNewPassword();
                    }
                    updateLiveDataRegistration(2, viewModelLoginNewPassword);
                    viewModelLoginNewPasswordGetValue = (viewModelLoginNewPassword != null) ? viewModelLoginNewPassword.getValue() : null;
            }
            // 0x288 = full rebind, new model or a change of payPassword.
            if ((dirtyFlags & 0x288L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPayPassword = null;
                    if (viewModel != null) {
                        // read viewModel.payPassword
                        viewModelPayPassword = viewModel.getPayPassword();
                    }
                    updateLiveDataRegistration(3, viewModelPayPassword);
                    // Example: flags 0x8 pass 0x2fe and 0x288, so only payPassword is re-read here
                    // and only etPayPassword is rewritten below.
                    viewModelPayPasswordGetValue = (viewModelPayPassword != null) ? viewModelPayPassword.getValue() : null;
            }
            // 0x290 = full rebind, new model or a change of payNewPassword.
            if ((dirtyFlags & 0x290L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPayNewPassword = null;
                    if (viewModel != null) {
                        // read viewModel.payNewPassword
                        viewModelPayNewPassword = viewModel.getPayNewPassword();
                    }
                    updateLiveDataRegistration(4, viewModelPayNewPassword);
                    viewModelPayNewPasswordGetValue = (viewModelPayNewPassword != null) ? viewModelPayNewPassword.getValue() : null;
            }
            // 0x2a0 = full rebind, new model or a change of securityProblem.
            if ((dirtyFlags & 0x2a0L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSecurityProblem = null;
                    if (viewModel != null) {
                        // read viewModel.securityProblem
                        viewModelSecurityProblem = viewModel.getSecurityProblem();
                    }
                    updateLiveDataRegistration(5, viewModelSecurityProblem);
                    viewModelSecurityProblemGetValue = (viewModelSecurityProblem != null) ? viewModelSecurityProblem.getValue() : null;
            }
            // 0x2c0 = full rebind, new model or a change of securityResult.
            if ((dirtyFlags & 0x2c0L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSecurityResult = null;
                    if (viewModel != null) {
                        // read viewModel.securityResult
                        viewModelSecurityResult = viewModel.getSecurityResult();
                    }
                    updateLiveDataRegistration(6, viewModelSecurityResult);
                    viewModelSecurityResultGetValue = (viewModelSecurityResult != null) ? viewModelSecurityResult.getValue() : null;
            }
            // The watcher is fetched only on a full rebind or a new model. The per-field bits
            // alone never reach it.
            if ((dirtyFlags & 0x280L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.textWatcher
                        viewModelTextWatcher = viewModel.getTextWatcher();
                    }
            }
        }
        // Each change of a field tells the view model, which asks the screen to re-check its
        // submit button.
        if ((dirtyFlags & 0x280L) != 0) {
            // Only the five EditText fields get the model's watcher; tvSecret is not among them.
            // With no model the watcher stays null and nothing is added.
            if (viewModelTextWatcher != null) {
                this.etDefaultLoginPassword.addTextChangedListener(viewModelTextWatcher);
                this.etNewLoginPassword.addTextChangedListener(viewModelTextWatcher);
                this.etPayPassword.addTextChangedListener(viewModelTextWatcher);
                this.etNewPayPassword.addTextChangedListener(viewModelTextWatcher);
                this.etResult.addTextChangedListener(viewModelTextWatcher);
            }
        }
        // The click listeners and the two-way watchers are attached once, on the full rebind.
        // Clicks read mViewModel and mPhone when they happen.
        if ((dirtyFlags & 0x200L) != 0) {
            // Installs one watcher per field whose only job is to call the matching inverse
            // listener after each text change, so an edit reaches the LiveData.
            TextViewBindingAdapter.setTextWatcher(this.etDefaultLoginPassword, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etDefaultLoginPasswordandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etNewLoginPassword, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etNewLoginPasswordandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etPayPassword, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etPayPasswordandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etNewPayPassword, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etNewPayPasswordandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvSecret, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvSecretandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etResult, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etResultandroidTextAttrChanged);
            // The four eye icons map to sources 1 to 4, in the same order as the cases in
            // _internalCallbackOnClick.
            this.ivOne.setOnClickListener(mCallback1);
            this.ivTwo.setOnClickListener(mCallback2);
            this.ivThree.setOnClickListener(mCallback3);
            this.ivFour.setOnClickListener(mCallback4);
            this.mboundView9.setOnClickListener(mCallback5);
            this.toUpdate.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x282L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the text is unchanged. This
            // stops a value the inverse listener just stored from coming back and resetting the
            // cursor or looping.
            TextViewBindingAdapter.setText(this.etDefaultLoginPassword, viewModelDefaultLoginPasswordGetValue);
        }
        if ((dirtyFlags & 0x284L) != 0) {
            TextViewBindingAdapter.setText(this.etNewLoginPassword, viewModelLoginNewPasswordGetValue);
        }
        if ((dirtyFlags & 0x288L) != 0) {
            TextViewBindingAdapter.setText(this.etPayPassword, viewModelPayPasswordGetValue);
        }
        if ((dirtyFlags & 0x290L) != 0) {
            TextViewBindingAdapter.setText(this.etNewPayPassword, viewModelPayNewPasswordGetValue);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {
            TextViewBindingAdapter.setText(this.tvSecret, viewModelSecurityProblemGetValue);
        }
        if ((dirtyFlags & 0x2c0L) != 0) {
            TextViewBindingAdapter.setText(this.etResult, viewModelSecurityResultGetValue);
        }
        // Runs the toolbar's pass after this binding's own writes; it does nothing there unless
        // the toolbar has pending bits.
        executeBindingsOn(title);
    }

    // inverse binding listeners that write edited text back to the view model
    private InverseBindingListener etDefaultLoginPasswordandroidTextAttrChanged;
    private InverseBindingListener etNewLoginPasswordandroidTextAttrChanged;
    private InverseBindingListener etNewPayPasswordandroidTextAttrChanged;
    private InverseBindingListener etPayPasswordandroidTextAttrChanged;
    private InverseBindingListener etResultandroidTextAttrChanged;
    private InverseBindingListener tvSecretandroidTextAttrChanged;

    /**
     * sourceId is the number fixed when each mCallback was built. Example: a click on toUpdate
     * arrives as 6 and passes the phone last given to setPhone, or null if none was set.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.ralvelor.agent.modules.my.vm.SettingPasswordViewModel viewModel = mViewModel;
        // phone
        java.lang.String phone = mPhone;
        // A click made while no view model is set is ignored.
        if (viewModel == null) {
            return;
        }
        switch(sourceId) {
            // Cases 1 to 4 are the eye icons of the four password fields, in field order.
            case 1: {
                viewModel.setTextVisible(1);
                break;
            }
            case 2: {
                viewModel.setTextVisible(2);
                break;
            }
            case 3: {
                viewModel.setTextVisible(3);
                break;
            }
            case 4: {
                viewModel.setTextVisible(4);
                break;
            }
            case 5: {
                // Source 5 is the row held in mboundView9.
                viewModel.setSecret();
                break;
            }
            case 6: {
                // Source 6 is toUpdate, and phone may be null here.
                viewModel.forgetPassword(phone);
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): viewModel.defaultLoginPassword
        flag 2 (0x4L): viewModel.loginNewPassword
        flag 3 (0x8L): viewModel.payPassword
        flag 4 (0x10L): viewModel.payNewPassword
        flag 5 (0x20L): viewModel.securityProblem
        flag 6 (0x40L): viewModel.securityResult
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): phone
        flag 9 (0x200L): null
    flag mapping end*/
}
