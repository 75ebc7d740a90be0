/*
 * Shows just the shared activity_plain layout, adding nothing beyond AppBaseActivity's behaviour.
 */
package com.app.ui.main.kabaddi.myteam.myTeams;

import com.app.appbase.AppBaseActivity;
import com.dranolor.R;

public class MyTeamsActivity extends AppBaseActivity {

    @Override
    public int getLayoutResourceId() {
        return R.layout.activity_plain;
    }
}
