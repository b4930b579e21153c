/*
 * Wraps an inflated home layout and hands out typed references to its frame, bottom bar, icons and
 * labels. The static table maps each view id to a slot, and the constructor reads those slots back
 * from the array that mapBindings fills. Callers get an instance through inflate or bind, and bind
 * accepts only a view carrying this layout's tag. The instance holds one click-listener variable
 * and a dirty-flag word. Here the flags only track whether a binding pass is still pending,
 * because no view in this layout takes a bound value.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanraria.R;

public class LayoutActivityHomeBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slot indexes in the bindings array, running from 2 to
        // 15. Slots 0 and 1, the root and llBottom, have no entry here, so mapBindings has to fill
        // them without an id lookup.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_container, 2);
        sViewsWithIds.put(R.id.main_bottom, 3);
        sViewsWithIds.put(R.id.lly_home, 4);
        sViewsWithIds.put(R.id.ib_home, 5);
        sViewsWithIds.put(R.id.tv_home, 6);
        sViewsWithIds.put(R.id.lly_al, 7);
        sViewsWithIds.put(R.id.ib_al, 8);
        sViewsWithIds.put(R.id.tv_al, 9);
        sViewsWithIds.put(R.id.lly_sy, 10);
        sViewsWithIds.put(R.id.ib_sy, 11);
        sViewsWithIds.put(R.id.tv_sy, 12);
        sViewsWithIds.put(R.id.lly_mine, 13);
        sViewsWithIds.put(R.id.ib_ming, 14);
        sViewsWithIds.put(R.id.tv_mine, 15);
    }
    // views
    @NonNull
    public final FrameLayout fragmentContainer;
    @NonNull
    public final ImageView ibAl;
    @NonNull
    public final ImageView ibHome;
    @NonNull
    public final ImageView ibMing;
    @NonNull
    public final ImageView ibSy;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final LinearLayout llyAl;
    @NonNull
    public final LinearLayout llyHome;
    @NonNull
    public final LinearLayout llyMine;
    @NonNull
    public final LinearLayout llySy;
    @NonNull
    public final LinearLayout mainBottom;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvAl;
    @NonNull
    public final TextView tvHome;
    @NonNull
    public final TextView tvMine;
    @NonNull
    public final TextView tvSy;
    // variables
    @Nullable
    private View.OnClickListener mListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutActivityHomeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Sixteen slots cover indexes 0 to 15. Each cast below has to match the view type in the
        // layout, or the constructor throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.fragmentContainer = (FrameLayout) bindings[2];
        this.ibAl = (ImageView) bindings[8];
        this.ibHome = (ImageView) bindings[5];
        this.ibMing = (ImageView) bindings[14];
        this.ibSy = (ImageView) bindings[11];
        this.llBottom = (LinearLayout) bindings[1];
        // The tag on llBottom, and on the root below, is cleared once the view is mapped. After
        // that, the tags no longer mark these views as binding targets.
        this.llBottom.setTag(null);
        this.llyAl = (LinearLayout) bindings[7];
        this.llyHome = (LinearLayout) bindings[4];
        this.llyMine = (LinearLayout) bindings[13];
        this.llySy = (LinearLayout) bindings[10];
        this.mainBottom = (LinearLayout) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAl = (TextView) bindings[9];
        this.tvHome = (TextView) bindings[6];
        this.tvMine = (TextView) bindings[15];
        this.tvSy = (TextView) bindings[12];
        setRootTag(root);
        // This schedules the first binding pass, which clears the flags set at construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, because 0x2 is the full-refresh bit and no
                // other bit is used in this class.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work from the moment a refresh is requested until executeBindings
            // zeroes the flags under the same lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 14, so a generic caller can tell this layout has no
        // such variable. A non-listener object passed under id 14 fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        // 14: listener
        if (14 == variableId) {
            setListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable View.OnClickListener Listener) {
        // Only stores the listener. No dirty bit is set and no rebind is requested, and no view
        // reads mListener, so the value reaches callers only through getListener.
        this.mListener = Listener;
    }
    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen together under the lock. A flag set concurrently
            // therefore lands either before the reset or in the next pass. Nothing further reads
            // dirtyFlags here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registers zero observable fields, so there is never a field change to act
        // on.
        return false;
    }

    @NonNull
    public static LayoutActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @SuppressWarnings("unchecked")
    public static LayoutActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LayoutActivityHomeBinding>inflate(inflater, R.layout.layout_activity_home, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @SuppressWarnings("unchecked")
    public static LayoutActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the root-tag check below applies
        // to this path as well.
        return bind(inflater.inflate(R.layout.layout_activity_home, null, false), bindingComponent);
    }
    @NonNull
    public static LayoutActivityHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @SuppressWarnings("unchecked")
    public static LayoutActivityHomeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout tag. Any other tag, or null, throws before any
        // binding is built.
        if (!"layout/layout_activity_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutActivityHomeBinding(bindingComponent, view);
    }
}
