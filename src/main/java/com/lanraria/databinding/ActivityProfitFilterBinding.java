/*
 * Connects the profit filter layout's views to a single click listener. A static inflate or bind
 * call checks the root tag and builds the binding. The constructor then picks six views out of the
 * tree and marks the binding dirty. setListener or setVariable store a listener and set a dirty
 * bit. executeBindings then reads and clears the bits under the binding's lock and, if any was
 * set, passes the stored listener to the views. The dirty bits are the only state these calls
 * share.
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

/**
 * Binds activity_profit_filter. Both dates and the confirm button take the listener.
 */
public class ActivityProfitFilterBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The two date rows are found by id into slots 4 and 5; the root, both date texts and btn are
     * found by the tags the layout gives them.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_begin_date, 4);
        sViewsWithIds.put(R.id.ll_end_date, 5);
    }
    @NonNull
    public final TextView btn;
    @NonNull
    public final LinearLayout llBeginDate;
    @NonNull
    public final LinearLayout llEndDate;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvBeginDate;
    @NonNull
    public final TextView tvEndDate;
    @Nullable
    private View.OnClickListener mListener;

    public ActivityProfitFilterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the view tree once into a six-slot array, slots 0 to 5, with slot 0 the root;
        // every index read below must stay under 6.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btn = (TextView) bindings[3];
        this.btn.setTag(null);
        this.llBeginDate = (LinearLayout) bindings[4];
        this.llEndDate = (LinearLayout) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBeginDate = (TextView) bindings[1];
        this.tvBeginDate.setTag(null);
        this.tvEndDate = (TextView) bindings[2];
        this.tvEndDate.setTag(null);
        setRootTag(root);
        // mDirtyFlags already holds its all-ones start value here; this replaces it with 0x2, so
        // the first pass sets the listener, null if none was set yet.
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

    /**
     * Id 14 is the only one accepted; any other id returns false and changes nothing, and a value
     * that is not a View.OnClickListener fails the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (14 == variableId) {
            setListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Passing null is allowed; the next pass then removes the click listener from both date texts
     * and btn.
     */
    public void setListener(@Nullable View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a setListener that runs after this
            // point sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener listener = mListener;
        // E.g. just after construction the bits are 0x2 and 0x2 & 0x3 = 2, so the listener is
        // applied; after setListener they are 0x1, also nonzero.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvBeginDate.setOnClickListener(listener);
            this.tvEndDate.setOnClickListener(listener);
            this.btn.setOnClickListener(listener);
        }
    }

    @NonNull
    public static ActivityProfitFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityProfitFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaching it to root only when attachToRoot is
        // true, and returns its binding.
        return DataBindingUtil.<ActivityProfitFilterBinding>inflate(inflater, R.layout.activity_profit_filter, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityProfitFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityProfitFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_profit_filter, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityProfitFilterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityProfitFilterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag. Any other view throws.
        if (!"layout/activity_profit_filter_0".equals(view.getTag())) {
            // A view with no tag also lands here, with null in the message.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityProfitFilterBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
