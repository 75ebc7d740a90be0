/*
 * Shows the user's invite code and referral message, and lets them copy the code or share an
 * invite. The screen is filled twice: onResume renders from the stored user, and then the
 * refer-code response copies refbns and refbnsfrnd onto the stored user, saves it and renders
 * again. Every share icon opens the system share chooser with the same text. The terms link opens
 * a web view screen.
 */
package com.app.ui.main.navmenu.referFriend;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.appbase.AppBaseActivity;
import com.app.model.UserModel;
import com.app.model.webresponsemodel.ReferResponseModel;
import com.dranolor.R;
import com.obvavo.retrofitwrapper.WebRequest;
import com.rest.WebRequestConstants;
import com.rest.WebServices;

public class ReferFriendActivity extends AppBaseActivity {


    TextView tv_refer_message;
    TextView tv_invite_code;
    ImageView iv_whatsApp;
    ImageView iv_facebook;
    ImageView iv_mail;
    TextView tv_term_and_condition;


    @Override
    public int getLayoutResourceId() {
        return R.layout.activity_refer_friend;
    }

    @Override
    public void initializeComponent() {
        super.initializeComponent();

        tv_refer_message = findViewById(R.id.tv_refer_message);
        tv_invite_code = findViewById(R.id.tv_invite_code);
        iv_whatsApp = findViewById(R.id.iv_whatsApp);
        iv_facebook = findViewById(R.id.iv_facebook);
        iv_mail = findViewById(R.id.iv_mail);
        tv_term_and_condition = findViewById(R.id.tv_term_and_condition);

        // The activity itself listens to all five views; onClick tells them apart by id.
        tv_invite_code.setOnClickListener(this);
        iv_whatsApp.setOnClickListener(this);
        iv_facebook.setOnClickListener(this);
        iv_mail.setOnClickListener(this);
        tv_term_and_condition.setOnClickListener(this);

        getReferCodeUrl();


    }

    private void setReferCode() {

        // Without a stored user nothing is rendered, so the views keep their layout text.
        if (getUserModel() == null) return;
        tv_invite_code.setText(getUserModel().getRefercode());

        // The referral_text resource is a format pattern; its two placeholders receive the user's
        // bonus text and the friend's bonus text, in that order.
        String referMessage = String.format(getResources().getString(R.string.referral_text), getUserModel().getReferalBonusText(), getUserModel().getReferalBonusFriendText());
        tv_refer_message.setText(referMessage);


    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {


            case R.id.tv_invite_code:
                UserModel userModel = getUserModel();
                if (userModel != null) {
                    // The toast appears only when copyToClipboard reports success; with no stored
                    // user the tap does nothing.
                    boolean isSuccessFullyCopied = copyToClipboard(userModel.getRefercode());
                    if (isSuccessFullyCopied) {
                        showCustomToast("Code Copied.");
                    }
                }
                break;
            case R.id.iv_whatsApp:
            case R.id.iv_facebook:
            case R.id.iv_mail:
                // All three icons share one handler, so the icon tapped does not pick the target
                // app; the chooser does.
                String inviteCode = tv_invite_code.getText().toString().trim();
                shareWithFriends(inviteCode);
                break;

            case R.id.tv_term_and_condition:

                Bundle bundle = new Bundle();
                // FaqUrl() is a format pattern whose placeholder receives the page key termscon;
                // DATA2 carries the title shown by the web view screen.
                bundle.putString(WebRequestConstants.DATA, String.format(WebServices.FaqUrl(), "termscon"));
                bundle.putString(WebRequestConstants.DATA2, "Terms & Conditions");
                goToWebViewActivity(bundle);
                break;

        }
    }

    @Override
    public void shareWithFriends(String referCode) {
        try {

            // A missing user ends the share with no feedback, and any exception from building or
            // starting the chooser is swallowed by the catch below.
            if (getUserModel() == null) return;
            String appName = getResources().getString(R.string.app_name);

            // The message embeds the stored user's refer code.
            String referMessage = "Hey there!, I have gifted you ₹500 to start playing on PlayLeague11. Think you can beat me? \n " +
                    "1. Download the PlayLeague11 App from here: https://www.playleague11.example/  \n" +
                    "2. Use my invite code " + getUserModel().getRefercode() + " \n" +
                    "3. Get ₹500 in discounts \n \n " +
                    "Let the games begin!";
            // ACTION_SEND with text/plain lets any app that accepts plain text receive the
            // message, with the app name as the subject.
            Intent i = new Intent(Intent.ACTION_SEND);
            i.setType("text/plain");
            i.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
            i.putExtra(Intent.EXTRA_TEXT, referMessage);
            startActivity(Intent.createChooser(i, "Share Via :"));
        } catch (Exception e) {
        }
    }


    private void getReferCodeUrl() {
        getWebRequestHelper().getReferCodeUrl(this);
    }


    @Override
    public void onWebRequestResponse(WebRequest webRequest) {
        // The progress bar is dismissed for every response, whatever its id, before super runs.
        dismissProgressBar();
        super.onWebRequestResponse(webRequest);
        switch (webRequest.getWebRequestId()) {
            case WebRequestConstants.ID_REFER_CODE:
                handleReferCodeResponse(webRequest);
                break;

        }
    }


    private void handleReferCodeResponse(WebRequest webRequest) {
        ReferResponseModel responseModel = webRequest.getResponsePojo(ReferResponseModel.class);
        // A response with no body or no data leaves both the stored user and the screen unchanged.
        if (responseModel == null) return;
        UserModel userModel = responseModel.getData();

        ///update user and preference
        if (userModel != null && getUserModel() != null) {
            // Only the two bonus fields are taken from the response and the rest of the stored
            // user is kept; after saving, setReferCode renders again from getUserModel().
            UserModel newUserModel = getUserModel();
            newUserModel.setRefbns(userModel.getRefbns());
            newUserModel.setRefbnsfrnd(userModel.getRefbnsfrnd());
            getUserPrefs().updateLoggedInUser(newUserModel);
            setReferCode();
        }

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Renders from the stored user each time the screen comes to the front, without waiting
        // for the network response.
        setReferCode();
    }
}
