/*
 * Looks up the views of the dialog_fan_filter layout once and exposes them as public fields: four
 * TextViews, seven LinearLayout rows and a RecyclerView. No variables or expressions are bound, so
 * the dirty flag cycle only schedules a pass and then clears itself. Instances come from the
 * static inflate and bind methods, which reject a root lacking this layout's tag.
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
import android.widget.TextView;

import com.lanraria.R;

public class DialogFanFilterBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Every child view is found by id into slots 1 to 12; none is located by a binding tag, so
     * only the root at slot 0 has its tag cleared below.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_name, 1);
        sViewsWithIds.put(R.id.ll_fans_level, 2);
        sViewsWithIds.put(R.id.rv_level, 3);
        sViewsWithIds.put(R.id.ll_sex, 4);
        sViewsWithIds.put(R.id.ll_birthday, 5);
        sViewsWithIds.put(R.id.ll_xfcs, 6);
        sViewsWithIds.put(R.id.ll_qzxqrq, 7);
        sViewsWithIds.put(R.id.ll_lsyh, 8);
        sViewsWithIds.put(R.id.ll_qzfgkh, 9);
        sViewsWithIds.put(R.id.clear_tv, 10);
        sViewsWithIds.put(R.id.cancel_tv, 11);
        sViewsWithIds.put(R.id.ensure_tv, 12);
    }
    @NonNull
    public final TextView cancelTv;
    @NonNull
    public final TextView clearTv;
    @NonNull
    public final TextView ensureTv;
    @NonNull
    public final LinearLayout llBirthday;
    @NonNull
    public final LinearLayout llFansLevel;
    @NonNull
    public final LinearLayout llLsyh;
    @NonNull
    public final LinearLayout llQzfgkh;
    @NonNull
    public final LinearLayout llQzxqrq;
    @NonNull
    public final LinearLayout llSex;
    @NonNull
    public final LinearLayout llXfcs;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView rvLevel;
    @NonNull
    public final TextView tvName;

    public DialogFanFilterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Thirteen slots: index 0 is the root and 1 to 12 follow the sViewsWithIds entries, which
        // is why each cast pairs with its id.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.cancelTv = (TextView) bindings[11];
        this.clearTv = (TextView) bindings[10];
        this.ensureTv = (TextView) bindings[12];
        this.llBirthday = (LinearLayout) bindings[5];
        this.llFansLevel = (LinearLayout) bindings[2];
        this.llLsyh = (LinearLayout) bindings[8];
        this.llQzfgkh = (LinearLayout) bindings[9];
        this.llQzxqrq = (LinearLayout) bindings[7];
        this.llSex = (LinearLayout) bindings[4];
        this.llXfcs = (LinearLayout) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvLevel = (RecyclerView) bindings[3];
        this.tvName = (TextView) bindings[1];
        setRootTag(root);
        // Sets the single flag and requests a pass; with no expressions that pass only clears it.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
                // 0x1 is the only flag this layout has, the whole-layout bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until the first executeBindings, and again after each invalidateAll,
     * because nothing else sets a bit.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variable exists here; the id and value are ignored and true is returned for any input.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing to apply; taking and zeroing the flags under the lock is what ends
        // hasPendingBindings.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static DialogFanFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil inflates R.layout.dialog_fan_filter, attaching to root only when
     * attachToRoot is true, and returns the binding it creates.
     */
    @NonNull
    public static DialogFanFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DialogFanFilterBinding>inflate(inflater, R.layout.dialog_fan_filter, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogFanFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, so no container's layout params are applied to the root, then
     * passes the view through bind's tag check.
     */
    @NonNull
    public static DialogFanFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.dialog_fan_filter, null, false), bindingComponent);
    }

    @NonNull
    public static DialogFanFilterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogFanFilterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null tag or one from another layout fails equals and throws RuntimeException quoting
        // the tag found.
        if (!"layout/dialog_fan_filter_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogFanFilterBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
