/*
 * Reads the title and the URL from the starting intent in initializeComponent, sets the header,
 * and loads the page into the layout's WebView.
 */
package com.app.ui.webview;

import android.webkit.WebView;

import com.app.appbase.AppBaseActivity;
import com.dranolor.R;
import com.rest.WebRequestConstants;

/**
 * Shows the page whose URL is in "DATA", titled with "DATA2".
 */
public class WebViewActivity extends AppBaseActivity {

    @Override
    public int getLayoutResourceId() {
        return R.layout.activity_web_view;
    }

    @Override
    public void initializeComponent() {
        super.initializeComponent();
        setHeaderTitle(getIntent().getStringExtra(WebRequestConstants.DATA2));
        String url = getIntent().getStringExtra(WebRequestConstants.DATA);
        // A URL that fails isValidString, including a missing extra, is not loaded at all.
        if (isValidString(url)) ((WebView) findViewById(R.id.web_view)).loadUrl(url);
    }
}
