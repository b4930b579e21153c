/*
 * Binds a layout whose root LinearLayout holds a SmartRefreshLayout around a RecyclerView, an
 * RTextView button and an XTabLayout to six nullable variables: adapter, item decoration, layout
 * manager, refresh listener, load-more listener and click listener. Each setter stores its value,
 * sets one bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits under the lock and pushes only the changed values into the views through BindingUtils or
 * setOnClickListener. Instances come from the static inflate and bind factories, which check the
 * root view's tag before the constructor maps the views and marks everything dirty for the first
 * pass.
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

import com.androidkun.xtablayout.XTabLayout;
import com.ruffian.library.widget.RTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lanraria.R;
import com.lanraria.utils.BindingUtils;

public class ActivityActivitiesListOnekeyCircleBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only tab_layout is looked up by its id, landing in slot 4 of the bindings array; slots 0
        // to 3 are filled from the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final SmartRefreshLayout smartLayout;
    @NonNull
    public final XTabLayout tabLayout;
    @NonNull
    public final RTextView tvBtn;
    // property
    @Nullable
    private RecyclerView.Adapter mAdapter;
    /**
     * Together with mAdapter above, these hold the last values given to the setters until
     * executeBindings applies them to recycler; null is stored and passed on as is.
     */
    @Nullable
    private RecyclerView.ItemDecoration mItemDecoration;
    @Nullable
    private RecyclerView.LayoutManager mManager;

    // property
    @Nullable
    private OnLoadMoreListener mOnLoadMore;
    /**
     * Listener for the tvBtn button; the refresh and load-more listeners around it go to
     * smartLayout instead.
     */
    @Nullable
    private View.OnClickListener mListener;
    @Nullable
    private OnRefreshListener mOnRefresh;
    /**
     * Bit set of changed variables, one bit per variable as listed in the flag mapping at the end,
     * plus 0x40 for a full rebind; it starts at -1L and the constructor's invalidateAll replaces
     * that with 0x40.
     */
    private long mDirtyFlags = -1L;

    public ActivityActivitiesListOnekeyCircleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The bindings array has 5 slots; each cast below throws ClassCastException if the layout
        // puts a different view type in that slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Tag-bound views have their binding tag cleared here, while tabLayout, found by id, keeps
        // its tag.
        this.mboundView0.setTag(null);
        this.recycler = (RecyclerView) bindings[2];
        this.recycler.setTag(null);
        this.smartLayout = (SmartRefreshLayout) bindings[1];
        this.smartLayout.setTag(null);
        this.tabLayout = (XTabLayout) bindings[4];
        this.tvBtn = (RTextView) bindings[3];
        this.tvBtn.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which applies every variable, nulls included, since none has
        // been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough, because 0x40 alone matches every mask tested
            // in executeBindings.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after any setter
            // until the next pass runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Generic entry keyed by variable id: 20, 14, 16, 13, 19 and 4 route to the matching
        // setters, a value of the wrong type throws ClassCastException from the cast, and any
        // other id returns false without touching state.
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
     * Every setter keeps the same order: store the field, set its bit under the lock, notify
     * property callbacks with the variable's id, then request a rebind; setting an equal value
     * again still marks it dirty and reapplies it.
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
        // Reading and zeroing the flags inside one lock means a setter that runs during this pass
        // sets a fresh bit for the next pass rather than being lost.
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
        // Each mask pairs one variable bit with 0x40; for example after only setAdapter dirtyFlags
        // is 0x20, so 0x20 & 0x60 is nonzero and the adapter is applied, while 0x48, 0x44, 0x50,
        // 0x41 and 0x42 each give zero and those calls are skipped.
        if ((dirtyFlags & 0x60L) != 0) {
            BindingUtils.setRecyclerAdapter(this.recycler, adapter);
        }
        // When several recycler variables are dirty in one pass they are applied in this order:
        // adapter, then decoration, then layout manager.
        if ((dirtyFlags & 0x48L) != 0) {
            BindingUtils.addItemDecoration(this.recycler, itemDecoration);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            BindingUtils.setRecyclerLayoutManager(this.recycler, manager);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            BindingUtils.setOnLoadListener(this.smartLayout, onLoadMore);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            BindingUtils.setOnRefreshListener(this.smartLayout, onRefresh);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            // A null listener clears any click handler on the button.
            this.tvBtn.setOnClickListener(listener);
        }
    }

    @NonNull
    public static ActivityActivitiesListOnekeyCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityActivitiesListOnekeyCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates this binding, adding the view to root
        // only when attachToRoot is true.
        return DataBindingUtil.<ActivityActivitiesListOnekeyCircleBinding>inflate(inflater, R.layout.activity_activities_list_onekey_circle, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityActivitiesListOnekeyCircleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityActivitiesListOnekeyCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the same tag check applies.
        return bind(inflater.inflate(R.layout.activity_activities_list_onekey_circle, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityActivitiesListOnekeyCircleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityActivitiesListOnekeyCircleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry this layout's tag string; a view from any other layout is
        // rejected with a RuntimeException showing the tag it has.
        if (!"layout/activity_activities_list_onekey_circle_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityActivitiesListOnekeyCircleBinding(bindingComponent, view);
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
