/*
 * Connects the activity_notice_set layout to one click listener. Three ImageView toggles are found
 * by their binding tags and receive that listener. The listener arrives through setOnClick, or
 * through setVariable with id 18. Either path sets dirty bit 0x1 and requests a rebind.
 * executeBindings then clears the bits and applies the listener to the three images. The static
 * inflate and bind methods create the binding from a new inflation or from a view that already has
 * the expected root tag.
 */
package com.lanraria.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class ActivityNoticeSetBinding extends ViewDataBinding    {

    /**
     * Null, so no included layouts are resolved.
     */
    @android.support.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Null, so all four slots come from binding tags and none from plain view ids.
     */
    @android.support.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @android.support.annotation.NonNull
    public final ImageView imgGoodsNews;

    @android.support.annotation.NonNull
    public final ImageView imgSelectAccountNotice;

    @android.support.annotation.NonNull
    public final ImageView imgShopMsg;

    /**
     * One listener for the three images, so a handler can only tell them apart by the View passed
     * to onClick.
     */
    @android.support.annotation.Nullable
    private View.OnClickListener mOnClick;

    @android.support.annotation.NonNull
    private final LinearLayout mboundView0;

    /**
     * Bit 0x1 marks a listener change and bit 0x2 a full invalidation. The constructor's
     * invalidateAll replaces the initial -1 with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityNoticeSetBinding(@android.support.annotation.NonNull DataBindingComponent dataBindingComponent, @android.support.annotation.NonNull View root)     {

        super(dataBindingComponent, root, 0);

        // Four slots: slot 0 is the root LinearLayout and slots 1 to 3 are the images, so
        // imgSelectAccountNotice is slot 1 and imgShopMsg is slot 3.
        Object[] bindings = mapBindings(dataBindingComponent, root, 4, sIncludes, sViewsWithIds);

        this.imgGoodsNews = (ImageView) bindings[2];

        // Each binding tag is cleared after lookup. Only the root gets a tag back, through
        // setRootTag.
        this.imgGoodsNews.setTag(null);

        this.imgSelectAccountNotice = (ImageView) bindings[1];

        this.imgSelectAccountNotice.setTag(null);

        this.imgShopMsg = (ImageView) bindings[3];

        this.imgShopMsg.setTag(null);

        this.mboundView0 = (LinearLayout) bindings[0];

        this.mboundView0.setTag(null);

        setRootTag(root);

        // Schedules a first pass that applies the still-null listener.
        invalidateAll();

    }



    @Override

    public void invalidateAll() {

        synchronized(this) {

                // Assignment drops a pending 0x1 bit, but 0x2 also passes the 0x3 mask, so the
                // listener is still applied.
                mDirtyFlags = 0x2L;

        }

        requestRebind();

    }



    @Override

    public boolean hasPendingBindings() {

        synchronized(this) {

            // True from any setOnClick or invalidateAll call until executeBindings zeroes the
            // flags.
            if (mDirtyFlags != 0) {

                return true;

            }

        }

        return false;

    }



    @Override

    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {

        boolean variableSet = true;

        // This binding accepts variable id 18 only; every other id returns false and leaves state
        // unchanged. A non-listener value throws ClassCastException at the cast.
        if (18 == variableId) {

            setOnClick((View.OnClickListener) variable);

        }

        else {

            variableSet = false;

        }

        return variableSet;

    }



    public void setOnClick(@android.support.annotation.Nullable View.OnClickListener OnClick) {

        // Written outside the lock; executeBindings reads it only after taking its own snapshot of
        // the flags.
        this.mOnClick = OnClick;

        synchronized(this) {

            mDirtyFlags |= 0x1L;

        }

        // Notifies property listeners for variable 18, the same id that setVariable accepts.
        notifyPropertyChanged(18);

        super.requestRebind();

    }

    @android.support.annotation.Nullable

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

            // The flags are copied and reset under one lock, so a listener set during the updates
            // below triggers a further pass.
            dirtyFlags = mDirtyFlags;

            mDirtyFlags = 0;

        }

        android.view.View.OnClickListener onClick = mOnClick;



        // Either 0x1 or 0x2 sends the current listener to all three images. Passing null removes
        // any listener set before, and the root receives none.
        if ((dirtyFlags & 0x3L) != 0) {

            this.imgGoodsNews.setOnClickListener(onClick);

            this.imgSelectAccountNotice.setOnClickListener(onClick);

            this.imgShopMsg.setOnClickListener(onClick);

        }

    }

    @android.support.annotation.NonNull

    public static ActivityNoticeSetBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {

        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());

    }

    @android.support.annotation.NonNull

    public static ActivityNoticeSetBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {

        // DataBindingUtil resolves the binding class for this layout and attaches to root only
        // when attachToRoot is true.
        return (ActivityNoticeSetBinding)DataBindingUtil.inflate(inflater, com.lanraria.R.layout.activity_notice_set, root, attachToRoot, bindingComponent);

    }

    @android.support.annotation.NonNull

    public static ActivityNoticeSetBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {

        return inflate(inflater, DataBindingUtil.getDefaultComponent());

    }

    @android.support.annotation.NonNull

    public static ActivityNoticeSetBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {

        // Inflates detached, with a null parent, and relies on bind to verify the root tag.
        return bind(inflater.inflate(com.lanraria.R.layout.activity_notice_set, null, false), bindingComponent);

    }

    @android.support.annotation.NonNull

    public static ActivityNoticeSetBinding bind(@android.support.annotation.NonNull View view) {

        return bind(view, DataBindingUtil.getDefaultComponent());

    }

    @android.support.annotation.NonNull

    public static ActivityNoticeSetBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {

        // The literal-first equals call turns a null tag into a failed check rather than a
        // NullPointerException, and the exception reports the tag that was found.
        if (!"layout/activity_notice_set_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }

        return new ActivityNoticeSetBinding(bindingComponent, view);

    }

 }
