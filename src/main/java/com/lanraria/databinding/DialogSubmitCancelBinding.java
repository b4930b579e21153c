/*
 * Holds the views of the dialog_submit_cancel layout: cancel and submit text views plus title and
 * description text views. One click listener, set through setOnClick or setVariable with id 1, is
 * attached to both cancel and submit when executeBindings runs. Setters and invalidateAll set bits
 * in mDirtyFlags under the lock and request a rebind, and executeBindings takes and clears them.
 * Instances come from inflate and bind, which check the root view's tag.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanraria.R;

public class DialogSubmitCancelBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the title and description are found by id, at slots 3 and 4; the root and both buttons
     * in slots 0 to 2 are found by their binding tags, which are cleared in the constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_describe, 4);
    }
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvDescribe;
    @NonNull
    public final TextView tvSubmit;
    @NonNull
    public final TextView tvTitle;
    @Nullable
    private View.OnClickListener mOnClick;

    public DialogSubmitCancelBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots, 0 to 4; index 0 is the RelativeLayout root.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCancel = (TextView) bindings[1];
        this.tvCancel.setTag(null);
        this.tvDescribe = (TextView) bindings[4];
        this.tvSubmit = (TextView) bindings[2];
        this.tvSubmit.setTag(null);
        this.tvTitle = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
                // 0x2 is the whole-layout bit and replaces any pending bits; the 0x3 mask in
                // executeBindings still reapplies the listener.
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
        // Id 1 is the only one accepted; a value that is not a View.OnClickListener or null throws
        // ClassCastException, and other ids return false.
        if (1 == variableId) {
            setOnClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // OR keeps an earlier invalidate: 0x2 | 0x1 gives 0x3, and one pass handles both.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 1 that setVariable accepts, before scheduling the rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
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
            // Zeroing inside the lock means a setter that runs during this pass raises a bit for a
            // later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onClick = mOnClick;

        // Either flag needs the listener applied, since both buttons' handlers depend only on
        // mOnClick.
        if ((dirtyFlags & 0x3L) != 0) {

            // One listener serves both buttons and is handed the clicked view; a null value leaves
            // both without a click handler.
            this.tvCancel.setOnClickListener(onClick);
            this.tvSubmit.setOnClickListener(onClick);
        }
    }

    @NonNull
    public static DialogSubmitCancelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogSubmitCancelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DialogSubmitCancelBinding>inflate(inflater, R.layout.dialog_submit_cancel, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogSubmitCancelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogSubmitCancelBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.dialog_submit_cancel, null, false), bindingComponent);
    }

    @NonNull
    public static DialogSubmitCancelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogSubmitCancelBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any tag other than this layout's, including null, throws RuntimeException with the tag
        // in the message.
        if (!"layout/dialog_submit_cancel_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogSubmitCancelBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): null
    flag mapping end*/
}
