/*
 * A BottomSheetDialog that opens fully expanded. Each setContentView override records the view and
 * caches the BottomSheetBehavior of the view's parent FrameLayout. onStart then sets that behavior
 * to STATE_EXPANDED. Content must be set before the dialog starts; otherwise mBehavior stays null
 * and the sheet keeps its default state.
 */
package com.lanraria.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BaseBottomSheetDialog extends BottomSheetDialog {

    private View mContentView;
    /**
     * Null until a content view has been set.
     */
    private BottomSheetBehavior<FrameLayout> mBehavior;

    public BaseBottomSheetDialog(@NonNull Context context) {
        super(context);
    }

    public BaseBottomSheetDialog(@NonNull Context context, int theme) {
        super(context, theme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The null check covers a dialog that is started without any content view.
        if (mBehavior != null) {
            mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        mContentView = view;
        fixHeight();
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        mContentView = view;
        fixHeight();
    }

    /**
     * Only caches the behavior; the sheet is expanded later, in onStart.
     */
    private void fixHeight() {
        if (mContentView == null) {
            return;
        }
        // Runs after super.setContentView, when the view's parent is the sheet's container. The
        // cast requires that parent to be a FrameLayout.
        mBehavior = BottomSheetBehavior.from((FrameLayout) mContentView.getParent());
    }
}
