/*
 * Wraps the layout_item_hd_type view, which holds a root LinearLayout and a CheckBox, with no data
 * variables. Callers reach the check box through the cb field. The dirty-flag steps run as in the
 * other bindings, but executeBindings only clears the flags, so binding writes nothing to the
 * views.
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
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.lanraria.R;

public class LayoutItemHdTypeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Only bit 1 is used. invalidateAll sets it, and executeBindings resets it to 0.
     */
    private long mDirtyFlags;
    @NonNull
    public final CheckBox cb;
    @NonNull
    private final LinearLayout rootLayout;
    public LayoutItemHdTypeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Two slots: slot 0 is the tagged root and slot 1 the check box found by id.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.cb = (CheckBox)bindings[1];
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // With no variables, this single bit is the only way a pass gets requested.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long mDirtyFlagsLocal;
        synchronized(this) {
            mDirtyFlagsLocal = this.mDirtyFlags;
            // The copied flags are never read, so this pass just clears the pending state.
            this.mDirtyFlags = 0L;
        }

    }

    @NonNull
    public static LayoutItemHdTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutItemHdTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (LayoutItemHdTypeBinding) DataBindingUtil.inflate(inflater, R.layout.layout_item_hd_type, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutItemHdTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutItemHdTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.layout_item_hd_type, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static LayoutItemHdTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutItemHdTypeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must match this layout's root tag, or a RuntimeException is thrown.
        if (!"layout/layout_item_hd_type_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new LayoutItemHdTypeBinding(bindingComponent, view);
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        // Puts the cb id in slot 1, which the constructor casts to CheckBox.
        sViewsWithIds.put(R.id.cb, 1);
    }
}
