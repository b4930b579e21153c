/*
 * Binds the home screen layout to a single click listener and hands it to seven views: the
 * collection text, four template rows and two "view more" buttons. A caller inflates or binds
 * through the static factories, which check the root's layout tag and run the constructor. The
 * constructor resolves every view into a 16-slot array and marks the binding dirty. setOnClick
 * stores the listener and sets a dirty bit. executeBindings later applies the stored listener to
 * each clickable view once, whenever either dirty bit is set.
 */
package com.lanraria.databinding;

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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ruffian.library.widget.RTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanraria.R;
import com.youth.banner.Banner;

public class FragmentAcademyHomeBinding extends ViewDataBinding {

    /**
     * No included layouts, so mapBindings resolves only views inside this one layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 8 to 15 of the bindings array for views that are located by id. Slots
     * 0 to 7 hold the root and the clickable views, which mapBindings finds by their binding tags
     * instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.smart_refresh_layout, 8);
        sViewsWithIds.put(R.id.banner, 9);
        sViewsWithIds.put(R.id.iv_template_activity, 10);
        sViewsWithIds.put(R.id.iv_template_case, 11);
        sViewsWithIds.put(R.id.iv_template_curriculum, 12);
        sViewsWithIds.put(R.id.iv_template_live, 13);
        sViewsWithIds.put(R.id.recycler_activity, 14);
        sViewsWithIds.put(R.id.recycler_case, 15);
    }
    public final Banner banner;
    public final ImageView ivTemplateActivity;
    public final ImageView ivTemplateCase;
    public final ImageView ivTemplateCurriculum;
    public final ImageView ivTemplateLive;
    public final RTextView llViewMoreActivities;
    public final RTextView llViewMoreCase;
    public final RecyclerView recyclerActivity;
    public final RecyclerView recyclerCase;
    public final RelativeLayout rlTemplateActivities;
    public final RelativeLayout rlTemplateCase;
    public final RelativeLayout rlTemplateCurriculum;
    public final RelativeLayout rlTemplateLive;
    public final SmartRefreshLayout smartRefreshLayout;
    public final TextView tvCollection;
    // variables
    @Nullable
    private View.OnClickListener mOnClick;

    /**
     * Bit 0x1 means the listener changed and bit 0x2 means a full rebind is needed. The initial
     * -1L reports pending work until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentAcademyHomeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Allocates 16 slots, matching the highest index (15) plus one. A view missing from the
        // layout leaves its slot null, and the assignments below would then hold null or throw on
        // setTag.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.banner = (Banner) bindings[9];
        this.ivTemplateActivity = (ImageView) bindings[10];
        this.ivTemplateCase = (ImageView) bindings[11];
        this.ivTemplateCurriculum = (ImageView) bindings[12];
        this.ivTemplateLive = (ImageView) bindings[13];
        this.llViewMoreActivities = (RTextView) bindings[6];
        // Clears the binding tag that mapBindings used to find this view, so the view's tag is
        // free for other use.
        this.llViewMoreActivities.setTag(null);
        this.llViewMoreCase = (RTextView) bindings[7];
        this.llViewMoreCase.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerActivity = (RecyclerView) bindings[14];
        this.recyclerCase = (RecyclerView) bindings[15];
        this.rlTemplateActivities = (RelativeLayout) bindings[2];
        this.rlTemplateActivities.setTag(null);
        this.rlTemplateCase = (RelativeLayout) bindings[3];
        this.rlTemplateCase.setTag(null);
        this.rlTemplateCurriculum = (RelativeLayout) bindings[4];
        this.rlTemplateCurriculum.setTag(null);
        this.rlTemplateLive = (RelativeLayout) bindings[5];
        this.rlTemplateLive.setTag(null);
        this.smartRefreshLayout = (SmartRefreshLayout) bindings[8];
        this.tvCollection = (TextView) bindings[1];
        this.tvCollection.setTag(null);
        setRootTag(root);
        // Leaves bit 0x2 set, so the first executeBindings attaches the listener even if
        // setOnClick is never called. In that case it attaches null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which also drops a pending 0x1. Nothing is lost,
                // because executeBindings tests both bits together.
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

    /**
     * Only variable id 1 is accepted and goes to setOnClick. Any other id returns false so the
     * caller knows it was ignored. A non-listener value under id 1 throws ClassCastException.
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

    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        // The field is written outside the lock. Only the dirty bit is guarded, and
        // executeBindings reads the field after taking its snapshot.
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 1 before scheduling the rebind that actually applies the
        // listener.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    /**
     * No observable fields are bound, so no field change ever causes a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a setOnClick arriving during this pass
        // sets a fresh bit and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = mOnClick;

        // The 0x3 mask covers both bits. For example, flags 0x2 after construction give 0x2 & 0x3
        // = 2, and flags 0x1 after setOnClick give 1, so either case reattaches the listener.
        if ((dirtyFlags & 0x3L) != 0) {

            this.llViewMoreActivities.setOnClickListener(onClick);
            this.llViewMoreCase.setOnClickListener(onClick);
            this.rlTemplateActivities.setOnClickListener(onClick);
            this.rlTemplateCase.setOnClickListener(onClick);
            this.rlTemplateCurriculum.setOnClickListener(onClick);
            this.rlTemplateLive.setOnClickListener(onClick);
            this.tvCollection.setOnClickListener(onClick);
        }
    }

    @NonNull
    public static FragmentAcademyHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAcademyHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentAcademyHomeBinding>inflate(inflater, R.layout.fragment_academy_home, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentAcademyHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAcademyHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then routes through bind so the layout tag is still checked.
        return bind(inflater.inflate(R.layout.fragment_academy_home, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentAcademyHomeBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAcademyHomeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this exact tag. Binding any other layout fails here instead of with
        // a bad cast inside the constructor.
        if (!"layout/fragment_academy_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAcademyHomeBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): null
    flag mapping end*/
}
