/*
 * Binds the activity_message_total layout to typed view fields and pushes two variables, a refresh
 * listener and a click listener, onto its views. The constructor has mapBindings collect the
 * inflated views into an index array, casts each slot into a field, then calls invalidateAll so
 * the first executeBindings applies both variables. Each setter stores its value, sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings reads and clears those bits under the object
 * lock and only touches the views whose bits are set. The static inflate and bind methods are the
 * entry points, and bind rejects a view whose tag names another layout.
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

import com.ruffian.library.widget.RTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lanraria.R;
import com.lanraria.utils.BindingUtils;

public class ActivityMessageTotalBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the array slot the constructor reads that view from: slots 6 to 21 hold
        // the icons and text views. Slots 0 to 5 are read in the constructor but are not listed
        // here.
        sViewsWithIds.put(R.id.iv1, 6);
        sViewsWithIds.put(R.id.tv_acc_num, 7);
        sViewsWithIds.put(R.id.tv_acc_des, 8);
        sViewsWithIds.put(R.id.tv_acc_date, 9);
        sViewsWithIds.put(R.id.iv2, 10);
        sViewsWithIds.put(R.id.tv_fans_notice_num, 11);
        sViewsWithIds.put(R.id.tv_fans_notice_des, 12);
        sViewsWithIds.put(R.id.tv_fans_notice_date, 13);
        sViewsWithIds.put(R.id.iv3, 14);
        sViewsWithIds.put(R.id.tv_pro_news_num, 15);
        sViewsWithIds.put(R.id.tv_pro_news_des, 16);
        sViewsWithIds.put(R.id.tv_pro_news_date, 17);
        sViewsWithIds.put(R.id.iv4, 18);
        sViewsWithIds.put(R.id.tv_shop_news_num, 19);
        sViewsWithIds.put(R.id.tv_shop_news_des, 20);
        sViewsWithIds.put(R.id.tv_shop_news_date, 21);
    }

    // views
    @NonNull
    public final ImageView iv1;
    @NonNull
    public final ImageView iv2;
    @NonNull
    public final ImageView iv3;
    @NonNull
    public final ImageView iv4;
    @NonNull
    public final LinearLayout llAccNoti;
    @NonNull
    public final LinearLayout llFansNotice;
    @NonNull
    public final LinearLayout llProNews;
    @NonNull
    public final LinearLayout llShopNews;
    @NonNull
    public final SmartRefreshLayout smartLayout;
    @NonNull
    public final TextView tvAccDate;
    @NonNull
    public final TextView tvAccDes;
    @NonNull
    public final RTextView tvAccNum;
    @NonNull
    public final TextView tvFansNoticeDate;
    @NonNull
    public final TextView tvFansNoticeDes;
    @NonNull
    public final RTextView tvFansNoticeNum;
    @NonNull
    public final TextView tvProNewsDate;
    @NonNull
    public final TextView tvProNewsDes;
    @NonNull
    public final RTextView tvProNewsNum;
    @NonNull
    public final TextView tvShopNewsDate;
    @NonNull
    public final TextView tvShopNewsDes;
    @NonNull
    public final RTextView tvShopNewsNum;
    // variables
    @Nullable
    private OnRefreshListener mOnRefresh;
    /**
     * One listener serves all four row layouts, because executeBindings sets this same object on
     * each row, so the listener has to tell the rows apart by the View it receives.
     */
    @Nullable
    private View.OnClickListener mOnClick;

    // 根布局
    @NonNull
    private final LinearLayout mboundView0;
    // runtime flag
    private long mDirtyFlags = -1L;

    public ActivityMessageTotalBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The 22 is the array size, covering slots 0 to 21 as read below. If the layout puts a
        // different view type at a slot, the cast that follows throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);

        iv1 = (ImageView) bindings[6];
        iv2 = (ImageView) bindings[10];
        iv3 = (ImageView) bindings[14];
        iv4 = (ImageView) bindings[18];
        llAccNoti = (LinearLayout) bindings[2];
        // Only the views read from slots 0 to 5 have their tag cleared here. The id-listed views
        // at slots 6 and above keep their tags as they are.
        this.llAccNoti.setTag(null);
        llFansNotice = (LinearLayout) bindings[3];
        this.llFansNotice.setTag(null);
        llProNews = (LinearLayout) bindings[4];
        this.llProNews.setTag(null);
        llShopNews = (LinearLayout) bindings[5];
        this.llShopNews.setTag(null);
        // 根布局
        mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        smartLayout = (SmartRefreshLayout) bindings[1];
        this.smartLayout.setTag(null);
        tvAccDate = (TextView) bindings[9];
        tvAccDes = (TextView) bindings[8];
        tvAccNum = (RTextView) bindings[7];
        tvFansNoticeDate = (TextView) bindings[13];
        tvFansNoticeDes = (TextView) bindings[12];
        tvFansNoticeNum = (RTextView) bindings[11];
        tvProNewsDate = (TextView) bindings[17];
        tvProNewsDes = (TextView) bindings[16];
        tvProNewsNum = (RTextView) bindings[15];
        tvShopNewsDate = (TextView) bindings[21];
        tvShopNewsDes = (TextView) bindings[20];
        tvShopNewsNum = (RTextView) bindings[19];

        // 将当前视图设置与根布局标签
        setRootTag(root);
        // This sets the full-rebind bit before any setter runs, so the first executeBindings
        // attaches both listeners even while they are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the bit beside the two variable bits (0x1 refresh, 0x2 click), and both masks
            // in executeBindings include it, so a full invalidate reapplies every listener. Plain
            // assignment is enough because 0x4 alone already passes both masks.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the -1 start value, which invalidateAll
            // replaces in the constructor.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        boolean variableSet = true;
        // For any id other than 20 and 1 the method returns false, telling the caller this layout
        // has no such variable. A value of the wrong type for a known id throws ClassCastException
        // at the cast.
        if (20 == variableId) {
            setOnRefresh((OnRefreshListener) object);
        } else if (1 == variableId) {
            setOnClick((View.OnClickListener) object);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOnRefresh(@Nullable OnRefreshListener onRefresh) {
        this.mOnRefresh = onRefresh;
        synchronized (this) {
            // Bit 0x1 passes only the refresh mask 0x5 in executeBindings, so a new refresh
            // listener does not reset the row click listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        // requestRebind schedules executeBindings rather than running it here, so several setters
        // called in a row are applied together in one pass.
        super.requestRebind();
    }

    @Nullable
    public OnRefreshListener getOnRefresh() {
        return mOnRefresh;
    }

    public void setOnClick(@Nullable View.OnClickListener onClick) {
        this.mOnClick = onClick;
        synchronized (this) {
            // Bit 0x2 passes only the click mask 0x6, so the refresh layout is left untouched.
            mDirtyFlags |= 0x2L;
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
            // The bits are copied and cleared under the same lock the setters use. A setter that
            // runs during this pass therefore sets a fresh bit for the next pass, and its change
            // is not lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        OnRefreshListener commonListener = mOnRefresh;
        View.OnClickListener itemClickListener = mOnClick;

        // For example, calling only setOnClick gives dirtyFlags 0x2: 0x2 & 0x6 = 2 runs the click
        // block, and 0x2 & 0x5 = 0 skips the refresh block. After invalidateAll, 0x4 passes both
        // masks.
        long publishSetListenerFlags = dirtyFlags & 0x6L;
        long recyclerSetRefreshListenerFlags = dirtyFlags & 0x5L;
        // 点击事件
        if (publishSetListenerFlags != 0) {
            this.llAccNoti.setOnClickListener(itemClickListener);
            this.llFansNotice.setOnClickListener(itemClickListener);
            this.llProNews.setOnClickListener(itemClickListener);
            this.llShopNews.setOnClickListener(itemClickListener);
        }
        // 设置刷新监听
        if (recyclerSetRefreshListenerFlags != 0) {
            // Only smartLayout takes the refresh listener, and attaching it is left to
            // BindingUtils.setOnRefreshListener.
            BindingUtils.setOnRefreshListener(smartLayout, commonListener);
        }
    }

    @NonNull
    public static ActivityMessageTotalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component fall back to DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMessageTotalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityMessageTotalBinding>inflate(inflater, R.layout.activity_message_total, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMessageTotalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMessageTotalBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent, so layout params that depend on a parent are not
        // applied to the root. The view then goes through bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_message_total, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMessageTotalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMessageTotalBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view with no tag, or with another layout's tag, throws a RuntimeException whose
        // message shows the tag found.
        if ("layout/activity_message_total_0".equals(view.getTag())) {
            return new ActivityMessageTotalBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound here, so the method always returns false.
        switch (localFieldId) {
            default:
                return false;
        }
    }
}
