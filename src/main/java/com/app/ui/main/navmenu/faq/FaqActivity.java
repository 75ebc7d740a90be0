/*
 * Help menu screen with seven rows: six open a web page inside the app, and the support row opens
 * SupportActivity. initializeComponent binds the rows and registers the activity as their click
 * listener. onClick maps each row id to a page key and a title, builds the page URL from
 * WebServices.FaqUrl(), and passes both in a bundle to the inherited goToWebViewActivity.
 */
package com.app.ui.main.navmenu.faq;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.app.appbase.AppBaseActivity;
import com.app.ui.main.navmenu.support.SupportActivity;
import com.dranolor.R;
import com.rest.WebRequestConstants;
import com.rest.WebServices;

public class FaqActivity extends AppBaseActivity {

    /**
     * One container per row of activity_faq; each is used only to attach the click listener.
     */
    private LinearLayout ll_about_us, ll_faq, ll_support, ll_how_to_play, ll_fantasy_point, ll_term_condition, ll_privacy_policy;

    @Override
    public int getLayoutResourceId() {
        return R.layout.activity_faq;
    }

    @Override
    public void initializeComponent() {
        super.initializeComponent();

        ll_faq = findViewById(R.id.ll_faq);
        ll_about_us = findViewById(R.id.ll_about_us);
        ll_support = findViewById(R.id.ll_support);
        ll_how_to_play = findViewById(R.id.ll_how_to_play);
        ll_fantasy_point = findViewById(R.id.ll_fantasy_point);
        ll_term_condition = findViewById(R.id.ll_term_condition);
        ll_privacy_policy = findViewById(R.id.ll_privacy_policy);


        // All seven rows share onClick, which tells them apart by view id.
        ll_faq.setOnClickListener(this);
        ll_about_us.setOnClickListener(this);
        ll_support.setOnClickListener(this);
        ll_how_to_play.setOnClickListener(this);
        ll_fantasy_point.setOnClickListener(this);
        ll_term_condition.setOnClickListener(this);
        ll_privacy_policy.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        // A fresh bundle is made on each click, so no keys from an earlier tap carry over. The
        // support branch ignores it and passes null instead.
        Bundle bundle = new Bundle();

        switch (view.getId()) {
            case R.id.ll_faq: {
                // The page key fills the format placeholder of FaqUrl(); String.format drops
                // surplus arguments, so a pattern without a placeholder would give the same URL
                // for every row.
                // "DATA" carries the page URL and "DATA2" the title for the web view screen; every
                // web row sets both keys.
                bundle.putString(WebRequestConstants.DATA, String.format(WebServices.FaqUrl(), "faqs"));
                bundle.putString(WebRequestConstants.DATA2, "FAQs");
                goToWebViewActivity(bundle);
                break;
            }

            case R.id.ll_about_us: {
                bundle.putString(WebRequestConstants.DATA, String.format(WebServices.FaqUrl(), "aboutus"));
                bundle.putString(WebRequestConstants.DATA2, "About Us");
                goToWebViewActivity(bundle);
                break;
            }

            // Support is the only row that opens a native screen rather than a web page, so it
            // sets no URL or title.
            case R.id.ll_support: {
                goToSupportActivity(null);
                break;
            }

            case R.id.ll_how_to_play: {
                bundle.putString(WebRequestConstants.DATA, String.format(WebServices.FaqUrl(), "hwtoply"));
                bundle.putString(WebRequestConstants.DATA2, "How To Play");
                goToWebViewActivity(bundle);
                break;
            }

            case R.id.ll_fantasy_point: {
                // This key contains a slash, so it fills the placeholder with two path segments;
                // if the pattern ended in "/%s", the URL would end in
                // "/FantasyPointSystem/mobile".
                bundle.putString(WebRequestConstants.DATA, String.format(WebServices.FaqUrl(), "FantasyPointSystem/mobile"));
                bundle.putString(WebRequestConstants.DATA2, "Fantasy Points");
                goToWebViewActivity(bundle);
                break;
            }

            case R.id.ll_term_condition: {
                bundle.putString(WebRequestConstants.DATA, String.format(WebServices.FaqUrl(), "termscon"));
                bundle.putString(WebRequestConstants.DATA2, "Terms & Conditions");
                goToWebViewActivity(bundle);
                break;
            }

            case R.id.ll_privacy_policy: {
                bundle.putString(WebRequestConstants.DATA, String.format(WebServices.FaqUrl(), "prcypoly"));
                bundle.putString(WebRequestConstants.DATA2, "Privacy Policy");
                goToWebViewActivity(bundle);
                break;
            }
        }
    }

    /**
     * Uses the same fade transition as the bottom bar's navigation. Extras, when given, are copied
     * into the intent; the only caller here passes null.
     */
    private void goToSupportActivity(Bundle extras) {
        Intent intent = new Intent(this, SupportActivity.class);
        if (extras != null) intent.putExtras(extras);
        startActivity(intent);
        overridePendingTransition(R.anim.enter_alpha, R.anim.exit_alpha);
    }

}
