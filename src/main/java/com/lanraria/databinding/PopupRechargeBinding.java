/*
 * Wraps the recharge keypad: eleven key text views (btn0 to btn9 and btnPoint), a backspace area,
 * a recharge area and the amount text. The constructor maps fifteen slots, clears the tags of the
 * views found by tag, marks all state dirty and requests a rebind. setOnClick stores one listener
 * and sets bit 0x1. executeBindings takes a copy of mDirtyFlags and clears it under the lock. If
 * bit 0x1 or 0x2 is set, it gives that listener to thirteen views. tvMoney gets no listener and no
 * value from the binding, so other code sets its text.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanraria.R;

/**
 * Binds popup_recharge, the amount keypad. Every key, backspace and the recharge button share
 * the click listener.
 */
public class PopupRechargeBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 13 are the keys found by tag, so the amount text takes slot 14.
        sViewsWithIds.put(R.id.tv_money, 14);
    }
    /**
     * Fields are in alphabetical order, not slot order; btn0 is in slot 11, after btnPoint in slot
     * 10.
     */
    @NonNull
    public final TextView btn0;
    @NonNull
    public final TextView btn1;
    @NonNull
    public final TextView btn2;
    @NonNull
    public final TextView btn3;
    @NonNull
    public final TextView btn4;
    @NonNull
    public final TextView btn5;
    @NonNull
    public final TextView btn6;
    @NonNull
    public final TextView btn7;
    @NonNull
    public final TextView btn8;
    @NonNull
    public final TextView btn9;
    @NonNull
    public final TextView btnPoint;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RelativeLayout rlBackspace;
    @NonNull
    public final RelativeLayout rlRecharge;
    @NonNull
    public final TextView tvMoney;
    @Nullable
    private View.OnClickListener mOnClick;

    public PopupRechargeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 15 slots: the root in 0, btn1 to btn9 in 1 to 9, btnPoint in 10, btn0 in 11, rlBackspace
        // in 12, rlRecharge in 13, tvMoney in 14.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        // btn0 reads slot 11, not 0, because slot 0 is the root; a wrong index binds the wrong
        // view or throws ClassCastException when the types differ.
        this.btn0 = (TextView) bindings[11];
        this.btn0.setTag(null);
        this.btn1 = (TextView) bindings[1];
        this.btn1.setTag(null);
        this.btn2 = (TextView) bindings[2];
        this.btn2.setTag(null);
        this.btn3 = (TextView) bindings[3];
        this.btn3.setTag(null);
        this.btn4 = (TextView) bindings[4];
        this.btn4.setTag(null);
        this.btn5 = (TextView) bindings[5];
        this.btn5.setTag(null);
        this.btn6 = (TextView) bindings[6];
        this.btn6.setTag(null);
        this.btn7 = (TextView) bindings[7];
        this.btn7.setTag(null);
        this.btn8 = (TextView) bindings[8];
        this.btn8.setTag(null);
        this.btn9 = (TextView) bindings[9];
        this.btn9.setTag(null);
        this.btnPoint = (TextView) bindings[10];
        this.btnPoint.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlBackspace = (RelativeLayout) bindings[12];
        this.rlBackspace.setTag(null);
        this.rlRecharge = (RelativeLayout) bindings[13];
        this.rlRecharge.setTag(null);
        // Found by id, tvMoney keeps its tag, unlike the keys above.
        this.tvMoney = (TextView) bindings[14];
        setRootTag(root);
        // Called last, once all fifteen fields are assigned, so the pass it queues finds every
        // field set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
                // Flag 1 forces every value to be applied on the next pass.
                mDirtyFlags = 0x2L;
        }
        // Assignment rather than OR: a pending 0x1 is replaced by 0x2, and since the test masks
        // 0x3 the keys are still rebound.
        requestRebind();
    }

    /**
     * True from construction until the first pass, since mDirtyFlags starts with every bit set and
     * invalidateAll then sets 0x2.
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
        // Only id 18 is handled; other ids return false and leave mOnClick alone.
        if (18 == variableId) {
            // Casts without a check, so a value that is not a listener throws ClassCastException;
            // null clears the keys' listeners on the next pass.
            setOnClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        // Stored before bit 0x1 is raised under the lock, so the pass that clears the bit sees
        // this value.
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports id 18 to this binding's property observers, then queues a rebind.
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
        // Read once so all thirteen views get the same listener within one pass.
        View.OnClickListener onClick = mOnClick;
        // Example: setOnClick(l) then a pass gives a copy of 0x1, and 0x1 & 0x3 = 1, so btn1
        // through rlRecharge all receive l; a later pass with no new call copies 0 and skips this
        // block.
        if ((dirtyFlags & 0x3L) != 0) {
            // The calls follow slots 1 to 13, so btn0 comes after btnPoint.
            this.btn1.setOnClickListener(onClick);
            this.btn2.setOnClickListener(onClick);
            this.btn3.setOnClickListener(onClick);
            this.btn4.setOnClickListener(onClick);
            this.btn5.setOnClickListener(onClick);
            this.btn6.setOnClickListener(onClick);
            this.btn7.setOnClickListener(onClick);
            this.btn8.setOnClickListener(onClick);
            this.btn9.setOnClickListener(onClick);
            this.btnPoint.setOnClickListener(onClick);
            this.btn0.setOnClickListener(onClick);
            this.rlBackspace.setOnClickListener(onClick);
            this.rlRecharge.setOnClickListener(onClick);
        }
    }

    @NonNull
    public static PopupRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopupRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<PopupRechargeBinding>inflate(inflater, R.layout.popup_recharge, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PopupRechargeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopupRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the root alone with no parent, then hands it to bind, where the tag check runs.
        return bind(inflater.inflate(R.layout.popup_recharge, null, false), bindingComponent);
    }

    @NonNull
    public static PopupRechargeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopupRechargeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag. Any other view throws.
        if (!"layout/popup_recharge_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PopupRechargeBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): null
    flag mapping end*/
}
