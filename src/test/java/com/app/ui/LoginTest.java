package com.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.app.AppTestBase;
import com.app.ui.login.EmailLoginActivity;
import com.app.ui.main.dashboard.DashboardActivity;
import com.dranolor.R;

import org.junit.Test;

public class LoginTest extends AppTestBase {

    private EmailLoginActivity signIn(String userId, String password) {
        EmailLoginActivity login = start(EmailLoginActivity.class);
        ((EditText) login.findViewById(R.id.et_user_id)).setText(userId);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        login.findViewById(R.id.tv_login).performClick();
        return login;
    }

    @Test
    public void rightPasswordStoresTheUserAndOpensTheDashboard() {
        EmailLoginActivity login = signIn("rahul", "rahul@123");
        waitFor(login::isFinishing);
        assertEquals("Rahul Sharma", MyApplication.getInstance().getUserPrefs().getLoggedInUser().getName());
        Intent next = nextStarted();
        assertEquals(DashboardActivity.class.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }
}
