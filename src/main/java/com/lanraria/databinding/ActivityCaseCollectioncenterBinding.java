/*
 * Binds a list layout to four variables: an adapter and a layout manager for the RecyclerView, and
 * load-more and refresh listeners for the SmartRefreshLayout. Each setter stores its value, sets
 * its own dirty bit, notifies its property id and asks for a rebind. executeBindings takes and
 * clears the bits under the lock, then passes each value to the matching BindingUtils method when
 * its own bit or the full-invalidate bit 0x10 is set. The inflate and bind factories reach the
 * constructor after bind checks the root tag.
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

import com.lanraria.R;
import com.lanraria.utils.BindingUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Binds activity_case_collectioncenter. Four variables wire the list and its refresh layout
 * through BindingUtils.
 */
public class ActivityCaseCollectioncenterBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // Every view of this layout is found through its tag, so no view is looked up by id.
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final SmartRefreshLayout smartLayout;
    /**
     * These four fields start null and are handed to BindingUtils as they are; what a null does
     * there is up to BindingUtils.
     */
    @Nullable
    private RecyclerView.Adapter mAdapter;
    @Nullable
    private RecyclerView.LayoutManager mManager;
    @Nullable
    private OnLoadMoreListener mOnLoadMore;
    @Nullable
    private OnRefreshListener mOnRefresh;

    public ActivityCaseCollectioncenterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots, all found through binding tags: 0 is the root, 1 the refresh layout and 2
        // the list.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recycler = (RecyclerView) bindings[2];
        this.recycler.setTag(null);
        this.smartLayout = (SmartRefreshLayout) bindings[1];
        // All three views carried binding tags, so all three are reset after lookup.
        this.smartLayout.setTag(null);
        setRootTag(root);
        // Sets only 0x10, which every mask in executeBindings contains, so the first pass hands
        // all four values, null where unset, to BindingUtils.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
                // Flag 4 forces every value to be applied on the next pass.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ids 4, 16, 19 and 20 match the ids the four setters report to notifyPropertyChanged. Any
     * other id returns false, and a value of the wrong type fails at its cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setAdapter((RecyclerView.Adapter) variable);
        }
        else if (16 == variableId) {
            setManager((RecyclerView.LayoutManager) variable);
        }
        else if (19 == variableId) {
            setOnLoadMore((OnLoadMoreListener) variable);
        }
        else if (20 == variableId) {
            setOnRefresh((OnRefreshListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows the same order: store the value, set its bit under the lock (0x1
     * adapter, 0x2 manager, 0x4 load-more, 0x8 refresh), notify its id, then request a rebind. The
     * view changes only on the next pass.
     */
    public void setAdapter(@Nullable RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Nullable
    public RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }

    public void setManager(@Nullable RecyclerView.LayoutManager Manager) {
        this.mManager = Manager;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public RecyclerView.LayoutManager getManager() {
        return mManager;
    }

    public void setOnLoadMore(@Nullable OnLoadMoreListener OnLoadMore) {
        this.mOnLoadMore = OnLoadMore;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Nullable
    public OnLoadMoreListener getOnLoadMore() {
        return mOnLoadMore;
    }

    public void setOnRefresh(@Nullable OnRefreshListener OnRefresh) {
        this.mOnRefresh = OnRefresh;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Nullable
    public OnRefreshListener getOnRefresh() {
        return mOnRefresh;
    }

    /**
     * No observable fields are bound, so field callbacks never request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step keeps a setter that runs mid-pass from
        // losing its bit; that setter triggers its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The values are read after the flags are cleared, so a setter that lands in between still
        // has its bit set for the next pass.
        RecyclerView.Adapter adapter = mAdapter;
        RecyclerView.LayoutManager manager = mManager;
        OnLoadMoreListener onLoadMore = mOnLoadMore;
        OnRefreshListener onRefresh = mOnRefresh;
        // Each mask joins one variable bit with 0x10. For example, after setManager alone the
        // flags are 0x2: 0x2 & 0x11 = 0 skips the adapter, 0x2 & 0x12 = 2 reapplies the manager,
        // and both listener checks come out 0.
        if ((dirtyFlags & 0x11L) != 0) {
            BindingUtils.setRecyclerAdapter(this.recycler, adapter);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            BindingUtils.setRecyclerLayoutManager(this.recycler, manager);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            BindingUtils.setOnLoadListener(this.smartLayout, onLoadMore);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            BindingUtils.setOnRefreshListener(this.smartLayout, onRefresh);
        }
    }

    @NonNull
    public static ActivityCaseCollectioncenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCaseCollectioncenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates and, if attachToRoot is true, attaches to root before creating
        // the binding.
        return DataBindingUtil.<ActivityCaseCollectioncenterBinding>inflate(inflater, R.layout.activity_case_collectioncenter, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityCaseCollectioncenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCaseCollectioncenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then checks the tag in bind.
        return bind(inflater.inflate(R.layout.activity_case_collectioncenter, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityCaseCollectioncenterBinding bind(@NonNull View view) {
        // Uses the default component from DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCaseCollectioncenterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag. Any other view throws.
        if (!"layout/activity_case_collectioncenter_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCaseCollectioncenterBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): manager
        flag 2 (0x4L): onLoadMore
        flag 3 (0x8L): onRefresh
        flag 4 (0x10L): null
    flag mapping end*/
}
