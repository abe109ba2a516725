/*
 * Binds the transaction detail layout to its list. A five-slot table places the root, the list,
 * the included toolbar and the two amount views, and the private constructor takes each view from
 * its slot. Setting the adapter or the layout manager sets a dirty bit under the lock and requests
 * a rebind. executeBindings clears the bits and applies only the changed values to transListview
 * before running the toolbar's pass.
 */
package com.ralvelor.agent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvelor.agent.BR;
import com.ralvelor.agent.R;

public class FragmentTransDetailBindingImpl extends FragmentTransDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root, 1 is transListview, 2 is the toolbar included in the root,
        // and 3 and 4 are the amount views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {2},
            new int[] {com.ralvelor.agent.R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.amt_linear, 3);
        sViewsWithIds.put(R.id.amt_text, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentTransDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentTransDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 means one observed local field, the toolbar. Arguments follow the superclass
        // parameter order, so amtLinear comes from slot 3 and transListview from slot 1.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.ralvelor.agent.databinding.LayoutToolbarBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root and the list were found by their tags rather than by ids; the tags are cleared
        // once the views are stored.
        this.mboundView0.setTag(null);
        setContainedBinding(this.title);
        this.transListview.setTag(null);
        setRootTag(root);
        // Starts with everything dirty, so the first pass applies the adapter and layout manager
        // even when they are null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside both masks in executeBindings (0x12 and 0x14), so one
                // assignment schedules both list updates.
                mDirtyFlags = 0x10L;
        }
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

    // variable ids: 2 adapter, 7 layoutManager, 14 viewModel
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids outside adapter, layoutManager and viewModel. An object of the
        // wrong type fails at its cast.
        boolean variableSet = true;
        if (BR.adapter == variableId) {
            setAdapter((com.ralvelor.agent.modules.home.trade.LabelValueAdapter) variable);
        }
        else if (BR.layoutManager == variableId) {
            setLayoutManager((androidx.recyclerview.widget.RecyclerView.LayoutManager) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.ralvelor.agent.modules.home.trade.TransDViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable com.ralvelor.agent.modules.home.trade.LabelValueAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Here 0x2 is the adapter and 0x4 the layout manager, the reverse of the terminal
            // query binding. Each setter's bit must match its mask in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    public void setLayoutManager(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized(this) {
            // Bit 0x4 matches the 0x14 mask used for setLayoutManager on the list.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.layoutManager);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.ralvelor.agent.modules.home.trade.TransDViewModel ViewModel) {
        // Only stores the reference for getViewModel; it sets no dirty bit and requests no rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to the included toolbar, so both share one lifecycle.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only field observed; other ids return false.
                return onChangeTitle((com.ralvelor.agent.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.ralvelor.agent.databinding.LayoutToolbarBinding title, int fieldId) {
        // 0 is the id for "all properties"
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 is tested by neither list mask, so a toolbar change only causes a
                    // pass without touching transListview.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a setter that runs mid-pass leaves
            // its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralvelor.agent.modules.home.trade.LabelValueAdapter adapter = mAdapter;
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;

        // For example, after setLayoutManager alone the flags are 0x4. 0x4 & 0x12 is zero, so the
        // adapter is kept; 0x4 & 0x14 is nonzero, so the layout manager is applied.
        if ((dirtyFlags & 0x12L) != 0) {
            this.transListview.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.transListview.setLayoutManager(layoutManager);
        }
        // The toolbar's pass runs on every call, independent of these flags.
        executeBindingsOn(title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: title
        0x2L: adapter
        0x4L: layoutManager
        0x10L: invalidate all
    flag mapping end*/
}
