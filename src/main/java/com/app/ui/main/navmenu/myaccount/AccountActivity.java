/*
 * Account screen showing the user's name, photo, verification status, played counts and balance,
 * with links to profile editing, referral, add cash, withdraw, transaction history and logout.
 * initializeComponent binds the views and listeners, sends two web requests, and then fills the
 * name, photo and verification icons at once from the locally held UserModel. The counts and
 * balance arrive later through onWebRequestResponse, which tells the two replies apart by request
 * id and writes into views bound before the requests went out. Logout goes through a confirmation
 * dialog before the inherited callLogout is invoked.
 */
package com.app.ui.main.navmenu.myaccount;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.appbase.AppBaseActivity;
import com.app.model.UserModel;
import com.app.model.webresponsemodel.GetPlayedDataResponseModel;
import com.app.model.webresponsemodel.GetUserBalanceResponseModel;
import com.app.ui.dialogs.ConfirmationDialog;
import com.app.ui.main.allTransaction.AllTransactionsActivity;
import com.app.ui.main.navmenu.profile.EditProfileActivity;
import com.app.ui.main.navmenu.referFriend.ReferFriendActivity;
import com.dranolor.R;
import com.google.gson.Gson;
import com.obvavo.retrofitwrapper.WebRequest;
import com.rest.WebRequestConstants;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

public class AccountActivity extends AppBaseActivity {

    /**
     * View fields bound once in initializeComponent. The count and balance labels are written only
     * by the web responses.
     */
    CircleImageView iv_image;
    TextView tv_name, tv_price, tv_matches, tv_contest, tv_win, tv_available_balance;
    TextView tv_kyc_status, tv_mobile_status;
    TextView tv_edt_profile, tv_refer_friend, tv_add_cash, tv_withdraw_cash, tv_all_transactions;
    ImageView iv_kyc_status, iv_mobile_status, iv_email_status, iv_pan_status, iv_bank_status;
    LinearLayout ll_logout;

    @Override
    public int getLayoutResourceId() {
        return R.layout.activity_account;
    }

    @Override
    public void initializeComponent() {
        super.initializeComponent();
        iv_image = findViewById(R.id.iv_image);
        tv_name = findViewById(R.id.tv_name);
        tv_price = findViewById(R.id.tv_price);
        tv_kyc_status = findViewById(R.id.tv_kyc_status);
        iv_kyc_status = findViewById(R.id.iv_kyc_status);
        iv_mobile_status = findViewById(R.id.iv_mobile_status);
        iv_email_status = findViewById(R.id.iv_email_status);
        iv_pan_status = findViewById(R.id.iv_pan_status);
        iv_bank_status = findViewById(R.id.iv_bank_status);
        tv_contest = findViewById(R.id.tv_contest);
        tv_matches = findViewById(R.id.tv_matches);
        tv_win = findViewById(R.id.tv_win);
        tv_available_balance = findViewById(R.id.tv_available_balance);
        tv_add_cash = findViewById(R.id.tv_add_cash);
        tv_withdraw_cash = findViewById(R.id.tv_withdraw_cash);
        tv_all_transactions = findViewById(R.id.tv_all_transactions);
        tv_refer_friend = findViewById(R.id.tv_refer_friend);
        tv_edt_profile = findViewById(R.id.tv_edt_profile);

        ll_logout = findViewById(R.id.ll_logout);

        // Only these six views are clickable; the status icons and count labels are display only.
        tv_add_cash.setOnClickListener(this);
        tv_withdraw_cash.setOnClickListener(this);
        tv_all_transactions.setOnClickListener(this);
        tv_refer_friend.setOnClickListener(this);
        ll_logout.setOnClickListener(this);
        tv_edt_profile.setOnClickListener(this);


        // Both requests go out before the user fields are read. Their replies may arrive in either
        // order, and each reply updates only its own views.
        getData();
        // getUserModel must return a model whose name, picture and four verification getters are
        // non-null, since each is used without a null check.
        UserModel userModel = getUserModel();
        tv_name.setText(userModel.getFullName());

        // An empty picture path skips the Picasso load and leaves iv_image as inflated.
        if (!userModel.getProfilepic().isEmpty())
            Picasso.get().load(userModel.getProfilepic()).into(iv_image);

        // Each flag is compared with "0", ignoring case. "0" shows the cross icon; any other
        // value, including an empty string, shows the check icon.
        if (userModel.getIsbankdverify().equalsIgnoreCase("0")) {
            iv_bank_status.setImageDrawable(getResources().getDrawable(R.mipmap.close_icon));
        } else {
            iv_bank_status.setImageDrawable(getResources().getDrawable(R.mipmap.check_icon));
        }

        if (userModel.getIsemailverify().equalsIgnoreCase("0")) {
            iv_email_status.setImageDrawable(getResources().getDrawable(R.mipmap.close_icon));
        } else {
            iv_email_status.setImageDrawable(getResources().getDrawable(R.mipmap.check_icon));
        }

        if (userModel.getIspanverify().equalsIgnoreCase("0")) {
            iv_pan_status.setImageDrawable(getResources().getDrawable(R.mipmap.close_icon));
        } else {
            iv_pan_status.setImageDrawable(getResources().getDrawable(R.mipmap.check_icon));
        }

        if (userModel.getIsphoneverify().equalsIgnoreCase("0")) {
            iv_mobile_status.setImageDrawable(getResources().getDrawable(R.mipmap.close_icon));
        } else {
            iv_mobile_status.setImageDrawable(getResources().getDrawable(R.mipmap.check_icon));
        }

        // Overall KYC counts as verified only when none of the four flags is "0". For example,
        // phone "1", PAN "0", email "1" and bank "1" give the cross icon and "Not Verified" in
        // colorPrimary, while four "1" flags give the check icon and "Verified" in colorGreen.
        if (userModel.getIsphoneverify().equalsIgnoreCase("0") ||
                userModel.getIspanverify().equalsIgnoreCase("0") ||
                userModel.getIsemailverify().equalsIgnoreCase("0") ||
                userModel.getIsbankdverify().equalsIgnoreCase("0")) {
            iv_kyc_status.setImageDrawable(getResources().getDrawable(R.mipmap.close_icon));
            tv_kyc_status.setText("Not Verified");
            tv_kyc_status.setTextColor(getResources().getColor(R.color.colorPrimary));
        } else {
            iv_kyc_status.setImageDrawable(getResources().getDrawable(R.mipmap.check_icon));
            tv_kyc_status.setText("Verified");
            tv_kyc_status.setTextColor(getResources().getColor(R.color.colorGreen));
        }


    }

    /**
     * Two independent calls share one progress bar, and both report back to this activity through
     * onWebRequestResponse.
     */
    private void getData() {
        displayProgressBar(false);
        getWebRequestHelper().GetPlayeddata(this);
        getWebRequestHelper().GetuserBalance(this);
    }

    /**
     * Every branch only navigates or opens the dialog; none of them changes anything on this
     * screen.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_edt_profile:
                goToEditProfileActivity(null);
                break;

            case R.id.tv_refer_friend:
                goToReferFriendActivity(null);
                break;

            case R.id.ll_logout:
                addConfirmationDialog();
                break;

            case R.id.tv_add_cash:
                gotoAddCash(null);
                break;

            case R.id.tv_withdraw_cash:
                gotoWithdraw(null);
                break;

            case R.id.tv_all_transactions:
                gotoAllTransaction(null);
                break;
        }
    }

    /**
     * This is the only navigation helper here that applies the fade transition; the referral, add
     * cash, withdraw and transactions helpers below use the default animation.
     */
    public void goToEditProfileActivity(Bundle extras) {
        Intent intent = new Intent(this, EditProfileActivity.class);
        if (extras != null) intent.putExtras(extras);
        startActivity(intent);
        overridePendingTransition(R.anim.enter_alpha, R.anim.exit_alpha);
    }

    /**
     * The message reaches ConfirmationDialog under WebRequestConstants.MESSAGE, and logout happens
     * only from the positive button.
     */
    private void addConfirmationDialog() {
        Bundle bundle = new Bundle();
        bundle.putString(WebRequestConstants.MESSAGE, "Are you sure want to logout?");


        ConfirmationDialog confirmationDialog = ConfirmationDialog.getInstance(bundle);
        confirmationDialog.setOnClickListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    callLogout();
                }
                // Any button, positive or not, closes the dialog, so cancelling needs no separate
                // handling.
                dialog.dismiss();
            }
        });

        // "Confirm Logout" is the fragment tag under which the dialog is added to the support
        // fragment manager.
        confirmationDialog.show(getSupportFragmentManager(), "Confirm Logout");
    }


    @Override
    public void onWebRequestResponse(WebRequest webRequest) {
        super.onWebRequestResponse(webRequest);
        // Runs on every reply, so the progress bar is hidden as soon as the first of the two
        // requests answers.
        dismissProgressBar();
        // A reply with any other request id changes nothing beyond dismissing the progress bar.
        if (webRequest.getWebRequestId() == WebRequestConstants.ID_GET_PLAYED_DATA) {
            GetPlayedDataResponseModel playedDataResponseModel = new Gson().fromJson(webRequest.getResponseString(), GetPlayedDataResponseModel.class);
            // On an error reply the labels keep their layout text. When isError is false,
            // getData() must be non-null, since it is dereferenced directly.
            if (!playedDataResponseModel.isError()) {
                tv_contest.setText(playedDataResponseModel.getData().getContest());
                tv_matches.setText(playedDataResponseModel.getData().getMatches());
                tv_win.setText(playedDataResponseModel.getData().getWins());
            }
        } else if (webRequest.getWebRequestId() == WebRequestConstants.ID_GET_USER_BALANCE) {

            GetUserBalanceResponseModel responseModel = new Gson().fromJson(webRequest.getResponseString(), GetUserBalanceResponseModel.class);
            if (!responseModel.isError()) {
                // Both balance views get the same text: the currency_symbol string, one space,
                // then totalBalance. A total of "150.00" therefore shows as the symbol followed by
                // " 150.00".
                tv_available_balance.setText(getResources().getString(R.string.currency_symbol) + " " + responseModel.getData().getTotalBalance());
                tv_price.setText(getResources().getString(R.string.currency_symbol) + " " + responseModel.getData().getTotalBalance());
            }

        }

    }

    /**
     * Like the three helpers after it, this copies non-null extras into the intent; every caller
     * in this class passes null.
     */
    public void goToReferFriendActivity(Bundle extras) {
        Intent intent = new Intent(this, ReferFriendActivity.class);
        if (extras != null) intent.putExtras(extras);
        startActivity(intent);
    }

    public void gotoAddCash(Bundle extras) {

        Intent intent = new Intent(this, AddCashActivity.class);
        if (extras != null) intent.putExtras(extras);
        startActivity(intent);
    }

    public void gotoWithdraw(Bundle extras) {
        Intent intent = new Intent(this, WithdrawActivity.class);
        if (extras != null) intent.putExtras(extras);
        startActivity(intent);
    }

    public void gotoAllTransaction(Bundle extras) {
        Intent intent = new Intent(this, AllTransactionsActivity.class);
        if (extras != null) intent.putExtras(extras);
        startActivity(intent);
    }

}
