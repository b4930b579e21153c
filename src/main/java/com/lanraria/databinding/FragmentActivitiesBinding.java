/*
 * Binds an activities menu layout to one shared click listener that goes to fifteen container
 * views. The static factories inflate or bind the view after checking the root's layout tag, and
 * the constructor places every view into a 38-slot array. It then requests a full rebind.
 * setOnClick stores the listener and marks it dirty. executeBindings copies and clears the flags
 * under a lock, then sets the same listener on all fifteen containers. The listener must therefore
 * tell the views apart by their id or identity. Image and text views are exposed as fields but
 * receive no binding.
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
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;
import com.lanraria.R;

public class FragmentActivitiesBinding extends ViewDataBinding {

    /**
     * Nothing is included from other layouts, so all 38 slots come from this layout's own tree.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds 22 entries that place id-located views into slots 16 to 37. Slots 0 to 15 hold the
     * root and the fifteen clickable containers, which mapBindings finds through their binding
     * tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_statue, 16);
        sViewsWithIds.put(R.id.tv_title, 17);
        sViewsWithIds.put(R.id.im1, 18);
        sViewsWithIds.put(R.id.t1, 19);
        sViewsWithIds.put(R.id.rtv_hylb_statue, 20);
        sViewsWithIds.put(R.id.im2, 21);
        sViewsWithIds.put(R.id.t2, 22);
        sViewsWithIds.put(R.id.im3, 23);
        sViewsWithIds.put(R.id.t3, 24);
        sViewsWithIds.put(R.id.im4, 25);
        sViewsWithIds.put(R.id.t4, 26);
        sViewsWithIds.put(R.id.iv1, 27);
        sViewsWithIds.put(R.id.iv2, 28);
        sViewsWithIds.put(R.id.iv3, 29);
        sViewsWithIds.put(R.id.iv4, 30);
        sViewsWithIds.put(R.id.iv5, 31);
        sViewsWithIds.put(R.id.iv6, 32);
        sViewsWithIds.put(R.id.iv7, 33);
        sViewsWithIds.put(R.id.iv8, 34);
        sViewsWithIds.put(R.id.iv9, 35);
        sViewsWithIds.put(R.id.iv10, 36);
        sViewsWithIds.put(R.id.iv11, 37);
    }
    public final ImageView im1;
    public final ImageView im2;
    public final ImageView im3;
    public final ImageView im4;
    public final ImageView iv1;
    public final ImageView iv10;
    public final ImageView iv11;
    public final ImageView iv2;
    public final ImageView iv3;
    public final ImageView iv4;
    public final ImageView iv5;
    public final ImageView iv6;
    public final ImageView iv7;
    public final ImageView iv8;
    public final ImageView iv9;
    public final LinearLayout llStatue;
    public final RelativeLayout rlDxuf;
    public final RelativeLayout rlDzpcj;
    public final RelativeLayout rlFyhq;
    public final RelativeLayout rlHblb;
    public final RelativeLayout rlHyzl;
    public final RelativeLayout rlKjhd;
    public final RelativeLayout rlMshd;
    public final RelativeLayout rlPthd;
    public final RelativeLayout rlTjyl;
    public final RelativeLayout rlYjfq;
    public final RelativeLayout rlZjdcj;
    public final RRelativeLayout rrlDpfx;
    public final RRelativeLayout rrlHyfl;
    public final RRelativeLayout rrlHylb;
    public final RRelativeLayout rrlWechatShop;
    public final RTextView rtvHylbStatue;
    public final TextView t1;
    public final TextView t2;
    public final TextView t3;
    public final TextView t4;
    public final TextView tvTitle;
    // variables
    @Nullable
    private View.OnClickListener mOnClick;

    /**
     * Bit 0x1 tracks a listener change and bit 0x2 a full invalidation. The starting value -1L has
     * every bit set, so hasPendingBindings is true until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentActivitiesBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 38 is the highest slot, 37, plus one. Every slot used below must exist in the
        // layout, because tagged views are dereferenced right away by setTag.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds);
        this.im1 = (ImageView) bindings[18];
        this.im2 = (ImageView) bindings[21];
        this.im3 = (ImageView) bindings[23];
        this.im4 = (ImageView) bindings[25];
        this.iv1 = (ImageView) bindings[27];
        this.iv10 = (ImageView) bindings[36];
        this.iv11 = (ImageView) bindings[37];
        this.iv2 = (ImageView) bindings[28];
        this.iv3 = (ImageView) bindings[29];
        this.iv4 = (ImageView) bindings[30];
        this.iv5 = (ImageView) bindings[31];
        this.iv6 = (ImageView) bindings[32];
        this.iv7 = (ImageView) bindings[33];
        this.iv8 = (ImageView) bindings[34];
        this.iv9 = (ImageView) bindings[35];
        this.llStatue = (LinearLayout) bindings[16];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each view found by binding tag has that tag removed after lookup. The views in slots 16
        // and up were found by id and keep their tags.
        this.mboundView0.setTag(null);
        this.rlDxuf = (RelativeLayout) bindings[10];
        this.rlDxuf.setTag(null);
        this.rlDzpcj = (RelativeLayout) bindings[5];
        this.rlDzpcj.setTag(null);
        this.rlFyhq = (RelativeLayout) bindings[9];
        this.rlFyhq.setTag(null);
        this.rlHblb = (RelativeLayout) bindings[14];
        this.rlHblb.setTag(null);
        this.rlHyzl = (RelativeLayout) bindings[15];
        this.rlHyzl.setTag(null);
        this.rlKjhd = (RelativeLayout) bindings[11];
        this.rlKjhd.setTag(null);
        this.rlMshd = (RelativeLayout) bindings[13];
        this.rlMshd.setTag(null);
        this.rlPthd = (RelativeLayout) bindings[12];
        this.rlPthd.setTag(null);
        this.rlTjyl = (RelativeLayout) bindings[7];
        this.rlTjyl.setTag(null);
        this.rlYjfq = (RelativeLayout) bindings[8];
        this.rlYjfq.setTag(null);
        this.rlZjdcj = (RelativeLayout) bindings[6];
        this.rlZjdcj.setTag(null);
        this.rrlDpfx = (RRelativeLayout) bindings[2];
        this.rrlDpfx.setTag(null);
        this.rrlHyfl = (RRelativeLayout) bindings[3];
        this.rrlHyfl.setTag(null);
        this.rrlHylb = (RRelativeLayout) bindings[1];
        this.rrlHylb.setTag(null);
        this.rrlWechatShop = (RRelativeLayout) bindings[4];
        this.rrlWechatShop.setTag(null);
        this.rtvHylbStatue = (RTextView) bindings[20];
        this.t1 = (TextView) bindings[19];
        this.t2 = (TextView) bindings[22];
        this.t3 = (TextView) bindings[24];
        this.t4 = (TextView) bindings[26];
        this.tvTitle = (TextView) bindings[17];
        setRootTag(root);
        // Sets bit 0x2, so the first pass installs the listener even if setOnClick is never
        // called. The listener is then null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning here discards a pending 0x1, which is harmless because executeBindings
                // checks both bits through one mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock as executeBindings, so the answer reflects either
        // the state before or after a pass, never a half-cleared state.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 1 is the only one handled. It is forwarded to setOnClick, and a value of another
     * type fails the cast. Any other id is rejected by returning false, leaving the binding
     * unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setOnClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Passing null is allowed. The next pass then sets a null listener on all fifteen containers.
     */
    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // The lock protects only the flag word, and the listener reference itself is set just
            // above without it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        // Calls the base requestRebind directly, which schedules executeBindings instead of
        // running it immediately.
        super.requestRebind();
    }
    @Nullable
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    /**
     * This binding observes no fields, so it reports that no field change requires a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false here means observable-field callbacks can never schedule a pass. Only
        // setOnClick and invalidateAll do.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flag word is copied and reset in one locked step. A concurrent setOnClick then
        // either lands in this snapshot or sets a fresh bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the snapshot, so this pass applies the latest stored listener even if it was
        // set after the flag was taken.
        android.view.View.OnClickListener onClick = mOnClick;

        // Masking with 0x3 accepts either bit. For example, a fresh binding has flags 0x2, and 0x2
        // & 0x3 = 2, which is non-zero. After setOnClick alone the flags are 0x1, and 0x1 & 0x3 =
        // 1, which is also non-zero. Only flags of 0, meaning nothing pending, skip the block.
        if ((dirtyFlags & 0x3L) != 0) {

            // The fifteen calls cover slots 1 to 15 exactly, and all of them get the same listener
            // object.
            this.rlDxuf.setOnClickListener(onClick);
            this.rlDzpcj.setOnClickListener(onClick);
            this.rlFyhq.setOnClickListener(onClick);
            this.rlHblb.setOnClickListener(onClick);
            this.rlHyzl.setOnClickListener(onClick);
            this.rlKjhd.setOnClickListener(onClick);
            this.rlMshd.setOnClickListener(onClick);
            this.rlPthd.setOnClickListener(onClick);
            this.rlTjyl.setOnClickListener(onClick);
            this.rlYjfq.setOnClickListener(onClick);
            this.rlZjdcj.setOnClickListener(onClick);
            this.rrlDpfx.setOnClickListener(onClick);
            this.rrlHyfl.setOnClickListener(onClick);
            this.rrlHylb.setOnClickListener(onClick);
            this.rrlWechatShop.setOnClickListener(onClick);
        }
    }

    @NonNull
    public static FragmentActivitiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentActivitiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the view is added to root. root can also be used only for layout
        // parameters, depending on the flag.
        return android.databinding.DataBindingUtil.<FragmentActivitiesBinding>inflate(inflater, R.layout.fragment_activities, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentActivitiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated without a parent, so the root's layout parameters are not
        // resolved against one. The result is then checked by bind.
        return bind(inflater.inflate(R.layout.fragment_activities, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentActivitiesBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentActivitiesBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag "layout/fragment_activities_0" identifies the root of this layout. Binding any
        // other view throws with the found tag in the message.
        if (!"layout/fragment_activities_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentActivitiesBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): null
    flag mapping end*/
}
