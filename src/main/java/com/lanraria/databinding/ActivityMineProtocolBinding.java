/*
 * Connects the activity_mine_protocol layout to one click listener. The constructor picks five
 * views out of the inflated tree and keeps three of the rows as public fields. The listener
 * reaches the binding through setOnClick, or through setVariable with id 1. That call stores the
 * listener, sets a dirty bit and asks the base class for a rebind. Later, executeBindings reads
 * and clears the dirty bits and hands the listener to all three rows. The static inflate and bind
 * methods build an instance from a fresh inflation or from a view that already carries the
 * expected root tag.
 */
package com.lanraria.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

public class ActivityMineProtocolBinding extends ViewDataBinding    {

    /**
     * Null, so mapBindings resolves no included layouts for this tree.
     */
    @android.support.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Null, so every slot in the bindings array is filled from the views' binding tags and none
     * from plain view ids.
     */
    @android.support.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @android.support.annotation.NonNull
    public final LinearLayout llActivity;

    @android.support.annotation.NonNull
    public final LinearLayout llPrivacy;

    @android.support.annotation.NonNull
    public final LinearLayout llService;

    /**
     * One listener shared by the three rows, so the handler can only tell them apart by the View
     * passed to onClick.
     */
    @android.support.annotation.Nullable
    private View.OnClickListener mOnClick;

    @android.support.annotation.NonNull
    private final ScrollView mboundView0;

    @android.support.annotation.NonNull
    private final LinearLayout mboundView1;

    /**
     * Bit 0x1 marks a new click listener and bit 0x2 a full invalidation. The starting value -1
     * has every bit set, though the constructor's invalidateAll overwrites it with 0x2 before any
     * pass runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityMineProtocolBinding(@android.support.annotation.NonNull DataBindingComponent dataBindingComponent, @android.support.annotation.NonNull View root)     {

        super(dataBindingComponent, root, 0);

        // Asks for five slots, one per tagged view; slot 0 is the root ScrollView and slot 1 the
        // inner LinearLayout.
        Object[] bindings = mapBindings(dataBindingComponent, root, 5, sIncludes, sViewsWithIds);

        this.llActivity = (LinearLayout) bindings[4];

        // Each tag is cleared once its view has been found, leaving the view's tag free. Only the
        // root is re-tagged, through setRootTag below, which links it back to this binding.
        this.llActivity.setTag(null);

        this.llPrivacy = (LinearLayout) bindings[3];

        this.llPrivacy.setTag(null);

        this.llService = (LinearLayout) bindings[2];

        this.llService.setTag(null);

        this.mboundView0 = (ScrollView) bindings[0];

        this.mboundView0.setTag(null);

        this.mboundView1 = (LinearLayout) bindings[1];

        this.mboundView1.setTag(null);

        setRootTag(root);

        // Schedules a first pass while mOnClick is still null, so the rows start with no listener
        // until setOnClick is called.
        invalidateAll();

    }



    @Override

    public void invalidateAll() {

        synchronized(this) {

                // Assigns rather than ORs, so a pending 0x1 bit is replaced. 0x2 still passes the
                // 0x3 test in executeBindings, so the listener is reapplied anyway.
                mDirtyFlags = 0x2L;

        }

        requestRebind();

    }



    @Override

    public boolean hasPendingBindings() {

        synchronized(this) {

            // Stays true from any setOnClick or invalidateAll call until the next executeBindings
            // resets the flags to 0.
            if (mDirtyFlags != 0) {

                return true;

            }

        }

        return false;

    }



    @Override

    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {

        boolean variableSet = true;

        // Only variable id 1 is accepted; any other id changes nothing and returns false. A value
        // that is not a View.OnClickListener makes the cast throw ClassCastException, while null
        // passes and clears the listener on the next pass.
        if (1 == variableId) {

            setOnClick((View.OnClickListener) variable);

        }

        else {

            variableSet = false;

        }

        return variableSet;

    }



    public void setOnClick(@android.support.annotation.Nullable View.OnClickListener OnClick) {

        // The field is written outside the lock and only the dirty bit is guarded. executeBindings
        // reads the field after its own locked section, so it sees this value or a later one.
        this.mOnClick = OnClick;

        synchronized(this) {

            mDirtyFlags |= 0x1L;

        }

        // Notifies property listeners that variable 1 changed before the rebind is scheduled.
        notifyPropertyChanged(1);

        super.requestRebind();

    }

    @android.support.annotation.Nullable

    public View.OnClickListener getOnClick() {

        return mOnClick;

    }



    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;

    }



    @Override

    protected void executeBindings() {

        long dirtyFlags = 0;

        synchronized(this) {

            // Copies and clears the flags under one lock. A setOnClick that arrives while the
            // views are being updated therefore sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;

            mDirtyFlags = 0;

        }

        android.view.View.OnClickListener onClick = mOnClick;



        // Either bit passes: 0x1 after setOnClick or 0x2 after invalidateAll. The same listener
        // then goes to all three rows, and a null listener removes any one set earlier. The root
        // and mboundView1 never get a listener.
        if ((dirtyFlags & 0x3L) != 0) {

            this.llActivity.setOnClickListener(onClick);

            this.llPrivacy.setOnClickListener(onClick);

            this.llService.setOnClickListener(onClick);

        }

    }

    @android.support.annotation.NonNull

    public static ActivityMineProtocolBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {

        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());

    }

    @android.support.annotation.NonNull

    public static ActivityMineProtocolBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {

        // DataBindingUtil picks the binding class registered for the layout and attaches the
        // result to root only when attachToRoot is true.
        return (ActivityMineProtocolBinding)DataBindingUtil.inflate(inflater, com.lanraria.R.layout.activity_mine_protocol, root, attachToRoot, bindingComponent);

    }

    @android.support.annotation.NonNull

    public static ActivityMineProtocolBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {

        return inflate(inflater, DataBindingUtil.getDefaultComponent());

    }

    @android.support.annotation.NonNull

    public static ActivityMineProtocolBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {

        // Inflates with no parent and without attaching, then passes the new root through bind,
        // which checks its tag.
        return bind(inflater.inflate(com.lanraria.R.layout.activity_mine_protocol, null, false), bindingComponent);

    }

    @android.support.annotation.NonNull

    public static ActivityMineProtocolBinding bind(@android.support.annotation.NonNull View view) {

        return bind(view, DataBindingUtil.getDefaultComponent());

    }

    @android.support.annotation.NonNull

    public static ActivityMineProtocolBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {

        // Calling equals on the literal means a null tag fails the check instead of throwing
        // NullPointerException. The exception message shows the tag that was actually found.
        if (!"layout/activity_mine_protocol_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }

        return new ActivityMineProtocolBinding(bindingComponent, view);

    }

 }
