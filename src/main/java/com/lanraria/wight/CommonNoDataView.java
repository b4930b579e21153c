/*
 * Inflates view_common_no_data through data binding and fills its image and text according to an
 * integer type. The type is taken from XML attributes or from a constructor argument. init
 * inflates the layout and then applies the type through setType, which can be called again later.
 */
package com.lanraria.wight;

import android.content.Context;
import android.content.res.TypedArray;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.lanraria.R;
import com.lanraria.databinding.ViewCommonNoDataBinding;

public class CommonNoDataView extends FrameLayout {

    /**
     * These are the values setType recognises; any other value, TYPE_DEFAULT included, resets only
     * the image and leaves the text already shown.
     */
    public static final int TYPE_DEFAULT = 0;
    public static final int TYPE_CASE_COLLECTION = 1;
    public static final int TYPE_CASE_SEARCH = 2;
    public static final int TYPE_ACTIVITES_TEMPLATE = 3;


    private Context mContext;
    private ViewCommonNoDataBinding mBinding;
    private int type;

    public CommonNoDataView(@NonNull Context context) {
        this(context, null);
    }

    public CommonNoDataView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonNoDataView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Index 0 is the first attribute of the CommonNoDataView styleable; when it is absent,
        // type falls back to TYPE_DEFAULT.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CommonNoDataView);
        type = a.getInteger(0, TYPE_DEFAULT);
        a.recycle();

        mContext = context;
        init();
    }

    public CommonNoDataView(@NonNull Context context, int type) {
        super(context);
        mContext = context;
        this.type = type;
        init();
    }

    public void setType(int type) {
        this.type = type;
        // The image is reset first, so only TYPE_ACTIVITES_TEMPLATE, which overrides it below,
        // shows a different picture.
        mBinding.ivImage.setImageResource(R.mipmap.ic_common_no_data);
        if (TYPE_CASE_COLLECTION == type) {
            mBinding.tvDesc.setText("没有收藏的案例");
        } else if (TYPE_CASE_SEARCH == type) {
            mBinding.tvDesc.setText("未找到任何内容\n请更换关键词进行搜索");
        } else if (TYPE_ACTIVITES_TEMPLATE == type) {
            mBinding.tvDesc.setText("暂无活动模板");
            mBinding.ivImage.setImageResource(R.mipmap.ic_common_no_data_activities);
        }
    }

    private void init() {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.view_common_no_data, null, false);
        addView(mBinding.getRoot());
        setType(type);
    }
}
