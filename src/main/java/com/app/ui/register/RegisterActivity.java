/*
 * Shows only the shared activity_plain layout, adding nothing beyond AppBaseActivity's.
 */
package com.app.ui.register;

import com.app.appbase.AppBaseActivity;
import com.dranolor.R;

public class RegisterActivity extends AppBaseActivity {

    @Override
    public int getLayoutResourceId() {
        return R.layout.activity_plain;
    }
}
