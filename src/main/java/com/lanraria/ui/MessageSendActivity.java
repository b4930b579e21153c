/*
 * Lets the user compose a bulk SMS to selected members, shows how many characters and billed
 * messages it will cost, and submits it through StoreModel. StoreModel's unlock-status LiveData
 * fills the signature and remaining-message count, while sticky EventBus events supply the member
 * selection and template text. changeBottom recomputes the cost into the totalRow field whenever
 * the text, signature, selection or status changes. requestSendMsg checks that field against the
 * remaining balance before sending, and a successful send closes the screen.
 */
package com.lanraria.ui;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.orhanobut.logger.Logger;
import com.lanraria.Base.BaseLifecycleObserver;
import com.lanraria.Base.EventBusMessage;
import com.lanraria.Base.RequestBean;
import com.lanraria.Base.ResponseBean;
import com.lanraria.BaseActivity;
import com.lanraria.R;
import com.lanraria.bean.Mine.message.MessageResult;
import com.lanraria.bean.store.StoreUnlockStatusBean;
import com.lanraria.databinding.ActivityMessageSendBinding;
import com.lanraria.dialog.EditSignDialog;
import com.lanraria.utils.GsonUtil;
import com.lanraria.utils.LoadState;
import com.lanraria.utils.Utils;
import com.lanraria.viewModel.StoreModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MessageSendActivity extends BaseActivity<ActivityMessageSendBinding> {

    /**
     * Created up front so the send check can read it before the status response arrives; the
     * status observer replaces it.
     */
    private StoreUnlockStatusBean mStatusBean = new StoreUnlockStatusBean();
    /**
     * Created up front so changeBottom can call getSelectNum before any selection event has been
     * received.
     */
    private MessageResult mMessageResult = new MessageResult();
    private StoreModel mStoreModel;
    private EditSignDialog dialog;
    /**
     * Billed messages per member times the selected member count; changeBottom writes it and
     * requestSendMsg compares it to the remaining balance.
     */
    private int totalRow;

    @Override
    protected void init() {
        setTitle("短信群发");
        mDataBinding.setClickListener(this);
        mDataBinding.edtMessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every edit, including the programmatic setText calls from onEvent, recomputes
                // the cost display.
                changeBottom();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Must come before requestStatus, which calls LoadData on the mStoreModel set here.
        initViewModel();
        requestStatus();
        inflateToolbar(R.menu.menu_text);
        initMenuItem();
    }

    private void initMenuItem() {
        MenuItem item = toolbar.getMenu().findItem(R.id.action_edit);
        ((TextView) item.getActionView().findViewById(R.id.tv)).setText("须知");
        item.getActionView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MessageSendActivity.this, MessageNoticeActivity.class);
                startActivity(intent);
            }
        });
    }

    private void initViewModel() {
        mStoreModel = ViewModelProviders.of(this).get(StoreModel.class);
        getLifecycle().addObserver(new BaseLifecycleObserver(this).setRepository(mStoreModel.getRepository()));
        mStoreModel.getUnlockStatusLiveData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean data) {
                // Ends the progress indicator started by requestStatus or requestSendMsg, whether
                // or not the load succeeded.
                hideProgress();
                LoadState response = (LoadState) data.getValue("response");
                if (response == LoadState.LOADSUCCESS) {
                    mStatusBean = (StoreUnlockStatusBean) data.getValue("value");
                    mDataBinding.tvSign.setText(Utils.getContent(mStatusBean.getSMSSIGN()));
                    String s = "剩余短信" + Utils.getContentZ( mStatusBean.getSMSNUMBER()) + "条";
                    SpannableString spannableString = new SpannableString(s);
                    ForegroundColorSpan spanRED = new ForegroundColorSpan(getResources().getColor(R.color.red1));
                    // Starts at index 4, just past the four-character prefix, and stops before the
                    // trailing "条", so only the count digits are red.
                    spannableString.setSpan(spanRED, 4, s.length() - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    mDataBinding.msgNumberTv.setText(spannableString);
                    // The signature text just changed, so the character count and totalRow are
                    // recalculated.
                    changeBottom();
                }

            }
        });
        mStoreModel.getSendMessage().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean data) {
                hideProgress();
                LoadState response = (LoadState) data.getValue("response");
                if (response == LoadState.LOADSUCCESS) {
                    Utils.toast("发送成功");
                    // Closes the screen only on success; on any other state the user stays on the
                    // form.
                    finish();
                }

            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_send:
                requestSendMsg();
                break;
            case R.id.buy_tv:
                startActivity(new Intent(MessageSendActivity.this, MessageBuyActivity.class));
                break;
            case R.id.layout_vip_select_tv:
                Intent intent = new Intent();
                intent.putExtra("BUNDLE_TYPE", 1);
                intent.setClass(MessageSendActivity.this, FansActivity.class);
                startActivity(intent);
                break;
            case R.id.msg_sign_iv:
                // Passes this activity as the dialog's click listener, so the dialog's confirm
                // button arrives back in onClick as tv_sure_jf.
                dialog = new EditSignDialog(MessageSendActivity.this, R.style.dialog_custom, this, Utils.getContent(mDataBinding.tvSign.getText().toString()));
                dialog.show();
                break;
            case R.id.select_msg_tv:
                startActivity(new Intent(MessageSendActivity.this, MessageTemplateActivity.class));
                break;
            case R.id.tv_sure_jf:
                // Relies on dialog having been created by an earlier msg_sign_iv click.
                mDataBinding.tvSign.setText(dialog.getResult());
                dialog.dismiss();
                changeBottom();
                break;
            default:
                break;
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    public void onEvent(EventBusMessage<Object> message) {
        switch (message.getType()) {
            case 291:
                mMessageResult = (MessageResult) message.getMessage();
                Logger.json(GsonUtil.toJson(mMessageResult));
                // Shows the selected count, and the following changeBottom multiplies the cost by
                // it.
                mDataBinding.vipSelectTv.setText(mMessageResult.getSelectNum() + "人");
                changeBottom();
                break;
            case 292:
                String s = (String) message.getMessage();
                // Both setText calls go through the text watcher, so changeBottom runs after the
                // template is inserted.
                mDataBinding.edtMessage.setText("");
                mDataBinding.edtMessage.setText(Utils.getContent(s));
                break;
            default:
                break;
        }
    }

    private void changeBottom() {
        // Character count includes fixed extra text (unsubscribe notice, member name, sign brackets)
        int messageNumw = mDataBinding.edtMessage.getText().toString().length() + mDataBinding.tvSign.getText().toString().length() + 2+4+3;
        int messageNum = 1;
        if (messageNumw > 70) {
            // Past 70 characters the count becomes two plus one more per full 68 extra; for
            // example, 78 gives (8 / 68) + 2 = 2, and 150 gives (80 / 68) + 2 = 3.
            messageNum = (messageNumw - 70) / 68 + 1+1;
        }
        // For example, 2 messages to 50 selected members gives totalRow 100.
        totalRow = messageNum * mMessageResult.getSelectNum();
        String s = "当前已输入" + messageNumw + "个字（含退订回T、会员名和【短信签名】）";
        SpannableString spannableString = new SpannableString(s);
        ForegroundColorSpan spanRED = new ForegroundColorSpan(getResources().getColor(R.color.red1));
        // Index 5 is the length of the "当前已输入" prefix, so the span covers exactly the digits of
        // messageNumw.
        spannableString.setSpan(spanRED, 5, String.valueOf(messageNumw).length() + 5, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mDataBinding.msgTotalNumberTv.setText(spannableString);
        String s1 = "当前内容按" + messageNum + "条计费，共" + (totalRow) + "条";
        SpannableStringBuilder spannableString1 = new SpannableStringBuilder(s1);
        ForegroundColorSpan spanRED1 = new ForegroundColorSpan(getResources().getColor(R.color.red1));
        ForegroundColorSpan spanRED2 = new ForegroundColorSpan(getResources().getColor(R.color.red1));
        spannableString1.setSpan(spanRED1, 5, String.valueOf(messageNum).length() + 5, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // Colours the digits of totalRow that sit just before the final "条" character.
        spannableString1.setSpan(spanRED2, s1.length() - 1 - String.valueOf( totalRow).length(), s1.length() - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mDataBinding.msgCountFee.setText(spannableString1);
    }


    @Override
    protected int setLayoutId() {
        return R.layout.activity_message_send;
    }

    private void requestStatus() {
        showProgress();
        RequestBean requestBean = new RequestBean();
        // The request code selects the unlock-status load, whose result arrives in the
        // getUnlockStatusLiveData observer.
        requestBean.addValue("request", 25123);
        mStoreModel.LoadData(requestBean);
    }

    private void requestSendMsg() {
        // Returns without sending when Utils.isFastClick reports true, which stops repeated taps
        // from submitting twice.
        if (Utils.isFastClick()) {
            return;
        }
        if (mMessageResult.getSelectNum() <= 0) {
            Utils.toast("请选择要发送的会员");
            return;
        }
        if (TextUtils.isEmpty(mDataBinding.edtMessage.getText().toString())) {
            Utils.toast("请输入要短信内容");
            return;
        }
        // totalRow reflects the most recent changeBottom call, so the balance check uses the cost
        // last shown to the user.
        if (Integer.parseInt(Utils.getContentZ(Integer.valueOf(mStatusBean.getSMSNUMBER()))) < totalRow) {
            Utils.toast("当前所剩短信数量不足");
            return;
        }
        // The progress indicator is hidden again in the getSendMessage observer.
        showProgress();
        RequestBean requestBean = new RequestBean();
        requestBean.addValue("request", 33189);
        // Sends the whole selection object together with the message text; the signature is not
        // included in this request.
        requestBean.addValue("values1", mMessageResult);
        requestBean.addValue("values2", Utils.getContent(mDataBinding.edtMessage.getText().toString()));
        mStoreModel.LoadData(requestBean);
    }
}
