/*
 * Holds references to the twelve views of an activity list item but binds no data: there are no
 * variables, no observed fields and no binding expressions. Every rebind therefore only clears the
 * dirty flag. The constructor finds the views by slot, clears the root's binding tag and requests
 * a first pass, so any content has to be set directly through the public view fields. Instances
 * come from the inflate and bind factories, which require the root view to carry this layout's
 * tag.
 */
package com.lanraria.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanraria.R;

public class LayoutItemActivitiesAllActivitiesBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives each child view its slot, from 1 to 11, in the array returned by mapBindings. Slot 0
     * is the root, which is located by its tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_price, 1);
        sViewsWithIds.put(R.id.tv_price, 2);
        sViewsWithIds.put(R.id.tv_company, 3);
        sViewsWithIds.put(R.id.iv_pho, 4);
        sViewsWithIds.put(R.id.rtv_state_start, 5);
        sViewsWithIds.put(R.id.rtv_state_no_start, 6);
        sViewsWithIds.put(R.id.rtv_state_end, 7);
        sViewsWithIds.put(R.id.tv_name, 8);
        sViewsWithIds.put(R.id.tv_activity_name, 9);
        sViewsWithIds.put(R.id.tv_day_use_coupon, 10);
        sViewsWithIds.put(R.id.tv_total_use_coupon, 11);
    }
    // views
    @NonNull
    public final com.ruffian.library.widget.RImageView ivPho;
    @NonNull
    public final android.widget.LinearLayout llPrice;
    /**
     * Slot 0; private because callers reach it through the binding's root.
     */
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final com.ruffian.library.widget.RTextView rtvStateEnd;
    @NonNull
    public final com.ruffian.library.widget.RTextView rtvStateNoStart;
    @NonNull
    public final com.ruffian.library.widget.RTextView rtvStateStart;
    @NonNull
    public final android.widget.TextView tvActivityName;
    @NonNull
    public final android.widget.TextView tvCompany;
    @NonNull
    public final com.ruffian.library.widget.RTextView tvDayUseCoupon;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvPrice;
    @NonNull
    public final com.ruffian.library.widget.RTextView tvTotalUseCoupon;

    /**
     * Requests a 12-slot array, one more than the highest slot in sViewsWithIds. It passes 0
     * observable fields, so onFieldChange is never triggered.
     */
    public LayoutItemActivitiesAllActivitiesBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.ivPho = (com.ruffian.library.widget.RImageView) bindings[4];
        this.llPrice = (android.widget.LinearLayout) bindings[1];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root is the only view found by tag, so it is the only one whose tag is cleared.
        this.rootLayout.setTag(null);
        this.rtvStateEnd = (com.ruffian.library.widget.RTextView) bindings[7];
        this.rtvStateNoStart = (com.ruffian.library.widget.RTextView) bindings[6];
        this.rtvStateStart = (com.ruffian.library.widget.RTextView) bindings[5];
        this.tvActivityName = (android.widget.TextView) bindings[9];
        this.tvCompany = (android.widget.TextView) bindings[3];
        this.tvDayUseCoupon = (com.ruffian.library.widget.RTextView) bindings[10];
        this.tvName = (android.widget.TextView) bindings[8];
        this.tvPrice = (android.widget.TextView) bindings[2];
        this.tvTotalUseCoupon = (com.ruffian.library.widget.RTextView) bindings[11];
        // Links the root view to this binding so that it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding defines; it stands for a full rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True only between invalidateAll and the next executeBindings, since nothing else sets
        // the flag.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static LayoutItemActivitiesAllActivitiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutItemActivitiesAllActivitiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the item under the given parent and returns the matching
        // binding, which is cast to this type.
        return (LayoutItemActivitiesAllActivitiesBinding) DataBindingUtil.inflate(inflater, R.layout.layout_item_activities_all_activities, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutItemActivitiesAllActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutItemActivitiesAllActivitiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then goes through bind, so the tag
        // check applies to the new root.
        return bind(inflater.inflate(R.layout.layout_item_activities_all_activities, null, false), bindingComponent);
    }
    @NonNull
    public static LayoutItemActivitiesAllActivitiesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutItemActivitiesAllActivitiesBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view that does not carry this item layout's root tag, throwing a
        // RuntimeException that shows the tag found.
        if (!"layout/layout_item_activities_all_activities_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutItemActivitiesAllActivitiesBinding(bindingComponent, view);
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
