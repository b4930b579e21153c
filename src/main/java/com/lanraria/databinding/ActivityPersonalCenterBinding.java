/*
 * Binds the activity_personal_center layout. It exposes eight views as fields and sends one click
 * listener to four text rows. setOnClick stores the listener, raises flag 0, notifies observers
 * and requests a rebind. executeBindings copies the listener onto tvService, tvLeasingManager,
 * tvClear and btnExit whenever flag 0 or flag 1 is set. The icon, name, phone and version views
 * are mapped by id and get no bound value, so their content is left to the screen.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanraria.R;

/**
 * Binds activity_personal_center. The four action rows share the click listener.
 */
public class ActivityPersonalCenterBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Links each view id to a slot in the array that mapBindings fills.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 4 are the clickable rows found by tag; the views found by id follow from 5.
        sViewsWithIds.put(R.id.iv_icon, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.tv_phone, 7);
        sViewsWithIds.put(R.id.tv_version, 8);
    }
    @NonNull
    public final TextView btnExit;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvClear;
    @NonNull
    public final TextView tvLeasingManager;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvService;
    @NonNull
    public final TextView tvVersion;
    @Nullable
    private View.OnClickListener mOnClick;

    public ActivityPersonalCenterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Nine slots: the root at 0, the four clickable rows at 1 to 4, and the four id-mapped
        // views at 5 to 8.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.btnExit = (TextView) bindings[4];
        // Views found by binding tag have the tag cleared after mapping. ivIcon, tvName, tvPhone
        // and tvVersion, found by id, are not cleared.
        this.btnExit.setTag(null);
        // No binding expression targets the id-mapped views, so a pass never overwrites the image
        // or texts code places in them.
        this.ivIcon = (ImageView) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvClear = (TextView) bindings[3];
        this.tvClear.setTag(null);
        this.tvLeasingManager = (TextView) bindings[2];
        this.tvLeasingManager.setTag(null);
        this.tvName = (TextView) bindings[6];
        this.tvPhone = (TextView) bindings[7];
        this.tvService = (TextView) bindings[1];
        this.tvService.setTag(null);
        this.tvVersion = (TextView) bindings[8];
        setRootTag(root);
        // The pass this schedules applies the current listener, null if none was set, to all four
        // rows.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 18 is handled. Any other id returns false, and a value that is not a
        // View.OnClickListener fails at the cast.
        if (18 == variableId) {
            setOnClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        // Assigned before the flag is raised, so a pass that sees flag 0 reads the new listener.
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the id that setVariable checks, so observers and setVariable name the variable the
        // same way.
        notifyPropertyChanged(18);
        // Requests a pass instead of running one, so repeated calls can be folded into a single
        // rebind.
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
            // Taking and clearing the flags under one lock keeps any flag raised after this point
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copied to a local once, so the four rows get the same listener even if the field changes
        // mid-pass.
        View.OnClickListener onClick = mOnClick;
        // The mask 0x3 is flag 0 from setOnClick or flag 1 from invalidateAll. Example: a fresh
        // binding has 0x2, and 0x2 & 0x3 = 0x2, so all four rows are set. After setOnClick the
        // flags hold 0x1, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {
            // All four rows share one listener, which can tell them apart only through the View
            // passed to it.
            this.tvService.setOnClickListener(onClick);
            this.tvLeasingManager.setOnClickListener(onClick);
            this.tvClear.setOnClickListener(onClick);
            this.btnExit.setOnClickListener(onClick);
        }
    }

    @NonNull
    public static ActivityPersonalCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPersonalCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates under the given parent and returns the binding the constructor
        // created for the root.
        return DataBindingUtil.<ActivityPersonalCenterBinding>inflate(inflater, R.layout.activity_personal_center, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityPersonalCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPersonalCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no container layout params apply, then passes the root
        // through the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_personal_center, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityPersonalCenterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPersonalCenterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag. Any other view throws.
        if (!"layout/activity_personal_center_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPersonalCenterBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): null
    flag mapping end*/
}
