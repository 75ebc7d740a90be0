/*
 * Gives the base activity the shared plain layout and adds nothing of its own.
 */
package com.app.ui.forgotpassword;

import com.app.appbase.AppBaseActivity;
import com.dranolor.R;

public class ForgotPasswordActivity extends AppBaseActivity {

    @Override
    public int getLayoutResourceId() {
        return R.layout.activity_plain;
    }
}
