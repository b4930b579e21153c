// Stand-in for Banner 1.4 (com.youth.banner), which no reachable registry serves:
// shows its pictures one at a time through the image loader, moves to the next one every
// delay time while on screen, and tells the listener the index of a tapped picture.
package com.youth.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoaderInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * Switches pages by making one child visible and hiding the rest. The library's banner uses a
 * ViewPager, but this one has no slide animation and no swiping. It also draws no indicator dots
 * or titles.
 */
public class Banner extends FrameLayout {
    private int mDelayTime = 2000;
    private ImageLoaderInterface mImageLoader;
    private final List<Object> mImages = new ArrayList<>();
    private OnBannerListener mListener;
    private int mCurrent;
    private final Runnable mNext = new Runnable() {
        @Override
        public void run() {
            if (getChildCount() > 1) {
                show((mCurrent + 1) % getChildCount());
                postDelayed(this, mDelayTime);
            }
        }
    };

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Banner setDelayTime(int delayTime) {
        mDelayTime = delayTime;
        return this;
    }

    public Banner setImageLoader(ImageLoaderInterface imageLoader) {
        mImageLoader = imageLoader;
        return this;
    }

    public Banner setImages(List<?> images) {
        mImages.clear();
        if (images != null) mImages.addAll(images);
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        mListener = listener;
        return this;
    }

    /** Builds one page per picture and shows the first. */
    @SuppressWarnings("unchecked")
    public Banner start() {
        removeCallbacks(mNext);
        removeAllViews();
        for (int i = 0; i < mImages.size(); i++) {
            final int index = i;
            View page = mImageLoader.createImageView(getContext());
            addView(page, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            mImageLoader.displayImage(getContext(), mImages.get(i), page);
            page.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) mListener.OnBannerClick(index);
                }
            });
        }
        show(0);
        if (isAttachedToWindow()) postDelayed(mNext, mDelayTime);
        return this;
    }

    private void show(int index) {
        mCurrent = index;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(i == index ? VISIBLE : GONE);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        removeCallbacks(mNext);
        postDelayed(mNext, mDelayTime);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mNext);
        super.onDetachedFromWindow();
    }
}
