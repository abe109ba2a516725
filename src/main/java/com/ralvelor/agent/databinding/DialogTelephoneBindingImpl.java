/*
 * Implements the dialog_telephone binding. The constructor maps four views, clears their lookup
 * tags, builds two click listeners and schedules a first pass. Both listeners route into
 * _internalCallbackOnClick with their source id, and that method reads mFragment at click time, so
 * a later setFragment takes effect without reattaching anything. In mDirtyFlags, bit 0x2 means
 * attach the listeners and bit 0x1 means a new fragment. executeBindings clears both but acts only
 * on 0x2, and only invalidateAll sets that bit.
 */
package com.ralvelor.agent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvelor.agent.BR;
import com.ralvelor.agent.R;

/**
 * Binds the hotline dialog to its fragment. The two buttons share one dispatcher,
 * _internalCallbackOnClick: source id 1 is cancel, 2 is call.
 */
public class DialogTelephoneBindingImpl extends DialogTelephoneBinding  implements com.ralvelor.agent.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 the root, 1 and 2 the buttons (tagged), 3 the number, found by id.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tt, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public DialogTelephoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a 4-entry array indexed by slot; the count must be the highest slot
        // used, 3, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogTelephoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields: nothing observable is watched, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Tags the root with this binding so later lookups on the same view return it.
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralvelor.agent.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.ralvelor.agent.generated.callback.OnClickListener(this, 2);
        // Sets bit 0x2 so that the first executeBindings installs both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment drops any pending 0x1 bit, which changes nothing because
                // executeBindings never tests that bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id that this layout has no variable for returns false.
        if (BR.fragment == variableId) {
            // The cast is unchecked, so a value that is not a HomePageFragment throws
            // ClassCastException.
            setFragment((com.ralvelor.agent.modules.home.HomePageFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.ralvelor.agent.modules.home.HomePageFragment Fragment) {
        // The listeners read mFragment at click time, so they are not attached again.
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x1 makes hasPendingBindings report true and schedules a pass, although that
            // pass changes no view.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding's fragment property see the new value.
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags in one locked step, so a setFragment that runs during
            // the pass leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: right after construction the flags are 0x2, so both listeners are set. After
        // setFragment alone the flags are 0x1, 0x1 & 0x2 is 0, and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A click while no fragment is set does nothing.
        com.ralvelor.agent.modules.home.HomePageFragment fragment = mFragment;
        // Any other source id falls through and does nothing.
        switch(sourceId) {
            case 1: {
                if (fragment != null) {
                    fragment.cancel();
                }
                break;
            }
            case 2: {
                if (fragment != null) {
                    fragment.telePhone();
                }
                break;
            }
        }
    }
}
