/*
 * Connects the case list screen layout to typed fields and forwards six bindable values to its
 * widgets. An adapter, item decoration and layout manager go to the RecyclerView, refresh and
 * load-more listeners go to the SmartRefreshLayout, and a click listener goes to tvProfit. Each
 * setter stores its value, raises its own dirty bit (0x1 to 0x20) under the object's lock,
 * notifies observers and requests a rebind; invalidateAll raises 0x40, which stands for
 * everything. executeBindings snapshots and clears the word and makes only the updates whose bit,
 * or 0x40, is set, through helper methods on com.lanraria.utils.BindingUtils.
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

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lanraria.R;

public class LayoutFragmentCaseBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ten views with no bound attributes, from the title to the tab layout, are found by id into
     * slots 4 to 13; slots 0 to 3 are the tagged root, tvProfit, smartLayout and recycler.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.diagonalLayout, 5);
        sViewsWithIds.put(R.id.banner, 6);
        sViewsWithIds.put(R.id.ll_search_root, 7);
        sViewsWithIds.put(R.id.layout_Search, 8);
        sViewsWithIds.put(R.id.iv_left_icon, 9);
        sViewsWithIds.put(R.id.edt_Search, 10);
        sViewsWithIds.put(R.id.btn_Search, 11);
        sViewsWithIds.put(R.id.btn_Delete, 12);
        sViewsWithIds.put(R.id.tab_layout, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final com.youth.banner.Banner banner;
    @NonNull
    public final android.widget.ImageView btnDelete;
    @NonNull
    public final android.widget.ImageView btnSearch;
    @NonNull
    public final com.github.florent37.arclayout.ArcLayout diagonalLayout;
    @NonNull
    public final android.widget.EditText edtSearch;
    @NonNull
    public final android.widget.ImageView ivLeftIcon;
    @NonNull
    public final com.ruffian.library.widget.RLinearLayout layoutSearch;
    @NonNull
    public final android.widget.LinearLayout llSearchRoot;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout smartLayout;
    @NonNull
    public final com.androidkun.xtablayout.XTabLayout tabLayout;
    @NonNull
    public final android.widget.TextView tvProfit;
    @NonNull
    public final android.widget.TextView tvTitle;
    // variables
    @Nullable
    private RecyclerView.Adapter mAdapter;
    @Nullable
    private RecyclerView.ItemDecoration mItemDecoration;
    @Nullable
    private android.view.View.OnClickListener mListener;
    @Nullable
    private OnLoadMoreListener mOnLoadMore;
    @Nullable
    private RecyclerView.LayoutManager mManager;
    @Nullable
    private OnRefreshListener mOnRefresh;

    public LayoutFragmentCaseBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Builds a 14-entry array: index 0 is the root LinearLayout kept in the private
        // mboundView0, 1 is tvProfit, 2 is smartLayout, 3 is recycler, and 4 to 13 come from
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.banner = (com.youth.banner.Banner) bindings[6];
        this.btnDelete = (android.widget.ImageView) bindings[12];
        this.btnSearch = (android.widget.ImageView) bindings[11];
        this.diagonalLayout = (com.github.florent37.arclayout.ArcLayout) bindings[5];
        this.edtSearch = (android.widget.EditText) bindings[10];
        this.ivLeftIcon = (android.widget.ImageView) bindings[9];
        this.layoutSearch = (com.ruffian.library.widget.RLinearLayout) bindings[8];
        this.llSearchRoot = (android.widget.LinearLayout) bindings[7];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the four tagged views have their tags cleared after lookup; the root's tag is set
        // again by setRootTag.
        this.mboundView0.setTag(null);
        this.recycler = (RecyclerView) bindings[3];
        this.recycler.setTag(null);
        this.smartLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2];
        this.smartLayout.setTag(null);
        this.tabLayout = (com.androidkun.xtablayout.XTabLayout) bindings[13];
        this.tvProfit = (android.widget.TextView) bindings[1];
        this.tvProfit.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[4];
        setRootTag(root);
        // Leaves the word at 0x40 after the all-ones initializer, so the first executeBindings
        // passes every mask below and applies all six values, each null unless its setter ran
        // before that pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True whenever any bit is set, that is, until the first pass after construction or after
        // any setter call.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by variable id: 20 refresh, 14 click, 16 layout manager, 13 decoration, 19
        // load-more, 4 adapter. Unknown ids return false with no change; a value of the wrong type
        // for a known id throws ClassCastException from the cast.
        if (20 == variableId) {
            setOnRefresh((OnRefreshListener) variable);
        }
        else if (14 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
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

    /**
     * Each setter follows the same order: store the field, raise its bit in the lock, notify the
     * id it is set under, then request a rebind; here the bit is 0x1 and the id is 20.
     */
    public void setOnRefresh(@Nullable OnRefreshListener OnRefresh) {
        this.mOnRefresh = OnRefresh;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Nullable
    public OnRefreshListener getOnRefresh() {
        return mOnRefresh;
    }
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Nullable
    public android.view.View.OnClickListener getListener() {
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
    /**
     * Raises bit 0x8. Several calls before one pass collapse into a single addItemDecoration call
     * with the last value, and each later pass with 0x8 or 0x40 set calls it again.
     */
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
    /**
     * Raises 0x20, which executeBindings tests with the inline mask 0x60 rather than through a
     * named local.
     */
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen in one locked block; setters that run during the updates
            // below raise new bits that the next pass handles.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All six fields are read once into locals, so every call in this pass uses the same
        // values even if a setter runs meanwhile.
        com.scwang.smartrefresh.layout.listener.OnRefreshListener onRefresh = mOnRefresh;
        android.view.View.OnClickListener listener = mListener;
        RecyclerView.LayoutManager manager = mManager;
        RecyclerView.ItemDecoration itemDecoration = mItemDecoration;
        com.scwang.smartrefresh.layout.listener.OnLoadMoreListener onLoadMore = mOnLoadMore;
        RecyclerView.Adapter adapter = mAdapter;
        // Each mask pairs one variable bit with 0x40. Example: setManager alone leaves the word at
        // 0x4. Then 0x4 & 0x44 = 0x4, while 0x4 masked with 0x41, 0x42, 0x48, 0x50 and 0x60 gives
        // 0 each time, so only setRecyclerLayoutManager runs.
        long dirtyFlagsAndonRefresh= dirtyFlags & 0x41L;
        long dirtyFlagsAndlistener= dirtyFlags & 0x42L;
        long dirtyFlagsAndmanager= dirtyFlags & 0x44L;
        long dirtyFlagsAnditemDecoration= dirtyFlags & 0x48L;
        long dirtyFlagsAndonLoadMore= dirtyFlags & 0x50L;
        // Updates run in the order adapter, item decoration and layout manager on the
        // RecyclerView, then the load-more and refresh listeners on the refresh layout, and
        // finally tvProfit's click listener.
        if ((dirtyFlags & 0x60L) != 0) {
            com.lanraria.utils.BindingUtils.setRecyclerAdapter(this.recycler, adapter);
        }
        if (dirtyFlagsAnditemDecoration != 0) {
            com.lanraria.utils.BindingUtils.addItemDecoration(this.recycler, itemDecoration);
        }
        if (dirtyFlagsAndmanager != 0) {
            com.lanraria.utils.BindingUtils.setRecyclerLayoutManager(this.recycler, manager);
        }
        if (dirtyFlagsAndonLoadMore != 0) {
            com.lanraria.utils.BindingUtils.setOnLoadListener(this.smartLayout, onLoadMore);
        }
        if (dirtyFlagsAndonRefresh != 0) {
            com.lanraria.utils.BindingUtils.setOnRefreshListener(this.smartLayout, onRefresh);
        }
        if (dirtyFlagsAndlistener != 0) {
            // Only tvProfit receives the click listener; no other view here is wired to mListener.
            this.tvProfit.setOnClickListener(listener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onRefresh
        flag 1 (0x2L): listener
        flag 2 (0x4L): manager
        flag 3 (0x8L): itemDecoration
        flag 4 (0x10L): onLoadMore
        flag 5 (0x20L): adapter
        flag 6 (0x40L): null
    flag mapping end*/
    @NonNull
    public static LayoutFragmentCaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutFragmentCaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Uses the given component, which may be null, and lets DataBindingUtil attach the view to
        // root when attachToRoot is true.
        return DataBindingUtil.<LayoutFragmentCaseBinding>inflate(inflater, com.lanraria.R.layout.layout_fragment_case, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutFragmentCaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutFragmentCaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and routes through bind, so the tag check below applies here
        // too.
        return bind(inflater.inflate(com.lanraria.R.layout.layout_fragment_case, null, false), bindingComponent);
    }
    @NonNull
    public static LayoutFragmentCaseBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutFragmentCaseBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other view throws a RuntimeException
        // quoting the tag it carries.
        if (!"layout/layout_fragment_case_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutFragmentCaseBinding(bindingComponent, view);
    }
}
