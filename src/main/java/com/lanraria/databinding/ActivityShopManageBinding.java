/*
 * Connects the shop-manage screen layout to a single click listener shared by eight views.
 * setListener stores the listener, sets bit 0x1 in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears the flags under the object lock. When bit 0x1 or the
 * full-refresh bit 0x2 is set, it hands the current listener to every clickable view. Nothing else
 * is bound, so the other view fields are typed references found by id.
 */
package com.lanraria.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ruffian.library.widget.RTextView;
import com.lanraria.R;

public class ActivityShopManageBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no bound values, mapped to slots 10 to 16 after the tagged slots 0
     * to 9; this gives the 17-slot array used in the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv1, 10);
        sViewsWithIds.put(R.id.cv1, 11);
        sViewsWithIds.put(R.id.ll1, 12);
        sViewsWithIds.put(R.id.tv_flagship, 13);
        sViewsWithIds.put(R.id.tv_shop, 14);
        sViewsWithIds.put(R.id.img_statue, 15);
        sViewsWithIds.put(R.id.tv_invalidity, 16);
    }
    @NonNull
    public final CardView cv1;
    @NonNull
    public final ImageView imgStatue;
    @NonNull
    public final ImageView iv1;
    @NonNull
    public final LinearLayout ll1;
    @NonNull
    public final LinearLayout llDesigner;
    @NonNull
    public final LinearLayout llShare;
    @NonNull
    public final LinearLayout llShopChild;
    @NonNull
    public final LinearLayout llShopFastCollectionApplication;
    @NonNull
    public final LinearLayout llShopHome;
    @NonNull
    public final LinearLayout llShopInfo;
    @NonNull
    public final LinearLayout llShopProceedsCode;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView2;
    /**
     * Shared click handler; it may be null, in which case the views receive null on the next pass.
     */
    @Nullable
    private View.OnClickListener mListener;
    @NonNull
    public final TextView tvFlagship;
    @NonNull
    public final TextView tvInvalidity;
    @NonNull
    public final RTextView tvRenew;
    @NonNull
    public final TextView tvShop;
    /**
     * 0x1 means a new listener and 0x2 a full refresh. The starting -1 is replaced when the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    /**
     * Fills the 17 slots in one walk of the view tree and casts each slot to its field type.
     * Tagged views (slots 0 to 9) have their layout tag cleared; id-only views are left untouched.
     */
    public ActivityShopManageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.cv1 = (CardView) bindings[11];
        this.imgStatue = (ImageView) bindings[15];
        this.iv1 = (ImageView) bindings[10];
        this.ll1 = (LinearLayout) bindings[12];
        this.llDesigner = (LinearLayout) bindings[9];
        this.llDesigner.setTag(null);
        this.llShare = (LinearLayout) bindings[8];
        this.llShare.setTag(null);
        this.llShopChild = (LinearLayout) bindings[4];
        this.llShopChild.setTag(null);
        this.llShopFastCollectionApplication = (LinearLayout) bindings[6];
        this.llShopFastCollectionApplication.setTag(null);
        this.llShopHome = (LinearLayout) bindings[7];
        this.llShopHome.setTag(null);
        this.llShopInfo = (LinearLayout) bindings[3];
        this.llShopInfo.setTag(null);
        this.llShopProceedsCode = (LinearLayout) bindings[5];
        this.llShopProceedsCode.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.tvFlagship = (TextView) bindings[13];
        this.tvInvalidity = (TextView) bindings[16];
        this.tvRenew = (RTextView) bindings[1];
        this.tvRenew.setTag(null);
        this.tvShop = (TextView) bindings[14];
        setRootTag(root);
        // Queues the first pass, so the listener is applied at least once, even while it is still
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 alone matches the 0x3 mask in executeBindings, so the next pass rebinds the
            // listener on all eight views.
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

    /**
     * Only id 14 is known here; any other id returns false. A value that is not a click listener
     * throws ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (14 == variableId) {
            setListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change is ever handled.
        return false;
    }

    /**
     * The new listener reaches the views only when executeBindings runs, not during this call.
     */
    public void setListener(@Nullable View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setListener that races with this pass sets a
        // fresh bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;

        // Either bit triggers the same work. For example, flags of 0x2 from invalidateAll give 0x2
        // & 0x3 != 0, so all eight views get the listener.
        if ((dirtyFlags & 0x3L) != 0) {

            this.llDesigner.setOnClickListener(listener);
            this.llShare.setOnClickListener(listener);
            this.llShopChild.setOnClickListener(listener);
            this.llShopFastCollectionApplication.setOnClickListener(listener);
            this.llShopHome.setOnClickListener(listener);
            this.llShopInfo.setOnClickListener(listener);
            this.llShopProceedsCode.setOnClickListener(listener);
            this.tvRenew.setOnClickListener(listener);
        }
    }

    @NonNull
    public static ActivityShopManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityShopManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityShopManageBinding>inflate(inflater, R.layout.activity_shop_manage, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityShopManageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityShopManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then bind checks the root tag before building the binding.
        return bind(inflater.inflate(R.layout.activity_shop_manage, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityShopManageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityShopManageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root whose tag names a different layout throws here instead of failing on a cast in
        // the constructor.
        if (!"layout/activity_shop_manage_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityShopManageBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
