/*
 * Wires the privacy dialog's two buttons to click callbacks that call into the MainActivity held
 * as the activity variable. The constructor takes four view slots, clears their tags, creates one
 * OnClickListener per button with ids 1 and 2, and marks a full rebind. executeBindings installs
 * those listeners only on a full rebind (bit 0x2). A click arrives through
 * _internalCallbackOnClick, which reads mActivity when the click happens, so setting or replacing
 * the activity later needs no view update.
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
import com.ralvelor.agent.modules.home.MainActivity;

/**
 * Binds the privacy dialog's two buttons to MainActivity: the first calls isCancel and the second
 * isOK.
 */
public class DialogPrivatePolicyBindingImpl extends DialogPrivatePolicyBinding implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 3 comes after the root and the two buttons, giving 4 in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_content, 3);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    private long mDirtyFlags;

    public DialogPrivatePolicyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DialogPrivatePolicyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only slot 3 is handed to the base type; the root and the two buttons stay private to
        // this class.
        super(bindingComponent, root, 0, (TextView) bindings[3]);
        // All bits stay set until invalidateAll, at the end of the constructor, narrows them to
        // 0x2.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // invalidate target and rebind if needed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full rebind. 0x1 marks a new activity, which updates no view because
            // clicks read mActivity when they happen.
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
            // The cast throws ClassCastException if the object passed under BR.activity is not a
            // MainActivity.
            setActivity((MainActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setActivity(@Nullable MainActivity Activity) {
        this.mActivity = Activity;
        synchronized (this) {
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
            // Read and reset under the lock, so a setActivity that arrives during the pass leaves
            // its bit for the next pass.
            mDirtyFlags = 0;
        }
        // Example: after setActivity alone the bits are 0x1, and 0x1 & 0x2 is zero, so the
        // listeners are not installed again.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
        }
    }

    /**
     * Called by the listeners created in the constructor, each passing its own id; a sourceId
     * other than 1 or 2 does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            // Case 1 is the disagree button and case 2 the agree button.
            case 1: {
                // activity
                com.ralvelor.agent.modules.home.MainActivity activity = mActivity;
                // A click made while no activity is set is ignored.
                if ((activity) != null) {
                    activity.isCancel();
                }
                break;
            }
            case 2: {
                // activity
                com.ralvelor.agent.modules.home.MainActivity activity = mActivity;
                // As in case 1, a click made while no activity is set is dropped.
                if ((activity) != null) {
                    activity.isOK();
                }
                break;
            }
        }
    }
}
