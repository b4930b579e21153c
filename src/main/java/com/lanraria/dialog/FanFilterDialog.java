/*
 * Collects fan filter choices from several groups of check boxes and a grid of VIP levels. On
 * confirm it packs them into a FanFilterBean and hands it to the MineFragment through
 * OnDataChange. Each check-box group acts as a single choice that can also be fully cleared: the
 * checked box is kept as the group's view tag, and the value sent for a group is that box's own
 * tag as a string. The level list is set from outside and pushed into the grid adapter on every
 * show(). Discount types can be fetched over the network into a separate adapter.
 */
package com.lanraria.dialog;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.RadioGroup;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lanraria.R;
import com.lanraria.adapter.DiscountFilterAdapter;
import com.lanraria.adapter.VipFilterAdapter;
import com.lanraria.bean.Mine.DiscountTypeBean;
import com.lanraria.bean.Mine.FanFilterBean;
import com.lanraria.bean.Mine.VipFissionLevelBean;
import com.lanraria.bean.javabean.sysbean.SYSBeanStore;
import com.lanraria.databinding.DialogFanFilterBinding;
import com.lanraria.net.HttpBean;
import com.lanraria.net.NetCallBack;
import com.lanraria.net.XUitlsHttp;
import com.lanraria.ui.Fragment.MineFragment;

import java.util.HashMap;
import java.util.List;

public class FanFilterDialog extends Dialog implements NetCallBack, View.OnClickListener, RadioGroup.OnCheckedChangeListener {
    private Context context;
    private DialogFanFilterBinding dataBinding;
    private RecyclerView rv_level;
    private VipFilterAdapter vipFilterAdapter;
    private View view;
    private MineFragment fragment;
    private List<DiscountTypeBean> disBeans;

    /**
     * Read only in show(), so a list set while the dialog is visible appears in the grid on the
     * next show().
     */
    private List<VipFissionLevelBean> mLevelBeanList;

    public List<VipFissionLevelBean> getLevelBeanList() {
        return mLevelBeanList;
    }

    public void setLevelBeanList(List<VipFissionLevelBean> levelBeanList) {
       this.mLevelBeanList = levelBeanList;
    }

    private DiscountFilterAdapter disFilterAdapter;

    public FanFilterDialog(@NonNull Context context, MineFragment fragment) {
        super(context, R.style.dialog_custom);
        this.context = context;
        this.fragment = fragment;
        // The layout is inflated here but bound in onCreate, so dataBinding and the adapters stay
        // null until the dialog is first created.
        view= LayoutInflater.from(context).inflate(R.layout.dialog_fan_filter,null);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(view);
        // bind attaches a binding to the view already inflated in the constructor instead of
        // inflating a second copy.
        dataBinding= (DialogFanFilterBinding) DataBindingUtil.bind(view);
        Window window = getWindow();
        //设置弹出位置
        window.setGravity(Gravity.CENTER);
        //设置对话框大小
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        // initView runs after the binding exists because it reads the bound views.
        initView();
    }

    private void initView() {
        // The adapter starts empty; show() fills it from mLevelBeanList, laid out four per row.
        vipFilterAdapter=new VipFilterAdapter(null);
        dataBinding.rvLevel.setAdapter(vipFilterAdapter);
        dataBinding.rvLevel.setNestedScrollingEnabled(false);
        dataBinding.rvLevel.setLayoutManager(new GridLayoutManager(context,4));
        // Each group's direct children must be containers whose first child is a CheckBox,
        // otherwise the cast in initViewGroup throws ClassCastException.
        initViewGroup(dataBinding.llXfcs);
        initViewGroup(dataBinding.llBirthday);
        initViewGroup(dataBinding.llLsyh);
        initViewGroup(dataBinding.llSex);
        initViewGroup(dataBinding.llQzxqrq);
        initViewGroup(dataBinding.llQzfgkh);


        dataBinding.ensureTv.setOnClickListener(this);
        dataBinding.clearTv.setOnClickListener(this);
        dataBinding.cancelTv.setOnClickListener(this);
    }

    /**
     * Makes a group's boxes mutually exclusive. For example, click A and A checks itself and
     * becomes the tag; then click B, and B checks itself, A is unchecked, and the tag becomes B.
     */
    private void initViewGroup(ViewGroup vg){
        for (int i = 0; i < vg.getChildCount(); i++) {
            CheckBox c= (CheckBox) ((ViewGroup)vg.getChildAt(i)).getChildAt(0);
            c.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CheckBox re;
                    if (vg.getTag()==null){
                        re=null;
                    }else {
                        re= (CheckBox) vg.getTag();
                    }
                    // Clicking the box already in the tag returns early, and clears the tag when
                    // that click unchecks it.
                    if (v==re){
                        if (!re.isChecked())vg.setTag(null);
                        return;
                    }
                    // Every box other than the tagged one is unchecked, so unchecking the previous
                    // box leaves only the clicked one checked.
                    if (re!=null)re.setChecked(false);
                    vg.setTag(v);
                }
            });
        }
    }

    /**
     * Requests discount types only while none are loaded; the reply arrives in onSuccess with
     * request code 100001, and the fragment is passed along with the request.
     */
    private void initZkList(){
        if (disBeans==null){
            HashMap<String, String> hashMap = new HashMap();
            hashMap.put("InterfaceCode", "60102011201");
            hashMap.put("List", "");
            hashMap.put("CompanyId", SYSBeanStore.loginInfo.getCompanyID());
            XUitlsHttp.http().post(hashMap,this,fragment,100001);

        }
    }

    @Override
    public void onSuccess(String result, int requestCode) {
        // The List field of the parsed content is read as a JSON array of DiscountTypeBean; other
        // request codes are ignored.
        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        com.alibaba.fastjson.JSONObject jsonObject=JSON.parseObject(httpBean.content);
        switch (requestCode){
            case 100001:
                disBeans=JSON.parseArray(jsonObject.getString("List"),DiscountTypeBean.class);
                setZkList();

                break;
        }
    }

    /**
     * Failures change nothing, so disBeans stays null and a later initZkList call requests again.
     */
    @Override
    public void onFail(Object error, int requestCode) {

    }

    /**
     * Replaces the adapter's items with disBeans and redraws the whole list.
     */
    private void setZkList() {
        disFilterAdapter.clean();
        disFilterAdapter.addData(disBeans);
        disFilterAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
    }

    /**
     * Joins the NAME of each checked discount type, quoted and comma-separated: checked A and C
     * give 'A','C', and no checked type gives an empty string.
     */
    private String initDiscount() {
        StringBuilder builder = new StringBuilder();
        List<DiscountTypeBean> filterBeans = disFilterAdapter.getBeans();
        for (int i = 0; i < filterBeans.size(); i++) {
            DiscountTypeBean bean = filterBeans.get(i);
            if (bean.isChecked()) {
                if (builder.length() > 0) {
                    builder.append(",");
                }
                builder.append("'" + bean.getNAME() + "'");
            }
        }
        return builder.toString();
    }

    @Override
    public void onClick(View v) {
        // Confirm sends the filter and then dismisses, clear only unchecks and keeps the dialog
        // open, and cancel dismisses without sending anything.
        switch (v.getId()){
            case R.id.ensure_tv:
                setFilterData();
                dismiss();
                break;
            case R.id.clear_tv:
                cleanChecked();
                break;
            case R.id.cancel_tv:
                dismiss();
                break;
        }
    }

    /**
     * Resets the checked state of the level grid, then clears each listed group's tag and its
     * checked box through cleanTag.
     */
    private void cleanChecked() {
        vipFilterAdapter.cleanChecked();
        cleanTag(dataBinding.llXfcs);
        cleanTag(dataBinding.llBirthday);
        cleanTag(dataBinding.llLsyh);
        cleanTag(dataBinding.llSex);
        cleanTag(dataBinding.llFansLevel);
        cleanTag(dataBinding.llQzxqrq);
        cleanTag(dataBinding.llQzfgkh);
    }

    /**
     * A group with no checked box yields null for its field, PayVip and MonthNoPay are always "0",
     * and if several levels are checked the last one in list order sets the vip flag.
     */
    private void setFilterData() {
        FanFilterBean fanFilterBean=new FanFilterBean();
        fanFilterBean.sex = getTagInfo(dataBinding.llSex);
        fanFilterBean.payCount = getTagInfo(dataBinding.llXfcs);
        fanFilterBean.birthday = getTagInfo(dataBinding.llBirthday);
        fanFilterBean.lossVip = getTagInfo(dataBinding.llLsyh);
        fanFilterBean.setPayVip("0");
        fanFilterBean.setMonthNoPay("0");
        for (int i = 0; i < vipFilterAdapter.getData().size(); i++) {
            if (vipFilterAdapter.getData().get(i).isChecked()){
                fanFilterBean.setVipFlag(vipFilterAdapter.getData().get(i).getID());
            }
        }
        fanFilterBean.setHideVip(getTagInfo(dataBinding.llQzxqrq));
        fanFilterBean.setBuyVip(getTagInfo(dataBinding.llQzfgkh));
        fragment.OnDataChange(fanFilterBean);
    }

    /**
     * Returns the checked box's own tag as text, so a box tagged 2 gives "2"; returns null when
     * the group has no checked box, and throws if that box has no tag.
     */
    private String getTagInfo(View v){
        if (v.getTag()==null)return null;
        return ((View)v.getTag()).getTag().toString();
    }

    /**
     * Unchecks the box and clears the tag, so getTagInfo returns null.
     */
    private void cleanTag(View v){
        if (v.getTag()==null)return;
        ((CheckBox)v.getTag()).setChecked(false);
        v.setTag(null);
    }

    /**
     * The data is set after super.show() because show() runs onCreate on the first call, and
     * vipFilterAdapter does not exist before that.
     */
    @Override
    public void show() {
        super.show();
        vipFilterAdapter.setNewData(mLevelBeanList);

    }
}
