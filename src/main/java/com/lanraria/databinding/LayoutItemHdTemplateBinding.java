/*
 * Binds the layout_item_hd_template view to an HdmbListBean, showing its title and two counts
 * formatted by Utils.getContentZ. A static inflate or bind call builds the instance, and the
 * constructor stores the layout's views in fields and then calls invalidateAll. setBean later
 * stores a bean and sets a dirty bit. Each change requests a rebind, and executeBindings takes and
 * clears mDirtyFlags under the object's lock before writing the text. Only rtvDes, tvName and tvYl
 * are written here; rivPho, rtvState and tvCreate are left for callers.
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
import android.widget.TextView;

import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.lanraria.R;
import com.lanraria.bean.Campaign.HdmbListBean;
import com.lanraria.utils.Utils;

public class LayoutItemHdTemplateBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RImageView rivPho;
    @NonNull
    public final RTextView rtvDes;
    @NonNull
    public final RTextView rtvState;
    @NonNull
    public final ImageView tvCreate;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvYl;
    @NonNull
    private final RLinearLayout rootLayout;
    @Nullable
    private HdmbListBean mBean;
    /**
     * Bit 1 marks a new bean and bit 2 a full refresh, and executeBindings acts when either is set
     * (mask 3). Starting at -1 keeps hasPendingBindings true until the constructor narrows it to
     * 2.
     */
    private long mDirtyFlags = -1L;

    public LayoutItemHdTemplateBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots, one per view; each cast below relies on its slot holding that view type.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.rootLayout = (RLinearLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        this.rivPho = (RImageView)bindings[4];
        this.rtvDes = (RTextView)bindings[1];
        this.rtvDes.setTag((Object)null);
        this.rtvState = (RTextView)bindings[5];
        this.tvCreate = (ImageView)bindings[6];
        this.tvName = (TextView)bindings[2];
        this.tvName.setTag((Object)null);
        this.tvYl = (TextView)bindings[3];
        this.tvYl.setTag((Object)null);
        this.setRootTag(root);
        // Sets bit 2 so the first pass writes all three texts even before any bean is set.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so a pending bean bit is dropped; mask 3 still matches bit
            // 2, so the next pass rewrites every text anyway.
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
        // Only id 5 is accepted; any other id returns false and stores nothing.
        if (5 == variableId) {
            this.setBean((HdmbListBean)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setBean(@Nullable HdmbListBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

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
            // Clearing inside the lock means a setBean racing with this pass sets bit 1 again and
            // gets a later pass of its own.
            this.mDirtyFlags = 0L;
        }

        HdmbListBean Bean = this.mBean;
        String beanTitlename = null;
        int beanActiveVipQty = 0;
        int beanActiveCompanyQty = 0;
        String beanActiveVipQtyString = null;
        String beanActiveCompanyQtyString = null;
        if ((mDirtyFlagsLocal & 3L) != 0L) {
            // With a null bean the title stays null and both counts stay 0, and the 0s still go
            // through Utils.getContentZ.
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

        // Built on every pass, even when no bit is set and the parts are still null; the guard
        // below keeps such strings off screen.
        String stringValueOfRtvDes = beanActiveCompanyQtyString + "商家在用";
        String stringValueOfTvYl = "约引流" + beanActiveVipQtyString + "人";
        if ((mDirtyFlagsLocal & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.rtvDes, stringValueOfRtvDes);
            TextViewBindingAdapter.setText(this.tvName, beanTitlename);
            TextViewBindingAdapter.setText(this.tvYl, stringValueOfTvYl);
        }

    }

    @NonNull
    public static LayoutItemHdTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutItemHdTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (LayoutItemHdTemplateBinding) DataBindingUtil.inflate(inflater, R.layout.layout_item_hd_template, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutItemHdTemplateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutItemHdTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.layout_item_hd_template, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static LayoutItemHdTemplateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutItemHdTemplateBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from any other layout fails here with a
        // RuntimeException that shows the tag found.
        if (!"layout/layout_item_hd_template_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new LayoutItemHdTemplateBinding(bindingComponent, view);
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.riv_pho, 4);
        sViewsWithIds.put(R.id.rtv_state, 5);
        sViewsWithIds.put(R.id.tv_create, 6);
    }
}
