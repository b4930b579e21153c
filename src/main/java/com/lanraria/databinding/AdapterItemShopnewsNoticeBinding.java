/*
 * Binds a notice list row to a ShopNewsBean: the bean's CONTENT becomes the text of the first text
 * view, and the date text and image views are left as public fields for callers to fill. Every
 * static inflate and bind factory ends in the constructor, which locates the views with
 * mapBindings and schedules a full refresh. setBean and invalidateAll record dirty bits under the
 * object's lock and ask for a rebind. executeBindings later takes and clears those bits in one
 * locked step, and it rewrites the text only when a bit in its 0x3 mask is set.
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

import com.ruffian.library.widget.RImageView;
import com.lanraria.R;
import com.lanraria.bean.notice.ShopNewsBean;

public class AdapterItemShopnewsNoticeBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have ids but no binding expression, mapped to slots after the root (0)
        // and the bound text view (1). The four slots passed to mapBindings cover indexes 0
        // through 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_date, 2);
        sViewsWithIds.put(R.id.rim, 3);
    }
    // views
    @NonNull
    public final RImageView rim;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    public final TextView tvDate;
    // variables
    @Nullable
    private ShopNewsBean mBean;

    /**
     * Bit 0x1 marks a new bean and 0x2 marks a full refresh. The start value of -1 sets every bit
     * until the constructor's invalidateAll sets it to exactly 2.
     */
    private long mDirtyFlags = -1;
    public AdapterItemShopnewsNoticeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to place this view in the array.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.rim = (RImageView) bindings[3];
        this.tvDate = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so a pending 0x1 is folded into 0x2. Both fall inside
            // executeBindings' 0x3 mask, so the result is the same.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 5 is the only variable here, and any other id returns false. A value that is not a
        // ShopNewsBean fails the cast with ClassCastException.
        if (5 == variableId) {
            setBean((ShopNewsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable ShopNewsBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of property 5 at once, while the views update only on the later rebind.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Nullable
    public ShopNewsBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copies and resets the flags under the lock, so a setBean arriving during this pass
            // sets a fresh bit and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String beanCONTENT = null;
        com.lanraria.bean.notice.ShopNewsBean bean = mBean;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean the text stays null, and that null is still passed to setText.
                if (bean != null) {
                    // read bean.CONTENT
                    beanCONTENT = bean.getCONTENT();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, beanCONTENT);
        }
    }

    @NonNull
    public static AdapterItemShopnewsNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterItemShopnewsNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AdapterItemShopnewsNoticeBinding>inflate(inflater, R.layout.adapter_item_shopnews_notice, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterItemShopnewsNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterItemShopnewsNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout params from a parent are not applied, then
        // goes through bind for the tag check.
        return bind(inflater.inflate(R.layout.adapter_item_shopnews_notice, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterItemShopnewsNoticeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterItemShopnewsNoticeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root that carries this layout's tag. Any other tag, including null,
        // throws with the found tag in the message.
        if (!"layout/adapter_item_shopnews_notice_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterItemShopnewsNoticeBinding(bindingComponent, view);
    }

}
