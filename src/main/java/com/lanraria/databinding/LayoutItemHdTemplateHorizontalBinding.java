/*
 * Binds the layout_item_hd_template_horizontal view to an HdmbListBean, filling a title and two
 * formatted counts in the same way as the vertical item binding. The factory methods inflate or
 * check a view and construct the binding, and the constructor takes its six views from
 * mapBindings. The constructor and setBean set bits in mDirtyFlags and request a rebind.
 * executeBindings then reads the bean once and writes rtvDes, tvName and tvYl. The root llAll is
 * public, unlike the private root of the vertical binding, and rivPho and rtvState get no value
 * here.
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

import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.lanraria.R;
import com.lanraria.bean.Campaign.HdmbListBean;
import com.lanraria.utils.Utils;

public class LayoutItemHdTemplateHorizontalBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RLinearLayout llAll;
    @NonNull
    public final RImageView rivPho;
    @NonNull
    public final RTextView rtvDes;
    @NonNull
    public final RTextView rtvState;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvYl;
    @Nullable
    private HdmbListBean mBean;
    /**
     * -1 sets every bit until invalidateAll sets it to 2. setBean ORs in 1, so a bean set before
     * the first pass leaves 3, and mask 3 matches either bit.
     */
    private long mDirtyFlags = -1L;

    public LayoutItemHdTemplateHorizontalBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots, matching the six view fields.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.llAll = (RLinearLayout)bindings[0];
        this.llAll.setTag((Object)null);
        this.rivPho = (RImageView)bindings[4];
        this.rtvDes = (RTextView)bindings[1];
        this.rtvDes.setTag((Object)null);
        this.rtvState = (RTextView)bindings[5];
        this.tvName = (TextView)bindings[2];
        this.tvName.setTag((Object)null);
        this.tvYl = (TextView)bindings[3];
        this.tvYl.setTag((Object)null);
        this.setRootTag(root);
        // Requests the first pass; without it nothing is shown until a bean is set.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns true only for id 5; the cast throws ClassCastException if the object is not an
        // HdmbListBean.
        if (5 == variableId) {
            this.setBean((HdmbListBean)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setBean(@Nullable HdmbListBean Bean) {
        // The field is written before the lock; only the flag update is synchronized.
        this.mBean = Bean;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        // Notifies property 5 and then schedules the rebind, even if the same bean is set again.
        this.notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Nullable
    public HdmbListBean getBean() {
        return this.mBean;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long mDirtyFlagsLocal;
        synchronized(this) {
            mDirtyFlagsLocal = this.mDirtyFlags;
            // The flags are copied and zeroed together, so a change arriving during this pass
            // marks a fresh pass.
            this.mDirtyFlags = 0L;
        }

        HdmbListBean Bean = this.mBean;
        String beanTitlename = null;
        int beanActiveVipQty = 0;
        int beanActiveCompanyQty = 0;
        String beanActiveVipQtyString = null;
        String beanActiveCompanyQtyString = null;
        if ((mDirtyFlagsLocal & 3L) != 0L) {
            // The three getters run only for a non-null bean; otherwise the title stays null and 0
            // is formatted for both counts.
            if (Bean != null) {
                // read Bean.ACTIVEVIPQTY
                beanActiveVipQty = Bean.getACTIVEVIPQTY();
                // read Bean.TITLENAME
                beanTitlename = Bean.getTITLENAME();
                // read Bean.ACTIVECOMPANYQTY
                beanActiveCompanyQty = Bean.getACTIVECOMPANYQTY();
            }

            beanActiveVipQtyString = Utils.getContentZ(beanActiveVipQty);
            beanActiveCompanyQtyString = Utils.getContentZ(beanActiveCompanyQty);
        }

        // The formatted company count gets a fixed suffix, and the visitor count sits between a
        // fixed prefix and suffix.
        String stringValueOfRtvDes = beanActiveCompanyQtyString + "商家在用";
        String stringValueOfTvYl = "约引流" + beanActiveVipQtyString + "人";
        // Text is written only when bit 1 or bit 2 was set, so a pass with no change leaves the
        // views alone.
        if ((mDirtyFlagsLocal & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.rtvDes, stringValueOfRtvDes);
            TextViewBindingAdapter.setText(this.tvName, beanTitlename);
            TextViewBindingAdapter.setText(this.tvYl, stringValueOfTvYl);
        }

    }

    @NonNull
    public static LayoutItemHdTemplateHorizontalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutItemHdTemplateHorizontalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (LayoutItemHdTemplateHorizontalBinding) DataBindingUtil.inflate(inflater, R.layout.layout_item_hd_template_horizontal, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutItemHdTemplateHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutItemHdTemplateHorizontalBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then checks the root tag through bind.
        return bind(inflater.inflate(R.layout.layout_item_hd_template_horizontal, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static LayoutItemHdTemplateHorizontalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutItemHdTemplateHorizontalBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag differs from this layout's root tag, including a view with no
        // tag.
        if (!"layout/layout_item_hd_template_horizontal_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new LayoutItemHdTemplateHorizontalBinding(bindingComponent, view);
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.riv_pho, 4);
        sViewsWithIds.put(R.id.rtv_state, 5);
    }
}
