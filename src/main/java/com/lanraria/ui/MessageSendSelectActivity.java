/*
 * Shows the preset message texts for one category, chosen by an integer code in the launching
 * Intent, and hands the tapped text back through the event bus. start puts the title and code into
 * Intent extras, and init reads them back before calling initView. initView sets the title, builds
 * the adapter and click listener, attaches it to the recycler, and then calls fillTemplates.
 * fillTemplates works on the adapter, datas and type fields, so it needs initView to have created
 * them first. A tap posts event type 292 with the chosen string and closes the screen.
 */
package com.lanraria.ui;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanraria.Base.EventBusMessage;
import com.lanraria.BaseActivity;
import com.lanraria.R;
import com.lanraria.adapter.MessageSendSelectAdapter;
import com.lanraria.databinding.ActivityMessageSendSelectBinding;
import com.lanraria.utils.EventBusUtil;

import java.util.ArrayList;
import java.util.List;

public class MessageSendSelectActivity extends BaseActivity<ActivityMessageSendSelectBinding> {

    /**
     * Created in initView and used again by fillTemplates; calling fillTemplates before initView
     * would call setNewData on a null reference.
     */
    private MessageSendSelectAdapter adapter;
    private String title;
    /**
     * Stays -1 when the launching Intent has no "type" extra; -1 matches no case, so the list ends
     * up empty.
     */
    private int type = -1;
    /**
     * A single list instance, cleared and refilled on each fillTemplates call, then given to the
     * adapter.
     */
    private List<String>  datas;

    /**
     * type selects the text set in fillTemplates; only 1 to 9 produce entries.
     */
    public static void start(Context context, String title, int type) {
        context.startActivity(new Intent(context, MessageSendSelectActivity.class)
                .putExtra("title", title)
                .putExtra("type", type)
        );
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_message_send_select;
    }


    @Override
    protected void init() {
        // The keys must match those written in start; a mismatch falls back to -1 and shows no
        // rows.
        type = getIntent().getIntExtra("type", -1);
        // Null when the Intent carries no "title" extra.
        title = getIntent().getStringExtra("title");
        initView();
    }

    private void initView() {
        setTitle(title);
        datas = new ArrayList<>();
        // Starts without data; fillTemplates fills it once the recycler is wired.
        adapter = new MessageSendSelectAdapter(null);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Broadcast the chosen template text (event type 292), then close.
                EventBusUtil.post(new EventBusMessage<>(292,adapter.getData().get(position)));
                finish();
            }
        });

        // LinearLayoutManager defaults to vertical, so the texts appear one per row.
        mDataBinding.recycler.setLayoutManager(new LinearLayoutManager(this));
        mDataBinding.recycler.setAdapter(adapter);
        fillTemplates();
    }

    public void fillTemplates(){
        // Clearing first stops a repeated call from appending the same texts again: calling it
        // twice for type 3 still gives 3 rows, not 6.
        datas.clear();
        // Each listed case adds two to four strings, for example 2 for type 1 and 4 for type 2.
        switch (type){
            case 1:
                datas.add("尊敬的顾客，因×××将于×月×日至×月X日歇业×天，期间如为您带来不便，尽情谅解。×月×日后将继续\u5efe业，祝您生活\u6035快！");
                datas.add("亲爱的客，XXX节日就快来临了，本店将于X月X日歇业休息一天，给您带来的不便尽情谅解，祝您节日愉快！");
                break;
            case 2:
                datas.add("亲！告诉您一个好消息！当季新品上架，现在进店选购即享X折新品优惠！新款新货，不容错过！");
                datas.add("【商铺名称】新货不断，百余新品明日上架，感谢您一直以来的关照与支持，6折放送，还等什么，赶快来抢购吧！");
                datas.add("尊敬的【会员名称】：【商铺名称】百余新品明日上架，想您所想，应有尽有，赶快来抢购吧！");
                datas.add("新品来袭，不容错过！本店刚刚到达今春/夏/秋/冬最新单品，限时X折，手慢无！赶快进店选购吧！");
                break;
            case 3:
                datas.add("感谢在今天这个特别的日子里，等到了你，成为我们VIP中最特别的一个~从此以后，风雨同舟，一路有你~");
                datas.add("亲爱的XXX先生/女士，欢迎加入我们本店的尊贵VIP！我们等您已经很久了~会员积分可享购物优惠哦~");
                datas.add("尊敬的XXX先生/女士，欢迎您成为本店的会员，您的信任是我们继续努力的动力！");
                break;
            case 4:
                datas.add("尊敬的顾客，因×××将于×月×日至×月X日歇业×天，期间如为您带来不便，尽情谅解。×月×日后将继续\u5efe业，祝您生活\u6035快！");
                datas.add("亲爱的客，XXX节日就快来临了，本店将于X月X日歇业休息一天，给您带来的不便尽情谅解，祝您节日愉快！");
                datas.add("亲爱的客，XXX节日就快来临了，本店将于X月X日歇业休息一天，给您带来的不便尽情谅解，祝您节日愉快！");
                break;
            case 5:
                datas.add("工作辛苦，多休息。听听音乐，玩玩游戏。少发脾气，要是无聊，来这happy。周末到了，【商铺名称】祝你事事顺利！");
                datas.add("我们把关心发给彼此，一样的日子一样的心情，周末到来好好休息，提前祝福您周末愉快！");
                datas.add("感谢您一直以来对【商铺名称】的支持与关照，借此周末到来之际，祝您与您的家人周末愉快！");
                break;
            case 6:
                datas.add("今天是您的生日，愿所有的快乐、所有的幸福、所有的温馨、所有的好运围绕在您身边。生日快乐！健康！幸福！");
                datas.add("您好，您有一份包裹待收！送件人是本店全体员工，包裹内是一份真挚的祝福，请注意及时签收，谨祝您：生日快乐！");
                datas.add("轻轻捎给你我的祝福小小言语，浓浓情谊都在这一份真挚的心意永远伴随着你我祝你生日快乐。");
                break;
            case 7:
                datas.add("大量优惠券已在e会员公众平台发布！欢迎您前来领取，更多优惠请关注e会员公众平台");
                datas.add("一张X元的优惠券已经发给您了！X月X日至X月X日出示此短信即可使用！限时活动！不可错过！！");
                datas.add("【商铺名称】为感谢您长期的支持，X月X日至X月X日进店即可获得价值30元的代金券，下次购物可以使用，别错过哦！");
                break;
            case 8:
                datas.add("【商铺名称】10月疯狂大放送，价格降至冰点！全场满100减30，满300减100，优惠活动截止X月X日，期待您的光临！");
                datas.add("【商铺名称】为感谢您长期的支持，X月X日至X月X日，本店全场满100减30，满300减100，期待您的光临。");
                datas.add("X月X日至X月X日在【商铺名称】消费满100元即可获取50元代金券，下次消费即可使用，优惠不容错过！");
                break;
            case 9:
                datas.add("尊敬的【会员名称】：您在【商铺名称】的积分已满1000，本店近期新进一批优质礼品，赶快来兑换回家啦！");
                datas.add("尊敬的【会员名称】：您在【商铺名称】的积分已满1000，非常感谢您一直以来的关照和支持，为您精心准备了礼品，期待您的光临。");
                datas.add("X月X日至X月X日在【商铺名称】消费满100元即可获取50元代金券，下次消费即可使用，优惠不容错过！");
                break;
        }
        // The adapter receives the same datas list, so an unmatched type shows an empty list.
        adapter.setNewData(datas);
    }


}
