/*
 * Binds the activity_message_send layout. It turns eleven views into public fields and spreads one
 * click listener over five of them. setClickListener stores the listener, raises flag 0, notifies
 * observers and requests a rebind. The pass then copies that listener onto layoutVipSelectTv,
 * buyTv, selectMsgTv, msgSignIv and btnSend. The six views mapped by id receive nothing from a
 * pass, so anything code writes into them stays.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanraria.R;

/**
 * Binds activity_message_send. The five clickable views share the click listener; the texts are
 * written by the screen.
 */
public class ActivityMessageSendBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 5 are the clickable views found by tag; the views found by id follow from 6.
        sViewsWithIds.put(R.id.vip_select_tv, 6);
        sViewsWithIds.put(R.id.msg_number_tv, 7);
        sViewsWithIds.put(R.id.edt_message, 8);
        sViewsWithIds.put(R.id.tv_sign, 9);
        sViewsWithIds.put(R.id.msg_total_number_tv, 10);
        sViewsWithIds.put(R.id.msg_count_fee, 11);
    }
    @NonNull
    public final TextView btnSend;
    @NonNull
    public final TextView buyTv;
    @NonNull
    public final EditText edtMessage;
    @NonNull
    public final LinearLayout layoutVipSelectTv;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView msgCountFee;
    @NonNull
    public final TextView msgNumberTv;
    @NonNull
    public final ImageView msgSignIv;
    @NonNull
    public final TextView msgTotalNumberTv;
    @NonNull
    public final TextView selectMsgTv;
    @NonNull
    public final TextView tvSign;
    @NonNull
    public final TextView vipSelectTv;
    @Nullable
    private View.OnClickListener mClickListener;

    public ActivityMessageSendBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Twelve slots: the root at 0, the five tagged clickable views at 1 to 5, and the six
        // id-mapped views at 6 to 11. The count is the highest index plus one.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.btnSend = (TextView) bindings[5];
        // Each view found by its binding tag has that tag cleared once it is mapped. edtMessage
        // and the other id-mapped views keep their tags.
        this.btnSend.setTag(null);
        this.buyTv = (TextView) bindings[2];
        this.buyTv.setTag(null);
        // No binding expression targets this or the other id-mapped views, so a pass never
        // overwrites the text code puts in them.
        this.edtMessage = (EditText) bindings[8];
        this.layoutVipSelectTv = (LinearLayout) bindings[1];
        this.layoutVipSelectTv.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.msgCountFee = (TextView) bindings[11];
        this.msgNumberTv = (TextView) bindings[7];
        this.msgSignIv = (ImageView) bindings[4];
        this.msgSignIv.setTag(null);
        this.msgTotalNumberTv = (TextView) bindings[10];
        this.selectMsgTv = (TextView) bindings[3];
        this.selectMsgTv.setTag(null);
        this.tvSign = (TextView) bindings[9];
        this.vipSelectTv = (TextView) bindings[6];
        setRootTag(root);
        // The first pass this schedules sets the current listener, null if none was given yet, on
        // all five clickable views.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
                // Flag 1 forces every value to be applied on the next pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 8 is accepted. Another id returns false, and a value that is not a
        // View.OnClickListener fails at the cast.
        if (8 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        // Written before the flag is raised, so a pass that sees flag 0 reads this listener.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Same id as the one setVariable checks, so observers hear about the variable under one
        // id.
        notifyPropertyChanged(8);
        // Schedules the pass instead of running it, so several setter calls can share a single
        // rebind.
        super.requestRebind();
    }
    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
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
            // Reading and clearing the flags in one locked step keeps any flag set after this
            // point for the next pass.
            mDirtyFlags = 0;
        }
        // Read into a local once, so all five views get the same listener even if the field is
        // replaced while the pass runs.
        View.OnClickListener clickListener = mClickListener;
        // The mask 0x3 is flag 0 or flag 1. Example: invalidateAll leaves 0x2, and 0x2 & 0x3 =
        // 0x2, which is nonzero, so all five views are set. A lone setClickListener leaves 0x1,
        // which also passes.
        if ((dirtyFlags & 0x3L) != 0) {
            // All five views share one listener, which can tell them apart only through the View
            // it receives.
            this.layoutVipSelectTv.setOnClickListener(clickListener);
            this.buyTv.setOnClickListener(clickListener);
            this.selectMsgTv.setOnClickListener(clickListener);
            this.msgSignIv.setOnClickListener(clickListener);
            this.btnSend.setOnClickListener(clickListener);
        }
    }

    @NonNull
    public static ActivityMessageSendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMessageSendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The binding DataBindingUtil returns is the one built by this class's constructor for the
        // inflated root.
        return DataBindingUtil.<ActivityMessageSendBinding>inflate(inflater, R.layout.activity_message_send, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMessageSendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMessageSendBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root gets no container layout params, then runs the
        // tag check in bind.
        return bind(inflater.inflate(R.layout.activity_message_send, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMessageSendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMessageSendBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag. Any other view throws.
        if (!"layout/activity_message_send_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMessageSendBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
