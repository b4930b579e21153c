/*
 * Binds the shop collection code layout. The constructor finds six views: the root, rtvSave,
 * rlBitmap, the shop image, the shop name and the code image. A listener set by setOnClick or
 * setVariable sets bit 0x1. executeBindings applies it to rtvSave only, the next time it finds a
 * bit set. The image and text views are only exposed as fields; no binding pass writes to them.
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

import com.lanraria.R;
import com.ruffian.library.widget.RTextView;

/**
 * Binds activity_shop_collection_code. The save button takes the click listener; rlBitmap is the
 * part that is saved as a picture.
 */
public class ActivityShopCollectionCodeBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Four views are found by id into slots 2 to 5: rlBitmap, imgShop, tvShopName and imCode.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl_bitmap, 2);
        sViewsWithIds.put(R.id.img_shop, 3);
        sViewsWithIds.put(R.id.tv_shop_name, 4);
        sViewsWithIds.put(R.id.im_code, 5);
    }
    @NonNull
    public final ImageView imCode;
    @NonNull
    public final ImageView imgShop;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RelativeLayout rlBitmap;
    @NonNull
    public final RTextView rtvSave;
    @NonNull
    public final TextView tvShopName;
    @Nullable
    private View.OnClickListener mOnClick;

    public ActivityShopCollectionCodeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots, filled in one walk of the tree; slots 0 and 1, the root and rtvSave, are
        // found by tag.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.imCode = (ImageView) bindings[5];
        this.imgShop = (ImageView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlBitmap = (RelativeLayout) bindings[2];
        // Apart from the root, rtvSave is the only view whose tag is cleared, as it is the only
        // child found by tag.
        this.rtvSave = (RTextView) bindings[1];
        this.rtvSave.setTag(null);
        this.tvShopName = (TextView) bindings[4];
        setRootTag(root);
        // Sets bit 0x2 and requests a pass; until it runs, hasPendingBindings returns true.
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
        // Id 18 casts the value to a click listener and stores it; other ids leave the binding as
        // it was and return false.
        if (18 == variableId) {
            setOnClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        // There is no equality check, so setting the same listener again still sets bit 0x1 and
        // schedules another pass.
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
            // A pass that finds no bits after this reset returns without touching rtvSave.
            mDirtyFlags = 0;
        }
        View.OnClickListener onClick = mOnClick;
        // Bit 0x2 from invalidateAll or bit 0x1 from setOnClick, alone or together, leads to one
        // setOnClickListener call.
        if ((dirtyFlags & 0x3L) != 0) {
            this.rtvSave.setOnClickListener(onClick);
        }
    }

    @NonNull
    public static ActivityShopCollectionCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityShopCollectionCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates this layout through DataBindingUtil, which returns the binding for the new
        // root.
        return DataBindingUtil.<ActivityShopCollectionCodeBinding>inflate(inflater, R.layout.activity_shop_collection_code, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityShopCollectionCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityShopCollectionCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with a null parent and attachToRoot false, then checked and wrapped by bind.
        return bind(inflater.inflate(R.layout.activity_shop_collection_code, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityShopCollectionCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityShopCollectionCodeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag. Any other view throws.
        if (!"layout/activity_shop_collection_code_0".equals(view.getTag())) {
            // The message includes the tag that was found, or null when the view has none.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityShopCollectionCodeBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): null
    flag mapping end*/
}
