/*
 * Binds the activity_open_ultimate layout to one click listener. The constructor locates fourteen
 * views in the inflated tree. Whenever a listener arrives through setOnClick or setVariable, the
 * next executeBindings pass attaches that same listener to six of them. The setters and
 * executeBindings share the mDirtyFlags bit mask, guarded by synchronizing on the binding: setters
 * set a bit and request a rebind, and executeBindings reads and clears the mask, touching views
 * only when their bits are set. Instances come from the static inflate and bind factories, which
 * run the constructor only on a view carrying the expected layout tag.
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

public class ActivityOpenUltimateBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ImageView imgSelectRead;
    @NonNull
    public final ImageView imgSelectWechat;
    @NonNull
    public final ImageView imgSelectZfb;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RTextView rtvPayment;
    @NonNull
    public final TextView tvCardName;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvNormalPrice;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final RTextView tvUltimate;
    @NonNull
    public final TextView tvWechat;
    @NonNull
    public final TextView tvXiyi;
    @NonNull
    public final TextView tvZfb;
    @Nullable
    private View.OnClickListener mOnClick;
    /**
     * Bit 0x1 marks a changed onClick and 0x2 marks a full rebind. The field starts at -1 (every
     * bit set) until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.tv_card_name, 7);
        sViewsWithIds.put(R.id.tv_price, 8);
        sViewsWithIds.put(R.id.tv_normal_price, 9);
        sViewsWithIds.put(R.id.tv_name, 10);
        sViewsWithIds.put(R.id.tv_ultimate, 11);
        sViewsWithIds.put(R.id.tv_time, 12);
        sViewsWithIds.put(R.id.img_select_wechat, 13);
    }

    public ActivityOpenUltimateBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array has 14 slots (0-13), and each cast below reads the slot for one view, so slot
        // numbers here must agree with sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.imgSelectRead = (ImageView) bindings[4];
        // Views in slots 0-6 carry bindings and have their tag cleared after mapping; views
        // located by id (slots 7-13) keep theirs.
        this.imgSelectRead.setTag(null);
        this.imgSelectWechat = (ImageView) bindings[13];
        this.imgSelectZfb = (ImageView) bindings[3];
        this.imgSelectZfb.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rtvPayment = (RTextView) bindings[6];
        this.rtvPayment.setTag(null);
        this.tvCardName = (TextView) bindings[7];
        this.tvName = (TextView) bindings[10];
        this.tvNormalPrice = (TextView) bindings[9];
        this.tvPrice = (TextView) bindings[8];
        this.tvTime = (TextView) bindings[12];
        this.tvUltimate = (RTextView) bindings[11];
        this.tvWechat = (TextView) bindings[1];
        this.tvWechat.setTag(null);
        this.tvXiyi = (TextView) bindings[5];
        this.tvXiyi.setTag(null);
        this.tvZfb = (TextView) bindings[2];
        this.tvZfb.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings pass so the listener, null unless set by then, is
        // applied once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing is enough because 0x2 alone passes the 0x3 test in
            // executeBindings.
            mDirtyFlags = 0x2L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 18 is accepted and is routed to setOnClick; any other id returns false,
        // so the caller knows the value was not taken.
        if (18 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized (this) {
            // Bit 0x1 passes the 0x3 test, so the new listener reaches the six views on the next
            // pass rather than immediately.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Nullable
    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registered zero observed fields, so no field change can arrive and false
        // is returned.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The mask is copied and cleared under the lock, so a setter that runs during this
            // pass sets a fresh bit and causes a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = mOnClick;

        // True after setOnClick (0x1) or invalidateAll (0x2). With a null listener, the six views
        // get null and lose their click handling.
        if ((dirtyFlags & 0x3L) != 0) {
            this.imgSelectRead.setOnClickListener(onClick);
            this.imgSelectZfb.setOnClickListener(onClick);
            this.rtvPayment.setOnClickListener(onClick);
            this.tvWechat.setOnClickListener(onClick);
            this.tvXiyi.setOnClickListener(onClick);
            this.tvZfb.setOnClickListener(onClick);
        }
    }

    @NonNull
    public static ActivityOpenUltimateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOpenUltimateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityOpenUltimateBinding>inflate(inflater, R.layout.activity_open_ultimate, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityOpenUltimateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOpenUltimateBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and passed through bind, so the tag check applies
        // to this path as well.
        return bind(inflater.inflate(R.layout.activity_open_ultimate, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityOpenUltimateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOpenUltimateBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root view tagged "layout/activity_open_ultimate_0" is accepted; any other view,
        // including one with a null tag, throws before a binding is built.
        if (!"layout/activity_open_ultimate_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOpenUltimateBinding(bindingComponent, view);
    }
}
