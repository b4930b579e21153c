/*
 * Binds the revenue-statistics layout's views to public fields and pushes four of its six settable
 * variables onto them. The constructor maps the inflated hierarchy into a 32-slot array, assigns
 * each view field from its slot, and calls invalidateAll so the first bind pass applies
 * everything. The listener, manager, itemDecoration and adapter setters store the value, OR a bit
 * into mDirtyFlags and request a rebind. executeBindings then takes and clears those bits and
 * reapplies only the views whose bit, or the full-rebind bit 0x40, is set. The onRefresh and
 * onLoadMore setters only store their values, and instances come from the static inflate and bind
 * factories, which all end in a tag-checked constructor call.
 */
package com.lanraria.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.androidkun.xtablayout.XTabLayout;
import com.openxu.cview.chart.barchart.BarVerticalChart;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lanraria.R;
import com.lanraria.utils.BindingUtils;

public class FragmentRevenueStatistcsBinding extends android.databinding.ViewDataBinding  {

    /**
     * No sub-layouts are included, so mapBindings receives null for them.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_date, 8);
        sViewsWithIds.put(R.id.tab_layout, 9);
        sViewsWithIds.put(R.id.ll_money, 10);
        sViewsWithIds.put(R.id.tv_title, 11);
        sViewsWithIds.put(R.id.tv_money, 12);
        sViewsWithIds.put(R.id.ll_chart, 13);
        sViewsWithIds.put(R.id.tv_income_type, 14);
        sViewsWithIds.put(R.id.chart1, 15);
        sViewsWithIds.put(R.id.ll_recording, 16);
        sViewsWithIds.put(R.id.tv_Constitute, 17);
        sViewsWithIds.put(R.id.ll_analysis, 18);
        sViewsWithIds.put(R.id.ll_customer, 19);
        sViewsWithIds.put(R.id.tv_all_customer, 20);
        sViewsWithIds.put(R.id.tv_all_customer_last, 21);
        sViewsWithIds.put(R.id.tv_lastmonth_all_customer, 22);
        sViewsWithIds.put(R.id.ic_all_customer, 23);
        sViewsWithIds.put(R.id.tv_old_customer, 24);
        sViewsWithIds.put(R.id.tv_old_customer_last, 25);
        sViewsWithIds.put(R.id.tv_lastmonth_old_customer, 26);
        sViewsWithIds.put(R.id.ic_old_customer, 27);
        sViewsWithIds.put(R.id.tv_new_customer, 28);
        sViewsWithIds.put(R.id.tv_new_customer_last, 29);
        sViewsWithIds.put(R.id.tv_lastmonth_new_customer, 30);
        sViewsWithIds.put(R.id.ic_new_customer, 31);
    }
    @NonNull
    public final BarVerticalChart chart1;
    @NonNull
    public final ImageView icAllCustomer;
    @NonNull
    public final ImageView icNewCustomer;
    @NonNull
    public final ImageView icOldCustomer;
    @NonNull
    public final ImageView ivFansDetail;
    @NonNull
    public final ImageView ivRecording;
    @NonNull
    public final LinearLayout llAnalysis;
    @NonNull
    public final LinearLayout llChart;
    @NonNull
    public final LinearLayout llCustomer;
    @NonNull
    public final LinearLayout llDate;
    @NonNull
    public final LinearLayout llMoney;
    @NonNull
    public final LinearLayout llRecording;
    /**
     * Root LinearLayout from slot 0, kept private because only its tag is touched.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final XTabLayout tabLayout;
    @NonNull
    public final TextView tvAllCustomer;
    @NonNull
    public final TextView tvAllCustomerLast;
    @NonNull
    public final TextView tvConstitute;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvFansDetail;
    @NonNull
    public final TextView tvIncomeType;
    @NonNull
    public final TextView tvLastmonthAllCustomer;
    @NonNull
    public final TextView tvLastmonthNewCustomer;
    @NonNull
    public final TextView tvLastmonthOldCustomer;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvNewCustomer;
    @NonNull
    public final TextView tvNewCustomerLast;
    @NonNull
    public final TextView tvOldCustomer;
    @NonNull
    public final TextView tvOldCustomerLast;
    @NonNull
    public final TextView tvRecording;
    @NonNull
    public final TextView tvTitle;
    // variables
    @Nullable
    private OnRefreshListener mOnRefresh;
    @Nullable
    private View.OnClickListener mListener;
    @Nullable
    private android.support.v7.widget.RecyclerView.LayoutManager mManager;
    @Nullable
    private android.support.v7.widget.RecyclerView.ItemDecoration mItemDecoration;
    @Nullable
    private OnLoadMoreListener mOnLoadMore;
    @Nullable
    private android.support.v7.widget.RecyclerView.Adapter mAdapter;

    /**
     * Wraps an already inflated root; the 0 passed to super is the number of observed local
     * fields, and this binding has none.
     */
    public FragmentRevenueStatistcsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // One walk of the hierarchy fills 32 slots, from sViewsWithIds for id views and from
        // binding tags for slots 0 to 7. Each cast below assumes the layout places that exact view
        // type at that slot, otherwise a ClassCastException is thrown here.
        final Object[] bindings = mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds);
        this.chart1 = (BarVerticalChart) bindings[15];
        this.icAllCustomer = (ImageView) bindings[23];
        this.icNewCustomer = (ImageView) bindings[31];
        this.icOldCustomer = (ImageView) bindings[27];
        this.ivFansDetail = (ImageView) bindings[7];
        // Views found by tag have their tag reset to null once mapped; views found only by id,
        // such as chart1, keep theirs.
        this.ivFansDetail.setTag(null);
        this.ivRecording = (ImageView) bindings[4];
        this.ivRecording.setTag(null);
        this.llAnalysis = (LinearLayout) bindings[18];
        this.llChart = (LinearLayout) bindings[13];
        this.llCustomer = (LinearLayout) bindings[19];
        this.llDate = (LinearLayout) bindings[2];
        this.llDate.setTag(null);
        this.llMoney = (LinearLayout) bindings[10];
        this.llRecording = (LinearLayout) bindings[16];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.recycler = (RecyclerView) bindings[5];
        this.recycler.setTag(null);
        this.tabLayout = (XTabLayout) bindings[9];
        this.tvAllCustomer = (TextView) bindings[20];
        this.tvAllCustomerLast = (TextView) bindings[21];
        this.tvConstitute = (TextView) bindings[17];
        this.tvDate = (TextView) bindings[8];
        this.tvFansDetail = (TextView) bindings[6];
        this.tvFansDetail.setTag(null);
        this.tvIncomeType = (TextView) bindings[14];
        this.tvLastmonthAllCustomer = (TextView) bindings[22];
        this.tvLastmonthNewCustomer = (TextView) bindings[30];
        this.tvLastmonthOldCustomer = (TextView) bindings[26];
        this.tvMoney = (TextView) bindings[12];
        this.tvNewCustomer = (TextView) bindings[28];
        this.tvNewCustomerLast = (TextView) bindings[29];
        this.tvOldCustomer = (TextView) bindings[24];
        this.tvOldCustomerLast = (TextView) bindings[25];
        this.tvRecording = (TextView) bindings[3];
        this.tvRecording.setTag(null);
        this.tvTitle = (TextView) bindings[11];
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks a full rebind, so the first pass applies the listener, adapter, decoration and
        // manager even if no setter was ever called.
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
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (20 == variableId) {
            setOnRefresh((OnRefreshListener) variable);
        }
        else if (14 == variableId) {
            setListener((View.OnClickListener) variable);
        }
        else if (16 == variableId) {
            setManager((android.support.v7.widget.RecyclerView.LayoutManager) variable);
        }
        else if (13 == variableId) {
            setItemDecoration((android.support.v7.widget.RecyclerView.ItemDecoration) variable);
        }
        else if (19 == variableId) {
            setOnLoadMore((OnLoadMoreListener) variable);
        }
        else if (4 == variableId) {
            setAdapter((android.support.v7.widget.RecyclerView.Adapter) variable);
        }
        else {
            return false;
        }
        return true;
    }

    /**
     * Only stores the value for getOnRefresh; unlike setListener it sets no dirty bit and requests
     * no rebind.
     */
    public void setOnRefresh(@Nullable OnRefreshListener onRefresh) {
        this.mOnRefresh = onRefresh;
    }
    @Nullable
    public OnRefreshListener getOnRefresh() {
        return mOnRefresh;
    }
    /**
     * Stores the listener, sets bit 0x2 under the lock, notifies observers of property 14 and
     * schedules a rebind. With only this bit set, the pass sees 0x2 & 0x42 != 0 and reapplies the
     * listener to its five views, while 0x2 & 0x60 is 0, so the adapter is not set again. Null is
     * passed on unchanged.
     */
    public void setListener(@Nullable View.OnClickListener listener) {
        this.mListener = listener;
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
    /**
     * Same pattern with bit 0x4, which makes the next pass hand the manager to
     * BindingUtils.setRecyclerLayoutManager for the recycler.
     */
    public void setManager(@Nullable android.support.v7.widget.RecyclerView.LayoutManager manager) {
        this.mManager = manager;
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
     * Same pattern with bit 0x8, which feeds BindingUtils.addItemDecoration on the next pass.
     */
    public void setItemDecoration(@Nullable android.support.v7.widget.RecyclerView.ItemDecoration itemDecoration) {
        this.mItemDecoration = itemDecoration;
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
     * Like setOnRefresh, this only stores the value for its getter.
     */
    public void setOnLoadMore(@Nullable OnLoadMoreListener onLoadMore) {
        this.mOnLoadMore = onLoadMore;
    }
    @Nullable
    public OnLoadMoreListener getOnLoadMore() {
        return mOnLoadMore;
    }
    /**
     * Same pattern with bit 0x20. Because the bits are ORed, several setters called before one
     * pass are applied together: setAdapter then setManager leaves 0x24, and both the adapter and
     * manager blocks run.
     */
    public void setAdapter(@Nullable android.support.v7.widget.RecyclerView.Adapter adapter) {
        this.mAdapter = adapter;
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags in one locked step. A setter that runs while the views are
        // being updated sets its bit again and requests another rebind, so its change is picked up
        // by a later pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so each block below applies the value seen at the
        // start of the pass.
        final android.view.View.OnClickListener listener = mListener;
        final android.support.v7.widget.RecyclerView.LayoutManager manager = mManager;
        final android.support.v7.widget.RecyclerView.ItemDecoration itemDecoration = mItemDecoration;
        final android.support.v7.widget.RecyclerView.Adapter adapter = mAdapter;

        // 0x42 is the listener bit 0x2 plus the full-rebind bit 0x40.
        if ((dirtyFlags & 0x42L) != 0) {



            this.ivFansDetail.setOnClickListener(listener);
            this.ivRecording.setOnClickListener(listener);
            this.llDate.setOnClickListener(listener);
            this.tvFansDetail.setOnClickListener(listener);
            this.tvRecording.setOnClickListener(listener);
        }
        // 0x60 is the adapter bit 0x20 plus 0x40; within a pass the adapter is applied before the
        // decoration and the manager.
        if ((dirtyFlags & 0x60L) != 0) {



    		BindingUtils.setRecyclerAdapter(this.recycler, adapter);
        }
        // 0x48 is the item decoration bit 0x8 plus 0x40.
        if ((dirtyFlags & 0x48L) != 0) {



    		BindingUtils.addItemDecoration(this.recycler, itemDecoration);
        }
        // 0x44 is the layout manager bit 0x4 plus 0x40.
        if ((dirtyFlags & 0x44L) != 0) {



    		BindingUtils.setRecyclerLayoutManager(this.recycler, manager);
        }
    }

    @NonNull
    public static FragmentRevenueStatistcsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRevenueStatistcsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentRevenueStatistcsBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_revenue_statistcs, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentRevenueStatistcsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRevenueStatistcsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_revenue_statistcs, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentRevenueStatistcsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRevenueStatistcsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/fragment_revenue_statistcs_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentRevenueStatistcsBinding(bindingComponent, view);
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
}
