package com.lanraria.utils;

import android.content.Context;
import android.widget.ImageView;

public class GlideUtils {

    /** Shows model (an address or a File) in imageView; see Utils.ImageLoader. */
    public static void load(Context context, ImageView imageView, Object model) {
        Utils.ImageLoader(context, imageView, model);
    }
}
