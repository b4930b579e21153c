/*
 * Binds a withdrawal detail row to a WithdrawDetailBean: Title and Content each go through
 * Utils.getContentZ and become the first and second text views. Neither text view is public, so
 * callers change them only by setting the bean. The factories reach bind, which checks the root
 * tag, and the constructor maps the three views and schedules a full refresh. setBean and
 * invalidateAll mark dirty bits under the lock and request a rebind, and executeBindings consumes
 * them and writes both texts together.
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
import com.lanraria.bean.Profit.WithdrawDetailBean;
import com.lanraria.utils.Utils;

public class AdapterItemWithdrawdetailBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is reached by id alone, so there is no id table. mapBindings needs only three
        // slots: the root, the title view and the content view.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    // variables
    @Nullable
    private WithdrawDetailBean mBean;

    /**
     * 0x1 marks a new bean and 0x2 a full refresh. -1 sets all bits until the constructor's
     * invalidateAll leaves exactly 2.
     */
    private long mDirtyFlags = -1;
    public AdapterItemWithdrawdetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        // Each of the three mapped views had a binding tag, which is cleared once the view is in
        // the array.
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the flags with 0x2, absorbing any pending 0x1, since both lead to the
            // same full update.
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
        // Id 5 is the only accepted variable; other ids return false without touching the bean.
        if (5 == variableId) {
            setBean((WithdrawDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable WithdrawDetailBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // ORs in 0x1 so that a full-refresh bit already pending is not lost.
            mDirtyFlags |= 0x1L;
        }
        // Listeners learn of property 5 before the view update, which waits for the requested
        // rebind.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Nullable
    public WithdrawDetailBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, as no observable field of the bean is tracked.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The copy and reset share one lock with setBean, so an update arriving mid-pass sets
            // a fresh bit and triggers another pass.
            mDirtyFlags = 0;
        }
        java.lang.String contentBeanUtilsgetContentZBeanTitle = null;
        java.lang.String beanTitle = null;
        java.lang.String contentBeanUtilsgetContentZBeanContent = null;
        com.lanraria.bean.Profit.WithdrawDetailBean bean = mBean;
        java.lang.String beanContent = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean both Title and Content stay null, and getContentZ is still
                // called with null for each.
                if (bean != null) {
                    // read bean.Content
                    beanContent = bean.getContent();
                    // read bean.Title
                    beanTitle = bean.getTitle();
                }


                // read Utils.getContentZ(bean.Content)
                contentBeanUtilsgetContentZBeanContent = Utils.getContentZ(beanContent);


                // read Utils.getContentZ(bean.Title)
                contentBeanUtilsgetContentZBeanTitle = Utils.getContentZ(beanTitle);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Both views are written in one pass. A setBean leaves the flags at 0x1, and 0x1 & 0x3
            // is non-zero, so both texts refresh even if only one field differs.
            TextViewBindingAdapter.setText(this.mboundView1, contentBeanUtilsgetContentZBeanTitle);
            TextViewBindingAdapter.setText(this.mboundView2, contentBeanUtilsgetContentZBeanContent);
        }
    }

    @NonNull
    public static AdapterItemWithdrawdetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterItemWithdrawdetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AdapterItemWithdrawdetailBinding>inflate(inflater, R.layout.adapter_item_withdrawdetail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterItemWithdrawdetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterItemWithdrawdetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent, so no parent layout params apply, and bind then checks the tag.
        return bind(inflater.inflate(R.layout.adapter_item_withdrawdetail, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterItemWithdrawdetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterItemWithdrawdetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this layout's tag, including an untagged one, makes bind throw a
        // RuntimeException that shows the tag found.
        if (!"layout/adapter_item_withdrawdetail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterItemWithdrawdetailBinding(bindingComponent, view);
    }

}
