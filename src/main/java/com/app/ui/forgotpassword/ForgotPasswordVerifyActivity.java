/*
 * Supplies only its layout id, the shared plain one, to the base activity.
 */
package com.app.ui.forgotpassword;

import com.app.appbase.AppBaseActivity;
import com.dranolor.R;

public class ForgotPasswordVerifyActivity extends AppBaseActivity {

    @Override
    public int getLayoutResourceId() {
        return R.layout.activity_plain;
    }
}
