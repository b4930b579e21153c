/*
 * Exposes the views of the fan summary row layout, which declares no variables and no expressions.
 * The static inflate and bind methods build an instance, and the constructor maps every child view
 * by id and calls invalidateAll. That leaves bit 0x1 set, so hasPendingBindings is true until
 * executeBindings runs. That pass only clears the flags and touches no view.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanraria.R;
import com.ruffian.library.widget.RLinearLayout;

/**
 * Holds the views of one fan summary row. The adapter writes every text and colour, so there
 * are no variables.
 */
public class AdapterItemFananalysisBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Every child view is found by id: ll_item, tv_type, tv_fans and tv_percentage take slots 1 to
     * 4, and slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_item, 1);
        sViewsWithIds.put(R.id.tv_type, 2);
        sViewsWithIds.put(R.id.tv_fans, 3);
        sViewsWithIds.put(R.id.tv_percentage, 4);
    }
    @NonNull
    public final RLinearLayout llItem;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvFans;
    @NonNull
    public final TextView tvPercentage;
    @NonNull
    public final TextView tvType;

    public AdapterItemFananalysisBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.llItem = (RLinearLayout) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root's tag is cleared; the four views located by id keep theirs.
        this.mboundView0.setTag(null);
        this.tvFans = (TextView) bindings[3];
        this.tvPercentage = (TextView) bindings[4];
        this.tvType = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x1 is the only flag here and has no variable behind it, so this marks a
                // pass that has nothing to write.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * There is no setter, so invalidateAll is the only method here that sets a bit; the result
     * stays true until the next executeBindings.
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
        // This layout declares no variables. Every id returns true and the value is dropped.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are still cleared so that hasPendingBindings turns false; no view is
            // written because the layout has no expressions.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static AdapterItemFananalysisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterItemFananalysisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates under root through DataBindingUtil, which returns the binding tied to this
        // layout.
        return DataBindingUtil.<AdapterItemFananalysisBinding>inflate(inflater, R.layout.adapter_item_fananalysis, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AdapterItemFananalysisBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterItemFananalysisBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with a null parent, then checked by bind, so a view with the wrong tag throws
        // instead of being cast.
        return bind(inflater.inflate(R.layout.adapter_item_fananalysis, null, false), bindingComponent);
    }

    @NonNull
    public static AdapterItemFananalysisBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterItemFananalysisBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag. Any other view throws.
        if (!"layout/adapter_item_fananalysis_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterItemFananalysisBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
