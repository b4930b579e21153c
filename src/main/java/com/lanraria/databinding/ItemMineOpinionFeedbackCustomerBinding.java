/*
 * Binds one feedback list item layout: a root LinearLayout holding answer, date and remark text
 * views, an RLinearLayout and an image, each reached by id. The constructor maps them into a
 * six-slot array and requests a first pass. executeBindings sets no view, so this class itself
 * writes nothing into the text or image fields. setBean only keeps a YjfkBean for getBean, and
 * instances come from inflate or bind, both checking the root's tag before construction.
 */
package com.lanraria.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ruffian.library.widget.RLinearLayout;
import com.lanraria.R;
import com.lanraria.bean.Mine.YjfkBean;

public class ItemMineOpinionFeedbackCustomerBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 1 to 5 follow these layout ids, and the constructor reads the same numbers; slot 0
        // is the root, located by tag.
        sViewsWithIds.put(R.id.tv_answer, 1);
        sViewsWithIds.put(R.id.tv_date, 2);
        sViewsWithIds.put(R.id.ll_remark, 3);
        sViewsWithIds.put(R.id.tv_remark, 4);
        sViewsWithIds.put(R.id.img, 5);
    }
    @NonNull
    public final ImageView img;
    @NonNull
    public final RLinearLayout llRemark;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvAnswer;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvRemark;
    // variables
    @Nullable
    private YjfkBean mBean;

    public ItemMineOpinionFeedbackCustomerBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // An array size of 6 is the root plus five id views. Each cast assumes the layout's view
        // type, so ll_remark must be an RLinearLayout.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.img = (ImageView) bindings[5];
        this.llRemark = (RLinearLayout) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is reset to null once it has been mapped.
        this.mboundView0.setTag(null);
        this.tvAnswer = (TextView) bindings[1];
        this.tvDate = (TextView) bindings[2];
        this.tvRemark = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setBean((YjfkBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the bean without setting a dirty bit or requesting a rebind, so no bind pass follows
     * from this call alone.
     */
    public void setBean(@Nullable YjfkBean bean) {
        this.mBean = bean;
    }
    @Nullable
    public YjfkBean getBean() {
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
    }

    @NonNull
    public static ItemMineOpinionFeedbackCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMineOpinionFeedbackCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil creating this class for this layout id.
        return (ItemMineOpinionFeedbackCustomerBinding) DataBindingUtil.inflate(inflater, R.layout.item_mine_opinion_feedback_customer, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemMineOpinionFeedbackCustomerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMineOpinionFeedbackCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then routes through bind so the tag check
        // applies.
        return bind(inflater.inflate(R.layout.item_mine_opinion_feedback_customer, null, false), bindingComponent);
    }
    @NonNull
    public static ItemMineOpinionFeedbackCustomerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMineOpinionFeedbackCustomerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws a RuntimeException naming the actual tag unless the root carries this layout's
        // marker string; a null tag also fails.
        if (!"layout/item_mine_opinion_feedback_customer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMineOpinionFeedbackCustomerBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
