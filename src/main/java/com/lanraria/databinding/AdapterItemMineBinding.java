/*
 * Wraps an inflated mine list item and fills its name and time text views from a FanDetailBean.
 * Callers build it through inflate or bind, and both reach the constructor. setBean or setVariable
 * then stores the bean, marks it dirty and requests a rebind, and executeBindings later reads the
 * bean and writes the name and mobile number. The check box, frame, image, content and date views
 * are found by id and exposed for callers to fill directly. mDirtyFlags is the state shared by
 * these steps, and it is read and written under the object's lock.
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
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanraria.R;
import com.lanraria.bean.Mine.FanDetailBean;
import com.lanraria.utils.Utils;

public class AdapterItemMineBinding extends ViewDataBinding {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @Nullable
    private FanDetailBean mBean;
    @NonNull
    public final CheckBox cb;
    /**
     * Bit 1 marks a new bean and bit 2 a full invalidation. The starting -1 lasts only until the
     * constructor's invalidateAll sets it to 2.
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final FrameLayout frameCheck;
    @NonNull
    public final ImageView ivImg;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvTime;

    static {
        sIncludes = null;
        // Slots 4 to 8 hold the id-mapped views and slot 0 holds the root. Slots 1 to 3 are bound
        // views that have no id entry and get their tags cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_img, 4);
        sViewsWithIds.put(R.id.tv_content, 5);
        sViewsWithIds.put(R.id.tv_date, 6);
        sViewsWithIds.put(R.id.frame_check, 7);
        sViewsWithIds.put(R.id.cb, 8);
    }

    @NonNull
    public static AdapterItemMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterItemMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.adapter_item_mine, null, false), bindingComponent);
    }

    @NonNull
    public static AdapterItemMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterItemMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (AdapterItemMineBinding) DataBindingUtil.inflate(inflater, R.layout.adapter_item_mine, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AdapterItemMineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterItemMineBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any root whose tag is not this layout's tag, null included, with a
        // RuntimeException naming the tag it found.
        if ("layout/adapter_item_mine_0".equals(view.getTag())) {
            return new AdapterItemMineBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public AdapterItemMineBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array has 9 slots: the root, three tagged views and five id-mapped views.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.cb = (CheckBox) bindings[8];
        this.frameCheck = (FrameLayout) bindings[7];
        this.ivImg = (ImageView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each view found by tag has that tag cleared once its slot is filled.
        this.mboundView0.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.tvContent = (TextView) bindings[5];
        this.tvDate = (TextView) bindings[6];
        this.tvName = (TextView) bindings[1];
        this.tvName.setTag(null);
        this.tvTime = (TextView) bindings[2];
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 2 and discards any pending bit 1; the mask of 3 in executeBindings
            // still treats it as dirty.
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
        // Only variable id 5 is accepted. Other ids return false so the caller knows the value
        // went nowhere, and a value of the wrong type for id 5 fails the cast.
        if (5 != variableId) {
            return false;
        }
        setBean((FanDetailBean) variable);
        return true;
    }

    public void setBean(@Nullable FanDetailBean Bean) {
        // The bean is stored outside the lock; only the flag update is synchronized.
        this.mBean = Bean;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Notifies listeners of property 5, then schedules executeBindings.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Nullable
    public FanDetailBean getBean() {
        return this.mBean;
    }

    protected void executeBindings() {
        long pendingFlags;
        // Takes a snapshot and clears the flags under the lock, so a setBean arriving after this
        // point leaves bit 1 set for the next pass instead of being lost.
        synchronized (this) {
            pendingFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        FanDetailBean bean = this.mBean;
        // After the initial invalidateAll the flags are 2, and 2 & 3 is 2. After a later setBean
        // they are 1, and 1 & 3 is 1. In both cases the texts are rewritten.
        long dirtyFlags = pendingFlags & 3;
        String name = null;
        String content = null;
        if (dirtyFlags != 0) {
            String mobileNo;
            // A null bean leaves both values null, and they still pass through Utils.getContent
            // before reaching the views.
            if (bean != null) {
                name = bean.getNAME();
                mobileNo = bean.getMOBILENO();
            } else {
                mobileNo = null;
            }
            name = Utils.getContent(name);
            content = Utils.getContent(mobileNo);
        }
        if (dirtyFlags != 0) {
            TextViewBindingAdapter.setText(this.tvName, name);
            // tvTime receives the bean's mobile number, not a time value.
            TextViewBindingAdapter.setText(this.tvTime, content);
        }
    }

    /**
     * Nothing is observed (0 was passed to the superclass), so there is never a field change to
     * react to.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
