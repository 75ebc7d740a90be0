/*
 * Shows the logged-in user's profile from the locally stored user model, and opens the
 * edit-profile and change-password screens. initializeComponent binds the views, hides the
 * password row and sends a profile request. onResume fills every text view and the picture from
 * getUserModel(), so changes made to the stored user while another screen was in front appear when
 * the user returns. The profile response does not repaint the screen: handleUserProfileResponse
 * copies only the istnameedit value onto the stored user and saves it through getUserPrefs().
 * Toolbar clicks arrive through ToolbarFragmentInterFace and view clicks through onClick.
 */
package com.app.ui.main.navmenu.profile;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.app.appbase.AppBaseActivity;
import com.app.model.UserModel;
import com.app.model.webresponsemodel.ProfileResponseModel;
import com.app.ui.main.navmenu.ToolBarFragment;
import com.dranolor.R;
import com.obvavo.retrofitwrapper.WebRequest;
import com.rest.WebRequestConstants;

public class ProfileActivity extends AppBaseActivity implements ToolBarFragment.ToolbarFragmentInterFace {


    ImageView iv_profile_pic;
    ProgressBar pb_image;

    TextView tv_name;
    TextView tv_email;
    TextView tv_team_name;
    TextView tv_dob;
    TextView tv_mobile_number;
    TextView tv_gender;
    TextView tv_city;
    TextView tv_state;
    TextView tv_address;
    TextView tv_password;
    TextView tv_change_password;

    LinearLayout ll_email;
    LinearLayout ll_team_name;
    LinearLayout ll_dob;
    LinearLayout ll_mobile_number;

    LinearLayout ll_gender;
    LinearLayout ll_city;
    LinearLayout ll_state;
    LinearLayout ll_address;

    LinearLayout ll_password;


    @Override
    public int getLayoutResourceId() {
        return R.layout.activity_profile;
    }

    @Override
    public void initializeComponent() {
        super.initializeComponent();


        iv_profile_pic = findViewById(R.id.iv_profile_pic);
        pb_image = findViewById(R.id.pb_image);
        tv_name = findViewById(R.id.tv_name);
        tv_email = findViewById(R.id.tv_email);
        tv_team_name = findViewById(R.id.tv_team_name);
        tv_dob = findViewById(R.id.tv_dob);
        tv_mobile_number = findViewById(R.id.tv_mobile_number);
        tv_password = findViewById(R.id.tv_password);
        tv_gender = findViewById(R.id.tv_gender);
        tv_city = findViewById(R.id.tv_city);
        ll_state = findViewById(R.id.ll_state);
        tv_state = findViewById(R.id.tv_state);
        tv_address = findViewById(R.id.tv_address);
        ll_email = findViewById(R.id.ll_email);
        ll_team_name = findViewById(R.id.ll_team_name);
        ll_dob = findViewById(R.id.ll_dob);
        ll_mobile_number = findViewById(R.id.ll_mobile_number);
        ll_password = findViewById(R.id.ll_password);
        ll_gender = findViewById(R.id.ll_gender);
        ll_city = findViewById(R.id.ll_city);
        ll_address = findViewById(R.id.ll_address);
        tv_change_password = findViewById(R.id.tv_change_password);


        // The password row is removed from the layout (GONE, not just invisible) before any data
        // is shown, while tv_change_password keeps its click listener regardless.
        updateViewVisibility(ll_password, View.GONE);

        tv_change_password.setOnClickListener(this);
        // The answer to this request comes back through onWebRequestResponse rather than as a
        // return value.
        getUserDetail();

    }

    private void getUserDetail() {

        getWebRequestHelper().getProfileDetail(ProfileActivity.this);

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_change_password:
                // Passes no extras; goToChangePasswordActivity copies a bundle into the intent
                // only when one is given.
                goToChangePasswordActivity(null);
                break;

        }
    }

    @Override
    public void onToolbarItemClick(View view) {
        switch (view.getId()) {
            // The edit icon sits in the toolbar fragment, so its click reaches this method instead
            // of onClick.
            case R.id.iv_edit_profile:
                goToEditProfileActivity(null);
                break;

        }

    }


    /**
     * Starts EditProfileActivity with the enter_alpha/exit_alpha transition; a null bundle starts
     * it with no extras.
     */
    public void goToEditProfileActivity(Bundle bundle) {

        Intent intent = new Intent(this, EditProfileActivity.class);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
        overridePendingTransition(R.anim.enter_alpha, R.anim.exit_alpha);

    }

    /**
     * Same pattern as goToEditProfileActivity, but for ChangePasswordActivity.
     */
    public void goToChangePasswordActivity(Bundle bundle) {

        Intent intent = new Intent(this, ChangePasswordActivity.class);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
        overridePendingTransition(R.anim.enter_alpha, R.anim.exit_alpha);

    }



    @Override
    protected void onResume() {
        super.onResume();
        // Refilling the views here rather than only at creation picks up any change made to the
        // stored user while this screen was in the background.
        setupUserDetail();
    }

    private void setupUserDetail() {
        // With no stored user the views keep whatever text they already had; nothing is cleared.
        UserModel userModel = getUserModel();
        if (userModel != null) {
            tv_name.setText(userModel.getName());
            tv_email.setText(userModel.getEmail());
            tv_team_name.setText(userModel.getTeamname());
            tv_dob.setText(userModel.getFormattedDate(3));
            tv_mobile_number.setText(userModel.getPhone());
            tv_gender.setText(userModel.capitalize(userModel.getGender()));
            tv_city.setText(userModel.getCity());
            tv_state.setText(userModel.getState());
            tv_address.setText(userModel.getAddress());
            String imageUrl = userModel.getProfilepic();

            // When the URL fails isValidString, the no_image placeholder is set directly and the
            // spinner is hidden, because loadImage is not there to manage it.
            if (isValidString(imageUrl)) {
                loadImage(ProfileActivity.this, iv_profile_pic, pb_image, imageUrl, R.drawable.no_image, 300);
            } else {///if image is not set
                iv_profile_pic.setImageResource(R.drawable.no_image);
                updateViewVisibility(pb_image, View.INVISIBLE);
            }


        }
    }

    @Override
    public void onWebRequestResponse(WebRequest webRequest) {
        // super handles the response first; only the profile request id is acted on here, and
        // other ids are ignored.
        super.onWebRequestResponse(webRequest);
        switch (webRequest.getWebRequestId()) {
            case WebRequestConstants.ID_GET_USER_PROFILE:
                handleUserProfileResponse(webRequest);
                break;

        }
    }


    private void handleUserProfileResponse(WebRequest webRequest) {

        ProfileResponseModel responseModel = webRequest.getResponsePojo(ProfileResponseModel.class);
        // A missing body, an error flag or missing data each ends the handler without touching the
        // screen or the stored user.
        if (responseModel == null) return;
        if (!responseModel.isError()) {
            if (responseModel.getData() != null) {
                // A finishing activity skips the update.
                if (isFinishing()) return;
                UserModel userModel = responseModel.getData();
                if (userModel == null) return;
                // Only istnameedit is taken from the server copy; every other stored field stays
                // as it was, and the change is written back through updateLoggedInUser so later
                // getUserModel() reads see it.
                UserModel changeModel = getUserModel();
                changeModel.setIstnameedit(userModel.getIstnameedit());
                getUserPrefs().updateLoggedInUser(changeModel);
            }
        }
    }

}
