/*
 * Runs the shared campaign-list check on the recommend-a-friend screen; the name text expected for
 * each row is built from its SMONEY, not its NAME.
 */
package com.lanraria.ui.activities;

import org.junit.Test;

/** The owner's recommend-a-friend campaigns by status (920204233). */
public class RecommedGiftListActivityTest extends CampaignListTestBase {
    @Test
    public void listsGiftsByStatusAndOpensTheirPages() throws Exception {
        addCopies("recommend", "0", 10);
        open(RecommedGiftListActivity.class);
        checkScreen("recommend", "recommendGiftItem", "recommendGiftAdd", a -> "推荐好友消费得" + a.getString("SMONEY") + "优惠券");
    }
}
