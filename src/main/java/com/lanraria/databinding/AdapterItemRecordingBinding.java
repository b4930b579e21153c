/*
 * Wraps an inflated recording list item and fills its name and price text views from a
 * MoneyListBean. inflate and bind both reach the constructor, which finds the views and schedules
 * a first rebind; setBean stores the bean, flags it and requests another rebind. executeBindings
 * then builds the price by putting the unit string from Utils.getRMBUinit in front of the money
 * text. The progress bar, its container and the percentage text are only located by id and exposed
 * for callers to drive.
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
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lanraria.R;
import com.lanraria.bean.Profit.MoneyListBean;
import com.lanraria.utils.Utils;

public class AdapterItemRecordingBinding extends ViewDataBinding {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @Nullable
    private MoneyListBean mBean;
    @NonNull
    public final LinearLayout llProgressbar;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Bit 1 marks a new bean and bit 2 a full invalidation; the starting -1 is replaced by 2 when
     * the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final ProgressBar progressbar;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPercentage;
    @NonNull
    public final TextView tvPrice;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 5 are id-mapped. The name and price views use slots 1 and 2 and are found
        // through their tags.
        sViewsWithIds.put(R.id.ll_progressbar, 3);
        sViewsWithIds.put(R.id.progressbar, 4);
        sViewsWithIds.put(R.id.tv_percentage, 5);
    }

    @NonNull
    public static AdapterItemRecordingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterItemRecordingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.adapter_item_recording, null, false), bindingComponent);
    }

    @NonNull
    public static AdapterItemRecordingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterItemRecordingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (AdapterItemRecordingBinding) DataBindingUtil.inflate(inflater, R.layout.adapter_item_recording, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AdapterItemRecordingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterItemRecordingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this exact layout tag, null included, is rejected with a RuntimeException
        // that shows the tag.
        if ("layout/adapter_item_recording_0".equals(view.getTag())) {
            return new AdapterItemRecordingBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public AdapterItemRecordingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array has 6 slots: the root, two bound text views and three id-mapped views.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.llProgressbar = (LinearLayout) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressbar = (ProgressBar) bindings[4];
        this.tvName = (TextView) bindings[1];
        this.tvName.setTag(null);
        this.tvPercentage = (TextView) bindings[5];
        this.tvPrice = (TextView) bindings[2];
        this.tvPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bit 1 with bit 2; the mask of 3 covers both.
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
        // Only variable id 5 is taken, and a wrong type fails the cast. Any other id returns false
        // and changes nothing.
        if (5 != variableId) {
            return false;
        }
        setBean((MoneyListBean) variable);
        return true;
    }

    public void setBean(@Nullable MoneyListBean Bean) {
        // The bean is assigned outside the lock, while the dirty bit is set inside it.
        this.mBean = Bean;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Nullable
    public MoneyListBean getBean() {
        return this.mBean;
    }

    protected void executeBindings() {
        long pendingFlags;
        synchronized (this) {
            // Flags are captured and zeroed together under the lock, so a setBean racing with this
            // pass stays pending rather than being dropped.
            pendingFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MoneyListBean bean = this.mBean;
        // After setBean the flags are 1, and 1 & 3 = 1. After invalidateAll they are 2, and 2 & 3
        // = 2. Either result rewrites both texts, while 0 skips them.
        long dirtyFlags = pendingFlags & 3;
        String name = null;
        String price = null;
        if (dirtyFlags != 0) {
            String money;
            // The unit string is fetched on every dirty pass, even when the bean is null.
            String rmbUnit = Utils.getRMBUinit();
            if (bean != null) {
                name = bean.getBILLTYPENAME();
                money = bean.getMONEY();
            } else {
                // With a null bean the name and money are null before Utils.getContent, and the
                // price still starts with the unit string.
                money = null;
            }
            name = Utils.getContent(name);
            // A unit string U and money text M from getContent give the price text UM, with the
            // unit always first.
            price = rmbUnit + Utils.getContent(money);
        }
        if (dirtyFlags != 0) {
            TextViewBindingAdapter.setText(this.tvName, name);
            TextViewBindingAdapter.setText(this.tvPrice, price);
        }
    }

    /**
     * No fields are observed (0 was passed to the superclass), so there is never a change to
     * report.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
