/*
 * Connects the store-poster screen layout to a click listener that only rtvSure receives.
 * setListener stores the listener, sets bit 0x1 in mDirtyFlags and requests a rebind.
 * executeBindings takes and clears the flags under the object lock and sets the listener on
 * rtvSure when bit 0x1 or the full-refresh bit 0x2 is present. The tab layout, image and size
 * views are plain references found by id, with no bound values.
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

import com.androidkun.xtablayout.XTabLayout;
import com.ruffian.library.widget.RTextView;
import com.lanraria.R;

public class ActivityStorePosterBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-only views mapped to slots 2 to 5, after the root in slot 0 and rtvSure in slot 1, for a
     * 6-slot array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.ll_image, 3);
        sViewsWithIds.put(R.id.iv_img, 4);
        sViewsWithIds.put(R.id.tv_size, 5);
    }
    @NonNull
    public final ImageView ivImg;
    @NonNull
    public final LinearLayout llImage;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * May be null; it is passed to rtvSure as is.
     */
    @Nullable
    private View.OnClickListener mListener;
    @NonNull
    public final RTextView rtvSure;
    @NonNull
    public final XTabLayout tabLayout;
    @NonNull
    public final TextView tvSize;
    /**
     * 0x1 means a new listener and 0x2 a full refresh. The starting -1 is replaced when the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    /**
     * One walk of the view tree fills the 6 slots. Only the root and rtvSure carry layout tags, so
     * only their tags are cleared.
     */
    public ActivityStorePosterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.ivImg = (ImageView) bindings[4];
        this.llImage = (LinearLayout) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rtvSure = (RTextView) bindings[1];
        this.rtvSure.setTag(null);
        this.tabLayout = (XTabLayout) bindings[2];
        this.tvSize = (TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 alone passes the 0x3 test in executeBindings, so the first pass sets the
            // listener on rtvSure even while it is still null.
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
     * Id 14 is the only variable; other ids return false and leave the state unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (14 == variableId) {
            setListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so this never reacts to a change.
        return false;
    }

    public void setListener(@Nullable View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears under the lock, so a concurrent setListener is kept for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;

        // Either a new listener or a full refresh rebinds rtvSure.
        if ((dirtyFlags & 0x3L) != 0) {

            this.rtvSure.setOnClickListener(listener);
        }
    }

    @NonNull
    public static ActivityStorePosterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityStorePosterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityStorePosterBinding>inflate(inflater, R.layout.activity_store_poster, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityStorePosterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityStorePosterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind, so the root tag check runs.
        return bind(inflater.inflate(R.layout.activity_store_poster, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityStorePosterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityStorePosterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws for a root from any other layout before the constructor casts its views.
        if (!"layout/activity_store_poster_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityStorePosterBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
