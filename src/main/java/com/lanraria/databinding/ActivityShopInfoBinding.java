/*
 * Connects the shop-info screen layout to a ShopInfoBean and a shared click listener, in both
 * directions. Setters store a variable, set its bit in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock and pushes only the
 * affected values into the views. Edits in the four text fields flow back through
 * InverseBindingListener callbacks, which copy the current text into the bean's setters. The text
 * watchers that fire those callbacks are attached only on a pass where the full-refresh bit 0x4 is
 * set, so invalidateAll must run first; the constructor does this.
 */
package com.lanraria.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanraria.R;
import com.lanraria.bean.shop.ShopInfoBean;

public class ActivityShopInfoBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that carry no bound values to their slots in the bindings array, so
     * mapBindings can find them by id. Slots 15 to 18 sit after slots 0 to 14, which hold the
     * tagged views, and that is why the array is sized 19.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 15);
        sViewsWithIds.put(R.id.tv_shop_main_business, 16);
        sViewsWithIds.put(R.id.tv_region, 17);
        sViewsWithIds.put(R.id.iv_wechat_qrcode, 18);
    }
    @NonNull
    public final Button btnSave;
    @NonNull
    public final EditText etAddress;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final EditText etShopName;
    @NonNull
    public final EditText etWechatId;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView ivReplaceIcon;
    @NonNull
    public final ImageView ivWechatQrcode;
    @NonNull
    public final LinearLayout llRegion;
    @NonNull
    public final LinearLayout llShopMainBusiness;
    @NonNull
    public final LinearLayout llWechatQrcode;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView11;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final LinearLayout mboundView7;
    @NonNull
    private final LinearLayout mboundView9;
    /**
     * Shared click handler for the nine clickable views; null is allowed and is handed to the
     * views as is.
     */
    @Nullable
    private View.OnClickListener mListener;
    /**
     * Source for the four text fields and target of their edits. It is not observed, so later
     * changes made on the bean itself reach the views only after setBean or invalidateAll marks
     * the bindings dirty.
     */
    @Nullable
    private ShopInfoBean mBean;
    /**
     * Runs when the etAddress text changes, once the watchers are attached, and stores the current
     * text with setADDRESS. The bean is read into a local once, so the null check and the call use
     * the same instance. With no bean set, the edit is dropped.
     */
    private InverseBindingListener etAddressandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String etAddressDataAddressGet = TextViewBindingAdapter.getTextString(etAddress);
            ShopInfoBean beanJavaLangObjectNull1 = mBean;
            boolean beanJavaLangObjectNull1JavaLangObjectNull = (beanJavaLangObjectNull1) != (null);
            if (beanJavaLangObjectNull1JavaLangObjectNull) {


                beanJavaLangObjectNull1.setADDRESS(etAddressDataAddressGet);
            }
        }
    };
    /**
     * Same write-back as for etAddress, sending the text of etPhone to setPHONENO and dropping it
     * when no bean is set.
     */
    private InverseBindingListener etPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String etPhoneDataPhonenoGet = TextViewBindingAdapter.getTextString(etPhone);
            ShopInfoBean beanJavaLangObjectNull1 = mBean;
            boolean beanJavaLangObjectNull1JavaLangObjectNull = (beanJavaLangObjectNull1) != (null);
            if (beanJavaLangObjectNull1JavaLangObjectNull) {


                beanJavaLangObjectNull1.setPHONENO(etPhoneDataPhonenoGet);
            }
        }
    };
    /**
     * Same write-back, sending the text of etShopName to setNAME and dropping it when no bean is
     * set.
     */
    private InverseBindingListener etShopNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String etShopNameDataNameGet = TextViewBindingAdapter.getTextString(etShopName);
            ShopInfoBean beanJavaLangObjectNull1 = mBean;
            boolean beanJavaLangObjectNull1JavaLangObjectNull = (beanJavaLangObjectNull1) != (null);
            if (beanJavaLangObjectNull1JavaLangObjectNull) {


                beanJavaLangObjectNull1.setNAME(etShopNameDataNameGet);
            }
        }
    };
    /**
     * Same write-back, sending the text of etWechatId to setWECHAT and dropping it when no bean is
     * set.
     */
    private InverseBindingListener etWechatIdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String etWechatIdDataWechatGet = TextViewBindingAdapter.getTextString(etWechatId);
            ShopInfoBean beanJavaLangObjectNull1 = mBean;
            boolean beanJavaLangObjectNull1JavaLangObjectNull = (beanJavaLangObjectNull1) != (null);
            if (beanJavaLangObjectNull1JavaLangObjectNull) {


                beanJavaLangObjectNull1.setWECHAT(etWechatIdDataWechatGet);
            }
        }
    };
    @NonNull
    public final TextView tvRegion;
    @NonNull
    public final TextView tvShopMainBusiness;
    /**
     * Bit set of pending work: 0x1 for a new listener, 0x2 for a new bean, 0x4 for a full refresh
     * that also attaches watchers. The starting -1 is replaced by 0x4 when the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    /**
     * Builds the binding for an already inflated root. mapBindings walks the view tree once and
     * fills a 19-slot array, then each slot is cast to its field type. bind checks the root tag
     * first so that a root from another layout is rejected before these casts.
     */
    public ActivityShopInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.btnSave = (Button) bindings[14];
        // Clears the binding tag the layout put on each bound view (slots 0 to 14). The id-only
        // views in slots 15 to 18 are left untouched.
        this.btnSave.setTag(null);
        this.etAddress = (EditText) bindings[8];
        this.etAddress.setTag(null);
        this.etPhone = (EditText) bindings[10];
        this.etPhone.setTag(null);
        this.etShopName = (EditText) bindings[4];
        this.etShopName.setTag(null);
        this.etWechatId = (EditText) bindings[12];
        this.etWechatId.setTag(null);
        this.ivIcon = (ImageView) bindings[15];
        this.ivReplaceIcon = (TextView) bindings[2];
        this.ivReplaceIcon.setTag(null);
        this.ivWechatQrcode = (ImageView) bindings[18];
        this.llRegion = (LinearLayout) bindings[6];
        this.llRegion.setTag(null);
        this.llShopMainBusiness = (LinearLayout) bindings[5];
        this.llShopMainBusiness.setTag(null);
        this.llWechatQrcode = (LinearLayout) bindings[13];
        this.llWechatQrcode.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.tvRegion = (TextView) bindings[17];
        this.tvShopMainBusiness = (TextView) bindings[16];
        // Stores this binding on the root view so DataBindingUtil can find it from the view later.
        setRootTag(root);
        // Queues the first pass with the full-refresh bit, so the first executeBindings fills the
        // text, sets the listeners and attaches the watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, because 0x4 alone matches both update masks (0x5 and
            // 0x6) and the watcher mask, so every block runs on the next pass.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, that is, between a setter or invalidateAll and the next
        // executeBindings.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Entry point for callers that hold only a variable id: 14 goes to setListener and 5 goes to
     * setBean. Any other id returns false and changes nothing. A value of the wrong type throws
     * ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (14 == variableId) {
            setListener((View.OnClickListener) variable);
        } else if (5 == variableId) {
            setBean((ShopInfoBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The super call registers 0 observable fields, so there is never a field change to handle.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Stores the listener, marks bit 0x1 and requests a rebind. The views get the new listener
     * only when executeBindings runs, and the click block is the only one that runs unless other
     * bits are pending.
     */
    public void setListener(@Nullable View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change callbacks registered on this binding that variable 14 changed.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }

    /**
     * Stores the bean and marks bit 0x2, so the next pass rereads all four getters. This bit alone
     * does not reattach the text watchers.
     */
    public void setBean(@Nullable ShopInfoBean Bean) {
        this.mBean = Bean;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Nullable
    public ShopInfoBean getBean() {
        return mBean;
    }

    /**
     * Runs the pending updates. Example: after setBean and setListener with no pass in between,
     * the flags are 0x3. The click block runs (0x3 & 0x5 != 0) and the text block runs (0x3 & 0x6
     * != 0), but the watcher block does not (0x3 & 0x4 == 0).
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a setter called from another thread during
        // this pass sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanAddressGet = null;
        com.lanraria.bean.shop.ShopInfoBean beanJavaLangObjectNull = null;
        java.lang.String beanNameGet = null;
        java.lang.String beanPhonenoGet = null;
        android.view.View.OnClickListener listener = mListener;
        java.lang.String beanWechatGet = null;

        // Reads the bean only when a new bean or a full refresh is pending. With a null bean, all
        // four strings stay null and null is what the fields are given.
        if ((dirtyFlags & 0x6L) != 0) {
            beanJavaLangObjectNull = mBean;


            if (beanJavaLangObjectNull != null) {
                // read bean.nAME

                beanNameGet = beanJavaLangObjectNull.getNAME();
                // read bean.aDDRESS

                beanAddressGet = beanJavaLangObjectNull.getADDRESS();
                // read bean.wECHAT

                beanWechatGet = beanJavaLangObjectNull.getWECHAT();
                // read bean.pHONENO

                beanPhonenoGet = beanJavaLangObjectNull.getPHONENO();
            }
        }
        // 0x5 covers a new listener or a full refresh; a null listener is set on all nine views in
        // the same way.
        if ((dirtyFlags & 0x5L) != 0) {

            this.btnSave.setOnClickListener(listener);
            this.ivReplaceIcon.setOnClickListener(listener);
            this.llRegion.setOnClickListener(listener);
            this.llShopMainBusiness.setOnClickListener(listener);
            this.llWechatQrcode.setOnClickListener(listener);
            this.mboundView11.setOnClickListener(listener);
            this.mboundView3.setOnClickListener(listener);
            this.mboundView7.setOnClickListener(listener);
            this.mboundView9.setOnClickListener(listener);
        }
        // Uses the same mask as the read above, so the four locals here always hold the values
        // just read.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.etAddress, beanAddressGet);
            TextViewBindingAdapter.setText(this.etPhone, beanPhonenoGet);
            TextViewBindingAdapter.setText(this.etShopName, beanNameGet);
            TextViewBindingAdapter.setText(this.etWechatId, beanWechatGet);
        }
        // Only a full refresh attaches the watchers. The three null callbacks mean only the
        // inverse listener hears about edits.
        if ((dirtyFlags & 0x4L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.etAddress, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etAddressandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etPhone, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etPhoneandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etShopName, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etShopNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etWechatId, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etWechatIdandroidTextAttrChanged);
        }
    }

    /**
     * Uses the default binding component and lets DataBindingUtil inflate the layout under the
     * given parent.
     */
    @NonNull
    public static ActivityShopInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil inflates the layout and builds this binding, using the caller's binding
     * component.
     */
    @NonNull
    public static ActivityShopInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityShopInfoBinding>inflate(inflater, R.layout.activity_shop_info, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityShopInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, then goes through bind, so the root tag check applies.
     */
    @NonNull
    public static ActivityShopInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_shop_info, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityShopInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityShopInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a root whose tag does not name this layout, for example one inflated from
        // another layout, before the constructor's casts can fail.
        if (!"layout/activity_shop_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityShopInfoBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): bean
        flag 2 (0x4L): null
    flag mapping end*/
}
