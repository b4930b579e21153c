/*
 * Binds one click listener to the withdraw view of the activity_fill_in_wx layout and exposes the
 * other views as fields for direct use. The constructor maps the view tree into fields and calls
 * invalidateAll. setListener stores the listener and marks bit 0x1. executeBindings sets it on
 * rtvWithdraw when that bit or the full-invalidate bit 0x2 is set.
 */
package com.lanraria.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanraria.R;

public class ActivityFillInWxBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Slots 0 and 1 are the tagged root and rtvWithdraw; slots
        // 2 to 7 are views looked up by id.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanraria.R.id.ll_money, 2);
        sViewsWithIds.put(com.lanraria.R.id.edt_money, 3);
        sViewsWithIds.put(com.lanraria.R.id.ll_name, 4);
        sViewsWithIds.put(com.lanraria.R.id.edt_name, 5);
        sViewsWithIds.put(com.lanraria.R.id.tv_prompt, 6);
        sViewsWithIds.put(com.lanraria.R.id.ll_prompt, 7);
    }
    // views
    @NonNull
    public final com.lanraria.wight.MoneyEditText edtMoney;
    @NonNull
    public final com.ruffian.library.widget.REditText edtName;
    @NonNull
    public final android.widget.LinearLayout llMoney;
    @NonNull
    public final android.widget.LinearLayout llName;
    @NonNull
    public final android.widget.LinearLayout llPrompt;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final com.ruffian.library.widget.RTextView rtvWithdraw;
    @NonNull
    public final android.widget.TextView tvPrompt;
    // variables
    @Nullable
    private android.view.View.OnClickListener mListener;

    public ActivityFillInWxBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed fields, so onFieldChange never has a case to handle.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.edtMoney = (com.lanraria.wight.MoneyEditText) bindings[3];
        this.edtName = (com.ruffian.library.widget.REditText) bindings[5];
        this.llMoney = (android.widget.LinearLayout) bindings[2];
        this.llName = (android.widget.LinearLayout) bindings[4];
        this.llPrompt = (android.widget.LinearLayout) bindings[7];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the two tagged views have their binding tag cleared.
        this.mboundView0.setTag(null);
        this.rtvWithdraw = (com.ruffian.library.widget.RTextView) bindings[1];
        this.rtvWithdraw.setTag(null);
        this.tvPrompt = (android.widget.TextView) bindings[6];
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 belongs to no variable. It makes the 0x3 mask in executeBindings fire on
                // a full refresh, so the current listener, or null if none was set, is applied.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // 14 is the only variable id this layout accepts. Any other id returns false, and a value
        // that is not a click listener throws ClassCastException.
        if (14 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        // Marks bit 0x1 under the lock, notifies observers of id 14, then schedules
        // executeBindings.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Nullable
    public android.view.View.OnClickListener getListener() {
        return mListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is nothing to react to, so every change reports false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits together, so a setListener call during this pass is kept
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;

        // The 0x3 mask covers the listener bit and the full-invalidate bit; a null listener clears
        // the handler on rtvWithdraw.
        if ((dirtyFlags & 0x3L) != 0) {
            this.rtvWithdraw.setOnClickListener(listener);
        }
    }

    @NonNull
    public static ActivityFillInWxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFillInWxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityFillInWxBinding) DataBindingUtil.inflate(inflater, R.layout.activity_fill_in_wx, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityFillInWxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFillInWxBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then binds the detached view.
        return bind(inflater.inflate(R.layout.activity_fill_in_wx, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityFillInWxBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFillInWxBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's marker by throwing RuntimeException.
        if (!"layout/activity_fill_in_wx_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFillInWxBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
