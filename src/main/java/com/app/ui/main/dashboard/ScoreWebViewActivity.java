package com.app.ui.main.dashboard;

import com.app.appbase.AppBaseActivity;
import com.dranolor.R;

/**
 * Only names the shared plain layout for the base activity to show.
 */
public class ScoreWebViewActivity extends AppBaseActivity {

    @Override
    public int getLayoutResourceId() {
        return R.layout.activity_plain;
    }
}
