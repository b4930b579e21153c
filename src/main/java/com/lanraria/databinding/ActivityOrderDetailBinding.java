/*
 * Fills an order-detail screen from an OrderDetailBean and wires its RecyclerView and two copy
 * buttons. Five setters (listener, layout manager, item decoration, adapter, bean) each store a
 * value, set one bit in mDirtyFlags and request a rebind. executeBindings later snapshots and
 * clears the mask and formats bean fields into strings through Utils. It pushes each group of
 * values to its views only when that group's bit or the full-rebind bit 0x20 is set. The
 * constructor maps 41 views, but only slots 0-14 are touched by binding logic; the rest are just
 * located for the screen's own code.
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
import android.widget.TextView;

import com.lanraria.R;
import com.lanraria.bean.Profit.OrderDetailBean;
import com.lanraria.utils.BindingUtils;
import com.lanraria.utils.Utils;

public class ActivityOrderDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ImageView img;
    @NonNull
    public final ImageView ivImg;
    @NonNull
    public final ImageView ivStatus;
    @NonNull
    public final LinearLayout llActivities;
    @NonNull
    public final LinearLayout llBillType;
    @NonNull
    public final LinearLayout llCommission;
    @NonNull
    public final LinearLayout llCouponDeduction;
    @NonNull
    public final LinearLayout llGiveMoney;
    @NonNull
    public final LinearLayout llMemberBalanceDeduction;
    @NonNull
    public final LinearLayout llMemberRebate;
    @NonNull
    public final LinearLayout llMoney;
    @NonNull
    public final LinearLayout llNoDiscountMoney;
    @NonNull
    public final LinearLayout llOrderInformation;
    @NonNull
    public final LinearLayout llRecommender;
    @NonNull
    public final LinearLayout llStatus;
    @NonNull
    public final LinearLayout llUserDetail;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final TextView tvActivityDj;
    @NonNull
    public final TextView tvActivityName;
    @NonNull
    public final TextView tvActivityTypeName;
    @NonNull
    public final TextView tvActivityYfk;
    @NonNull
    public final TextView tvBillDate;
    @NonNull
    public final TextView tvBillType;
    @NonNull
    public final TextView tvBillno;
    @NonNull
    public final TextView tvCommission;
    @NonNull
    public final TextView tvConsumptionMoney;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvCopyBillno;
    @NonNull
    public final TextView tvCopyName;
    @NonNull
    public final TextView tvDiscountMoney;
    @NonNull
    public final TextView tvGiveMoney;
    @NonNull
    public final TextView tvMemberBalanceDeduction;
    @NonNull
    public final TextView tvMemberRebateMoney;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvMoneyTypeDes;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvNoDiscountMoney;
    @NonNull
    public final TextView tvPayType;
    @NonNull
    public final TextView tvRecommend;
    @NonNull
    public final TextView tvStatus;
    /**
     * Each variable field below is read only at the start of executeBindings, so a value set
     * between passes shows up on the next pass.
     */
    @Nullable
    private View.OnClickListener mListener;
    @Nullable
    private OrderDetailBean mBean;
    @Nullable
    private RecyclerView.LayoutManager mManager;
    @Nullable
    private RecyclerView.ItemDecoration mItemDecoration;
    @Nullable
    private RecyclerView.Adapter mAdapter;
    /**
     * Bits: 0x1 listener, 0x2 manager, 0x4 item decoration, 0x8 adapter, 0x10 bean, 0x20 full
     * rebind. It starts at -1 until the constructor's invalidateAll sets it to 0x20.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.ll_status, 15);
        sViewsWithIds.put(R.id.iv_status, 16);
        sViewsWithIds.put(R.id.tv_status, 17);
        sViewsWithIds.put(R.id.tv_content, 18);
        sViewsWithIds.put(R.id.ll_money, 19);
        sViewsWithIds.put(R.id.tv_money_type_des, 20);
        sViewsWithIds.put(R.id.ll_no_discount_money, 21);
        sViewsWithIds.put(R.id.ll_coupon_deduction, 22);
        sViewsWithIds.put(R.id.ll_member_balance_deduction, 23);
        sViewsWithIds.put(R.id.tv_member_balance_deduction, 24);
        sViewsWithIds.put(R.id.ll_give_money, 25);
        sViewsWithIds.put(R.id.tv_give_money, 26);
        sViewsWithIds.put(R.id.ll_activities, 27);
        sViewsWithIds.put(R.id.img, 28);
        sViewsWithIds.put(R.id.tv_activity_name, 29);
        sViewsWithIds.put(R.id.tv_activity_type_name, 30);
        sViewsWithIds.put(R.id.tv_activity_yfk, 31);
        sViewsWithIds.put(R.id.tv_activity_dj, 32);
        sViewsWithIds.put(R.id.ll_bill_type, 33);
        sViewsWithIds.put(R.id.ll_member_rebate, 34);
        sViewsWithIds.put(R.id.tv_member_rebate_money, 35);
        sViewsWithIds.put(R.id.ll_order_information, 36);
        sViewsWithIds.put(R.id.ll_user_detail, 37);
        sViewsWithIds.put(R.id.iv_img, 38);
        sViewsWithIds.put(R.id.ll_recommender, 39);
        sViewsWithIds.put(R.id.ll_commission, 40);
    }

    public ActivityOrderDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills a 41-slot array; every cast below reads a fixed slot, so these indices must stay
        // in step with sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds);
        this.img = (ImageView) bindings[28];
        this.ivImg = (ImageView) bindings[38];
        this.ivStatus = (ImageView) bindings[16];
        this.llActivities = (LinearLayout) bindings[27];
        this.llBillType = (LinearLayout) bindings[33];
        this.llCommission = (LinearLayout) bindings[40];
        this.llCouponDeduction = (LinearLayout) bindings[22];
        this.llGiveMoney = (LinearLayout) bindings[25];
        this.llMemberBalanceDeduction = (LinearLayout) bindings[23];
        this.llMemberRebate = (LinearLayout) bindings[34];
        this.llMoney = (LinearLayout) bindings[19];
        this.llNoDiscountMoney = (LinearLayout) bindings[21];
        this.llOrderInformation = (LinearLayout) bindings[36];
        this.llRecommender = (LinearLayout) bindings[39];
        this.llStatus = (LinearLayout) bindings[15];
        this.llUserDetail = (LinearLayout) bindings[37];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Slots 0-14 hold the root and the fourteen views that receive bound values or listeners;
        // their binding tags are cleared here, while id-located views keep their tags.
        this.mboundView0.setTag(null);
        this.recycler = (RecyclerView) bindings[5];
        this.recycler.setTag(null);
        this.tvActivityDj = (TextView) bindings[32];
        this.tvActivityName = (TextView) bindings[29];
        this.tvActivityTypeName = (TextView) bindings[30];
        this.tvActivityYfk = (TextView) bindings[31];
        this.tvBillDate = (TextView) bindings[10];
        this.tvBillDate.setTag(null);
        this.tvBillType = (TextView) bindings[9];
        this.tvBillType.setTag(null);
        this.tvBillno = (TextView) bindings[6];
        this.tvBillno.setTag(null);
        this.tvCommission = (TextView) bindings[14];
        this.tvCommission.setTag(null);
        this.tvConsumptionMoney = (TextView) bindings[1];
        this.tvConsumptionMoney.setTag(null);
        this.tvContent = (TextView) bindings[18];
        this.tvCopyBillno = (TextView) bindings[7];
        this.tvCopyBillno.setTag(null);
        this.tvCopyName = (TextView) bindings[12];
        this.tvCopyName.setTag(null);
        this.tvDiscountMoney = (TextView) bindings[3];
        this.tvDiscountMoney.setTag(null);
        this.tvGiveMoney = (TextView) bindings[26];
        this.tvMemberBalanceDeduction = (TextView) bindings[24];
        this.tvMemberRebateMoney = (TextView) bindings[35];
        this.tvMoney = (TextView) bindings[4];
        this.tvMoney.setTag(null);
        this.tvMoneyTypeDes = (TextView) bindings[20];
        this.tvName = (TextView) bindings[11];
        this.tvName.setTag(null);
        this.tvNoDiscountMoney = (TextView) bindings[2];
        this.tvNoDiscountMoney.setTag(null);
        this.tvPayType = (TextView) bindings[8];
        this.tvPayType.setTag(null);
        this.tvRecommend = (TextView) bindings[13];
        this.tvRecommend.setTag(null);
        this.tvStatus = (TextView) bindings[17];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 appears in every mask executeBindings tests, so this one bit makes the next
            // pass refresh the recycler, all texts and both listeners.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 14, 16, 13, 4 and 5 are routed to their setters with an unchecked cast, so a value
        // of the wrong type throws ClassCastException; any other id returns false.
        if (14 == variableId) {
            setListener((View.OnClickListener) variable);
        } else if (16 == variableId) {
            setManager((RecyclerView.LayoutManager) variable);
        } else if (13 == variableId) {
            setItemDecoration((RecyclerView.ItemDecoration) variable);
        } else if (4 == variableId) {
            setAdapter((RecyclerView.Adapter) variable);
        } else if (5 == variableId) {
            setBean((OrderDetailBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setListener(@Nullable View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            // Bit 0x1 is tested only by the 0x21 mask, so a new listener refreshes just the two
            // copy buttons.
            mDirtyFlags |= 0x1L;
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
            // Bit 0x2 is tested only by mask 0x22, so setting a manager re-runs
            // setRecyclerLayoutManager and nothing else.
            mDirtyFlags |= 0x2L;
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
            // Bit 0x4 is tested only by mask 0x24, so this re-runs just the addItemDecoration
            // step.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Nullable
    public RecyclerView.ItemDecoration getItemDecoration() {
        return mItemDecoration;
    }

    public void setAdapter(@Nullable RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            // Bit 0x8 is tested only by mask 0x28, so this re-runs just setRecyclerAdapter.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Nullable
    public RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }

    public void setBean(@Nullable OrderDetailBean Bean) {
        this.mBean = Bean;
        synchronized (this) {
            // Bit 0x10 passes mask 0x30, so a new bean re-formats and re-sets all eleven text
            // views but leaves the recycler and listeners alone.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Nullable
    public OrderDetailBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registered zero observed fields, and the bean is read through plain
        // getters, so changes inside a bean are only seen after setBean or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock lets a setter that runs during this pass mark a
            // new bit for a later pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied into locals once, so the whole pass uses one consistent set of values
        // even if a setter runs meanwhile.
        android.view.View.OnClickListener listener = mListener;
        android.support.v7.widget.RecyclerView.LayoutManager manager = mManager;
        android.support.v7.widget.RecyclerView.ItemDecoration itemDecoration = mItemDecoration;
        android.support.v7.widget.RecyclerView.Adapter adapter = mAdapter;
        OrderDetailBean bean = mBean;

        // Raw bean values stay null unless a bean is present in a bean or full-rebind pass.
        java.lang.String beanBILLNO = null;
        java.lang.Long beanBILLDATE = null;
        java.lang.String beanBILLTYPENAME = null;
        java.lang.String beanNOFAVORMONEY = null;
        java.lang.String beanPAYMONEY = null;
        java.lang.String beanVIPNAME = null;
        java.lang.String beanPAYTYPENAME = null;
        java.lang.String beanSHARENAME = null;
        java.lang.String beanCOUPONMONEY = null;
        java.lang.String beanBILLMONEY = null;
        java.lang.String beanBROKERAGEMONEY = null;

        java.lang.String billnoText = null;
        java.lang.String billTypeText = null;
        java.lang.String payMoneyText = null;
        java.lang.String vipNameText = null;
        java.lang.String payTypeText = null;
        java.lang.String shareNameText = null;
        java.lang.String billDateText = null;
        java.lang.String noDiscountMoneyText = null;
        java.lang.String discountMoneyText = null;
        java.lang.String consumptionMoneyText = null;
        java.lang.String commissionText = null;
        boolean shareNameEmpty = false;
        java.lang.String recommendText = null;

        // Runs when the bean bit 0x10 or full-rebind bit 0x20 is set. For example, after only
        // setAdapter the mask is 0x8, 0x8 & 0x30 is 0, and no bean getter is called.
        if ((dirtyFlags & 0x30L) != 0) {
            // With no bean, every raw value stays null and still goes through the Utils helpers,
            // so the views are reset to whatever those helpers return for null.
            if (bean != null) {
                beanBILLNO = bean.getBILLNO();
                beanBILLDATE = bean.getBILLDATE();
                beanBILLTYPENAME = bean.getBILLTYPENAME();
                beanNOFAVORMONEY = bean.getNOFAVORMONEY();
                beanPAYMONEY = bean.getPAYMONEY();
                beanVIPNAME = bean.getVIPNAME();
                beanPAYTYPENAME = bean.getPAYTYPENAME();
                beanSHARENAME = bean.getSHARENAME();
                beanCOUPONMONEY = bean.getCOUPONMONEY();
                beanBILLMONEY = bean.getBILLMONEY();
                beanBROKERAGEMONEY = bean.getBROKERAGEMONEY();
            }

            // Name-like fields go through Utils.getContent and money fields through
            // Utils.getContentZ, so each kind of value gets its own empty-value handling.
            billnoText = Utils.getContent(beanBILLNO);
            // safeUnbox turns a missing date into 0, so timedateSecond always receives a long, even
            // with no bean or no date.
            long billDate = ViewDataBinding.safeUnbox(beanBILLDATE);
            billTypeText = Utils.getContent(beanBILLTYPENAME);
            java.lang.String noDiscountMoney = Utils.getContentZ(beanNOFAVORMONEY);
            payMoneyText = Utils.getContentZ(beanPAYMONEY);
            vipNameText = Utils.getContent(beanVIPNAME);
            payTypeText = Utils.getContent(beanPAYTYPENAME);
            shareNameText = Utils.getContent(beanSHARENAME);
            java.lang.String couponMoney = Utils.getContentZ(beanCOUPONMONEY);
            java.lang.String billMoney = Utils.getContentZ(beanBILLMONEY);
            java.lang.String brokerageMoney = Utils.getContentZ(beanBROKERAGEMONEY);
            // The unboxed date, 0 when missing, is turned into display text by
            // Utils.timedateSecond.
            billDateText = Utils.timedateSecond(billDate);
            noDiscountMoneyText = "\u00a5" + noDiscountMoney;
            // The coupon amount is shown as a deduction: the same prefix with a leading minus.
            discountMoneyText = "-\u00a5" + couponMoney;
            consumptionMoneyText = "\u00a5" + billMoney;
            commissionText = "\u00a5" + brokerageMoney;
            // A null share name leaves shareNameEmpty false, so recommendText becomes null instead
            // of "无".
            if (shareNameText != null) {
                shareNameEmpty = shareNameText.equals("");
            }
            if ((dirtyFlags & 0x30L) != 0) {
                if (shareNameEmpty) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
        }

        if ((dirtyFlags & 0x30L) != 0) {
            // an empty recommender name is shown as "无"
            recommendText = shareNameEmpty ? "无" : shareNameText;
        }
        // Within a pass the adapter is applied first, then the item decoration, then the layout
        // manager, each only when its own bit or 0x20 is set.
        if ((dirtyFlags & 0x28L) != 0) {
            BindingUtils.setRecyclerAdapter(this.recycler, adapter);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // This runs on every setItemDecoration call and on every invalidateAll, passing the
            // current decoration, which may be null.
            BindingUtils.addItemDecoration(this.recycler, itemDecoration);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            BindingUtils.setRecyclerLayoutManager(this.recycler, manager);
        }
        // Same 0x30 mask as the block that builds the strings, so the texts are set only in passes
        // where they were computed; otherwise they would still be null.
        if ((dirtyFlags & 0x30L) != 0) {
            TextViewBindingAdapter.setText(this.tvBillDate, billDateText);
            TextViewBindingAdapter.setText(this.tvBillType, billTypeText);
            TextViewBindingAdapter.setText(this.tvBillno, billnoText);
            TextViewBindingAdapter.setText(this.tvCommission, commissionText);
            TextViewBindingAdapter.setText(this.tvConsumptionMoney, consumptionMoneyText);
            TextViewBindingAdapter.setText(this.tvDiscountMoney, discountMoneyText);
            TextViewBindingAdapter.setText(this.tvMoney, payMoneyText);
            TextViewBindingAdapter.setText(this.tvName, vipNameText);
            TextViewBindingAdapter.setText(this.tvNoDiscountMoney, noDiscountMoneyText);
            TextViewBindingAdapter.setText(this.tvPayType, payTypeText);
            TextViewBindingAdapter.setText(this.tvRecommend, recommendText);
        }
        // Both copy buttons share one listener, so the handler must tell them apart by the clicked
        // view.
        if ((dirtyFlags & 0x21L) != 0) {
            this.tvCopyBillno.setOnClickListener(listener);
            this.tvCopyName.setOnClickListener(listener);
        }
    }

    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityOrderDetailBinding>inflate(inflater, R.layout.activity_order_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and passed through bind, so the layout-tag check
        // applies here too.
        return bind(inflater.inflate(R.layout.activity_order_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityOrderDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOrderDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root view tagged "layout/activity_order_detail_0" is accepted; any other tag, or
        // none, throws before the constructor runs.
        if (!"layout/activity_order_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOrderDetailBinding(bindingComponent, view);
    }
}
