/*
 * Binds a statistics row to an AccountStatisticsBean, writing its date string, sale amount and pay
 * amount into three text views. Construction through inflate or bind maps the layout into a
 * five-slot array and calls invalidateAll, so the first rebind fills every view. setBean (or
 * setVariable with id 5) marks bit 0 and requests a rebind. executeBindings then reads and clears
 * mDirtyFlags under the instance lock and rewrites all three texts whenever bit 0 or bit 1 is set.
 * llDate is mapped by id only and is never written here.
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
import com.lanraria.bean.Profit.AccountStatisticsBean;
import com.lanraria.utils.Utils;

public class AdapterTopUnaccountddetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // llDate is the only view found by id; it takes slot 4, after the root and the three bound
        // text views.
        sViewsWithIds.put(R.id.ll_date, 4);
    }

    @NonNull
    public final LinearLayout llDate;
    @NonNull
    public final TextView tvExpenditureMoney;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvDate;
    @Nullable
    private AccountStatisticsBean mBean;
    // bit 0: bean changed, bit 1: rebind everything
    private long mDirtyFlags = -1L;

    public AdapterTopUnaccountddetailBinding(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots: slot 0 is the root, slots 1 to 3 are tvDate, tvMoney and tvExpenditureMoney,
        // and slot 4 is llDate.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.llDate = (LinearLayout) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The bound views lose their tags after mapping; clearing the root's tag makes a repeated
        // bind on it fail the tag check.
        this.mboundView0.setTag(null);
        this.tvDate = (TextView) bindings[1];
        this.tvDate.setTag(null);
        this.tvExpenditureMoney = (TextView) bindings[3];
        this.tvExpenditureMoney.setTag(null);
        this.tvMoney = (TextView) bindings[2];
        this.tvMoney.setTag(null);
        setRootTag(root);
        // The flags go from -1 to 0x2, so the first executeBindings writes all three texts whether
        // or not a bean has been set.
        invalidateAll();
    }

    public static AdapterTopUnaccountddetailBinding inflate( LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (AdapterTopUnaccountddetailBinding) DataBindingUtil.inflate
                (inflater, R.layout.adapter_top_unaccountddetail, root, attachToRoot, bindingComponent);
    }

    public static AdapterTopUnaccountddetailBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AdapterTopUnaccountddetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static AdapterTopUnaccountddetailBinding inflate(LayoutInflater inflater,
            DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and then validated by bind before the binding is
        // built.
        return bind(inflater.inflate(R.layout.adapter_top_unaccountddetail, null, false), bindingComponent);
    }

    public static AdapterTopUnaccountddetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AdapterTopUnaccountddetailBinding bind(View view,
            @Nullable DataBindingComponent bindingComponent) {
        // A root without this layout's tag, including one already bound, raises a
        // RuntimeException.
        if (!( "layout/adapter_top_unaccountddetail_0".equals(view.getTag()))) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterTopUnaccountddetailBinding(bindingComponent, view);
    }

    @Nullable
    public AccountStatisticsBean getBean() {
        return mBean;
    }

    /**
     * Setting bit 0 under the lock pairs with the locked snapshot in executeBindings.
     * requestRebind defers the actual view updates to that method.
     */
    public void setBean(@Nullable AccountStatisticsBean Bean) {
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
        // Only variable id 5 is stored. Other ids return false, and a non-AccountStatisticsBean
        // object fails the cast with ClassCastException.
        if (5 == variableId) {
            setBean((AccountStatisticsBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This stays true from construction until a pass clears the flags, and again after
            // each setBean or invalidateAll.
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
            // The snapshot is taken and the flags cleared in one locked step, so a change made
            // during the view updates is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AccountStatisticsBean bean = mBean;
        String beanPAYMONEY = null;
        String beanSALEMONEY = null;
        String beanDATESTR = null;
        String payMoneyText = null;
        String saleMoneyText = null;

        // Either bit passes the 0x3 mask: 0x1 from setBean or 0x2 from invalidateAll both lead to
        // all three texts being rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null bean leaves the raw values null; they are still run through the Utils helpers
            // and written out.
            if (bean != null) {
                beanPAYMONEY = bean.getPAYMONEY();
                beanSALEMONEY = bean.getSALEMONEY();
                beanDATESTR = bean.getDATESTR();
            }
            String payMoney = Utils.getContentZ(beanPAYMONEY);
            String saleMoney = Utils.getContentZ(beanSALEMONEY);
            beanDATESTR = Utils.getContent(beanDATESTR);
            // Both amounts get the same fixed currency-sign prefix in front of the getContentZ
            // result; for 12 the text is the sign followed by 12.
            payMoneyText = "\uffe5" + payMoney;
            saleMoneyText = "\uffe5" + saleMoney;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvDate, beanDATESTR);
            // The amounts cross over: PAYMONEY goes to tvExpenditureMoney, and SALEMONEY goes to
            // tvMoney.
            TextViewBindingAdapter.setText(this.tvExpenditureMoney, payMoneyText);
            TextViewBindingAdapter.setText(this.tvMoney, saleMoneyText);
        }
    }
}
