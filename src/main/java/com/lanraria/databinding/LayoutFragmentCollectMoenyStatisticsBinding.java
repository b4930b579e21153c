/*
 * Binds a statistics layout to six settable values: refresh and load-more listeners for a
 * SmartRefreshLayout, a layout manager, an item decoration and an adapter for a RecyclerView, and
 * a Profit.SumObj whose totals fill nine TextViews. Each setter stores its value, sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits and pushes
 * only the values whose bits are set, through BindingUtils for the recycler and refresh layout and
 * TextViewBindingAdapter for the texts. The constructor maps the views out of the inflated root
 * and ends with invalidateAll, so the first pass applies every value, including null ones.
 * Instances come from the inflate and bind factories, which require a root carrying this layout's
 * tag.
 */
package com.lanraria.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanraria.R;

public class LayoutFragmentCollectMoenyStatisticsBinding extends ViewDataBinding {
    
    /**
     * Both tables are null: the layout includes no other layouts, and no view is located by id, so
     * every bound view is found through its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout boundView0;
    @NonNull
    private final android.widget.LinearLayout boundView2;
    /**
     * Public views are exposed for callers; the private boundView fields are reached only from
     * executeBindings.
     */
    @NonNull
    public final android.support.v7.widget.RecyclerView recycler;
    @NonNull
    private final android.widget.TextView boundView3;
    @NonNull
    private final android.widget.TextView boundView6;
    @NonNull
    private final android.widget.TextView boundView7;
    @NonNull

    public final com.scwang.smartrefresh.layout.SmartRefreshLayout smartLayout;
    @NonNull
    public final android.widget.TextView tvCommissionCount;
    @NonNull
    public final android.widget.TextView tvCommissionMoney;
    @NonNull
    public final android.widget.TextView tvRefundCount;
    @NonNull
    public final android.widget.TextView tvRefundMoney;
    @NonNull
    public final android.widget.TextView tvSaleCount;
    @NonNull
    public final android.widget.TextView tvSaleMoney;
    // variables
    @Nullable
    private com.scwang.smartrefresh.layout.listener.OnRefreshListener mOnRefresh;
    @Nullable
    private android.support.v7.widget.RecyclerView.LayoutManager mManager;
    @Nullable
    private android.support.v7.widget.RecyclerView.ItemDecoration mItemDecoration;
    @Nullable
    private com.scwang.smartrefresh.layout.listener.OnLoadMoreListener mOnLoadMore;
    @Nullable
    private android.support.v7.widget.RecyclerView.Adapter mAdapter;
    /**
     * Read only inside executeBindings; later changes to fields of the same object are not seen
     * until setBean is called again, because nothing observes the object itself.
     */
    @Nullable
    private com.lanraria.bean.Profit.SumObj mBean;

    /**
     * Must receive a root inflated from this layout; the bind factory checks the tag before
     * calling here.
     */
    public LayoutFragmentCollectMoenyStatisticsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings fills 13 slots, indices 0 through 12, from the tags in the layout; each cast
        // below must match the view type at its slot or it throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.boundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each view's tag after mapping leaves the tags free for other uses once the
        // binding owns the views.
        this.boundView0.setTag(null);
        this.boundView2 = (android.widget.LinearLayout) bindings[2];
        this.boundView2.setTag(null);
        this.boundView3 = (android.widget.TextView) bindings[3];
        this.boundView3.setTag(null);
        this.boundView6 = (android.widget.TextView) bindings[6];
        this.boundView6.setTag(null);
        this.boundView7 = (android.widget.TextView) bindings[7];
        this.boundView7.setTag(null);
        this.recycler = (android.support.v7.widget.RecyclerView) bindings[12];
        this.recycler.setTag(null);
        this.smartLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1];
        this.smartLayout.setTag(null);
        this.tvCommissionCount = (android.widget.TextView) bindings[11];
        this.tvCommissionCount.setTag(null);
        this.tvCommissionMoney = (android.widget.TextView) bindings[10];
        this.tvCommissionMoney.setTag(null);
        this.tvRefundCount = (android.widget.TextView) bindings[9];
        this.tvRefundCount.setTag(null);
        this.tvRefundMoney = (android.widget.TextView) bindings[8];
        this.tvRefundMoney.setTag(null);
        this.tvSaleCount = (android.widget.TextView) bindings[5];
        this.tvSaleCount.setTag(null);
        this.tvSaleMoney = (android.widget.TextView) bindings[4];
        this.tvSaleMoney.setTag(null);
        // Stores this binding on the root so it can be looked up from the view later.
        setRootTag(root);
        // Runs last, after every view field is assigned, so the scheduled pass never sees a null
        // view.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x40: that bit is included in every mask in executeBindings, so
     * setting it alone is enough to rerun every binding, and any pending individual bits become
     * redundant.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including 0x40 right after construction, until
        // executeBindings clears the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids as generated in BR
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each known id is routed to its typed setter, and a value of the wrong type throws
        // ClassCastException; an unknown id returns false and changes no state.
        boolean variableSet = true;
        if (20 == variableId) {
            setOnRefresh((com.scwang.smartrefresh.layout.listener.OnRefreshListener) variable);
        }
        else if (16 == variableId) {
            setManager((android.support.v7.widget.RecyclerView.LayoutManager) variable);
        }
        else if (13 == variableId) {
            setItemDecoration((android.support.v7.widget.RecyclerView.ItemDecoration) variable);
        }
        else if (19 == variableId) {
            setOnLoadMore((com.scwang.smartrefresh.layout.listener.OnLoadMoreListener) variable);
        }
        else if (4 == variableId) {
            setAdapter((android.support.v7.widget.RecyclerView.Adapter) variable);
        }
        else if (5 == variableId) {
            setBean((com.lanraria.bean.Profit.SumObj) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the bit is set, and executeBindings clears the bits before
     * copying fields, so a pass that consumes this bit also reads the new listener.
     */
    public void setOnRefresh(@Nullable com.scwang.smartrefresh.layout.listener.OnRefreshListener OnRefresh) {
        this.mOnRefresh = OnRefresh;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered on this binding are told about the change under the same id that
        // setVariable accepts for this value.
        notifyPropertyChanged(20);
        // Several setters called before the rebind runs merge into one pass, since their bits
        // accumulate in mDirtyFlags until executeBindings clears them.
        super.requestRebind();
    }
    @Nullable
    public com.scwang.smartrefresh.layout.listener.OnRefreshListener getOnRefresh() {
        return mOnRefresh;
    }
    /**
     * Bit 0x2 triggers only the layout-manager binding on the recycler.
     */
    public void setManager(@Nullable android.support.v7.widget.RecyclerView.LayoutManager Manager) {
        this.mManager = Manager;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public android.support.v7.widget.RecyclerView.LayoutManager getManager() {
        return mManager;
    }
    /**
     * Bit 0x4 triggers only the item-decoration binding.
     */
    public void setItemDecoration(@Nullable android.support.v7.widget.RecyclerView.ItemDecoration ItemDecoration) {
        this.mItemDecoration = ItemDecoration;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Nullable
    public android.support.v7.widget.RecyclerView.ItemDecoration getItemDecoration() {
        return mItemDecoration;
    }
    /**
     * Bit 0x8 triggers only the load-more listener binding on the refresh layout.
     */
    public void setOnLoadMore(@Nullable com.scwang.smartrefresh.layout.listener.OnLoadMoreListener OnLoadMore) {
        this.mOnLoadMore = OnLoadMore;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Nullable
    public com.scwang.smartrefresh.layout.listener.OnLoadMoreListener getOnLoadMore() {
        return mOnLoadMore;
    }
    /**
     * Bit 0x10 triggers only the adapter binding.
     */
    public void setAdapter(@Nullable android.support.v7.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Nullable
    public android.support.v7.widget.RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }
    /**
     * Bit 0x20 is the only bit that refreshes the nine text views; the recycler and listeners are
     * left alone. For example, setBean alone leaves flags at 0x20, which matches the 0x60 text
     * mask but none of 0x50, 0x44, 0x42, 0x48 or 0x41.
     */
    public void setBean(@Nullable com.lanraria.bean.Profit.SumObj Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Nullable
    public com.lanraria.bean.Profit.SumObj getBean() {
        return mBean;
    }

    @Override
    @SuppressWarnings("deprecation")
    protected void executeBindings() {
        // Runs on the rebind scheduled by requestRebind, not directly by the setters.
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter that runs during this pass sets a fresh
        // bit and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied into locals once, so every binding in this pass uses the same values
        // even if a setter changes a field mid-pass.
        com.scwang.smartrefresh.layout.listener.OnRefreshListener onRefresh = mOnRefresh;
        android.support.v7.widget.RecyclerView.LayoutManager manager = mManager;
        android.support.v7.widget.RecyclerView.ItemDecoration itemDecoration = mItemDecoration;
        com.scwang.smartrefresh.layout.listener.OnLoadMoreListener onLoadMore = mOnLoadMore;
        android.support.v7.widget.RecyclerView.Adapter adapter = mAdapter;
        com.lanraria.bean.Profit.SumObj bean = mBean;

        // Defaults of null and 0 stand when the text block is skipped; the values are then never
        // used, because the text setters run under the same 0x60 mask.
        java.lang.String beanGETNUMJavaLangString = null;
        java.lang.String beanSUMBROKERAGEMONEYJavaLangString = null;
        java.lang.String beanSUMMONEYZJavaLangString = null;
        java.lang.String beanGETBROKERAGENUMJavaLangString = null;
        java.lang.String beanGETBROKERAGENUMJavaLangString1 = null;
        java.lang.String beanGETSALENUMJavaLangString = null;
        java.lang.String beanGETSALENUMJavaLangString1 = null;
        java.lang.String beanSUMRETURNMONEYZJavaLangString = null;
        double beanSUMMONEY = 0;
        java.lang.String beanSUMRETURNMONEYJavaLangString = null;
        java.lang.String beanGETRETURNNUMJavaLangString1 = null;
        java.lang.String beanGETRETURNNUMJavaLangString = null;
        double beanSUMBROKERAGEMONEY = 0;
        java.lang.String beanSUMMONEYJavaLangString1 = null;
        java.lang.String beanSUMBROKERAGEMONEYJavaLangString1 = null;
        java.lang.String beanGETNUMJavaLangString1 = null;
        java.lang.String beanGETSALENUMZJavaLangString = null;
        java.lang.String beanGETBROKERAGENUMZJavaLangString = null;
        java.lang.String beanGETRETURNNUMZJavaLangString = null;
        java.lang.String stringValueOfTvSaleCount = null;
        java.lang.String stringValueOfBeanGETBROKERAGENUMJavaLangString = null;

        // Mask 0x60 is the bean bit 0x20 or the full-invalidation bit 0x40, so the texts are
        // rebuilt on setBean, after construction and after invalidateAll.
        if ((dirtyFlags & 0x60L) != 0) {



                    // With a null bean the getters are skipped, yet getContentZ still runs below
                    // with 0.0 for the two money sums and null for the five strings, so the views
                    // receive each prefix followed by whatever getContentZ returns for those
                    // inputs rather than staying blank.
                    if (bean != null) {
                        // read bean.SUMMONEY
                        beanSUMMONEY = bean.getSUMMONEY();
                        // read bean.SUMBROKERAGEMONEY
                        beanSUMBROKERAGEMONEY = bean.getSUMBROKERAGEMONEY();
                        // read bean.GETBROKERAGENUM
                        beanGETBROKERAGENUMJavaLangString = bean.getBROKERAGENUM();
                        // read bean.GETNUM
                        beanGETNUMJavaLangString = bean.getNUM();
                        // read bean.GETSALENUM
                        beanGETSALENUMJavaLangString = bean.getSALENUM();
                        // read bean.GETRETURNNUM
                        beanGETRETURNNUMJavaLangString = bean.getRETURNNUM();
                        // read bean.SUMRETURNMONEY
                        beanSUMRETURNMONEYJavaLangString = bean.getSUMRETURNMONEY();
                    }


                    // read Utils.getContentZ(bean.SUMMONEY)
                    beanSUMMONEYZJavaLangString = com.lanraria.utils.Utils.getContentZ(beanSUMMONEY);
                    // read Utils.getContentZ(bean.SUMBROKERAGEMONEY)
                    beanSUMBROKERAGEMONEYJavaLangString = com.lanraria.utils.Utils.getContentZ(beanSUMBROKERAGEMONEY);
                    // read Utils.getContentZ(bean.GETBROKERAGENUM)
                    beanGETBROKERAGENUMJavaLangString = com.lanraria.utils.Utils.getContentZ(beanGETBROKERAGENUMJavaLangString);
                    // read Utils.getContentZ(bean.GETNUM)
                    beanGETNUMJavaLangString = com.lanraria.utils.Utils.getContentZ(beanGETNUMJavaLangString);
                    // read Utils.getContentZ(bean.GETSALENUM)
                    beanGETSALENUMJavaLangString = com.lanraria.utils.Utils.getContentZ(beanGETSALENUMJavaLangString);
                    // read Utils.getContentZ(bean.GETRETURNNUM)
                    beanGETRETURNNUMJavaLangString = com.lanraria.utils.Utils.getContentZ(beanGETRETURNNUMJavaLangString);
                    // read Utils.getContentZ(bean.SUMRETURNMONEY)
                    beanSUMRETURNMONEYZJavaLangString = com.lanraria.utils.Utils.getContentZ(beanSUMRETURNMONEYJavaLangString);
                


                    // read ("收款合计 ￥") + (Utils.getContentZ(bean.SUMMONEY))
                    stringValueOfTvSaleCount = ("收款合计 ￥") + (beanSUMMONEYZJavaLangString);
                    // read ("￥") + (Utils.getContentZ(bean.SUMMONEY))
                    beanSUMMONEYJavaLangString1 = ("￥") + (beanSUMMONEYZJavaLangString);
                    // read ("￥") + (Utils.getContentZ(bean.SUMBROKERAGEMONEY))
                    beanSUMBROKERAGEMONEYJavaLangString1 = ("￥") + (beanSUMBROKERAGEMONEYJavaLangString);
                    // read ("佣金支出 ￥") + (Utils.getContentZ(bean.SUMBROKERAGEMONEY))
                    stringValueOfBeanGETBROKERAGENUMJavaLangString = ("佣金支出 ￥") + (beanSUMBROKERAGEMONEYJavaLangString);
                    // read ("共") + (Utils.getContentZ(bean.GETBROKERAGENUM))
                    beanGETBROKERAGENUMJavaLangString1 = ("共") + (beanGETBROKERAGENUMJavaLangString);
                    // read ("收款笔数 ") + (Utils.getContentZ(bean.GETNUM))
                    beanGETNUMJavaLangString1 = ("收款笔数 ") + (beanGETNUMJavaLangString);
                    // read ("共") + (Utils.getContentZ(bean.GETSALENUM))
                    beanGETSALENUMJavaLangString1 = ("共") + (beanGETSALENUMJavaLangString);
                    // read ("共") + (Utils.getContentZ(bean.GETRETURNNUM))
                    beanGETRETURNNUMJavaLangString1 = ("共") + (beanGETRETURNNUMJavaLangString);
                    // read ("￥") + (Utils.getContentZ(bean.SUMRETURNMONEY))
                    beanSUMRETURNMONEYJavaLangString = ("￥") + (beanSUMRETURNMONEYZJavaLangString);
                    // read (("共") + (Utils.getContentZ(bean.GETBROKERAGENUM))) + ("笔")
                    beanGETBROKERAGENUMZJavaLangString = (beanGETBROKERAGENUMJavaLangString1) + ("笔");
                    // read (("共") + (Utils.getContentZ(bean.GETSALENUM))) + ("笔")
                    beanGETSALENUMZJavaLangString = (beanGETSALENUMJavaLangString1) + ("笔");
                    // read (("共") + (Utils.getContentZ(bean.GETRETURNNUM))) + ("笔")
                    beanGETRETURNNUMZJavaLangString = (beanGETRETURNNUMJavaLangString1) + ("笔");
                }
            // Same mask as the computation above, so every string set here was built in this pass;
            // each text view is updated together from one bean snapshot.
            if ((dirtyFlags & 0x60L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.boundView3, beanGETNUMJavaLangString1);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.boundView6, beanSUMMONEYJavaLangString1);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.boundView7, beanGETSALENUMZJavaLangString);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommissionCount, beanGETBROKERAGENUMZJavaLangString);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommissionMoney, beanSUMBROKERAGEMONEYJavaLangString1);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRefundCount, beanGETRETURNNUMZJavaLangString);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRefundMoney, beanSUMRETURNMONEYJavaLangString);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSaleCount, stringValueOfTvSaleCount);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSaleMoney, stringValueOfBeanGETBROKERAGENUMJavaLangString);
            }
            // 0x50 is the adapter bit 0x10 plus 0x40, so the adapter is reapplied only after
            // setAdapter or a full invalidation.
            if ((dirtyFlags & 0x50L) != 0) {

                com.lanraria.utils.BindingUtils.setRecyclerAdapter(this.recycler, adapter);
            }
            // 0x44 pairs the decoration bit 0x4 with 0x40; each match calls addItemDecoration
            // again with the current value, null included.
            if ((dirtyFlags & 0x44L) != 0) {

                com.lanraria.utils.BindingUtils.addItemDecoration(this.recycler, itemDecoration);
            }
            // 0x42 pairs the layout-manager bit 0x2 with 0x40.
            if ((dirtyFlags & 0x42L) != 0) {

                com.lanraria.utils.BindingUtils.setRecyclerLayoutManager(this.recycler, manager);
            }
            // 0x48 pairs the load-more bit 0x8 with 0x40.
            if ((dirtyFlags & 0x48L) != 0) {

                com.lanraria.utils.BindingUtils.setOnLoadListener(this.smartLayout, onLoadMore);
            }
            // 0x41 pairs the refresh bit 0x1 with 0x40; on the first pass all five recycler and
            // listener bindings run, even with null values.
            if ((dirtyFlags & 0x41L) != 0) {

                com.lanraria.utils.BindingUtils.setOnRefreshListener(this.smartLayout, onRefresh);
            }
    }

    @NonNull
    public static LayoutFragmentCollectMoenyStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutFragmentCollectMoenyStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into the optional parent and returns the binding
        // tied to the resulting root.
        return DataBindingUtil.inflate(inflater, R.layout.layout_fragment_collect_moeny_statistics, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutFragmentCollectMoenyStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutFragmentCollectMoenyStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so layout parameters from a parent are
        // not applied, then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.layout_fragment_collect_moeny_statistics, null, false), bindingComponent);
    }

    @NonNull
    public static LayoutFragmentCollectMoenyStatisticsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutFragmentCollectMoenyStatisticsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag is compared by value; a view without this exact tag, including one with a null
        // tag, makes bind throw RuntimeException instead of mapping the wrong views.
        if (!"layout/layout_fragment_collect_moeny_statistics_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutFragmentCollectMoenyStatisticsBinding(bindingComponent, view);
    }

    // no observable fields in this layout
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing registers an observable value, so no field change can set a dirty bit; only the
        // setters and invalidateAll schedule passes.
        return false;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onRefresh
        flag 1 (0x2L): manager
        flag 2 (0x4L): itemDecoration
        flag 3 (0x8L): onLoadMore
        flag 4 (0x10L): adapter
        flag 5 (0x20L): bean
        flag 6 (0x40L): null
    flag mapping end*/
}
