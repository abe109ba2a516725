/*
 * Binds the dialog_is_login layout to a LoginActivity: a click on its TextView calls isOk on
 * whichever activity is set at that moment. No observable fields are tracked, so the only dirty
 * bits are 0x1 for a new activity and 0x2 for a full refresh. executeBindings does nothing but
 * install the click listener when 0x2 is set.
 */
package com.ralvelor.agent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvelor.agent.BR;
import com.ralvelor.agent.R;
import com.ralvelor.agent.generated.callback.OnClickListener;
import com.ralvelor.agent.modules.login.ui.LoginActivity;

public class DialogIsLoginBindingImpl extends DialogIsLoginBinding implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // tt and line have no binding expressions and take slots 2 and 3 of the 4-slot array; slot
        // 0 is the root and slot 1 the clickable text.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tt, 2);
        sViewsWithIds.put(R.id.line, 3);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @Nullable
    private final View.OnClickListener mCallback33;
    private long mDirtyFlags;

    public DialogIsLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DialogIsLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0, (View) bindings[3], (TextView) bindings[2]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback33 = new OnClickListener(this, 1);
        // invalidate target and rebind if needed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-refresh bit and the only one executeBindings tests.
            this.mDirtyFlags = 0x2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if ((mDirtyFlags != 0)) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // An id that this layout has no variable for returns false.
        if (BR.activity == variableId) {
            setActivity((LoginActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setActivity(@Nullable LoginActivity Activity) {
        this.mActivity = Activity;
        synchronized (this) {
            // Bit 0x1 changes nothing in executeBindings. The click handler reads mActivity when
            // it fires, so a new activity takes effect without reinstalling the listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralvelor.agent.modules.login.ui.LoginActivity activity = mActivity;
        if ((dirtyFlags & 0x2L) != 0) {
            // Installed once per full refresh; the same mCallback33 instance is reused each time.
            this.mboundView1.setOnClickListener(mCallback33);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // activity
        com.ralvelor.agent.modules.login.ui.LoginActivity activity = mActivity;



        // A null activity makes the click a no-op. The single listener has id 1, so sourceId is
        // not checked.
        activityJavaLangObjectNull = (activity) != null;
        if (activityJavaLangObjectNull) {




            activity.isOk();
        }
    }
}
