// Stand-in for ArcLayout (com.github.florent37.arclayout), which no reachable registry serves:
// a FrameLayout whose bottom edge is cut to an outward arc.
package com.github.florent37.arclayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ArcLayout extends FrameLayout {
    private final Path mClip = new Path();
    private final float mArcHeight;

    public ArcLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Fixed at 20dp, unlike the library, which reads arc height and crop direction from XML
        // attributes.
        mArcHeight = 20 * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight(), arc = Math.min(mArcHeight, h / 2f);
        mClip.reset();
        mClip.moveTo(0, 0);
        mClip.lineTo(w, 0);
        mClip.lineTo(w, h - arc);
        mClip.quadTo(w / 2f, h + arc, 0, h - arc);
        mClip.close();
        canvas.save();
        canvas.clipPath(mClip);
        super.dispatchDraw(canvas);
        canvas.restore();
    }
}
