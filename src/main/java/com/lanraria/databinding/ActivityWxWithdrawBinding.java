/*
 * Binds the withdraw layout's views to an optional click listener and an optional WxDetailBean.
 * The bean's BANKPEOPLE and BANKCODE, each passed through Utils.getContent, go into tvName and
 * tvPhone, and the listener is attached to rtvWithdraw. Each setter stores its value, ORs a dirty
 * bit into mDirtyFlags under the object lock and requests a rebind. executeBindings later swaps
 * the flags out and pushes only the parts whose bits are set. Instances come from the static
 * inflate and bind factories, which check the root view's layout tag before constructing.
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
import com.lanraria.bean.BaseBean.WxDetailBean;
import com.lanraria.utils.Utils;

public class ActivityWxWithdrawBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that have an id but no binding expression to their slots in the bindings array:
     * edtMoney at 5 and the balance text at 6. This lets mapBindings collect them alongside the
     * tagged views at 0 to 4.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.edt_money, 5);
        sViewsWithIds.put(R.id.tv_available_Balance, 6);
    }
    // views
    @NonNull
    public final com.lanraria.wight.MoneyEditText edtMoney;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    public final com.ruffian.library.widget.RTextView rtvWithdraw;
    @NonNull
    public final TextView tvAvailableBalance;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPhone;
    // variables
    @Nullable
    private WxDetailBean mBean;
    @Nullable
    private View.OnClickListener mListener;

    public ActivityWxWithdrawBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the inflated tree and fills a 7-slot array, placing tagged bound views
        // by their tag index and id-only views by their sViewsWithIds slot. The casts below assume
        // the layout matches those indexes.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.edtMoney = (com.lanraria.wight.MoneyEditText) bindings[5];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared only on bound views; edtMoney and tvAvailableBalance, found by id, keep
        // theirs.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rtvWithdraw = (com.ruffian.library.widget.RTextView) bindings[4];
        this.rtvWithdraw.setTag(null);
        this.tvAvailableBalance = (TextView) bindings[6];
        this.tvName = (TextView) bindings[2];
        this.tvName.setTag(null);
        this.tvPhone = (TextView) bindings[3];
        this.tvPhone.setTag(null);
        setRootTag(root);
        // Sets the bit that forces every binding, so the first executeBindings fills all views
        // even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone matches both the 0x5 listener mask
                // and the 0x6 bean mask in executeBindings.
                mDirtyFlags = 0x4L;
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
        if (14 == variableId) {
            setListener((View.OnClickListener) variable);
        }
        else if (5 == variableId) {
            setBean((WxDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear
            // mDirtyFlags, so a change made during a rebind is kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }
    public void setBean(@Nullable WxDetailBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Nullable
    public WxDetailBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags in one locked step means setters called after this point
        // mark a fresh rebind instead of being dropped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener Listener = mListener;
        WxDetailBean bindBean = mBean;
        java.lang.String bindBeanBANKPEOPLE = null;
        java.lang.String bindBeanBANKCODE = null;
        java.lang.String beanBANKPEOPLEContent = null;
        java.lang.String beanBANKCODEContent = null;

        // Mask 0x6 matches the bean bit or the full-invalidate bit. With a null bean both raw
        // strings stay null, and Utils.getContent is still called with null, so the views get
        // whatever it returns for null.
        if ((dirtyFlags & 0x6L) != 0) {

                if (bindBean != null) {
                    // read bean.BANKPEOPLE
                    bindBeanBANKPEOPLE = bindBean.getBANKPEOPLE();
                    // read bean.BANKCODE
                    bindBeanBANKCODE = bindBean.getBANKCODE();
                }


                // read Utils.getContent(bean.BANKCODE)
                beanBANKCODEContent = Utils.getContent(bindBeanBANKCODE);
                // read Utils.getContent(bean.BANKPEOPLE)
                beanBANKPEOPLEContent = Utils.getContent(bindBeanBANKPEOPLE);
        }
        // Mask 0x5 matches a listener change or a full invalidate; a null listener is passed to
        // setOnClickListener as-is.
        if ((dirtyFlags & 0x5L) != 0) {

            this.rtvWithdraw.setOnClickListener(Listener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // tvName shows BANKPEOPLE and tvPhone shows BANKCODE.
            TextViewBindingAdapter.setText(this.tvName, beanBANKPEOPLEContent);
            TextViewBindingAdapter.setText(this.tvPhone, beanBANKCODEContent);
        }
    }

    @NonNull
    public static ActivityWxWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWxWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate chooses the binding class by layout id, so the cast holds for
        // this layout.
        return (ActivityWxWithdrawBinding) DataBindingUtil.inflate(inflater, R.layout.activity_wx_withdraw, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityWxWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWxWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the layout tag check applies
        // here too.
        return bind(inflater.inflate(R.layout.activity_wx_withdraw, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityWxWithdrawBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWxWithdrawBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root from another layout fails here with a RuntimeException rather than with a bad
        // cast in the constructor.
        if (!"layout/activity_wx_withdraw_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWxWithdrawBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Listener
        flag 1 (0x2L): Bean
        flag 2 (0x4L): null
    flag mapping end*/
}
