// Stand-in for recyclerview-flexibledivider (com.yqritc), which no reachable registry serves:
// a horizontal line in the given paint's colour and stroke width between the rows of a vertical RecyclerView.
package com.yqritc.recyclerviewflexibledivider;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.DividerItemDecoration;

public class HorizontalDividerItemDecoration extends DividerItemDecoration {

    private HorizontalDividerItemDecoration(Builder builder) {
        super(builder.mContext, VERTICAL);
        int thickness = Math.max(1, (int) builder.mPaint.getStrokeWidth());
        GradientDrawable line = new GradientDrawable();
        line.setColor(builder.mPaint.getColor());
        line.setSize(thickness, thickness);
        setDrawable(line);
    }

    public static class Builder {
        private final Context mContext;
        private Paint mPaint = new Paint();

        public Builder(Context context) {
            mContext = context;
        }

        public Builder paint(Paint paint) {
            mPaint = paint;
            return this;
        }

        public HorizontalDividerItemDecoration build() {
            return new HorizontalDividerItemDecoration(this);
        }
    }
}
