/*
 * Binds the select message template layout. Nine row layouts and the root are found by tag, and
 * every row shares one click listener. bind checks the root tag and builds the binding; the
 * constructor fills ten slots and marks the binding dirty. setListener or setVariable store a
 * listener and set bit 0x1. executeBindings gives that listener to rows one to nine whenever any
 * bit is set. Because the rows share a listener, a handler can only tell them apart by the view it
 * receives.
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

import com.lanraria.R;

/**
 * Binds activity_select_message_template. The nine template rows share the listener.
 */
public class ActivitySelectMessageTemplateBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // Every view of this layout is found through its tag, so no view is looked up by id.
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final LinearLayout layout1;
    @NonNull
    public final LinearLayout layout2;
    @NonNull
    public final LinearLayout layout3;
    @NonNull
    public final LinearLayout layout4;
    @NonNull
    public final LinearLayout layout5;
    @NonNull
    public final LinearLayout layout6;
    @NonNull
    public final LinearLayout layout7;
    @NonNull
    public final LinearLayout layout8;
    @NonNull
    public final LinearLayout layout9;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private View.OnClickListener mListener;

    public ActivitySelectMessageTemplateBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Ten slots: 0 is the root and 1 to 9 the rows in order, so layoutN comes from slot N.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.layout1 = (LinearLayout) bindings[1];
        // Each row's tag is cleared as soon as it has been cast.
        this.layout1.setTag(null);
        this.layout2 = (LinearLayout) bindings[2];
        this.layout2.setTag(null);
        this.layout3 = (LinearLayout) bindings[3];
        this.layout3.setTag(null);
        this.layout4 = (LinearLayout) bindings[4];
        this.layout4.setTag(null);
        this.layout5 = (LinearLayout) bindings[5];
        this.layout5.setTag(null);
        this.layout6 = (LinearLayout) bindings[6];
        this.layout6.setTag(null);
        this.layout7 = (LinearLayout) bindings[7];
        this.layout7.setTag(null);
        this.layout8 = (LinearLayout) bindings[8];
        this.layout8.setTag(null);
        this.layout9 = (LinearLayout) bindings[9];
        this.layout9.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The all-ones start value is replaced by 0x2, so the first pass sets the listener on all
        // nine rows, null if none was set yet.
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
            // Any bit counts: 0x1 after setListener, 0x2 after invalidateAll, or both.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 14 is taken; the method returns false for every other id without storing
        // anything.
        if (14 == variableId) {
            setListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable View.OnClickListener Listener) {
        // The new listener replaces the old one on all nine rows at the next pass; null removes it
        // from all of them.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
            // The bits are taken and zeroed while holding the same lock that setListener and
            // invalidateAll use.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so all nine rows get the same listener even if setListener runs
        // while the calls below are under way.
        View.OnClickListener listener = mListener;
        // E.g. bits 0x1 give 0x1 & 0x3 = 1, nonzero, so all nine setters run; bits 0 skip them
        // all.
        if ((dirtyFlags & 0x3L) != 0) {
            this.layout1.setOnClickListener(listener);
            this.layout2.setOnClickListener(listener);
            this.layout3.setOnClickListener(listener);
            this.layout4.setOnClickListener(listener);
            this.layout5.setOnClickListener(listener);
            this.layout6.setOnClickListener(listener);
            this.layout7.setOnClickListener(listener);
            this.layout8.setOnClickListener(listener);
            this.layout9.setOnClickListener(listener);
        }
    }

    @NonNull
    public static ActivitySelectMessageTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySelectMessageTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates this layout and builds its binding, attaching to root only if
        // attachToRoot is true.
        return DataBindingUtil.<ActivitySelectMessageTemplateBinding>inflate(inflater, R.layout.activity_select_message_template, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySelectMessageTemplateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySelectMessageTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and passed to bind, which rejects it unless it carries this
        // layout's root tag.
        return bind(inflater.inflate(R.layout.activity_select_message_template, null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySelectMessageTemplateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySelectMessageTemplateBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag. Any other view throws.
        if (!"layout/activity_select_message_template_0".equals(view.getTag())) {
            // Thrown before any binding is built, so a wrong view yields no partly set up binding.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySelectMessageTemplateBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
