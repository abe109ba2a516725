/*
 * Maps the agent jg detail view tree into the list, the root container and the nested toolbar
 * binding, and keeps a dirty bitmask. Because none of this layout's views is driven by an
 * expression, a rebind pass only clears the mask and then rebinds the toolbar. Setting the view
 * model stores it without flagging or scheduling anything.
 */
package com.ralvelor.agent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvelor.agent.BR;
import com.ralvelor.agent.R;

public class FragmentAgentJgDetailBindingImpl extends FragmentAgentJgDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are three slots: 0 is the root, 1 is the toolbar include inside it, and 2 is
        // expanded_menu, located by its id.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {com.ralvelor.agent.R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.expanded_menu, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentAgentJgDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentAgentJgDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 is the toolbar binding, the only observed local field, which
        // onFieldChange handles as case 0.
        super(bindingComponent, root, 1
            , (android.widget.ExpandableListView) bindings[2]
            , (com.ralvelor.agent.databinding.LayoutToolbarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes toolbar changes reach onFieldChange as local field 0.
        setContainedBinding(this.title);
        setRootTag(root);
        // Ensures the first pass covers the toolbar as well.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. It overwrites the initial all-ones value.
                mDirtyFlags = 0x4L;
        }
        // The toolbar keeps separate flags, so it needs its own invalidation.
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
            setViewModel((com.ralvelor.agent.modules.home.agentjg.AgentJgDViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model only, with no flag, notification or rebind, because nothing in this layout
     * reads it.
     */
    public void setViewModel(@Nullable com.ralvelor.agent.modules.home.agentjg.AgentJgDViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Hands the owner to the included toolbar as well.
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.ralvelor.agent.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.ralvelor.agent.databinding.LayoutToolbarBinding Title, int fieldId) {
        // Only a whole-object toolbar change sets bit 0x1, which just keeps hasPendingBindings
        // true until the next pass. Changes to single fields return false.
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
        // Every bit is cleared under the lock, since no view in this layout tests them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Rebinds the toolbar, which holds the only bindings here.
        executeBindingsOn(title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
