/*
 * Binds a layout containing a SmartRefreshLayout around a BetterGesturesRecyclerView, a "more"
 * ImageView, a tab bar, a second RecyclerView, a RelativeLayout and an empty-state LinearLayout to
 * six nullable variables. Those variables are an adapter, item decoration, layout manager, refresh
 * and load-more listeners, and a click listener. Setters record the value, raise one bit in
 * mDirtyFlags and request a rebind; executeBindings swaps the bits out under the lock and applies
 * only the changed values, to recycler and smartLayout through BindingUtils and to ivMore through
 * setOnClickListener. The views found by id are exposed but never touched by the bindings, so
 * callers drive them directly.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.androidkun.xtablayout.XTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lanraria.R;
import com.lanraria.utils.BindingUtils;
import com.lanraria.wight.BetterGesturesRecyclerView;

public class ActivityActivitiesTemplateListBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Four views are looked up by id into slots 4 to 7; the others, slots 0 to 3, come from
        // binding tags in the layout.
        sViewsWithIds.put(R.id.tab_layout, 4);
        sViewsWithIds.put(R.id.rl_hd_shop, 5);
        sViewsWithIds.put(R.id.ll_no_my_activity_template, 6);
        sViewsWithIds.put(R.id.recycler_type, 7);
    }
    @NonNull
    public final ImageView ivMore;
    /**
     * The id-found views (llNoMyActivityTemplate, recyclerType, rlHdShop, tabLayout) receive no
     * bound values here; any content, adapter or visibility for them must be set by the caller.
     */
    @NonNull
    public final LinearLayout llNoMyActivityTemplate;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Target of the adapter, decoration and layout manager bindings; the second list,
     * recyclerType, is not bound.
     */
    @NonNull
    public final BetterGesturesRecyclerView recycler;
    @NonNull
    public final RecyclerView recyclerType;
    @NonNull
    public final RelativeLayout rlHdShop;
    @NonNull
    public final SmartRefreshLayout smartLayout;
    @NonNull
    public final XTabLayout tabLayout;
    // property
    @Nullable
    private RecyclerView.Adapter mAdapter;
    /**
     * Along with mAdapter, these keep the latest setter values, null allowed, until the next
     * executeBindings applies them.
     */
    @Nullable
    private RecyclerView.ItemDecoration mItemDecoration;
    @Nullable
    private RecyclerView.LayoutManager mManager;

    // property
    @Nullable
    private OnLoadMoreListener mOnLoadMore;
    /**
     * Click listener applied to ivMore.
     */
    @Nullable
    private View.OnClickListener mListener;
    @Nullable
    private OnRefreshListener mOnRefresh;
    /**
     * One bit per variable as listed in the closing flag mapping, plus 0x40 for a full rebind;
     * starts at -1L and is replaced with 0x40 by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public ActivityActivitiesTemplateListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eight slots, indexes 0 to 7; a view whose type differs from its cast throws
        // ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.ivMore = (ImageView) bindings[1];
        // Only the tag-bound views have their tags cleared; the four views found by id are left as
        // they are.
        this.ivMore.setTag(null);
        this.llNoMyActivityTemplate = (LinearLayout) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recycler = (BetterGesturesRecyclerView) bindings[3];
        this.recycler.setTag(null);
        this.recyclerType = (RecyclerView) bindings[7];
        this.rlHdShop = (RelativeLayout) bindings[5];
        this.smartLayout = (SmartRefreshLayout) bindings[2];
        this.smartLayout.setTag(null);
        this.tabLayout = (XTabLayout) bindings[4];
        setRootTag(root);
        // Requests the first full pass, so every variable is applied even though none has been
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is part of every mask tested in executeBindings, so setting it alone forces all
            // six calls.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit means a pass is still due; zero only after executeBindings has
            // consumed the flags and no setter has run since.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Routes ids 20, 14, 16, 13, 19 and 4 to the matching setter; an unrecognised id returns
        // false and leaves everything unchanged, while a mistyped value fails at the cast.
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
        } else if (4 == variableId) {
            setAdapter((RecyclerView.Adapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Setters share one pattern: assign the field, OR in the variable's bit under the lock, fire
     * notifyPropertyChanged with its id, then request a rebind; repeating the same value still
     * reapplies it.
     */
    public void setOnRefresh(@Nullable OnRefreshListener OnRefresh) {
        this.mOnRefresh = OnRefresh;
        synchronized (this) {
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
        this.mListener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }

    public void setManager(@Nullable RecyclerView.LayoutManager Manager) {
        this.mManager = Manager;
        synchronized (this) {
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
        synchronized (this) {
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
        synchronized (this) {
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
        synchronized (this) {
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
        // Copying and clearing in one locked step lets a concurrent setter raise a new bit that
        // schedules another pass instead of being swallowed by this one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        android.support.v7.widget.RecyclerView.ItemDecoration itemDecoration = mItemDecoration;
        android.support.v7.widget.RecyclerView.Adapter adapter = mAdapter;
        android.support.v7.widget.RecyclerView.LayoutManager manager = mManager;
        com.scwang.smartrefresh.layout.listener.OnRefreshListener onRefresh = mOnRefresh;
        com.scwang.smartrefresh.layout.listener.OnLoadMoreListener onLoadMore = mOnLoadMore;
        android.view.View.OnClickListener listener = mListener;
        // The masks combine a variable bit with 0x40; e.g. after setListener and setManager
        // dirtyFlags is 0x06, so 0x42 and 0x44 match and ivMore and the layout manager are
        // updated, while 0x60, 0x48, 0x50 and 0x41 give zero.
        if ((dirtyFlags & 0x42L) != 0) {
            this.ivMore.setOnClickListener(listener);
        }
        // With several recycler values dirty, the adapter goes first, then the decoration, then
        // the layout manager.
        if ((dirtyFlags & 0x60L) != 0) {
            BindingUtils.setRecyclerAdapter(this.recycler, adapter);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            BindingUtils.addItemDecoration(this.recycler, itemDecoration);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            BindingUtils.setRecyclerLayoutManager(this.recycler, manager);
        }
        // Both listeners go to the SmartRefreshLayout, each only when its own bit or 0x40 is set.
        if ((dirtyFlags & 0x50L) != 0) {
            BindingUtils.setOnLoadListener(this.smartLayout, onLoadMore);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            BindingUtils.setOnRefreshListener(this.smartLayout, onRefresh);
        }
    }

    @NonNull
    public static ActivityActivitiesTemplateListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityActivitiesTemplateListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflation and binding creation are left to DataBindingUtil; root is used as parent and
        // attached to only when attachToRoot is true.
        return DataBindingUtil.<ActivityActivitiesTemplateListBinding>inflate(inflater, R.layout.activity_activities_template_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityActivitiesTemplateListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityActivitiesTemplateListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the root is created detached, then checked and bound by bind.
        return bind(inflater.inflate(R.layout.activity_activities_template_list, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityActivitiesTemplateListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityActivitiesTemplateListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view whose tag is not this layout's binding tag, throwing a RuntimeException
        // that shows the tag found.
        if (!"layout/activity_activities_template_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityActivitiesTemplateListBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): onRefresh
        flag 1 (0x2L): listener
        flag 2 (0x4L): manager
        flag 3 (0x8L): itemDecoration
        flag 4 (0x10L): onLoadMore
        flag 5 (0x20L): adapter
        flag 6 (0x40L): null
    flag mapping end*/
}
