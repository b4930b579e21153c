/*
 * Binds the personal-info layout and gives the exit button and the head-icon, nickname and phone
 * rows one shared click listener. The arrow, icon and two text views are found by id and only
 * exposed as fields, with no bound values, so calling code must fill them itself. No observable
 * fields are tracked. The only state is mOnClick, marked by bit 0x1, plus the invalidate bit 0x2.
 * Instances come from the static inflate or bind methods, which check the layout tag.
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanraria.R;

import org.raphets.roundimageview.RoundImageView;

public class ActivityMinePersonalInfoBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These four ids map to slots 5 to 8. mapBindings finds them by id, and because they carry
        // no bindings their tags are not cleared.
        sViewsWithIds.put(R.id.ll_arrow, 5);
        sViewsWithIds.put(R.id.iv_icon, 6);
        sViewsWithIds.put(R.id.tv_nickname, 7);
        sViewsWithIds.put(R.id.tv_phone, 8);
    }
    // views
    @NonNull
    public final Button btnExit;
    @NonNull
    public final RoundImageView ivIcon;
    @Nullable
    public final android.view.View llArrow;
    @NonNull
    public final LinearLayout llHeadIcon;
    @NonNull
    public final LinearLayout llNickname;
    @NonNull
    public final LinearLayout llPhone;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvNickname;
    @NonNull
    public final TextView tvPhone;
    // variables
    @Nullable
    private View.OnClickListener mOnClick;

    /**
     * The 0 passed to super means no observable slots. mapBindings fills nine slots: 0 to 4 are
     * the root, the three rows and the exit button, and 5 to 8 come from sViewsWithIds.
     */
    public ActivityMinePersonalInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.btnExit = (Button) bindings[4];
        this.btnExit.setTag(null);
        this.ivIcon = (RoundImageView) bindings[6];
        this.llArrow = (android.view.View) bindings[5];
        this.llHeadIcon = (LinearLayout) bindings[1];
        this.llHeadIcon.setTag(null);
        this.llNickname = (LinearLayout) bindings[2];
        this.llNickname.setTag(null);
        this.llPhone = (LinearLayout) bindings[3];
        this.llPhone.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNickname = (TextView) bindings[7];
        this.tvPhone = (TextView) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0x2. That bit is in the 0x3 mask, so all four listeners are reapplied on the
     * next pass.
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
     * Id 1 goes to setOnClick. Any other id returns false, and a wrong type for id 1 throws
     * ClassCastException.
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
     * Marking bit 0x1 and requesting a rebind defers the listener change to executeBindings
     * instead of touching the views here.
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
     * Nothing is registered for observation, so the empty switch falls through to false for every
     * call.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * After the flags are taken and cleared under the lock, either bit sets all four views to the
     * same listener. For example, invalidateAll alone gives 0x2 & 0x3 = 0x2. The views outside
     * this list never get a listener from this binding.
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

            this.btnExit.setOnClickListener(onClick);
            this.llHeadIcon.setOnClickListener(onClick);
            this.llNickname.setOnClickListener(onClick);
            this.llPhone.setOnClickListener(onClick);
        }
    }

    @NonNull
    public static ActivityMinePersonalInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMinePersonalInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityMinePersonalInfoBinding>inflate(inflater, R.layout.activity_mine_personal_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMinePersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates detached, with parent null and attachToRoot false, before the tag-checked bind.
     */
    @NonNull
    public static ActivityMinePersonalInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_mine_personal_info, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityMinePersonalInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Rejects any view, including one with a null tag, whose tag is not this layout's, by throwing
     * RuntimeException.
     */
    @NonNull
    public static ActivityMinePersonalInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_mine_personal_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMinePersonalInfoBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): null
    flag mapping end*/
}
