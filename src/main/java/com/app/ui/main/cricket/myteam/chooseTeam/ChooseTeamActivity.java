/*
 * Supplies the shared plain layout and relies on the base activity for the rest.
 */
package com.app.ui.main.cricket.myteam.chooseTeam;

import com.app.appbase.AppBaseActivity;
import com.dranolor.R;

public class ChooseTeamActivity extends AppBaseActivity {

    @Override
    public int getLayoutResourceId() {
        return R.layout.activity_plain;
    }
}
