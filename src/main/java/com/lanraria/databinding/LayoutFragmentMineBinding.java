/*
 * Binds the views of the mine-fragment layout to seven variables using the Android data binding
 * library: a refresh listener, a click listener, a RecyclerView layout manager, an item
 * decoration, a load-more listener, an adapter and a FanBean. Each setter stores its value, sets
 * one bit in mDirtyFlags under the object lock and asks for a rebind. executeBindings later takes
 * and clears those bits, then applies only the view updates whose masks overlap them. Bit 0x80
 * comes from invalidateAll and is part of every mask, so a full invalidation reapplies everything.
 * Instances come from the inflate and bind factories, which end in the constructor that maps the
 * view tree into fields.
 */
package com.lanraria.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lanraria.R;
import com.lanraria.bean.Mine.FanBean;
import com.lanraria.utils.Utils;

public class LayoutFragmentMineBinding extends android.databinding.ViewDataBinding  {

    /**
     * Null include table, so mapBindings has no included sub-layouts to resolve.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the resource ids of views that carry no binding expressions to their slots, 12 to 26,
     * in the array mapBindings returns. The constructor reads those slots by the same numbers, so
     * a slot changed here must change there too.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_date, 12);
        sViewsWithIds.put(R.id.tv_title, 13);
        sViewsWithIds.put(R.id.ll_contain, 14);
        sViewsWithIds.put(R.id.diagonalLayout, 15);
        sViewsWithIds.put(R.id.ll_search_root, 16);
        sViewsWithIds.put(R.id.layout_Search, 17);
        sViewsWithIds.put(R.id.iv_left_icon, 18);
        sViewsWithIds.put(R.id.edt_Search, 19);
        sViewsWithIds.put(R.id.btn_Search, 20);
        sViewsWithIds.put(R.id.btn_Delete, 21);
        sViewsWithIds.put(R.id.cb2, 22);
        sViewsWithIds.put(R.id.cb3, 23);
        sViewsWithIds.put(R.id.cb1, 24);
        sViewsWithIds.put(R.id.ll_detail, 25);
        sViewsWithIds.put(R.id.tv_filter, 26);
    }
    // views
    @NonNull
    public final android.widget.ImageView btnDelete;
    @NonNull
    public final android.widget.ImageView btnSearch;
    @NonNull
    public final android.widget.CheckBox cb1;
    @NonNull
    public final android.widget.CheckBox cb2;
    @NonNull
    public final android.widget.CheckBox cb3;
    @NonNull
    public final com.github.florent37.arclayout.ArcLayout diagonalLayout;
    @NonNull
    public final android.widget.EditText edtSearch;
    @NonNull
    public final android.widget.ImageView ivLeftIcon;
    @NonNull
    public final com.ruffian.library.widget.RLinearLayout layoutSearch;
    @NonNull
    public final android.widget.LinearLayout llAddfans;
    @NonNull
    public final android.widget.FrameLayout llContain;
    @NonNull
    public final android.widget.LinearLayout llDate;
    @NonNull
    public final android.widget.LinearLayout llDetail;
    @NonNull
    public final android.widget.LinearLayout llFilter;
    @NonNull
    public final android.widget.LinearLayout llSalefans;
    @NonNull
    public final android.widget.LinearLayout llSearchRoot;
    @NonNull
    public final android.widget.LinearLayout llVisitingfans;
    /**
     * These four views have no id field of their own and are reached only by slot (0, 5, 7, 9).
     * Slots 5, 7 and 9 receive the three count texts.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    public final android.support.v7.widget.RecyclerView recycler;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout smartLayout;
    @NonNull
    public final android.widget.TextView tvDate;
    @NonNull
    public final android.widget.TextView tvFilter;
    @NonNull
    public final android.widget.TextView tvProfit;
    @NonNull
    public final android.widget.TextView tvTitle;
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
    /**
     * The only source of the three count texts. When it is null, the text inputs stay null.
     */
    @Nullable
    private FanBean mBean;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Splits the inflated tree into 27 slots with mapBindings and casts each slot to its field.
     * Slots 0 to 11 hold tagged views with binding expressions, and their tags are cleared after
     * capture. Slots 12 to 26 come from sViewsWithIds. setRootTag links the root to this object,
     * and invalidateAll schedules the first full bind, replacing the all-ones start value of
     * mDirtyFlags with 0x80.
     */
    public LayoutFragmentMineBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The zero means no observable fields are watched, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds);
        this.btnDelete = (android.widget.ImageView) bindings[21];
        this.btnSearch = (android.widget.ImageView) bindings[20];
        this.cb1 = (android.widget.CheckBox) bindings[24];
        this.cb2 = (android.widget.CheckBox) bindings[22];
        this.cb3 = (android.widget.CheckBox) bindings[23];
        this.diagonalLayout = (com.github.florent37.arclayout.ArcLayout) bindings[15];
        this.edtSearch = (android.widget.EditText) bindings[19];
        this.ivLeftIcon = (android.widget.ImageView) bindings[18];
        this.layoutSearch = (com.ruffian.library.widget.RLinearLayout) bindings[17];
        this.llAddfans = (android.widget.LinearLayout) bindings[4];
        this.llAddfans.setTag(null);
        this.llContain = (android.widget.FrameLayout) bindings[14];
        this.llDate = (android.widget.LinearLayout) bindings[1];
        this.llDate.setTag(null);
        this.llDetail = (android.widget.LinearLayout) bindings[25];
        this.llFilter = (android.widget.LinearLayout) bindings[10];
        this.llFilter.setTag(null);
        this.llSalefans = (android.widget.LinearLayout) bindings[8];
        this.llSalefans.setTag(null);
        this.llSearchRoot = (android.widget.LinearLayout) bindings[16];
        this.llVisitingfans = (android.widget.LinearLayout) bindings[6];
        this.llVisitingfans.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.recycler = (android.support.v7.widget.RecyclerView) bindings[11];
        this.recycler.setTag(null);
        this.smartLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3];
        this.smartLayout.setTag(null);
        this.tvDate = (android.widget.TextView) bindings[12];
        this.tvFilter = (android.widget.TextView) bindings[26];
        this.tvProfit = (android.widget.TextView) bindings[2];
        this.tvProfit.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[13];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * This assigns rather than ORs: any pending bits are replaced by 0x80. Every mask in
     * executeBindings contains 0x80, so the next pass reruns every block.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set, including the gap between a setter call and the next
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its binding id to the matching setter; each id is the same one that
     * setter passes to notifyPropertyChanged. An unknown id returns false and changes nothing. A
     * value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
        else if (5 == variableId) {
            setBean((FanBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter keeps the same order: store the field, set its bit under the lock, notify
     * observers of its id, then request a rebind, so a pass triggered by the request already sees
     * the new value. For example, setOnRefresh sets 0x1, and only mask 0x81 covers it, so only the
     * refresh listener is reapplied.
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
    public void setManager(@Nullable android.support.v7.widget.RecyclerView.LayoutManager Manager) {
        this.mManager = Manager;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public android.support.v7.widget.RecyclerView.LayoutManager getManager() {
        return mManager;
    }
    /**
     * Bit 0x8 triggers the 0x88 block, which passes the decoration to
     * BindingUtils.addItemDecoration on every such pass.
     */
    public void setItemDecoration(@Nullable android.support.v7.widget.RecyclerView.ItemDecoration ItemDecoration) {
        this.mItemDecoration = ItemDecoration;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Nullable
    public android.support.v7.widget.RecyclerView.ItemDecoration getItemDecoration() {
        return mItemDecoration;
    }
    public void setOnLoadMore(@Nullable com.scwang.smartrefresh.layout.listener.OnLoadMoreListener OnLoadMore) {
        this.mOnLoadMore = OnLoadMore;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Nullable
    public com.scwang.smartrefresh.layout.listener.OnLoadMoreListener getOnLoadMore() {
        return mOnLoadMore;
    }
    /**
     * Bit 0x20 reaches only the 0xa0 block, which sets the recycler's adapter.
     */
    public void setAdapter(@Nullable android.support.v7.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Nullable
    public android.support.v7.widget.RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }
    /**
     * Bit 0x40 matches only mask 0xc0, so a new bean, or null, refreshes the three count texts and
     * nothing else. The click listeners under 0x82 are not touched.
     */
    public void setBean(@Nullable FanBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Nullable
    public FanBean getBean() {
        return mBean;
    }

    /**
     * Copies the dirty bits to a local and clears them under the lock, so a setter called while
     * this runs marks a bit for the next pass instead of being lost. The fields are read into
     * locals once, and each block then tests its mask against that snapshot.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.scwang.smartrefresh.layout.listener.OnRefreshListener onRefresh = mOnRefresh;
        android.view.View.OnClickListener listener = mListener;
        android.support.v7.widget.RecyclerView.LayoutManager manager = mManager;
        android.support.v7.widget.RecyclerView.ItemDecoration itemDecoration = mItemDecoration;
        com.scwang.smartrefresh.layout.listener.OnLoadMoreListener onLoadMore = mOnLoadMore;
        android.support.v7.widget.RecyclerView.Adapter adapter = mAdapter;
        java.lang.String beanSaleVipCount = null;
        FanBean bean = mBean;
        java.lang.String utilsGetContentZBeanAddVipCount = null;
        java.lang.String utilsGetContentZBeanVisitVipCount = null;
        java.lang.String beanAddVipCount = null;
        java.lang.String beanVisitVipCount = null;
        java.lang.String utilsGetContentZBeanSaleVipCount = null;

        // Two blocks share the 0xc0 test: this one reads the three counts from bean and passes
        // each through Utils.getContentZ, and the later one writes them. When bean is null the
        // counts stay null, but getContentZ is still called on each of them.
        if ((dirtyFlags & 0xc0L) != 0) {



                if (bean != null) {
                    // read bean.visitVipCount
                    beanVisitVipCount = bean.getVisitVipCount();
                    // read bean.addVipCount
                    beanAddVipCount = bean.getAddVipCount();
                    // read bean.saleVipCount
                    beanSaleVipCount = bean.getSaleVipCount();
                }
                // read Utils.getContentZ(bean.visitVipCount)
                utilsGetContentZBeanVisitVipCount = Utils.getContentZ(beanVisitVipCount);
                // read Utils.getContentZ(bean.addVipCount)
                utilsGetContentZBeanAddVipCount = Utils.getContentZ(beanAddVipCount);
                // read Utils.getContentZ(bean.saleVipCount)
                utilsGetContentZBeanSaleVipCount = Utils.getContentZ(beanSaleVipCount);
        }
        // Mask 0x82 covers the listener bit plus the full-invalidation bit. The same listener,
        // null included, goes to all six clickable views.
        if ((dirtyFlags & 0x82L) != 0) {

            this.llAddfans.setOnClickListener(listener);
            this.llDate.setOnClickListener(listener);
            this.llFilter.setOnClickListener(listener);
            this.llSalefans.setOnClickListener(listener);
            this.llVisitingfans.setOnClickListener(listener);
            this.tvProfit.setOnClickListener(listener);
        }
        // Writes the texts computed above: the add count to slot 5, the visit count to slot 7 and
        // the sale count to slot 9.
        if ((dirtyFlags & 0xc0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, utilsGetContentZBeanAddVipCount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, utilsGetContentZBeanVisitVipCount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, utilsGetContentZBeanSaleVipCount);
        }
        // Worked case: after setAdapter alone the snapshot is 0x20. 0x20 & 0xa0 is nonzero, so
        // this block runs. 0x20 & 0x88, 0x84, 0x90 and 0x81 are all zero, so those blocks are
        // skipped.
        if ((dirtyFlags & 0xa0L) != 0) {

            com.lanraria.utils.BindingUtils.setRecyclerAdapter(this.recycler, adapter);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            com.lanraria.utils.BindingUtils.addItemDecoration(this.recycler, itemDecoration);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            com.lanraria.utils.BindingUtils.setRecyclerLayoutManager(this.recycler, manager);
        }
        // The load-more and refresh listeners both go to smartLayout but have separate bits, so
        // changing one does not resend the other.
        if ((dirtyFlags & 0x90L) != 0) {

            com.lanraria.utils.BindingUtils.setOnLoadListener(this.smartLayout, onLoadMore);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            com.lanraria.utils.BindingUtils.setOnRefreshListener(this.smartLayout, onRefresh);
        }
    }
    /**
     * No observable fields are registered, so there is no field change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Inflates layout_fragment_mine with the default binding component. The overloads that take a
     * parent go through DataBindingUtil.inflate, which applies root and attachToRoot.
     */
    @NonNull
    public static LayoutFragmentMineBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutFragmentMineBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<LayoutFragmentMineBinding>inflate(inflater, com.lanraria.R.layout.layout_fragment_mine, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutFragmentMineBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, then checks and wraps the result through
     * bind.
     */
    @NonNull
    public static LayoutFragmentMineBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.lanraria.R.layout.layout_fragment_mine, null, false), bindingComponent);
    }
    @NonNull
    public static LayoutFragmentMineBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Rejects any view whose tag is not this layout's root marker and throws RuntimeException
     * showing the tag found, so a view from another layout is never cast into these fields.
     */
    @NonNull
    public static LayoutFragmentMineBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/layout_fragment_mine_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutFragmentMineBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): onRefresh
        flag 1 (0x2L): listener
        flag 2 (0x4L): manager
        flag 3 (0x8L): itemDecoration
        flag 4 (0x10L): onLoadMore
        flag 5 (0x20L): adapter
        flag 6 (0x40L): bean
        flag 7 (0x80L): null
    flag mapping end*/
}
