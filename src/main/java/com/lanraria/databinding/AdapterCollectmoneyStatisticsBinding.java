/*
 * Fills a collection-statistics row from a CollectMoneyBean, writing VIPNAME into tvName and
 * BILLTYPENAME into tvType, each through Utils.getContent. The icon and the date, time, money and
 * type-money views are located by id and exposed but not bound here. setBean marks a dirty bit and
 * asks for a rebind. executeBindings swaps out the flags under lock and rewrites both texts when
 * the bean bit or the full-invalidate bit is set. The static inflate and bind factories build
 * instances after checking the layout tag.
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
import android.widget.TextView;

import com.lanraria.R;
import com.lanraria.bean.Profit.CollectMoneyBean;
import com.lanraria.utils.Utils;

public class AdapterCollectmoneyStatisticsBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Five views are found purely by id into slots 3 to 7, leaving slots 1 and 2 for the tagged
     * tvName and tvType.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.icon, 3);
        sViewsWithIds.put(R.id.tv_money, 4);
        sViewsWithIds.put(R.id.tv_date, 5);
        sViewsWithIds.put(R.id.tv_time, 6);
        sViewsWithIds.put(R.id.tv_type_money, 7);
    }
    // views
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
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
    private CollectMoneyBean mBean;

    public AdapterCollectmoneyStatisticsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eight slots in total, with slot 0 being the root LinearLayout; the casts assume the
        // layout matches these indexes.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.icon = (android.widget.ImageView) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDate = (TextView) bindings[5];
        this.tvMoney = (TextView) bindings[4];
        this.tvName = (TextView) bindings[1];
        // Tags are cleared only on the bound views; the id-only views keep theirs.
        this.tvName.setTag(null);
        this.tvTime = (TextView) bindings[6];
        this.tvType = (TextView) bindings[2];
        this.tvType.setTag(null);
        this.tvTypeMoney = (TextView) bindings[7];
        setRootTag(root);
        // Forces the first rebind to write both texts even before a bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 outright, which alone satisfies the 0x3 mask used in
                // executeBindings.
                mDirtyFlags = 0x2L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 5 is handled; a value for it that is not a CollectMoneyBean fails at the cast.
        if (5 == variableId) {
            setBean((CollectMoneyBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable CollectMoneyBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Set under the lock that executeBindings uses to read and clear the flags, so a bean
            // set during a rebind schedules another one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Nullable
    public CollectMoneyBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanBILLTYPENAME = null;
        java.lang.String beanBILLTYPENAMEContent = null;
        java.lang.String beanVIPNAME = null;
        java.lang.String beanVIPNAMEContent = null;
        // Read once into a local, so both getters see the same bean even if setBean runs
        // meanwhile.
        CollectMoneyBean bean = mBean;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean both raw strings stay null, and Utils.getContent is still
                // called with null, so the row shows its result for null instead of the previous
                // bean's text.
                if (bean != null) {
                    // read bean.BILLTYPENAME
                    beanBILLTYPENAME = bean.getBILLTYPENAME();
                    // read bean.VIPNAME
                    beanVIPNAME = bean.getVIPNAME();
                }


                // read Utils.getContent(bean.BILLTYPENAME)
                beanBILLTYPENAMEContent = Utils.getContent(beanBILLTYPENAME);
                // read Utils.getContent(bean.VIPNAME)
                beanVIPNAMEContent = Utils.getContent(beanVIPNAME);
        }
        // Shares the 0x3 mask with the computation above, so texts are only applied when fresh
        // values were just derived.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvName, beanVIPNAMEContent);
            TextViewBindingAdapter.setText(this.tvType, beanBILLTYPENAMEContent);
        }
    }

    @NonNull
    public static AdapterCollectmoneyStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterCollectmoneyStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (AdapterCollectmoneyStatisticsBinding) DataBindingUtil.inflate(inflater, R.layout.adapter_collectmoney_statistics, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterCollectmoneyStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterCollectmoneyStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and routes through bind, so the layout tag check applies.
        return bind(inflater.inflate(R.layout.adapter_collectmoney_statistics, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterCollectmoneyStatisticsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterCollectmoneyStatisticsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a root whose tag is not this layout's, throwing a RuntimeException before the
        // constructor's casts can fail.
        if (!"layout/adapter_collectmoney_statistics_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterCollectmoneyStatisticsBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Bean
        flag 1 (0x2L): null
    flag mapping end*/
}
