/*
 * Shows the support screen and handles taps on its contact views. The email row opens a mail
 * chooser, the phone row dials the support number from the user's settings, and each social icon
 * passes a fixed page to openWebview. initializeComponent must run before any tap: it looks up the
 * views, registers this activity as their click listener and stores the settings that the phone
 * case in onClick reads later.
 */
package com.app.ui.main.navmenu.support;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.appbase.AppBaseActivity;
import com.app.model.CommonSetting;
import com.app.model.UserModel;
import com.dranolor.BuildConfig;
import com.dranolor.R;

public class SupportActivity extends AppBaseActivity {

    TextView tv_contact_email, tv_invite, tv_contact_mobile;
    ImageView iv_faceebok;
    ImageView iv_youtube;
    ImageView iv_instagaram;
    ImageView iv_whatsApp;
    /**
     * Taken from the user model in initializeComponent. It stays null when there is no user or the
     * user has no settings, and onClick then dials an empty number.
     */
    CommonSetting setting;

    @Override
    public int getLayoutResourceId() {
        return R.layout.activity_support;
    }

    @Override
    public void initializeComponent() {
        super.initializeComponent();
        tv_invite = findViewById(R.id.tv_invite);
        tv_contact_email = findViewById(R.id.tv_contact_email);
        tv_contact_mobile = findViewById(R.id.tv_contact_mobile);

        iv_faceebok = findViewById(R.id.iv_faceebok);
        iv_youtube = findViewById(R.id.iv_youtube);
        iv_instagaram = findViewById(R.id.iv_instagaram);
        iv_whatsApp = findViewById(R.id.iv_whatsApp);

        tv_contact_email.setOnClickListener(this);
        tv_contact_mobile.setOnClickListener(this);

        iv_faceebok.setOnClickListener(this);
        iv_youtube.setOnClickListener(this);
        iv_instagaram.setOnClickListener(this);
        iv_whatsApp.setOnClickListener(this);

        // The settings block runs only when both the user model and its settings are non-null;
        // otherwise tv_invite keeps the text from the layout.
        UserModel userModel = getUserModel();
        if (userModel != null) {
            setting = userModel.getSetting();
            if (setting != null) {
                tv_invite.setText("Email: support@fantasy-app.example");

                String supportPhoneNo = setting.getSupportphone();

                // An empty or invalid number hides the row, but its text is still set on the next
                // line.
                if (!isValidString(supportPhoneNo)) {
                    updateViewVisibility(tv_contact_mobile, View.GONE);
                }

                tv_contact_mobile.setText("Call us on: " + supportPhoneNo);
                if (BuildConfig.FLAVOR.equalsIgnoreCase("fancy11Dev"))
                    updateViewVisibility(tv_contact_mobile, View.GONE);
            }
        }

        // The phone contact is always hidden, whatever the settings say
        updateViewVisibility(tv_contact_mobile, View.GONE);


    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.tv_contact_mobile: {
                // The number is read again from the stored settings, not from the view text, so
                // the "Call us on: " prefix never reaches makeDirectCall; without settings an
                // empty string is passed.
                String mobileNo = setting != null ? setting.getSupportphone() : "";
                makeDirectCall(mobileNo);
                break;
            }
            case R.id.tv_contact_email: {
                String[] TO = {"support@fantasy-app.example"};
                Intent emailIntent = new Intent(Intent.ACTION_SEND);
                // The message/rfc822 type limits the chooser to apps that handle mail; subject and
                // body are sent empty.
                emailIntent.setType("message/rfc822");
                emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "");
                emailIntent.putExtra(Intent.EXTRA_TEXT, "");
                // ActivityNotFoundException is thrown when no app can take the intent, and
                // catching it turns the tap into a no-op.
                try {
                    startActivity(Intent.createChooser(emailIntent, "Send mail..."));
                } catch (ActivityNotFoundException ex) {
                }
                break;
            }

            // Each icon sends its own fixed page address to openWebview.
            case R.id.iv_faceebok:
                openWebview("https://www.facebook.com/example/");
                break;
            case R.id.iv_whatsApp:
                openWebview("https://wa.me/message/EXAMPLE");
                break;
            case R.id.iv_instagaram:
                openWebview("https://www.instagram.com/example/");
                break;
            case R.id.iv_youtube:
                openWebview("https://www.youtube.com/shorts/example");
                break;
        }
    }


}
