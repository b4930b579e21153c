// Stand-in for FlycoTabLayout (com.flyco.tablayout), which no reachable registry serves for the support library:
// the row of clickable title views that both tab layouts show; the current one is bold and coloured.
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

abstract class TitleTabStrip extends HorizontalScrollView {
    private final LinearLayout mStrip;
    protected int mCurrentTab;

    TitleTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        mStrip = new LinearLayout(context);
        addView(mStrip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    void setTitles(List<? extends CharSequence> titles) {
        mStrip.removeAllViews();
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < titles.size(); i++) {
            final int position = i;
            TextView view = new TextView(getContext());
            view.setText(titles.get(i));
            view.setGravity(Gravity.CENTER);
            view.setPadding(pad, 0, pad, 0);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTabClick(position);
                }
            });
            mStrip.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT, 1f));
        }
        highlight(Math.min(mCurrentTab, Math.max(titles.size() - 1, 0)));
    }

    void highlight(int position) {
        mCurrentTab = position;
        for (int i = 0; i < mStrip.getChildCount(); i++) {
            TextView view = (TextView) mStrip.getChildAt(i);
            boolean on = i == position;
            view.setSelected(on);
            // Colours are fixed here and no indicator is drawn. The library's tabs take their text
            // and indicator colours from XML attributes, which this stub ignores.
            view.setTextColor(on ? Color.parseColor("#FF4F4F") : Color.parseColor("#666666"));
            view.setTypeface(on ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }
        if (position >= 0 && position < mStrip.getChildCount()) {
            View view = mStrip.getChildAt(position);
            smoothScrollTo(view.getLeft() - (getWidth() - view.getWidth()) / 2, 0);
        }
    }

    abstract void onTabClick(int position);
}
