/*
 * Holds the views of a dialog layout: a NestedScrollView root and a RecyclerView exposed as
 * recycler for callers to configure. The layout declares no variables, so the dirty flags track
 * only the single rebind-everything bit that invalidateAll sets. executeBindings merely clears
 * that bit without touching any view. Instances come from inflate or bind, which checks the root's
 * layout tag before calling the constructor.
 */
package com.lanraria.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanraria.R;

public class DialogActivitiesTypeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // recycler is found by id and takes slot 1, after the root in slot 0.
        sViewsWithIds.put(R.id.recycler, 1);
    }

    @NonNull
    public final RecyclerView recycler;
    @NonNull
    private final NestedScrollView mboundView0;
    // bit 0: rebind everything
    private long mDirtyFlags = -1L;

    public DialogActivitiesTypeBinding(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots hold the root and the recycler.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (NestedScrollView) bindings[0];
        // Clearing the root's tag after mapping makes any later bind on this same root fail the
        // tag check.
        this.mboundView0.setTag(null);
        this.recycler = (RecyclerView) bindings[1];
        setRootTag(root);
        // Bit 0 replaces the -1 start value; the first pass clears it and does nothing else.
        invalidateAll();
    }

    public static DialogActivitiesTypeBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // This overload passes the default component to the four-argument inflate, which uses
        // DataBindingUtil instead of bind.
        return inflate(inflater, root,attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogActivitiesTypeBinding inflate( LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (DialogActivitiesTypeBinding) DataBindingUtil.inflate
                (inflater, R.layout.dialog_activities_type, root, attachToRoot, bindingComponent);
    }

    public static DialogActivitiesTypeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogActivitiesTypeBinding inflate(LayoutInflater inflater,
            DataBindingComponent bindingComponent) {
        // The layout is inflated detached and then validated through bind.
        return bind(inflater.inflate(R.layout.dialog_activities_type, null, false), bindingComponent);
    }

    public static DialogActivitiesTypeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DialogActivitiesTypeBinding bind(View view,
            @Nullable DataBindingComponent bindingComponent) {
        // A root with any other tag, or with a tag cleared by an earlier bind, raises a
        // RuntimeException.
        if (!( "layout/dialog_activities_type_0".equals(view.getTag()))) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogActivitiesTypeBinding(bindingComponent, view);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout has no variables: every id returns true, and nothing is stored or rebound.
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending from construction until the first executeBindings, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag this binding ever sets.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Zeroing the flags under the lock is the whole pass; afterwards hasPendingBindings
            // returns false until the next invalidateAll.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
