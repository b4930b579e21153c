/*
 * Binds the share dialog layout to typed view fields and routes one click listener to its four
 * LinearLayout rows and its RelativeLayout root. An instance comes from inflate or bind.
 * setListener, or setVariable with id 14, stores the listener, raises a bit in the shared
 * dirty-flag word under the object's lock and requests a rebind. executeBindings later takes and
 * clears those bits and pushes the stored listener onto all five containers, so that one listener
 * has to tell the clicked view apart itself.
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

import com.lanraria.R;

public class LayoutDialogShareShopWxBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the image and text views, which have no bound attributes, fixed slots 5 to 8 in the
     * array that mapBindings fills; slots 0 to 4 hold the tagged views read below.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv3, 5);
        sViewsWithIds.put(R.id.tv3, 6);
        sViewsWithIds.put(R.id.iv4, 7);
        sViewsWithIds.put(R.id.tv4, 8);
    }
    // views
    @NonNull
    public final android.widget.ImageView iv3;
    @NonNull
    public final android.widget.ImageView iv4;
    @NonNull
    public final android.widget.LinearLayout llCopyLink;
    @NonNull
    public final android.widget.LinearLayout llMdm;
    @NonNull
    public final android.widget.LinearLayout llPyq;
    @NonNull
    public final android.widget.LinearLayout llWxhy;
    @NonNull
    public final android.widget.RelativeLayout rlOther;
    @NonNull
    public final android.widget.TextView tv3;
    @NonNull
    public final android.widget.TextView tv4;
    // variables
    @Nullable
    private android.view.View.OnClickListener mListener;

    public LayoutDialogShareShopWxBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.iv3 = (android.widget.ImageView) bindings[5];
        this.iv4 = (android.widget.ImageView) bindings[7];
        this.llCopyLink = (android.widget.LinearLayout) bindings[4];
        this.llCopyLink.setTag(null);
        this.llMdm = (android.widget.LinearLayout) bindings[3];
        this.llMdm.setTag(null);
        this.llPyq = (android.widget.LinearLayout) bindings[2];
        this.llPyq.setTag(null);
        this.llWxhy = (android.widget.LinearLayout) bindings[1];
        this.llWxhy.setTag(null);
        this.rlOther = (android.widget.RelativeLayout) bindings[0];
        this.rlOther.setTag(null);
        this.tv3 = (android.widget.TextView) bindings[6];
        this.tv4 = (android.widget.TextView) bindings[8];
        setRootTag(root);
        // Runs after the field initializer, so it replaces the all-ones word with 0x2. The first
        // executeBindings then finds 0x2 & 0x3 non-zero and sets the current listener, null until
        // setListener is called, on every container.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 14 is handled; other ids return false and change nothing, while a non-listener
        // object passed with id 14 fails the cast with a ClassCastException.
        if (14 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before bit 0x1 is raised, so the rebind that requestRebind schedules
     * reads the new listener.
     */
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags inside the lock means a setter running while the views
            // are updated raises a fresh bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;
        // Mask 0x3 covers the listener bit 0x1 and the full-invalidation bit 0x2: flags 0x1 after
        // setListener give 0x1 & 0x3 = 0x1, so the block runs, while flags 0 skip it.
        if ((dirtyFlags & 0x3L) != 0) {
            this.llCopyLink.setOnClickListener(listener);
            this.llMdm.setOnClickListener(listener);
            this.llPyq.setOnClickListener(listener);
            this.llWxhy.setOnClickListener(listener);
            this.rlOther.setOnClickListener(listener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
    @NonNull
    public static LayoutDialogShareShopWxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutDialogShareShopWxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LayoutDialogShareShopWxBinding>inflate(inflater, com.lanraria.R.layout.layout_dialog_share_shop_wx, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutDialogShareShopWxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutDialogShareShopWxBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params apply, then checks and binds the
        // result through bind.
        return bind(inflater.inflate(com.lanraria.R.layout.layout_dialog_share_shop_wx, null, false), bindingComponent);
    }
    @NonNull
    public static LayoutDialogShareShopWxBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutDialogShareShopWxBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged for this layout is accepted; any other tag, null included, raises a
        // RuntimeException that names the tag found.
        if (!"layout/layout_dialog_share_shop_wx_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutDialogShareShopWxBinding(bindingComponent, view);
    }
}
