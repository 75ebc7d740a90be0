/*
 * Checks both fields, sends a login request through the shared web helper and, on a good reply,
 * stores the returned profile in the user prefs and opens the dashboard. The reply reaches
 * onWebRequestResponse, where only the login request id is handled; an unparsed reply is ignored,
 * while an error flag or missing data shows the server's message.
 */
package com.app.ui.login;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.app.appbase.AppBaseActivity;
import com.app.model.webresponsemodel.ProfileResponseModel;
import com.app.ui.main.dashboard.DashboardActivity;
import com.dranolor.R;
import com.obvavo.retrofitwrapper.WebRequest;
import com.rest.WebRequestConstants;

/**
 * Sign-in with user id and password, and the app's first screen: with a stored user it goes
 * straight on to the dashboard.
 */
public class EmailLoginActivity extends AppBaseActivity {

    EditText et_user_id, et_password;
    TextView tv_login;

    @Override
    public int getLayoutResourceId() {
        return R.layout.activity_email_login;
    }

    @Override
    public void initializeComponent() {
        super.initializeComponent();
        // With a stored user the view lookups and the click listener are skipped, and the activity
        // finishes at once.
        if (getUserModel() != null) {
            goToDashboardActivity();
            return;
        }
        et_user_id = findViewById(R.id.et_user_id);
        et_password = findViewById(R.id.et_password);
        tv_login = findViewById(R.id.tv_login);
        tv_login.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() != R.id.tv_login) return;
        // The id is trimmed but the password is not, so leading or trailing spaces stay part of
        // it.
        String userId = et_user_id.getText().toString().trim();
        String password = et_password.getText().toString();
        if (!isValidString(userId)) {
            showErrorMsg("Please enter user id");
        } else if (!isValidString(password)) {
            showErrorMsg("Please enter password");
        } else {
            displayProgressBar(false);
            getWebRequestHelper().userLogin(userId, password, this);
        }
    }

    @Override
    public void onWebRequestResponse(WebRequest webRequest) {
        dismissProgressBar();
        super.onWebRequestResponse(webRequest);
        if (webRequest.getWebRequestId() != WebRequestConstants.ID_USER_LOGIN) return;
        ProfileResponseModel responseModel = webRequest.getResponsePojo(ProfileResponseModel.class);
        if (responseModel == null) return;
        if (responseModel.isError() || responseModel.getData() == null) {
            showErrorMsg(responseModel.getMsg());
            return;
        }
        // Saving the profile first lets the next launch take the stored-user path above.
        getUserPrefs().updateLoggedInUser(responseModel.getData());
        goToDashboardActivity();
    }

    private void goToDashboardActivity() {
        Intent intent = new Intent(this, DashboardActivity.class);
        // Clearing the task leaves no login screen behind, so Back from the dashboard does not
        // return here.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}
