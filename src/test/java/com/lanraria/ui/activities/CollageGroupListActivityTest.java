/*
 * Runs the shared campaign-list check on the group-buy screen, adding ten running copies first so
 * the running tab needs a second page.
 */
package com.lanraria.ui.activities;

import org.junit.Test;

/** The owner's group-buy campaigns by status (920204195). */
public class CollageGroupListActivityTest extends CampaignListTestBase {
    @Test
    public void listsGroupBuysByStatusAndOpensTheirPages() throws Exception {
        addCopies("group", "0", 10);
        open(CollageGroupListActivity.class);
        checkScreen("group", "groupItem", "groupAdd", a -> a.getString("NAME"));
    }
}
