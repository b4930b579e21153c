/*
 * Connects the fans news row layout to a FansNewsBean. setBean, or setVariable with id 5, stores
 * the bean, sets bit 0x1 and requests a rebind, and executeBindings then writes getVIPNAME and
 * getSM into the two text views that carry expressions. The riv image and the date text are mapped
 * by id and exposed but never written here. mDirtyFlags carries the pending bits from the setter
 * and invalidateAll to the pass, always under the instance lock.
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
import com.lanraria.bean.fans.FansNewsBean;
import com.ruffian.library.widget.RImageView;

/**
 * Binds one fans news row. The bean's VIPNAME and SM fill the texts in slots 1 and 2; the
 * avatar and the date are set by the adapter.
 */
public class AdapterItemFansnewlistBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * riv and date have no expressions, so they are looked up by id into slots 3 and 4.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.riv, 3);
        sViewsWithIds.put(R.id.date, 4);
    }
    @NonNull
    public final TextView date;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    public final RImageView riv;
    @Nullable
    private FansNewsBean mBean;

    public AdapterItemFansnewlistBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array has five slots: root at 0, the VIPNAME and SM texts at 1 and 2, and riv and
        // date at 3 and 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.date = (TextView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.riv = (RImageView) bindings[3];
        setRootTag(root);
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
     * Any set bit, from setBean or invalidateAll, counts as pending until executeBindings takes
     * the snapshot.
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
        // Id 5 goes to setBean; any other id returns false, and a value that is not a FansNewsBean
        // fails the cast with ClassCastException.
        if (5 == variableId) {
            setBean((FansNewsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable FansNewsBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // The bit is OR-ed in, so a full invalidate that is still pending keeps its 0x2 bit
            // beside the new 0x1.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this observable binding are notified with id 5 before the rebind is
        // scheduled.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Nullable
    public FansNewsBean getBean() {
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
            // Copy and clear happen together under the lock; a setBean racing with this pass sets
            // a bit in the cleared field and so gets a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanVIPNAME = null;
        java.lang.String beanSM = null;
        FansNewsBean bean = mBean;

        // For example, setBean(null) sets 0x1, 0x1 & 0x3 is nonzero and bean is null, so both
        // strings stay null and both texts are set to null.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null bean leaves every text null.
                if (bean != null) {
                    beanVIPNAME = bean.getVIPNAME();
                    beanSM = bean.getSM();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, beanVIPNAME);
            TextViewBindingAdapter.setText(this.mboundView2, beanSM);
        }
    }

    @NonNull
    public static AdapterItemFansnewlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterItemFansnewlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates with root as parent, attaches only if attachToRoot is true, and
        // returns the binding for this layout.
        return DataBindingUtil.<AdapterItemFansnewlistBinding>inflate(inflater, R.layout.adapter_item_fansnewlist, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AdapterItemFansnewlistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterItemFansnewlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The null parent means no parent resolves the root's layout_ attributes; bind then checks
        // the root tag before constructing.
        return bind(inflater.inflate(R.layout.adapter_item_fansnewlist, null, false), bindingComponent);
    }

    @NonNull
    public static AdapterItemFansnewlistBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterItemFansnewlistBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag. Any other view throws.
        if (!"layout/adapter_item_fansnewlist_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterItemFansnewlistBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
