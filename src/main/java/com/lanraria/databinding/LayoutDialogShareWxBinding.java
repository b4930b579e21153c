/*
 * Ties the second share dialog layout to typed view fields and gives one click listener to five
 * containers: the rows llWxhy, llPyq, llMdm and llSchb and the root rlOther. setListener, reached
 * directly or via setVariable with id 14, saves the listener, sets bit 0x1 in the dirty word while
 * holding this object's lock, and asks for a rebind. When executeBindings runs, it reads and
 * resets the word. If bit 0x1 or the full-refresh bit 0x2 is set, it assigns the saved listener to
 * all five views in one step.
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

import com.lanraria.R;

public class LayoutDialogShareWxBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the two icons and two labels are found by id, landing in slots 5 to 8; none of them
     * receives the listener.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv3, 5);
        sViewsWithIds.put(R.id.tv3, 6);
        sViewsWithIds.put(R.id.iv4, 7);
        sViewsWithIds.put(R.id.tv4, 8);
    }
    // views
    @NonNull
    public final android.widget.ImageView iv3;
    @NonNull
    public final android.widget.ImageView iv4;
    @NonNull
    public final android.widget.LinearLayout llMdm;
    @NonNull
    public final android.widget.LinearLayout llPyq;
    @NonNull
    public final android.widget.LinearLayout llSchb;
    @NonNull
    public final android.widget.LinearLayout llWxhy;
    @NonNull
    public final android.widget.RelativeLayout rlOther;
    @NonNull
    public final android.widget.TextView tv3;
    @NonNull
    public final android.widget.TextView tv4;
    // variables
    @Nullable
    private android.view.View.OnClickListener mListener;

    public LayoutDialogShareWxBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills a nine-slot array: slot 0 is the root, slots 1 to 4 are llWxhy, llPyq, llMdm and
        // llSchb, and slots 5 to 8 follow sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.iv3 = (android.widget.ImageView) bindings[5];
        this.iv4 = (android.widget.ImageView) bindings[7];
        this.llMdm = (android.widget.LinearLayout) bindings[3];
        // Each located row has its tag cleared; the root's tag is restored by setRootTag below.
        this.llMdm.setTag(null);
        this.llPyq = (android.widget.LinearLayout) bindings[2];
        this.llPyq.setTag(null);
        this.llSchb = (android.widget.LinearLayout) bindings[4];
        this.llSchb.setTag(null);
        this.llWxhy = (android.widget.LinearLayout) bindings[1];
        this.llWxhy.setTag(null);
        this.rlOther = (android.widget.RelativeLayout) bindings[0];
        this.rlOther.setTag(null);
        this.tv3 = (android.widget.TextView) bindings[6];
        this.tv4 = (android.widget.TextView) bindings[8];
        setRootTag(root);
        // Sets the word to 0x2 and requests a rebind, so the pending pass assigns mListener, still
        // null unless set by then, to all five containers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work whenever any bit remains set, from construction or a setter call
        // until executeBindings zeroes the word.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (14 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Nullable
    public android.view.View.OnClickListener getListener() {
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
            // The copy is taken and the word zeroed in one locked step; bits raised afterwards are
            // left for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;
        // Example: after invalidateAll the word is 0x2, and 0x2 & 0x3 = 0x2, so the listeners are
        // set. A pass with no bit set leaves the views untouched.
        if ((dirtyFlags & 0x3L) != 0) {
            this.llMdm.setOnClickListener(listener);
            this.llPyq.setOnClickListener(listener);
            this.llSchb.setOnClickListener(listener);
            this.llWxhy.setOnClickListener(listener);
            this.rlOther.setOnClickListener(listener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
    @NonNull
    public static LayoutDialogShareWxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; attachToRoot decides whether the new layout is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutDialogShareWxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LayoutDialogShareWxBinding>inflate(inflater, com.lanraria.R.layout.layout_dialog_share_wx, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutDialogShareWxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutDialogShareWxBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.lanraria.R.layout.layout_dialog_share_wx, null, false), bindingComponent);
    }
    @NonNull
    public static LayoutDialogShareWxBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutDialogShareWxBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view whose tag differs from this layout's, throwing a RuntimeException that
        // shows the actual tag.
        if (!"layout/layout_dialog_share_wx_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutDialogShareWxBinding(bindingComponent, view);
    }
}
