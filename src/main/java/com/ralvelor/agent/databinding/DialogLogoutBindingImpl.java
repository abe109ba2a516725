/*
 * Binds the logout dialog layout to a SettingActivity: the cancel view calls the activity's cancel
 * and the ok view calls outLogin. Two OnClickListener instances carry source ids 1 and 2, and
 * _internalCallbackOnClick switches on that id to pick the action. Nothing observable is tracked.
 * Dirty bit 0x1 marks a new activity and 0x2 a full refresh, and only 0x2 makes executeBindings
 * attach the listeners.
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
import com.ralvelor.agent.modules.my.setting.SettingActivity;

public class DialogLogoutBindingImpl extends DialogLogoutBinding implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // tt, msg and line have no binding expressions and take slots 3, 4 and 5 of the 6-slot
        // array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tt, 3);
        sViewsWithIds.put(R.id.msg, 4);
        sViewsWithIds.put(R.id.line, 5);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback7;
    @Nullable
    private final View.OnClickListener mCallback8;
    private long mDirtyFlags;

    public DialogLogoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DialogLogoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields, so onFieldChange has nothing registered and always returns
        // false.
        super(bindingComponent, root, 0, (TextView) bindings[1], (View) bindings[5], (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[3]);
        this.mDirtyFlags = -1L;
        this.cancel.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ok.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new OnClickListener(this, 1);
        // Ids 1 and 2 are the case labels in _internalCallbackOnClick; changing either means
        // changing the switch too.
        mCallback8 = new OnClickListener(this, 2);
        // invalidate target and rebind if needed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-refresh bit, the only one executeBindings acts on.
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
            setActivity((SettingActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setActivity(@Nullable SettingActivity Activity) {
        this.mActivity = Activity;
        synchronized (this) {
            // Both handlers read mActivity when clicked, so bit 0x1 needs no work in
            // executeBindings.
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
        com.ralvelor.agent.modules.my.setting.SettingActivity activity = mActivity;
        if ((dirtyFlags & 0x2L) != 0) {
            // mCallback7 (id 1) goes on cancel and mCallback8 (id 2) on ok, so cancel leads to
            // activity.cancel() and ok to activity.outLogin().
            this.cancel.setOnClickListener(mCallback7);
            this.ok.setOnClickListener(mCallback8);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            // Each case copies mActivity into a local so the null check and the call see the same
            // object. A null activity ignores the click, and an id other than 1 or 2 falls through
            // the switch with no effect.
            case 1: {
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.ralvelor.agent.modules.my.setting.SettingActivity activity = mActivity;



                activityJavaLangObjectNull = (activity) != null;
                if (activityJavaLangObjectNull) {




                    activity.cancel();
                }
                break;
            }
            case 2: {
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.ralvelor.agent.modules.my.setting.SettingActivity activity = mActivity;



                activityJavaLangObjectNull = (activity) != null;
                if (activityJavaLangObjectNull) {




                    // Only the ok view, id 2, reaches outLogin.
                    activity.outLogin();
                }
                break;
            }
        }
    }
}
