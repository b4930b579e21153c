/*
 * Binds the fans-list layout to six variables and pushes them into its views: a click listener,
 * refresh and load-more listeners, and a RecyclerView adapter, layout manager and item decoration.
 * The constructor maps the inflated view tree into fields, including a nested
 * TitleBarSearchBinding for the included search bar. It then calls invalidateAll so that the first
 * executeBindings pass applies every variable. Each setter stores its value, raises one bit in
 * mDirtyFlags under the object's lock and requests a rebind. executeBindings later reads and
 * clears those bits and re-runs only the view updates whose bit is set, then runs the included
 * binding after its own.
 */
package com.lanraria.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanraria.R;

public class ActivityFansListBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty binding slots in all. The include rule says that inside the view in slot 1 an
        // included title_bar_search layout is expected, and its binding goes into slot 7.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(1, 
            new String[] {"title_bar_search"},
            new int[] {7},
            new int[] {com.lanraria.R.layout.title_bar_search});
        // These views are found by resource id instead of by a binding tag. Each id maps to a slot
        // from 8 to 19, which leaves slots 0 to 6 for the tagged views that carry expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanraria.R.id.ll_top_function, 8);
        sViewsWithIds.put(com.lanraria.R.id.layout_sx, 9);
        sViewsWithIds.put(com.lanraria.R.id.rg, 10);
        sViewsWithIds.put(com.lanraria.R.id.cb2, 11);
        sViewsWithIds.put(com.lanraria.R.id.cb3, 12);
        sViewsWithIds.put(com.lanraria.R.id.cb_follow, 13);
        sViewsWithIds.put(com.lanraria.R.id.cb1, 14);
        sViewsWithIds.put(com.lanraria.R.id.tv_filter, 15);
        sViewsWithIds.put(com.lanraria.R.id.iv_arrow, 16);
        sViewsWithIds.put(com.lanraria.R.id.rl_filter, 17);
        sViewsWithIds.put(com.lanraria.R.id.fans_count, 18);
        sViewsWithIds.put(com.lanraria.R.id.select_all_cb, 19);
    }
    // views
    @NonNull
    public final android.widget.Button btnConfirm;
    @NonNull
    public final android.widget.CheckBox cb1;
    @NonNull
    public final android.widget.CheckBox cb2;
    @NonNull
    public final android.widget.CheckBox cb3;
    @NonNull
    public final android.widget.CheckBox cbFollow;
    @NonNull
    public final android.widget.TextView fansCount;
    @NonNull
    public final android.widget.ImageView ivArrow;
    @NonNull
    public final android.widget.LinearLayout layoutSx;
    @NonNull
    public final android.widget.LinearLayout llFilter;
    @Nullable
    public final TitleBarSearchBinding llSearchRoot;
    @NonNull
    public final android.widget.LinearLayout llSelectAll;
    @NonNull
    public final android.widget.LinearLayout llTopFunction;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.support.v7.widget.RecyclerView recycler;
    @NonNull
    public final android.widget.LinearLayout rg;
    @NonNull
    public final android.widget.RelativeLayout rlFilter;
    @NonNull
    public final android.widget.CheckBox selectAllCb;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout smartLayout;
    @NonNull
    public final android.widget.TextView tvFilter;
    // variables
    @Nullable
    private com.scwang.smartrefresh.layout.listener.OnRefreshListener mOnRefresh;
    @Nullable
    private android.view.View.OnClickListener mListener;
    @Nullable
    private android.support.v7.widget.RecyclerView.LayoutManager mManager;
    @Nullable
    private android.support.v7.widget.RecyclerView.ItemDecoration mItemDecoration;
    @Nullable
    private com.scwang.smartrefresh.layout.listener.OnLoadMoreListener mOnLoadMore;
    @Nullable
    private android.support.v7.widget.RecyclerView.Adapter mAdapter;

    public ActivityFansListBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The third argument, 1, is the number of locally observed fields; field 0 is the included
        // search-bar binding, which onFieldChange handles.
        super(bindingComponent, root, 1);
        // mapBindings walks root once and fills the array by slot index. A cast below throws
        // ClassCastException if the layout puts a different view type in that slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.btnConfirm = (android.widget.Button) bindings[6];
        // The tagged views in slots 0 to 6 have their binding tag cleared once mapped; views taken
        // only by id are left as they are.
        this.btnConfirm.setTag(null);
        this.cb1 = (android.widget.CheckBox) bindings[14];
        this.cb2 = (android.widget.CheckBox) bindings[11];
        this.cb3 = (android.widget.CheckBox) bindings[12];
        this.cbFollow = (android.widget.CheckBox) bindings[13];
        this.fansCount = (android.widget.TextView) bindings[18];
        this.ivArrow = (android.widget.ImageView) bindings[16];
        this.layoutSx = (android.widget.LinearLayout) bindings[9];
        this.llFilter = (android.widget.LinearLayout) bindings[2];
        this.llFilter.setTag(null);
        this.llSearchRoot = (TitleBarSearchBinding) bindings[7];
        // Makes this binding the container of the search-bar binding, so rebind requests from the
        // child are passed up to this one.
        setContainedBinding(this.llSearchRoot);
        this.llSelectAll = (android.widget.LinearLayout) bindings[3];
        this.llSelectAll.setTag(null);
        this.llTopFunction = (android.widget.LinearLayout) bindings[8];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.recycler = (android.support.v7.widget.RecyclerView) bindings[5];
        this.recycler.setTag(null);
        this.rg = (android.widget.LinearLayout) bindings[10];
        this.rlFilter = (android.widget.RelativeLayout) bindings[17];
        this.selectAllCb = (android.widget.CheckBox) bindings[19];
        this.smartLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4];
        this.smartLayout.setTag(null);
        this.tvFilter = (android.widget.TextView) bindings[15];
        // Stores this binding on the root view so DataBindingUtil can find it again from the view.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with the full-invalidate bit and
        // schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 belongs to no variable, but it is part of every mask in
                // executeBindings, so it forces all six updates. For example, 0x80 & 0x84 is
                // non-zero, so the click listeners are reapplied even if setListener never ran.
                mDirtyFlags = 0x80L;
        }
        llSearchRoot.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a setter, invalidateAll or a search-bar change has not been
            // applied yet. Otherwise the included binding is asked as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (llSearchRoot.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on this layout's variable ids 20, 14, 16, 13, 19 and 4. Any other id returns
        // false, so callers can tell the variable is not accepted. A value of the wrong type for a
        // known id throws ClassCastException from the cast.
        boolean variableSet = true;
        if (20 == variableId) {
            setOnRefresh((com.scwang.smartrefresh.layout.listener.OnRefreshListener) variable);
        }
        else if (14 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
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
     * Every setter follows the same order: store the value, set its own dirty bit under the lock,
     * notify observers of its variable id, then request a rebind so a later executeBindings picks
     * up the bit. Here the bit is 0x2, which the 0x82 check tests.
     */
    public void setOnRefresh(@Nullable com.scwang.smartrefresh.layout.listener.OnRefreshListener OnRefresh) {
        this.mOnRefresh = OnRefresh;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Nullable
    public com.scwang.smartrefresh.layout.listener.OnRefreshListener getOnRefresh() {
        return mOnRefresh;
    }
    /**
     * Bit 0x4; the same listener later goes to btnConfirm, llFilter and llSelectAll.
     */
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Nullable
    public android.view.View.OnClickListener getListener() {
        return mListener;
    }
    /**
     * Bit 0x8, which the 0x88 check consumes.
     */
    public void setManager(@Nullable android.support.v7.widget.RecyclerView.LayoutManager Manager) {
        this.mManager = Manager;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public android.support.v7.widget.RecyclerView.LayoutManager getManager() {
        return mManager;
    }
    /**
     * Bit 0x10, which the 0x90 check consumes.
     */
    public void setItemDecoration(@Nullable android.support.v7.widget.RecyclerView.ItemDecoration ItemDecoration) {
        this.mItemDecoration = ItemDecoration;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Nullable
    public android.support.v7.widget.RecyclerView.ItemDecoration getItemDecoration() {
        return mItemDecoration;
    }
    /**
     * Bit 0x20, which the 0xa0 check consumes.
     */
    public void setOnLoadMore(@Nullable com.scwang.smartrefresh.layout.listener.OnLoadMoreListener OnLoadMore) {
        this.mOnLoadMore = OnLoadMore;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Nullable
    public com.scwang.smartrefresh.layout.listener.OnLoadMoreListener getOnLoadMore() {
        return mOnLoadMore;
    }
    /**
     * Bit 0x40, which the 0xc0 check consumes.
     */
    public void setAdapter(@Nullable android.support.v7.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Nullable
    public android.support.v7.widget.RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded to the included binding as well, so both follow the same
        // lifecycle.
        this.llSearchRoot.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included search-bar binding. Other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeLlSearchRoot((TitleBarSearchBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlSearchRoot(TitleBarSearchBinding LlSearchRoot, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0x1 and reports the change as handled; other field ids return
            // false.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits under the lock, so a setter that runs during this pass
        // sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each variable into a local once, so all views in this pass see the same values.
        com.scwang.smartrefresh.layout.listener.OnRefreshListener onRefresh = mOnRefresh;
        android.view.View.OnClickListener listener = mListener;
        android.support.v7.widget.RecyclerView.LayoutManager manager = mManager;
        android.support.v7.widget.RecyclerView.ItemDecoration itemDecoration = mItemDecoration;
        com.scwang.smartrefresh.layout.listener.OnLoadMoreListener onLoadMore = mOnLoadMore;
        android.support.v7.widget.RecyclerView.Adapter adapter = mAdapter;

        // Each block runs when its variable's bit or the full-invalidate bit 0x80 is set. For
        // example, after only setAdapter the flags are 0x40. Then 0x40 & 0xc0 is non-zero, so the
        // adapter is passed on, while 0x40 masked with 0x84, 0x90, 0x88, 0xa0 or 0x82 is zero and
        // those blocks are skipped.
        if ((dirtyFlags & 0x84L) != 0) {
            // A null listener clears the click handler on all three views.
            this.btnConfirm.setOnClickListener(listener);
            this.llFilter.setOnClickListener(listener);
            this.llSelectAll.setOnClickListener(listener);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // The adapter, decoration and layout manager each reach the recycler through
            // BindingUtils in a separate block, so changing one does not pass the others again.
            com.lanraria.utils.BindingUtils.setRecyclerAdapter(this.recycler, adapter);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            com.lanraria.utils.BindingUtils.addItemDecoration(this.recycler, itemDecoration);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            com.lanraria.utils.BindingUtils.setRecyclerLayoutManager(this.recycler, manager);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            // The load-more and refresh listeners go to smartLayout the same way, each only when
            // its own bit or 0x80 is set.
            com.lanraria.utils.BindingUtils.setOnLoadListener(this.smartLayout, onLoadMore);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            com.lanraria.utils.BindingUtils.setOnRefreshListener(this.smartLayout, onRefresh);
        }
        // Lets the included search-bar binding apply its own pending changes after this binding's
        // updates.
        executeBindingsOn(llSearchRoot);
    }

    @NonNull
    public static ActivityFansListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates through DataBindingUtil with the default component; attachToRoot decides
        // whether the result is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFansListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityFansListBinding) DataBindingUtil.inflate(inflater, R.layout.activity_fans_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityFansListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFansListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the detached view directly.
        return bind(inflater.inflate(R.layout.activity_fans_list, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityFansListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFansListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root view tagged with this layout's marker is accepted. Any other view, including
        // one with no tag, throws RuntimeException before a binding exists.
        if (!"layout/activity_fans_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFansListBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llSearchRoot
        flag 1 (0x2L): onRefresh
        flag 2 (0x4L): listener
        flag 3 (0x8L): manager
        flag 4 (0x10L): itemDecoration
        flag 5 (0x20L): onLoadMore
        flag 6 (0x40L): adapter
        flag 7 (0x80L): null
    flag mapping end*/
}
