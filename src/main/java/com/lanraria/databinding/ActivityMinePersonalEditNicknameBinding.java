/*
 * Binds the nickname-edit layout: it exposes the nickname EditText and forwards one click listener
 * to the inner LinearLayout. It tracks no observable fields, so the only bound state is mOnClick
 * with two dirty bits. Bit 0x1 is set by setOnClick and bit 0x2 by invalidateAll. executeBindings
 * applies the listener when either bit is set. Instances come from the static inflate or bind
 * methods.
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
import android.widget.EditText;
import android.widget.LinearLayout;

import com.lanraria.R;

public class ActivityMinePersonalEditNicknameBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Maps R.id.et_nickname to slot 2, so mapBindings finds this view by its id. It is not
        // bound to anything, which is why the constructor leaves its tag in place.
        sViewsWithIds.put(R.id.et_nickname, 2);
    }
    // views
    @NonNull
    public final EditText etNickname;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    // variables
    @Nullable
    private View.OnClickListener mOnClick;

    /**
     * The 0 passed to super means no observable slots are used. mapBindings fills three slots: 0
     * is the root, 1 is the inner layout, and 2 is the EditText.
     */
    public ActivityMinePersonalEditNicknameBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.etNickname = (EditText) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0x2. executeBindings tests 0x3, so a full invalidate still reapplies the
     * listener.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 1 is known here, and it routes to setOnClick. Any other id returns false, and a
     * wrong value type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setOnClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x1, notifies property 1 and asks for a rebind, so the next pass reassigns the
     * listener.
     */
    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    /**
     * The switch has no cases because nothing is registered, so every field change returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * The flags are copied and cleared under the lock. Bit 0x1 (new listener) or 0x2 (invalidate)
     * triggers the reassignment, for example after setOnClick alone, 0x1 & 0x3 = 0x1. A null
     * listener is passed straight to the view.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = mOnClick;

        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setOnClickListener(onClick);
        }
    }

    @NonNull
    public static ActivityMinePersonalEditNicknameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMinePersonalEditNicknameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityMinePersonalEditNicknameBinding>inflate(inflater, R.layout.activity_mine_personal_edit_nickname, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMinePersonalEditNicknameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, then binds through the tag-checked bind method.
     */
    @NonNull
    public static ActivityMinePersonalEditNicknameBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_mine_personal_edit_nickname, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityMinePersonalEditNicknameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws RuntimeException unless the view carries this layout's tag, which also rejects a null
     * tag.
     */
    @NonNull
    public static ActivityMinePersonalEditNicknameBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_mine_personal_edit_nickname_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMinePersonalEditNicknameBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): null
    flag mapping end*/
}
