/*
 * Binds a layout holding a refresh container wrapped around a RecyclerView, and exposes the two as
 * typed fields. Six variables are stored: adapter, layout manager, item decoration, refresh and
 * load-more listeners, and a click listener. Five of the setters each set their own dirty bit,
 * notify the property id and request a rebind. executeBindings then passes the current values to
 * BindingUtils for each value whose bit, or the full-refresh bit 0x40, is set. The static
 * factories inflate or check the layout tag before constructing the binding.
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

public class LayoutActivitySwitchShopBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, none of the three slots is found by id, so mapBindings has to fill
        // them all.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final SmartRefreshLayout smartLayout;
    // variables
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
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutActivitySwitchShopBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots hold the root (0), smartLayout (1) and recycler (2). Their tags are cleared
        // below once they are mapped.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recycler = (RecyclerView) bindings[2];
        this.recycler.setTag(null);
        this.smartLayout = (SmartRefreshLayout) bindings[1];
        this.smartLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single refresh bit is enough, because each mask in executeBindings includes
                // 0x40. After construction or invalidateAll, all five BindingUtils calls run.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Six ids are accepted. An unknown id returns false, and a value of the wrong type for a
        // known id throws ClassCastException in the cast.
        boolean variableSet = true;
        // 20: onRefresh, 14: listener, 16: manager, 13: itemDecoration, 19: onLoadMore, 4: adapter
        if (20 == variableId) {
            setOnRefresh((OnRefreshListener) variable);
        }
        else if (14 == variableId) {
            setListener((View.OnClickListener) variable);
        }
        else if (16 == variableId) {
            setManager((RecyclerView.LayoutManager) variable);
        }
        else if (13 == variableId) {
            setItemDecoration((RecyclerView.ItemDecoration) variable);
        }
        else if (19 == variableId) {
            setOnLoadMore((OnLoadMoreListener) variable);
        }
        else if (4 == variableId) {
            setAdapter((RecyclerView.Adapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnRefresh(@Nullable OnRefreshListener OnRefresh) {
        this.mOnRefresh = OnRefresh;
        synchronized(this) {
            // The OR keeps other pending bits. If the adapter is already dirty at 0x20, this makes
            // 0x21, and both the adapter and refresh steps run in the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Nullable
    public OnRefreshListener getOnRefresh() {
        return mOnRefresh;
    }

    public void setListener(@Nullable View.OnClickListener Listener) {
        // Only stores the value. No bit is set and executeBindings never reads mListener, so it is
        // available only through getListener.
        this.mListener = Listener;
    }
    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }

    public void setManager(@Nullable RecyclerView.LayoutManager Manager) {
        this.mManager = Manager;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public RecyclerView.LayoutManager getManager() {
        return mManager;
    }

    public void setItemDecoration(@Nullable RecyclerView.ItemDecoration ItemDecoration) {
        this.mItemDecoration = ItemDecoration;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Nullable
    public RecyclerView.ItemDecoration getItemDecoration() {
        return mItemDecoration;
    }

    public void setOnLoadMore(@Nullable OnLoadMoreListener OnLoadMore) {
        this.mOnLoadMore = OnLoadMore;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Nullable
    public OnLoadMoreListener getOnLoadMore() {
        return mOnLoadMore;
    }

    public void setAdapter(@Nullable RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Nullable
    public RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen under one lock. A setter called during the pass marks
            // its bit again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals freeze each variable for this pass, so a concurrent setter cannot mix old and new
        // values within one BindingUtils call.
        OnRefreshListener onRefresh = mOnRefresh;
        RecyclerView.LayoutManager manager = mManager;
        RecyclerView.ItemDecoration itemDecoration = mItemDecoration;
        OnLoadMoreListener onLoadMore = mOnLoadMore;
        RecyclerView.Adapter adapter = mAdapter;

        // Each mask pairs one variable's bit with 0x40. For example, after only setAdapter the
        // flags are 0x20: 0x20 & 0x60 is non-zero, so the adapter call runs, while 0x20 & 0x48 is
        // zero, so the decoration step is skipped.
        if ((dirtyFlags & 0x60L) != 0) {
            BindingUtils.setRecyclerAdapter(this.recycler, adapter);
        }
        // The decoration call runs only when its bit or the full-refresh bit is set. Repeated
        // passes for other variables therefore do not call addItemDecoration again.
        if ((dirtyFlags & 0x48L) != 0) {
            BindingUtils.addItemDecoration(this.recycler, itemDecoration);
        }
        // The layout manager is applied after the adapter and decoration steps. Changing the order
        // of these calls changes the order in which BindingUtils receives them on the recycler.
        if ((dirtyFlags & 0x44L) != 0) {
            BindingUtils.setRecyclerLayoutManager(this.recycler, manager);
        }
        // The load-more step uses mask 0x50 and the refresh step uses 0x41. Each listener is
        // reapplied on its own change or on a full refresh, and both target smartLayout.
        if ((dirtyFlags & 0x50L) != 0) {
            BindingUtils.setOnLoadListener(this.smartLayout, onLoadMore);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            BindingUtils.setOnRefreshListener(this.smartLayout, onRefresh);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registers zero observable fields, so no field change ever needs handling.
        return false;
    }

    @NonNull
    public static LayoutActivitySwitchShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @SuppressWarnings("unchecked")
    public static LayoutActivitySwitchShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LayoutActivitySwitchShopBinding>inflate(inflater, R.layout.layout_activity_switch_shop, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutActivitySwitchShopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @SuppressWarnings("unchecked")
    public static LayoutActivitySwitchShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and goes through bind, so this path also checks the root tag.
        return bind(inflater.inflate(R.layout.layout_activity_switch_shop, null, false), bindingComponent);
    }
    @NonNull
    public static LayoutActivitySwitchShopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @SuppressWarnings("unchecked")
    public static LayoutActivitySwitchShopBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's tag is accepted. A null or foreign tag throws a
        // RuntimeException that includes the tag actually found.
        if (!"layout/layout_activity_switch_shop_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutActivitySwitchShopBinding(bindingComponent, view);
    }
}
