/*
 * Holds the views of the account statistics screen and binds six variables onto them: one click
 * listener shared by four buttons and two rows, plus the recycler's adapter, item decoration and
 * layout manager and the refresh layout's refresh and load-more listeners, all applied through
 * BindingUtils. Each setter stores its value, sets its own dirty bit and requests a rebind.
 * executeBindings takes a snapshot of the bits and reapplies only the parts whose bit, or the
 * full-refresh bit 64, is set. The constructor maps views by slot and calls invalidateAll, so the
 * first pass applies everything; no fields are observed, so only the setters and invalidateAll
 * cause work.
 */
package com.lanraria.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.androidkun.xtablayout.XTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lanraria.R;
import com.lanraria.utils.BindingUtils;

public class ActivityAccountStatisticsBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button btnRecharge;
    @NonNull
    public final Button btnViewDistributor;
    @NonNull
    public final Button btnWithdraw;
    @NonNull
    public final Button btnWithdrawDistributor;
    @NonNull
    public final FrameLayout fragmentCenter;
    @NonNull
    public final LinearLayout llDistributor;
    @Nullable
    public final View llLine;
    @NonNull
    public final LinearLayout llMerchant;
    @NonNull
    public final LinearLayout llRecharge;
    @NonNull
    public final LinearLayout llWithdraw;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView2;
    @Nullable
    private RecyclerView.Adapter mAdapter;
    @Nullable
    private RecyclerView.ItemDecoration mItemDecoration;
    @Nullable
    private View.OnClickListener mListener;
    @Nullable
    private RecyclerView.LayoutManager mManager;
    @Nullable
    private OnLoadMoreListener mOnLoadMore;
    @Nullable
    private OnRefreshListener mOnRefresh;
    /**
     * Bits 1, 2, 4, 8, 16 and 32 mark the refresh listener, click listener, layout manager, item
     * decoration, load-more listener and adapter in that order, and bit 64 means apply all;
     * starting at all ones keeps the binding dirty until invalidateAll sets exactly 64.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final SmartRefreshLayout smartLayout;
    @NonNull
    public final XTabLayout tablayout;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvMoneyDistributor;
    @NonNull
    public final TextView tvMoneyEntry;

    static {
        // There are no included layouts; ids listed here fill slots 10 to 17, while slots 0 to 9
        // are bound views whose tags the constructor clears.
        sIncludes = null;
        SparseIntArray sparse = sViewsWithIds = new SparseIntArray();
        sparse.put(R.id.ll_line, 10);
        sparse.put(R.id.ll_merchant, 11);
        sparse.put(R.id.tv_money, 12);
        sparse.put(R.id.ll_distributor, 13);
        sparse.put(R.id.tv_money_distributor, 14);
        sparse.put(R.id.tv_money_entry, 15);
        sparse.put(R.id.tablayout, 16);
        sparse.put(R.id.fragment_center, 17);
    }

    public ActivityAccountStatisticsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed fields, which is why onFieldChange has nothing to match.
        super(bindingComponent, root, 0);
        // 18 slots in all: 0 to 9 are views with bindings, and 10 to 17 are found through
        // sViewsWithIds.
        Object[] objArr = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.btnRecharge = (Button) objArr[4];
        // Tags are cleared only on the bound views from slots 0 to 9; views looked up by id are
        // left untouched.
        this.btnRecharge.setTag(null);
        this.btnViewDistributor = (Button) objArr[8];
        this.btnViewDistributor.setTag(null);
        this.btnWithdraw = (Button) objArr[6];
        this.btnWithdraw.setTag(null);
        this.btnWithdrawDistributor = (Button) objArr[7];
        this.btnWithdrawDistributor.setTag(null);
        this.fragmentCenter = (FrameLayout) objArr[17];
        this.llDistributor = (LinearLayout) objArr[13];
        this.llLine = (View) objArr[10];
        this.llMerchant = (LinearLayout) objArr[11];
        this.llRecharge = (LinearLayout) objArr[3];
        this.llRecharge.setTag(null);
        this.llWithdraw = (LinearLayout) objArr[5];
        this.llWithdraw.setTag(null);
        this.mboundView0 = (LinearLayout) objArr[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (LinearLayout) objArr[2];
        this.mboundView2.setTag(null);
        this.recycler = (RecyclerView) objArr[9];
        this.recycler.setTag(null);
        this.smartLayout = (SmartRefreshLayout) objArr[1];
        this.smartLayout.setTag(null);
        this.tablayout = (XTabLayout) objArr[16];
        this.tvMoney = (TextView) objArr[12];
        this.tvMoneyDistributor = (TextView) objArr[14];
        this.tvMoneyEntry = (TextView) objArr[15];
        setRootTag(root);
        // Leaves bit 64 set, so the first executeBindings pass applies all six variables, passing
        // null for any not yet set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since every mask in executeBindings includes 64 and so
            // already covers the other bits.
            this.mDirtyFlags = 64L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Routes ids 20, 14, 16, 13, 19 and 4 to their setters; an id outside these returns false and
     * sets nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (20 == variableId) {
            setOnRefresh((OnRefreshListener) variable);
        } else if (14 == variableId) {
            setListener((View.OnClickListener) variable);
        } else if (16 == variableId) {
            setManager((RecyclerView.LayoutManager) variable);
        } else if (13 == variableId) {
            setItemDecoration((RecyclerView.ItemDecoration) variable);
        } else if (19 == variableId) {
            setOnLoadMore((OnLoadMoreListener) variable);
        } else if (4 != variableId) {
            return false;
        } else {
            setAdapter((RecyclerView.Adapter) variable);
        }
        return true;
    }

    /**
     * Stores the listener, sets bit 1 and notifies id 20 before asking for a rebind; smartLayout
     * receives it only when executeBindings runs.
     */
    public void setOnRefresh(@Nullable OnRefreshListener OnRefresh) {
        this.mOnRefresh = OnRefresh;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Nullable
    public OnRefreshListener getOnRefresh() {
        return this.mOnRefresh;
    }

    /**
     * Bit 2 drives one listener onto all six clickable views at once, so replacing it changes
     * every one of them on the next pass.
     */
    public void setListener(@Nullable View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getListener() {
        return this.mListener;
    }

    /**
     * Traced: calling only setManager leaves the flags at 4, and 4 & 68 is non-zero, so only the
     * layout manager is reapplied; 4 & 72 is 0, so addItemDecoration is not called again.
     */
    public void setManager(@Nullable RecyclerView.LayoutManager Manager) {
        this.mManager = Manager;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Nullable
    public RecyclerView.LayoutManager getManager() {
        return this.mManager;
    }

    /**
     * Bit 8; every pass where bit 8 or 64 is set calls addItemDecoration on the recycler again.
     */
    public void setItemDecoration(@Nullable RecyclerView.ItemDecoration ItemDecoration) {
        this.mItemDecoration = ItemDecoration;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Nullable
    public RecyclerView.ItemDecoration getItemDecoration() {
        return this.mItemDecoration;
    }

    public void setOnLoadMore(@Nullable OnLoadMoreListener OnLoadMore) {
        this.mOnLoadMore = OnLoadMore;
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Nullable
    public OnLoadMoreListener getOnLoadMore() {
        return this.mOnLoadMore;
    }

    public void setAdapter(@Nullable RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            this.mDirtyFlags |= 32L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Nullable
    public RecyclerView.Adapter getAdapter() {
        return this.mAdapter;
    }

    /**
     * Returns false for every field because none is observed; changes arrive only through the
     * setters.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing under the lock means a setter racing with this pass sets a bit for
        // the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        OnRefreshListener onRefresh = this.mOnRefresh;
        View.OnClickListener listener = this.mListener;
        RecyclerView.LayoutManager manager = this.mManager;
        RecyclerView.ItemDecoration itemDecoration = this.mItemDecoration;
        OnLoadMoreListener onLoadMore = this.mOnLoadMore;
        RecyclerView.Adapter adapter = this.mAdapter;
        // Each mask pairs one variable's bit with 64: 65 refresh, 68 manager, 72 decoration, 80
        // load-more, 96 adapter, and 66 for the click listener below. After invalidateAll the
        // flags are 64 and every test passes; after only setAdapter the flags are 32, and only the
        // test on 96 passes.
        long j = dirtyFlags & 65;
        long j2 = dirtyFlags & 68;
        long j3 = dirtyFlags & 72;
        long j4 = dirtyFlags & 80;
        long j5 = dirtyFlags & 96;
        // A null listener goes straight to all six views, clearing their click callbacks.
        if ((dirtyFlags & 66) != 0) {
            this.btnRecharge.setOnClickListener(listener);
            this.btnViewDistributor.setOnClickListener(listener);
            this.btnWithdraw.setOnClickListener(listener);
            this.btnWithdrawDistributor.setOnClickListener(listener);
            this.llRecharge.setOnClickListener(listener);
            this.llWithdraw.setOnClickListener(listener);
        }
        // When several bits are set, the adapter, decoration and layout manager are applied in
        // that order within one pass.
        if (j5 != 0) {
            BindingUtils.setRecyclerAdapter(this.recycler, adapter);
        }
        if (j3 != 0) {
            BindingUtils.addItemDecoration(this.recycler, itemDecoration);
        }
        if (j2 != 0) {
            BindingUtils.setRecyclerLayoutManager(this.recycler, manager);
        }
        // Load-more and refresh listeners go to smartLayout, not to the recycler.
        if (j4 != 0) {
            BindingUtils.setOnLoadListener(this.smartLayout, onLoadMore);
        }
        if (j != 0) {
            BindingUtils.setOnRefreshListener(this.smartLayout, onRefresh);
        }
    }

    @NonNull
    public static ActivityAccountStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAccountStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityAccountStatisticsBinding) DataBindingUtil.inflate(inflater, R.layout.activity_account_statistics, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAccountStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAccountStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then checks the root tag through bind.
        return bind(inflater.inflate(R.layout.activity_account_statistics, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ActivityAccountStatisticsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAccountStatisticsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from any other layout, or one with no tag,
        // throws rather than being bound.
        if ("layout/activity_account_statistics_0".equals(view.getTag())) {
            return new ActivityAccountStatisticsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
