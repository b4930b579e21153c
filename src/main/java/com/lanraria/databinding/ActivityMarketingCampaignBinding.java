/*
 * Ties the activity_marketing_campaign layout to typed view fields. Only the RecyclerView is
 * public; the root LinearLayout stays private. Every inflate overload and both bind overloads end
 * in the constructor, which maps the views and schedules a first pass. The layout has no
 * variables, so a pass only clears the dirty flags, and the screen fills the list itself through
 * recycler.
 */
package com.lanraria.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lanraria.R;

/**
 * Holds the list of activity_marketing_campaign. It has no variables to apply.
 */
public class ActivityMarketingCampaignBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the array that mapBindings returns. recycler goes to slot 1
     * because slot 0 holds the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.recycler, 1);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView recycler;

    public ActivityMarketingCampaignBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 2 is the size of that array: the root in slot 0 and recycler in slot 1. Adding
        // another id to the map means raising this number with it.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the plain tag that marked the root during mapping, which leaves that tag free for
        // the app. recycler was found by id, so its tag is left alone.
        this.mboundView0.setTag(null);
        this.recycler = (RecyclerView) bindings[1];
        // Records this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Runs last, after every final field is assigned, so the pass it schedules sees a fully
        // built object. It also replaces the all-ones value the flag field starts with.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
                // With no variables there is just this one flag, so it is the whole mask. It keeps
                // hasPendingBindings true until the next pass runs.
                mDirtyFlags = 0x1L;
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
            // The flags are read and cleared under one lock. A flag raised after this point
            // survives for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityMarketingCampaignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMarketingCampaignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns the binding created for it. When a
        // parent is given and attachToRoot is false, the root still gets layout params from that
        // parent.
        return DataBindingUtil.<ActivityMarketingCampaignBinding>inflate(inflater, R.layout.activity_marketing_campaign, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMarketingCampaignBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMarketingCampaignBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no layout params from a container. The view
        // then goes through bind and its tag check.
        return bind(inflater.inflate(R.layout.activity_marketing_campaign, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMarketingCampaignBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMarketingCampaignBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag. Any other view throws.
        if (!"layout/activity_marketing_campaign_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMarketingCampaignBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
