/*
 * Builds a filter panel from one inflated layout: a four-column grid of FiltrateBean items plus
 * clear, cancel and confirm buttons. The same content view is shown either as a full-screen
 * PopupWindow through show, or embedded in a host ViewGroup through showOrDismiss, which toggles
 * it. The adapter reports the checked set through a callback into resultSet. Confirm hands that
 * set to the result listener and closes the panel, and clear empties both the adapter and the set.
 */
package com.lanraria.Base;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lanraria.R;
import com.lanraria.adapter.PopWindowAdapter;
import com.lanraria.bean.BaseBean.FiltrateBean;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class PopWindowView implements View.OnClickListener {
     private Context mContext;
     private View contentView;
     private RecyclerView recyclerView;
     private PopWindowAdapter adapter;
     private TextView clearTv, cancelTv, ensureTv;
     private OnPopWindowResultListener onPopWindowResultListener;
     private List<FiltrateBean> filtrateBeans;
     private PopupWindow popupWindow;
     /**
      * Latest checked set. It is replaced wholesale each time the adapter reports, and it starts
      * as an empty set.
      */
     private Set<Integer> resultSet;
     private ViewGroup mViewGroup;
     private OnDismissListener mOnDismissListener;

      public interface OnDismissListener {
          public void onDismiss(boolean isToggle);
     }

     public interface OnPopWindowResultListener {
          void onPopWindowResult(Set<Integer> set);
     }

     public void setOnPopWindowResultListener(OnPopWindowResultListener onPopWindowResultListener) {
          this.onPopWindowResultListener = onPopWindowResultListener;
     }

     public PopWindowView(Context context) {
          this.mContext = context;
          this.resultSet = new HashSet<>();
          // The view is inflated without a parent, so it has no layout params until it is added to
          // a ViewGroup.
          contentView = LayoutInflater.from(context)
                      .inflate(R.layout.popwindow_view, null);
          initView();
     }

     public void setFiltrateBeans(List<FiltrateBean> list) {
          this.filtrateBeans = list;
          // The adapter is created in the constructor, so after construction this always pushes
          // the list and refreshes the grid.
          if (adapter != null) {
               adapter.setDatas(filtrateBeans);
               adapter.notifyDataSetChanged();
          }
     }

     private void initView() {
          //底部button
          clearTv = (TextView) contentView.findViewById(R.id.clear_tv);
          cancelTv = (TextView) contentView.findViewById(R.id.cancel_tv);
          ensureTv = (TextView) contentView.findViewById(R.id.ensure_tv);
          cancelTv.setOnClickListener(this);
          ensureTv.setOnClickListener(this);
          clearTv.setOnClickListener(this);

          //初始化recyclerView
          recyclerView = (RecyclerView) contentView.findViewById(R.id.recycler);
          adapter = new PopWindowAdapter(mContext);
          adapter.setOnCheckBoxResultListener(new PopWindowAdapter.OnCheckBoxResultListener() {
               @Override
               public void onCheckBoxResult(Set<Integer> set) {
                    resultSet = set;
               }
          });
          recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4, GridLayoutManager.VERTICAL, false));
          recyclerView.setAdapter(adapter);
     }

     public void show(View target) {
          // A new PopupWindow is built on each call, wrapping the same contentView. The final true
          // makes it focusable.
          popupWindow = new PopupWindow(contentView,
                      WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);
          popupWindow.setTouchable(true);
          popupWindow.setTouchInterceptor(new View.OnTouchListener() {
               @Override
               public boolean onTouch(View v, MotionEvent event) {
                    // Returning false lets every touch continue to the popup's normal handling.
                    return false;
               }
          });
          popupWindow.setBackgroundDrawable(new ColorDrawable(mContext.getResources().getColor(R.color.gray4)));
          popupWindow.setContentView(contentView);
          // On API 24 and later, the popup is placed on the decor view at the target's bottom edge
          // in window coordinates. Older versions use showAsDropDown.
          if (Build.VERSION.SDK_INT >= 24) {
               int[] location = new int[2];
               //获取在当前窗口内的绝对坐标
               target.getLocationInWindow(location);
               // This cast requires that the Context passed to the constructor is an Activity.
               popupWindow.showAtLocation(((Activity) mContext).getWindow().getDecorView(),
                           Gravity.NO_GRAVITY, 0, location[1] + target.getHeight());
          } else {
               popupWindow.showAsDropDown(target);
          }
          adapter.notifyDataSetChanged();
     }

     /**
      * A null mViewGroup means the panel is not embedded: the first call attaches and shows it. A
      * later call detaches it. The listener receives false on show and true on hide.
      */
     public void showOrDismiss(ViewGroup viewGroup) {
          if (mViewGroup == null) {
               this.mViewGroup = viewGroup;
               mViewGroup.addView(contentView);
               // addView has just given contentView its parent's default params. -1 is
               // MATCH_PARENT for both dimensions.
               ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
               layoutParams.width = -1;
               layoutParams.height = -1;
               this.mViewGroup.setVisibility(View.VISIBLE);
               if (mOnDismissListener != null) {
                    mOnDismissListener.onDismiss(false);
               }
          } else {
               dismiss();
               if (mOnDismissListener != null) {
                    mOnDismissListener.onDismiss(true);
               }
          }
     }

     public void dismiss() {
          if (mViewGroup != null) {
               // This removes every child of the host, not just contentView, then hides the host
               // and forgets it so the next showOrDismiss attaches again.
               mViewGroup.removeAllViews();
               mViewGroup.setVisibility(View.GONE);
               mViewGroup = null;
          }
          if (popupWindow != null) {
               popupWindow.dismiss();
          }
     }

     public void setOnDismissListener(OnDismissListener onDismissListener) {
          this.mOnDismissListener = onDismissListener;
     }

     @Override
     public void onClick(View view) {
          switch (view.getId()) {
               case R.id.ensure_tv: {
                    if (onPopWindowResultListener != null) {
                         onPopWindowResultListener.onPopWindowResult(resultSet);
                    }
                    // In embedded mode, closing goes through showOrDismiss so that the dismiss
                    // listener receives true. In popup mode, dismiss is called directly.
                    if (mViewGroup != null) {
                         showOrDismiss(mViewGroup);
                    } else {
                         dismiss();
                    }
                    break;
               }
               case R.id.cancel_tv: {
                    if (mViewGroup != null) {
                         showOrDismiss(mViewGroup);
                    } else {
                         dismiss();
                    }
                    break;
               }
               case R.id.clear_tv: {
                    clear();
                    break;
               }
          }
     }

     public void clear() {
          if (adapter != null) {
               adapter.clear();
               // resultSet is reassigned from the adapter callback, so it is recreated here if it
               // was null before being cleared.
               if (resultSet == null) {
                    resultSet = new HashSet<>();
               }
               resultSet.clear();
               adapter.notifyDataSetChanged();
          }
     }
}
