/*
 * Only tells the base activity to use the shared plain layout.
 */
package com.app.ui.login;

import com.app.appbase.AppBaseActivity;
import com.dranolor.R;

public class MobileLoginActivity extends AppBaseActivity {

    @Override
    public int getLayoutResourceId() {
        return R.layout.activity_plain;
    }
}
