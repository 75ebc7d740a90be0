/*
 * Shows only the shared activity_plain layout and adds no behaviour beyond AppBaseActivity's.
 */
package com.app.ui.main.football.privateContests.prizebreakup;

import com.app.appbase.AppBaseActivity;
import com.dranolor.R;

public class PricePoolBreakUpActivity extends AppBaseActivity {

    @Override
    public int getLayoutResourceId() {
        return R.layout.activity_plain;
    }
}
