/*
 * Wraps the views of the QR code dialog and puts one click listener on tvSave and on the second
 * text view, mboundView2. The constructor maps four views and clears the tags of the three found
 * by tag. It then marks all state dirty and asks for a rebind. setListener stores the listener,
 * sets bit 0x1 of mDirtyFlags and requests a rebind. executeBindings later takes a copy of
 * mDirtyFlags and clears it under the lock, then gives the listener to both views when bit 0x1 or
 * 0x2 is set.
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

import com.lanraria.R;

/**
 * Binds layout_dialog_share_qrcode_wx. The save text and the close text share the listener.
 */
public class LayoutDialogShareQrcodeWxBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only iv_qrcode is looked up by id, into slot 3; slots 0 to 2 are filled from the views'
     * tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_qrcode, 3);
    }
    @NonNull
    public final ImageView ivQrcode;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    public final TextView tvSave;
    @Nullable
    private View.OnClickListener mListener;

    public LayoutDialogShareQrcodeWxBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 4 is the slot count: the root in 0, tvSave in 1, mboundView2 in 2, ivQrcode in 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.ivQrcode = (ImageView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Tags are cleared once a view is mapped from its tag; ivQrcode's tag is left as it is.
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvSave = (TextView) bindings[1];
        this.tvSave.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is set, because the rebind it queues reaches
        // executeBindings, which reads tvSave and mboundView2.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
                // Flag 1 forces every value to be applied on the next pass.
                mDirtyFlags = 0x2L;
        }
        // Plain assignment drops a pending 0x1 bit, but executeBindings tests both bits together,
        // so the listener is still applied.
        requestRebind();
    }

    /**
     * True from construction until the first executeBindings clears the flags, and again after
     * each setListener or invalidateAll.
     */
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
        if (14 == variableId) {
            // A value that is not a View.OnClickListener throws ClassCastException here; null is
            // accepted and clears both views' listeners on the next pass.
            setListener((View.OnClickListener) variable);
        }
        else {
            // Other ids are reported with false and nothing is stored.
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable View.OnClickListener Listener) {
        // Stored before bit 0x1 is raised under the lock, so the pass that clears the bit also
        // reads this listener.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells this binding's observers that variable 14 changed before the rebind is queued.
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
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
            mDirtyFlags = 0;
        }
        // Read once into a local so both views get the same listener even if setListener runs
        // during the pass.
        View.OnClickListener listener = mListener;
        // Example: after setListener(l) the copy is 0x1, and 0x1 & 0x3 = 1, so both views get l; a
        // later pass with no new call sees 0 and leaves them alone.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvSave.setOnClickListener(listener);
            this.mboundView2.setOnClickListener(listener);
        }
    }

    @NonNull
    public static LayoutDialogShareQrcodeWxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutDialogShareQrcodeWxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LayoutDialogShareQrcodeWxBinding>inflate(inflater, R.layout.layout_dialog_share_qrcode_wx, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutDialogShareQrcodeWxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutDialogShareQrcodeWxBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then runs bind, so the root-tag check applies on this path
        // too.
        return bind(inflater.inflate(R.layout.layout_dialog_share_qrcode_wx, null, false), bindingComponent);
    }

    @NonNull
    public static LayoutDialogShareQrcodeWxBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutDialogShareQrcodeWxBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag. Any other view throws.
        if (!"layout/layout_dialog_share_qrcode_wx_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutDialogShareQrcodeWxBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
