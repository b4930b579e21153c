/*
 * Binds an account statistics row to an AccountStatisticsBean, where BILLTYPENAME goes through
 * Utils.getContent and becomes the title text. The money, date and type-money text views are
 * public fields for callers to set themselves. Every inflate overload reaches bind, which checks
 * the root tag before building the binding, and the constructor maps the views and schedules a
 * full refresh. setBean and invalidateAll set dirty bits under the lock and request a rebind, and
 * executeBindings consumes the bits and rewrites the title when either is set.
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

public class AdapterItemUnaccountddetailBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These id-only views take slots 2 to 4, after the root (0) and the title (1). The title
        // is found by its binding tag, so it needs no entry here. The constructor asks for five
        // slots to cover 0 through 4.
        sViewsWithIds.put(R.id.tv_money, 2);
        sViewsWithIds.put(R.id.tv_date, 3);
        sViewsWithIds.put(R.id.tv_type_money, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTypeMoney;
    // variables
    @Nullable
    private AccountStatisticsBean mBean;

    /**
     * Starts with all bits set, and the constructor's invalidateAll then leaves exactly the
     * full-refresh bit 0x2.
     */
    private long mDirtyFlags = -1;
    public AdapterItemUnaccountddetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDate = (TextView) bindings[3];
        this.tvMoney = (TextView) bindings[2];
        this.tvTitle = (TextView) bindings[1];
        // The title is the only child with a binding expression, so only its tag is cleared. The
        // id-only views keep their tags.
        this.tvTitle.setTag(null);
        this.tvTypeMoney = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets 0x2 and drops any pending 0x1, since the 0x3 test in executeBindings treats
            // both alike.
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
        // Only id 5 is accepted; other ids return false and leave the bean unchanged.
        if (5 == variableId) {
            setBean((AccountStatisticsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable AccountStatisticsBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // ORs in 0x1 so that a full-refresh bit already set by invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Nullable
    public AccountStatisticsBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable field of the bean is tracked.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reads and resets the flags in one locked step, so a change made after this point
            // sets a new bit and triggers another pass.
            mDirtyFlags = 0;
        }
        java.lang.String contentBeanUtilsgetContentBeanBILLTYPENAME = null;
        com.lanraria.bean.Profit.AccountStatisticsBean bean = mBean;
        java.lang.String beanBILLTYPENAME = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves BILLTYPENAME null, and Utils.getContent is still called with
                // that null.
                if (bean != null) {
                    // read bean.BILLTYPENAME
                    beanBILLTYPENAME = bean.getBILLTYPENAME();
                }


                // read Utils.getContent(bean.BILLTYPENAME)
                contentBeanUtilsgetContentBeanBILLTYPENAME = Utils.getContent(beanBILLTYPENAME);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs only when a bit in 0x3 is set. For example, after setBean the flags are 0x1,
            // and 0x1 & 0x3 = 1, so the title is rewritten.
            TextViewBindingAdapter.setText(this.tvTitle, contentBeanUtilsgetContentBeanBILLTYPENAME);
        }
    }

    @NonNull
    public static AdapterItemUnaccountddetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterItemUnaccountddetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AdapterItemUnaccountddetailBinding>inflate(inflater, R.layout.adapter_item_unaccountddetail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterItemUnaccountddetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterItemUnaccountddetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent given, the inflated root gets no parent layout params before bind checks
        // its tag.
        return bind(inflater.inflate(R.layout.adapter_item_unaccountddetail, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterItemUnaccountddetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterItemUnaccountddetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Otherwise a RuntimeException reports the tag
        // found, shown as null for an untagged view.
        if (!"layout/adapter_item_unaccountddetail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterItemUnaccountddetailBinding(bindingComponent, view);
    }

}
