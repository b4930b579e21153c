/*
 * Binds one list row from a MyHdListBean set through setBean or setVariable. The bean supplies a
 * name and a type name, which executeBindings runs through Utils.getContent and writes into two
 * text views. setBean stores the bean, raises bit 0x1 in mDirtyFlags and asks for a rebind. The
 * constructor raises 0x2, so the texts are written once even before any bean arrives. The other
 * views are only exposed for callers to fill, and the whole row is exposed as llAll.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.lanraria.R;
import com.lanraria.bean.Campaign.MyHdListBean;
import com.lanraria.utils.Utils;

public class LayoutItemHdMyhdListBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 7 are found by id; slots 0 to 2 (the root and the two bound text views) are
        // found by their tags.
        sViewsWithIds.put(R.id.iv_pho, 3);
        sViewsWithIds.put(R.id.rtv_type_name, 4);
        sViewsWithIds.put(R.id.rl_txt, 5);
        sViewsWithIds.put(R.id.rtv_state, 6);
        sViewsWithIds.put(R.id.tv_today, 7);
    }
    @NonNull
    public final RImageView ivPho;
    @NonNull
    public final RLinearLayout llAll;
    @NonNull
    public final RelativeLayout rlTxt;
    @NonNull
    public final RTextView rtvState;
    @NonNull
    public final RTextView rtvTypeName;
    @NonNull
    public final TextView tvDes;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvToday;
    @Nullable
    private MyHdListBean mBean;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutItemHdMyhdListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eight slots; the root in slot 0 serves as the public llAll field rather than a private
        // root field.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.ivPho = (RImageView) bindings[3];
        this.llAll = (RLinearLayout) bindings[0];
        // The tags on the three tagged views were needed only by mapBindings and are cleared once
        // the views are held.
        this.llAll.setTag(null);
        this.rlTxt = (RelativeLayout) bindings[5];
        this.rtvState = (RTextView) bindings[6];
        this.rtvTypeName = (RTextView) bindings[4];
        this.tvDes = (TextView) bindings[2];
        this.tvDes.setTag(null);
        this.tvName = (TextView) bindings[1];
        this.tvName.setTag(null);
        this.tvToday = (TextView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Sets only 0x2, but executeBindings tests 0x3, so a first pass with no bean still
                // writes both text views.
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
        // Id 5 goes to setBean, where a value of another type fails the cast; every other id
        // returns false and is ignored.
        if (5 == variableId) {
            setBean((MyHdListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable MyHdListBean Bean) {
        // Stored before the flag is raised so the scheduled pass sees this bean; null is accepted.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of property 5 at once, while the views change only when the rebind runs.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Nullable
    public MyHdListBean getBean() {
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
            // Flags are read and zeroed under the lock, so a setBean during this pass raises a new
            // bit and triggers another pass rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // bean
        MyHdListBean bean = mBean;
        // bean.ACTIVETYPENAME
        String beanACTIVETYPENAME = null;
        // bean.NAME
        String beanNAME = null;
        // bean != null
        boolean beanJavaLangObjectNull = false;
        // Utils.getContent(bean.NAME)
        String utilsGetContentBeanNAME = null;
        // Utils.getContent(bean.ACTIVETYPENAME)
        String utilsGetContentBeanACTIVETYPENAME = null;

        // For example, flags of 0x1 after setBean give 0x1 & 0x3 = 1, so both texts are
        // recomputed; with no bits set the pass changes nothing.
        if ((dirtyFlags & 0x3L) != 0) {
            beanJavaLangObjectNull = (bean) != (null);
            // With a null bean both names stay null and are still passed to Utils.getContent, so
            // the views show whatever it returns for null.
            if (beanJavaLangObjectNull) {
                beanACTIVETYPENAME = bean.getACTIVETYPENAME();
                beanNAME = bean.getNAME();
            }

            utilsGetContentBeanNAME = Utils.getContent(beanNAME);
            utilsGetContentBeanACTIVETYPENAME = Utils.getContent(beanACTIVETYPENAME);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // tvDes receives the type name and tvName the name; the adapter skips a view whose
            // current text already equals the new one.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDes, utilsGetContentBeanACTIVETYPENAME);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, utilsGetContentBeanNAME);
        }
    }
    @NonNull
    public static LayoutItemHdMyhdListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutItemHdMyhdListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (LayoutItemHdMyhdListBinding)DataBindingUtil.inflate(inflater, R.layout.layout_item_hd_myhd_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutItemHdMyhdListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutItemHdMyhdListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.layout_item_hd_myhd_list, null, false), bindingComponent);
    }
    @NonNull
    public static LayoutItemHdMyhdListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutItemHdMyhdListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's marker tag is wrapped; any other view throws with its
        // tag in the message.
        if (!"layout/layout_item_hd_myhd_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutItemHdMyhdListBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
