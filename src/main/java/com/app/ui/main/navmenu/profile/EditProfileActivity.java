/*
 * Shows just the shared activity_plain layout, adding nothing beyond AppBaseActivity's behaviour.
 */
package com.app.ui.main.navmenu.profile;

import com.app.appbase.AppBaseActivity;
import com.dranolor.R;

public class EditProfileActivity extends AppBaseActivity {

    @Override
    public int getLayoutResourceId() {
        return R.layout.activity_plain;
    }
}
