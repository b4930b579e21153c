/*
 * Holds the views of the academy case search screen as fields and wires one click listener onto
 * the edit text view. The static tables tell mapBindings which array slot each view lands in, the
 * constructor reads those slots, and then it marks everything dirty. Setting the listener raises a
 * dirty bit and requests a rebind; executeBindings later takes and clears the bits, applies the
 * listener, then rebinds the included title search bar. Invalidation, pending-binding checks and
 * the lifecycle owner are all forwarded to that included bar as well.
 */
package com.lanraria.databinding;

import android.arch.lifecycle.LifecycleOwner;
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanraria.R;
import com.lanraria.wight.CommonNoDataView;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ActivityAcademyCaseSearchBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private View.OnClickListener mOnClick;
    /**
     * Starts with every bit set so the binding counts as dirty until the constructor's
     * invalidateAll narrows it to bit 4; bit 1 marks a change in the included bar, bit 2 a new
     * click listener, and bit 4 a full refresh.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    public final TitleBarSearchBinding includeTitleSearch;
    @NonNull
    public final LinearLayout llHistory;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final CommonNoDataView rlNoGoods;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final TagFlowLayout tagFlowLayout;
    @NonNull
    public final TextView tvEdit;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = sIncludes = new IncludedLayouts(8);
        // Declares one include: slot 2, inside root slot 0, is filled by a binding for the
        // title_bar_search layout rather than a plain view; the array has 8 slots in all.
        includedLayouts.setIncludes(0, new String[]{"title_bar_search"}, new int[]{2}, new int[]{R.layout.title_bar_search});
        // Views found by resource id fill slots 3 to 7; slots 0 and 1, the root and tvEdit, are
        // bound views and get their tags cleared in the constructor.
        SparseIntArray sparse = sViewsWithIds = new SparseIntArray();
        sparse.put(R.id.ll_history, 3);
        sparse.put(R.id.tag_flow_layout, 4);
        sparse.put(R.id.rl_no_goods, 5);
        sparse.put(R.id.smart_refresh_layout, 6);
        sparse.put(R.id.recycler, 7);
    }

    public ActivityAcademyCaseSearchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument, 1, is the number of observed fields; its only slot, 0, is the
        // included title bar that onFieldChange checks for.
        super(bindingComponent, root, 1);
        Object[] objArr = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.includeTitleSearch = (TitleBarSearchBinding) objArr[2];
        // Registers the include as a child of this binding, so its dirty state and rebinds follow
        // this one.
        setContainedBinding(this.includeTitleSearch);
        this.llHistory = (LinearLayout) objArr[3];
        this.mboundView0 = (LinearLayout) objArr[0];
        this.mboundView0.setTag(null);
        this.recycler = (RecyclerView) objArr[7];
        this.rlNoGoods = (CommonNoDataView) objArr[5];
        this.smartRefreshLayout = (SmartRefreshLayout) objArr[6];
        this.tagFlowLayout = (TagFlowLayout) objArr[4];
        this.tvEdit = (TextView) objArr[1];
        this.tvEdit.setTag(null);
        setRootTag(root);
        // Without this first invalidation the listener would never reach tvEdit, since
        // executeBindings applies it only when bit 2 or bit 4 is set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        // Also invalidates the included bar so it rebinds in the same pass.
        this.includeTitleSearch.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Even with this binding's own flags clear, a pending change in the title bar still counts
        // as pending for the whole screen.
        if (this.includeTitleSearch.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 is the only variable this layout accepts; any other id returns false so the caller
        // knows nothing was set.
        if (1 == variableId) {
            setOnClick((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 2 and requests a rebind, so the listener reaches tvEdit on the next executeBindings
     * pass rather than at once; a null listener is passed through as is.
     */
    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getOnClick() {
        return this.mOnClick;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includeTitleSearch.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only observed field 0, the included bar, is tracked, and onChangeIncludeTitleSearch acts
        // only on fieldId 0, setting bit 1.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeIncludeTitleSearch((TitleBarSearchBinding) object, fieldId);
    }

    private boolean onChangeIncludeTitleSearch(TitleBarSearchBinding binding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Flags are copied and zeroed under the lock, so a setter that runs during the pass sets a
        // bit for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        View.OnClickListener onClick = this.mOnClick;
        // Mask 6 is bits 2 and 4: a new listener or a full invalidation reapplies it, while bit 1
        // alone, a title bar change, skips it and only rebinds the include.
        if ((dirtyFlags & 6) != 0) {
            this.tvEdit.setOnClickListener(onClick);
        }
        executeBindingsOn(this.includeTitleSearch);
    }

    @NonNull
    public static ActivityAcademyCaseSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAcademyCaseSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityAcademyCaseSearchBinding) DataBindingUtil.inflate(inflater, R.layout.activity_academy_case_search, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAcademyCaseSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAcademyCaseSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then checks the root tag through bind.
        return bind(inflater.inflate(R.layout.activity_academy_case_search, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ActivityAcademyCaseSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAcademyCaseSearchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from any other layout, or one with no tag,
        // throws rather than being bound.
        if ("layout/activity_academy_case_search_0".equals(view.getTag())) {
            return new ActivityAcademyCaseSearchBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
