/*
 * Tests the account, profile, refer-a-friend and verification screens. They show the stored user
 * at once and refresh figures or user fields from the server after starting. storeStaleUser stores
 * a user with one field set to an old value, and the tests wait until the screen writes the
 * server's value back to the stored user. Taps are checked through the next started intent, toasts
 * or dialogs.
 */
package com.app.ui.main.navmenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.AppTestBase;
import com.app.model.UserModel;
import com.app.ui.MyApplication;
import com.app.ui.main.allTransaction.AllTransactionsActivity;
import com.app.ui.main.navmenu.myaccount.AccountActivity;
import com.app.ui.main.navmenu.myaccount.AddCashActivity;
import com.app.ui.main.navmenu.myaccount.WithdrawActivity;
import com.app.ui.main.navmenu.profile.ChangePasswordActivity;
import com.app.ui.main.navmenu.profile.EditProfileActivity;
import com.app.ui.main.navmenu.profile.ProfileActivity;
import com.app.ui.main.navmenu.referFriend.ReferFriendActivity;
import com.app.ui.main.navmenu.verification.VerificationActivity;
import com.app.ui.webview.WebViewActivity;
import com.dranolor.R;
import com.rest.WebServices;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class AccountScreensTest extends AppTestBase {

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void assertOpens(Activity activity, int id, Class<?> screen) {
        activity.findViewById(id).performClick();
        assertEquals(screen.getName(), nextStarted().getComponent().getClassName());
    }

    /**
     * Reads the stored user afresh on each call, so the waits below see updates written by the
     * screen.
     */
    private static UserModel storedUser() {
        return MyApplication.getInstance().getUserPrefs().getLoggedInUser();
    }

    /**
     * Robolectric's drawable shadow records the resource the drawable was created from, which lets
     * the test compare status icons by resource id.
     */
    private static int drawableOf(Activity activity, int id) {
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void accountShowsTheUserAndTheServersFiguresAndLinksOn() {
        storeUser("rahul");
        AccountActivity account = start(AccountActivity.class);
        assertEquals("Rahul Sharma", text(account, R.id.tv_name));
        // For this user only the mobile number is verified; email and KYC show the close icon.
        assertEquals(R.mipmap.check_icon, drawableOf(account, R.id.iv_mobile_status));
        assertEquals(R.mipmap.close_icon, drawableOf(account, R.id.iv_email_status));
        assertEquals(R.mipmap.close_icon, drawableOf(account, R.id.iv_kyc_status));
        assertEquals("Not Verified", text(account, R.id.tv_kyc_status));
        // Contest and balance figures come from a request, so the test waits until both fields are
        // filled.
        waitFor(() -> !text(account, R.id.tv_contest).isEmpty() && !text(account, R.id.tv_price).isEmpty());
        assertEquals("12", text(account, R.id.tv_contest));
        assertEquals("5", text(account, R.id.tv_matches));
        assertEquals("3", text(account, R.id.tv_win));
        assertEquals("₹ 250", text(account, R.id.tv_available_balance));
        assertOpens(account, R.id.tv_edt_profile, EditProfileActivity.class);
        assertOpens(account, R.id.tv_refer_friend, ReferFriendActivity.class);
        assertOpens(account, R.id.tv_add_cash, AddCashActivity.class);
        assertOpens(account, R.id.tv_withdraw_cash, WithdrawActivity.class);
        assertOpens(account, R.id.tv_all_transactions, AllTransactionsActivity.class);

        // The second user is KYC verified, so the label and icon switch.
        storeUser("priya");
        AccountActivity verified = start(AccountActivity.class);
        assertEquals("Verified", text(verified, R.id.tv_kyc_status));
        assertEquals(R.mipmap.check_icon, drawableOf(verified, R.id.iv_kyc_status));
    }

    @Test
    public void profileShowsTheUserAndStoresTheServersNameEditFlag() {
        // Stores the user with istnameedit set to "0", so the wait below only passes once the
        // server's "1" is saved.
        storeStaleUser("rahul", "istnameedit", "0");
        ProfileActivity profile = start(ProfileActivity.class);
        assertEquals("21 Aug 1994", text(profile, R.id.tv_dob));
        assertEquals("Male", text(profile, R.id.tv_gender));
        // The password row is hidden for this user.
        assertEquals(View.GONE, profile.findViewById(R.id.ll_password).getVisibility());
        waitFor(() -> "1".equals(storedUser().getIstnameedit()));
        assertEquals("Rahul Sharma", storedUser().getName());
        assertOpens(profile, R.id.tv_change_password, ChangePasswordActivity.class);
        // The toolbar's edit icon opens the edit screen as well.
        tapToolbar(profile, R.id.iv_edit_profile);
        assertEquals(EditProfileActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void referFriendShowsTheRefreshedBonusesCopiesAndShares() {
        // The stale referral bonus of 0 must be replaced by the server's 100. The message is then
        // built from referral_text with 100 and 50.
        storeStaleUser("rahul", "refbns", "0");
        ReferFriendActivity refer = start(ReferFriendActivity.class);
        assertEquals("RAHUL250", text(refer, R.id.tv_invite_code));
        waitFor(() -> storedUser().getRefbns() == 100);
        assertEquals(refer.getString(R.string.referral_text, "100", "50"), text(refer, R.id.tv_refer_message));

        // Tapping the invite code puts it on the clipboard and confirms with a toast.
        refer.findViewById(R.id.tv_invite_code).performClick();
        ClipboardManager clipboard = (ClipboardManager) refer.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("RAHUL250", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Code Copied.", ShadowToast.getTextOfLatestToast());

        // Each share icon starts a chooser wrapping a send intent whose text contains the invite
        // code.
        for (int icon : new int[]{R.id.iv_whatsApp, R.id.iv_facebook, R.id.iv_mail}) {
            refer.findViewById(icon).performClick();
            Intent chooser = nextStarted();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("RAHUL250"));
        }

        refer.findViewById(R.id.tv_term_and_condition).performClick();
        Intent terms = nextStarted();
        assertEquals(WebViewActivity.class.getName(), terms.getComponent().getClassName());
        // The terms link formats FaqUrl with the "termscon" page key and passes the page title in
        // "DATA2".
        assertEquals(String.format(WebServices.FaqUrl(), "termscon"), terms.getStringExtra("DATA"));
        assertEquals("Terms & Conditions", terms.getStringExtra("DATA2"));
    }

    @Test
    public void verifyEmailShowsTheServersAnswerAsToastOrError() {
        storeUser("rahul");
        VerificationActivity verification = start(VerificationActivity.class);
        assertEquals("9800000001", text(verification, R.id.tv_mobile_number));
        assertEquals(View.VISIBLE, verification.findViewById(R.id.tv_Verified_mobile).getVisibility());
        assertEquals(View.GONE, verification.findViewById(R.id.tv_Verified_email).getVisibility());
        // The server's answer to the email verification request is shown as a toast.
        verification.findViewById(R.id.tv_click_email).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("A verification link has been sent to rahul@fantasy-app.example.", ShadowToast.getTextOfLatestToast());

        // A stored user whose email the server already counts as verified.
        storeUser("priya");
        // With a verified email the verify button is hidden. A stale copy with isemailverify "0"
        // shows it again, and the server's refusal then appears as a dialog.
        assertEquals(View.GONE, start(VerificationActivity.class).findViewById(R.id.tv_click_email).getVisibility());
        storeStaleUser("priya", "isemailverify", "0");
        start(VerificationActivity.class).findViewById(R.id.tv_click_email).performClick();
        waitFor(() -> "Your email is already verified.".equals(dialogShown()));
    }
}
