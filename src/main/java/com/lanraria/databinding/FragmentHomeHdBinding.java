/*
 * Ties the fragment_home_hd layout's views to seven bindable values: a refresh listener, a
 * load-more listener, one click listener, a layout manager, an item decoration and an adapter for
 * the recycler view, and an HdHomeBean whose money, sale money and vip count fill three text
 * views. Each setter stores its value, ORs one bit into mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the object's lock. It then reapplies
 * only the views whose own bit, or the 0x80 everything bit, is set. The static inflate and bind
 * methods build instances, and bind first checks the root's layout tag.
 */
package com.lanraria.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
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
import android.widget.TextView;

import com.androidkun.xtablayout.XTabLayout;
import com.github.florent37.arclayout.ArcLayout;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lanraria.R;
import com.lanraria.bean.javabean.HdHomeBean;
import com.lanraria.utils.BindingUtils;
import com.lanraria.utils.Utils;
import com.lanraria.wight.BetterGesturesRecyclerView;

import org.raphets.roundimageview.RoundImageView;

/**
 * Views that own a binding slot are public final fields typed to their widget; mboundView0 and
 * mboundView23 are private and are only used to clear their tags in the constructor.
 */
public class FragmentHomeHdBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression get fixed slots 27 to 37, after the tagged
     * slots 0 to 26, so mapBindings can place every view in one 38-slot array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.diagonalLayout, 27);
        sViewsWithIds.put(R.id.tv_month_sale_des, 28);
        sViewsWithIds.put(R.id.ll_three_item, 29);
        sViewsWithIds.put(R.id.recycler_hd, 30);
        sViewsWithIds.put(R.id.ll_no_my_activity, 31);
        sViewsWithIds.put(R.id.tab_layout, 32);
        sViewsWithIds.put(R.id.rl_hd_shop, 33);
        sViewsWithIds.put(R.id.ll_no_my_activity_template, 34);
        sViewsWithIds.put(R.id.recycler_type, 35);
        sViewsWithIds.put(R.id.ll_fxs, 36);
        sViewsWithIds.put(R.id.recycler_coupons, 37);
    }

    /**
     * One bit per variable: 0x1 onRefresh, 0x2 listener, 0x4 manager, 0x8 itemDecoration, 0x10
     * onLoadMore, 0x20 adapter, 0x40 hdBean, plus 0x80 meaning rebind everything. Starting at -1
     * sets every bit until the constructor's invalidateAll narrows it to 0x80.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final ArcLayout diagonalLayout;
    @NonNull
    public final RoundImageView ivHome;
    @NonNull
    public final ImageView ivMore;
    @NonNull
    public final ImageView ivSet;
    @NonNull
    public final ImageView ivShopnameIcon;
    @NonNull
    public final LinearLayout llAccountBalance;
    @NonNull
    public final LinearLayout llFxs;
    @NonNull
    public final LinearLayout llMonthSale;
    @NonNull
    public final LinearLayout llNoMyActivity;
    @NonNull
    public final LinearLayout llNoMyActivityTemplate;
    @NonNull
    public final LinearLayout llRecommend;
    @NonNull
    public final LinearLayout llScanner;
    @NonNull
    public final LinearLayout llShopManage;
    @NonNull
    public final LinearLayout llThreeItem;
    @NonNull
    public final LinearLayout llTotalFans;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView23;
    @NonNull
    public final BetterGesturesRecyclerView recycler;
    @NonNull
    public final BetterGesturesRecyclerView recyclerCoupons;
    @NonNull
    public final RecyclerView recyclerHd;
    @NonNull
    public final RecyclerView recyclerType;
    @NonNull
    public final RLinearLayout rlDpfx;
    @NonNull
    public final RelativeLayout rlHdShop;
    @NonNull
    public final RLinearLayout rllHd;
    @NonNull
    public final RLinearLayout rllHylb;
    @NonNull
    public final RLinearLayout rllNoOpenUltimate;
    @NonNull
    public final RTextView rtvCreateActivity;
    @NonNull
    public final SmartRefreshLayout smartLayout;
    @NonNull
    public final XTabLayout tabLayout;
    @NonNull
    public final TextView tvAccountBalance;
    @NonNull
    public final TextView tvAccountBalanceDes;
    @NonNull
    public final TextView tvMonthSale;
    @NonNull
    public final TextView tvMonthSaleDes;
    @NonNull
    public final TextView tvMore;
    @NonNull
    public final TextView tvShopname;
    @NonNull
    public final TextView tvTotalFans;
    @NonNull
    public final TextView tvTotalFansDes;
    @NonNull
    public final RTextView tvYh;
    /**
     * Bound variables, all nullable; each executeBindings pass reads them once into locals.
     */
    @Nullable
    private OnRefreshListener mOnRefresh;
    @Nullable
    private View.OnClickListener mListener;
    @Nullable
    private RecyclerView.LayoutManager mManager;
    @Nullable
    private RecyclerView.ItemDecoration mItemDecoration;
    @Nullable
    private OnLoadMoreListener mOnLoadMore;
    @Nullable
    private RecyclerView.Adapter mAdapter;
    @Nullable
    private HdHomeBean mHdBean;

    public FragmentHomeHdBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // One pass over root fills 38 slots: tagged views land at their tag index, and id-only
        // views land at the index given by sViewsWithIds; the lines below cast each slot to its
        // widget type.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds);
        this.diagonalLayout = (ArcLayout) bindings[27];
        this.ivHome = (RoundImageView) bindings[1];
        // Only views that carried a binding tag get setTag(null); views found through
        // sViewsWithIds, like diagonalLayout and tabLayout, are left as they are.
        this.ivHome.setTag(null);
        this.ivMore = (ImageView) bindings[24];
        this.ivMore.setTag(null);
        this.ivSet = (ImageView) bindings[4];
        this.ivSet.setTag(null);
        this.ivShopnameIcon = (ImageView) bindings[3];
        this.ivShopnameIcon.setTag(null);
        this.llAccountBalance = (LinearLayout) bindings[12];
        this.llAccountBalance.setTag(null);
        this.llFxs = (LinearLayout) bindings[36];
        this.llMonthSale = (LinearLayout) bindings[10];
        this.llMonthSale.setTag(null);
        this.llNoMyActivity = (LinearLayout) bindings[31];
        this.llNoMyActivityTemplate = (LinearLayout) bindings[34];
        this.llRecommend = (LinearLayout) bindings[17];
        this.llRecommend.setTag(null);
        this.llScanner = (LinearLayout) bindings[16];
        this.llScanner.setTag(null);
        this.llShopManage = (LinearLayout) bindings[15];
        this.llShopManage.setTag(null);
        this.llThreeItem = (LinearLayout) bindings[29];
        this.llTotalFans = (LinearLayout) bindings[8];
        this.llTotalFans.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView23 = (LinearLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.recycler = (BetterGesturesRecyclerView) bindings[25];
        this.recycler.setTag(null);
        this.recyclerCoupons = (BetterGesturesRecyclerView) bindings[37];
        this.recyclerHd = (RecyclerView) bindings[30];
        this.recyclerType = (RecyclerView) bindings[35];
        this.rlDpfx = (RLinearLayout) bindings[19];
        this.rlDpfx.setTag(null);
        this.rlHdShop = (RelativeLayout) bindings[33];
        this.rllHd = (RLinearLayout) bindings[20];
        this.rllHd.setTag(null);
        this.rllHylb = (RLinearLayout) bindings[18];
        this.rllHylb.setTag(null);
        this.rllNoOpenUltimate = (RLinearLayout) bindings[14];
        this.rllNoOpenUltimate.setTag(null);
        this.rtvCreateActivity = (RTextView) bindings[22];
        this.rtvCreateActivity.setTag(null);
        this.smartLayout = (SmartRefreshLayout) bindings[5];
        this.smartLayout.setTag(null);
        this.tabLayout = (XTabLayout) bindings[32];
        this.tvAccountBalance = (TextView) bindings[13];
        this.tvAccountBalance.setTag(null);
        this.tvAccountBalanceDes = (TextView) bindings[7];
        this.tvAccountBalanceDes.setTag(null);
        this.tvMonthSale = (TextView) bindings[11];
        this.tvMonthSale.setTag(null);
        this.tvMonthSaleDes = (TextView) bindings[28];
        this.tvMore = (TextView) bindings[21];
        this.tvMore.setTag(null);
        this.tvShopname = (TextView) bindings[2];
        this.tvShopname.setTag(null);
        this.tvTotalFans = (TextView) bindings[9];
        this.tvTotalFans.setTag(null);
        this.tvTotalFansDes = (TextView) bindings[6];
        this.tvTotalFansDes.setTag(null);
        this.tvYh = (RTextView) bindings[26];
        this.tvYh.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can later find it from that
        // view.
        setRootTag(root);
        // Marks everything dirty, so the first pass applies all seven variables even if none is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing into them; every block in executeBindings tests
            // a mask that includes 0x80, so this single bit reruns them all.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from a setter or invalidateAll until the next executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Routes a variable id to its typed setter, using the same id that setter passes to
        // notifyPropertyChanged. Any other id changes nothing and returns false, and a value of
        // the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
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
        } else if (12 == variableId) {
            setHdBean((HdHomeBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Every setter keeps the same order: store the field, set its dirty bit under the lock, notify
     * the property id, then request a rebind, so the new value is in place before any pass reads
     * it.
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

    /**
     * Bit 0x40 is read only by the two text blocks. For example, flags 0x40 masked with 0xc0 give
     * 0x40, so the three amounts refresh while the listeners and recycler settings are skipped.
     */
    public void setHdBean(@Nullable HdHomeBean HdBean) {
        this.mHdBean = HdBean;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Nullable
    public HdHomeBean getHdBean() {
        return mHdBean;
    }

    /**
     * The constructor passes 0 observable fields to super, so no field change ever needs handling.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags together under the lock means a setter that runs during
        // this pass sets a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String moneySale = null;
        java.lang.String vipNum = null;
        java.lang.String money = null;
        // Copying the fields to locals once gives every view in this pass the same values.
        OnRefreshListener onRefresh = mOnRefresh;
        View.OnClickListener hdClickListener = mListener;
        RecyclerView.LayoutManager manager = mManager;
        RecyclerView.ItemDecoration itemDecoration = mItemDecoration;
        OnLoadMoreListener onLoadMore = mOnLoadMore;
        RecyclerView.Adapter adapter = mAdapter;
        HdHomeBean hdBean = mHdBean;

        // 0xc0 is hdBean's 0x40 plus the 0x80 everything bit. The strings are computed here and
        // applied to the TextViews in the last block.
        if ((dirtyFlags & 0xc0L) != 0) {

            // With a null bean the three strings stay null but still pass through Utils.getContent
            // below.
            if (hdBean != null) {
                // read hdBean.money
                money = hdBean.getMoney();
                // read hdBean.saleMoney
                moneySale = hdBean.getSaleMoney();
                // read hdBean.vipCount
                vipNum = hdBean.getVipCount();
            }

            money = Utils.getContent(money);
            moneySale = Utils.getContent(moneySale);
            vipNum = Utils.getContent(vipNum);
        }
        // A single listener, rebound on 0x2 or 0x80, is shared by all twenty clickable views, so
        // the handler tells them apart by the View it receives.
        if ((dirtyFlags & 0x82L) != 0) {

            this.ivHome.setOnClickListener(hdClickListener);
            this.ivMore.setOnClickListener(hdClickListener);
            this.ivSet.setOnClickListener(hdClickListener);
            this.ivShopnameIcon.setOnClickListener(hdClickListener);
            this.llAccountBalance.setOnClickListener(hdClickListener);
            this.llMonthSale.setOnClickListener(hdClickListener);
            this.llRecommend.setOnClickListener(hdClickListener);
            this.llScanner.setOnClickListener(hdClickListener);
            this.llShopManage.setOnClickListener(hdClickListener);
            this.llTotalFans.setOnClickListener(hdClickListener);
            this.rlDpfx.setOnClickListener(hdClickListener);
            this.rllHd.setOnClickListener(hdClickListener);
            this.rllHylb.setOnClickListener(hdClickListener);
            this.rllNoOpenUltimate.setOnClickListener(hdClickListener);
            this.rtvCreateActivity.setOnClickListener(hdClickListener);
            this.tvAccountBalanceDes.setOnClickListener(hdClickListener);
            this.tvMore.setOnClickListener(hdClickListener);
            this.tvShopname.setOnClickListener(hdClickListener);
            this.tvTotalFansDes.setOnClickListener(hdClickListener);
            this.tvYh.setOnClickListener(hdClickListener);
        }
        // Adapter, decoration and layout manager each have their own bit, so changing one does not
        // reapply the others. For example, setAdapter leaves 0x20, and 0x20 & 0xa0 = 0x20 while
        // 0x20 & 0x88 = 0. On a full pass they are applied in the order adapter, decoration,
        // manager.
        if ((dirtyFlags & 0xa0L) != 0) {

            BindingUtils.setRecyclerAdapter(this.recycler, adapter);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            BindingUtils.addItemDecoration(this.recycler, itemDecoration);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            BindingUtils.setRecyclerLayoutManager(this.recycler, manager);
        }
        // The two SmartRefreshLayout listeners are reapplied only when their own bit (0x10 for
        // load-more, 0x1 for refresh) or 0x80 is set.
        if ((dirtyFlags & 0x90L) != 0) {

            BindingUtils.setOnLoadListener(this.smartLayout, onLoadMore);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            BindingUtils.setOnRefreshListener(this.smartLayout, onRefresh);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // tvAccountBalance, tvMonthSale and tvTotalFans receive money, saleMoney and vipCount,
            // in that order, from the strings built in the first block.
            TextViewBindingAdapter.setText(this.tvAccountBalance, money);
            TextViewBindingAdapter.setText(this.tvMonthSale, moneySale);
            TextViewBindingAdapter.setText(this.tvTotalFans, vipNum);
        }
    }

    @NonNull
    public static FragmentHomeHdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeHdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding for its root; the view is
        // attached to root only when attachToRoot is true.
        return DataBindingUtil.<FragmentHomeHdBinding>inflate(inflater, R.layout.fragment_home_hd, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentHomeHdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeHdBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind, so the layout tag
        // check still applies.
        return bind(inflater.inflate(R.layout.fragment_home_hd, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentHomeHdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeHdBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/fragment_home_hd_0. A view inflated from any other
        // layout fails here with a RuntimeException that shows the tag it found.
        if (!"layout/fragment_home_hd_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentHomeHdBinding(bindingComponent, view);
    }
}
