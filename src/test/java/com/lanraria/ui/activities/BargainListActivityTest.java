/*
 * Runs the shared campaign-list check on the bargain screen; ten running copies plus the original
 * exceed one ten-row page, so paging is exercised.
 */
package com.lanraria.ui.activities;

import org.junit.Test;

/** The owner's bargain campaigns by status (920204179). */
public class BargainListActivityTest extends CampaignListTestBase {
    @Test
    public void listsBargainsByStatusAndOpensTheirPages() throws Exception {
        addCopies("bargain", "0", 10);
        open(BargainListActivity.class);
        checkScreen("bargain", "bargainItem", "bargainAdd", a -> a.getString("NAME"));
    }
}
