/*
 * Binds the activity_withdrawal_details layout by mapping its five views, holding four variables
 * and writing the withdrawal amount from a WithdrawBean into the TextView at slot 1. Instances
 * come from inflate or bind, variables arrive through the typed setters or setVariable, and the
 * base class later calls executeBindings. mDirtyFlags is shared by setBean, invalidateAll and
 * executeBindings, with 0x8 for a bean change and 0x10 for a full invalidation. The adapter,
 * layout manager and item decoration are kept only for their getters, and executeBindings reads
 * none of them.
 */
package com.lanraria.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanraria.R;
import com.lanraria.bean.Profit.WithdrawBean;
import com.lanraria.utils.Utils;
import com.lanraria.wight.UnderLineLinearLayout;

public class ActivityWithdrawalDetailsBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * ll_timeline, underline_layout and recyclerview are found by id into slots 2, 3 and 4; slots
     * 0 and 1 come from tagged views.
     */
    private static final SparseIntArray sViewsWithIds;

    @Nullable
    private RecyclerView.Adapter mAdapter;

    @Nullable
    private WithdrawBean mBean;
    /**
     * Guarded by synchronizing on this; setBean raises 0x8, invalidateAll assigns 0x10, and
     * executeBindings tests both through the 0x18 mask.
     */
    private long mDirtyFlags;

    @Nullable
    private RecyclerView.ItemDecoration mItemDecoration;

    @Nullable
    private RecyclerView.LayoutManager mManager;
    public final LinearLayout llTimeline;

    @NonNull
    private final LinearLayout mboundView0;

    @NonNull
    private final TextView mboundView1;
    public final RecyclerView recyclerview;
    public final UnderLineLinearLayout underlineLayout;

    static {
        sIncludes = (ViewDataBinding.IncludedLayouts)null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_timeline, 2);
        sViewsWithIds.put(R.id.underline_layout, 3);
        sViewsWithIds.put(R.id.recyclerview, 4);
    }

    public ActivityWithdrawalDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // All bits set until invalidateAll at the end replaces them with 0x10.
        this.mDirtyFlags = -1L;
        // The array holds five entries, and each cast below depends on the layout's view type in
        // that slot.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.llTimeline = (LinearLayout)bindings[2];
        this.mboundView0 = (LinearLayout)bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView)bindings[1];
        // Only the two tagged views get their tag cleared; the three id-mapped views keep their
        // own tags.
        this.mboundView1.setTag(null);
        this.recyclerview = (RecyclerView)bindings[4];
        this.underlineLayout = (UnderLineLinearLayout)bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Only 0x10 survives, and it falls inside the 0x18 mask, so the amount text is rebuilt
            // even if no bean was ever set.
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean bool;
            // True whenever any bit remains, including after construction before the first pass.
            if (this.mDirtyFlags != 0L) {
                bool = true;
            } else {
                bool = false;
            }
            return bool;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean bool = true;
        // Ids 16, 13, 4 and 5 select manager, item decoration, adapter and bean; a wrongly typed
        // object throws ClassCastException, and an unknown id returns false.
        if (16 == variableId) {
            setManager((RecyclerView.LayoutManager)variable);
        } else if (13 == variableId) {
            setItemDecoration((RecyclerView.ItemDecoration)variable);
        } else if (4 == variableId) {
            setAdapter((RecyclerView.Adapter)variable);
        } else if (5 == variableId) {
            setBean((WithdrawBean)variable);
        } else {
            bool = false;
        }
        return bool;
    }

    /**
     * Only stores the manager: no dirty bit, no notification and no rebind request, so no binding
     * pass is scheduled by this call.
     */
    public void setManager(@Nullable RecyclerView.LayoutManager layoutManager) {
        this.mManager = layoutManager;
    }

    @Nullable
    public RecyclerView.LayoutManager getManager() {
        return this.mManager;
    }

    /**
     * Same store-only behaviour as setManager; the decoration is just kept for getItemDecoration.
     */
    public void setItemDecoration(@Nullable RecyclerView.ItemDecoration itemDecoration) {
        this.mItemDecoration = itemDecoration;
    }

    @Nullable
    public RecyclerView.ItemDecoration getItemDecoration() {
        return this.mItemDecoration;
    }

    /**
     * Store-only as well; the adapter is returned by getAdapter and read by nothing else here.
     */
    public void setAdapter(@Nullable RecyclerView.Adapter adapter) {
        this.mAdapter = adapter;
    }

    @Nullable
    public RecyclerView.Adapter getAdapter() {
        return this.mAdapter;
    }

    public void setBean(@Nullable WithdrawBean bean) {
        this.mBean = bean;
        synchronized (this) {
            // Bean bit 0x8; together with the 0x10 invalidation bit it forms the 0x18 mask checked
            // in executeBindings.
            this.mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Nullable
    public WithdrawBean getBean() {
        return this.mBean;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setBean during this pass raises a new bit
            // for the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        WithdrawBean withdrawBean = this.mBean;
        String moneyText = null;
        // Runs on a bean change or a full invalidation; with a null bean moneyText stays null, and
        // that null is what Utils.getContentZ receives.
        if ((dirtyFlags & 0x18L) != 0L) {
            if (withdrawBean != null) {
                moneyText = withdrawBean.getMONEY();
            }
            // The ￥ char concatenated with the String result yields a String; for example, if
            // getContentZ returns "12.50" the text becomes "￥12.50".
            moneyText = '￥' + Utils.getContentZ(moneyText);
        }
        // Same mask as the computation above, so the view is written only when the text was just
        // rebuilt; otherwise it keeps its current text.
        if ((dirtyFlags & 0x18L) != 0L)
            TextViewBindingAdapter.setText(this.mboundView1, moneyText);
    }

    @NonNull
    public static ActivityWithdrawalDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWithdrawalDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil does the inflation and the cast relies on it creating
        // this class for this layout id.
        return (ActivityWithdrawalDetailsBinding)DataBindingUtil.inflate(inflater, R.layout.activity_withdrawal_details, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityWithdrawalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWithdrawalDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then passes the view through bind so the root tag
        // is still checked.
        return bind(inflater.inflate(R.layout.activity_withdrawal_details, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityWithdrawalDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWithdrawalDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag must equal this layout's tag; anything else, including a missing tag,
        // reaches the exception.
        if ("layout/activity_withdrawal_details_0".equals(view.getTag()))
            return new ActivityWithdrawalDetailsBinding(bindingComponent, view);
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
