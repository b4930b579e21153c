/*
 * Wraps an inflated product notice item and shows a ProductNoticeBean's title and content in two
 * text views. inflate and bind both reach the constructor, which finds the views, clears the tags
 * of the bound ones and schedules a first rebind. setBean stores the bean, flags it and requests a
 * rebind, and executeBindings then copies the title and content straight into the views. The date
 * view is only located by id and is left for callers to set.
 */
package com.lanraria.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanraria.R;
import com.lanraria.bean.notice.ProductNoticeBean;

public class AdapterItemProductNoticeBinding extends ViewDataBinding {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @Nullable
    private ProductNoticeBean mBean;
    /**
     * Bit 1 marks a new bean and bit 2 a full invalidation; the constructor's invalidateAll
     * replaces the starting -1 with 2.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvTitle;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the date view is found by id, in slot 3. Title and content sit in slots 1 and 2 and
        // are found through their layout tags.
        sViewsWithIds.put(R.id.tv_date, 3);
    }

    @NonNull
    public static AdapterItemProductNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterItemProductNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.adapter_item_product_notice, null, false), bindingComponent);
    }

    @NonNull
    public static AdapterItemProductNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterItemProductNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (AdapterItemProductNoticeBinding) DataBindingUtil.inflate(inflater, R.layout.adapter_item_product_notice, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AdapterItemProductNoticeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterItemProductNoticeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only this layout's root tag is accepted; otherwise a RuntimeException names the tag
        // found, null included.
        if ("layout/adapter_item_product_notice_0".equals(view.getTag())) {
            return new AdapterItemProductNoticeBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public AdapterItemProductNoticeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array has 4 slots: the root, the two bound text views and the date view.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent = (TextView) bindings[2];
        this.tvContent.setTag(null);
        this.tvDate = (TextView) bindings[3];
        this.tvTitle = (TextView) bindings[1];
        // Bound views have their lookup tag cleared once their slot is filled.
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bit 1 with bit 2; both fall inside the mask of 3, so the
            // texts are refreshed either way.
            this.mDirtyFlags = 2;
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

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 5 is the only variable. Other ids return false, and a value for id 5 that is not a
        // ProductNoticeBean fails the cast.
        if (5 != variableId) {
            return false;
        }
        setBean((ProductNoticeBean) variable);
        return true;
    }

    public void setBean(@Nullable ProductNoticeBean Bean) {
        // The bean is stored before the flag is raised, so the executeBindings run by the
        // requested rebind sees the new bean.
        this.mBean = Bean;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Nullable
    public ProductNoticeBean getBean() {
        return this.mBean;
    }

    protected void executeBindings() {
        long pendingFlags;
        synchronized (this) {
            // Flags are read and reset under the lock so that flags set after this snapshot
            // survive for the next pass.
            pendingFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ProductNoticeBean bean = this.mBean;
        // Flags of 1 after setBean give 1 & 3 = 1, and flags of 2 after invalidateAll give 2. A
        // result of 0 means nothing changed, and no view is touched.
        long dirtyFlags = pendingFlags & 3;
        String content = null;
        String title = null;
        if (dirtyFlags != 0) {
            // With a null bean both texts stay null and go straight to setText, leaving the views
            // empty. Unlike the other items, there is no Utils.getContent step here.
            if (bean != null) {
                content = bean.getCONTENT();
                title = bean.getTITLE();
            }
        }
        if (dirtyFlags != 0) {
            TextViewBindingAdapter.setText(this.tvContent, content);
            TextViewBindingAdapter.setText(this.tvTitle, title);
        }
    }

    /**
     * No fields are observed, so this always reports that nothing needs rebinding.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
