/*
 * Converts Android data-binding identifiers between their int, string and tag forms, and builds
 * the binding object for each of 109 layouts. convertBrIdToString turns a property index into its
 * name through a fixed array. getLayoutId turns a view tag such as "layout/activity_login_0" into
 * an R.layout id through a static HashMap. getDataBinder goes the other way: it switches on the
 * layout id, checks that the view's tag equals the same string, and then constructs the matching
 * binding class. The map and the switch list the same layouts with the same tag strings, so a tag
 * accepted by one is resolved by the other. No instance state is kept, and both tables are static.
 */
package android.databinding;

import android.view.View;

import com.lanraria.R;
import com.lanraria.databinding.AcademyActivityActivitiesBinding;
import com.lanraria.databinding.AcademyFragmentActivitiesBinding;
import com.lanraria.databinding.ActivityAcademyActivitiesTemplateBinding;
import com.lanraria.databinding.ActivityAcademyCaseBinding;
import com.lanraria.databinding.ActivityAcademyCaseSearchBinding;
import com.lanraria.databinding.ActivityAccountStatisticsBinding;
import com.lanraria.databinding.ActivityActivitiesListOnekeyCircleBinding;
import com.lanraria.databinding.ActivityActivitiesTemplateListBinding;
import com.lanraria.databinding.ActivityAgreementBinding;
import com.lanraria.databinding.ActivityCaseCollectioncenterBinding;
import com.lanraria.databinding.ActivityCollectMoneyStatisticsBinding;
import com.lanraria.databinding.ActivityCommentListBinding;
import com.lanraria.databinding.ActivityCreateEventBinding;
import com.lanraria.databinding.ActivityCurrentActivitiesListBinding;
import com.lanraria.databinding.ActivityFanAnalysisBinding;
import com.lanraria.databinding.ActivityFansListBinding;
import com.lanraria.databinding.ActivityFillInWxBinding;
import com.lanraria.databinding.ActivityLoginBinding;
import com.lanraria.databinding.ActivityMarketingCampaignBinding;
import com.lanraria.databinding.ActivityMessageBuyBinding;
import com.lanraria.databinding.ActivityMessageNoticeBinding;
import com.lanraria.databinding.ActivityMessageSendBinding;
import com.lanraria.databinding.ActivityMessageSendSelectBinding;
import com.lanraria.databinding.ActivityMessageTotalBinding;
import com.lanraria.databinding.ActivityMineAboutBinding;
import com.lanraria.databinding.ActivityMineOpinionListBinding;
import com.lanraria.databinding.ActivityMineOpinionReleaseBinding;
import com.lanraria.databinding.ActivityMinePersonalEditNicknameBinding;
import com.lanraria.databinding.ActivityMinePersonalInfoBinding;
import com.lanraria.databinding.ActivityMineProtocolBinding;
import com.lanraria.databinding.ActivityMoreActivitiesBinding;
import com.lanraria.databinding.ActivityNoticeSetBinding;
import com.lanraria.databinding.ActivityOpenUltimateBinding;
import com.lanraria.databinding.ActivityOrderDetailBinding;
import com.lanraria.databinding.ActivityPersonalCenterBinding;
import com.lanraria.databinding.ActivityProfitFilterBinding;
import com.lanraria.databinding.ActivityRegisterBinding;
import com.lanraria.databinding.ActivityRevenueStatistcsBinding;
import com.lanraria.databinding.ActivitySelectMainCategoryBinding;
import com.lanraria.databinding.ActivitySelectMessageTemplateBinding;
import com.lanraria.databinding.ActivityShopCollectionCodeBinding;
import com.lanraria.databinding.ActivityShopInfoBinding;
import com.lanraria.databinding.ActivityShopManageBinding;
import com.lanraria.databinding.ActivityStorePosterBinding;
import com.lanraria.databinding.ActivityWithdrawWxBinding;
import com.lanraria.databinding.ActivityWithdrawalDetailsBinding;
import com.lanraria.databinding.ActivityWithdrawalsRecordBinding;
import com.lanraria.databinding.ActivityWxWithdrawBinding;
import com.lanraria.databinding.ActivityYzmBinding;
import com.lanraria.databinding.AdapterBottomUnaccountddetailBinding;
import com.lanraria.databinding.AdapterCollectmoneyStatisticsBinding;
import com.lanraria.databinding.AdapterItemAccontNoticeBinding;
import com.lanraria.databinding.AdapterItemCasedetailBinding;
import com.lanraria.databinding.AdapterItemFananalysisBinding;
import com.lanraria.databinding.AdapterItemFansnewlistBinding;
import com.lanraria.databinding.AdapterItemMainCategoryListBinding;
import com.lanraria.databinding.AdapterItemMineBinding;
import com.lanraria.databinding.AdapterItemProductNoticeBinding;
import com.lanraria.databinding.AdapterItemRecordingBinding;
import com.lanraria.databinding.AdapterItemShopnewsNoticeBinding;
import com.lanraria.databinding.AdapterItemUnaccountddetailBinding;
import com.lanraria.databinding.AdapterItemWithdrawBinding;
import com.lanraria.databinding.AdapterItemWithdrawdetailBinding;
import com.lanraria.databinding.AdapterOrderdetailActivityBinding;
import com.lanraria.databinding.AdapterOrderdetailCouponBinding;
import com.lanraria.databinding.AdapterTopUnaccountddetailBinding;
import com.lanraria.databinding.DialogActivitiesTypeBinding;
import com.lanraria.databinding.DialogDateSelectBinding;
import com.lanraria.databinding.DialogFanFilterBinding;
import com.lanraria.databinding.DialogSubmitCancelBinding;
import com.lanraria.databinding.FragmentAcademyActivitiesTemplateBinding;
import com.lanraria.databinding.FragmentAcademyCaseBinding;
import com.lanraria.databinding.FragmentAcademyHomeBinding;
import com.lanraria.databinding.FragmentActivitiesBinding;
import com.lanraria.databinding.FragmentFanAnalysisBinding;
import com.lanraria.databinding.FragmentHomeBinding;
import com.lanraria.databinding.FragmentHomeDistributorBinding;
import com.lanraria.databinding.FragmentHomeHdBinding;
import com.lanraria.databinding.FragmentMineHomeBinding;
import com.lanraria.databinding.FragmentRevenueStatistcsBinding;
import com.lanraria.databinding.IndexActivityProfitHomeBinding;
import com.lanraria.databinding.ItemMineOpinionFeedbackCustomerBinding;
import com.lanraria.databinding.LayoutActivityHomeBinding;
import com.lanraria.databinding.LayoutActivityLoginBinding;
import com.lanraria.databinding.LayoutActivitySwitchShopBinding;
import com.lanraria.databinding.LayoutDialogFaceToFaceBinding;
import com.lanraria.databinding.LayoutDialogLoginTipBinding;
import com.lanraria.databinding.LayoutDialogLoginTipOneBinding;
import com.lanraria.databinding.LayoutDialogShareQrcodeWxBinding;
import com.lanraria.databinding.LayoutDialogShareShopWxBinding;
import com.lanraria.databinding.LayoutDialogShareWxBinding;
import com.lanraria.databinding.LayoutFragmentCaseBinding;
import com.lanraria.databinding.LayoutFragmentCollectMoenyStatisticsBinding;
import com.lanraria.databinding.LayoutFragmentIncomeandexpendituredetailsBinding;
import com.lanraria.databinding.LayoutFragmentMineBinding;
import com.lanraria.databinding.LayoutFragmentProfitBinding;
import com.lanraria.databinding.LayoutItemActivitiesAllActivitiesBinding;
import com.lanraria.databinding.LayoutItemCampaignContentBinding;
import com.lanraria.databinding.LayoutItemCampaignTopBinding;
import com.lanraria.databinding.LayoutItemFxHdYhqBinding;
import com.lanraria.databinding.LayoutItemHdMyhdListBinding;
import com.lanraria.databinding.LayoutItemHdTemplateBinding;
import com.lanraria.databinding.LayoutItemHdTemplateHorizontalBinding;
import com.lanraria.databinding.LayoutItemHdTypeBinding;
import com.lanraria.databinding.LayoutItemShopListBinding;
import com.lanraria.databinding.PopupDesignerBinding;
import com.lanraria.databinding.PopupRechargeBinding;
import com.lanraria.databinding.TitleBarSearchBinding;
import com.lanraria.databinding.ViewCommonNoDataBinding;

import java.util.HashMap;

/**
 * Concrete mapper for this module. Every lookup is a static table or a switch, so instances carry
 * no fields and any number of them behave the same. An unknown id yields null or 0 rather than an
 * exception, while a known layout paired with a bad tag throws.
 */
class DataBinderMapperImpl extends android.databinding.DataBinderMapper {
  /**
   * There is nothing to set up here. The lookup tables live in the nested holder classes, which
   * the JVM initialises the first time one of their fields is used, not when this object is built.
   */
  public DataBinderMapperImpl() {
  }

  /**
   * Keeps the property-name table in its own nested class, so the array is created only when
   * convertBrIdToString first reads sKeys, by the normal class-initialisation rule. The array
   * position is the numeric id.
   */
  private static class InnerBrLookup {
    /**
     * Holds 27 names indexed from 0, with "_all" at 0 and "status" at 26, so the valid ids are 0
     * to 26. Names are case-sensitive and kept as separate entries: "OnClick" is at 1 and
     * "onClick" at 18, "mANAGER" at 15 and "manager" at 16. Inserting, removing or merging an
     * entry shifts every later position, so each later id would then convert to a different name.
     */
    static String[] sKeys = new String[]{
        "_all"
        ,"OnClick"
        ,"aDDRESS"
        ,"activity"
        ,"adapter"
        ,"bean"
        ,"cITYID"
        ,"cITYNAME"
        ,"clickListener"
        ,"dISTRICTID"
        ,"dISTRICTNAME"
        ,"end"
        ,"hdBean"
        ,"itemDecoration"
        ,"listener"
        ,"mANAGER"
        ,"manager"
        ,"nAME"
        ,"onClick"
        ,"onLoadMore"
        ,"onRefresh"
        ,"pHONENO"
        ,"pROVINCEID"
        ,"pROVINCENAME"
        ,"sHOPNAME"
        ,"start"
        ,"status"};
  }
  /**
   * Map from tag string to layout resource id, read only by getLayoutId. Keeping it in a nested
   * class defers the 109 puts until the first lookup, so code that only calls getDataBinder never
   * fills it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The constructor argument 109 equals the number of puts in the static block below. Each key
     * is "layout/" plus the resource name plus "_0", and each value is the R.layout constant of
     * that same name.
     */
    static HashMap<String, Integer> sKeys = new HashMap<String, Integer>(109);
    static {
        // Example entry: getLayoutId("layout/academy_activity_activities_0") returns
        // R.layout.academy_activity_activities. That is the id tested by the first switch case in
        // getDataBinder, and that case accepts exactly this string as the view tag.
        sKeys.put("layout/academy_activity_activities_0", com.lanraria.R.layout.academy_activity_activities);
        sKeys.put("layout/academy_fragment_activities_0", com.lanraria.R.layout.academy_fragment_activities);
        sKeys.put("layout/activity_academy_activities_template_0", com.lanraria.R.layout.activity_academy_activities_template);
        sKeys.put("layout/activity_academy_case_0", com.lanraria.R.layout.activity_academy_case);
        sKeys.put("layout/activity_academy_case_search_0", com.lanraria.R.layout.activity_academy_case_search);
        sKeys.put("layout/activity_account_statistics_0", com.lanraria.R.layout.activity_account_statistics);
        sKeys.put("layout/activity_activities_list_onekey_circle_0", com.lanraria.R.layout.activity_activities_list_onekey_circle);
        sKeys.put("layout/activity_activities_template_list_0", com.lanraria.R.layout.activity_activities_template_list);
        sKeys.put("layout/activity_agreement_0", com.lanraria.R.layout.activity_agreement);
        sKeys.put("layout/activity_case_collectioncenter_0", com.lanraria.R.layout.activity_case_collectioncenter);
        sKeys.put("layout/activity_collect_money_statistics_0", com.lanraria.R.layout.activity_collect_money_statistics);
        sKeys.put("layout/activity_comment_list_0", com.lanraria.R.layout.activity_comment_list);
        sKeys.put("layout/activity_create_event_0", com.lanraria.R.layout.activity_create_event);
        sKeys.put("layout/activity_current_activities_list_0", com.lanraria.R.layout.activity_current_activities_list);
        sKeys.put("layout/activity_fan_analysis_0", com.lanraria.R.layout.activity_fan_analysis);
        sKeys.put("layout/activity_fans_list_0", com.lanraria.R.layout.activity_fans_list);
        sKeys.put("layout/activity_fill_in_wx_0", com.lanraria.R.layout.activity_fill_in_wx);
        // Each key must match, character for character, the tag literal in the corresponding
        // switch case. "layout/activity_login_0" here pairs with the check in the
        // R.layout.activity_login case. A key typed differently would make getLayoutId return 0
        // for a tag that getDataBinder accepts.
        sKeys.put("layout/activity_login_0", com.lanraria.R.layout.activity_login);
        sKeys.put("layout/activity_message_buy_0", com.lanraria.R.layout.activity_message_buy);
        sKeys.put("layout/activity_message_notice_0", com.lanraria.R.layout.activity_message_notice);
        sKeys.put("layout/activity_message_send_0", com.lanraria.R.layout.activity_message_send);
        sKeys.put("layout/activity_message_send_select_0", com.lanraria.R.layout.activity_message_send_select);
        sKeys.put("layout/activity_message_total_0", com.lanraria.R.layout.activity_message_total);
        sKeys.put("layout/activity_mine_about_0", com.lanraria.R.layout.activity_mine_about);
        sKeys.put("layout/activity_mine_opinion_list_0", com.lanraria.R.layout.activity_mine_opinion_list);
        sKeys.put("layout/activity_mine_opinion_release_0", com.lanraria.R.layout.activity_mine_opinion_release);
        sKeys.put("layout/activity_mine_personal_edit_nickname_0", com.lanraria.R.layout.activity_mine_personal_edit_nickname);
        sKeys.put("layout/activity_mine_personal_info_0", com.lanraria.R.layout.activity_mine_personal_info);
        sKeys.put("layout/activity_mine_protocol_0", com.lanraria.R.layout.activity_mine_protocol);
        sKeys.put("layout/activity_more_activities_0", com.lanraria.R.layout.activity_more_activities);
        // Entries are independent of one another. Removing this one would only make getLayoutId
        // return 0 for "layout/activity_notice_set_0"; getDataBinder would still bind that layout
        // when given its id directly, because the switch never consults this map.
        sKeys.put("layout/activity_notice_set_0", com.lanraria.R.layout.activity_notice_set);
        sKeys.put("layout/activity_open_ultimate_0", com.lanraria.R.layout.activity_open_ultimate);
        sKeys.put("layout/activity_order_detail_0", com.lanraria.R.layout.activity_order_detail);
        sKeys.put("layout/activity_personal_center_0", com.lanraria.R.layout.activity_personal_center);
        sKeys.put("layout/activity_profit_filter_0", com.lanraria.R.layout.activity_profit_filter);
        sKeys.put("layout/activity_register_0", com.lanraria.R.layout.activity_register);
        sKeys.put("layout/activity_revenue_statistcs_0", com.lanraria.R.layout.activity_revenue_statistcs);
        sKeys.put("layout/activity_select_main_category_0", com.lanraria.R.layout.activity_select_main_category);
        sKeys.put("layout/activity_select_message_template_0", com.lanraria.R.layout.activity_select_message_template);
        sKeys.put("layout/activity_shop_collection_code_0", com.lanraria.R.layout.activity_shop_collection_code);
        sKeys.put("layout/activity_shop_info_0", com.lanraria.R.layout.activity_shop_info);
        sKeys.put("layout/activity_shop_manage_0", com.lanraria.R.layout.activity_shop_manage);
        sKeys.put("layout/activity_store_poster_0", com.lanraria.R.layout.activity_store_poster);
        sKeys.put("layout/activity_withdraw_wx_0", com.lanraria.R.layout.activity_withdraw_wx);
        sKeys.put("layout/activity_withdrawal_details_0", com.lanraria.R.layout.activity_withdrawal_details);
        sKeys.put("layout/activity_withdrawals_record_0", com.lanraria.R.layout.activity_withdrawals_record);
        sKeys.put("layout/activity_wx_withdraw_0", com.lanraria.R.layout.activity_wx_withdraw);
        // The name activity_yzm appears in four places: this key, the case label, the tag literal
        // and the error text in getDataBinder. Renaming the layout means updating all four
        // together.
        sKeys.put("layout/activity_yzm_0", com.lanraria.R.layout.activity_yzm);
        sKeys.put("layout/adapter_bottom_unaccountddetail_0", com.lanraria.R.layout.adapter_bottom_unaccountddetail);
        sKeys.put("layout/adapter_collectmoney_statistics_0", com.lanraria.R.layout.adapter_collectmoney_statistics);
        sKeys.put("layout/adapter_item_accont_notice_0", com.lanraria.R.layout.adapter_item_accont_notice);
        sKeys.put("layout/adapter_item_casedetail_0", com.lanraria.R.layout.adapter_item_casedetail);
        sKeys.put("layout/adapter_item_fananalysis_0", com.lanraria.R.layout.adapter_item_fananalysis);
        sKeys.put("layout/adapter_item_fansnewlist_0", com.lanraria.R.layout.adapter_item_fansnewlist);
        sKeys.put("layout/adapter_item_main_category_list_0", com.lanraria.R.layout.adapter_item_main_category_list);
        sKeys.put("layout/adapter_item_mine_0", com.lanraria.R.layout.adapter_item_mine);
        sKeys.put("layout/adapter_item_product_notice_0", com.lanraria.R.layout.adapter_item_product_notice);
        sKeys.put("layout/adapter_item_recording_0", com.lanraria.R.layout.adapter_item_recording);
        sKeys.put("layout/adapter_item_shopnews_notice_0", com.lanraria.R.layout.adapter_item_shopnews_notice);
        sKeys.put("layout/adapter_item_unaccountddetail_0", com.lanraria.R.layout.adapter_item_unaccountddetail);
        sKeys.put("layout/adapter_item_withdraw_0", com.lanraria.R.layout.adapter_item_withdraw);
        sKeys.put("layout/adapter_item_withdrawdetail_0", com.lanraria.R.layout.adapter_item_withdrawdetail);
        sKeys.put("layout/adapter_orderdetail_activity_0", com.lanraria.R.layout.adapter_orderdetail_activity);
        sKeys.put("layout/adapter_orderdetail_coupon_0", com.lanraria.R.layout.adapter_orderdetail_coupon);
        // Every key in this block is a different string, so no put overwrites another. A repeated
        // key would silently keep the later value. The switch, by contrast, would fail to compile
        // on a repeated case label.
        sKeys.put("layout/dialog_date_select_0", com.lanraria.R.layout.dialog_date_select);
        sKeys.put("layout/dialog_fan_filter_0", com.lanraria.R.layout.dialog_fan_filter);
        sKeys.put("layout/fragment_academy_activities_template_0", com.lanraria.R.layout.fragment_academy_activities_template);
        sKeys.put("layout/fragment_academy_case_0", com.lanraria.R.layout.fragment_academy_case);
        sKeys.put("layout/fragment_academy_home_0", com.lanraria.R.layout.fragment_academy_home);
        sKeys.put("layout/fragment_activities_0", com.lanraria.R.layout.fragment_activities);
        sKeys.put("layout/fragment_fan_analysis_0", com.lanraria.R.layout.fragment_fan_analysis);
        sKeys.put("layout/fragment_home_0", com.lanraria.R.layout.fragment_home);
        sKeys.put("layout/fragment_home_distributor_0", com.lanraria.R.layout.fragment_home_distributor);
        sKeys.put("layout/fragment_home_hd_0", com.lanraria.R.layout.fragment_home_hd);
        sKeys.put("layout/fragment_mine_home_0", com.lanraria.R.layout.fragment_mine_home);
        // Resource names that themselves begin with layout_ still get the fixed "layout/" prefix,
        // giving keys like "layout/layout_activity_home_0". Only the whole string is matched, so
        // the doubled word has no special handling.
        sKeys.put("layout/layout_activity_home_0", com.lanraria.R.layout.layout_activity_home);
        sKeys.put("layout/layout_activity_login_0", com.lanraria.R.layout.layout_activity_login);
        sKeys.put("layout/layout_activity_switch_shop_0", com.lanraria.R.layout.layout_activity_switch_shop);
        sKeys.put("layout/layout_dialog_face_to_face_0", com.lanraria.R.layout.layout_dialog_face_to_face);
        sKeys.put("layout/layout_dialog_login_tip_0", com.lanraria.R.layout.layout_dialog_login_tip);
        sKeys.put("layout/layout_dialog_login_tip_one_0", com.lanraria.R.layout.layout_dialog_login_tip_one);
        sKeys.put("layout/layout_dialog_share_qrcode_wx_0", com.lanraria.R.layout.layout_dialog_share_qrcode_wx);
        sKeys.put("layout/layout_dialog_share_shop_wx_0", com.lanraria.R.layout.layout_dialog_share_shop_wx);
        sKeys.put("layout/layout_dialog_share_wx_0", com.lanraria.R.layout.layout_dialog_share_wx);
        sKeys.put("layout/layout_fragment_case_0", com.lanraria.R.layout.layout_fragment_case);
        // This key must stay character-identical to the tag literal in the
        // R.layout.layout_fragment_collect_moeny_statistics case. Editing one without the other
        // leaves getLayoutId and getDataBinder disagreeing about the same view.
        sKeys.put("layout/layout_fragment_collect_moeny_statistics_0", com.lanraria.R.layout.layout_fragment_collect_moeny_statistics);
        sKeys.put("layout/layout_fragment_incomeandexpendituredetails_0", com.lanraria.R.layout.layout_fragment_incomeandexpendituredetails);
        sKeys.put("layout/layout_fragment_mine_0", com.lanraria.R.layout.layout_fragment_mine);
        sKeys.put("layout/layout_fragment_profit_0", com.lanraria.R.layout.layout_fragment_profit);
        sKeys.put("layout/layout_item_campaign_content_0", com.lanraria.R.layout.layout_item_campaign_content);
        sKeys.put("layout/layout_item_campaign_top_0", com.lanraria.R.layout.layout_item_campaign_top);
        sKeys.put("layout/layout_item_fx_hd_yhq_0", com.lanraria.R.layout.layout_item_fx_hd_yhq);
        sKeys.put("layout/layout_item_hd_myhd_list_0", com.lanraria.R.layout.layout_item_hd_myhd_list);
        sKeys.put("layout/layout_item_hd_template_0", com.lanraria.R.layout.layout_item_hd_template);
        sKeys.put("layout/layout_item_hd_template_horizontal_0", com.lanraria.R.layout.layout_item_hd_template_horizontal);
        sKeys.put("layout/layout_item_hd_type_0", com.lanraria.R.layout.layout_item_hd_type);
        sKeys.put("layout/popup_designer_0", com.lanraria.R.layout.popup_designer);
        sKeys.put("layout/popup_recharge_0", com.lanraria.R.layout.popup_recharge);
        // These eleven entries follow popup_recharge even though several of them, such as
        // activity_marketing_campaign, sort before it. HashMap ignores insertion order, so an
        // entry's position in this block has no effect on lookups.
        sKeys.put("layout/activity_marketing_campaign_0", com.lanraria.R.layout.activity_marketing_campaign);
        sKeys.put("layout/adapter_top_unaccountddetail_0", com.lanraria.R.layout.adapter_top_unaccountddetail);
        sKeys.put("layout/dialog_activities_type_0", com.lanraria.R.layout.dialog_activities_type);
        sKeys.put("layout/dialog_submit_cancel_0", com.lanraria.R.layout.dialog_submit_cancel);
        sKeys.put("layout/fragment_revenue_statistcs_0", com.lanraria.R.layout.fragment_revenue_statistcs);
        sKeys.put("layout/index_activity_profit_home_0", com.lanraria.R.layout.index_activity_profit_home);
        sKeys.put("layout/item_mine_opinion_feedback_customer_0", com.lanraria.R.layout.item_mine_opinion_feedback_customer);
        sKeys.put("layout/layout_item_activities_all_activities_0", com.lanraria.R.layout.layout_item_activities_all_activities);
        sKeys.put("layout/layout_item_shop_list_0", com.lanraria.R.layout.layout_item_shop_list);
        sKeys.put("layout/title_bar_search_0", com.lanraria.R.layout.title_bar_search);
        // Last of the 109 entries. A layout added later needs both a put here and a matching case
        // in getDataBinder. Without the put, getLayoutId returns 0 for its tag; without the case,
        // getDataBinder returns null for its id.
        sKeys.put("layout/view_common_no_data_0", com.lanraria.R.layout.view_common_no_data);
    }
  }

  /**
   * Checks bounds before indexing, so any out-of-range id gives null instead of an
   * ArrayIndexOutOfBoundsException. For example, id 0 gives "_all", 18 gives "onClick" and 26
   * gives "status", while -1 and 27 both give null.
   */
  @Override
  public String convertBrIdToString(int id) {
    // The array length is 27, so the upper test rejects 27 and anything larger. The lower test
    // stops negative ids, which a Java array read would otherwise reject with an exception.
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
        return null;
    }
    // A plain array read with no further mapping. Id 5 returns "bean" and id 12 returns "hdBean".
    return InnerBrLookup.sKeys[id];
  }

  /**
   * Picks the binding class from layoutId alone, then uses the view's tag only to confirm that the
   * view belongs to that layout. Each case has three possible outcomes. A null tag throws
   * RuntimeException. The expected "layout/<name>_0" string returns a new binding that wraps the
   * view and the component. Any other tag throws IllegalArgumentException naming the layout and
   * the tag received. An id that matches no case reaches the final return null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Case labels are R.layout constants. A Java switch needs compile-time constant ints that are
    // all different, so these ids must be static final fields with distinct values. The order of
    // the 109 cases has no effect on which one runs.
    switch(layoutId) {
        // Trace: layoutId R.layout.academy_activity_activities with a view tagged
        // "layout/academy_activity_activities_0" returns a new AcademyActivityActivitiesBinding.
        // The same id with an untagged view throws "view must have a tag".
        case  R.layout.academy_activity_activities: {
          // The tag is read as Object because View.getTag can hold any object. It is never cast,
          // so a non-String tag reaches the equals test below and simply fails it rather than
          // throwing ClassCastException.
          final Object tag = view.getTag();
          // The null test comes first so that a missing tag gets its own message. Without it,
          // "literal".equals(null) would just be false, and the IllegalArgumentException below
          // would report "Received: null".
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          // The literal is the receiver of equals, so the comparison works for a tag of any type.
          // Only an exactly equal String matches, so a tag that differs in its prefix or in the
          // trailing _0 is rejected.
          if ("layout/academy_activity_activities_0".equals(tag)) {
            return new AcademyActivityActivitiesBinding(component, view);
          }
          // IllegalArgumentException is a subclass of RuntimeException, so a caller catching
          // RuntimeException sees both failures. String concatenation calls the tag's toString.
          // For example, a view tagged "layout/activity_login_0" passed with this layout's id
          // gives "Received: layout/activity_login_0".
          throw new IllegalArgumentException("The tag for academy_activity_activities is invalid. Received: " + tag);
        }
        case  R.layout.academy_fragment_activities: {
          final Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/academy_fragment_activities_0".equals(tag)) {
            return new AcademyFragmentActivitiesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for academy_fragment_activities is invalid. Received: " + tag);
        }
        // Names that share a stem are separate constants. This case and the one for
        // fragment_academy_activities_template accept different tag strings. A view from one
        // layout passed with the other's id fails the tag test.
        case  R.layout.activity_academy_activities_template: {
          final Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_academy_activities_template_0".equals(tag)) {
            return new ActivityAcademyActivitiesTemplateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_academy_activities_template is invalid. Received: " + tag);
        }
        case  R.layout.activity_academy_case: {
          final Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_academy_case_0".equals(tag)) {
            return new ActivityAcademyCaseBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_academy_case is invalid. Received: " + tag);
        }
        // The comparison covers the whole string. A view tagged "layout/activity_academy_case_0"
        // does not satisfy this case, even though both names begin with activity_academy_case.
        case  R.layout.activity_academy_case_search: {
          final Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_academy_case_search_0".equals(tag)) {
            return new ActivityAcademyCaseSearchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_academy_case_search is invalid. Received: " + tag);
        }
        // The component argument is passed unchanged to the binding constructor in every case.
        // This method neither reads nor checks it, so whatever the caller supplied reaches
        // ActivityAccountStatisticsBinding as given.
        case  R.layout.activity_account_statistics: {
          final Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_account_statistics_0".equals(tag)) {
            return new ActivityAccountStatisticsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_statistics is invalid. Received: " + tag);
        }
        case  R.layout.activity_activities_list_onekey_circle: {
          final Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_activities_list_onekey_circle_0".equals(tag)) {
            return new ActivityActivitiesListOnekeyCircleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_activities_list_onekey_circle is invalid. Received: " + tag);
        }
        case  R.layout.activity_activities_template_list: {
          final Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_activities_template_list_0".equals(tag)) {
            return new ActivityActivitiesTemplateListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_activities_template_list is invalid. Received: " + tag);
        }
        // Each case declares its own final tag local inside braces. The braces give every case a
        // separate scope, which is why the same variable name can be reused across all 109 cases
        // without a compile error.
        case  R.layout.activity_agreement: {
          final Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_agreement_0".equals(tag)) {
            return new ActivityAgreementBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_agreement is invalid. Received: " + tag);
        }
        // The only call made on the view before construction is getTag. The mapper never sets or
        // clears the tag, so the view keeps whatever tag it had after this case returns or throws.
        case  R.layout.activity_case_collectioncenter: {
          final Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_case_collectioncenter_0".equals(tag)) {
            return new ActivityCaseCollectioncenterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_case_collectioncenter is invalid. Received: " + tag);
        }
        case  R.layout.activity_collect_money_statistics: {
          final Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_collect_money_statistics_0".equals(tag)) {
            return new ActivityCollectMoneyStatisticsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_collect_money_statistics is invalid. Received: " + tag);
        }
        // No case falls through. Each block ends in a return or a throw, so control never drops
        // into the next case label, and reordering the cases is harmless.
        case  R.layout.activity_comment_list: {
          final Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_comment_list_0".equals(tag)) {
            return new ActivityCommentListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_comment_list is invalid. Received: " + tag);
        }
        case  R.layout.activity_create_event: {
          final Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_create_event_0".equals(tag)) {
            return new ActivityCreateEventBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_event is invalid. Received: " + tag);
        }
        // A tag of another type fails equals here. For example, an Integer 5 set as the tag
        // produces an IllegalArgumentException for activity_current_activities_list ending in
        // "Received: 5".
        case  R.layout.activity_current_activities_list: {
          final Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_current_activities_list_0".equals(tag)) {
            return new ActivityCurrentActivitiesListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_current_activities_list is invalid. Received: " + tag);
        }
        case  R.layout.activity_fan_analysis: {
          final Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_fan_analysis_0".equals(tag)) {
            return new ActivityFanAnalysisBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fan_analysis is invalid. Received: " + tag);
        }
        // Validation finishes before the constructor runs. On either exception, no
        // ActivityFansListBinding is created for the view.
        case  R.layout.activity_fans_list: {
          final Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_fans_list_0".equals(tag)) {
            return new ActivityFansListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fans_list is invalid. Received: " + tag);
        }
        case  R.layout.activity_fill_in_wx: {
          final Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_fill_in_wx_0".equals(tag)) {
            return new ActivityFillInWxBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fill_in_wx is invalid. Received: " + tag);
        }
        // Counterpart of the "layout/activity_login_0" map entry. Calling getLayoutId on this
        // view's tag yields R.layout.activity_login, and passing that id back here with the same
        // view constructs ActivityLoginBinding. The two lookups therefore compose without loss.
        case  R.layout.activity_login: {
          final Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_login_0".equals(tag)) {
            // Each successful branch creates a new binding object on every call. Nothing is
            // cached, so binding the same view twice yields two distinct instances.
            return new ActivityLoginBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  R.layout.activity_message_buy: {
          final Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_message_buy_0".equals(tag)) {
            return new ActivityMessageBuyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_buy is invalid. Received: " + tag);
        }
        // activity_message_notice, activity_message_send, activity_message_send_select and
        // activity_message_total occupy four adjacent cases with four different tags. A view
        // resolves only under the id that matches its own tag.
        case  R.layout.activity_message_notice: {
          final Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_message_notice_0".equals(tag)) {
            return new ActivityMessageNoticeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_notice is invalid. Received: " + tag);
        }
        case  R.layout.activity_message_send: {
          final Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_message_send_0".equals(tag)) {
            return new ActivityMessageSendBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_send is invalid. Received: " + tag);
        }
        case  R.layout.activity_message_send_select: {
          final Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_message_send_select_0".equals(tag)) {
            return new ActivityMessageSendSelectBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_send_select is invalid. Received: " + tag);
        }
        case  R.layout.activity_message_total: {
          final Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_message_total_0".equals(tag)) {
            return new ActivityMessageTotalBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_total is invalid. Received: " + tag);
        }
        case  R.layout.activity_mine_about: {
          final Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_mine_about_0".equals(tag)) {
            return new ActivityMineAboutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine_about is invalid. Received: " + tag);
        }
        case  R.layout.activity_mine_opinion_list: {
          final Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_mine_opinion_list_0".equals(tag)) {
            return new ActivityMineOpinionListBinding(component, view);
          }
          // The exception text uses the bare layout name, without the "layout/" prefix or the "_0"
          // suffix. Here it reads "The tag for activity_mine_opinion_list is invalid. Received: "
          // followed by the actual tag.
          throw new IllegalArgumentException("The tag for activity_mine_opinion_list is invalid. Received: " + tag);
        }
        case  R.layout.activity_mine_opinion_release: {
          final Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_mine_opinion_release_0".equals(tag)) {
            return new ActivityMineOpinionReleaseBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine_opinion_release is invalid. Received: " + tag);
        }
        // Here the binding class is the layout name in camel case with "Binding" appended:
        // activity_mine_personal_edit_nickname maps to ActivityMinePersonalEditNicknameBinding.
        // Only this exact tag string selects it.
        case  R.layout.activity_mine_personal_edit_nickname: {
          final Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_mine_personal_edit_nickname_0".equals(tag)) {
            return new ActivityMinePersonalEditNicknameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine_personal_edit_nickname is invalid. Received: " + tag);
        }
        case  R.layout.activity_mine_personal_info: {
          final Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_mine_personal_info_0".equals(tag)) {
            return new ActivityMinePersonalInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine_personal_info is invalid. Received: " + tag);
        }
        case  R.layout.activity_mine_protocol: {
          final Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_mine_protocol_0".equals(tag)) {
            return new ActivityMineProtocolBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine_protocol is invalid. Received: " + tag);
        }
        // The word activities inside a layout name has no special meaning to the mapper.
        // activity_more_activities is matched purely as the string
        // "layout/activity_more_activities_0".
        case  R.layout.activity_more_activities: {
          final Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_more_activities_0".equals(tag)) {
            return new ActivityMoreActivitiesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_more_activities is invalid. Received: " + tag);
        }
        case  R.layout.activity_notice_set: {
          final Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_notice_set_0".equals(tag)) {
            return new ActivityNoticeSetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notice_set is invalid. Received: " + tag);
        }
        case  R.layout.activity_open_ultimate: {
          final Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_open_ultimate_0".equals(tag)) {
            return new ActivityOpenUltimateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_open_ultimate is invalid. Received: " + tag);
        }
        // activity_order_detail is a different resource from adapter_orderdetail_activity and
        // adapter_orderdetail_coupon. Their tags differ by the underscore after order, so only
        // "layout/activity_order_detail_0" is accepted here.
        case  R.layout.activity_order_detail: {
          final Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_order_detail_0".equals(tag)) {
            return new ActivityOrderDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
        }
        case  R.layout.activity_personal_center: {
          final Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_personal_center_0".equals(tag)) {
            return new ActivityPersonalCenterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal_center is invalid. Received: " + tag);
        }
        case  R.layout.activity_profit_filter: {
          final Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_profit_filter_0".equals(tag)) {
            return new ActivityProfitFilterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profit_filter is invalid. Received: " + tag);
        }
        // Each call does one int switch and one string equals. The tag map is not consulted, so
        // getDataBinder works even if getLayoutId has never been called and InnerLayoutIdLookup
        // has not been initialised.
        case  R.layout.activity_register: {
          final Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        // activity_revenue_statistcs and fragment_revenue_statistcs are two distinct layouts with
        // two cases. A view from the fragment layout passed with this id throws
        // IllegalArgumentException, because its tag is "layout/fragment_revenue_statistcs_0".
        case  R.layout.activity_revenue_statistcs: {
          final Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_revenue_statistcs_0".equals(tag)) {
            return new ActivityRevenueStatistcsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_revenue_statistcs is invalid. Received: " + tag);
        }
        case  R.layout.activity_select_main_category: {
          final Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_select_main_category_0".equals(tag)) {
            return new ActivitySelectMainCategoryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_main_category is invalid. Received: " + tag);
        }
        case  R.layout.activity_select_message_template: {
          final Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_select_message_template_0".equals(tag)) {
            return new ActivitySelectMessageTemplateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_message_template is invalid. Received: " + tag);
        }
        // activity_shop_collection_code, activity_shop_info and activity_shop_manage are checked
        // in consecutive cases. Each accepts only its own tag, as do layout_activity_switch_shop
        // and layout_item_shop_list further down.
        case  R.layout.activity_shop_collection_code: {
          final Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_shop_collection_code_0".equals(tag)) {
            return new ActivityShopCollectionCodeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shop_collection_code is invalid. Received: " + tag);
        }
        case  R.layout.activity_shop_info: {
          final Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_shop_info_0".equals(tag)) {
            return new ActivityShopInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shop_info is invalid. Received: " + tag);
        }
        case  R.layout.activity_shop_manage: {
          final Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_shop_manage_0".equals(tag)) {
            return new ActivityShopManageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shop_manage is invalid. Received: " + tag);
        }
        case  R.layout.activity_store_poster: {
          final Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_store_poster_0".equals(tag)) {
            return new ActivityStorePosterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_store_poster is invalid. Received: " + tag);
        }
        // activity_withdraw_wx here and activity_wx_withdraw three cases below are different
        // resources with different binding classes, ActivityWithdrawWxBinding and
        // ActivityWxWithdrawBinding. Passing one layout's id with a view from the other mismatches
        // the tags and throws.
        case  R.layout.activity_withdraw_wx: {
          final Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_withdraw_wx_0".equals(tag)) {
            return new ActivityWithdrawWxBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdraw_wx is invalid. Received: " + tag);
        }
        case  R.layout.activity_withdrawal_details: {
          final Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_withdrawal_details_0".equals(tag)) {
            return new ActivityWithdrawalDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdrawal_details is invalid. Received: " + tag);
        }
        // activity_withdrawal_details and activity_withdrawals_record differ in more than the
        // final word. Because the tag test is exact, the plural "withdrawals" in this tag must
        // match as written.
        case  R.layout.activity_withdrawals_record: {
          final Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_withdrawals_record_0".equals(tag)) {
            return new ActivityWithdrawalsRecordBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdrawals_record is invalid. Received: " + tag);
        }
        case  R.layout.activity_wx_withdraw: {
          final Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_wx_withdraw_0".equals(tag)) {
            return new ActivityWxWithdrawBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wx_withdraw is invalid. Received: " + tag);
        }
        case  R.layout.activity_yzm: {
          final Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_yzm_0".equals(tag)) {
            return new ActivityYzmBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_yzm is invalid. Received: " + tag);
        }
        // Layouts whose names start with adapter_ go through the same path as the activity_ ones.
        // The mapper does not tell them apart, so this view must carry the
        // "layout/adapter_bottom_unaccountddetail_0" tag like any other.
        case  R.layout.adapter_bottom_unaccountddetail: {
          final Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/adapter_bottom_unaccountddetail_0".equals(tag)) {
            return new AdapterBottomUnaccountddetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_bottom_unaccountddetail is invalid. Received: " + tag);
        }
        case  R.layout.adapter_collectmoney_statistics: {
          final Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/adapter_collectmoney_statistics_0".equals(tag)) {
            return new AdapterCollectmoneyStatisticsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_collectmoney_statistics is invalid. Received: " + tag);
        }
        // adapter_item_accont_notice, adapter_item_product_notice and adapter_item_shopnews_notice
        // each have their own case and tag. There is no shared notice handling, and a view from
        // one fails the others' checks.
        case  R.layout.adapter_item_accont_notice: {
          final Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/adapter_item_accont_notice_0".equals(tag)) {
            return new AdapterItemAccontNoticeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_accont_notice is invalid. Received: " + tag);
        }
        case  R.layout.adapter_item_casedetail: {
          final Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/adapter_item_casedetail_0".equals(tag)) {
            return new AdapterItemCasedetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_casedetail is invalid. Received: " + tag);
        }
        case  R.layout.adapter_item_fananalysis: {
          final Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/adapter_item_fananalysis_0".equals(tag)) {
            return new AdapterItemFananalysisBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_fananalysis is invalid. Received: " + tag);
        }
        // The binding class here is AdapterItemFansnewlistBinding, with fansnewlist kept as a
        // single word. The tag literal, the map key and the class are all tied to that exact
        // spelling.
        case  R.layout.adapter_item_fansnewlist: {
          final Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/adapter_item_fansnewlist_0".equals(tag)) {
            return new AdapterItemFansnewlistBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_fansnewlist is invalid. Received: " + tag);
        }
        case  R.layout.adapter_item_main_category_list: {
          final Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/adapter_item_main_category_list_0".equals(tag)) {
            return new AdapterItemMainCategoryListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_main_category_list is invalid. Received: " + tag);
        }
        case  R.layout.adapter_item_mine: {
          final Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/adapter_item_mine_0".equals(tag)) {
            return new AdapterItemMineBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_mine is invalid. Received: " + tag);
        }
        case  R.layout.adapter_item_product_notice: {
          final Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/adapter_item_product_notice_0".equals(tag)) {
            return new AdapterItemProductNoticeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_product_notice is invalid. Received: " + tag);
        }
        case  R.layout.adapter_item_recording: {
          final Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/adapter_item_recording_0".equals(tag)) {
            return new AdapterItemRecordingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_recording is invalid. Received: " + tag);
        }
        case  R.layout.adapter_item_shopnews_notice: {
          final Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/adapter_item_shopnews_notice_0".equals(tag)) {
            return new AdapterItemShopnewsNoticeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_shopnews_notice is invalid. Received: " + tag);
        }
        // adapter_bottom_unaccountddetail, adapter_item_unaccountddetail and
        // adapter_top_unaccountddetail are three cases. The top variant's case comes near the end
        // of the switch, after popup_recharge, which matches its position in the map.
        case  R.layout.adapter_item_unaccountddetail: {
          final Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/adapter_item_unaccountddetail_0".equals(tag)) {
            return new AdapterItemUnaccountddetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_unaccountddetail is invalid. Received: " + tag);
        }
        case  R.layout.adapter_item_withdraw: {
          final Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/adapter_item_withdraw_0".equals(tag)) {
            return new AdapterItemWithdrawBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_withdraw is invalid. Received: " + tag);
        }
        // adapter_item_withdraw is the case just above. Because equals compares whole strings,
        // "layout/adapter_item_withdraw_0" does not match "layout/adapter_item_withdrawdetail_0",
        // and the reverse is also true.
        case  R.layout.adapter_item_withdrawdetail: {
          final Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/adapter_item_withdrawdetail_0".equals(tag)) {
            return new AdapterItemWithdrawdetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_withdrawdetail is invalid. Received: " + tag);
        }
        case  R.layout.adapter_orderdetail_activity: {
          final Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/adapter_orderdetail_activity_0".equals(tag)) {
            return new AdapterOrderdetailActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_orderdetail_activity is invalid. Received: " + tag);
        }
        case  R.layout.adapter_orderdetail_coupon: {
          final Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/adapter_orderdetail_coupon_0".equals(tag)) {
            return new AdapterOrderdetailCouponBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_orderdetail_coupon is invalid. Received: " + tag);
        }
        // Layouts named dialog_ and popup_ follow the identical check. The mapper has one code
        // path for every kind of layout.
        case  R.layout.dialog_date_select: {
          final Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/dialog_date_select_0".equals(tag)) {
            return new DialogDateSelectBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_date_select is invalid. Received: " + tag);
        }
        case  R.layout.dialog_fan_filter: {
          final Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/dialog_fan_filter_0".equals(tag)) {
            return new DialogFanFilterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fan_filter is invalid. Received: " + tag);
        }
        case  R.layout.fragment_academy_activities_template: {
          final Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/fragment_academy_activities_template_0".equals(tag)) {
            return new FragmentAcademyActivitiesTemplateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_academy_activities_template is invalid. Received: " + tag);
        }
        // fragment_academy_case, activity_academy_case and layout_fragment_case are three separate
        // layouts. The mapper links them only through the words their names share, which it
        // ignores.
        case  R.layout.fragment_academy_case: {
          final Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/fragment_academy_case_0".equals(tag)) {
            return new FragmentAcademyCaseBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_academy_case is invalid. Received: " + tag);
        }
        case  R.layout.fragment_academy_home: {
          final Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/fragment_academy_home_0".equals(tag)) {
            return new FragmentAcademyHomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_academy_home is invalid. Received: " + tag);
        }
        case  R.layout.fragment_activities: {
          final Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/fragment_activities_0".equals(tag)) {
            return new FragmentActivitiesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_activities is invalid. Received: " + tag);
        }
        case  R.layout.fragment_fan_analysis: {
          final Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/fragment_fan_analysis_0".equals(tag)) {
            return new FragmentFanAnalysisBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fan_analysis is invalid. Received: " + tag);
        }
        // fragment_home, fragment_home_distributor and fragment_home_hd are three cases. Only the
        // exact tag selects, so a fragment_home_hd view passed with R.layout.fragment_home throws
        // with "Received: layout/fragment_home_hd_0".
        case  R.layout.fragment_home: {
          final Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  R.layout.fragment_home_distributor: {
          final Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/fragment_home_distributor_0".equals(tag)) {
            return new FragmentHomeDistributorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_distributor is invalid. Received: " + tag);
        }
        case  R.layout.fragment_home_hd: {
          final Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/fragment_home_hd_0".equals(tag)) {
            return new FragmentHomeHdBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_hd is invalid. Received: " + tag);
        }
        case  R.layout.fragment_mine_home: {
          final Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/fragment_mine_home_0".equals(tag)) {
            return new FragmentMineHomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_home is invalid. Received: " + tag);
        }
        // The leading "layout/" is the fixed prefix every tag carries; the second "layout" belongs
        // to the resource name. Together they give "layout/layout_activity_home_0".
        case  R.layout.layout_activity_home: {
          final Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/layout_activity_home_0".equals(tag)) {
            return new LayoutActivityHomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_activity_home is invalid. Received: " + tag);
        }
        case  R.layout.layout_activity_login: {
          final Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/layout_activity_login_0".equals(tag)) {
            return new LayoutActivityLoginBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_activity_login is invalid. Received: " + tag);
        }
        case  R.layout.layout_activity_switch_shop: {
          final Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/layout_activity_switch_shop_0".equals(tag)) {
            return new LayoutActivitySwitchShopBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_activity_switch_shop is invalid. Received: " + tag);
        }
        case  R.layout.layout_dialog_face_to_face: {
          final Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/layout_dialog_face_to_face_0".equals(tag)) {
            return new LayoutDialogFaceToFaceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_dialog_face_to_face is invalid. Received: " + tag);
        }
        case  R.layout.layout_dialog_login_tip: {
          final Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/layout_dialog_login_tip_0".equals(tag)) {
            return new LayoutDialogLoginTipBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_dialog_login_tip is invalid. Received: " + tag);
        }
        // layout_dialog_login_tip and layout_dialog_login_tip_one differ only by the _one suffix,
        // and their tags differ to match ("..._tip_0" versus "..._tip_one_0"). Each view therefore
        // resolves only under its own id.
        case  R.layout.layout_dialog_login_tip_one: {
          final Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/layout_dialog_login_tip_one_0".equals(tag)) {
            return new LayoutDialogLoginTipOneBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_dialog_login_tip_one is invalid. Received: " + tag);
        }
        case  R.layout.layout_dialog_share_qrcode_wx: {
          final Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/layout_dialog_share_qrcode_wx_0".equals(tag)) {
            return new LayoutDialogShareQrcodeWxBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_dialog_share_qrcode_wx is invalid. Received: " + tag);
        }
        case  R.layout.layout_dialog_share_shop_wx: {
          final Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/layout_dialog_share_shop_wx_0".equals(tag)) {
            return new LayoutDialogShareShopWxBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_dialog_share_shop_wx is invalid. Received: " + tag);
        }
        // The three share dialogs, layout_dialog_share_qrcode_wx, layout_dialog_share_shop_wx and
        // layout_dialog_share_wx, each get a case. No prefix matching exists, so the shortest name
        // does not serve as a fallback for the others.
        case  R.layout.layout_dialog_share_wx: {
          final Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/layout_dialog_share_wx_0".equals(tag)) {
            return new LayoutDialogShareWxBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_dialog_share_wx is invalid. Received: " + tag);
        }
        case  R.layout.layout_fragment_case: {
          final Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/layout_fragment_case_0".equals(tag)) {
            return new LayoutFragmentCaseBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_fragment_case is invalid. Received: " + tag);
        }
        case  R.layout.layout_fragment_collect_moeny_statistics: {
          final Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/layout_fragment_collect_moeny_statistics_0".equals(tag)) {
            return new LayoutFragmentCollectMoenyStatisticsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_fragment_collect_moeny_statistics is invalid. Received: " + tag);
        }
        case  R.layout.layout_fragment_incomeandexpendituredetails: {
          final Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/layout_fragment_incomeandexpendituredetails_0".equals(tag)) {
            return new LayoutFragmentIncomeandexpendituredetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_fragment_incomeandexpendituredetails is invalid. Received: " + tag);
        }
        // layout_fragment_mine and fragment_mine_home are different resources with different tags
        // and binding classes. Only the tag "layout/layout_fragment_mine_0" selects
        // LayoutFragmentMineBinding.
        case  R.layout.layout_fragment_mine: {
          final Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/layout_fragment_mine_0".equals(tag)) {
            return new LayoutFragmentMineBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_fragment_mine is invalid. Received: " + tag);
        }
        case  R.layout.layout_fragment_profit: {
          final Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/layout_fragment_profit_0".equals(tag)) {
            return new LayoutFragmentProfitBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_fragment_profit is invalid. Received: " + tag);
        }
        case  R.layout.layout_item_campaign_content: {
          final Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/layout_item_campaign_content_0".equals(tag)) {
            return new LayoutItemCampaignContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_campaign_content is invalid. Received: " + tag);
        }
        case  R.layout.layout_item_campaign_top: {
          final Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/layout_item_campaign_top_0".equals(tag)) {
            return new LayoutItemCampaignTopBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_campaign_top is invalid. Received: " + tag);
        }
        case  R.layout.layout_item_fx_hd_yhq: {
          final Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/layout_item_fx_hd_yhq_0".equals(tag)) {
            return new LayoutItemFxHdYhqBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_fx_hd_yhq is invalid. Received: " + tag);
        }
        case  R.layout.layout_item_hd_myhd_list: {
          final Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/layout_item_hd_myhd_list_0".equals(tag)) {
            return new LayoutItemHdMyhdListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_hd_myhd_list is invalid. Received: " + tag);
        }
        case  R.layout.layout_item_hd_template: {
          final Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/layout_item_hd_template_0".equals(tag)) {
            return new LayoutItemHdTemplateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_hd_template is invalid. Received: " + tag);
        }
        // layout_item_hd_template_horizontal is a separate layout from layout_item_hd_template two
        // cases above. A view from either layout needs its own id and its own tag here.
        case  R.layout.layout_item_hd_template_horizontal: {
          final Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/layout_item_hd_template_horizontal_0".equals(tag)) {
            return new LayoutItemHdTemplateHorizontalBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_hd_template_horizontal is invalid. Received: " + tag);
        }
        case  R.layout.layout_item_hd_type: {
          final Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/layout_item_hd_type_0".equals(tag)) {
            return new LayoutItemHdTypeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_hd_type is invalid. Received: " + tag);
        }
        case  R.layout.popup_designer: {
          final Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/popup_designer_0".equals(tag)) {
            return new PopupDesignerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_designer is invalid. Received: " + tag);
        }
        // popup_recharge is the last case before the eleven that follow it in the same sequence as
        // the map's final entries. Those later cases behave exactly like the earlier ones.
        case  R.layout.popup_recharge: {
          final Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/popup_recharge_0".equals(tag)) {
            return new PopupRechargeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_recharge is invalid. Received: " + tag);
        }
        // Cases from here on sit in the same order as the last map entries. A switch selects by
        // value, so moving them anywhere among the other cases would not change behaviour.
        case  R.layout.activity_marketing_campaign: {
          final Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_marketing_campaign_0".equals(tag)) {
            return new ActivityMarketingCampaignBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_marketing_campaign is invalid. Received: " + tag);
        }
        case  R.layout.adapter_top_unaccountddetail: {
          final Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/adapter_top_unaccountddetail_0".equals(tag)) {
            return new AdapterTopUnaccountddetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_top_unaccountddetail is invalid. Received: " + tag);
        }
        case  R.layout.dialog_activities_type: {
          final Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/dialog_activities_type_0".equals(tag)) {
            return new DialogActivitiesTypeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_activities_type is invalid. Received: " + tag);
        }
        case  R.layout.dialog_submit_cancel: {
          final Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/dialog_submit_cancel_0".equals(tag)) {
            return new DialogSubmitCancelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_submit_cancel is invalid. Received: " + tag);
        }
        case  R.layout.fragment_revenue_statistcs: {
          final Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/fragment_revenue_statistcs_0".equals(tag)) {
            return new FragmentRevenueStatistcsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_revenue_statistcs is invalid. Received: " + tag);
        }
        case  R.layout.index_activity_profit_home: {
          final Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/index_activity_profit_home_0".equals(tag)) {
            return new IndexActivityProfitHomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for index_activity_profit_home is invalid. Received: " + tag);
        }
        // The same three outcomes apply as in every other case. A missing tag throws
        // RuntimeException, "layout/item_mine_opinion_feedback_customer_0" builds the binding, and
        // anything else throws IllegalArgumentException.
        case  R.layout.item_mine_opinion_feedback_customer: {
          final Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/item_mine_opinion_feedback_customer_0".equals(tag)) {
            return new ItemMineOpinionFeedbackCustomerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mine_opinion_feedback_customer is invalid. Received: " + tag);
        }
        case  R.layout.layout_item_activities_all_activities: {
          final Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/layout_item_activities_all_activities_0".equals(tag)) {
            return new LayoutItemActivitiesAllActivitiesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_activities_all_activities is invalid. Received: " + tag);
        }
        case  R.layout.layout_item_shop_list: {
          final Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/layout_item_shop_list_0".equals(tag)) {
            return new LayoutItemShopListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_shop_list is invalid. Received: " + tag);
        }
        case  R.layout.title_bar_search: {
          final Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/title_bar_search_0".equals(tag)) {
            return new TitleBarSearchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for title_bar_search is invalid. Received: " + tag);
        }
        // Final case. A layout id that matches none of the 109 labels, including the 0 that
        // getLayoutId returns for an unknown tag, falls past this point.
        case  R.layout.view_common_no_data: {
          final Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/view_common_no_data_0".equals(tag)) {
            return new ViewCommonNoDataBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_common_no_data is invalid. Received: " + tag);
        }
      }
      // An unmatched id returns null instead of throwing, and the view is not examined at all.
      // Callers must check the result for null.
      return null;
  }

  /**
   * This array-of-views overload returns null for every input. None of the 109 layouts can be
   * bound through the array form here, and callers receive null whatever the views or layoutId.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
      return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: the whole tag is looked up in the 109-entry map.
   * Trace: "layout/popup_recharge_0" gives R.layout.popup_recharge, while
   * "layout/popup_recharge_1" and "popup_recharge" both give 0, as does null.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null is handled before the map is touched. The early return therefore does not trigger
    // initialisation of InnerLayoutIdLookup, and the result, 0, is the same as for any other
    // unknown tag.
    if (tag == null) {
      return 0;
    }
    // get returns null for an unknown tag, so the result is held as an Integer and tested before
    // unboxing. Unboxing a null directly would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // 0 is the not-found value and is never a valid Android resource id. Passing it on to
    // getDataBinder matches no case and yields null.
    return tmpVal == null ? 0 : tmpVal;
  }
}
