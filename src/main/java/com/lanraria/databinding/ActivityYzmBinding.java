/*
 * Binds one optional click listener, mOnClick, to the tvYzm view of the activity_yzm layout; the
 * other views are only exposed as fields. setOnClick records a dirty bit and requests a rebind,
 * and executeBindings later attaches the listener. The static inflate and bind factories build
 * instances after checking the root view's layout tag.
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
import android.widget.TextView;

import com.lanraria.R;

public class ActivityYzmBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * tvTitle, tvContent and verificationCodeInput are found by id into slots 2 to 4. Only the
     * root and tvYzm carry binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_content, 3);
        sViewsWithIds.put(R.id.verificationCodeInput, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvYzm;
    @NonNull
    public final com.lanraria.wight.VerificationCodeInput verificationCodeInput;
    // variables
    @Nullable
    private View.OnClickListener mOnClick;

    public ActivityYzmBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Uses five slots: 0 is the root LinearLayout, 1 is the tagged tvYzm, and 2 to 4 are the
        // id-only views.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent = (TextView) bindings[3];
        this.tvTitle = (TextView) bindings[2];
        this.tvYzm = (TextView) bindings[1];
        this.tvYzm.setTag(null);
        this.verificationCodeInput = (com.lanraria.wight.VerificationCodeInput) bindings[4];
        setRootTag(root);
        // Sets the 0x2 bit so the first rebind applies the listener even if setOnClick is never
        // called, attaching null in that case.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
            // Setting the bit under the lock that executeBindings uses keeps a change made
            // mid-rebind for the next pass.
            mDirtyFlags |= 0x1L;
        }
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
            // Clearing inside the same lock as the read means a setOnClick that arrives after this
            // point schedules another rebind.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener OnClick = mOnClick;

        // Mask 0x3 covers both the listener bit and the full-invalidate bit, so either one
        // triggers reattachment.
        if ((dirtyFlags & 0x3L) != 0) {

            this.tvYzm.setOnClickListener(OnClick);
        }
    }

    @NonNull
    public static ActivityYzmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityYzmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityYzmBinding) DataBindingUtil.inflate(inflater, R.layout.activity_yzm, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityYzmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityYzmBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Goes through bind, so the inflated root must carry the activity_yzm layout tag.
        return bind(inflater.inflate(R.layout.activity_yzm, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityYzmBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityYzmBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root from another layout fails here with a RuntimeException instead of a
        // ClassCastException in the constructor.
        if (!"layout/activity_yzm_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityYzmBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): OnClick
        flag 1 (0x2L): null
    flag mapping end*/
}
