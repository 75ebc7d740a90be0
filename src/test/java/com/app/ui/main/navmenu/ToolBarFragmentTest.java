/*
 * Opens, one by one, every activity the installed app declares, as listed by the package manager,
 * and checks each screen's toolbar fragment against TOOLBARS: the title text when the title is
 * visible, and the exact set of visible buttons. TOOLBARS holds "title|buttons" by simple class
 * name, and BUTTONS turns toolbar view ids into those button words. Where back is shown, clicking
 * it must finish the activity.
 */
package com.app.ui.main.navmenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import com.app.AppTestBase;
import com.app.ui.MyApplication;
import com.dranolor.R;

import org.junit.Test;

import java.util.Map;
import java.util.TreeSet;

public class ToolBarFragmentTest extends AppTestBase {

    /**
     * Title and shown buttons of each screen, by its simple name; twins in other packages share them.
     */
    private static final Map<String, String> TOOLBARS = Map.ofEntries(
            Map.entry("RegisterVerifyActivity", "Sign Up|back"), Map.entry("EmailLoginActivity", "Enter Password|back"),
            Map.entry("MobileLoginActivity", "Enter OTP|back"), Map.entry("RegisterActivity", "Sign Up|back"),
            Map.entry("DashboardActivity", "|menu notification"), Map.entry("NotificationActivity", "Notifications|back delete"),
            Map.entry("WalletActivity", "My Wallet|back"), Map.entry("AccountActivity", "My Account|back"),
            Map.entry("AddCashActivity", "Add Cash|back"), Map.entry("SupportActivity", "Support|back"),
            Map.entry("FaqActivity", "More|back"), Map.entry("VerificationActivity", "Verification|back"),
            Map.entry("NewLiveScoreActivity", "Live Score|back"), Map.entry("LiveScoreDetailActivity", "Live Score|back"),
            Map.entry("AllTransactionsActivity", "Transaction History|back"), Map.entry("ProfileActivity", "Profile|back edit"),
            Map.entry("EditProfileActivity", "Edit Profile|back"), Map.entry("ChangePasswordActivity", "Change Password|back"),
            Map.entry("ForgotPasswordActivity", "Forgot Password|back"), Map.entry("ForgotPasswordVerifyActivity", "Reset Password|back"),
            Map.entry("ReferFriendActivity", "Refer Friend|back"), Map.entry("LowBalanceActivity", "Low Balance|back"),
            Map.entry("ScoreWebViewActivity", "|back"), Map.entry("WithdrawActivity", "Withdraw Amount|back"),
            Map.entry("ContestsActivity", "Contests|back wallet"), Map.entry("ContestsDetailActivity", "Contest Details|back score"),
            Map.entry("AllContestsActivity", "Contests|back wallet"), Map.entry("JoinedContestsActivity", "Joined Contests|back wallet"),
            Map.entry("SeriesLeaderboardActivity", "Series Leaderboard|back"), Map.entry("MyMatchesActivity", "My Contest|back wallet"),
            Map.entry("ChooseTeamActivity", "Choose Team|back"), Map.entry("CreateTeamActivity", "Create Team|back"),
            Map.entry("ChooseCaptionActivity", "Create Team|back"), Map.entry("MyTeamsActivity", "My Teams|back"),
            Map.entry("PlayerDetailActivity", "|back"), Map.entry("PlayerPointsDetailActivity", "|back"),
            Map.entry("PrivateContestActivity", "Create Private Contest|back"), Map.entry("PricePoolBreakUpActivity", "Create Private Contest|back"),
            Map.entry("ShareActivity", "Invite Your Friends|back"), Map.entry("InviteCodeActivity", "Invite Code|back"),
            Map.entry("WebViewActivity", "|back"));

    /**
     * The words here must match those in the second half of TOOLBARS values. Each id is looked up
     * inside the toolbar view, so every id must exist in that layout; otherwise findViewById gives
     * null and the visibility check throws.
     */
    private static final Map<Integer, String> BUTTONS = Map.of(R.id.iv_menu, "menu", R.id.iv_back, "back",
            R.id.iv_wallet, "wallet", R.id.rl_notification, "notification", R.id.iv_edit_profile, "edit",
            R.id.iv_delete_all, "delete", R.id.tv_score, "score");

    @Test
    public void everyRegisteredScreenShowsItsToolbarAndBackFinishesIt() throws Exception {
        // Done once, before the loop, so every screen starts with the same stored user.
        storeUser("rahul");
        // Without GET_ACTIVITIES the activities array is left null.
        ActivityInfo[] screens = MyApplication.getInstance().getPackageManager()
                .getPackageInfo(MyApplication.getInstance().getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        // The manifest declares 69 activities but TOOLBARS has 41 keys, so each activity's simple
        // name must be one of those keys. Adding or removing an activity breaks this count.
        assertEquals(69, screens.length);
        for (ActivityInfo screen : screens) {
            // asSubclass throws ClassCastException if a declared name is not an Activity.
            Class<? extends Activity> type = Class.forName(screen.name).asSubclass(Activity.class);
            // The explicit intent carries no extras, so each screen opens in its default state.
            Activity activity = start(type, new Intent(MyApplication.getInstance(), type));
            // Every screen must include the toolbar fragment, or the lookups below throw on null.
            View toolbar = activity.findViewById(R.id.fragment_toolbar);
            // A simple name missing from TOOLBARS gives null here and fails with an exception. The
            // -1 limit keeps empty parts, so "|back" splits to ["", "back"].
            String[] expected = TOOLBARS.get(type.getSimpleName()).split("\\|", -1);
            TextView title = toolbar.findViewById(R.id.tv_header_name);
            // Hidden titles are not checked. A visible title on a screen like DashboardActivity
            // must have empty text. The screen name is the failure message.
            if (title.getVisibility() == View.VISIBLE) assertEquals(screen.name, expected[0], title.getText().toString());
            // A set ignores order, which matters because Map.of iterates in no fixed order.
            TreeSet<String> shown = new TreeSet<>();
            BUTTONS.forEach((id, name) -> {
                if (toolbar.findViewById(id).getVisibility() == View.VISIBLE) shown.add(name);
            });
            // For example, "Notifications|back delete" expects exactly {back, delete}, so a
            // missing button fails, and so does an extra visible one.
            assertEquals(screen.name, new TreeSet<>(java.util.List.of(expected[1].split(" "))), shown);
            if (shown.contains("back")) {
                // The back click must call finish() on the activity, which isFinishing then
                // reports.
                toolbar.findViewById(R.id.iv_back).performClick();
                assertTrue(screen.name, activity.isFinishing());
            }
        }
    }
}
