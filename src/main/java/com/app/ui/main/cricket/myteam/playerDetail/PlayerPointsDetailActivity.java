/*
 * Tells the base activity to inflate the shared plain layout, with nothing else overridden.
 */
package com.app.ui.main.cricket.myteam.playerDetail;

import com.app.appbase.AppBaseActivity;
import com.dranolor.R;

public class PlayerPointsDetailActivity extends AppBaseActivity {

    @Override
    public int getLayoutResourceId() {
        return R.layout.activity_plain;
    }
}
