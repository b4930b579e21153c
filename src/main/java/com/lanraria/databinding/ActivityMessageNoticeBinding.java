/*
 * Binds the activity_message_notice layout, mapping only its root and exposing no view fields. Its
 * one variable, a click listener, arrives through setVariable or setListener. The setter stores
 * the listener, raises flag 0, notifies observers and requests a rebind. executeBindings clears
 * the flags and touches no view, so a pass only brings hasPendingBindings back to false.
 */
package com.lanraria.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lanraria.R;

/**
 * Binds activity_message_notice, the SMS notice page. The listener is kept but no view of this
 * layout is clickable.
 */
public class ActivityMessageNoticeBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // Every view of this layout is found through its tag, so no view is looked up by id.
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private View.OnClickListener mListener;

    public ActivityMessageNoticeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // A single slot: the root, the only view this binding tracks.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the plain tag that marked the root during mapping, leaving it free for the app.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flag value with flag 1 alone, so exactly one pass is
        // pending once construction ends.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
                // Flag 1 forces every value to be applied on the next pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 14 is known here. Any other id returns false, so a caller can tell the variable
        // is not declared in this layout.
        if (14 == variableId) {
            setListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable View.OnClickListener Listener) {
        // Stored before the flag is raised, so any pass that sees the flag also sees this value.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable checks, so observers and setVariable agree on which
        // variable changed.
        notifyPropertyChanged(14);
        // Schedules executeBindings instead of running it now, so back-to-back setter calls lead
        // to one pass.
        super.requestRebind();
    }
    @Nullable
    public View.OnClickListener getListener() {
        // Returns the stored listener, or null until one is set.
        return mListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing under the lock pairs with the OR in setListener. A flag set after this point
        // stays raised for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityMessageNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMessageNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityMessageNoticeBinding>inflate(inflater, R.layout.activity_message_notice, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMessageNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMessageNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and hands the root to bind, so the tag check runs on every
        // instance made this way.
        return bind(inflater.inflate(R.layout.activity_message_notice, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMessageNoticeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMessageNoticeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag. Any other view throws.
        if (!"layout/activity_message_notice_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMessageNoticeBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
