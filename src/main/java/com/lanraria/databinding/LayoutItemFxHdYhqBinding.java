/*
 * Wraps a list item layout of ten views (an icon, nested linear layouts and several text views)
 * and binds no data to them; every child is reached by id and exposed as a public field for
 * callers to fill. The static inflate and bind methods create the object after checking the root's
 * marker tag. The constructor maps the view tree and marks one dirty bit, and executeBindings only
 * clears that bit.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ruffian.library.widget.RTextView;
import com.lanraria.R;

public class LayoutItemFxHdYhqBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 9 are found by id, one per child view; only the root in slot 0 is located by
        // its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_newvip, 1);
        sViewsWithIds.put(R.id.ll_money, 2);
        sViewsWithIds.put(R.id.tv_money, 3);
        sViewsWithIds.put(R.id.tv_company, 4);
        sViewsWithIds.put(R.id.ll_center, 5);
        sViewsWithIds.put(R.id.tv_limit, 6);
        sViewsWithIds.put(R.id.tv_remake, 7);
        sViewsWithIds.put(R.id.tv_invaliday, 8);
        sViewsWithIds.put(R.id.tv_yh, 9);
    }
    @NonNull
    public final ImageView ivNewvip;
    @NonNull
    public final LinearLayout llCenter;
    @NonNull
    public final LinearLayout llMoney;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvCompany;
    @NonNull
    public final TextView tvInvaliday;
    @NonNull
    public final TextView tvLimit;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvRemake;
    @NonNull
    public final RTextView tvYh;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutItemFxHdYhqBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Builds the ten-slot array; each cast below must match the view class the layout places
        // at that id, for instance slot 9 must be an RTextView.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.ivNewvip = (ImageView) bindings[1];
        this.llCenter = (LinearLayout) bindings[5];
        this.llMoney = (LinearLayout) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root had a lookup tag, so it is the only view whose tag is cleared.
        this.mboundView0.setTag(null);
        this.tvCompany = (TextView) bindings[4];
        this.tvInvaliday = (TextView) bindings[8];
        this.tvLimit = (TextView) bindings[6];
        this.tvMoney = (TextView) bindings[3];
        this.tvRemake = (TextView) bindings[7];
        this.tvYh = (RTextView) bindings[9];
        setRootTag(root);
        // Raising the dirty bit here makes hasPendingBindings report true until the first
        // scheduled pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x1 is the only flag; after construction nothing else sets mDirtyFlags.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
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
            // The pass only takes and resets the flags under the lock; the views keep whatever
            // text callers gave them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static LayoutItemFxHdYhqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutItemFxHdYhqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil creates this class for this layout resource, which is why the cast
        // holds; attachToRoot decides whether the inflated root joins the given parent.
        return (LayoutItemFxHdYhqBinding)DataBindingUtil.inflate(inflater, R.layout.layout_item_fx_hd_yhq, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutItemFxHdYhqBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutItemFxHdYhqBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and hands the detached root to bind, which checks its tag.
        return bind(inflater.inflate(R.layout.layout_item_fx_hd_yhq, null, false), bindingComponent);
    }
    @NonNull
    public static LayoutItemFxHdYhqBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutItemFxHdYhqBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view without this layout's marker tag throws, naming the tag it found.
        if (!"layout/layout_item_fx_hd_yhq_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutItemFxHdYhqBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
