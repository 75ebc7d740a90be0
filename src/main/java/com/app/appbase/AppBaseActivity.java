/*
 * Subclasses supply the layout and override the empty hooks for setup, taps and replies. The
 * helpers here cover dialogs, images, the signed-in user and outgoing intents. A single
 * ProgressDialog field is shared by displayProgressBar and dismissProgressBar, so a screen shows
 * at most one loading dialog, and both onDestroy and the failure path close it. A failed request
 * closes that dialog and then shows a generic error alert; nothing here closes it after a
 * successful reply. The user is read from the preferences held by the application singleton, and
 * callLogout clears them before opening sign-in.
 */
package com.app.appbase;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.model.GameTypeModel;
import com.app.model.UserModel;
import com.app.model.webresponsemodel.GameTypeResponseModel;
import com.app.ui.MyApplication;
import com.app.ui.UserPrefs;
import com.app.ui.login.EmailLoginActivity;
import com.app.ui.main.navmenu.ToolBarFragment;
import com.app.ui.main.navmenu.myaccount.WalletActivity;
import com.app.ui.main.notification.NotificationActivity;
import com.app.ui.webview.WebViewActivity;
import com.dranolor.R;
import com.obvavo.retrofitwrapper.WebRequest;
import com.rest.WebRequestHelper;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.List;

/**
 * Base of every screen: shows getLayoutResourceId(), then runs initializeComponent(). It listens
 * for its views' taps, its requests' replies and the taps its toolbar forwards.
 */
public abstract class AppBaseActivity extends FragmentActivity implements View.OnClickListener,
        ToolBarFragment.ToolbarFragmentInterFace, WebRequest.WebServiceResponseListener {

    /**
     * One helper per activity; AppBaseFragment.getWebRequestHelper returns this same instance, so
     * a screen and its fragments send requests through one object.
     */
    private final WebRequestHelper webRequestHelper = new WebRequestHelper();
    /**
     * Set only by displayProgressBar and set back to null by dismissProgressBar; a dialog the user
     * cancelled stays referenced until the next display or dismiss call.
     */
    private ProgressDialog progressDialog;

    /**
     * Used as the content view in onCreate before initializeComponent runs, so view lookups work
     * inside that hook.
     */
    public abstract int getLayoutResourceId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content has to be set before initializeComponent, because that hook works on the
        // views of this layout.
        setContentView(getLayoutResourceId());
        initializeComponent();
    }

    /**
     * A reply may still reach a screen that is gone, e.g. one rotated while it loaded; its dialogs
     * would then crash the app.
     */
    @Override
    protected void onDestroy() {
        dismissProgressBar();
        super.onDestroy();
    }

    /**
     * Empty hook, run once per onCreate, so it runs again whenever the activity is recreated.
     */
    public void initializeComponent() {
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Empty; unlike the failure path, the base class does not dismiss the progress dialog when a
     * reply arrives.
     */
    @Override
    public void onWebRequestResponse(WebRequest webRequest) {
    }

    @Override
    public void onWebRequestFailed(WebRequest webRequest) {
        // The loading dialog is closed first so it does not stay on screen behind the error alert.
        dismissProgressBar();
        showErrorMsg("Could not reach the server. Please try again.");
    }

    /**
     * The wallet icon opens the wallet and the bell the notifications; other taps are the
     * screen's own.
     */
    @Override
    public void onToolbarItemClick(View view) {
        // Any other id falls through and nothing happens; an override that skips super loses the
        // wallet and notification taps.
        switch (view.getId()) {
            case R.id.iv_wallet:
                startActivity(new Intent(this, WalletActivity.class));
                break;
            case R.id.rl_notification:
                startActivity(new Intent(this, NotificationActivity.class));
                break;
        }
    }

    public ToolBarFragment getToolBarFragment() {
        // Null when the layout has no fragment with the id fragment_toolbar.
        return (ToolBarFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_toolbar);
    }

    public void setHeaderTitle(String title) {
        ToolBarFragment toolBarFragment = getToolBarFragment();
        // Screens without a toolbar fragment ignore the title instead of failing.
        if (toolBarFragment != null) toolBarFragment.setTitle(title);
    }

    public WebRequestHelper getWebRequestHelper() {
        return webRequestHelper;
    }

    public UserPrefs getUserPrefs() {
        // MyApplication sets its instance in its own onCreate, which Android runs before any
        // activity is created.
        return MyApplication.getInstance().getUserPrefs();
    }

    public UserModel getUserModel() {
        // Null when nobody is signed in; each call parses a new copy from the preferences, so
        // changes to the returned model are not stored unless they are saved through UserPrefs.
        return getUserPrefs().getLoggedInUser();
    }

    /**
     * Forgets the stored user and opens sign-in as the only screen.
     */
    public void callLogout() {
        // Clearing first means the sign-in screen starts with no stored user.
        getUserPrefs().clearLoggedInUser();
        Intent intent = new Intent(this, EmailLoginActivity.class);
        // NEW_TASK with CLEAR_TASK removes every screen of the task, so Back cannot return to a
        // signed-in screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    public void displayProgressBar(boolean cancelable) {
        displayProgressBar(cancelable, "Loading...");
    }

    public void displayProgressBar(boolean cancelable, String message) {
        // Closing the previous dialog first keeps at most one on screen; replacing the field
        // without this would leave the old dialog showing with nothing able to dismiss it.
        dismissProgressBar();
        // A dialog cannot be shown on a destroyed activity, for example after a reply arrives for
        // a closed screen.
        if (isDestroyed()) return;
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(message);
        progressDialog.setCancelable(cancelable);
        progressDialog.show();
    }

    public void dismissProgressBar() {
        // The field is cleared even when the dialog is no longer showing, for example after the
        // user cancelled it.
        if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
        progressDialog = null;
    }

    public void showCustomToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public void showErrorMsg(String message) {
        // Like displayProgressBar, it skips the alert once the screen is going away, because a
        // window cannot be shown there.
        if (isFinishing() || isDestroyed()) return;
        // A null listener makes OK just close the alert.
        new AlertDialog.Builder(this).setMessage(message).setPositiveButton("OK", null).show();
    }

    public void updateViewVisibility(View view, int visibility) {
        if (view != null) view.setVisibility(visibility);
    }

    public boolean isValidString(String text) {
        // Whitespace counts as empty, so "  " gives false, just like null and "".
        return text != null && !text.trim().isEmpty();
    }

    public void loadImage(Context context, ImageView imageView, ProgressBar progressBar, String url, int placeholder) {
        loadImage(context, imageView, progressBar, url, placeholder, 0);
    }

    /**
     * Shows the placeholder until the image at url has loaded, and only the placeholder when
     * there is no url. A size above 0 scales the image into a square of that many pixels.
     */
    public void loadImage(Context context, ImageView imageView, ProgressBar progressBar, String url, int placeholder, int size) {
        // A null, empty or blank url shows the placeholder at once and hides the spinner, without
        // starting any request.
        if (!isValidString(url)) {
            imageView.setImageResource(placeholder);
            updateViewVisibility(progressBar, View.GONE);
            return;
        }
        updateViewVisibility(progressBar, View.VISIBLE);
        // The placeholder also serves as the error image, so a failed download leaves it in place.
        RequestCreator request = Picasso.get().load(url).placeholder(placeholder).error(placeholder);
        // centerInside keeps the aspect ratio inside the square; for example, a 400x200 image with
        // size 100 becomes 100x50.
        if (size > 0) request.resize(size, size).centerInside();
        // Both outcomes hide the spinner, so it never stays visible once loading has ended.
        request.into(imageView, new Callback() {
            @Override
            public void onSuccess() {
                updateViewVisibility(progressBar, View.GONE);
            }

            @Override
            public void onError(Exception e) {
                updateViewVisibility(progressBar, View.GONE);
            }
        });
    }

    /**
     * Puts the game types of the reply in the list; false when it brought none.
     */
    public boolean readGameTypes(WebRequest webRequest, List<GameTypeModel> gameTypeList) {
        GameTypeResponseModel responseModel = webRequest.getResponsePojo(GameTypeResponseModel.class);
        // A missing reply, missing data or an empty list returns false and leaves the caller's
        // list as it was.
        if (responseModel == null || responseModel.getData() == null || responseModel.getData().isEmpty()) return false;
        // Clearing before adding replaces the old items instead of appending to them.
        gameTypeList.clear();
        gameTypeList.addAll(responseModel.getData());
        return true;
    }

    public LinearLayoutManager getVerticalLinearLayoutManager() {
        return new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
    }

    public LinearLayoutManager getHorizontalLinearLayoutManager() {
        return new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
    }

    /**
     * For a list shown whole inside a scrolling screen.
     */
    public LinearLayoutManager getFullHeightLinearLayoutManager() {
        // Returns a new vertical manager, the same as getVerticalLinearLayoutManager.
        return getVerticalLinearLayoutManager();
    }

    public boolean copyToClipboard(String text) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // getSystemService can return null; the caller then gets false and nothing is copied.
        if (clipboard == null) return false;
        // The app name is used as the clip's label.
        clipboard.setPrimaryClip(ClipData.newPlainText(getString(R.string.app_name), text));
        return true;
    }

    public void shareWithFriends(String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // The chooser asks the user to pick an app each time, even when a default is set.
        startActivity(Intent.createChooser(intent, "Share Via :"));
    }

    /**
     * "DATA" carries the page's URL and "DATA2" its title.
     */
    public void goToWebViewActivity(Bundle extras) {
        Intent intent = new Intent(this, WebViewActivity.class);
        // Without extras the web view opens with no URL or title.
        if (extras != null) intent.putExtras(extras);
        startActivity(intent);
    }

    /**
     * Opens the link in the app that shows web links.
     */
    public void openWebview(String url) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public void makeDirectCall(String phoneNumber) {
        // ACTION_DIAL only opens the dialer with the number filled in; the user still places the
        // call, so no call permission is needed.
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber)));
    }
}
