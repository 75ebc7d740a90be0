/*
 * Tests for the dashboard and the navigation shared by the main screens. They cover the game-type
 * tabs and the match list, the unread-notification badge, toolbar icons, the side menu and the
 * bottom bar. They also check that a late request reply reaching a destroyed dashboard does not
 * show a dialog. Each check of a launched screen reads the next started intent, so taps and
 * assertions must alternate one to one.
 */
package com.app.ui.main.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.AppTestBase;
import com.app.ui.MyApplication;
import com.app.ui.main.dashboard.myMatches.MyMatchesActivity;
import com.app.ui.main.navmenu.faq.FaqActivity;
import com.app.ui.main.navmenu.myaccount.AccountActivity;
import com.app.ui.main.navmenu.myaccount.WalletActivity;
import com.app.ui.main.navmenu.profile.ProfileActivity;
import com.app.ui.main.navmenu.serieseleaderboard.SeriesLeaderboardActivity;
import com.app.ui.main.navmenu.verification.VerificationActivity;
import com.app.ui.main.notification.NotificationActivity;
import com.dranolor.R;
import com.obvavo.retrofitwrapper.WebRequest;
import com.rest.WebRequestConstants;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DashboardActivityTest extends AppTestBase {

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Every test that uses this helper relies on the answer for the default game listing exactly
     * two matches.
     */
    private DashboardActivity openWithMatches(String userId) {
        storeUser(userId);
        DashboardActivity dashboard = start(DashboardActivity.class);
        RecyclerView matches = dashboard.findViewById(R.id.rv_matches);
        waitFor(() -> matches.getAdapter().getItemCount() == 2);
        return dashboard;
    }

    /**
     * Takes the next started intent, so a tap that starts nothing fails here with a
     * NullPointerException.
     */
    private void assertOpens(Class<?> screen) {
        assertEquals(screen.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void dashboardListsTheSelectedGamesMatchesAndOpensItsContests() {
        DashboardActivity dashboard = openWithMatches("rahul");
        RecyclerView games = dashboard.findViewById(R.id.rv_game_type);
        RecyclerView matches = dashboard.findViewById(R.id.rv_matches);
        assertEquals(3, games.getAdapter().getItemCount());
        // view_border marks the selected game type, and the first one is selected when the screen
        // opens.
        assertEquals(View.VISIBLE, row(games, 0).findViewById(R.id.view_border).getVisibility());
        assertEquals("IND", text(row(matches, 0), R.id.tv_team_one));
        assertEquals("T20", text(row(matches, 0), R.id.tv_match_type));
        // The first match starts within hours, so it shows hours, minutes and seconds. The regex
        // accepts 02h or 03h because time passes between the data being made and the check. The
        // text is passed as the failure message.
        assertTrue(text(row(matches, 0), R.id.tv_match_start_time), text(row(matches, 0), R.id.tv_match_start_time).matches("0[23]h \\d\\dm \\d\\ds left"));
        // A match days away shows only days and hours, and either of two hour values is accepted
        // for the same reason.
        assertTrue(text(row(matches, 1), R.id.tv_match_start_time).matches("2d 02h left|2d 01h left"));
        assertEquals(View.VISIBLE, row(matches, 0).findViewById(R.id.rl_lineup_out).getVisibility());

        // Tapping a match stores it as the selected match before opening contests. Cricket and
        // football each have their own ContestsActivity, so full class names are used.
        row(matches, 0).performClick();
        assertEquals("101", MyApplication.getInstance().getSelectedMatch().getMatchid());
        assertOpens(com.app.ui.main.cricket.contests.ContestsActivity.class);

        // Switching the game type reloads the match list, so the test waits until the first team
        // name changes.
        row(games, 1).performClick();
        waitFor(() -> "Blues".equals(text(row(matches, 0), R.id.tv_team_one)));
        assertEquals(View.GONE, row(games, 0).findViewById(R.id.view_border).getVisibility());
        assertEquals(View.VISIBLE, row(games, 1).findViewById(R.id.view_border).getVisibility());
        row(matches, 1).performClick();
        assertEquals("202", MyApplication.getInstance().getSelectedMatch().getMatchid());
        assertOpens(com.app.ui.main.football.contests.ContestsActivity.class);
    }

    @Test
    public void badgeFollowsTheUnreadCount() {
        // The badge follows the user's unread count: one stored user has unread notifications and
        // the other has none.
        View badge = openWithMatches("rahul").findViewById(R.id.iv_notification_budge);
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals(View.GONE, openWithMatches("priya").findViewById(R.id.iv_notification_budge).getVisibility());
    }

    @Test
    public void toolbarIconsAndTheMenuOpenTheirScreens() {
        DashboardActivity dashboard = openWithMatches("rahul");
        tapToolbar(dashboard, R.id.rl_notification);
        assertOpens(NotificationActivity.class);
        View menu = dashboard.findViewById(R.id.ll_nav_menu);
        // Map.of gives no fixed iteration order, so each entry opens the menu itself; every menu
        // item must close the menu after starting its screen.
        Map.of(R.id.tv_nav_profile, ProfileActivity.class, R.id.tv_nav_verification, VerificationActivity.class,
                R.id.tv_nav_series_leaderboard, SeriesLeaderboardActivity.class, R.id.tv_nav_more, FaqActivity.class).forEach((id, screen) -> {
            tapToolbar(dashboard, R.id.iv_menu);
            assertEquals(View.VISIBLE, menu.getVisibility());
            dashboard.findViewById(id).performClick();
            assertOpens(screen);
            assertEquals(View.GONE, menu.getVisibility());
        });
        // The wallet icon is checked on MyMatches, a screen started in this same test.
        MyMatchesActivity myMatches = start(MyMatchesActivity.class);
        tapToolbar(myMatches, R.id.iv_wallet);
        assertOpens(WalletActivity.class);
    }

    @Test
    public void bottomBarOpensTheOtherTabsAndColoursTheCurrentOne() {
        storeUser("rahul");
        // Each host maps to its tab's clickable layout and the label whose colour marks the
        // current tab.
        Map<Class<? extends Activity>, int[]> tabs = Map.of(DashboardActivity.class, new int[]{R.id.ll_Home, R.id.tv_home},
                MyMatchesActivity.class, new int[]{R.id.ll_Match, R.id.tv_match}, WalletActivity.class, new int[]{R.id.ll_Wallet, R.id.tv_wallet},
                AccountActivity.class, new int[]{R.id.ll_my_active, R.id.tv_my_account});
        tabs.forEach((host, own) -> {
            Activity screen = start(host);
            int primary = screen.getColor(R.color.colorPrimary);
            tabs.forEach((target, tab) -> {
                // Only the host's own tab label uses colorPrimary.
                assertEquals(target == host, ((TextView) screen.findViewById(tab[1])).getCurrentTextColor() == primary);
                screen.findViewById(tab[0]).performClick();
                // Tapping the tab of the screen already shown starts nothing.
                if (target == host) assertNull(nextStarted());
                else assertOpens(target);
            });
        });
    }

    @Test
    public void aScreenRotatedWhileLoadingOpensNoDialogForALateReply() {
        storeUser("rahul");
        // setup runs the activity through create, start and resume; recreate mimics a
        // configuration change and destroys this instance.
        ActivityController<DashboardActivity> controller = Robolectric.buildActivity(DashboardActivity.class).setup();
        DashboardActivity gone = controller.get();
        // The shown dialogs are copied because the list keeps growing after the recreate.
        List<Dialog> goneDialogs = new ArrayList<>(ShadowDialog.getShownDialogs());
        controller.recreate();
        int shown = ShadowDialog.getShownDialogs().size();
        // Delivers a failed match-list reply to the destroyed instance, as if it came late. No new
        // dialog may appear, and the old instance's dialogs must not be showing.
        gone.onWebRequestFailed(new WebRequest(WebRequestConstants.ID_MATCH_FRONT, "", null));
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
        for (Dialog dialog : goneDialogs) assertFalse(dialog.isShowing());
    }
}
