/*
 * Opens the home screen's second tab and hands its container to
 * MoreActivitiesActivityTest.tapTiles, so these tiles go through the same checks as that screen's
 * tiles.
 */
package com.lanraria.ui.Fragment;

import com.lanraria.R;
import com.lanraria.testing.AppTestBase;
import com.lanraria.ui.HomeActivity;
import com.lanraria.ui.MoreActivitiesActivityTest;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The home screen's second tab: every tile of the tools menu opens its screen. */
public class ActivitiesFragmentTest extends AppTestBase {

    @Test
    public void everyTileOfTheTabOpensItsScreen() throws Exception {
        logIn(OWNER_PHONE, OWNER_AUTOPWD);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.onTabClicked(home.findViewById(R.id.lly_al));
        // The tab is ready once its first tile is both found and shown.
        waitFor(() -> home.findViewById(R.id.rl_dzpcj) != null && home.findViewById(R.id.rl_dzpcj).isShown());
        // One started intent is taken off the queue before the tiles are tapped. The intents that
        // tapTiles then reads come from the taps alone.
        nextStarted();
        MoreActivitiesActivityTest.tapTiles(home.findViewById(R.id.fragment_container));
    }
}
