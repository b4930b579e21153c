/*
 * Form for submitting a feedback entry. The layout binds to the public opinion and phone fields
 * through setActivity. The phone starts as the logged-in mobile number and can be replaced through
 * an edit dialog, and submitOpinion sends both to MineOpinionViewModel. When the release result
 * succeeds, the screen closes and posts event 295 so the feedback list refreshes.
 */
package com.lanraria.ui.mine;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.databinding.ObservableField;
import android.support.annotation.Nullable;
import android.view.View;

import com.lanraria.Base.EventBusMessage;
import com.lanraria.Base.RequestBean;
import com.lanraria.Base.ResponseBean;
import com.lanraria.BaseActivity;
import com.lanraria.R;
import com.lanraria.bean.javabean.sysbean.SYSBeanStore;
import com.lanraria.databinding.ActivityMineOpinionReleaseBinding;
import com.lanraria.dialog.EditSignDialog;
import com.lanraria.utils.LoadState;
import com.lanraria.utils.Utils;
import com.lanraria.viewModel.mine.MineOpinionViewModel;

import org.greenrobot.eventbus.EventBus;

public class MineOpinionReleaseActivity extends BaseActivity<ActivityMineOpinionReleaseBinding> {
    private MineOpinionViewModel mViewModel;
    public ObservableField<String> opinion = new ObservableField<>("");
    public ObservableField<String> phone;
    private EditSignDialog dialog;
    @Override
    protected void init() {
        setTitle("意见反馈");
        // This is set in init rather than at declaration because it reads loginInfo, and it must
        // exist before setActivity hands the fields to the layout.
        phone = new ObservableField<>(Utils.getContent(SYSBeanStore.loginInfo.getMobileNo()));
        mDataBinding.setOnClick(this);
        mDataBinding.setActivity(this);
        mViewModel = ViewModelProviders.of(this).get(MineOpinionViewModel.class);
        mViewModel.getReleaseData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                LoadState state = (LoadState) responseBean.getValue("response");
                if(state == LoadState.LOADSUCCESS){
                    finish();
                    EventBus.getDefault().post(new EventBusMessage<>(295));
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_save:
                submitOpinion();
                break;
            case R.id.tv_sure_jf:
                // dialog is assigned only in the iv case, so this branch relies on that dialog
                // having been opened first; an empty entry keeps the current phone.
                String s = dialog.getResult();
                if (!s.isEmpty()) {
                    phone.set(s);
                }
                dialog.dismiss();
                break;
            case R.id.iv:
                dialog = new EditSignDialog(this, this, "", "请输入联系电话", 3);
                dialog.show();
            break;
        }
    }
    public void submitOpinion(){
        // Only the opinion text is checked. The phone is sent as it is under value1, with the
        // opinion under value2 and request code 33189.
        if(opinion.get().isEmpty()){
            Utils.toast("请填写您的意见哟");
            return;
        }
        RequestBean requestBean = new RequestBean();
        requestBean.addValue("request", 33189);
        requestBean.addValue("value1", phone.get());
        requestBean.addValue("value2", opinion.get());
        mViewModel.loadData(requestBean);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_mine_opinion_release;
    }
}
