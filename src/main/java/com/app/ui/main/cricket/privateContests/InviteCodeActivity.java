/*
 * Supplies the shared plain layout; no further members are declared.
 */
package com.app.ui.main.cricket.privateContests;

import com.app.appbase.AppBaseActivity;
import com.dranolor.R;

public class InviteCodeActivity extends AppBaseActivity {

    @Override
    public int getLayoutResourceId() {
        return R.layout.activity_plain;
    }
}
