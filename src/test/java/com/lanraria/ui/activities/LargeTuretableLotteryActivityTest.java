package com.lanraria.ui.activities;

import org.junit.Test;

/** Job 3.9: the owner's big-wheel campaigns by status (920204251). */
public class LargeTuretableLotteryActivityTest extends CampaignListTestBase {
    @Test
    public void listsWheelsByStatusAndOpensTheirPages() throws Exception {
        addCopies("wheel", "0", 10);
        open(LargeTuretableLotteryActivity.class);
        checkScreen("wheel", "bigWheelItem", "bigWheelAdd", a -> a.getString("NAME"));
    }
}
