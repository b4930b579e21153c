/*
 * Runs the shared campaign-list check on the flash-sale screen, adding ten running copies first so
 * the running tab needs a second page.
 */
package com.lanraria.ui.activities;

import org.junit.Test;

/** The owner's flash-sale campaigns by status (920204215). */
public class SeckillListActivityTest extends CampaignListTestBase {
    @Test
    public void listsFlashSalesByStatusAndOpensTheirPages() throws Exception {
        addCopies("seckill", "0", 10);
        open(SeckillListActivity.class);
        checkScreen("seckill", "seckillItem", "seckillAdd", a -> a.getString("NAME"));
    }
}
