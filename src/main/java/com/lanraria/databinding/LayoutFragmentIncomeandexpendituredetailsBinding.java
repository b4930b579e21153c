/*
 * Binds a list layout to five settable values: refresh and load-more listeners for a
 * SmartRefreshLayout, and a layout manager, an item decoration and an adapter for a RecyclerView,
 * while exposing a StickyHeaderLayout that no binding touches. Each setter stores its value, sets
 * one bit in mDirtyFlags and requests a rebind; executeBindings takes and clears the bits and
 * calls BindingUtils only for the values whose bits, or the full-invalidation bit 0x20, are set.
 * The constructor maps the four views out of the root and ends with invalidateAll, so the first
 * pass applies all five values, null ones included.
 */
package com.lanraria.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanraria.R;

public class LayoutFragmentIncomeandexpendituredetailsBinding extends ViewDataBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the sticky layout's id to slot 3, so mapBindings finds that view by id rather than by a
     * binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sticky_layout, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout boundView0;
    @NonNull
    public final android.support.v7.widget.RecyclerView recycler;
    @NonNull

    public final com.scwang.smartrefresh.layout.SmartRefreshLayout smartLayout;
    @NonNull

    public final com.donkingliang.groupedadapter.widget.StickyHeaderLayout stickyLayout;
    // variables
    @Nullable
    private com.scwang.smartrefresh.layout.listener.OnRefreshListener mOnRefresh;
    @Nullable
    private android.support.v7.widget.RecyclerView.LayoutManager mManager;
    @Nullable
    private android.support.v7.widget.RecyclerView.ItemDecoration mItemDecoration;
    @Nullable
    private com.scwang.smartrefresh.layout.listener.OnLoadMoreListener mOnLoadMore;
    @Nullable
    private android.support.v7.widget.RecyclerView.Adapter mAdapter;

    public LayoutFragmentIncomeandexpendituredetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots, indices 0 through 3; slots 0 to 2 come from tags and slot 3 from the id
        // table above.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.boundView0 = (android.widget.LinearLayout) bindings[0];
        this.boundView0.setTag(null);
        this.recycler = (android.support.v7.widget.RecyclerView) bindings[2];
        this.recycler.setTag(null);
        this.smartLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1];
        this.smartLayout.setTag(null);
        // No setTag(null) here, since this view was located by id and carries no binding tag to
        // clear.
        this.stickyLayout = (com.donkingliang.groupedadapter.widget.StickyHeaderLayout) bindings[3];
        setRootTag(root);
        // Called after every view field is set, so the scheduled pass runs all five bindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x20, the bit shared by every mask in executeBindings, so one bit reruns
                // every binding and discards any pending individual bits.
                mDirtyFlags = 0x20L;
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

    // variable ids as generated in BR
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Known ids reach their typed setters, and a wrong type throws ClassCastException; there
        // is no bean here, so any other id, such as 5, returns false with no state changed.
        boolean variableSet = true;
        if (20 == variableId) {
            setOnRefresh((com.scwang.smartrefresh.layout.listener.OnRefreshListener) variable);
        }
        else if (16 == variableId) {
            setManager((android.support.v7.widget.RecyclerView.LayoutManager) variable);
        }
        else if (13 == variableId) {
            setItemDecoration((android.support.v7.widget.RecyclerView.ItemDecoration) variable);
        }
        else if (19 == variableId) {
            setOnLoadMore((com.scwang.smartrefresh.layout.listener.OnLoadMoreListener) variable);
        }
        else if (4 == variableId) {
            setAdapter((android.support.v7.widget.RecyclerView.Adapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, then notifies listeners under id 20 and requests a rebind; the field is
     * written before the bit, so the pass that consumes the bit reads the new listener.
     */
    public void setOnRefresh(@Nullable com.scwang.smartrefresh.layout.listener.OnRefreshListener OnRefresh) {
        this.mOnRefresh = OnRefresh;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Nullable
    public com.scwang.smartrefresh.layout.listener.OnRefreshListener getOnRefresh() {
        return mOnRefresh;
    }
    /**
     * Bit 0x2 drives only the layout-manager binding.
     */
    public void setManager(@Nullable android.support.v7.widget.RecyclerView.LayoutManager Manager) {
        this.mManager = Manager;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public android.support.v7.widget.RecyclerView.LayoutManager getManager() {
        return mManager;
    }
    /**
     * Bit 0x4 drives only the item-decoration binding.
     */
    public void setItemDecoration(@Nullable android.support.v7.widget.RecyclerView.ItemDecoration ItemDecoration) {
        this.mItemDecoration = ItemDecoration;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Nullable
    public android.support.v7.widget.RecyclerView.ItemDecoration getItemDecoration() {
        return mItemDecoration;
    }
    /**
     * Bit 0x8 drives only the load-more binding.
     */
    public void setOnLoadMore(@Nullable com.scwang.smartrefresh.layout.listener.OnLoadMoreListener OnLoadMore) {
        this.mOnLoadMore = OnLoadMore;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Nullable
    public com.scwang.smartrefresh.layout.listener.OnLoadMoreListener getOnLoadMore() {
        return mOnLoadMore;
    }
    /**
     * Bit 0x10 drives only the adapter binding; bits set by several calls before the pass merge
     * into one rebind.
     */
    public void setAdapter(@Nullable android.support.v7.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Nullable
    public android.support.v7.widget.RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }

    @Override
    @SuppressWarnings("deprecation")
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter running during this pass sets a new bit
        // that a later pass picks up.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals fix the values for the whole pass even if a setter runs meanwhile.
        com.scwang.smartrefresh.layout.listener.OnRefreshListener onRefresh = mOnRefresh;
        android.support.v7.widget.RecyclerView.LayoutManager manager = mManager;
        android.support.v7.widget.RecyclerView.ItemDecoration itemDecoration = mItemDecoration;
        com.scwang.smartrefresh.layout.listener.OnLoadMoreListener onLoadMore = mOnLoadMore;
        android.support.v7.widget.RecyclerView.Adapter adapter = mAdapter;

        // 0x30 is the adapter bit 0x10 plus 0x20; for example, after only setAdapter the flags are
        // 0x10, so just this call runs.
        if ((dirtyFlags & 0x30L) != 0) {

            com.lanraria.utils.BindingUtils.setRecyclerAdapter(this.recycler, adapter);
        }
        // 0x24 pairs the decoration bit 0x4 with 0x20, calling addItemDecoration again with the
        // current value on each match.
        if ((dirtyFlags & 0x24L) != 0) {

            com.lanraria.utils.BindingUtils.addItemDecoration(this.recycler, itemDecoration);
        }
        // 0x22 pairs the layout-manager bit 0x2 with 0x20.
        if ((dirtyFlags & 0x22L) != 0) {

            com.lanraria.utils.BindingUtils.setRecyclerLayoutManager(this.recycler, manager);
        }
        // 0x28 pairs the load-more bit 0x8 with 0x20.
        if ((dirtyFlags & 0x28L) != 0) {

            com.lanraria.utils.BindingUtils.setOnLoadListener(this.smartLayout, onLoadMore);
        }
        // 0x21 pairs the refresh bit 0x1 with 0x20.
        if ((dirtyFlags & 0x21L) != 0) {

            com.lanraria.utils.BindingUtils.setOnRefreshListener(this.smartLayout, onRefresh);
        }
    }

    @NonNull
    public static LayoutFragmentIncomeandexpendituredetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutFragmentIncomeandexpendituredetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates into the optional parent and returns the binding attached to the new root.
        return DataBindingUtil.inflate(inflater, R.layout.layout_fragment_incomeandexpendituredetails, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutFragmentIncomeandexpendituredetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutFragmentIncomeandexpendituredetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so parent layout parameters are not applied, then checks the
        // root's tag in bind.
        return bind(inflater.inflate(R.layout.layout_fragment_incomeandexpendituredetails, null, false), bindingComponent);
    }

    @NonNull
    public static LayoutFragmentIncomeandexpendituredetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutFragmentIncomeandexpendituredetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other tag, or none, throws
        // RuntimeException.
        if (!"layout/layout_fragment_incomeandexpendituredetails_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutFragmentIncomeandexpendituredetailsBinding(bindingComponent, view);
    }

    // no observable fields in this layout
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable values are registered, so only the setters and invalidateAll ever set
        // dirty bits.
        return false;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onRefresh
        flag 1 (0x2L): manager
        flag 2 (0x4L): itemDecoration
        flag 3 (0x8L): onLoadMore
        flag 4 (0x10L): adapter
        flag 5 (0x20L): null
    flag mapping end*/
}
