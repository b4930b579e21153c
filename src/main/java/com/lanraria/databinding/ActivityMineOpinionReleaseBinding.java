/*
 * Holds the views of the opinion-release layout and keeps two text views in two-way sync with the
 * activity's opinion and phone ObservableFields, while giving the save button and the image view
 * one shared click listener. Setters and field-change callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the object lock and
 * updates only the views whose inputs changed. Text typed into either view goes back into the same
 * fields through the two InverseBindingListeners. Instances come from the static inflate or bind
 * methods, which check the root view's layout tag first.
 */
package com.lanraria.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ruffian.library.widget.RLinearLayout;
import com.lanraria.R;
import com.lanraria.ui.mine.MineOpinionReleaseActivity;

public class ActivityMineOpinionReleaseBinding extends ViewDataBinding {
    /**
     * Both tables are null, so mapBindings finds every view from the layout alone, and each one
     * gets its tag cleared in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final Button btnSave;
    @NonNull
    public final EditText edYj;
    @NonNull
    public final ImageView iv;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RLinearLayout mboundView1;
    @NonNull
    private final TextView mboundView3;
    // variables
    @Nullable
    private MineOpinionReleaseActivity mActivity;
    @Nullable
    private View.OnClickListener mOnClick;
    // Inverse Binding Event Handlers
    private InverseBindingListener edYjandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of activity.opinion.toString()
            //         is activity.opinion.set((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(edYj);
            // localize variables for thread safety
            // activity
            MineOpinionReleaseActivity activity = mActivity;
            // activity.opinion
            ObservableField<String> activityOpinion = null;
            // activity != null
            boolean activityJavaLangObjectNull = false;

            activityJavaLangObjectNull = (activity) != (null);
            if (activityJavaLangObjectNull) {

                activityOpinion = activity.opinion;

                boolean activityOpinionJavaLangObjectNull = false;

                activityOpinionJavaLangObjectNull = (activityOpinion) != (null);
                if (activityOpinionJavaLangObjectNull) {

                    activityOpinion.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same path as the edYj listener, but it reads mboundView3 (a TextView) and writes
     * activity.phone, which marks bit 0x2 through onChangeActivityPhone.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of activity.phone.toString()
            //         is activity.phone.set((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // activity.phone
            ObservableField<String> activityPhone = null;
            // activity
            MineOpinionReleaseActivity activity = mActivity;
            // activity != null
            boolean activityJavaLangObjectNull = false;

            activityJavaLangObjectNull = (activity) != (null);
            if (activityJavaLangObjectNull) {

                activityPhone = activity.phone;

                boolean activityPhoneJavaLangObjectNull = false;

                activityPhoneJavaLangObjectNull = (activityPhone) != (null);
                if (activityPhoneJavaLangObjectNull) {

                    activityPhone.set(callbackArg_0);
                }
            }
        }
    };

    /**
     * The 2 passed to super is the number of observable slots, matching slots 0 and 1 used by
     * updateRegistration. mapBindings fills six slots (0 to 5), which are cast to their view types
     * here. invalidateAll at the end makes sure the first executeBindings runs every block,
     * including the one-time text-watcher setup.
     */
    public ActivityMineOpinionReleaseBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btnSave = (Button) bindings[5];
        this.btnSave.setTag(null);
        this.edYj = (EditText) bindings[2];
        this.edYj.setTag(null);
        this.iv = (ImageView) bindings[4];
        this.iv.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RLinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets exactly 0x10, not all bits. 0x10 is inside every mask in executeBindings (0x17, 0x15,
     * 0x16, 0x18, 0x10), so a full invalidate still refreshes everything.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set. Bits are cleared only at the start of
     * executeBindings.
     */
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
     * Id 3 goes to setActivity and id 18 goes to setOnClick. Any other id returns false and
     * changes nothing. A value of the wrong type for a known id throws ClassCastException at the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setActivity((MineOpinionReleaseActivity) variable);
        }
        else if (18 == variableId) {
            setOnClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 is in both 0x15 and 0x16. So a new activity makes the next pass re-read opinion and
     * phone, move both field registrations to the new objects, and rewrite both texts. A null
     * activity clears both texts.
     */
    public void setActivity(@Nullable MineOpinionReleaseActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public MineOpinionReleaseActivity getActivity() {
        return mActivity;
    }
    /**
     * Bit 0x8 matches only mask 0x18, so changing the listener reassigns the two click listeners
     * and leaves the text bindings alone.
     */
    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Nullable
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    /**
     * localFieldId is the slot passed to updateRegistration: 0 is activity.opinion and 1 is
     * activity.phone. Any other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActivityOpinion((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeActivityPhone((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks bit 0x1 and returns true. Other property ids are ignored.
     */
    private boolean onChangeActivityOpinion(ObservableField<String> ActivityOpinion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Mirrors onChangeActivityOpinion for slot 1, marking bit 0x2 so the mboundView3 text is
     * refreshed.
     */
    private boolean onChangeActivityPhone(ObservableField<String> ActivityPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and zeroed inside one synchronized block. A change that arrives while
     * binding sets fresh bits for another pass and is not lost. Example: after setOnClick alone,
     * dirtyFlags is 0x8. The 0x17, 0x15, 0x16 and 0x10 tests fail, and only the 0x18 block runs.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String activityOpinionGet = null;
        java.lang.String activityPhoneGet = null;
        com.lanraria.ui.mine.MineOpinionReleaseActivity activity = mActivity;
        android.view.View.OnClickListener onClick = mOnClick;

        // 0x17 joins opinion (0x1), phone (0x2), activity (0x4) and full invalidate (0x10). The
        // observable fields are read only when one of these is set.
        if ((dirtyFlags & 0x17L) != 0) {

            if ((dirtyFlags & 0x15L) != 0) {
                // read activity.opinion
                android.databinding.ObservableField<java.lang.String> activityOpinion = null;
                if (activity != null) {
                    activityOpinion = activity.opinion;
                }
                // Slot 0 now watches whatever activity.opinion currently is. Passing null removes
                // the previous watch, and activityOpinionGet then stays null.
                updateRegistration(0, activityOpinion);

                if (activityOpinion != null) {
                    // read activity.opinion.get()
                    activityOpinionGet = activityOpinion.get();
                }
            }
            if ((dirtyFlags & 0x16L) != 0) {
                // read activity.phone
                android.databinding.ObservableField<java.lang.String> activityPhone = null;
                if (activity != null) {
                    activityPhone = activity.phone;
                }
                // Slot 1 does the same for activity.phone. With no activity or no phone field,
                // activityPhoneGet stays null.
                updateRegistration(1, activityPhone);

                if (activityPhone != null) {
                    // read activity.phone.get()
                    activityPhoneGet = activityPhone.get();
                }
            }
        }
        // 0x18 is onClick (0x8) plus full invalidate (0x10). Both views get the same listener, and
        // a null listener is passed through as is.
        if ((dirtyFlags & 0x18L) != 0) {

            this.btnSave.setOnClickListener(onClick);
            this.iv.setOnClickListener(onClick);
        }
        // 0x15 is opinion, activity or full invalidate. The value may be null when the activity or
        // its field is missing.
        if ((dirtyFlags & 0x15L) != 0) {

            TextViewBindingAdapter.setText(this.edYj, activityOpinionGet);
        }
        // Watchers are attached only on a full invalidate. The listener objects are final-like
        // fields that never change, so reattaching them on other passes is not needed.
        if ((dirtyFlags & 0x10L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.edYj, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, edYjandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
        }
        // 0x16 is phone, activity or full invalidate, and it pairs with the phone read above.
        if ((dirtyFlags & 0x16L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, activityPhoneGet);
        }
    }

    /**
     * Uses the default DataBindingComponent.
     */
    @NonNull
    public static ActivityMineOpinionReleaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMineOpinionReleaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns this binding for it.
        return DataBindingUtil.<ActivityMineOpinionReleaseBinding>inflate(inflater, R.layout.activity_mine_opinion_release, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMineOpinionReleaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMineOpinionReleaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then binds the detached view.
        return bind(inflater.inflate(R.layout.activity_mine_opinion_release, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityMineOpinionReleaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Only a view whose tag equals this layout's tag is accepted. Any other view, including one
     * with a null tag, throws RuntimeException before a binding is built.
     */
    @NonNull
    public static ActivityMineOpinionReleaseBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_mine_opinion_release_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMineOpinionReleaseBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity.opinion
        flag 1 (0x2L): activity.phone
        flag 2 (0x4L): activity
        flag 3 (0x8L): onClick
        flag 4 (0x10L): null
    flag mapping end*/
}
