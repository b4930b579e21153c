package com.lanraria.ui.activities;

import org.junit.Test;

/** Job 3.6: the owner's coupon campaigns by status (920204156). */
public class SendCouponListActivityTest extends CampaignListTestBase {
    @Test
    public void listsCouponsByStatusAndOpensTheirPages() throws Exception {
        addCopies("coupon", "0", 10);
        open(SendCouponListActivity.class);
        checkScreen("coupon", "couponsItem", "couponsAdd", a -> "满" + a.getString("LIMITMONEY") + "元可用");
    }
}
