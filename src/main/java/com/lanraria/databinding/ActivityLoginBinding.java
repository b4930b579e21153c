/*
 * Binds one shared click listener to the five tappable views of the login layout: imgAgree, the
 * two agreement text views, rtvPhone and rtvWx. The constructor maps the inflated tree into fields
 * and calls invalidateAll, so the first executeBindings pass applies whatever listener is set.
 * setOnClick stores the listener and marks bit 0x1, and executeBindings reapplies it when that bit
 * or the full-invalidate bit 0x2 is set. The banner is reached only by id, and no binding touches
 * it.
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

public class ActivityLoginBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. The banner is the only view found by id, in slot 6, while
        // slots 0 to 5 are tagged views.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanraria.R.id.banner, 6);
    }
    // views
    @NonNull
    public final com.youth.banner.Banner banner;
    @NonNull
    public final android.widget.ImageView imgAgree;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final com.ruffian.library.widget.RTextView rtvPhone;
    @NonNull
    public final com.ruffian.library.widget.RTextView rtvWx;
    @NonNull
    public final android.widget.TextView tvPrivacyAgreement;
    @NonNull
    public final android.widget.TextView tvServiceAgreement;
    // variables
    @Nullable
    private android.view.View.OnClickListener mOnClick;

    public ActivityLoginBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No observed fields, which matches the empty switch in onFieldChange.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.banner = (com.youth.banner.Banner) bindings[6];
        this.imgAgree = (android.widget.ImageView) bindings[1];
        // The root and each view that receives the listener have their binding tag cleared once
        // mapped.
        this.imgAgree.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rtvPhone = (com.ruffian.library.widget.RTextView) bindings[4];
        this.rtvPhone.setTag(null);
        this.rtvWx = (com.ruffian.library.widget.RTextView) bindings[5];
        this.rtvWx.setTag(null);
        this.tvPrivacyAgreement = (android.widget.TextView) bindings[3];
        this.tvPrivacyAgreement.setTag(null);
        this.tvServiceAgreement = (android.widget.TextView) bindings[2];
        this.tvServiceAgreement.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit. With the 0x3 mask it makes the next pass set the
                // listener even if setOnClick was never called, in which case null is set.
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
        // 18 is the only variable id accepted here; other ids return false.
        if (18 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        // Sets bit 0x1 under the lock, notifies observers of id 18, then schedules
        // executeBindings.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Nullable
    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here, so every field change reports false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags together, so a change made during this pass is applied in the
        // next.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = mOnClick;

        // All five views share one listener, so the handler gets the clicked view and must tell
        // the five apart from it. A null listener clears the handler on all five.
        if ((dirtyFlags & 0x3L) != 0) {
            this.imgAgree.setOnClickListener(onClick);
            this.rtvPhone.setOnClickListener(onClick);
            this.rtvWx.setOnClickListener(onClick);
            this.tvPrivacyAgreement.setOnClickListener(onClick);
            this.tvServiceAgreement.setOnClickListener(onClick);
        }
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityLoginBinding) DataBindingUtil.inflate(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and binds the detached view.
        return bind(inflater.inflate(R.layout.activity_login, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root view tagged with this layout's marker is accepted; anything else throws
        // RuntimeException.
        if (!"layout/activity_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLoginBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): null
    flag mapping end*/
}
