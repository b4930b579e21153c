/*
 * Binds an order-detail coupon row to an OrderDetailBean, showing the coupon's limit text, shop
 * name, validity period and remark. Callers get an instance through inflate or bind, both ending
 * in the constructor, which maps the layout into a nine-slot array and calls invalidateAll so that
 * the first rebind fills every bound view. setBean (or setVariable with id 5) stores the bean,
 * sets bit 0 and requests a rebind. executeBindings then snapshots and clears mDirtyFlags under
 * the instance lock, builds the texts and writes them. llDetail, llLeft, tvName and tvTitle are
 * mapped by id only and are never written here.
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
import com.lanraria.bean.Profit.OrderDetailBean;
import com.lanraria.utils.Utils;

public class AdapterOrderdetailCouponBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These ids map to slots 5 to 8 of the binding array. The views are found by id, so their
        // tags are left alone.
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.ll_left, 6);
        sViewsWithIds.put(R.id.tvName, 7);
        sViewsWithIds.put(R.id.ll_detail, 8);
    }

    @NonNull
    public final LinearLayout llDetail;
    @NonNull
    public final LinearLayout llLeft;
    @NonNull
    public final TextView tvLimit;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvShopname;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @Nullable
    private OrderDetailBean mBean;
    // bit 0: bean changed, bit 1: rebind everything
    private long mDirtyFlags = -1L;

    public AdapterOrderdetailCouponBinding(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        super(bindingComponent, root, 0);
        // There are nine slots: slot 0 is the root, slots 1 to 4 are the bound text views, and
        // slots 5 to 8 are the id-only views from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.llDetail = (LinearLayout) bindings[8];
        this.llLeft = (LinearLayout) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root's tag after mapping makes a second bind on this root fail the layout
        // tag check.
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvLimit = (TextView) bindings[1];
        this.tvLimit.setTag(null);
        this.tvName = (TextView) bindings[7];
        this.tvShopname = (TextView) bindings[2];
        this.tvShopname.setTag(null);
        this.tvTitle = (TextView) bindings[5];
        setRootTag(root);
        // Setting bit 1 replaces the initial -1, so the first pass fills all four text views even
        // without a bean.
        invalidateAll();
    }

    public static AdapterOrderdetailCouponBinding inflate( LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (AdapterOrderdetailCouponBinding) DataBindingUtil.inflate
                (inflater, R.layout.adapter_orderdetail_coupon, root, attachToRoot, bindingComponent);
    }

    public static AdapterOrderdetailCouponBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AdapterOrderdetailCouponBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static AdapterOrderdetailCouponBinding inflate(LayoutInflater inflater,
            DataBindingComponent bindingComponent) {
        // The layout is inflated detached and routed through bind, so the root's layout tag is
        // verified before construction.
        return bind(inflater.inflate(R.layout.adapter_orderdetail_coupon, null, false), bindingComponent);
    }

    public static AdapterOrderdetailCouponBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AdapterOrderdetailCouponBinding bind(View view,
            @Nullable DataBindingComponent bindingComponent) {
        // Any root whose tag differs from this layout's tag, including null after a previous bind,
        // raises a RuntimeException.
        if (!( "layout/adapter_orderdetail_coupon_0".equals(view.getTag()))) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterOrderdetailCouponBinding(bindingComponent, view);
    }

    @Nullable
    public OrderDetailBean getBean() {
        return mBean;
    }

    /**
     * The bean is stored, then bit 0 is set under the lock. requestRebind only schedules
     * executeBindings, so several setBean calls before the pass produce a single rebind with the
     * latest bean.
     */
    public void setBean(@Nullable OrderDetailBean Bean) {
        this.mBean = Bean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 5 is the only variable. Any other id returns false, and an object of the wrong type
        // throws ClassCastException at the cast.
        if (5 == variableId) {
            setBean((OrderDetailBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero flag value, including -1 before the constructor finishes, counts as
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and zeroed in one locked step, so a setBean that runs while the
            // views update sets a new bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderDetailBean bean = mBean;
        Long beanCOUPONINVALIDDATE = null;
        String beanLIMITMONEY = null;
        String beanCOUPONREMARK = null;
        Long beanCOUPONBEGINDATE = null;
        String beanCOUPONSHOPNAME = null;
        String validPeriodText = null;
        String limitText = null;

        // Bit 0 (bean changed) and bit 1 (rebind everything) both pass the 0x3 mask, so every pass
        // that has any reason to run recomputes all four texts.
        if ((dirtyFlags & 0x3L) != 0) {
            // When the bean is null, the five raw values stay null; the dates become 0 through
            // safeUnbox, and the strings go to the Utils helpers as null.
            if (bean != null) {
                beanCOUPONINVALIDDATE = bean.getCOUPONINVALIDDATE();
                beanLIMITMONEY = bean.getLIMITMONEY();
                beanCOUPONREMARK = bean.getCOUPONREMARK();
                beanCOUPONBEGINDATE = bean.getCOUPONBEGINDATE();
                beanCOUPONSHOPNAME = bean.getCOUPONSHOPNAME();
            }
            // safeUnbox turns a missing date into 0, so timedateCn always receives a long and the
            // period text is never built from a null Long.
            long invalidDate = ViewDataBinding.safeUnbox(beanCOUPONINVALIDDATE);
            String limitMoney = Utils.getContentZ(beanLIMITMONEY);
            beanCOUPONREMARK = Utils.getContent(beanCOUPONREMARK);
            long beginDate = ViewDataBinding.safeUnbox(beanCOUPONBEGINDATE);
            beanCOUPONSHOPNAME = Utils.getContent(beanCOUPONSHOPNAME);
            // Both dates, possibly 0 after safeUnbox, go through Utils.timedateCn. The period text
            // joins the results with a hyphen, start first, so results A and B give A-B.
            String invalidDateText = Utils.timedateCn(invalidDate);
            String beginDateText = Utils.timedateCn(beginDate);
            // The limit text wraps the getContentZ result for LIMITMONEY in a fixed prefix and
            // suffix; for a result of 50 it reads prefix, 50, suffix.
            limitText = "\u6ee1" + limitMoney + "\u5143\u53ef\u7528";
            validPeriodText = beginDateText + "-" + invalidDateText;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The period goes to the third unnamed slot view and the remark to the fourth; the
            // limit and shop name go to the public tvLimit and tvShopname.
            TextViewBindingAdapter.setText(this.mboundView3, validPeriodText);
            TextViewBindingAdapter.setText(this.mboundView4, beanCOUPONREMARK);
            TextViewBindingAdapter.setText(this.tvLimit, limitText);
            TextViewBindingAdapter.setText(this.tvShopname, beanCOUPONSHOPNAME);
        }
    }
}
