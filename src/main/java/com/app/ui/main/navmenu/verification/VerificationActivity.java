package com.app.ui.main.navmenu.verification;

import com.app.appbase.AppBaseActivity;
import com.dranolor.R;

/**
 * Hosts MobileFragment, which shows and verifies the phone and the email.
 */
public class VerificationActivity extends AppBaseActivity {

    @Override
    public int getLayoutResourceId() {
        return R.layout.activity_verification;
    }
}
