/*
 * Binds a campaign content row. The static inflate and bind methods create the object over an
 * inflated layout, and the constructor pulls its views out of the tree. A MarketingCampaignBean
 * passed to setBean or setVariable raises a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the object's lock and writes the name,
 * the formatted content and the usage text into three text views. The image and the two button
 * views are only exposed as fields and are never written here.
 */
package com.lanraria.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;
import com.lanraria.R;
import com.lanraria.bean.javabean.MarketingCampaignBean;
import com.lanraria.utils.Utils;

public class LayoutItemCampaignContentBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps layout ids to slots 4 to 6 of the bindings array so mapBindings can find views that
     * carry no binding tag; the bound views in slots 0 to 3 are located by their tags instead.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img, 4);
        sViewsWithIds.put(R.id.tv_btn, 5);
        sViewsWithIds.put(R.id.tv_btn_no, 6);
    }
    @NonNull
    public final RImageView img;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RTextView tvBtn;
    @NonNull
    public final RTextView tvBtnNo;
    @NonNull
    public final TextView tvBusiness;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvTitle;
    @Nullable
    private MarketingCampaignBean mBean;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutItemCampaignContentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the root view tree into a seven-slot array; each cast below depends on the slot
        // holding the view class the layout puts there, or a ClassCastException is thrown.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.img = (RImageView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBtn = (RTextView) bindings[5];
        this.tvBtnNo = (RTextView) bindings[6];
        this.tvBusiness = (TextView) bindings[3];
        this.tvBusiness.setTag(null);
        this.tvContent = (TextView) bindings[2];
        this.tvContent.setTag(null);
        this.tvTitle = (TextView) bindings[1];
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Only bit 0x2 is set, not the bean bit 0x1, yet executeBindings tests the mask
                // 0x3, so this still refreshes every text view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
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
        // Only id 5 is accepted and routed to setBean, where a value that is not a
        // MarketingCampaignBean fails the cast; any other id returns false and changes nothing.
        if (5 == variableId) {
            setBean((MarketingCampaignBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable MarketingCampaignBean Bean) {
        // The field is written before the flag is raised so the scheduled pass reads the new bean;
        // null is accepted.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Nullable
    public MarketingCampaignBean getBean() {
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
            // Snapshots and resets the flags under the lock, so a setBean arriving while this pass
            // runs sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // bean
        MarketingCampaignBean bean = mBean;
        // bean.NAME
        String beanNAME = null;
        // bean.USEQTY
        int beanUSEQTY = 0;
        // bean.content
        String beanContent = null;
        // bean != null
        boolean beanJavaLangObjectNull = false;
        // Utils.getContentZ(bean.USEQTY)
        String utilsGetContentZBeanUSEQTY = null;
        // Utils#getContentZ(bean.USEQTY) + "商家使用"
        String utilsGetContentZBeanUSEQTYCom3 = null;
        // Utils.getContent(bean.content)
        String utilsGetContentBeanContent = null;

        // Both the bean bit 0x1 and the invalidate bit 0x2 pass this mask; for example, after
        // construction the flags are 0x2, and 0x2 & 0x3 = 2, so the texts are computed.
        if ((dirtyFlags & 0x3L) != 0) {
            beanJavaLangObjectNull = (bean) != (null);
            // With a null bean the locals keep their defaults (null name, null content, usage
            // count 0), and these still go through the Utils formatters below.
            if (beanJavaLangObjectNull) {
                beanNAME = bean.getNAME();
                beanUSEQTY = bean.getUSEQTY();
                beanContent = bean.getContent();
            }

            utilsGetContentZBeanUSEQTY = Utils.getContentZ(beanUSEQTY);
            utilsGetContentBeanContent = Utils.getContent(beanContent);

            // The formatted count is joined with a fixed text suffix, so the count of 0 from a
            // null bean still yields the suffix after the formatted zero.
            utilsGetContentZBeanUSEQTYCom3 = ((utilsGetContentZBeanUSEQTY) + ("商家使用"));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBusiness, utilsGetContentZBeanUSEQTYCom3);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, utilsGetContentBeanContent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, beanNAME);
        }
    }
    @NonNull
    public static LayoutItemCampaignContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutItemCampaignContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (LayoutItemCampaignContentBinding)DataBindingUtil.inflate(inflater, R.layout.layout_item_campaign_content, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutItemCampaignContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutItemCampaignContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.layout_item_campaign_content, null, false), bindingComponent);
    }
    @NonNull
    public static LayoutItemCampaignContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutItemCampaignContentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's marker, so only a root inflated from
        // this layout is wrapped; the exception message carries the tag it found.
        if (!"layout/layout_item_campaign_content_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutItemCampaignContentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
