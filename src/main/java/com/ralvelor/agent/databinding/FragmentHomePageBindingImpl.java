/*
 * Binds the home page layout to a presenter by attaching click listeners to twelve views. The
 * constructor maps the inflated hierarchy into a 28-slot array, hands the views that have ids to
 * the superclass, keeps views 1 to 12 as private fields, builds one listener per view with source
 * ids 1 to 12, and calls invalidateAll. The first executeBindings after that sees bit 0x4 and
 * attaches the listeners. A later click runs _internalCallbackOnClick, which reads mPresenter at
 * that moment and calls the matching presenter method. mDirtyFlags is the shared state, and it is
 * read and written only inside synchronized(this).
 */
package com.ralvelor.agent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvelor.agent.BR;
import com.ralvelor.agent.R;

public class FragmentHomePageBindingImpl extends FragmentHomePageBinding  implements com.ralvelor.agent.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view resource id to its slot in the bindings array. Slots 13 to 27 are views with
     * an id but no binding expression; slots 0 to 12 hold the root and the views whose tags the
     * constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null tells mapBindings there are no included layouts to resolve.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Example: the view with id home_top lands in bindings[13], which the constructor passes
        // to the superclass as its LinearLayout argument.
        sViewsWithIds.put(R.id.home_top, 13);
        sViewsWithIds.put(R.id.tv_name, 14);
        sViewsWithIds.put(R.id.tv_drjy, 15);
        sViewsWithIds.put(R.id.tv_dyjy, 16);
        sViewsWithIds.put(R.id.tv_zrfr, 17);
        sViewsWithIds.put(R.id.tv_dyfr, 18);
        sViewsWithIds.put(R.id.tv_jrxz, 19);
        sViewsWithIds.put(R.id.tv_rwsh, 20);
        sViewsWithIds.put(R.id.tv_dsh, 21);
        sViewsWithIds.put(R.id.tv_shtg, 22);
        sViewsWithIds.put(R.id.tv_shbtg, 23);
        sViewsWithIds.put(R.id.banner, 24);
        sViewsWithIds.put(R.id.rl_title, 25);
        sViewsWithIds.put(R.id.iv_message, 26);
        sViewsWithIds.put(R.id.iv_status, 27);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * mboundView10 shows the pattern every view field here follows: its listener is mCallback18,
     * whose source id 10 routes a click to checkResultQuery.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * The ImageViews at slots 11 and 12 take clicks the same way as the text views: slot 11 calls
     * cardNotification and slot 12 calls serviceTelePhone.
     */
    @NonNull
    private final android.widget.ImageView mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback17;
    /**
     * Callback field numbers run from 9 to 20 while their source ids run from 1 to 12, so
     * mCallbackN carries source id N minus 8. For example, mCallback15 is built with id 7 and ends
     * in rateClick.
     */
    private final android.view.View.OnClickListener mCallback15;
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback19;
    private final android.view.View.OnClickListener mCallback20;
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback14;
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback18;

    /**
     * mapBindings walks root and fills 28 slots, indexes 0 to 27, which covers the highest value,
     * 27, in sViewsWithIds.
     */
    public FragmentHomePageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * Java runs the super call first, so the array must already exist when this constructor
     * starts; that is why the public constructor builds it inside the this(...) call.
     */
    private FragmentHomePageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange has no cases. bindings[0] is the root refresh layout.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[24]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.RelativeLayout) bindings[25]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[17]
            );
        // Each cast must match the view type at that slot in the layout; a mismatch throws
        // ClassCastException while the binding is being constructed.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Clears the binding tag that mapBindings used to locate this view.
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // The root refresh layout's tag is cleared the same way; setRootTag then stores this
        // binding on root.
        this.smartRefresh.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new com.ralvelor.agent.generated.callback.OnClickListener(this, 9);
        mCallback15 = new com.ralvelor.agent.generated.callback.OnClickListener(this, 7);
        mCallback13 = new com.ralvelor.agent.generated.callback.OnClickListener(this, 5);
        mCallback11 = new com.ralvelor.agent.generated.callback.OnClickListener(this, 3);
        mCallback19 = new com.ralvelor.agent.generated.callback.OnClickListener(this, 11);
        mCallback20 = new com.ralvelor.agent.generated.callback.OnClickListener(this, 12);
        mCallback16 = new com.ralvelor.agent.generated.callback.OnClickListener(this, 8);
        mCallback14 = new com.ralvelor.agent.generated.callback.OnClickListener(this, 6);
        mCallback12 = new com.ralvelor.agent.generated.callback.OnClickListener(this, 4);
        mCallback10 = new com.ralvelor.agent.generated.callback.OnClickListener(this, 2);
        // mCallback9 carries id 1 and is attached to mboundView1 in executeBindings, so tapping
        // view 1 calls transQueryClick.
        mCallback9 = new com.ralvelor.agent.generated.callback.OnClickListener(this, 1);
        mCallback18 = new com.ralvelor.agent.generated.callback.OnClickListener(this, 10);
        // Sets bit 0x4 and requests a rebind, so the listeners are attached on the next binding
        // pass rather than here.
        invalidateAll();
    }

    /**
     * Replaces every pending bit with 0x4 alone, the bit executeBindings checks before attaching
     * listeners. In the constructor this overwrites the initial all-ones value.
     */
    @Override
    public void invalidateAll() {
        // This lock pairs with the ones in setPresenter, hasPendingBindings and executeBindings,
        // which all touch mDirtyFlags.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set, that is, from invalidateAll or setPresenter until
     * executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter. A value of the wrong type for its id fails at the
     * cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id that this layout has no variable for returns false.
        if (BR.presenter == variableId) {
            setPresenter((com.ralvelor.agent.modules.home.HomePageFragment.Presenter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.ralvelor.agent.modules.home.vm.FragmentHomePageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the presenter, sets bit 0x1, notifies observers of BR.presenter and requests a
     * rebind. Because executeBindings acts only on bit 0x4, a pass caused only by this call
     * attaches nothing. Clicks still reach the new presenter because each callback reads
     * mPresenter when it runs. Passing null makes later clicks do nothing.
     */
    @Override
    public void setPresenter(@Nullable com.ralvelor.agent.modules.home.HomePageFragment.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    /**
     * Only stores the reference: no flag is set, no rebind is requested, and executeBindings never
     * reads mViewModel.
     */
    @Override
    public void setViewModel(@Nullable com.ralvelor.agent.modules.home.vm.FragmentHomePageViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    /**
     * The local field count is 0, so no observable field is registered and this always returns
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Copies and clears the flags under the lock, so a change made during the pass marks a new
     * pass instead of being lost. It then attaches all twelve listeners only if bit 0x4 was set.
     * Example: right after construction dirtyFlags is 0x4 and the listeners attach; after only
     * setPresenter it is 0x1 and no view is touched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralvelor.agent.modules.home.HomePageFragment.Presenter presenter = mPresenter;
        if ((dirtyFlags & 0x4L) != 0) {

            // Each view gets the listener whose source id equals its slot number; for example,
            // mboundView9 gets mCallback17 with id 9, which calls riskClick.
            this.mboundView1.setOnClickListener(mCallback9);
            this.mboundView10.setOnClickListener(mCallback18);
            this.mboundView11.setOnClickListener(mCallback19);
            this.mboundView12.setOnClickListener(mCallback20);
            this.mboundView2.setOnClickListener(mCallback10);
            this.mboundView3.setOnClickListener(mCallback11);
            this.mboundView4.setOnClickListener(mCallback12);
            this.mboundView5.setOnClickListener(mCallback13);
            this.mboundView6.setOnClickListener(mCallback14);
            this.mboundView7.setOnClickListener(mCallback15);
            this.mboundView8.setOnClickListener(mCallback16);
            this.mboundView9.setOnClickListener(mCallback17);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on the source id the listener was built with. Each case copies mPresenter
        // into a local once, so the null check and the call use the same reference even if
        // setPresenter runs in between. A null presenter makes the click do nothing, and an id
        // outside 1 to 12 matches no case.
        switch(sourceId) {
            // Id 9 comes from mCallback17 on mboundView9.
            case 9: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.ralvelor.agent.modules.home.HomePageFragment.Presenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.riskClick();
                }
                break;
            }
            // Id 10 comes from mCallback18 on mboundView10.
            case 10: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.ralvelor.agent.modules.home.HomePageFragment.Presenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.checkResultQuery();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.ralvelor.agent.modules.home.HomePageFragment.Presenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.rateClick();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.ralvelor.agent.modules.home.HomePageFragment.Presenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.activeClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.ralvelor.agent.modules.home.HomePageFragment.Presenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.agentQueryClick();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.ralvelor.agent.modules.home.HomePageFragment.Presenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.terminalClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.ralvelor.agent.modules.home.HomePageFragment.Presenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.profitQueryClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.ralvelor.agent.modules.home.HomePageFragment.Presenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.agentJgQueryClick();
                }
                break;
            }
            // Id 2 comes from mCallback10 on mboundView2; the two locals are declared in the
            // reverse order here, with the same effect.
            case 2: {
                // localize variables for thread safety
                // presenter
                com.ralvelor.agent.modules.home.HomePageFragment.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.accountQueryClick();
                }
                break;
            }
            // Id 11 comes from mCallback19 on the first ImageView, mboundView11.
            case 11: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.ralvelor.agent.modules.home.HomePageFragment.Presenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.cardNotification();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.ralvelor.agent.modules.home.HomePageFragment.Presenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.transQueryClick();
                }
                break;
            }
            // Id 12 comes from mCallback20 on the second ImageView, mboundView12.
            case 12: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.ralvelor.agent.modules.home.HomePageFragment.Presenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.serviceTelePhone();
                }
                break;
            }
        }
    }
}
