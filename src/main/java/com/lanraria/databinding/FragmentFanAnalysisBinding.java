/*
 * Binds the views of the fragment_fan_analysis layout to fields and pushes four variables (a click
 * listener plus a RecyclerView layout manager, item decoration and adapter) into those views. The
 * constructor resolves every view once, through the static id table and mapBindings. Each setter
 * stores its value, raises one dirty bit and requests a rebind. executeBindings then takes and
 * clears the dirty bits under the instance lock and reapplies only the values whose bits were set.
 * bind accepts only a root view tagged "layout/fragment_fan_analysis_0", and every inflate
 * overload reaches the constructor through bind or DataBindingUtil.
 */
package com.lanraria.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lanraria.R;

public class FragmentFanAnalysisBinding extends android.databinding.ViewDataBinding  {

    /**
     * Null because the layout pulls in no included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id to its slot in the bindings array. Slots 0 to 3 are absent here; the
        // constructor reads those four views from the array and clears their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_date, 4);
        sViewsWithIds.put(R.id.tv_fan_add_count, 5);
        sViewsWithIds.put(R.id.tv_fan_add, 6);
        sViewsWithIds.put(R.id.tv_fan_visit_count, 7);
        sViewsWithIds.put(R.id.tv_fan_visit, 8);
        sViewsWithIds.put(R.id.tv_fan_consume_count, 9);
        sViewsWithIds.put(R.id.tv_fan_consume, 10);
        sViewsWithIds.put(R.id.cv1, 11);
        sViewsWithIds.put(R.id.tv_compared_date, 12);
        sViewsWithIds.put(R.id.tv_compared_num, 13);
        sViewsWithIds.put(R.id.ic_new_customer, 14);
        sViewsWithIds.put(R.id.chart1, 15);
        sViewsWithIds.put(R.id.ll_loyalFans, 16);
        sViewsWithIds.put(R.id.tv_count, 17);
        sViewsWithIds.put(R.id.iv_count_icon, 18);
        sViewsWithIds.put(R.id.tv_count_name, 19);
        sViewsWithIds.put(R.id.tv_count_num, 20);
        sViewsWithIds.put(R.id.tv_money, 21);
        sViewsWithIds.put(R.id.iv_money_icon, 22);
        sViewsWithIds.put(R.id.tv_money_name, 23);
        sViewsWithIds.put(R.id.tv_money_num, 24);
    }
    // views
    @NonNull
    public final com.lanraria.wight.OXView.MyBarVerticalChart chart1;
    @NonNull
    public final android.support.v7.widget.CardView cv1;
    @NonNull
    public final android.widget.ImageView icNewCustomer;
    @NonNull
    public final android.widget.ImageView icTip;
    @NonNull
    public final android.widget.ImageView ivCountIcon;
    @NonNull
    public final android.widget.ImageView ivMoneyIcon;
    @NonNull
    public final android.widget.LinearLayout llDate;
    @NonNull
    public final android.widget.LinearLayout llLoyalFans;
    @NonNull
    private final android.widget.LinearLayout llRoot;
    @NonNull
    private final android.support.v7.widget.RecyclerView rvFans;
    @NonNull
    public final android.widget.TextView tvComparedDate;
    @NonNull
    public final android.widget.TextView tvComparedNum;
    @NonNull
    public final android.widget.TextView tvCount;
    @NonNull
    public final android.widget.TextView tvCountName;
    @NonNull
    public final android.widget.TextView tvCountNum;
    @NonNull
    public final android.widget.TextView tvDate;
    @NonNull
    public final android.widget.TextView tvFanAdd;
    @NonNull
    public final android.widget.TextView tvFanAddCount;
    @NonNull
    public final android.widget.TextView tvFanConsume;
    @NonNull
    public final android.widget.TextView tvFanConsumeCount;
    @NonNull
    public final android.widget.TextView tvFanVisit;
    @NonNull
    public final android.widget.TextView tvFanVisitCount;
    @NonNull
    public final android.widget.TextView tvMoney;
    @NonNull
    public final android.widget.TextView tvMoneyName;
    @NonNull
    public final android.widget.TextView tvMoneyNum;
    // variables
    @Nullable
    private android.view.View.OnClickListener mListener;
    @Nullable
    private android.support.v7.widget.RecyclerView.LayoutManager mManager;
    @Nullable
    private android.support.v7.widget.RecyclerView.ItemDecoration mItemDecoration;
    @Nullable
    private android.support.v7.widget.RecyclerView.Adapter mAdapter;

    public FragmentFanAnalysisBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 25 slots covers indices 0 to 24, the highest index in sViewsWithIds being 24.
        final Object[] bindings = mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds);
        this.chart1 = (com.lanraria.wight.OXView.MyBarVerticalChart) bindings[15];
        this.cv1 = (android.support.v7.widget.CardView) bindings[11];
        this.icNewCustomer = (android.widget.ImageView) bindings[14];
        this.icTip = (android.widget.ImageView) bindings[2];
        // Clears the tag mapBindings used to find this view, leaving the view's tag unset
        // afterwards.
        this.icTip.setTag(null);
        this.ivCountIcon = (android.widget.ImageView) bindings[18];
        this.ivMoneyIcon = (android.widget.ImageView) bindings[22];
        this.llDate = (android.widget.LinearLayout) bindings[1];
        this.llDate.setTag(null);
        this.llLoyalFans = (android.widget.LinearLayout) bindings[16];
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.rvFans = (android.support.v7.widget.RecyclerView) bindings[3];
        this.rvFans.setTag(null);
        this.tvComparedDate = (android.widget.TextView) bindings[12];
        this.tvComparedNum = (android.widget.TextView) bindings[13];
        this.tvCount = (android.widget.TextView) bindings[17];
        this.tvCountName = (android.widget.TextView) bindings[19];
        this.tvCountNum = (android.widget.TextView) bindings[20];
        this.tvDate = (android.widget.TextView) bindings[4];
        this.tvFanAdd = (android.widget.TextView) bindings[6];
        this.tvFanAddCount = (android.widget.TextView) bindings[5];
        this.tvFanConsume = (android.widget.TextView) bindings[10];
        this.tvFanConsumeCount = (android.widget.TextView) bindings[9];
        this.tvFanVisit = (android.widget.TextView) bindings[8];
        this.tvFanVisitCount = (android.widget.TextView) bindings[7];
        this.tvMoney = (android.widget.TextView) bindings[21];
        this.tvMoneyName = (android.widget.TextView) bindings[23];
        this.tvMoneyNum = (android.widget.TextView) bindings[24];
        // Stores this binding on the root view so DataBindingUtil can find it again from that
        // view.
        setRootTag(root);
        // Forces a first binding pass, so every variable is applied to its view even while it is
        // still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, but 0x10 appears in all four masks in executeBindings
                // (0x11, 0x12, 0x14, 0x18), so every variable is reapplied anyway.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock the setters and executeBindings use to write the flags.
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
        if (14 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (16 == variableId) {
            setManager((android.support.v7.widget.RecyclerView.LayoutManager) variable);
        }
        else if (13 == variableId) {
            setItemDecoration((android.support.v7.widget.RecyclerView.ItemDecoration) variable);
        }
        else if (4 == variableId) {
            setAdapter((android.support.v7.widget.RecyclerView.Adapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        // The field is written before the bit is raised, so the pass that sees the bit also reads
        // the new value.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable maps to this setter.
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Nullable
    public android.view.View.OnClickListener getListener() {
        return mListener;
    }
    /**
     * Same pattern as setListener, with bit 0x2 and id 16.
     */
    public void setManager(@Nullable android.support.v7.widget.RecyclerView.LayoutManager Manager) {
        this.mManager = Manager;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public android.support.v7.widget.RecyclerView.LayoutManager getManager() {
        return mManager;
    }
    /**
     * Same pattern, with bit 0x4 and id 13.
     */
    public void setItemDecoration(@Nullable android.support.v7.widget.RecyclerView.ItemDecoration ItemDecoration) {
        this.mItemDecoration = ItemDecoration;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Nullable
    public android.support.v7.widget.RecyclerView.ItemDecoration getItemDecoration() {
        return mItemDecoration;
    }
    /**
     * Same pattern, with bit 0x8 and id 4.
     */
    public void setAdapter(@Nullable android.support.v7.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Nullable
    public android.support.v7.widget.RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and zeroes them in one locked step. A setter that runs during this pass
        // sets a fresh bit and requests a new rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies each field to a local so the whole pass works with one consistent set of values.
        android.view.View.OnClickListener Listener = mListener;
        android.support.v7.widget.RecyclerView.LayoutManager Manager = mManager;
        android.support.v7.widget.RecyclerView.ItemDecoration ItemDecoration = mItemDecoration;
        android.support.v7.widget.RecyclerView.Adapter Adapter = mAdapter;
        // Example: after only setManager, dirtyFlags is 0x2; 0x2 & 0x12 is non-zero while 0x2 &
        // 0x14, 0x2 & 0x18 and 0x2 & 0x11 are zero, so only the layout manager is reapplied.
        long dirtyFlagsForvRFans524288 = dirtyFlags & 0x12L;
        long dirtyFlagsForvRFans1048576 = dirtyFlags & 0x14L;
        long dirtyFlagsForvRFans2097152 = dirtyFlags & 0x18L;

        // One listener serves both the tip icon and the date row, so it has to tell them apart by
        // the View it receives.
        if ((dirtyFlags & 0x11L) != 0) {
            this.icTip.setOnClickListener(Listener);
            this.llDate.setOnClickListener(Listener);
        }
        // The adapter, the item decoration and the layout manager are applied in that order, each
        // only when its own bit or 0x10 is set.
        if ((dirtyFlagsForvRFans2097152) != 0) {
            com.lanraria.utils.BindingUtils.setRecyclerAdapter(this.rvFans, Adapter);
        }
        if ((dirtyFlagsForvRFans1048576) != 0) {
            com.lanraria.utils.BindingUtils.addItemDecoration(this.rvFans, ItemDecoration);
        }
        if ((dirtyFlagsForvRFans524288) != 0) {
            com.lanraria.utils.BindingUtils.setRecyclerLayoutManager(this.rvFans, Manager);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    @NonNull
    public static FragmentFanAnalysisBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFanAnalysisBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns the binding typed as this class.
        return android.databinding.DataBindingUtil.<FragmentFanAnalysisBinding>inflate(inflater, com.lanraria.R.layout.fragment_fan_analysis, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentFanAnalysisBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFanAnalysisBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflating with a null parent means no parent layout params are applied to the root. bind
        // then checks the root's tag.
        return bind(inflater.inflate(com.lanraria.R.layout.fragment_fan_analysis, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentFanAnalysisBinding bind(@NonNull android.view.View view) {
        // Binds an already-inflated view using the default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFanAnalysisBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Any other tag, including a null one, fails equals and throws, so a view from a different
        // layout is never bound; the message then shows the tag, for example "null".
        if (!"layout/fragment_fan_analysis_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentFanAnalysisBinding(bindingComponent, view);
    }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
                    return false;
        }
}
