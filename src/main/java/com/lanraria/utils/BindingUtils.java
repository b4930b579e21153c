/*
 * Data-binding adapters that let layout attributes set a RecyclerView's layout manager, adapter
 * and item decoration, an EditText's text watcher, and a SmartRefreshLayout's refresh and
 * load-more listeners. The activities above set their manager, adapter and listeners through these
 * attributes.
 */
package com.lanraria.utils;

import android.databinding.BindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class BindingUtils {

    @BindingAdapter({"imgUrl", "imgError"})
    public static void setImgUrl(ImageView imageView, String url, Drawable drawable) {
    }

    @BindingAdapter("textWatcher")
    public static void addTextWatcher(EditText editText, TextWatcher textWatcher) {
        // Adds a watcher on each call, so a binding that runs again with a new watcher keeps the
        // earlier ones too.
        editText.addTextChangedListener(textWatcher);
    }

    @BindingAdapter("manager")
    public static void setRecyclerLayoutManager(RecyclerView recyclerView, RecyclerView.LayoutManager layoutManager) {
        // Bound values stay null until the binding sets them, and the null checks leave the view
        // as it is until then.
        if (layoutManager == null) return;
        recyclerView.setLayoutManager(layoutManager);
    }

    @BindingAdapter("adapter")
    public static void setRecyclerAdapter(RecyclerView recyclerView, RecyclerView.Adapter adapter) {
        if (adapter == null) return;
        recyclerView.setAdapter(adapter);
    }

    @BindingAdapter("refreshListener")
    public static void setOnRefreshListener(SmartRefreshLayout refresh, OnRefreshListener onRefreshListener) {
        if (onRefreshListener == null) return;
        refresh.setOnRefreshListener(onRefreshListener);

    }

    @BindingAdapter("loadListener")
    public static void setOnLoadListener(SmartRefreshLayout refresh, OnLoadMoreListener onLoadMoreListener) {
        if (onLoadMoreListener == null) return;
        refresh.setOnLoadMoreListener(onLoadMoreListener);
    }

    @BindingAdapter("itemDecoration")
    public static void addItemDecoration(RecyclerView recyclerView, RecyclerView.ItemDecoration itemDecoration) {
        if (itemDecoration == null) return;
        // addItemDecoration adds one more decoration on each call rather than replacing the last
        // one.
        recyclerView.addItemDecoration(itemDecoration);
    }

}
