/*
 * Binds the activity_withdraw_wx layout by locating its five views, holding one click-listener
 * variable and applying that listener to rtvWithdraw. Instances come from inflate or bind. The
 * listener arrives through setListener or setVariable, and the ViewDataBinding base class later
 * runs executeBindings. mDirtyFlags is the shared state: setListener raises 0x1 and invalidateAll
 * sets 0x2, both under the instance lock, and executeBindings consumes them.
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
import android.widget.TextView;

import com.ruffian.library.widget.RTextView;
import com.lanraria.R;

public class ActivityWithdrawWxBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the array built by mapBindings, so tv_money lands in slot 3 and
     * iv_switch in slot 4; views without an entry here are located by their layout tags instead.
     */
    private static final SparseIntArray sViewsWithIds;

    public final ImageView ivSwitch;

    /**
     * Pending-change bits guarded by synchronizing on this: 0x1 means the listener changed and 0x2
     * means a full invalidation; hasPendingBindings and executeBindings both read them.
     */
    private long mDirtyFlags;

    private View.OnClickListener mListener;

    @NonNull
    private final LinearLayout mboundView0;

    @NonNull
    private final LinearLayout mboundView1;
    public final RTextView rtvWithdraw;

    public final TextView tvMoney;

    static {
        sIncludes = (ViewDataBinding.IncludedLayouts)null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_money, 3);
        sViewsWithIds.put(R.id.iv_switch, 4);
    }

    public ActivityWithdrawWxBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // All bits set, so the binding counts as pending while views are still being mapped;
        // invalidateAll at the end narrows this to 0x2.
        this.mDirtyFlags = -1L;
        // Five slots: 0 to 2 come from tagged views and 3 and 4 from the id table, and each cast
        // below depends on the layout's view type in that slot.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.ivSwitch = (ImageView)bindings[4];
        this.mboundView0 = (LinearLayout)bindings[0];
        // Views found by tag have their tag reset to null once mapped; ivSwitch and tvMoney, found
        // by id, keep theirs.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout)bindings[1];
        this.mboundView1.setTag(null);
        this.rtvWithdraw = (RTextView)bindings[2];
        this.rtvWithdraw.setTag(null);
        this.tvMoney = (TextView)bindings[3];
        setRootTag(root);
        // Schedules the first full pass, so executeBindings runs on rtvWithdraw even if no
        // listener is ever set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, leaving only 0x2, which the 0x3 mask in executeBindings
            // treats the same as a listener change.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean bool;
            // Any remaining bit, including the all-bits value from the constructor, counts as
            // pending.
            if (this.mDirtyFlags != 0L) {
                bool = true;
            } else {
                bool = false;
            }
            return bool;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean bool = true;
        // 14 is the id this binding accepts for its listener; a non-listener object throws
        // ClassCastException, and any other id changes nothing and returns false.
        if (14 == variableId) {
            setListener((View.OnClickListener)variable);
        } else {
            bool = false;
        }
        return bool;
    }

    public void setListener(@Nullable View.OnClickListener listener) {
        this.mListener = listener;
        synchronized (this) {
            // From a clean state the flags become 0x1, and 0x1 & 0x3 is non-zero, so the next pass
            // reapplies the listener.
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getListener() {
        return this.mListener;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setter that runs during this pass raises a
            // fresh bit for the next pass and is not lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        View.OnClickListener onClickListener = this.mListener;
        // Runs after a listener change or a full invalidation; a null listener is handed to
        // setOnClickListener as it is.
        if ((dirtyFlags & 0x3L) != 0L)
            this.rtvWithdraw.setOnClickListener(onClickListener);
    }

    @NonNull
    public static ActivityWithdrawWxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default binding component when the caller supplies none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWithdrawWxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent, inflation goes through DataBindingUtil, which chooses the binding class
        // from the layout id; the cast depends on that choice.
        return (ActivityWithdrawWxBinding)DataBindingUtil.inflate(inflater, R.layout.activity_withdraw_wx, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityWithdrawWxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWithdrawWxBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then hands the detached view to bind for the tag
        // check.
        return bind(inflater.inflate(R.layout.activity_withdraw_wx, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityWithdrawWxBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWithdrawWxBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag must equal this layout's tag; any other tag, null included, falls through
        // to the exception.
        if ("layout/activity_withdraw_wx_0".equals(view.getTag()))
            return new ActivityWithdrawWxBinding(bindingComponent, view);
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
