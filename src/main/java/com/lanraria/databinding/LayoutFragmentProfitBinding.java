/*
 * Binds the profit fragment layout: it locates eighteen views, holds seven variables (refresh and
 * load-more listeners, a click listener, a RecyclerView layout manager, item decoration and
 * adapter, and an operating-income bean) and pushes them into those views. Each setter stores its
 * value, sets one bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * the flags under the object's lock and re-applies only the bindings whose bit is set.
 * invalidateAll sets bit 0x80, which every mask in executeBindings includes, so the first pass
 * after construction applies everything. Instances come from the static inflate and bind
 * factories, which require the root view to carry this layout's tag.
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
import com.lanraria.utils.Utils;

public class LayoutFragmentProfitBinding extends ViewDataBinding  {

    /**
     * No included layouts are bound here, so null is passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps resource ids of views that have no binding expression to their slot in the array
     * returned by mapBindings, slots 8 to 17. Slots 0 to 7 hold the root and the views that do
     * carry expressions, which are located by tag instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.diagonalLayout, 8);
        sViewsWithIds.put(R.id.tv_balance, 9);
        sViewsWithIds.put(R.id.ll_search_root, 10);
        sViewsWithIds.put(R.id.layout_Search, 11);
        sViewsWithIds.put(R.id.iv_left_icon, 12);
        sViewsWithIds.put(R.id.edt_Search, 13);
        sViewsWithIds.put(R.id.btn_Search, 14);
        sViewsWithIds.put(R.id.btn_Delete, 15);
        sViewsWithIds.put(R.id.tab_layout, 16);
        sViewsWithIds.put(R.id.sticky_layout, 17);
    }
    // views
    @NonNull
    public final android.widget.ImageView btnDelete;
    @NonNull
    public final android.widget.ImageView btnSearch;
    @NonNull
    public final android.widget.RelativeLayout diagonalLayout;
    @NonNull
    public final android.widget.EditText edtSearch;
    @NonNull
    public final android.widget.ImageView ivLeftIcon;
    @NonNull
    public final com.ruffian.library.widget.RLinearLayout layoutSearch;
    @NonNull
    public final android.widget.LinearLayout llBalance;
    @NonNull
    public final android.widget.LinearLayout llCollection;
    @NonNull
    public final android.widget.LinearLayout llSearchRoot;
    /**
     * Slot 0 of the bindings array; kept private because it is reached through the binding's root.
     */
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.support.v7.widget.RecyclerView recycler;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout smartLayout;
    @NonNull
    public final com.donkingliang.groupedadapter.widget.StickyHeaderLayout stickyLayout;
    @NonNull
    public final com.androidkun.xtablayout.XTabLayout tabLayout;
    @NonNull
    public final android.widget.TextView tvBalance;
    @NonNull
    public final android.widget.TextView tvBalanceMoney;
    @NonNull
    public final android.widget.TextView tvCollection;
    @NonNull
    public final android.widget.TextView tvCollectionMoney;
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
     * Source of the three summary texts; it is read only when bit 0x40 or 0x80 is set.
     */
    @Nullable
    private com.lanraria.bean.Profit.OperatingIncomeBean mBean;

    /**
     * Passes 0 observable fields to the base class, so onFieldChange is never triggered.
     * mapBindings fills an 18-slot array whose indexes match the slots in sViewsWithIds and the
     * tag numbers in the layout.
     */
    public LayoutFragmentProfitBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.btnDelete = (android.widget.ImageView) bindings[15];
        this.btnSearch = (android.widget.ImageView) bindings[14];
        this.diagonalLayout = (android.widget.RelativeLayout) bindings[8];
        this.edtSearch = (android.widget.EditText) bindings[13];
        this.ivLeftIcon = (android.widget.ImageView) bindings[12];
        this.layoutSearch = (com.ruffian.library.widget.RLinearLayout) bindings[11];
        this.llBalance = (android.widget.LinearLayout) bindings[4];
        // Clears the binding tag that mapBindings used to find this view; the same is done for
        // each view located by tag.
        this.llBalance.setTag(null);
        this.llCollection = (android.widget.LinearLayout) bindings[1];
        this.llCollection.setTag(null);
        this.llSearchRoot = (android.widget.LinearLayout) bindings[10];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recycler = (android.support.v7.widget.RecyclerView) bindings[7];
        this.recycler.setTag(null);
        this.smartLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6];
        this.smartLayout.setTag(null);
        this.stickyLayout = (com.donkingliang.groupedadapter.widget.StickyHeaderLayout) bindings[17];
        this.tabLayout = (com.androidkun.xtablayout.XTabLayout) bindings[16];
        this.tvBalance = (android.widget.TextView) bindings[9];
        this.tvBalanceMoney = (android.widget.TextView) bindings[5];
        this.tvBalanceMoney.setTag(null);
        this.tvCollection = (android.widget.TextView) bindings[2];
        this.tvCollection.setTag(null);
        this.tvCollectionMoney = (android.widget.TextView) bindings[3];
        this.tvCollectionMoney.setTag(null);
        // Links the root view to this binding so that it can be looked up from the view later.
        setRootTag(root);
        // Forces the first executeBindings to apply every binding, whatever bits were set before.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. 0x80 alone covers every binding because each mask checked in
        // executeBindings contains it, so any bits left over from setters need not be kept.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that the setters and executeBindings use when they change
        // mDirtyFlags.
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
            setBean((com.lanraria.bean.Profit.OperatingIncomeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter keeps the same order: store the field, set its bit under the lock, notify
     * observers of the property, then request a rebind, so the pass that follows reads the new
     * value. Bit 0x1 drives the refresh-listener binding on smartLayout.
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
     * Bit 0x2; the listener is attached to both llBalance and llCollection.
     */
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
    /**
     * Bit 0x4; applied to recycler through BindingUtils.setRecyclerLayoutManager.
     */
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
     * Bit 0x8; applied to recycler through BindingUtils.addItemDecoration.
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
    /**
     * Bit 0x10; applied to smartLayout through BindingUtils.setOnLoadListener.
     */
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
     * Bit 0x20; applied to recycler through BindingUtils.setRecyclerAdapter.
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
     * Bit 0x40; drives all three text views at once, since they share this one bit.
     */
    public void setBean(@Nullable com.lanraria.bean.Profit.OperatingIncomeBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Nullable
    public com.lanraria.bean.Profit.OperatingIncomeBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.scwang.smartrefresh.layout.listener.OnRefreshListener onRefreshJavaLangObjectNull = null;
        android.view.View.OnClickListener listener = null;
        android.support.v7.widget.RecyclerView.LayoutManager manager = null;
        android.support.v7.widget.RecyclerView.ItemDecoration itemDecoration = null;
        com.scwang.smartrefresh.layout.listener.OnLoadMoreListener onLoadMore = null;
        android.support.v7.widget.RecyclerView.Adapter adapter = null;
        com.lanraria.bean.Profit.OperatingIncomeBean bean = null;
        java.lang.String beanMoney = null;
        java.lang.String beanSaleMoney = null;
        java.lang.String beanSaleNum = null;
        java.lang.String balanceMoneyText = null;
        java.lang.String collectionMoneyText = null;
        java.lang.String collectionPrefix = null;
        java.lang.String collectionText = null;

        // Each read is gated by the same mask as the matching apply step below, so a value is only
        // read when it will be applied.
        if ((dirtyFlags & 0x81L) != 0) {
                // read onRefresh
                onRefreshJavaLangObjectNull = mOnRefresh;
        }
        if ((dirtyFlags & 0x82L) != 0) {
                // read listener
                listener = mListener;
        }
        if ((dirtyFlags & 0x84L) != 0) {
                // read manager
                manager = mManager;
        }
        if ((dirtyFlags & 0x88L) != 0) {
                // read itemDecoration
                itemDecoration = mItemDecoration;
        }
        if ((dirtyFlags & 0x90L) != 0) {
                // read onLoadMore
                onLoadMore = mOnLoadMore;
        }
        if ((dirtyFlags & 0xa0L) != 0) {
                // read adapter
                adapter = mAdapter;
        }
        // With a null bean the three getter results stay null and are still passed to
        // Utils.getContentZ, so the text views are rewritten rather than skipped. The collection
        // text is the fixed prefix, then the converted sale count, then the fixed suffix.
        if ((dirtyFlags & 0xc0L) != 0) {
                // read bean
                bean = mBean;


                if (bean != null) {
                    // read bean.getMoney()
                    beanMoney = bean.getMoney();
                    // read bean.getSaleMoney()
                    beanSaleMoney = bean.getSaleMoney();
                    // read bean.getSaleNum()
                    beanSaleNum = bean.getSaleNum();
                }


                // read Utils.getContentZ(bean.getMoney())
                balanceMoneyText = Utils.getContentZ(beanMoney);
                // read Utils.getContentZ(bean.getSaleMoney())
                collectionMoneyText = Utils.getContentZ(beanSaleMoney);


                // "本月收款" + Utils.getContentZ(bean.getSaleNum())
                collectionPrefix = "本月收款" + Utils.getContentZ(beanSaleNum);


                // "本月收款" + Utils.getContentZ(bean.getSaleNum()) + "笔"
                collectionText = collectionPrefix + "笔";
        }
        // Both summary rows share one listener, so a single handler receives clicks from either
        // row and can distinguish them by the view it is given.
        if ((dirtyFlags & 0x82L) != 0) {
            this.llBalance.setOnClickListener(listener);
            this.llCollection.setOnClickListener(listener);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            // Recycler calls run in a fixed order (adapter, then decoration, then layout manager),
            // each only when its own bit or 0x80 is set.
            com.lanraria.utils.BindingUtils.setRecyclerAdapter(this.recycler, adapter);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            com.lanraria.utils.BindingUtils.addItemDecoration(this.recycler, itemDecoration);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            com.lanraria.utils.BindingUtils.setRecyclerLayoutManager(this.recycler, manager);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            // Load-more and refresh listeners go to the same SmartRefreshLayout under separate
            // bits, so changing one does not reapply the other.
            com.lanraria.utils.BindingUtils.setOnLoadListener(this.smartLayout, onLoadMore);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            com.lanraria.utils.BindingUtils.setOnRefreshListener(this.smartLayout, onRefreshJavaLangObjectNull);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // The three texts are always written together, because all of them derive from the
            // single bean bit.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBalanceMoney, balanceMoneyText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCollection, collectionText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCollectionMoney, collectionMoneyText);
        }
    }

    @NonNull
    public static LayoutFragmentProfitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutFragmentProfitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under the given parent and returns the matching
        // binding, which is cast to this type.
        return (LayoutFragmentProfitBinding) DataBindingUtil.inflate(inflater, R.layout.layout_fragment_profit, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutFragmentProfitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutFragmentProfitBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then goes through bind, so the tag
        // check applies to the new root.
        return bind(inflater.inflate(R.layout.layout_fragment_profit, null, false), bindingComponent);
    }
    @NonNull
    public static LayoutFragmentProfitBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutFragmentProfitBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view that does not carry this layout's root tag. Any other tag, null included,
        // throws a RuntimeException that shows the tag found.
        if (!"layout/layout_fragment_profit_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutFragmentProfitBinding(bindingComponent, view);
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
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
