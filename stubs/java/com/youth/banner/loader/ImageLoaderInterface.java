// Stand-in for Banner 1.4 (com.youth.banner), which no reachable registry serves:
// makes the view of one banner page and shows a picture (URL, resource id, file ...) in it.
package com.youth.banner.loader;

import android.content.Context;
import android.view.View;

public interface ImageLoaderInterface<T extends View> {
    void displayImage(Context context, Object path, T imageView);

    T createImageView(Context context);
}
