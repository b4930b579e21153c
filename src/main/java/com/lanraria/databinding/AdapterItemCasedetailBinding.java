/*
 * Connects the case row layout to a CaseDetailBean. setBean, or setVariable with id 5, stores the
 * bean, sets bit 0x1 and requests a rebind; executeBindings then copies getTITLE and getTYPENAME
 * into the two text views that carry expressions. ivImg and tvSticky are only mapped and exposed,
 * and no pass writes them. The dirty bits in mDirtyFlags link the setter to the pass, and every
 * access to them is synchronized on the instance.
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
import com.lanraria.bean.Case.CaseDetailBean;

/**
 * Binds one case row. The bean's TITLE and TYPENAME fill the texts in slots 1 and 2; the image
 * and the sticky mark are set by the adapter.
 */
public class AdapterItemCasedetailBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * iv_img and tv_sticky have no expressions, so mapBindings finds them by id and puts them in
     * slots 3 and 4.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_img, 3);
        sViewsWithIds.put(R.id.tv_sticky, 4);
    }
    @NonNull
    public final ImageView ivImg;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    public final TextView tvSticky;
    @Nullable
    private CaseDetailBean mBean;

    public AdapterItemCasedetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slots 1 and 2 hold the two texts with expressions and slot 0 holds the root, five slots
        // in all.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.ivImg = (ImageView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvSticky = (TextView) bindings[4];
        setRootTag(root);
        // Called last, after every view field is assigned, so the pass it schedules finds
        // mboundView1 and mboundView2 set. It replaces the all-ones starting flags with 0x2.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
                // Flag 1 forces every value to be applied on the next pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Stays true while a bean change or an invalidate is waiting for executeBindings.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 5 is matched to setBean. Passing another class throws ClassCastException from the
        // cast, and any other id returns false with nothing changed.
        if (5 == variableId) {
            setBean((CaseDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable CaseDetailBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Nullable
    public CaseDetailBean getBean() {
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
            // The snapshot is taken and cleared together under the lock, so a bit set by setBean
            // while the views are being updated waits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanTITLE = null;
        java.lang.String beanTYPENAME = null;
        CaseDetailBean bean = mBean;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null bean leaves every text null.
                if (bean != null) {
                    beanTITLE = bean.getTITLE();
                    beanTYPENAME = bean.getTYPENAME();
                }
        }
        // Any pass with bit 0x1 or 0x2 writes both texts. After invalidateAll the flags are 0x2,
        // and 0x2 & 0x3 = 2; with a null bean, null is written to both.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, beanTITLE);
            TextViewBindingAdapter.setText(this.mboundView2, beanTYPENAME);
        }
    }

    @NonNull
    public static AdapterItemCasedetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterItemCasedetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout with root as parent, attaching only when
        // attachToRoot is true, and returns the binding built for it.
        return DataBindingUtil.<AdapterItemCasedetailBinding>inflate(inflater, R.layout.adapter_item_casedetail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AdapterItemCasedetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterItemCasedetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The parent is null here, so the root's layout_ attributes are not resolved against a
        // parent; the result goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.adapter_item_casedetail, null, false), bindingComponent);
    }

    @NonNull
    public static AdapterItemCasedetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterItemCasedetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag. Any other view throws.
        if (!"layout/adapter_item_casedetail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterItemCasedetailBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
