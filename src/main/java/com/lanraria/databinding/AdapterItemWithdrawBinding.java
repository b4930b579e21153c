/*
 * Binds a withdrawal row to a WithdrawBean: the money text is the ￥ sign followed by
 * Utils.getContent of MONEY. The name, type, date, time and type-money text views stay public for
 * callers to fill. The inflate factories end in bind, which checks the root tag, and the
 * constructor maps the seven view slots and schedules a full refresh. setBean and invalidateAll
 * mark dirty bits under the lock and request a rebind, and executeBindings takes and clears them
 * before writing the money text.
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
import com.lanraria.bean.Profit.WithdrawBean;
import com.lanraria.utils.Utils;

public class AdapterItemWithdrawBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Five id-only views take slots 2 to 6, after the root at 0 and the bound money view at 1.
        // This gives the seven slots requested from mapBindings.
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_type, 3);
        sViewsWithIds.put(R.id.tv_date, 4);
        sViewsWithIds.put(R.id.tv_time, 5);
        sViewsWithIds.put(R.id.tv_type_money, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvType;
    @NonNull
    public final TextView tvTypeMoney;
    // variables
    @Nullable
    private WithdrawBean mBean;

    /**
     * Holds 0x1 for a new bean and 0x2 for a full refresh. -1 sets every bit until the
     * constructor's invalidateAll sets exactly 2.
     */
    private long mDirtyFlags = -1;
    public AdapterItemWithdrawBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDate = (TextView) bindings[4];
        // Slot 1 is the money view, the only child with a binding expression, so its binding tag
        // is cleared once it is mapped.
        this.tvMoney = (TextView) bindings[1];
        this.tvMoney.setTag(null);
        this.tvName = (TextView) bindings[2];
        this.tvTime = (TextView) bindings[5];
        this.tvType = (TextView) bindings[3];
        this.tvTypeMoney = (TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any pending 0x1 with 0x2, which the 0x3 mask in executeBindings handles the
            // same way.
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
        // Only id 5 maps to the bean; other ids return false, and a wrong type for id 5 throws
        // ClassCastException at the cast.
        if (5 == variableId) {
            setBean((WithdrawBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable WithdrawBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // ORs rather than assigns, so an earlier full-refresh bit survives until
            // executeBindings runs.
            mDirtyFlags |= 0x1L;
        }
        // Property 5 listeners are told at once, while the views update only on the rebind
        // requested next.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Nullable
    public WithdrawBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copies and clears the flags under the lock, so a setBean racing this pass sets a new
            // bit and is picked up by the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String beanMONEY = null;
        java.lang.String stringValueAndContentBeanMONEY = null;
        com.lanraria.bean.Profit.WithdrawBean bean = mBean;
        java.lang.String contentBeanMONEY = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves MONEY null, but getContent and the ￥ concatenation still run,
                // so the text is the sign plus whatever getContent returns for null.
                if (bean != null) {
                    // read bean.MONEY
                    beanMONEY = bean.getMONEY();
                }


                // read Utils.getContent(bean.MONEY)
                contentBeanMONEY = Utils.getContent(beanMONEY);


                // read ("￥") + (Utils.getContent(bean.MONEY))
                stringValueAndContentBeanMONEY = "￥" + contentBeanMONEY;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // For example, if getContent returns "12.50" for MONEY, the text set here is "￥12.50".
            TextViewBindingAdapter.setText(this.tvMoney, stringValueAndContentBeanMONEY);
        }
    }

    @NonNull
    public static AdapterItemWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterItemWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AdapterItemWithdrawBinding>inflate(inflater, R.layout.adapter_item_withdraw, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterItemWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterItemWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then relies on bind to reject a root without the expected
        // tag.
        return bind(inflater.inflate(R.layout.adapter_item_withdraw, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterItemWithdrawBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterItemWithdrawBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout passes; any other tag, null included, raises a
        // RuntimeException naming the tag found.
        if (!"layout/adapter_item_withdraw_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterItemWithdrawBinding(bindingComponent, view);
    }

}
