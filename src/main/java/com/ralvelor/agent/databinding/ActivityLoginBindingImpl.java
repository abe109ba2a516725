/*
 * Connects activity_login's views to a LoginViewModel through a set of dirty bits. LiveData
 * callbacks, setViewModel and invalidateAll set bits and ask for a rebind. executeBindings takes
 * and clears the bits under the lock, re-reads and re-observes only the LiveData whose masks
 * match, and writes their values into the views. Edits flow back through three
 * InverseBindingListener fields into the model's LiveData. Clicks reach _internalCallbackOnClick
 * with the ids 1 to 6 given to the OnClickListener objects. The constructor builds the listeners
 * and views before its closing invalidateAll, because the first rebind attaches them.
 */
package com.ralvelor.agent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.ralvelor.agent.BR;
import com.ralvelor.agent.R;
import com.ralvelor.agent.generated.callback.OnClickListener;
import com.ralvelor.agent.modules.login.LoginViewModel;

/**
 * Binds activity_login to a LoginViewModel. The account, password and code fields follow its
 * userName, password and yzm both ways, the switch link shows loginStatus, and the clickable views
 * call its handlers.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // These views have ids but no expression. Slots 10 to 14 come after the root (0) and the
        // tagged views (1 to 9), giving 15 in all.
        sViewsWithIds = new SparseIntArray();
        // Each id gets a slot so that mapBindings can find the view; the constructor reads the
        // same slot numbers back, so bindings[10] becomes the ImageView passed as ivCancel.
        sViewsWithIds.put(R.id.iv_cancel, 10);
        sViewsWithIds.put(R.id.tv_is_login, 11);
        sViewsWithIds.put(R.id.ll_is_password, 12);
        sViewsWithIds.put(R.id.ll_is_phone, 13);
        sViewsWithIds.put(R.id.customer_service_phone, 14);
    }

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Views 8 and 9 have no field in the base class, so only this class holds them: 8 shows
     * loginStatus and takes click 5, and 9 takes click 6.
     */
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * Each callback carries the source id it was built with (1 to 6), and _internalCallbackOnClick
     * switches on that id; the numbers are fixed in the constructor.
     */
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback6;
    /**
     * Bits: 0x1 userName changed, 0x2 password changed, 0x4 yzm changed, 0x8 loginStatus changed,
     * 0x10 view model replaced, 0x20 full rebind.
     */
    private long mDirtyFlags;

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 local fields are the LiveData observer slots 0 to 3 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (TextView) bindings[14]
            , (EditText) bindings[5]
            , (ImageView) bindings[10]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[13]
            , (EditText) bindings[1]
            , (View) bindings[2]
            , (EditText) bindings[3]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[11]
            , (TextView) bindings[6]
            );

        // An edit made while no view model or LiveData is set is dropped.
        etRegisterPhoneandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Edits in etRegisterPhone land in yzm, which is the same LiveData whose value
                // executeBindings shows in this field.
                String callbackArg_0 = TextViewBindingAdapter.getTextString(etRegisterPhone);
                // mViewModel is read once into a local, so a setViewModel between the null check
                // and the call cannot swap the model under it.
                LoginViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    MutableLiveData<String> viewModelYzm = viewModel.getYzm();
                    if (viewModelYzm != null) {
                        viewModelYzm.setValue(callbackArg_0);
                    }
                }
            }
        };
        loginAccountandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Typing in the account field sets userName. When that LiveData is observed, the
                // set value comes back as bit 0x1, and the next rebind writes the same text into
                // loginAccount.
                String callbackArg_0 = TextViewBindingAdapter.getTextString(loginAccount);
                LoginViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    MutableLiveData<String> viewModelUserName = viewModel.getUserName();
                    if (viewModelUserName != null) {
                        viewModelUserName.setValue(callbackArg_0);
                    }
                }
            }
        };
        loginPasswordandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                // The same pattern applies to the password field and the model's password.
                String callbackArg_0 = TextViewBindingAdapter.getTextString(loginPassword);
                LoginViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    MutableLiveData<String> viewModelPassword = viewModel.getPassword();
                    if (viewModelPassword != null) {
                        viewModelPassword.setValue(callbackArg_0);
                    }
                }
            }
        };
        // Sets every bit, but the closing invalidateAll overwrites this with 0x20 before any
        // rebind can read it.
        this.mDirtyFlags = -1L;
        this.etRegisterPhone.setTag(null);
        this.loginAccount.setTag(null);
        this.loginAccountDelete.setTag(null);
        this.loginPassword.setTag(null);
        // mboundView0 and views 8 and 9 are stored here because the base constructor has no
        // parameters for them.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.passwordStatus.setTag(null);
        this.toLoginLayout.setTag(null);
        this.tvSendYzm.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        mCallback5 = new OnClickListener(this, 5);
        mCallback6 = new OnClickListener(this, 6);
        // invalidate target and rebind if needed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the full-rebind bit is set. Every mask in executeBindings includes 0x20.
            this.mDirtyFlags = 0x20L;
        }
        // requestRebind schedules executeBindings instead of running it now, so several changes in
        // a row fold into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after any
            // setViewModel or LiveData change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // An id that this layout has no variable for returns false.
        if (BR.viewModel == variableId) {
            // The cast throws ClassCastException if the id matches but the object is not a
            // LoginViewModel.
            setViewModel((LoginViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LoginViewModel ViewModel) {
        // The field is written before the flag is set, so a rebind that sees 0x10 reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x10 is in all four value masks, so a new model re-reads and re-registers every
            // LiveData.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Without bit 0x20, this rebind keeps the listeners attached earlier; they read mViewModel
        // when they fire, so they follow the new model.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls: 0 userName, 1 password, 2 yzm,
        // 3 loginStatus.
        switch (localFieldId) {
            case 0:
                // Casts without checking, which relies on slot 0 holding what
                // updateLiveDataRegistration(0, ...) registered in executeBindings.
                return onChangeViewModel((MutableLiveData<String>) object, fieldId, 0x1L);
            case 1:
                return onChangeViewModel((MutableLiveData<String>) object, fieldId, 0x2L);
            case 2:
                return onChangeViewModel((MutableLiveData<String>) object, fieldId, 0x4L);
            case 3:
                return onChangeViewModel((MutableLiveData<String>) object, fieldId, 0x8L);
        }
        // An unknown slot reports no change, so nothing is rebound.
        return false;
    }

    private boolean onChangeViewModel(MutableLiveData<String> liveData, int fieldId, long flag) {
        // Field id 0 means the LiveData value itself changed. Returning true schedules a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                // OR keeps bits that are already waiting: if password (0x2) is pending and
                // userName fires, the next pass sees 0x3 and refreshes both.
                mDirtyFlags |= flag;
            }
            return true;
        }
        // Any other field id leaves the flags unchanged and asks for no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags in one locked block means a bit set meanwhile is
            // either handled now or kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // When a mask fires but there is no model or LiveData, these nulls are what get written,
        // so the bound text is cleared.
        java.lang.String viewModelUserNameGetValue = null;
        java.lang.String viewModelPasswordGetValue = null;
        java.lang.String viewModelYzmGetValue = null;
        java.lang.String viewModelLoginStatusGetValue = null;
        com.ralvelor.agent.modules.login.LoginViewModel viewModel = mViewModel;

        // 0x3f covers all six bits, so any dirty state enters here, and the inner masks then
        // choose which LiveData to read.
        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x31 = full rebind, new model or userName change.
            if ((dirtyFlags & 0x31L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUserName = null;
                    if (viewModel != null) {
                        // read viewModel.userName
                        viewModelUserName = viewModel.getUserName();
                    }
                    // Re-registering slot 0 moves the observer onto the current LiveData and drops
                    // the old one; passing null only drops it.
                    updateLiveDataRegistration(0, viewModelUserName);
                    // For example, flags 0x1 after a userName change enter only this block, since
                    // 0x1 & 0x32, 0x1 & 0x34 and 0x1 & 0x38 are all 0.
                    viewModelUserNameGetValue = (viewModelUserName != null) ? viewModelUserName.getValue() : null;
            }
            // 0x32 = full rebind, new model or password change.
            if ((dirtyFlags & 0x32L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;
                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.getPassword();
                    }
                    // Slot 1 must match case 1 in onFieldChange, which maps it back to bit 0x2.
                    updateLiveDataRegistration(1, viewModelPassword);
                    viewModelPasswordGetValue = (viewModelPassword != null) ? viewModelPassword.getValue() : null;
            }
            // 0x34 = full rebind, new model or yzm change.
            if ((dirtyFlags & 0x34L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelYzm = null;
                    if (viewModel != null) {
                        // read viewModel.yzm
                        viewModelYzm = viewModel.getYzm();
                    }
                    updateLiveDataRegistration(2, viewModelYzm);
                    viewModelYzmGetValue = (viewModelYzm != null) ? viewModelYzm.getValue() : null;
            }
            // 0x38 = full rebind, new model or loginStatus change.
            if ((dirtyFlags & 0x38L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLoginStatus = null;
                    if (viewModel != null) {
                        // read viewModel.loginStatus
                        viewModelLoginStatus = viewModel.getLoginStatus();
                    }
                    // loginStatus is only displayed: no inverse listener writes it back.
                    updateLiveDataRegistration(3, viewModelLoginStatus);
                    viewModelLoginStatusGetValue = (viewModelLoginStatus != null) ? viewModelLoginStatus.getValue() : null;
            }
        }
        // The click listeners and text watchers are attached once, on the full rebind. Clicks read
        // mViewModel when they happen.
        if ((dirtyFlags & 0x20L) != 0) {
            // Bit 0x10 alone does not reach here. For example, setViewModel on a bound screen
            // leaves flags 0x10, and 0x10 & 0x20 is 0, so the listeners stay as they were.
            TextViewBindingAdapter.setTextWatcher(this.etRegisterPhone, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etRegisterPhoneandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.loginAccount, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, loginAccountandroidTextAttrChanged);
            this.loginAccountDelete.setOnClickListener(mCallback1);
            TextViewBindingAdapter.setTextWatcher(this.loginPassword, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, loginPasswordandroidTextAttrChanged);
            this.passwordStatus.setOnClickListener(mCallback2);
            this.tvSendYzm.setOnClickListener(mCallback3);
            this.toLoginLayout.setOnClickListener(mCallback4);
            this.mboundView8.setOnClickListener(mCallback5);
            this.mboundView9.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Uses the same mask as the read above, so the value passed is the one just read and
            // never a null left over from a branch that was skipped.
            TextViewBindingAdapter.setText(this.loginAccount, viewModelUserNameGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.loginPassword, viewModelPasswordGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // Flags 0x4 from a yzm change reach this write and no other, since 0x4 & 0x31, 0x4 &
            // 0x32 and 0x4 & 0x38 are all 0.
            TextViewBindingAdapter.setText(this.etRegisterPhone, viewModelYzmGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // The loginStatus text goes into mboundView8, the same view that handles click 5.
            TextViewBindingAdapter.setText(this.mboundView8, viewModelLoginStatusGetValue);
        }
    }

    // inverse binding listeners that write edited text back to the view model
    private InverseBindingListener etRegisterPhoneandroidTextAttrChanged;
    /**
     * Built once in the constructor and handed to setTextWatcher during the full rebind; each one
     * reads mViewModel at call time.
     */
    private InverseBindingListener loginAccountandroidTextAttrChanged;
    private InverseBindingListener loginPasswordandroidTextAttrChanged;

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.ralvelor.agent.modules.login.LoginViewModel viewModel = mViewModel;
        // A click made while no view model is set is ignored.
        if (viewModel == null) {
            return;
        }
        // Source ids come from the callbacks built in the constructor: 1 loginAccountDelete, 2
        // passwordStatus, 3 tvSendYzm, 4 toLoginLayout, 5 mboundView8, 6 mboundView9. Any other id
        // falls through the switch and does nothing.
        switch(sourceId) {
            case 1: {
                viewModel.emptyUsername();
                break;
            }
            case 2: {
                viewModel.showPassword();
                break;
            }
            case 3: {
                viewModel.sendYZM();
                break;
            }
            case 4: {
                viewModel.getLoginPrivate();
                break;
            }
            case 5: {
                viewModel.isPhonePasswordLogin();
                break;
            }
            case 6: {
                viewModel.forgetPassword();
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.userName
        flag 1 (0x2L): viewModel.password
        flag 2 (0x4L): viewModel.yzm
        flag 3 (0x8L): viewModel.loginStatus
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
