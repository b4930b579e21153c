/*
 * Wraps activity_fan_analysis and exposes its tab layout and pager. It declares one variable, the
 * click listener, which setListener or setVariable with id 14 stores under dirty bit 0x1, then
 * notifies observers and requests a rebind. invalidateAll uses bit 0x2 instead, and
 * executeBindings takes and clears all bits without updating any view. Every inflate and bind
 * overload ends in the constructor, which maps the views and requests the first pass.
 */
package com.lanraria.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.androidkun.xtablayout.XTabLayout;
import com.lanraria.R;

/**
 * Holds the views of activity_fan_analysis: day/month tabs over a pager. The listener is kept but
 * no view of this layout is clickable.
 */
public class ActivityFanAnalysisBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the two ids to slots 1 and 2, after the root in slot 0.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tab_layout, 1);
        sViewsWithIds.put(R.id.pager, 2);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final ViewPager pager;
    @NonNull
    public final XTabLayout tabLayout;
    @Nullable
    private View.OnClickListener mListener;

    public ActivityFanAnalysisBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Returns the 3 views by slot; the casts below expect these view types at these slots.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag, which bind checked; tabLayout and pager were found by id
        // and are not touched.
        this.mboundView0.setTag(null);
        this.pager = (ViewPager) bindings[2];
        this.tabLayout = (XTabLayout) bindings[1];
        setRootTag(root);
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
        // Only id 14 is known here; any other id returns false and the value is ignored.
        if (14 == variableId) {
            setListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // ORs in 0x1 and keeps pending bits, so invalidateAll followed by setListener leaves
            // 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property id 14 are notified before any pass runs.
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags in one locked step; this resets hasPendingBindings to
            // false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityFanAnalysisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFanAnalysisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into root when given and builds this binding from the root's
        // tag.
        return DataBindingUtil.<ActivityFanAnalysisBinding>inflate(inflater, R.layout.activity_fan_analysis, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityFanAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFanAnalysisBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, so the caller attaches getRoot() itself.
        return bind(inflater.inflate(R.layout.activity_fan_analysis, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityFanAnalysisBinding bind(@NonNull View view) {
        // Passes the default component held by DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFanAnalysisBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag. Any other view throws.
        if (!"layout/activity_fan_analysis_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFanAnalysisBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
