/*
 * Keeps etName and the view model's changeName LiveData in step in both directions. A forward pass
 * in executeBindings reads changeName, registers it as observed field 0 and shows its value in
 * etName. The inverse listener, attached on the first full pass, writes each edit back with
 * setValue. setViewModel, the LiveData observer and invalidateAll only set bits in mDirtyFlags
 * under the lock on this and request a pass. Each pass ends by running the included toolbar's
 * pending bindings.
 */
package com.ralvelor.agent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.ralvelor.agent.BR;
import com.ralvelor.agent.R;
import com.ralvelor.agent.modules.my.view_model.NameChangeViewModel;

/**
 * Binds the short-name change to a NameChangeViewModel: etName shows changeName and writes every
 * edit back to it.
 */
public class ActivityNameChangeBindingImpl extends ActivityNameChangeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 root, 1 etName (tagged), 2 toolbar include, 3 to 6 the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {2},
            new int[] {R.layout.layout_toolbar});
        // These four views carry no expressions and are only passed on to the base fields; etName
        // at slot 1 needs no id entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_x, 3);
        sViewsWithIds.put(R.id.iv_head, 4);
        sViewsWithIds.put(R.id.iv_left, 5);
        sViewsWithIds.put(R.id.tv_save, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityNameChangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityNameChangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: 0 the view model's changeName, 1 the toolbar include.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (com.ralvelor.agent.databinding.LayoutToolbarBinding) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // etName's binding tag is no longer needed once the view sits in the array, so it is
        // cleared like the root's.
        this.etName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // As the toolbar's container, this binding runs the rebinds the toolbar requests through
        // its own pass.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-pass bit: the first pass both fills etName and attaches the text
                // watcher, and no other bit attaches the watcher.
                mDirtyFlags = 0x8L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id that this layout has no variable for returns false.
        if (BR.viewModel == variableId) {
            // A value of another type fails this cast with a ClassCastException instead of
            // returning false.
            setViewModel((NameChangeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable NameChangeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // A new model re-reads and re-registers changeName.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is whichever changeName LiveData executeBindings last registered,
                // so the cast matches what was stored.
                return onChangeViewModelChangeName((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeTitleBar((com.ralvelor.agent.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelChangeName(MutableLiveData<String> ViewModelChangeName, int fieldId) {
        // LiveData changes arrive with the catch-all id, so each new name sets bit 0x1, which
        // falls within the 0xd mask in executeBindings.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(com.ralvelor.agent.databinding.LayoutToolbarBinding TitleBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 is covered by neither mask in executeBindings, but it still keeps
                    // hasPendingBindings true and causes a pass, and the last step of that pass
                    // runs the toolbar.
                    mDirtyFlags |= 0x2L;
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
        // Example: after only setViewModel, dirtyFlags is 0x4. 0x4 & 0xd is non-zero, so the name
        // is re-read and shown, while 0x4 & 0x8 is zero, so no second watcher is attached.
        NameChangeViewModel viewModel = mViewModel;
        MutableLiveData<String> viewModelChangeName = null;
        String viewModelChangeNameGetValue = null;

        // 0xd = 0x8 | 0x4 | 0x1: a full pass, a new model or a new name.
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                // read viewModel.changeName
                viewModelChangeName = viewModel.getChangeName();
            }
            // This moves observed field 0 onto the current changeName and drops the previous one;
            // with a null model it only unregisters. The LiveData is observed only while a
            // lifecycle owner is set, so values set from code reach etName only after
            // setLifecycleOwner.
            updateLiveDataRegistration(0, viewModelChangeName);
            if (viewModelChangeName != null) {
                viewModelChangeNameGetValue = viewModelChangeName.getValue();
            }
            // setText leaves the field alone when the text is already the same, so the cursor
            // stays where the user types.
            TextViewBindingAdapter.setText(this.etName, viewModelChangeNameGetValue);
        }
        // The watcher is attached once, on the full pass.
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
        }
        executeBindingsOn(titleBar);
    }

    // Writes the edited name back to viewModel.changeName; dropped while no model is set.
    private InverseBindingListener etNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etName);
            NameChangeViewModel viewModel = mViewModel;
            // A model whose getChangeName returns null also drops the edit, and the text then
            // exists only in etName.
            if (viewModel != null) {
                MutableLiveData<String> viewModelChangeName = viewModel.getChangeName();
                if (viewModelChangeName != null) {
                    // setValue wakes the observer registered in executeBindings, which sets bit
                    // 0x1 and schedules a pass. That pass hands the same text back to setText,
                    // which skips it, so the edit does not loop.
                    viewModelChangeName.setValue(callbackArg_0);
                }
            }
        }
    };

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.changeName
        flag 1 (0x2L): titleBar
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
