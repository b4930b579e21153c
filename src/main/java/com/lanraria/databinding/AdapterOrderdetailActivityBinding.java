/*
 * Binds one order-detail row layout to an OrderDetailBean, writing its activity name, activity
 * type, deposit amount and price into four text views. Callers get an instance through inflate or
 * bind, and both end in the constructor, which maps the layout's views into a nine-slot array and
 * calls invalidateAll so that the first rebind fills every view. After that, setBean (or
 * setVariable with id 5) stores the bean, marks bit 0 dirty and requests a rebind. executeBindings
 * then reads and clears mDirtyFlags under the instance lock before it touches any view. tvTitle,
 * ivImg, tvPrepayments and tvReserve are only exposed to callers; nothing here writes to them.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanraria.R;
import com.lanraria.bean.Profit.OrderDetailBean;
import com.lanraria.utils.Utils;

public class AdapterOrderdetailActivityBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These views are located by id rather than by a binding tag. Each value is the slot the
        // view takes in the array mapBindings returns, after slots 0 to 4, which the root and
        // bound views use.
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.iv_img, 6);
        sViewsWithIds.put(R.id.tv_prepayments, 7);
        sViewsWithIds.put(R.id.tv_reserve, 8);
    }

    @NonNull
    public final ImageView ivImg;
    @NonNull
    public final TextView tvPrepayments;
    @NonNull
    public final TextView tvReserve;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvPrepaymentsMoney;
    @NonNull
    public final TextView tvReservePrice;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @Nullable
    private OrderDetailBean mBean;
    // bit 0: bean changed, bit 1: rebind everything
    private long mDirtyFlags = -1L;

    public AdapterOrderdetailActivityBinding(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 9 sizes the array to slots 0 through 8. Slots 0 to 4 hold the root and the
        // four views whose text is bound, and slots 5 to 8 hold the views listed in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.ivImg = (ImageView) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each bound view has its tag cleared once it is mapped, and slot 0 is the root itself, so
        // a later bind on the same root fails the tag check.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvPrepayments = (TextView) bindings[7];
        this.tvPrepaymentsMoney = (TextView) bindings[3];
        this.tvPrepaymentsMoney.setTag(null);
        this.tvReserve = (TextView) bindings[8];
        this.tvReservePrice = (TextView) bindings[4];
        this.tvReservePrice.setTag(null);
        this.tvTitle = (TextView) bindings[5];
        // setRootTag ties this binding to the root view so that DataBindingUtil can find it from
        // the view later.
        setRootTag(root);
        // This replaces the initial -1 with 0x2, so the first executeBindings writes every text
        // view even before any bean is set.
        invalidateAll();
    }

    public static AdapterOrderdetailActivityBinding inflate( LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (AdapterOrderdetailActivityBinding) DataBindingUtil.inflate
                (inflater, R.layout.adapter_orderdetail_activity, root, attachToRoot, bindingComponent);
    }

    public static AdapterOrderdetailActivityBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AdapterOrderdetailActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static AdapterOrderdetailActivityBinding inflate(LayoutInflater inflater,
            DataBindingComponent bindingComponent) {
        // The layout is inflated without a parent and without attaching, then passed through bind,
        // so the tag check still applies.
        return bind(inflater.inflate(R.layout.adapter_orderdetail_activity, null, false), bindingComponent);
    }

    public static AdapterOrderdetailActivityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AdapterOrderdetailActivityBinding bind(View view,
            @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A view from another layout, or a root already
        // bound (whose tag was cleared), fails here with a RuntimeException.
        if (!( "layout/adapter_orderdetail_activity_0".equals(view.getTag()))) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterOrderdetailActivityBinding(bindingComponent, view);
    }

    @Nullable
    public OrderDetailBean getBean() {
        return mBean;
    }

    /**
     * Bit 0 is set under the same lock that executeBindings uses to read and clear the flags.
     * notifyPropertyChanged(5) tells observers of variable id 5, and requestRebind schedules
     * executeBindings instead of running it here.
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
        // Only variable id 5 is accepted. The cast throws ClassCastException if the object is not
        // an OrderDetailBean, and any other id returns false without changing state.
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
            // This returns true while any bit is set, including the -1 start value before
            // invalidateAll runs.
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
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and zeroed under the lock, so a setBean that arrives during the
            // view updates sets a fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderDetailBean bean = mBean;
        String beanACTIVETYPENAME = null;
        String beanACTIVENAME = null;
        String beanACTIVEDEPOSITMONEY = null;
        String beanACTICEPRICE = null;
        String depositMoneyText = null;
        String priceText = null;

        // Mask 0x3 covers both bits. After setBean the flags are 0x1, and 1 & 3 = 1; after
        // invalidateAll they are 0x2, and 2 & 3 = 2. Either path rebuilds all four texts.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null bean the four raw values stay null and are still passed to the Utils
            // helpers, so the views are rewritten with whatever those helpers return for null.
            if (bean != null) {
                beanACTIVETYPENAME = bean.getACTIVETYPENAME();
                beanACTIVENAME = bean.getACTIVENAME();
                beanACTIVEDEPOSITMONEY = bean.getACTIVEDEPOSITMONEY();
                beanACTICEPRICE = bean.getACTICEPRICE();
            }
            beanACTIVETYPENAME = Utils.getContent(beanACTIVETYPENAME);
            beanACTIVENAME = Utils.getContent(beanACTIVENAME);
            // Each money text is a fixed currency sign followed by the getContentZ result; if that
            // result is 100, the text is the sign followed by 100.
            depositMoneyText = "\u00a5" + Utils.getContentZ(beanACTIVEDEPOSITMONEY);
            priceText = "\u00a5" + Utils.getContentZ(beanACTICEPRICE);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The name and type go to the two unnamed text views, which have no public field.
            TextViewBindingAdapter.setText(this.mboundView1, beanACTIVENAME);
            TextViewBindingAdapter.setText(this.mboundView2, beanACTIVETYPENAME);
            TextViewBindingAdapter.setText(this.tvPrepaymentsMoney, depositMoneyText);
            TextViewBindingAdapter.setText(this.tvReservePrice, priceText);
        }
    }
}
