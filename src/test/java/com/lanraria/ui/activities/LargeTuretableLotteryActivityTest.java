/*
 * Runs the shared campaign-list check on the big-wheel screen, adding ten running copies first so
 * the running tab spills onto a second page.
 */
package com.lanraria.ui.activities;

import org.junit.Test;

/** The owner's big-wheel campaigns by status (920204251). */
public class LargeTuretableLotteryActivityTest extends CampaignListTestBase {
    @Test
    public void listsWheelsByStatusAndOpensTheirPages() throws Exception {
        addCopies("wheel", "0", 10);
        open(LargeTuretableLotteryActivity.class);
        checkScreen("wheel", "bigWheelItem", "bigWheelAdd", a -> a.getString("NAME"));
    }
}
