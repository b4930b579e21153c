/*
 * Binds activity_current_activities_list and exposes its tabs, refresh layout, list, empty view
 * and add button. Five variables flow in through setters or setVariable; each setter stores its
 * value, ORs its own bit into mDirtyFlags under a lock, notifies observers and schedules a rebind.
 * executeBindings takes the bits and updates only what they mark: the adapter and layout manager
 * go to the list and the two refresh listeners to the refresh layout through BindingUtils, and the
 * click listener goes straight to tvBtn. invalidateAll sets bit 0x20, which every mask includes,
 * so all five are applied again.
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

import com.androidkun.xtablayout.XTabLayout;
import com.lanraria.R;
import com.lanraria.utils.BindingUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Binds activity_current_activities_list, shared by the eight activity lists: tabs, a refreshable
 * list, an empty view and the add button, which takes the listener.
 */
public class ActivityCurrentActivitiesListBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The root is slot 0 and the tagged views take slots 1 to 3, so the views found by id
        // follow from 4.
        sViewsWithIds.put(R.id.tab_layout, 4);
        sViewsWithIds.put(R.id.ll_no_my_activity_template, 5);
    }
    @NonNull
    public final LinearLayout llBackground;
    @NonNull
    public final LinearLayout llNoMyActivityTemplate;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final SmartRefreshLayout smartLayout;
    @NonNull
    public final XTabLayout tabLayout;
    @NonNull
    public final TextView tvBtn;
    @Nullable
    private RecyclerView.Adapter mAdapter;
    @Nullable
    private View.OnClickListener mListener;
    @Nullable
    private RecyclerView.LayoutManager mManager;
    @Nullable
    private OnLoadMoreListener mOnLoadMore;
    @Nullable
    private OnRefreshListener mOnRefresh;

    public ActivityCurrentActivitiesListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Requests 6 slots: 0 to 3 come from binding tags and 4 and 5 from the id map above.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.llBackground = (LinearLayout) bindings[0];
        // Clears the binding tags on the four tagged views, slots 0 to 3; tabLayout and
        // llNoMyActivityTemplate were found by id and are left alone.
        this.llBackground.setTag(null);
        this.llNoMyActivityTemplate = (LinearLayout) bindings[5];
        this.recycler = (RecyclerView) bindings[2];
        this.recycler.setTag(null);
        this.smartLayout = (SmartRefreshLayout) bindings[1];
        this.smartLayout.setTag(null);
        this.tabLayout = (XTabLayout) bindings[4];
        this.tvBtn = (TextView) bindings[3];
        this.tvBtn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
                // Flag 5 forces every value to be applied on the next pass.
                mDirtyFlags = 0x20L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false and drop the value; a value of the wrong type throws
        // ClassCastException at the cast, while null reaches the setter.
        if (4 == variableId) {
            setAdapter((RecyclerView.Adapter) variable);
        }
        else if (14 == variableId) {
            setListener((View.OnClickListener) variable);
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

    public void setAdapter(@Nullable RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // ORs in bit 0x1 and keeps other pending bits, so values set before one pass are all
            // applied in that pass.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property id 4 hear of the change at once; the list itself changes only when
        // the scheduled pass runs.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Nullable
    public RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }

    public void setListener(@Nullable View.OnClickListener Listener) {
        this.mListener = Listener;
        // Bit 0x2 is the only bit besides 0x20 inside mask 0x22, so setListener updates tvBtn and
        // nothing else.
        synchronized(this) {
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

    public void setOnLoadMore(@Nullable OnLoadMoreListener OnLoadMore) {
        this.mOnLoadMore = OnLoadMore;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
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
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Nullable
    public OnRefreshListener getOnRefresh() {
        return mOnRefresh;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a setter called during this pass
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RecyclerView.Adapter adapter = mAdapter;
        // Reads each field once so every call below uses the value present at the start of the
        // pass.
        View.OnClickListener listener = mListener;
        RecyclerView.LayoutManager manager = mManager;
        OnLoadMoreListener onLoadMore = mOnLoadMore;
        OnRefreshListener onRefresh = mOnRefresh;
        // Each mask joins one variable's bit with 0x20. Example: setListener then setOnLoadMore
        // leaves 0x0A, which matches 0x22 and 0x28, so only tvBtn and the load-more listener are
        // updated.
        if ((dirtyFlags & 0x21L) != 0) {
            BindingUtils.setRecyclerAdapter(this.recycler, adapter);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // A null listener removes the button's click handler.
            this.tvBtn.setOnClickListener(listener);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            BindingUtils.setRecyclerLayoutManager(this.recycler, manager);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            BindingUtils.setOnLoadListener(this.smartLayout, onLoadMore);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            BindingUtils.setOnRefreshListener(this.smartLayout, onRefresh);
        }
    }

    @NonNull
    public static ActivityCurrentActivitiesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCurrentActivitiesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into root when given and returns this binding built from the
        // root's tag; attachToRoot decides whether the view is added.
        return DataBindingUtil.<ActivityCurrentActivitiesListBinding>inflate(inflater, R.layout.activity_current_activities_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityCurrentActivitiesListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCurrentActivitiesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, so the caller must place getRoot() in a view
        // tree.
        return bind(inflater.inflate(R.layout.activity_current_activities_list, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityCurrentActivitiesListBinding bind(@NonNull View view) {
        // Uses the component held by DataBindingUtil as the default.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCurrentActivitiesListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag. Any other view throws.
        if (!"layout/activity_current_activities_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCurrentActivitiesListBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): listener
        flag 2 (0x4L): manager
        flag 3 (0x8L): onLoadMore
        flag 4 (0x10L): onRefresh
        flag 5 (0x20L): null
    flag mapping end*/
}
