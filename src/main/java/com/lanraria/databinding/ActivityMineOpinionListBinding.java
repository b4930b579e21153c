/*
 * Binds the activity_mine_opinion_list layout, a list inside a refresh layout with a button below
 * it, to typed fields, and pushes five variables onto those views. Each setter stores its value,
 * sets its own bit from 0x1 to 0x10 in mDirtyFlags and requests a rebind. invalidateAll sets 0x20
 * instead, and that bit is part of every mask. executeBindings clears the bits under the object
 * lock, then for each set bit hands the adapter, the layout manager and the load-more and refresh
 * listeners to BindingUtils, and sets the click listener on tvEnsure. Views come in through the
 * static inflate and bind methods, which check the root's layout tag.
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
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lanraria.R;
import com.lanraria.utils.BindingUtils;

public class ActivityMineOpinionListBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * There is no id table, so all four views the class keeps, slots 0 to 3, come from mapBindings
     * without one, and each of them has its tag cleared in the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final SmartRefreshLayout smartLayout;
    @NonNull
    public final TextView tvEnsure;
    // variables
    @Nullable
    private OnRefreshListener mOnRefresh;
    /**
     * This listener is set only on tvEnsure, not on the list items.
     */
    @Nullable
    private View.OnClickListener mListener;
    @Nullable
    private RecyclerView.LayoutManager mManager;
    @Nullable
    private OnLoadMoreListener mOnLoadMore;
    @Nullable
    private RecyclerView.Adapter mAdapter;

    // 根布局
    @NonNull
    private final LinearLayout mboundView0;
    // runtime flag
    private long mDirtyFlags = -1L;

    public ActivityMineOpinionListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array has four slots: 0 is the root LinearLayout, 1 smartLayout, 2 recycler and 3
        // tvEnsure.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);

        // 根布局
        mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        recycler = (RecyclerView) bindings[2];
        this.recycler.setTag(null);
        smartLayout = (SmartRefreshLayout) bindings[1];
        this.smartLayout.setTag(null);
        tvEnsure = (TextView) bindings[3];
        this.tvEnsure.setTag(null);

        // 将当前视图设置与根布局标签
        setRootTag(root);
        // This runs before any setter, so the first pass hands all five values to the views even
        // while they are null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is the bit above the five variable bits 0x1 to 0x10. Every mask in
            // executeBindings includes it, so a full invalidate reapplies all five.
            mDirtyFlags = 0x20L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        boolean variableSet = true;
        // Ids 20, 14, 16, 19 and 4 route to the matching setters, and every other id returns
        // false. A value of the wrong type for a known id throws ClassCastException at the cast.
        if (20 == variableId) {
            setOnRefresh((OnRefreshListener) object);
        } else if (14 == variableId) {
            setListener((View.OnClickListener) object);
        } else if (16 == variableId) {
            setManager((RecyclerView.LayoutManager) object);
        } else if (19 == variableId) {
            setOnLoadMore((OnLoadMoreListener) object);
        } else if (4 == variableId) {
            setAdapter((RecyclerView.Adapter) object);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOnRefresh(@Nullable OnRefreshListener onRefresh) {
        this.mOnRefresh = onRefresh;
        synchronized (this) {
            // Bit 0x1 passes only the refresh mask 0x21.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Nullable
    public OnRefreshListener getOnRefresh() {
        return mOnRefresh;
    }

    public void setListener(@Nullable View.OnClickListener listener) {
        this.mListener = listener;
        synchronized (this) {
            // Bit 0x2 passes only the click mask 0x22, so tvEnsure is the only view rewired.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }

    public void setManager(@Nullable RecyclerView.LayoutManager manager) {
        this.mManager = manager;
        synchronized (this) {
            // Bit 0x4 passes only the layout manager mask 0x24.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Nullable
    public RecyclerView.LayoutManager getManager() {
        return mManager;
    }

    public void setOnLoadMore(@Nullable OnLoadMoreListener onLoadMore) {
        this.mOnLoadMore = onLoadMore;
        synchronized (this) {
            // Bit 0x8 passes only the load-more mask 0x28.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Nullable
    public OnLoadMoreListener getOnLoadMore() {
        return mOnLoadMore;
    }

    public void setAdapter(@Nullable RecyclerView.Adapter adapter) {
        this.mAdapter = adapter;
        synchronized (this) {
            // Bit 0x10 passes only the adapter mask 0x30.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Nullable
    public RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Copying and clearing the bits under the setters' lock means a setter running during
            // this pass sets a bit for the next pass, and its change is not dropped.
            this.mDirtyFlags = 0;
        }
        OnRefreshListener commonListener = mOnRefresh;
        View.OnClickListener itemClickListener = mListener;
        RecyclerView.LayoutManager recyclerLayoutManager = mManager;
        OnLoadMoreListener commonLoadMoreListener = mOnLoadMore;
        RecyclerView.Adapter recyclerAdapter = mAdapter;

        // For example, setAdapter and setManager before one pass give 0x14: 0x14 & 0x30 and 0x14 &
        // 0x24 are nonzero, while 0x14 & 0x21, 0x22 and 0x28 are all 0, so only the recycler is
        // updated.
        long commonSetRefreshListenerFlags = dirtyFlags & 0x21L;
        long commonTextviewSetOnCLickFlags = dirtyFlags & 0x22L;
        long recyclerViewSetLayoutManagerFlags = dirtyFlags & 0x24L;
        long commonSetLoadListenerFlags = dirtyFlags & 0x28L;
        long recyclerSetAdapterFlags = dirtyFlags & 0x30L;
        // 设置适配器
        if (recyclerSetAdapterFlags != 0) {
            // When both change in one pass, the adapter reaches the recycler before the layout
            // manager, and both go through BindingUtils.
            BindingUtils.setRecyclerAdapter(this.recycler, recyclerAdapter);
        }
        // 设置布局
        if (recyclerViewSetLayoutManagerFlags != 0) {
            BindingUtils.setRecyclerLayoutManager(this.recycler, recyclerLayoutManager);
        }
        // 设置加载监听
        if (commonSetLoadListenerFlags != 0) {
            // Load-more and refresh go to the same smartLayout through separate calls, each
            // guarded by its own bit, so replacing one listener does not reapply the other.
            BindingUtils.setOnLoadListener(smartLayout, commonLoadMoreListener);
        }
        // 设置刷新监听
        if (commonSetRefreshListenerFlags != 0) {
            BindingUtils.setOnRefreshListener(smartLayout, commonListener);
        }
        // 点击事件
        if (commonTextviewSetOnCLickFlags != 0) {
            // The click listener is set directly on tvEnsure without BindingUtils.
            this.tvEnsure.setOnClickListener(itemClickListener);
        }
    }

    @NonNull
    public static ActivityMineOpinionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMineOpinionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityMineOpinionListBinding>inflate(inflater, R.layout.activity_mine_opinion_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMineOpinionListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMineOpinionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and checked by bind, so a root tag that does not
        // match throws there.
        return bind(inflater.inflate(R.layout.activity_mine_opinion_list, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMineOpinionListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMineOpinionListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, null included, falls through to the RuntimeException that reports the tag
        // found.
        if ("layout/activity_mine_opinion_list_0".equals(view.getTag())) {
            return new ActivityMineOpinionListBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound here, so the method always returns false.
        switch (localFieldId) {
            default:
                return false;
        }
    }
}
