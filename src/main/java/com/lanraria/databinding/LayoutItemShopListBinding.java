/*
 * Binds the layout_item_shop_list view to an MDInfoBean, showing the bean's SHOPNAME in tvName.
 * Factory methods inflate or check the view and then construct the binding. The constructor stores
 * five views, clears the tags of the root and tvName, and calls invalidateAll. setBean marks bit 1
 * and requests a rebind, and executeBindings clears the flags under the lock before writing the
 * name. iv, ivCheck, tvDes and tvSy get no value here.
 */
package com.lanraria.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanraria.R;
import com.lanraria.bean.javabean.sysbean.MDInfoBean;

public class LayoutItemShopListBinding extends ViewDataBinding {
   @Nullable
   private static final IncludedLayouts sIncludes = null;
   @Nullable
   private static final SparseIntArray sViewsWithIds;
   @NonNull
   public final ImageView iv;
   @NonNull
   public final ImageView ivCheck;
   @NonNull
   private final LinearLayout rootLayout;
   @NonNull
   public final TextView tvDes;
   @NonNull
   public final TextView tvName;
   @NonNull
   public final TextView tvSy;
   @Nullable
   private MDInfoBean mBean;
   /**
    * The constructor sets this to -1 and invalidateAll then sets it to 2. setBean ORs in 1, and
    * any set bit under mask 3 triggers the text write.
    */
   private long mDirtyFlags;

   public LayoutItemShopListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
      super(bindingComponent, root, 0);
      this.mDirtyFlags = -1L;
      // Six slots: the root in 0, tvName in 1, and the four views found by id in 2 to 5.
      Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
      this.iv = (ImageView)bindings[2];
      this.ivCheck = (ImageView)bindings[5];
      this.rootLayout = (LinearLayout)bindings[0];
      this.rootLayout.setTag((Object)null);
      this.tvDes = (TextView)bindings[3];
      this.tvName = (TextView)bindings[1];
      // Only the root and tvName were tagged, so only their tags are cleared.
      this.tvName.setTag((Object)null);
      this.tvSy = (TextView)bindings[4];
      this.setRootTag(root);
      this.invalidateAll();
   }

   public void invalidateAll() {
      synchronized(this) {
         // The assignment wipes bit 1, but the next pass still matches bit 2 and rewrites the
         // name.
         this.mDirtyFlags = 2L;
      }

      this.requestRebind();
   }

   public boolean hasPendingBindings() {
      synchronized(this) {
         return this.mDirtyFlags != 0L;
      }
   }

   public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet = true;
      // Id 5 is the only variable accepted; other ids return false.
      if (5 == variableId) {
         this.setBean((MDInfoBean)variable);
      } else {
         variableSet = false;
      }

      return variableSet;
   }

   public void setBean(@Nullable MDInfoBean Bean) {
      this.mBean = Bean;
      synchronized(this) {
         this.mDirtyFlags |= 1L;
      }

      // Notifies observers of property 5 and then requests the rebind.
      this.notifyPropertyChanged(5);
      super.requestRebind();
   }

   @Nullable
   public MDInfoBean getBean() {
      return this.mBean;
   }

   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   protected void executeBindings() {
      long mDirtyFlagsLocal;
      synchronized(this) {
         mDirtyFlagsLocal = this.mDirtyFlags;
         // The flags are cleared under the same lock as setBean, so no update is lost between
         // copying and zeroing.
         this.mDirtyFlags = 0L;
      }

      MDInfoBean Bean = this.mBean;
      String stringValueOfTvNameBeanShopname = null;
      // The shop name is read only when a bit is set and the bean is non-null; a null bean leaves
      // the name null.
      if ((mDirtyFlagsLocal & 3L) != 0L && Bean != null) {
         stringValueOfTvNameBeanShopname = Bean.getSHOPNAME();
      }

      // tvName is written only when a bit was set; with a null bean it receives null text.
      if ((mDirtyFlagsLocal & 3L) != 0L) {
         TextViewBindingAdapter.setText(this.tvName, stringValueOfTvNameBeanShopname);
      }

   }

   @NonNull
   public static LayoutItemShopListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static LayoutItemShopListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
      return (LayoutItemShopListBinding)DataBindingUtil.inflate(inflater, R.layout.layout_item_shop_list, root, attachToRoot, bindingComponent);
   }

   @NonNull
   public static LayoutItemShopListBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static LayoutItemShopListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
      // Inflates without a parent and not attached, then binds after the tag check.
      return bind(inflater.inflate(R.layout.layout_item_shop_list, (ViewGroup)null, false), bindingComponent);
   }

   @NonNull
   public static LayoutItemShopListBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static LayoutItemShopListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
      // Accepts only a root carrying this layout's tag; any other view throws a RuntimeException
      // with the tag found.
      if (!"layout/layout_item_shop_list_0".equals(view.getTag())) {
         throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
      } else {
         return new LayoutItemShopListBinding(bindingComponent, view);
      }
   }

   static {
      sViewsWithIds = new SparseIntArray();
      // Four ids fill slots 2 to 5 in the order the constructor reads them: iv, tvDes, tvSy and
      // ivCheck.
      sViewsWithIds.put(R.id.iv, 2);
      sViewsWithIds.put(R.id.tv_des, 3);
      sViewsWithIds.put(R.id.tv_sy, 4);
      sViewsWithIds.put(R.id.iv_check, 5);
   }
}
