/*
 * Connects the views of the fragment_home layout to seven nullable variables: a refresh listener,
 * a click listener, a layout manager, an item decoration, a load-more listener, an adapter and an
 * HdHomeBean. Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings then copies and clears those bits under the lock and reapplies only the view
 * groups whose mask matches. The constructor maps the inflated hierarchy into typed fields and
 * calls invalidateAll, so the first pass applies every group. The static inflate and bind
 * factories create instances, and bind checks the root view's tag first.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.github.florent37.arclayout.ArcLayout;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lanraria.R;
import com.lanraria.bean.javabean.HdHomeBean;
import com.lanraria.utils.Utils;
import com.lanraria.wight.BetterGesturesRecyclerView;

import org.raphets.roundimageview.RoundImageView;

public class FragmentHomeBinding extends ViewDataBinding {

    /**
     * Null tells mapBindings that this layout brings in no included layouts, so every slot holds a
     * plain view.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds id-to-slot pairs for views that are located only by their resource id. These get slots
     * 30 to 51. Slots 0 to 29 hold tagged views, and the constructor clears the tag on each of
     * those.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // A slot number here must match the index the constructor reads from the bindings array.
        // If the two drift apart, the cast of that element fails or picks up the wrong view.
        sViewsWithIds.put(R.id.iv_set, 30);
        sViewsWithIds.put(R.id.tv_msg_news_num, 31);
        sViewsWithIds.put(R.id.diagonalLayout, 32);
        sViewsWithIds.put(R.id.framelayout, 33);
        sViewsWithIds.put(R.id.tv_month_sale_des, 34);
        sViewsWithIds.put(R.id.ll_three_item, 35);
        sViewsWithIds.put(R.id.im1, 36);
        sViewsWithIds.put(R.id.t1, 37);
        sViewsWithIds.put(R.id.im2, 38);
        sViewsWithIds.put(R.id.t2, 39);
        sViewsWithIds.put(R.id.im3, 40);
        sViewsWithIds.put(R.id.t3, 41);
        sViewsWithIds.put(R.id.im4, 42);
        sViewsWithIds.put(R.id.t4, 43);
        sViewsWithIds.put(R.id.recycler_hd, 44);
        sViewsWithIds.put(R.id.ll_no_my_activity, 45);
        sViewsWithIds.put(R.id.rl_hd_shop, 46);
        sViewsWithIds.put(R.id.ll_no_my_activity_template, 47);
        sViewsWithIds.put(R.id.viewFlipper, 48);
        sViewsWithIds.put(R.id.tv_fans_des, 49);
        sViewsWithIds.put(R.id.ll_fxs, 50);
        sViewsWithIds.put(R.id.recycler_coupons, 51);
    }

    /**
     * Each view field is assigned once in the constructor by casting its slot. A view of a
     * different type in the layout would throw ClassCastException at construction.
     */
    public final ArcLayout diagonalLayout;
    public final FrameLayout framelayout;
    public final RelativeLayout framelayoutImage;
    public final ImageView im1;
    public final ImageView im2;
    public final ImageView im3;
    public final ImageView im4;
    public final RoundImageView ivHome;
    public final ImageView ivSet;
    public final ImageView ivShopnameIcon;
    public final LinearLayout llAccountBalance;
    public final LinearLayout llFxs;
    public final LinearLayout llMainFans;
    public final LinearLayout llMainOrder;
    public final LinearLayout llMainScan;
    public final LinearLayout llMainShop;
    public final LinearLayout llMonthSale;
    public final LinearLayout llMyfans;
    public final LinearLayout llNoMyActivity;
    public final LinearLayout llNoMyActivityTemplate;
    public final LinearLayout llShorMsgSend;
    public final LinearLayout llThreeItem;
    public final LinearLayout llTotalFans;
    /**
     * Slot 0 is the root view that was passed in, so it is kept privately rather than exposed like
     * the other views.
     */
    private final LinearLayout mboundView0;
    public final BetterGesturesRecyclerView recycler;
    public final BetterGesturesRecyclerView recyclerCoupons;
    public final RecyclerView recyclerHd;
    public final RelativeLayout rlHdShop;
    public final RelativeLayout rlMsg;
    public final LinearLayout rllNoOpenUltimate;
    public final RRelativeLayout rrlDpfx;
    public final RRelativeLayout rrlHyfl;
    public final RRelativeLayout rrlHylb;
    public final RRelativeLayout rrlMoreActivity;
    public final RTextView rtvCreateActivity;
    public final RTextView rtvMore;
    public final SmartRefreshLayout smartLayout;
    public final TextView t1;
    public final TextView t2;
    public final TextView t3;
    public final TextView t4;
    public final TextView tvAccountBalance;
    public final TextView tvAccountBalanceDes;
    public final TextView tvFansDes;
    public final TextView tvMonthSale;
    public final TextView tvMonthSaleDes;
    public final RTextView tvMore;
    public final RTextView tvMsgNewsNum;
    public final TextView tvShopname;
    public final TextView tvTotalFans;
    public final TextView tvTotalFansDes;
    public final ViewFlipper viewFlipper;
    // variables
    @Nullable
    private OnRefreshListener mOnRefresh;
    /**
     * All seven variables start null and stay null until their setter runs. executeBindings passes
     * a null straight to the view or helper it drives.
     */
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
    /**
     * This bean is the only source of the three text values, which are money, sale money and vip
     * count.
     */
    @Nullable
    private HdHomeBean mHdBean;
    /**
     * Starting at -1 sets every bit, but the constructor's invalidateAll replaces it with 0x80
     * before any pass runs. Bits 0 to 6 track the seven variables, and bit 7 forces every group to
     * run.
     */
    private long mDirtyFlags = -1L;
    public FragmentHomeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means no observable fields are tracked, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0);
        // Fills a 52-entry array with indices 0 through 51. Tagged views land at their tag index
        // and id-mapped views land at the slots from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds);
        this.diagonalLayout = (ArcLayout) bindings[32];
        this.framelayout = (FrameLayout) bindings[33];
        this.framelayoutImage = (RelativeLayout) bindings[27];
        // The tag was only needed to find this view during mapBindings. Clearing it also means a
        // later bind call on the same root fails the tag check in bind.
        this.framelayoutImage.setTag(null);
        this.im1 = (ImageView) bindings[36];
        this.im2 = (ImageView) bindings[38];
        this.im3 = (ImageView) bindings[40];
        this.im4 = (ImageView) bindings[42];
        this.ivHome = (RoundImageView) bindings[1];
        this.ivHome.setTag(null);
        this.ivSet = (ImageView) bindings[30];
        this.ivShopnameIcon = (ImageView) bindings[3];
        this.ivShopnameIcon.setTag(null);
        this.llAccountBalance = (LinearLayout) bindings[8];
        this.llAccountBalance.setTag(null);
        this.llFxs = (LinearLayout) bindings[50];
        this.llMainFans = (LinearLayout) bindings[16];
        this.llMainFans.setTag(null);
        this.llMainOrder = (LinearLayout) bindings[15];
        this.llMainOrder.setTag(null);
        this.llMainScan = (LinearLayout) bindings[14];
        this.llMainScan.setTag(null);
        this.llMainShop = (LinearLayout) bindings[17];
        this.llMainShop.setTag(null);
        this.llMonthSale = (LinearLayout) bindings[6];
        this.llMonthSale.setTag(null);
        this.llMyfans = (LinearLayout) bindings[29];
        this.llMyfans.setTag(null);
        this.llNoMyActivity = (LinearLayout) bindings[45];
        this.llNoMyActivityTemplate = (LinearLayout) bindings[47];
        this.llShorMsgSend = (LinearLayout) bindings[28];
        this.llShorMsgSend.setTag(null);
        this.llThreeItem = (LinearLayout) bindings[35];
        this.llTotalFans = (LinearLayout) bindings[10];
        this.llTotalFans.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recycler = (BetterGesturesRecyclerView) bindings[26];
        this.recycler.setTag(null);
        this.recyclerCoupons = (BetterGesturesRecyclerView) bindings[51];
        this.recyclerHd = (RecyclerView) bindings[44];
        this.rlHdShop = (RelativeLayout) bindings[46];
        this.rlMsg = (RelativeLayout) bindings[4];
        this.rlMsg.setTag(null);
        this.rllNoOpenUltimate = (LinearLayout) bindings[18];
        this.rllNoOpenUltimate.setTag(null);
        this.rrlDpfx = (RRelativeLayout) bindings[20];
        this.rrlDpfx.setTag(null);
        this.rrlHyfl = (RRelativeLayout) bindings[21];
        this.rrlHyfl.setTag(null);
        this.rrlHylb = (RRelativeLayout) bindings[19];
        this.rrlHylb.setTag(null);
        this.rrlMoreActivity = (RRelativeLayout) bindings[22];
        this.rrlMoreActivity.setTag(null);
        this.rtvCreateActivity = (RTextView) bindings[24];
        this.rtvCreateActivity.setTag(null);
        this.rtvMore = (RTextView) bindings[25];
        this.rtvMore.setTag(null);
        this.smartLayout = (SmartRefreshLayout) bindings[5];
        this.smartLayout.setTag(null);
        this.t1 = (TextView) bindings[37];
        this.t2 = (TextView) bindings[39];
        this.t3 = (TextView) bindings[41];
        this.t4 = (TextView) bindings[43];
        this.tvAccountBalance = (TextView) bindings[9];
        this.tvAccountBalance.setTag(null);
        this.tvAccountBalanceDes = (TextView) bindings[12];
        this.tvAccountBalanceDes.setTag(null);
        this.tvFansDes = (TextView) bindings[49];
        this.tvMonthSale = (TextView) bindings[7];
        this.tvMonthSale.setTag(null);
        this.tvMonthSaleDes = (TextView) bindings[34];
        this.tvMore = (RTextView) bindings[23];
        this.tvMore.setTag(null);
        this.tvMsgNewsNum = (RTextView) bindings[31];
        this.tvShopname = (TextView) bindings[2];
        this.tvShopname.setTag(null);
        this.tvTotalFans = (TextView) bindings[11];
        this.tvTotalFans.setTag(null);
        this.tvTotalFansDes = (TextView) bindings[13];
        this.tvTotalFansDes.setTag(null);
        this.viewFlipper = (ViewFlipper) bindings[48];
        // Stores this binding on the root view so the data binding library can look it up from
        // that view later.
        setRootTag(root);
        // Sets bit 7, and every mask in executeBindings includes 0x80. The first pass therefore
        // pushes all seven variables, nulls included, onto the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops any pending bits. Nothing is lost because
                // 0x80 alone triggers every group.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether a single variable or the full invalidate, counts as pending. No
            // child bindings are consulted.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a generic variable id to its typed setter. A value of the wrong type throws
        // ClassCastException from the cast. An unknown id changes nothing and returns false, so
        // callers can tell the variable is not part of this layout.
        if (20 == variableId) {
            setOnRefresh((OnRefreshListener) variable);
        }
        else if (14 == variableId) {
            setListener((View.OnClickListener) variable);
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
        else if (12 == variableId) {
            setHdBean((HdHomeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Writes the field, then sets bit 0x1 under the lock. It fires property id 20, the same id
     * setVariable routes here, and schedules executeBindings instead of touching the views
     * directly.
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
    /**
     * Sets bit 0x2. The next pass then reassigns the click handler on all twenty-four clickable
     * views at once.
     */
    public void setListener(@Nullable View.OnClickListener Listener) {
        this.mListener = Listener;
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
     * Sets bit 0x4, which reruns only the layout-manager step for recycler.
     */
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
     * Sets bit 0x8. Only the decoration step reruns, so setting a different variable never adds
     * the decoration to recycler again.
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
    /**
     * Sets bit 0x10, which rewires only the load-more callback on smartLayout.
     */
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
     * Sets bit 0x20. For example, after this call alone the flags are 0x20, which matches the
     * adapter mask 0xa0 but none of 0x88, 0x84, 0x90, 0x81, 0x82 or 0xc0. Only the adapter is
     * reapplied.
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
    /**
     * Sets bit 0x40, which makes the next pass recompute and rewrite the three summary texts.
     */
    public void setHdBean(@Nullable HdHomeBean HdBean) {
        this.mHdBean = HdBean;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Nullable
    public HdHomeBean getHdBean() {
        return mHdBean;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing in one locked step means a setter running during this pass sets
            // bits for the next pass rather than having them cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals capture each field once, so every group in this pass works from the same values.
        OnRefreshListener onRefresh = mOnRefresh;
        View.OnClickListener listener = mListener;
        RecyclerView.LayoutManager manager = mManager;
        RecyclerView.ItemDecoration itemDecoration = mItemDecoration;
        OnLoadMoreListener onLoadMore = mOnLoadMore;
        RecyclerView.Adapter adapter = mAdapter;
        HdHomeBean hdBean = mHdBean;
        String hdBeanMoney = null;
        java.lang.String hdBeanSaleMoney = null;
        java.lang.String hdBeanVipCount = null;
        java.lang.String vipCountContent = null;
        java.lang.String moneyContent = null;
        java.lang.String saleMoneyContent = null;

        // 0xc0 is bit 6 (hdBean) or bit 7 (invalidate all). Only then are the three strings worth
        // recomputing.
        if ((dirtyFlags & 0xc0L) != 0) {
		
        // With a null bean the three raw strings stay null, and Utils.getContent is still called
        // on each null.
        if (hdBean != null) {
            // read hdBean.money
            hdBeanMoney = hdBean.getMoney();
            // read hdBean.saleMoney
            hdBeanSaleMoney = hdBean.getSaleMoney();
            // read hdBean.vipCount
            hdBeanVipCount = hdBean.getVipCount();
        }
		// read Utils.getContent(hdBean.money)
        moneyContent = Utils.getContent(hdBeanMoney);
        // read Utils.getContent(hdBean.saleMoney)
        saleMoneyContent = Utils.getContent(hdBeanSaleMoney);
        // read Utils.getContent(hdBean.vipCount)
        vipCountContent = Utils.getContent(hdBeanVipCount);
        }
        // 0x82 is bit 1 (listener) or bit 7. One shared listener serves every clickable view, so
        // its handler must tell them apart by the view it receives. A null listener leaves these
        // views with no click handler.
        if ((dirtyFlags & 0x82L) != 0) {

            this.framelayoutImage.setOnClickListener(listener);
            this.ivHome.setOnClickListener(listener);
            this.ivShopnameIcon.setOnClickListener(listener);
            this.llAccountBalance.setOnClickListener(listener);
            this.llMainFans.setOnClickListener(listener);
            this.llMainOrder.setOnClickListener(listener);
            this.llMainScan.setOnClickListener(listener);
            this.llMainShop.setOnClickListener(listener);
            this.llMonthSale.setOnClickListener(listener);
            this.llMyfans.setOnClickListener(listener);
            this.llShorMsgSend.setOnClickListener(listener);
            this.llTotalFans.setOnClickListener(listener);
            this.rlMsg.setOnClickListener(listener);
            this.rllNoOpenUltimate.setOnClickListener(listener);
            this.rrlDpfx.setOnClickListener(listener);
            this.rrlHyfl.setOnClickListener(listener);
            this.rrlHylb.setOnClickListener(listener);
            this.rrlMoreActivity.setOnClickListener(listener);
            this.rtvCreateActivity.setOnClickListener(listener);
            this.rtvMore.setOnClickListener(listener);
            this.tvAccountBalanceDes.setOnClickListener(listener);
            this.tvMore.setOnClickListener(listener);
            this.tvShopname.setOnClickListener(listener);
            this.tvTotalFansDes.setOnClickListener(listener);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

			// Runs for bit 5 or bit 7. Within one pass the adapter is handed to recycler before
			// the decoration and the layout manager.
			com.lanraria.utils.BindingUtils.setRecyclerAdapter(this.recycler, adapter);
        }
        if ((dirtyFlags & 0x88L) != 0) {

			// Runs for bit 3 or bit 7, so the first pass hands over the current decoration even
			// when it is null.
			com.lanraria.utils.BindingUtils.addItemDecoration(this.recycler, itemDecoration);
        }
        if ((dirtyFlags & 0x84L) != 0) {

			// Runs for bit 2 or bit 7 and passes the manager to the helper unchanged, null
			// included.
			com.lanraria.utils.BindingUtils.setRecyclerLayoutManager(this.recycler, manager);
        }
        if ((dirtyFlags & 0x90L) != 0) {

			// 0x90 is bit 4 or bit 7, so only setOnLoadMore or a full invalidate reaches
			// smartLayout's load-more wiring.
			com.lanraria.utils.BindingUtils.setOnLoadListener(this.smartLayout, onLoadMore);
        }
        if ((dirtyFlags & 0x81L) != 0) {

			// 0x81 is bit 0 or bit 7, so only setOnRefresh or a full invalidate reaches the
			// refresh wiring.
			com.lanraria.utils.BindingUtils.setOnRefreshListener(this.smartLayout, onRefresh);
        }
        // Uses the same mask as the computing block above, so the three content strings are always
        // assigned before they are written here.
        if ((dirtyFlags & 0xc0L) != 0) {

			android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccountBalance, moneyContent);
			android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMonthSale, saleMoneyContent);
			android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalFans, vipCountContent);
        }
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent. The layout is inflated under root, and it is
        // attached only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate R.layout.fragment_home and build the binding. The cast
        // assumes that layout maps to this class.
        return (FragmentHomeBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_home, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and sends the result through bind, so the root tag check applies
        // here too.
        return bind(inflater.inflate(R.layout.fragment_home, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentHomeBinding bind(@NonNull View view) {
        // Binds a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHomeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root that still carries the fragment_home tag is accepted. A root from another
        // layout fails, and so does one already bound by this class, since the constructor cleared
        // its tag. Either case throws RuntimeException.
        if (!"layout/fragment_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentHomeBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind. Updates
        // come only through the setters or setVariable.
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): onRefresh
        flag 1 (0x2L): listener
        flag 2 (0x4L): manager
        flag 3 (0x8L): itemDecoration
        flag 4 (0x10L): onLoadMore
        flag 5 (0x20L): adapter
        flag 6 (0x40L): hdBean
        flag 7 (0x80L): null
    flag mapping end*/
}
