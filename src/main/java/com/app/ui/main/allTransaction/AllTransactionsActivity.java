/*
 * Declares the shared plain layout as its content; everything else is inherited.
 */
package com.app.ui.main.allTransaction;

import com.app.appbase.AppBaseActivity;
import com.dranolor.R;

public class AllTransactionsActivity extends AppBaseActivity {

    @Override
    public int getLayoutResourceId() {
        return R.layout.activity_plain;
    }
}
