/*
 * Binds the activity_withdrawals_record layout, a root LinearLayout holding a SmartRefreshLayout
 * and a RecyclerView, all three located by tag. Five variables each own one dirty bit: refresh
 * listener 0x1, layout manager 0x2, item decoration 0x4, load-more listener 0x8 and adapter 0x10,
 * while invalidateAll uses 0x20. Each setter stores its value, raises its bit, notifies and
 * requests a rebind. executeBindings then pushes only the changed values through BindingUtils onto
 * recycler and smartLayout. Instances come from inflate or bind, and bind requires the layout's
 * root tag.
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
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lanraria.R;
import com.lanraria.utils.BindingUtils;

public class ActivityWithdrawalsRecordBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    @Nullable
    private RecyclerView.Adapter mAdapter;
    /**
     * Guarded by synchronizing on this; the setters OR in their own bits, invalidateAll assigns
     * 0x20, and executeBindings snapshots and clears the whole value.
     */
    private long mDirtyFlags;

    @Nullable
    private RecyclerView.ItemDecoration mItemDecoration;

    @Nullable
    private RecyclerView.LayoutManager mManager;

    @Nullable
    private OnLoadMoreListener mOnLoadMore;

    @Nullable
    private OnRefreshListener mOnRefresh;

    @NonNull
    private final LinearLayout mboundView0;
    public final RecyclerView recycler;
    public final SmartRefreshLayout smartLayout;

    static {
        sIncludes = (ViewDataBinding.IncludedLayouts)null;
        // No id table: every mapped view is found by its tag, which is why all three tags are
        // cleared below.
        sViewsWithIds = null;
    }

    public ActivityWithdrawalsRecordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // All bits set until invalidateAll at the end replaces them with 0x20.
        this.mDirtyFlags = -1L;
        // Three slots: 0 is the root, 1 is smartLayout and 2 is recycler, matching the casts
        // below.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout)bindings[0];
        this.mboundView0.setTag(null);
        this.recycler = (RecyclerView)bindings[2];
        this.recycler.setTag(null);
        this.smartLayout = (SmartRefreshLayout)bindings[1];
        this.smartLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 32 is 0x20, the bit shared by every mask in executeBindings, so a full invalidation
            // reapplies all five values, nulls included.
            this.mDirtyFlags = 32L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean bool;
            // Any bit counts as pending, whether from a setter, invalidateAll or the constructor's
            // all-bits value.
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
        // Ids 20, 16, 13, 19 and 4 route to the five setters; a wrongly typed object throws
        // ClassCastException, and an unknown id returns false.
        if (20 == variableId) {
            setOnRefresh((OnRefreshListener)variable);
        } else if (16 == variableId) {
            setManager((RecyclerView.LayoutManager)variable);
        } else if (13 == variableId) {
            setItemDecoration((RecyclerView.ItemDecoration)variable);
        } else if (19 == variableId) {
            setOnLoadMore((OnLoadMoreListener)variable);
        } else if (4 == variableId) {
            setAdapter((RecyclerView.Adapter)variable);
        } else {
            bool = false;
        }
        return bool;
    }

    public void setOnRefresh(@Nullable OnRefreshListener onRefreshListener) {
        this.mOnRefresh = onRefreshListener;
        synchronized (this) {
            // Refresh bit 0x1, tested together with 0x20 through the 0x21 mask.
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Nullable
    public OnRefreshListener getOnRefresh() {
        return this.mOnRefresh;
    }

    public void setManager(@Nullable RecyclerView.LayoutManager layoutManager) {
        this.mManager = layoutManager;
        synchronized (this) {
            // Manager bit 0x2; for example, a lone setManager leaves the flags at 0x2, and of the
            // five masks only 0x22 is non-zero, so only the layout manager is reapplied.
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Nullable
    public RecyclerView.LayoutManager getManager() {
        return this.mManager;
    }

    public void setItemDecoration(@Nullable RecyclerView.ItemDecoration itemDecoration) {
        this.mItemDecoration = itemDecoration;
        synchronized (this) {
            // Decoration bit 0x4, tested through the 0x24 mask.
            this.mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Nullable
    public RecyclerView.ItemDecoration getItemDecoration() {
        return this.mItemDecoration;
    }

    public void setOnLoadMore(@Nullable OnLoadMoreListener onLoadMoreListener) {
        this.mOnLoadMore = onLoadMoreListener;
        synchronized (this) {
            // Load-more bit 0x8, tested through the 0x28 mask.
            this.mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Nullable
    public OnLoadMoreListener getOnLoadMore() {
        return this.mOnLoadMore;
    }

    public void setAdapter(@Nullable RecyclerView.Adapter adapter) {
        this.mAdapter = adapter;
        synchronized (this) {
            // Adapter bit 0x10, tested through the 0x30 mask.
            this.mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Nullable
    public RecyclerView.Adapter getAdapter() {
        return this.mAdapter;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock; a setter running during this pass raises a fresh
            // bit that the next pass handles.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Reads the fields into locals after the snapshot, so each call below uses the value
        // current at this point.
        OnRefreshListener onRefreshListener = this.mOnRefresh;
        RecyclerView.LayoutManager layoutManager = this.mManager;
        RecyclerView.ItemDecoration itemDecoration = this.mItemDecoration;
        OnLoadMoreListener onLoadMoreListener = this.mOnLoadMore;
        RecyclerView.Adapter adapter = this.mAdapter;
        // Each mask is one variable's own bit ORed with 0x20: 0x21 refresh, 0x22 manager, 0x24
        // decoration, 0x28 load-more and 0x30 adapter.
        long refreshDirty = dirtyFlags & 0x21L;
        long managerDirty = dirtyFlags & 0x22L;
        long decorationDirty = dirtyFlags & 0x24L;
        long loadMoreDirty = dirtyFlags & 0x28L;
        // Order within a pass: adapter, item decoration, layout manager, then the load-more and
        // refresh listeners; moving a call changes the order in which BindingUtils sees the
        // RecyclerView state.
        if ((dirtyFlags & 0x30L) != 0L)
            BindingUtils.setRecyclerAdapter(this.recycler, adapter);
        if (decorationDirty != 0L)
            BindingUtils.addItemDecoration(this.recycler, itemDecoration);
        if (managerDirty != 0L)
            BindingUtils.setRecyclerLayoutManager(this.recycler, layoutManager);
        if (loadMoreDirty != 0L)
            BindingUtils.setOnLoadListener(this.smartLayout, onLoadMoreListener);
        // Both SmartRefreshLayout listeners go through BindingUtils, and a null listener is passed
        // on as it is.
        if (refreshDirty != 0L)
            BindingUtils.setOnRefreshListener(this.smartLayout, onRefreshListener);
    }

    @NonNull
    public static ActivityWithdrawalsRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWithdrawalsRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates, and the cast relies on it creating this class
        // for this layout id.
        return (ActivityWithdrawalsRecordBinding)DataBindingUtil.inflate(inflater, R.layout.activity_withdrawals_record, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityWithdrawalsRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWithdrawalsRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent and no attach, and then lets bind check the root tag.
        return bind(inflater.inflate(R.layout.activity_withdrawals_record, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityWithdrawalsRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWithdrawalsRecordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag must equal this layout's tag; any other value, null included, falls through
        // to the exception.
        if ("layout/activity_withdrawals_record_0".equals(view.getTag()))
            return new ActivityWithdrawalsRecordBinding(bindingComponent, view);
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
