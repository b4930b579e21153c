/*
 * Connects one layout to a single click-listener variable. The constructor maps the view tree into
 * slots and marks everything dirty. setOnClick stores the listener, sets a dirty bit and asks for
 * a rebind. executeBindings then takes and clears the bits under the object lock and hands the
 * listener to llMore. The inflate and bind factories all end in the constructor once bind has
 * checked the root tag.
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

import com.flyco.tablayout.SlidingTabLayout;
import com.lanraria.R;

/**
 * Holds the views of academy_activity_activities: tabs over a pager of the activity template types, and the "more" entry that
 * takes the click listener.
 */
public class AcademyActivityActivitiesBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 1 is the tagged "more" entry, so the tabs and the pager take slots 2 and 3.
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
    }
    @NonNull
    public final LinearLayout llMore;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final SlidingTabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;
    /**
     * Null until a listener is supplied. A null value is still applied and removes any listener
     * from llMore.
     */
    @Nullable
    private View.OnClickListener mOnClick;

    public AcademyActivityActivitiesBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills 4 slots in one pass over the tree: 0 is the root, 1 the tagged more entry, and 2
        // and 3 the id-mapped tabs and pager. The count must exceed the highest slot used, or an
        // index fails.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.llMore = (LinearLayout) bindings[1];
        // Clears the binding tags that were used for the lookup. The tabs and pager were found by
        // id, so their tags are left alone.
        this.llMore.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tabLayout = (SlidingTabLayout) bindings[2];
        this.viewPager = (ViewPager) bindings[3];
        setRootTag(root);
        // With the flags at 0x2, the first pass applies the listener even when setOnClick is never
        // called, which sets a null listener on llMore.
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

    /**
     * 18 is the id that setOnClick reports to notifyPropertyChanged. Any other id returns false,
     * and a value of the wrong type fails at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (18 == variableId) {
            setOnClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value, sets bit 0x1 under the lock, notifies observers of property 18 and
     * schedules a rebind. The listener reaches llMore on the next pass, not in this call.
     */
    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Nullable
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
        // Taking and clearing the flags together means a setter that runs during this pass sets a
        // fresh bit and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onClick = mOnClick;
        // 0x3 joins bit 0x1 (onClick set) and bit 0x2 (invalidateAll). After construction the
        // flags are 0x2, and 0x2 & 0x3 = 2, so the listener is applied.
        if ((dirtyFlags & 0x3L) != 0) {
            this.llMore.setOnClickListener(onClick);
        }
    }

    @NonNull
    public static AcademyActivityActivitiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AcademyActivityActivitiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AcademyActivityActivitiesBinding>inflate(inflater, R.layout.academy_activity_activities, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AcademyActivityActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AcademyActivityActivitiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.academy_activity_activities, null, false), bindingComponent);
    }

    @NonNull
    public static AcademyActivityActivitiesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AcademyActivityActivitiesBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag. Any other view throws.
        if (!"layout/academy_activity_activities_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AcademyActivityActivitiesBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): null
    flag mapping end*/
}
