/*
 * Gives the base activity the shared plain layout; no other member is overridden here.
 */
package com.app.ui.main.cricket.joinedContests;

import com.app.appbase.AppBaseActivity;
import com.dranolor.R;

public class JoinedContestsActivity extends AppBaseActivity {

    @Override
    public int getLayoutResourceId() {
        return R.layout.activity_plain;
    }
}
