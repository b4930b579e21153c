/*
 * Wraps an inflated login layout and exposes its phone and code inputs, checkbox and text views as
 * typed fields. One click listener is the layout's only variable. setListener stores it, sets
 * dirty bit 0x1 and requests a rebind. executeBindings then attaches the listener to the
 * WeChat-login row, the login button and the code text view. The static factories inflate or
 * accept a view, and bind accepts only a view tagged with this layout's tag before constructing
 * the binding.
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
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ruffian.library.widget.RTextView;
import com.lanraria.R;

public class LayoutActivityLoginBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 5 to 10 are reached by id. Slots 0 to 4 hold the root, the inner row and the three
        // listener targets. They have no entry here, and mapBindings fills them otherwise.
        sViewsWithIds.put(R.id.tv_kf, 5);
        sViewsWithIds.put(R.id.ed_phone, 6);
        sViewsWithIds.put(R.id.iv_cancel, 7);
        sViewsWithIds.put(R.id.ed_yzm, 8);
        sViewsWithIds.put(R.id.cb_wx, 9);
        sViewsWithIds.put(R.id.tv_xiyi, 10);
    }
    // views
    @NonNull
    public final CheckBox cbWx;
    @NonNull
    public final EditText edPhone;
    @NonNull
    public final EditText edYzm;
    @NonNull
    public final ImageView ivCancel;
    @NonNull
    public final LinearLayout llWxLogin;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    public final RTextView rtvLogin;
    @NonNull
    public final TextView tvKf;
    @NonNull
    public final TextView tvXiyi;
    @NonNull
    public final TextView tvYzm;
    // variables
    @Nullable
    private View.OnClickListener mListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutActivityLoginBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eleven slots cover indexes 0 to 10.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.cbWx = (CheckBox) bindings[9];
        this.edPhone = (EditText) bindings[6];
        this.edYzm = (EditText) bindings[8];
        this.ivCancel = (ImageView) bindings[7];
        this.llWxLogin = (LinearLayout) bindings[4];
        // Tags are cleared only on the views that were mapped without an id: llWxLogin, the two
        // root-level layouts, rtvLogin and tvYzm.
        this.llWxLogin.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rtvLogin = (RTextView) bindings[3];
        this.rtvLogin.setTag(null);
        this.tvKf = (TextView) bindings[5];
        this.tvXiyi = (TextView) bindings[10];
        this.tvYzm = (TextView) bindings[2];
        this.tvYzm.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the word with the full-refresh bit. Because the later mask 0x3
                // includes 0x2, the next pass re-applies the listener even though bit 0x1 is
                // dropped here.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 14 is the listener. Every other id returns false and leaves the binding untouched.
        boolean variableSet = true;
        // 14: listener
        if (14 == variableId) {
            setListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // The OR keeps any refresh bit that is already pending. For example, 0x2 becomes 0x3,
            // and both paths lead to the same listener assignment.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 14 before scheduling the rebind, so they hear of the
        // change even before the views are updated.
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
        synchronized(this) {
            // The flags are read and cleared under the lock. A setter that runs afterwards sets
            // bits again for the following pass instead of losing its update.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is copied once, so all three views get the same instance even if
        // setListener runs during this pass.
        View.OnClickListener listener = mListener;

        // Mask 0x3 fires after a listener change (0x1) or a full refresh (0x2). A null listener is
        // passed straight through to setOnClickListener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.llWxLogin.setOnClickListener(listener);
            this.rtvLogin.setOnClickListener(listener);
            this.tvYzm.setOnClickListener(listener);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @NonNull
    public static LayoutActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @SuppressWarnings("unchecked")
    public static LayoutActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LayoutActivityLoginBinding>inflate(inflater, R.layout.layout_activity_login, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @SuppressWarnings("unchecked")
    public static LayoutActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and routes through bind, so the tag check applies here too.
        return bind(inflater.inflate(R.layout.layout_activity_login, null, false), bindingComponent);
    }
    @NonNull
    public static LayoutActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @SuppressWarnings("unchecked")
    public static LayoutActivityLoginBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws unless the root tag equals this layout's tag, which rejects views inflated from
        // other layouts.
        if (!"layout/layout_activity_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutActivityLoginBinding(bindingComponent, view);
    }
}
