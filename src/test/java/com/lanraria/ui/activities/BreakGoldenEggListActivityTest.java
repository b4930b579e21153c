/*
 * Runs the shared campaign-list check on the golden-egg screen, whose routes are goldEggsItem and
 * goldEggsAdd, after ten running copies force a second page.
 */
package com.lanraria.ui.activities;

import org.junit.Test;

/** The owner's golden-egg campaigns by status (920204240). */
public class BreakGoldenEggListActivityTest extends CampaignListTestBase {
    @Test
    public void listsGoldenEggsByStatusAndOpensTheirPages() throws Exception {
        addCopies("egg", "0", 10);
        open(BreakGoldenEggListActivity.class);
        checkScreen("egg", "goldEggsItem", "goldEggsAdd", a -> a.getString("NAME"));
    }
}
