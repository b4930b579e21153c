/*
 * Fills one row view from an AccountStatisticsBean: BILLTYPENAME into tvTitle, DATESTR into
 * tvDate, and MONEY into both tvMoney (through Utils.getContentZ) and tvTypeMoney (through
 * Utils.getContent). tvTime is found by id but never written here. setBean marks a dirty bit and
 * requests a rebind. executeBindings reads and clears the flags under lock and rewrites all four
 * texts whenever the bean bit or the full-invalidate bit is set. Instances come from the static
 * inflate and bind factories, which check the layout tag first.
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
import com.lanraria.bean.Profit.AccountStatisticsBean;
import com.lanraria.utils.Utils;

public class AdapterBottomUnaccountddetailBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only tvTime is looked up by id, into slot 5. The root and the four text views at slots 1 to
     * 4 are tagged for binding.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_time, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTypeMoney;
    // variables
    @Nullable
    private AccountStatisticsBean mBean;

    public AdapterBottomUnaccountddetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Uses six slots. The casts below rely on the layout's tag order: title at 1, money at 2,
        // date at 3 and type money at 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDate = (TextView) bindings[3];
        this.tvDate.setTag(null);
        this.tvMoney = (TextView) bindings[2];
        this.tvMoney.setTag(null);
        this.tvTime = (TextView) bindings[5];
        this.tvTitle = (TextView) bindings[1];
        this.tvTitle.setTag(null);
        this.tvTypeMoney = (TextView) bindings[4];
        this.tvTypeMoney.setTag(null);
        setRootTag(root);
        // Starts with the 0x2 bit set, so the first rebind writes all texts, using a null bean if
        // none has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x2 alone already satisfies the 0x3 mask.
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
            // Locked so it cannot interleave with the read-and-clear in executeBindings; a set
            // during a rebind triggers another one.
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
        java.lang.String beanMONEY = null;
        java.lang.String beanMONEYContentZ = null;
        java.lang.String beanMONEYContent = null;
        java.lang.String beanDATESTR = null;
        java.lang.String beanDATESTRContent = null;
        // Read once into a local, so all three getters use the same bean even if setBean runs
        // meanwhile.
        AccountStatisticsBean bean = mBean;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean the three raw strings stay null, and each Utils call is still
                // made with null. The row then shows whatever those calls return for null rather
                // than stale text.
                if (bean != null) {
                    // read bean.BILLTYPENAME
                    beanBILLTYPENAME = bean.getBILLTYPENAME();
                    // read bean.MONEY
                    beanMONEY = bean.getMONEY();
                    // read bean.DATESTR
                    beanDATESTR = bean.getDATESTR();
                }


                // read Utils.getContent(bean.BILLTYPENAME)
                beanBILLTYPENAMEContent = Utils.getContent(beanBILLTYPENAME);
                // read Utils.getContentZ(bean.MONEY)
                beanMONEYContentZ = Utils.getContentZ(beanMONEY);
                // read Utils.getContent(bean.MONEY)
                beanMONEYContent = Utils.getContent(beanMONEY);
                // read Utils.getContent(bean.DATESTR)
                beanDATESTRContent = Utils.getContent(beanDATESTR);
        }
        // Uses the same 0x3 mask as the computation above, so texts are written only when fresh
        // values were just derived; otherwise the locals are still null.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvDate, beanDATESTRContent);
            // MONEY is shown twice: tvMoney uses the getContentZ form and tvTypeMoney the
            // getContent form.
            TextViewBindingAdapter.setText(this.tvMoney, beanMONEYContentZ);
            TextViewBindingAdapter.setText(this.tvTitle, beanBILLTYPENAMEContent);
            TextViewBindingAdapter.setText(this.tvTypeMoney, beanMONEYContent);
        }
    }

    @NonNull
    public static AdapterBottomUnaccountddetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterBottomUnaccountddetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (AdapterBottomUnaccountddetailBinding) DataBindingUtil.inflate(inflater, R.layout.adapter_bottom_unaccountddetail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterBottomUnaccountddetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterBottomUnaccountddetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent, then checked by bind against the layout tag.
        return bind(inflater.inflate(R.layout.adapter_bottom_unaccountddetail, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterBottomUnaccountddetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterBottomUnaccountddetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout fails here with a RuntimeException before any cast in the
        // constructor.
        if (!"layout/adapter_bottom_unaccountddetail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterBottomUnaccountddetailBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
