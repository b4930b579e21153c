/*
 * Wraps the popup's eight views and attaches one click listener to ivCancel, tvSaveQrcode and
 * tvOpenWechat. The constructor maps the views into eight slots and clears the tags of the root
 * and the three clickable views. It then marks all state dirty and requests a rebind. setOnClick
 * stores the listener and sets bit 0x1. executeBindings takes a copy of mDirtyFlags and clears it
 * under the lock. When bit 0x1 or 0x2 is set, it hands the listener to the three views at once.
 * The title, description, image and number views get nothing from the binding and are left for
 * other code to fill.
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
 * Binds popup_designer, the service WeChat popup. Close, save and open-WeChat share the click
 * listener.
 */
public class PopupDesignerBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Four views are looked up by id into slots 4 to 7, after the root in 0 and the three
     * clickable views in 1 to 3.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_desc, 5);
        sViewsWithIds.put(R.id.iv_wechat, 6);
        sViewsWithIds.put(R.id.tv_wechat_number, 7);
    }
    @NonNull
    public final ImageView ivCancel;
    @NonNull
    public final ImageView ivWechat;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvOpenWechat;
    @NonNull
    public final TextView tvSaveQrcode;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvWechatNumber;
    @Nullable
    private View.OnClickListener mOnClick;

    public PopupDesignerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 8 is the slot count: the root plus seven views.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.ivCancel = (ImageView) bindings[1];
        this.ivCancel.setTag(null);
        // ivWechat, tvDesc, tvTitle and tvWechatNumber keep their tags; only the views taken from
        // tags have theirs cleared.
        this.ivWechat = (ImageView) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDesc = (TextView) bindings[5];
        this.tvOpenWechat = (TextView) bindings[3];
        this.tvOpenWechat.setTag(null);
        this.tvSaveQrcode = (TextView) bindings[2];
        this.tvSaveQrcode.setTag(null);
        this.tvTitle = (TextView) bindings[4];
        this.tvWechatNumber = (TextView) bindings[7];
        setRootTag(root);
        // Sets 0x2, so the first pass runs even if setOnClick is never called; the three views
        // then get the null mOnClick.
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
        // 18 is the only id this binding accepts; any other id returns false and stores nothing.
        if (18 == variableId) {
            // The cast throws ClassCastException for a value that is not a View.OnClickListener.
            setOnClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        // Written before the flag is set under the lock, so the pass that clears the flag reads
        // this listener.
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // This binding's observers hear about id 18 before the rebind is queued.
        notifyPropertyChanged(18);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy keeps the three views on one listener even if setOnClick runs during the
        // pass.
        View.OnClickListener onClick = mOnClick;
        // Example: after invalidateAll the copy is 0x2, and 0x2 & 0x3 = 2, so the views get the
        // current mOnClick; a pass with flags of 0 changes nothing.
        if ((dirtyFlags & 0x3L) != 0) {
            // One listener serves all three views; onClick receives the tapped View to tell them
            // apart.
            this.ivCancel.setOnClickListener(onClick);
            this.tvSaveQrcode.setOnClickListener(onClick);
            this.tvOpenWechat.setOnClickListener(onClick);
        }
    }

    @NonNull
    public static PopupDesignerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopupDesignerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<PopupDesignerBinding>inflate(inflater, R.layout.popup_designer, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PopupDesignerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopupDesignerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so the root-tag check applies.
        return bind(inflater.inflate(R.layout.popup_designer, null, false), bindingComponent);
    }

    @NonNull
    public static PopupDesignerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopupDesignerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag. Any other view throws.
        if (!"layout/popup_designer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PopupDesignerBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): null
    flag mapping end*/
}
