/*
 * Binds the fragment_mine_home layout to a single click listener, which it sets on seven menu
 * rows; the icon, name and phone views are only looked up by id and exposed for the caller to
 * fill. setOnClick marks bit 0x1 and requests a rebind. executeBindings clears the flags under
 * lock and reassigns the listener to every row whenever 0x1 or the 0x2 everything bit is set. The
 * static inflate and bind methods create instances after checking the root's layout tag.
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

import org.raphets.roundimageview.RoundImageView;

public class FragmentMineHomeBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Id-only views take slots 9 to 11, after the tagged slots 0 to 8, which gives the 12
        // slots passed to mapBindings.
        sViewsWithIds.put(R.id.iv_icon, 9);
        sViewsWithIds.put(R.id.tv_name, 10);
        sViewsWithIds.put(R.id.tv_phone, 11);
    }

    /**
     * Bit 0x1 is onClick and 0x2 means rebind everything; starting at -1 sets all bits until
     * invalidateAll replaces them with 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final RoundImageView ivIcon;
    @NonNull
    public final LinearLayout llAbout;
    @NonNull
    public final LinearLayout llAgency;
    @NonNull
    public final LinearLayout llExitLogin;
    @NonNull
    public final LinearLayout llOpinion;
    @NonNull
    public final LinearLayout llPersonal;
    @NonNull
    public final LinearLayout llRecommend;
    @NonNull
    public final LinearLayout llService;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPhone;
    @Nullable
    private View.OnClickListener mOnClick;

    public FragmentMineHomeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        // ivIcon, tvName and tvPhone are found by id and keep their tags; only the tagged rows and
        // the two containers get setTag(null).
        this.ivIcon = (RoundImageView) bindings[9];
        this.llAbout = (LinearLayout) bindings[7];
        this.llAbout.setTag(null);
        this.llAgency = (LinearLayout) bindings[4];
        this.llAgency.setTag(null);
        this.llExitLogin = (LinearLayout) bindings[8];
        this.llExitLogin.setTag(null);
        this.llOpinion = (LinearLayout) bindings[6];
        this.llOpinion.setTag(null);
        this.llPersonal = (LinearLayout) bindings[2];
        this.llPersonal.setTag(null);
        this.llRecommend = (LinearLayout) bindings[3];
        this.llRecommend.setTag(null);
        this.llService = (LinearLayout) bindings[5];
        this.llService.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvName = (TextView) bindings[10];
        this.tvPhone = (TextView) bindings[11];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replacing the flags with 0x2 is enough, because the only block in executeBindings
            // tests mask 0x3.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 1 is accepted, the same id setOnClick notifies; any other id returns false and
        // changes nothing.
        if (1 == variableId) {
            setOnClick((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the listener before setting its bit and requesting a rebind, so the next pass reads
     * the new value.
     */
    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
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
        // Reading and clearing the flags under one lock keeps a concurrent setOnClick from being
        // lost; its bit simply waits for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onClick = mOnClick;

        // Right after construction the flags are 0x2, and 0x2 & 0x3 is nonzero, so the rows get
        // the listener even while it is still null. mboundView0 and mboundView1 never get a
        // listener.
        if ((dirtyFlags & 0x3L) != 0) {

            this.llAbout.setOnClickListener(onClick);
            this.llAgency.setOnClickListener(onClick);
            this.llExitLogin.setOnClickListener(onClick);
            this.llOpinion.setOnClickListener(onClick);
            this.llPersonal.setOnClickListener(onClick);
            this.llRecommend.setOnClickListener(onClick);
            this.llService.setOnClickListener(onClick);
        }
    }

    @NonNull
    public static FragmentMineHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMineHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentMineHomeBinding>inflate(inflater, R.layout.fragment_mine_home, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentMineHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMineHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_mine_home, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentMineHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMineHomeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without the tag layout/fragment_mine_home_0 throws a RuntimeException that shows
        // the tag it found, before any view lookup happens.
        if (!"layout/fragment_mine_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMineHomeBinding(bindingComponent, view);
    }
}
