/*
 * Drives sign-in and sign-out through the real screens against the server's stub data. signIn
 * fills the two fields and taps the button, waitFor runs the main looper until the reply has been
 * handled, and assertOpensCleared checks the next started screen and its clear-task flag. The
 * tests cover the right and the wrong password, empty fields, an unreachable server, a stored user
 * who skips sign-in, and the logout confirmation.
 */
package com.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import com.app.AppTestBase;
import com.app.ui.login.EmailLoginActivity;
import com.app.ui.main.dashboard.DashboardActivity;
import com.app.ui.main.navmenu.myaccount.AccountActivity;
import com.dranolor.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class LoginTest extends AppTestBase {

    private EmailLoginActivity signIn(String userId, String password) {
        // Each call starts a new login screen; earlier screens stay created.
        EmailLoginActivity login = start(EmailLoginActivity.class);
        ((EditText) login.findViewById(R.id.et_user_id)).setText(userId);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        // Any request goes out from this tap, and callers wait for its reply themselves.
        login.findViewById(R.id.tv_login).performClick();
        return login;
    }

    private static void assertOpensCleared(Class<?> screen) {
        // Takes the next started intent from the application's queue, so successive calls check
        // the started screens in order.
        Intent next = shadowOf(MyApplication.getInstance()).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void rightPasswordStoresTheUserAndOpensTheDashboard() {
        EmailLoginActivity login = signIn("rahul", "rahul@123");
        // The screen finishes only once the reply has been handled, so waiting for that also waits
        // for the stored user.
        waitFor(login::isFinishing);
        assertEquals("Rahul Sharma", MyApplication.getInstance().getUserPrefs().getLoggedInUser().getName());
        assertOpensCleared(DashboardActivity.class);
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        EmailLoginActivity login = signIn("rahul", "nope");
        // The test waits for the exact message because a failed sign-in leaves the screen open,
        // with nothing else to wait on.
        waitFor(() -> "Wrong password.".equals(dialogShown()));
        assertFalse(login.isFinishing());
        assertNull(MyApplication.getInstance().getUserPrefs().getLoggedInUser());
    }

    @Test
    public void emptyFieldsAndAnUnreachableServerAreReported() {
        // Empty fields are caught before any request, so the dialog is already showing without any
        // waiting.
        signIn("", "rahul@123");
        assertEquals("Please enter user id", dialogShown());
        signIn("rahul", "");
        assertEquals("Please enter password", dialogShown());
        // Nulling the field makes the next @Before start a new server, so later tests still have
        // one.
        server.stop();
        server = null;
        EmailLoginActivity login = signIn("rahul", "rahul@123");
        // With nothing listening, the post throws an IOException, so no reply is ever parsed.
        waitFor(() -> "Could not reach the server. Please try again.".equals(dialogShown()));
        assertFalse(login.isFinishing());
    }

    @Test
    public void launcherWithAStoredUserGoesStraightToTheDashboard() {
        storeUser("priya");
        EmailLoginActivity login = start(EmailLoginActivity.class);
        // The screen is already finishing when setup returns, so this check needs no reply.
        assertTrue(login.isFinishing());
        assertOpensCleared(DashboardActivity.class);
    }

    @Test
    public void logoutAsksFirstThenForgetsTheUser() {
        storeUser("rahul");
        AccountActivity account = start(AccountActivity.class);
        account.findViewById(R.id.ll_logout).performClick();
        waitFor(() -> "Are you sure want to logout?".equals(dialogShown()));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The negative button cancels: the user stays stored and the screen stays open.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        waitFor(() -> !dialog.isShowing());
        assertNotNull(MyApplication.getInstance().getUserPrefs().getLoggedInUser());
        assertFalse(account.isFinishing());

        account.findViewById(R.id.ll_logout).performClick();
        // Waits for a new dialog, because the first one remains the latest until the second
        // appears.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != dialog && dialogShown() != null);
        // The positive button forgets the user and reopens sign-in with the task cleared.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(account::isFinishing);
        assertNull(MyApplication.getInstance().getUserPrefs().getLoggedInUser());
        assertOpensCleared(EmailLoginActivity.class);
    }
}
