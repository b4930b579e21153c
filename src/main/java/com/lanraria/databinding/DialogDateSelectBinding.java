/*
 * Holds the views of the dialog_date_select layout: two rows of three WheelView pickers and two
 * clickable text views, all looked up once in the constructor. A single click listener, given
 * through setListener or setVariable, is attached to both text views when executeBindings runs.
 * Setters and invalidateAll set bits in mDirtyFlags under the object's lock and request a rebind.
 * executeBindings takes and clears those bits, so hasPendingBindings reports true only in between.
 * Instances come from the static inflate and bind methods, which reject a root view lacking this
 * layout's tag.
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
import com.lanraria.wight.wheelview.WheelView;

public class DialogDateSelectBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each wheel's view id to its slot in the bindings array, 3 to 8; slots 0 to 2 hold the
     * root and the two buttons, which are located without an id entry.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.begin_wv_birth_year, 3);
        sViewsWithIds.put(R.id.begin_wv_birth_month, 4);
        sViewsWithIds.put(R.id.begin_wv_birth_day, 5);
        sViewsWithIds.put(R.id.end_wv_birth_year, 6);
        sViewsWithIds.put(R.id.end_wv_birth_month, 7);
        sViewsWithIds.put(R.id.end_wv_birth_day, 8);
    }
    @NonNull
    public final WheelView beginWvBirthDay;
    @NonNull
    public final WheelView beginWvBirthMonth;
    @NonNull
    public final WheelView beginWvBirthYear;
    @NonNull
    public final TextView btnMyinfoCancel;
    @NonNull
    public final TextView btnMyinfoSure;
    @NonNull
    public final WheelView endWvBirthDay;
    @NonNull
    public final WheelView endWvBirthMonth;
    @NonNull
    public final WheelView endWvBirthYear;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private View.OnClickListener mListener;

    public DialogDateSelectBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills nine slots, 0 to 8, from the view tree; each cast below relies on its slot holding
        // the view type paired with that index.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.beginWvBirthDay = (WheelView) bindings[5];
        this.beginWvBirthMonth = (WheelView) bindings[4];
        this.beginWvBirthYear = (WheelView) bindings[3];
        this.btnMyinfoCancel = (TextView) bindings[1];
        this.btnMyinfoCancel.setTag(null);
        this.btnMyinfoSure = (TextView) bindings[2];
        this.btnMyinfoSure.setTag(null);
        this.endWvBirthDay = (WheelView) bindings[8];
        this.endWvBirthMonth = (WheelView) bindings[7];
        this.endWvBirthYear = (WheelView) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, which attaches the listener if one
        // was set by then, otherwise null.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
                // Assigns 0x2 rather than ORing it, so a pending 0x1 is overwritten, yet the
                // listener is still applied because executeBindings tests 0x3.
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
        // Only id 14 is handled, and its value must be a View.OnClickListener or null or the cast
        // throws ClassCastException; any other id returns false and changes nothing.
        if (14 == variableId) {
            setListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable View.OnClickListener Listener) {
        this.mListener = Listener;
        // Sets the listener bit: if the constructor's invalidateAll left 0x2 pending, flags become
        // 0x3.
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
        // Swaps the flags to zero under the lock; a setter racing with this pass sets fresh bits
        // and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener listener = mListener;

        // Either bit triggers: 0x1 from setListener or 0x2 from invalidateAll, since 0x1 & 0x3 and
        // 0x2 & 0x3 are both nonzero.
        if ((dirtyFlags & 0x3L) != 0) {

            // Both buttons get the same listener, which receives the clicked view; a null listener
            // removes click handling from both.
            this.btnMyinfoCancel.setOnClickListener(listener);
            this.btnMyinfoSure.setOnClickListener(listener);
        }
    }

    @NonNull
    public static DialogDateSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogDateSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DialogDateSelectBinding>inflate(inflater, R.layout.dialog_date_select, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogDateSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogDateSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.dialog_date_select, null, false), bindingComponent);
    }

    @NonNull
    public static DialogDateSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogDateSelectBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null or different tag fails equals, so binding a view from another layout throws
        // RuntimeException naming the tag found.
        if (!"layout/dialog_date_select_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogDateSelectBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
