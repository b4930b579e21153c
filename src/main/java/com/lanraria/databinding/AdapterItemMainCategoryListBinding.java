/*
 * Wraps an inflated category list item and gives callers direct references to its background
 * LinearLayout and type TextView. Every inflate and bind overload ends in the constructor, which
 * finds the views by resource id through sViewsWithIds, links the root to this binding and
 * schedules one rebind. The item has no variables and no observed fields. The dirty-flag cycle of
 * invalidateAll, hasPendingBindings and executeBindings only raises and clears a flag and writes
 * nothing to the views.
 */
package com.lanraria.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanraria.R;

public class AdapterItemMainCategoryListBinding extends ViewDataBinding {
    /**
     * Always null because there are no included binding layouts, so mapBindings has nothing extra
     * to resolve.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout llBg;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Starts with every bit set; invalidateAll in the constructor replaces it with 1, and
     * executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final TextView tvType;

    static {
        sIncludes = null;
        // Maps view ids to slots in the array mapBindings returns. Slot 0 is the root, so the
        // constructor reads llBg from slot 1 and tvType from slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_bg, 1);
        sViewsWithIds.put(R.id.tv_type, 2);
    }

    @NonNull
    public static AdapterItemMainCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterItemMainCategoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then hands the root to bind for the tag
        // check.
        return bind(inflater.inflate(R.layout.adapter_item_main_category_list, null, false), bindingComponent);
    }

    @NonNull
    public static AdapterItemMainCategoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterItemMainCategoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (AdapterItemMainCategoryListBinding) DataBindingUtil.inflate(inflater, R.layout.adapter_item_main_category_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AdapterItemMainCategoryListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterItemMainCategoryListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this exact layout tag is accepted; any other tag, null included,
        // throws with the tag in the message.
        if ("layout/adapter_item_main_category_list_0".equals(view.getTag())) {
            return new AdapterItemMainCategoryListBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public AdapterItemMainCategoryListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 is the number of observed fields, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0);
        // The array has 3 slots: the root plus the two id-mapped views.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.llBg = (LinearLayout) bindings[1];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the layout tag now that it has been matched; setRootTag below then ties the root
        // view to this binding.
        this.mboundView0.setTag(null);
        this.tvType = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Returns true for every id and stores nothing, since this item has no variable field.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Only takes and clears the pending flags under the lock; there are no bound values to apply.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
