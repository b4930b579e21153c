/*
 * Connects the activity_more_activities layout to one shared click listener and exposes thirty-six
 * of its views as fields. sixteen views are found by binding tag in slots 0 to 15, and twenty more
 * by view id through sViewsWithIds in slots 16 to 35. Only the fifteen tagged containers (the
 * RelativeLayout and RRelativeLayout fields) receive the listener. The images, texts and status
 * label are only looked up for callers to use. The listener flows in through setOnClick or
 * setVariable with id 1, which set dirty bit 0x1 and request a rebind. executeBindings clears the
 * bits and applies the listener to every container in one pass.
 */
package com.lanraria.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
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

public class ActivityMoreActivitiesBinding extends ViewDataBinding    {

    /**
     * Null, so mapBindings resolves no included layouts.
     */
    @android.support.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps plain view ids to array slots for views that carry no binding tag.
     */
    @android.support.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static     {

        // The slots start at 16 because slots 0 to 15 hold the tagged views. 16 tagged plus these
        // 20 entries gives the 36 slots that mapBindings is asked for.
        sViewsWithIds.put(com.lanraria.R.id.im1, 16);

        sViewsWithIds.put(com.lanraria.R.id.t1, 17);

        sViewsWithIds.put(com.lanraria.R.id.rtv_hylb_statue, 18);

        sViewsWithIds.put(com.lanraria.R.id.im2, 19);

        sViewsWithIds.put(com.lanraria.R.id.t2, 20);

        sViewsWithIds.put(com.lanraria.R.id.im3, 21);

        sViewsWithIds.put(com.lanraria.R.id.t3, 22);

        sViewsWithIds.put(com.lanraria.R.id.im4, 23);

        sViewsWithIds.put(com.lanraria.R.id.t4, 24);

        sViewsWithIds.put(com.lanraria.R.id.iv1, 25);

        sViewsWithIds.put(com.lanraria.R.id.iv2, 26);

        sViewsWithIds.put(com.lanraria.R.id.iv3, 27);

        sViewsWithIds.put(com.lanraria.R.id.iv4, 28);

        sViewsWithIds.put(com.lanraria.R.id.iv5, 29);

        sViewsWithIds.put(com.lanraria.R.id.iv6, 30);

        sViewsWithIds.put(com.lanraria.R.id.iv7, 31);

        sViewsWithIds.put(com.lanraria.R.id.iv8, 32);

        sViewsWithIds.put(com.lanraria.R.id.iv9, 33);

        sViewsWithIds.put(com.lanraria.R.id.iv10, 34);

        sViewsWithIds.put(com.lanraria.R.id.iv11, 35);

    }

    /**
     * The ImageView and TextView fields and rtvHylbStatue all come from the id table. They are
     * looked up but never get a listener or a setTag(null) call.
     */
    @android.support.annotation.NonNull
    public final ImageView im1;

    @android.support.annotation.NonNull
    public final ImageView im2;

    @android.support.annotation.NonNull
    public final ImageView im3;

    @android.support.annotation.NonNull
    public final ImageView im4;

    @android.support.annotation.NonNull
    public final ImageView iv1;

    @android.support.annotation.NonNull
    public final ImageView iv10;

    @android.support.annotation.NonNull
    public final ImageView iv11;

    @android.support.annotation.NonNull
    public final ImageView iv2;

    @android.support.annotation.NonNull
    public final ImageView iv3;

    @android.support.annotation.NonNull
    public final ImageView iv4;

    @android.support.annotation.NonNull
    public final ImageView iv5;

    @android.support.annotation.NonNull
    public final ImageView iv6;

    @android.support.annotation.NonNull
    public final ImageView iv7;

    @android.support.annotation.NonNull
    public final ImageView iv8;

    @android.support.annotation.NonNull
    public final ImageView iv9;

    /**
     * One listener for all fifteen containers, so a handler can only tell the containers apart by
     * the View passed to onClick.
     */
    @android.support.annotation.Nullable
    private View.OnClickListener mOnClick;

    @android.support.annotation.NonNull
    private final LinearLayout mboundView0;

    /**
     * These eleven RelativeLayout fields and the four RRelativeLayout fields below make up the
     * fifteen tagged containers that executeBindings wires to mOnClick.
     */
    @android.support.annotation.NonNull
    public final RelativeLayout rlDxuf;

    @android.support.annotation.NonNull
    public final RelativeLayout rlDzpcj;

    @android.support.annotation.NonNull
    public final RelativeLayout rlFyhq;

    @android.support.annotation.NonNull
    public final RelativeLayout rlHblb;

    @android.support.annotation.NonNull
    public final RelativeLayout rlHyzl;

    @android.support.annotation.NonNull
    public final RelativeLayout rlKjhd;

    @android.support.annotation.NonNull
    public final RelativeLayout rlMshd;

    @android.support.annotation.NonNull
    public final RelativeLayout rlPthd;

    @android.support.annotation.NonNull
    public final RelativeLayout rlTjyl;

    @android.support.annotation.NonNull
    public final RelativeLayout rlYjfq;

    @android.support.annotation.NonNull
    public final RelativeLayout rlZjdcj;

    /**
     * RRelativeLayout and RTextView come from a third-party widget library. Here they are only
     * cast from the bindings array, and the containers are also given the click listener.
     */
    @android.support.annotation.NonNull
    public final RRelativeLayout rrlDpfx;

    @android.support.annotation.NonNull
    public final RRelativeLayout rrlHyfl;

    @android.support.annotation.NonNull
    public final RRelativeLayout rrlHylb;

    @android.support.annotation.NonNull
    public final RRelativeLayout rrlWechatShop;

    @android.support.annotation.NonNull
    public final RTextView rtvHylbStatue;

    @android.support.annotation.NonNull
    public final TextView t1;

    @android.support.annotation.NonNull
    public final TextView t2;

    @android.support.annotation.NonNull
    public final TextView t3;

    @android.support.annotation.NonNull
    public final TextView t4;

    /**
     * Bit 0x1 marks a new listener and bit 0x2 a full invalidation. The initial -1 is overwritten
     * with 0x2 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityMoreActivitiesBinding(@android.support.annotation.NonNull DataBindingComponent dataBindingComponent, @android.support.annotation.NonNull View root)     {

        super(dataBindingComponent, root, 0);

        // Fills thirty-six slots, first from binding tags and then from the id table. A view that
        // is not in the tree leaves its slot null.
        Object[] bindings = mapBindings(dataBindingComponent, root, 36, sIncludes, sViewsWithIds);

        // Slots 16 to 35 were found by id, not by binding tag, so these assignments skip the
        // setTag(null) call that the tagged views receive.
        this.im1 = (ImageView) bindings[16];

        this.im2 = (ImageView) bindings[19];

        this.im3 = (ImageView) bindings[21];

        this.im4 = (ImageView) bindings[23];

        this.iv1 = (ImageView) bindings[25];

        this.iv10 = (ImageView) bindings[34];

        this.iv11 = (ImageView) bindings[35];

        this.iv2 = (ImageView) bindings[26];

        this.iv3 = (ImageView) bindings[27];

        this.iv4 = (ImageView) bindings[28];

        this.iv5 = (ImageView) bindings[29];

        this.iv6 = (ImageView) bindings[30];

        this.iv7 = (ImageView) bindings[31];

        this.iv8 = (ImageView) bindings[32];

        this.iv9 = (ImageView) bindings[33];

        // Slot 0 is the root LinearLayout. It stays private, and only setRootTag gives it a tag
        // again.
        this.mboundView0 = (LinearLayout) bindings[0];

        this.mboundView0.setTag(null);

        // Slot order among the containers: the four RRelativeLayouts take slots 1 to 4 and the
        // eleven RelativeLayouts take slots 5 to 15. For example, rlDxuf is slot 10 and rrlHylb is
        // slot 1.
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

        // Slot 18 comes from the id table, so this status label is exposed without its tag being
        // cleared.
        this.rtvHylbStatue = (RTextView) bindings[18];

        this.t1 = (TextView) bindings[17];

        this.t2 = (TextView) bindings[20];

        this.t3 = (TextView) bindings[22];

        this.t4 = (TextView) bindings[24];

        // Ties the root view back to this binding after the binding tags of the tagged views have
        // been cleared.
        setRootTag(root);

        // Sets bit 0x2 so the first pass runs. It applies the still-null listener to every
        // container.
        invalidateAll();

    }



    @Override

    public void invalidateAll() {

        synchronized(this) {

                // Replaces any pending 0x1 bit instead of OR-ing with it. Either value passes the
                // 0x3 test, so the listener is applied either way.
                mDirtyFlags = 0x2L;

        }

        requestRebind();

    }



    @Override

    public boolean hasPendingBindings() {

        synchronized(this) {

            // True whenever a listener change or invalidation has not yet been applied by
            // executeBindings.
            if (mDirtyFlags != 0) {

                return true;

            }

        }

        return false;

    }



    @Override

    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {

        boolean variableSet = true;

        // Accepts only variable id 1 and returns false for any other id without changing state. A
        // wrong value type makes the cast throw ClassCastException.
        if (1 == variableId) {

            setOnClick((View.OnClickListener) variable);

        }

        else {

            variableSet = false;

        }

        return variableSet;

    }



    public void setOnClick(@android.support.annotation.Nullable View.OnClickListener OnClick) {

        // Stored before the locked section, so executeBindings reads whatever listener was set
        // last, even one set after the flag.
        this.mOnClick = OnClick;

        synchronized(this) {

            mDirtyFlags |= 0x1L;

        }

        // Property listeners hear about variable 1 before the rebind is scheduled.
        notifyPropertyChanged(1);

        super.requestRebind();

    }

    @android.support.annotation.Nullable

    public View.OnClickListener getOnClick() {

        return mOnClick;

    }



    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;

    }



    @Override

    protected void executeBindings() {

        long dirtyFlags = 0;

        synchronized(this) {

            // Taking and zeroing the flags together means a listener set during the updates below
            // raises a new bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;

            mDirtyFlags = 0;

        }

        // The field is read once so that all fifteen containers get the same listener, even if
        // setOnClick runs on another thread meanwhile.
        android.view.View.OnClickListener onClick = mOnClick;



        // Masks both bits: 0x1 from setOnClick and 0x2 from invalidateAll. The id-mapped views and
        // the root are left alone, and a null listener removes any one set earlier.
        if ((dirtyFlags & 0x3L) != 0) {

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

    @android.support.annotation.NonNull

    public static ActivityMoreActivitiesBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {

        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());

    }

    @android.support.annotation.NonNull

    public static ActivityMoreActivitiesBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {

        // DataBindingUtil finds the binding class for this layout and attaches to root only when
        // attachToRoot is true.
        return (ActivityMoreActivitiesBinding)DataBindingUtil.inflate(inflater, com.lanraria.R.layout.activity_more_activities, root, attachToRoot, bindingComponent);

    }

    @android.support.annotation.NonNull

    public static ActivityMoreActivitiesBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {

        return inflate(inflater, DataBindingUtil.getDefaultComponent());

    }

    @android.support.annotation.NonNull

    public static ActivityMoreActivitiesBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {

        // Inflates with no parent, then sends the new root through bind for its tag check.
        return bind(inflater.inflate(com.lanraria.R.layout.activity_more_activities, null, false), bindingComponent);

    }

    @android.support.annotation.NonNull

    public static ActivityMoreActivitiesBinding bind(@android.support.annotation.NonNull View view) {

        return bind(view, DataBindingUtil.getDefaultComponent());

    }

    @android.support.annotation.NonNull

    public static ActivityMoreActivitiesBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {

        // A tag that is null or names another layout fails here, and the message includes the tag
        // that was found. The literal-first equals call avoids a NullPointerException.
        if (!"layout/activity_more_activities_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }

        return new ActivityMoreActivitiesBinding(bindingComponent, view);

    }

 }
