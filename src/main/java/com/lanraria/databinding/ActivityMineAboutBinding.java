/*
 * Binds the activity_mine_about layout to typed view fields and sets one click listener on four of
 * its rows. The constructor collects the views through mapBindings into a nine-slot array, casts
 * them into fields, then calls invalidateAll so the first executeBindings attaches the listener.
 * setOnClick stores the listener, sets bit 0x1 and requests a rebind. executeBindings clears the
 * bits under the object lock and rewires the rows when the click bit or the full-rebind bit 0x2 is
 * set. Views enter through the static inflate and bind methods, which check the root's layout tag.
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
import android.widget.ScrollView;
import android.widget.TextView;

import com.lanraria.R;

public class ActivityMineAboutBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // ll_personal, tv_version and tv_cache take slots 6 to 8. Unlike slots 0 to 5, these three
        // views keep their tags in the constructor.
        sViewsWithIds.put(R.id.ll_personal, 6);
        sViewsWithIds.put(R.id.tv_version, 7);
        sViewsWithIds.put(R.id.tv_cache, 8);
    }

    // views
    @NonNull
    public final LinearLayout llClearCache;
    @NonNull
    public final LinearLayout llIntroduce;
    @NonNull
    public final LinearLayout llOfficialAccounts;
    @NonNull
    public final LinearLayout llPersonal;
    @NonNull
    public final LinearLayout llProtocol;
    @NonNull
    public final TextView tvCache;
    @NonNull
    public final TextView tvVersion;
    // variables
    @Nullable
    private View.OnClickListener mOnClick;

    // 根布局
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    // runtime flag
    private long mDirtyFlags = -1L;

    public ActivityMineAboutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array has nine slots, 0 to 8: the root ScrollView is slot 0 and the LinearLayout
        // inside it is slot 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);

        llClearCache = (LinearLayout) bindings[5];
        this.llClearCache.setTag(null);
        llIntroduce = (LinearLayout) bindings[2];
        this.llIntroduce.setTag(null);
        llOfficialAccounts = (LinearLayout) bindings[4];
        this.llOfficialAccounts.setTag(null);
        llPersonal = (LinearLayout) bindings[6];
        llProtocol = (LinearLayout) bindings[3];
        this.llProtocol.setTag(null);
        // 根布局
        mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        tvCache = (TextView) bindings[8];
        tvVersion = (TextView) bindings[7];

        // 将当前视图设置与根布局标签
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit, and it passes the 0x3 mask in executeBindings just as
            // setOnClick's 0x1 does.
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
    public boolean setVariable(int variableId, @Nullable Object object) {
        boolean variableSet = true;
        // Id 1 is the only variable id this layout accepts, and every other id returns false. A
        // value that is not a View.OnClickListener throws ClassCastException at the cast.
        if (1 == variableId) {
            setOnClick((View.OnClickListener) object);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOnClick(@Nullable View.OnClickListener onClick) {
        this.mOnClick = onClick;
        synchronized (this) {
            // Bit 0x1 marks the listener as changed, and the rebind request below applies it on
            // the next executeBindings pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The bits are taken and cleared under the setters' lock, so a setOnClick call during
            // the pass sets a new bit instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        View.OnClickListener mineClickListener = mOnClick;

        // For example, setOnClick alone gives 0x1, and 0x1 & 0x3 = 1, so the rows are rewired. A
        // pass with dirtyFlags 0 skips the block and leaves the listeners as they were.
        long recyclerSetListenerFlags = dirtyFlags & 0x3L;
        // 点击事件
        if (recyclerSetListenerFlags != 0) {
            // The four clickable rows share one listener object. llPersonal, tvCache and tvVersion
            // get no listener from this class.
            this.llClearCache.setOnClickListener(mineClickListener);
            this.llIntroduce.setOnClickListener(mineClickListener);
            this.llOfficialAccounts.setOnClickListener(mineClickListener);
            this.llProtocol.setOnClickListener(mineClickListener);
        }
    }

    @NonNull
    public static ActivityMineAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMineAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityMineAboutBinding>inflate(inflater, R.layout.activity_mine_about, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMineAboutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMineAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated without a parent and passed to bind, so the tag check below
        // applies on this path too.
        return bind(inflater.inflate(R.layout.activity_mine_about, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMineAboutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMineAboutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's tag, or is null, throws a RuntimeException that
        // reports the tag found.
        if ("layout/activity_mine_about_0".equals(view.getTag())) {
            return new ActivityMineAboutBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound here, so every call returns false.
        switch (localFieldId) {
            default:
                return false;
        }
    }
}
