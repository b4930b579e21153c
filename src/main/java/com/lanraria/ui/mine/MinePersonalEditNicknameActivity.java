/*
 * Edits the user's nickname. The field starts with the stored name and the cursor at its end, and
 * the Save menu item checks the trimmed text and sends it through MinePersonalViewModel. When the
 * edit-user result succeeds, the screen closes, the new name is written into
 * SYSBeanStore.loginInfo, and event 296 is posted so the profile tab shows it.
 */
package com.lanraria.ui.mine;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.lanraria.Base.BaseLifecycleObserver;
import com.lanraria.Base.EventBusMessage;
import com.lanraria.Base.RequestBean;
import com.lanraria.Base.ResponseBean;
import com.lanraria.BaseActivity;
import com.lanraria.R;
import com.lanraria.bean.javabean.sysbean.SYSBeanStore;
import com.lanraria.databinding.ActivityMinePersonalEditNicknameBinding;
import com.lanraria.utils.EventBusUtil;
import com.lanraria.utils.KeyboardUtil;
import com.lanraria.utils.LoadState;
import com.lanraria.utils.Utils;
import com.lanraria.viewModel.mine.MinePersonalViewModel;

public class MinePersonalEditNicknameActivity extends BaseActivity<ActivityMinePersonalEditNicknameBinding> {

    private MinePersonalViewModel mViewModel;

    private String nickName;

    @Override
    protected void init() {
        setTitle("更改昵称");
        initMenuItemByText("保存", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Kept in a field because the success observer reads it later to update loginInfo;
                // a blank or all-space entry stops here with a toast.
                nickName = Utils.getContent(mDataBinding.etNickname.getText().toString().trim());
                if (TextUtils.isEmpty(nickName)) {
                    Utils.toast("请输入昵称");
                    return;
                }

                showProgress();
                RequestBean requestBean = new RequestBean();
                requestBean.addValue("request", 25123);
                requestBean.addValue("value", nickName);
                mViewModel.loadData(requestBean);
            }
        });

        mDataBinding.etNickname.setText(Utils.getContent(SYSBeanStore.loginInfo.getUserName()));
        // Places the cursor after the last character so typing adds to the end of the current
        // name.
        mDataBinding.etNickname.setSelection(mDataBinding.etNickname.getText().toString().length());
        KeyboardUtil.showKeyboard(this, mDataBinding.etNickname);

        initViewModel();
    }

    private void initViewModel() {
        mViewModel = ViewModelProviders.of(this).get(MinePersonalViewModel.class);
        // Registers a lifecycle observer built around the view model's repository, tying it to
        // this activity's lifecycle.
        getLifecycle().addObserver(new BaseLifecycleObserver(this).setRepository(mViewModel.getRepository()));
        mViewModel.getEditUserData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                hideProgress();

                LoadState state = (LoadState) responseBean.getValue("response");
                if (state == LoadState.LOADSUCCESS) {
                    finish();
                    // Written only after success, so a failed request leaves the stored name as it
                    // was.
                    SYSBeanStore.loginInfo.setUserName(Utils.getContent(nickName));
                    EventBusUtil.post(new EventBusMessage<>(296));
                }
            }
        });
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_mine_personal_edit_nickname;
    }
}
