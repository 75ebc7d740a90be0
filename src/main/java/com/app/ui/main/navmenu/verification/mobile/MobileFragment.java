/*
 * Shows the user's phone number and email with their verification state and lets a user with an
 * unverified email request a verification email. initializeComponent fills the views from
 * getUserModel, marks each row activated when verified, and shows the click-to-verify text only
 * while the email is unverified. A tap on that text shows a progress bar and sends the request
 * through getWebRequestHelper with this fragment as the callback. onWebRequestResponse then clears
 * the bar and, for ID_SEND_VERIFY_EMAIL, shows the server message as a toast on success or as an
 * error otherwise.
 */
package com.app.ui.main.navmenu.verification.mobile;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.appbase.AppBaseFragment;
import com.app.model.webresponsemodel.EmptyResponseModel;
import com.dranolor.R;
import com.obvavo.retrofitwrapper.WebRequest;
import com.rest.WebRequestConstants;

public class MobileFragment extends AppBaseFragment {

    private LinearLayout ll_call;
    private ImageView iv_call;
    private TextView tv_mobile_number_text, tv_mobile_number, tv_Verified_mobile;

    private LinearLayout ll_email;
    private ImageView iv_mail;
    private TextView tv_email_text, tv_email, tv_Verified_email, tv_click_email;

    @Override
    public int getLayoutResourceId() {
        return R.layout.fragment_mobile;
    }

    @Override
    public void initializeComponent() {
        super.initializeComponent();

        // getView() is used here, so this must run after the fragment's view exists. All lookups
        // happen before the user check, so the fields are set even when there is no user.
        ll_call = getView().findViewById(R.id.ll_call);
        iv_call = getView().findViewById(R.id.iv_call);
        tv_mobile_number_text = getView().findViewById(R.id.tv_mobile_number_text);
        tv_mobile_number = getView().findViewById(R.id.tv_mobile_number);
        tv_Verified_mobile = getView().findViewById(R.id.tv_Verified_mobile);

        ll_email = getView().findViewById(R.id.ll_email);
        iv_mail = getView().findViewById(R.id.iv_mail);
        tv_email_text = getView().findViewById(R.id.tv_email_text);
        tv_email = getView().findViewById(R.id.tv_email);
        tv_Verified_email = getView().findViewById(R.id.tv_Verified_email);
        tv_click_email = getView().findViewById(R.id.tv_click_email);

        // Without a user the views keep their layout defaults and tv_click_email gets no listener,
        // so no verification request can be sent.
        if (getUserModel() == null)
            return;

        tv_mobile_number.setText(getUserModel().getPhone());
        tv_email.setText(getUserModel().getEmail());

        // The activated state on each row container lets the layout style verified and unverified
        // rows differently; the verified badge shows only in the verified case.
        if (getUserModel().isPhoneVerify()) {
            ll_call.setActivated(true);
            updateViewVisibility(tv_Verified_mobile, View.VISIBLE);
        } else {
            ll_call.setActivated(false);
            updateViewVisibility(tv_Verified_mobile, View.GONE);
        }

        if (getUserModel().isEmailVerify()) {
            ll_email.setActivated(true);
            updateViewVisibility(tv_click_email, View.GONE);
            updateViewVisibility(tv_Verified_email, View.VISIBLE);
        } else {
            ll_email.setActivated(false);
            updateViewVisibility(tv_click_email, View.VISIBLE);
            updateViewVisibility(tv_Verified_email, View.GONE);
        }

        // The listener is attached even when the email is already verified, but the view is then
        // gone, so no tap reaches onClick.
        tv_click_email.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.tv_click_email:
                sendVerifyEmail();
                break;
        }
    }

    private void sendVerifyEmail() {
        // The bar is dismissed in onWebRequestResponse, which runs for every response delivered to
        // this fragment.
        displayProgressBar(false, "Wait...");
        getWebRequestHelper().sendVerifyEmail(this);
    }

    @Override
    public void onWebRequestResponse(WebRequest webRequest) {
        // The bar is dismissed before the check on the request id, so any response clears it. The
        // superclass handling runs before this fragment's own.
        dismissProgressBar();
        super.onWebRequestResponse(webRequest);

        int webRequestId = webRequest.getWebRequestId();
        if (webRequestId == WebRequestConstants.ID_SEND_VERIFY_EMAIL) {
            handleSendEmailResponse(webRequest);
        }
    }

    private void handleSendEmailResponse(WebRequest webRequest) {
        // When no response model is returned, nothing is shown.
        EmptyResponseModel responseModel = webRequest.getResponsePojo(EmptyResponseModel.class);
        if (responseModel == null)
            return;

        // Both branches skip an empty or invalid message, so a success without a message gives no
        // feedback.
        if (!responseModel.isError()) {
            String msg = responseModel.getMsg();
            if (isValidString(msg)) {
                showCustomToast(msg);
            }
        } else {
            String msg = responseModel.getMsg();
            if (isValidString(msg)) {
                showErrorMsg(msg);
            }
        }
    }
}
