/*
 * Binds the fragment_home_distributor layout to typed view fields and attaches one shared click
 * listener to fourteen of its views. The constructor pulls the views out of the inflated tree with
 * mapBindings, then marks the whole binding dirty. setListener, or setVariable with id 14, stores
 * the listener and sets a dirty bit. executeBindings later reads and clears the flags under the
 * lock, then reapplies the listener. The static inflate and bind factories either go through
 * DataBindingUtil or check the root view's tag before building an instance.
 */
package com.lanraria.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.florent37.arclayout.ArcLayout;
import com.ruffian.library.widget.RTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanraria.R;
import com.lanraria.wight.BetterGesturesRecyclerView;

import org.raphets.roundimageview.RoundImageView;

public class FragmentHomeDistributorBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ArcLayout diagonalLayout;
    @NonNull
    public final FrameLayout framelayout;
    @NonNull
    public final RoundImageView ivHome;
    @NonNull
    public final ImageView ivShopnameIcon;
    @NonNull
    public final LinearLayout llAccountBalance;
    @NonNull
    public final LinearLayout llCase;
    @NonNull
    public final LinearLayout llFxs;
    @NonNull
    public final LinearLayout llMainFans;
    @NonNull
    public final LinearLayout llMainOrder;
    @NonNull
    public final LinearLayout llMonthSale;
    @NonNull
    public final LinearLayout llPersonalCenter;
    @NonNull
    public final LinearLayout llTotalFans;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private OnClickListener mListener;
    /**
     * Bit 1 means the listener changed and bit 2 means everything must rebind; starting at -1
     * keeps all bits set until the constructor's invalidateAll overwrites it.
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final BetterGesturesRecyclerView recyclerCoupons;
    @NonNull
    public final LinearLayout rllNoOpenUltimate;
    @NonNull
    public final SmartRefreshLayout smartLayout;
    @NonNull
    public final TextView tvAccountBalance;
    @NonNull
    public final TextView tvAccountBalanceDes;
    @NonNull
    public final TextView tvMonthSale;
    @NonNull
    public final TextView tvMonthSaleDes;
    @NonNull
    public final TextView tvShopname;
    @NonNull
    public final TextView tvTotalFans;
    @NonNull
    public final TextView tvTotalFansDes;
    @NonNull
    public final RTextView tvYh;

    static {
        // Slots 15 to 23 follow the tagged views in slots 0 to 14, which is why mapBindings is
        // told there are 24 slots in total.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.smart_layout, 15);
        sViewsWithIds.put(R.id.diagonalLayout, 16);
        sViewsWithIds.put(R.id.framelayout, 17);
        sViewsWithIds.put(R.id.tv_month_sale, 18);
        sViewsWithIds.put(R.id.tv_account_balance, 19);
        sViewsWithIds.put(R.id.tv_total_fans, 20);
        sViewsWithIds.put(R.id.tv_month_sale_des, 21);
        sViewsWithIds.put(R.id.ll_fxs, 22);
        sViewsWithIds.put(R.id.recycler_coupons, 23);
    }

    public FragmentHomeDistributorBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Tagged views land at the index encoded in their tag, and id-only views land at the slot
        // given by sViewsWithIds. Any view mapBindings cannot find stays null in the array.
        Object[] bindings = mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds);
        this.diagonalLayout = (ArcLayout) bindings[16];
        this.framelayout = (FrameLayout) bindings[17];
        this.ivHome = (RoundImageView) bindings[1];
        // Clears the binding tag mapBindings used to locate the view. The id-only views such as
        // diagonalLayout carry no such tag, so they are left alone.
        this.ivHome.setTag(null);
        this.ivShopnameIcon = (ImageView) bindings[3];
        this.ivShopnameIcon.setTag(null);
        this.llAccountBalance = (LinearLayout) bindings[5];
        this.llAccountBalance.setTag(null);
        this.llCase = (LinearLayout) bindings[9];
        this.llCase.setTag(null);
        this.llFxs = (LinearLayout) bindings[22];
        this.llMainFans = (LinearLayout) bindings[11];
        this.llMainFans.setTag(null);
        this.llMainOrder = (LinearLayout) bindings[10];
        this.llMainOrder.setTag(null);
        this.llMonthSale = (LinearLayout) bindings[4];
        this.llMonthSale.setTag(null);
        this.llPersonalCenter = (LinearLayout) bindings[12];
        this.llPersonalCenter.setTag(null);
        this.llTotalFans = (LinearLayout) bindings[6];
        this.llTotalFans.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerCoupons = (BetterGesturesRecyclerView) bindings[23];
        this.rllNoOpenUltimate = (LinearLayout) bindings[13];
        this.rllNoOpenUltimate.setTag(null);
        this.smartLayout = (SmartRefreshLayout) bindings[15];
        this.tvAccountBalance = (TextView) bindings[19];
        this.tvAccountBalanceDes = (TextView) bindings[7];
        this.tvAccountBalanceDes.setTag(null);
        this.tvMonthSale = (TextView) bindings[18];
        this.tvMonthSaleDes = (TextView) bindings[21];
        this.tvShopname = (TextView) bindings[2];
        this.tvShopname.setTag(null);
        this.tvTotalFans = (TextView) bindings[20];
        this.tvTotalFansDes = (TextView) bindings[8];
        this.tvTotalFansDes.setTag(null);
        this.tvYh = (RTextView) bindings[14];
        this.tvYh.setTag(null);
        // Marks the root so a later bind on the same view recognises it as already bound.
        setRootTag(root);
        // Forces the first executeBindings to apply the listener even if setListener is never
        // called.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, leaving only bit 2 set. That still passes the mask of 3
            // in executeBindings.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag, including the initial -1 before invalidateAll runs, reports
            // pending work.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 14 is recognised. Any other id returns false so the caller knows the
        // variable was not consumed, and a value that is not an OnClickListener throws
        // ClassCastException.
        if (14 == variableId) {
            setListener((OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setListener(@Nullable OnClickListener Listener) {
        // The field is written outside the lock, while the dirty bit is set inside it.
        // executeBindings reads the field after taking its flag snapshot.
        this.mListener = Listener;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Uses the same id 14 that setVariable accepts, so observers of this binding see the
        // listener change.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Nullable
    public OnClickListener getListener() {
        return this.mListener;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can ever trigger a rebind.
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking a snapshot and clearing it in one locked step means a setListener racing with
            // this pass sets its bit again and schedules another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        OnClickListener Listener = this.mListener;
        // After setListener alone the flags are 1, and 1 & 3 = 1; after invalidateAll they are 2,
        // and 2 & 3 = 2. Both cases rebind. A null listener removes click handling from every view
        // listed below.
        if ((dirtyFlags & 3) != 0) {
            this.ivHome.setOnClickListener(Listener);
            this.ivShopnameIcon.setOnClickListener(Listener);
            this.llAccountBalance.setOnClickListener(Listener);
            this.llCase.setOnClickListener(Listener);
            this.llMainFans.setOnClickListener(Listener);
            this.llMainOrder.setOnClickListener(Listener);
            this.llMonthSale.setOnClickListener(Listener);
            this.llPersonalCenter.setOnClickListener(Listener);
            this.llTotalFans.setOnClickListener(Listener);
            this.rllNoOpenUltimate.setOnClickListener(Listener);
            this.tvAccountBalanceDes.setOnClickListener(Listener);
            this.tvShopname.setOnClickListener(Listener);
            this.tvTotalFansDes.setOnClickListener(Listener);
            this.tvYh.setOnClickListener(Listener);
        }
    }

    @NonNull
    public static FragmentHomeDistributorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the app-wide default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeDistributorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil creates the binding from the layout id, so the root tag check in bind is
        // not needed on this path.
        return (FragmentHomeDistributorBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_home_distributor, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentHomeDistributorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeDistributorBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind, which checks the root
        // tag.
        return bind(inflater.inflate(R.layout.fragment_home_distributor, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentHomeDistributorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeDistributorBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag comes from layout processing of fragment_home_distributor. A view inflated from
        // any other layout, or with no tag at all, fails this check and throws.
        if ("layout/fragment_home_distributor_0".equals(view.getTag())) {
            return new FragmentHomeDistributorBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
