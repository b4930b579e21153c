/*
 * Binds the select main category layout. The constructor finds the root, rtvConfirm, the toolbar
 * and the recycler. A click listener set through setOnClick or setVariable reaches rtvConfirm on
 * the next binding pass. The dirty bits are the state those calls share, and executeBindings reads
 * and clears them under a lock. The recycler and toolbar are fields only; no pass changes them.
 */
package com.lanraria.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lanraria.R;
import com.ruffian.library.widget.RTextView;

/**
 * Binds activity_select_main_category. The confirm button takes the click listener; the toolbar
 * is a field because the screen hides it in one mode.
 */
public class ActivitySelectMainCategoryBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Toolbar and recycler are found by id into slots 2 and 3; rtvConfirm in slot 1 and the
        // root in slot 0 come from tags.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.recycler, 3);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final RTextView rtvConfirm;
    @NonNull
    public final Toolbar toolbar;
    @Nullable
    private View.OnClickListener mOnClick;

    public ActivitySelectMainCategoryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills slots 0 to 3 from one walk of the tree; the size must stay at least 4 for slot 3
        // to exist.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recycler = (RecyclerView) bindings[3];
        this.rtvConfirm = (RTextView) bindings[1];
        // The tag is cleared after lookup; the toolbar and recycler, found by id, keep theirs.
        this.rtvConfirm.setTag(null);
        this.toolbar = (Toolbar) bindings[2];
        setRootTag(root);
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
        // Accepts only id 18; a value of the wrong type fails the cast before anything is stored.
        if (18 == variableId) {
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
            // Bits are ORed in, so several calls before a pass lead to one application of the last
            // listener stored.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        // Observers of property 18 are told of the change before the pass that applies it runs.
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
            // The bits are cleared before mOnClick is read, so a setOnClick during the pass raises
            // bit 0x1 again and a later pass applies it.
            mDirtyFlags = 0;
        }
        View.OnClickListener onClick = mOnClick;
        // With both bits set, 0x3 & 0x3 is nonzero once, so rtvConfirm gets its listener a single
        // time.
        if ((dirtyFlags & 0x3L) != 0) {
            this.rtvConfirm.setOnClickListener(onClick);
        }
    }

    @NonNull
    public static ActivitySelectMainCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySelectMainCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Hands inflation and parent attachment to DataBindingUtil with this layout's resource.
        return DataBindingUtil.<ActivitySelectMainCategoryBinding>inflate(inflater, R.layout.activity_select_main_category, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySelectMainCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySelectMainCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_select_main_category, null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySelectMainCategoryBinding bind(@NonNull View view) {
        // Uses the default component; the tag check is in the overload below.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySelectMainCategoryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag. Any other view throws.
        if (!"layout/activity_select_main_category_0".equals(view.getTag())) {
            // Raised when the view is not this layout's root, e.g. a child view or the root of
            // another layout.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySelectMainCategoryBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): null
    flag mapping end*/
}
