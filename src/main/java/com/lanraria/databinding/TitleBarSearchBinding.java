/*
 * Wraps a title bar with a back image, a right-hand text button, a search field and two image
 * views. One click listener goes onto the back image and the right-hand button only. The
 * constructor fills six slots, clears the tags of the views found by tag, marks all state dirty
 * and requests a rebind. setOnClick stores the listener and sets bit 0x1. executeBindings takes a
 * copy of mDirtyFlags and clears it under the lock. When bit 0x1 or 0x2 is set, it passes the
 * listener to those two views. edtSearch, btnDelete and btnNfc get nothing from the binding.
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
 * Binds title_bar_search, the search bar included by activity_academy_case_search and
 * activity_fans_list. Back and the right-hand button take the click listener.
 */
public class TitleBarSearchBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The search field, btnDelete and btnNfc are looked up by id into slots 3 to 5; slots 1 and 2
     * come from tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.edt_Search, 3);
        sViewsWithIds.put(R.id.btn_Delete, 4);
        sViewsWithIds.put(R.id.btn_nfc, 5);
    }
    @NonNull
    public final ImageView btnDelete;
    @NonNull
    public final ImageView btnNfc;
    @NonNull
    public final TextView btnRight;
    @NonNull
    public final EditText edtSearch;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private View.OnClickListener mOnClick;

    public TitleBarSearchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: the root in 0, ivBack 1, btnRight 2, edtSearch 3, btnDelete 4, btnNfc 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        // These by-id views keep their tags; only ivBack, btnRight and the root have theirs
        // cleared.
        this.btnDelete = (ImageView) bindings[4];
        this.btnNfc = (ImageView) bindings[5];
        this.btnRight = (TextView) bindings[2];
        this.btnRight.setTag(null);
        this.edtSearch = (EditText) bindings[3];
        this.ivBack = (ImageView) bindings[1];
        this.ivBack.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Comes after every field is assigned, so the queued pass can touch ivBack and btnRight.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
                // Flag 1 forces every value to be applied on the next pass.
                mDirtyFlags = 0x2L;
        }
        // Overwrites the flags rather than ORing them; a pending 0x1 is lost, but the 0x3 test
        // still covers 0x2.
        requestRebind();
    }

    /**
     * True until the first pass, since the flags start with all bits set.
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
        // Accepts only id 18; any other id returns false and stores nothing.
        if (18 == variableId) {
            // A value that is not a listener fails this cast with ClassCastException.
            setOnClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        // Set before the flag under the lock, so the pass that clears 0x1 reads this listener.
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
        // A local copy gives both views the same listener within one pass.
        View.OnClickListener onClick = mOnClick;
        // Example: setOnClick(null) gives a copy of 0x1, and 0x1 & 0x3 = 1, so ivBack and btnRight
        // have their listeners cleared; flags of 0 skip the block.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivBack.setOnClickListener(onClick);
            this.btnRight.setOnClickListener(onClick);
        }
    }

    @NonNull
    public static TitleBarSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TitleBarSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<TitleBarSearchBinding>inflate(inflater, R.layout.title_bar_search, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static TitleBarSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TitleBarSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and passes through bind, so the root-tag check runs on this path
        // too.
        return bind(inflater.inflate(R.layout.title_bar_search, null, false), bindingComponent);
    }

    @NonNull
    public static TitleBarSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TitleBarSearchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag. Any other view throws.
        if (!"layout/title_bar_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TitleBarSearchBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): null
    flag mapping end*/
}
