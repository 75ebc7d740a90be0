/*
 * Runs a shared toolbar fragment that screens embed: it binds the toolbar's views, picks which
 * buttons show and what title appears based on the hosting activity, and passes taps back to that
 * activity. initializeComponent looks up the views, registers this fragment as their click
 * listener, then calls onCreateView, which walks an instanceof chain over the host activity and
 * applies the first matching set of visibilities and title. onClick handles the back arrow itself
 * by calling the activity's onBackPressed, while taps on the menu, wallet, notification, edit,
 * delete-all and score views are passed to the host through ToolbarFragmentInterFace. After setup,
 * hosts can change the title with setTitle or setHeader_name, write to tv_score, and drive the
 * notification badge with isCountVisible; all of these depend on initializeComponent having bound
 * the views first.
 */
package com.app.ui.main.navmenu;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.appbase.AppBaseFragment;
import com.app.ui.forgotpassword.ForgotPasswordActivity;
import com.app.ui.forgotpassword.ForgotPasswordVerifyActivity;
import com.app.ui.login.EmailLoginActivity;
import com.app.ui.login.MobileLoginActivity;
import com.app.ui.main.allTransaction.AllTransactionsActivity;
import com.app.ui.main.cricket.allContest.AllContestsActivity;
import com.app.ui.main.cricket.contestDetail.ContestsDetailActivity;
import com.app.ui.main.cricket.contests.ContestsActivity;
import com.app.ui.main.cricket.joinedContests.JoinedContestsActivity;
import com.app.ui.main.cricket.myteam.chooseTeam.ChooseTeamActivity;
import com.app.ui.main.cricket.myteam.createTeam.CreateTeamActivity;
import com.app.ui.main.cricket.myteam.myTeams.MyTeamsActivity;
import com.app.ui.main.cricket.myteam.playerDetail.PlayerDetailActivity;
import com.app.ui.main.cricket.myteam.playerDetail.PlayerPointsDetailActivity;
import com.app.ui.main.cricket.myteam.selectcaption.ChooseCaptionActivity;
import com.app.ui.main.cricket.privateContests.InviteCodeActivity;
import com.app.ui.main.cricket.privateContests.PrivateContestActivity;
import com.app.ui.main.cricket.privateContests.ShareActivity;
import com.app.ui.main.cricket.privateContests.prizebreakup.PricePoolBreakUpActivity;
import com.app.ui.main.dashboard.DashboardActivity;
import com.app.ui.main.dashboard.ScoreWebViewActivity;
import com.app.ui.main.dashboard.myMatches.MyMatchesActivity;
import com.app.ui.main.navmenu.faq.FaqActivity;
import com.app.ui.main.navmenu.livescore.NewLiveScoreActivity;
import com.app.ui.main.navmenu.livescore.details.LiveScoreDetailActivity;
import com.app.ui.main.navmenu.myaccount.AccountActivity;
import com.app.ui.main.navmenu.myaccount.AddCashActivity;
import com.app.ui.main.navmenu.myaccount.LowBalanceActivity;
import com.app.ui.main.navmenu.myaccount.WalletActivity;
import com.app.ui.main.navmenu.myaccount.WithdrawActivity;
import com.app.ui.main.navmenu.profile.ChangePasswordActivity;
import com.app.ui.main.navmenu.profile.EditProfileActivity;
import com.app.ui.main.navmenu.profile.ProfileActivity;
import com.app.ui.main.navmenu.referFriend.ReferFriendActivity;
import com.app.ui.main.navmenu.serieseleaderboard.SeriesLeaderboardActivity;
import com.app.ui.main.navmenu.support.SupportActivity;
import com.app.ui.main.navmenu.verification.VerificationActivity;
import com.app.ui.main.notification.NotificationActivity;
import com.app.ui.register.RegisterActivity;
import com.app.ui.register.RegisterVerifyActivity;
import com.dranolor.BuildConfig;
import com.dranolor.R;

/**
 * Overrides the AppBaseFragment hooks getLayoutResourceId and initializeComponent, and acts as the
 * View.OnClickListener for its own views, since setOnClickListener(this) is passed this fragment
 * and onClick below is an override.
 */
public class ToolBarFragment extends AppBaseFragment {

    /**
     * Title text. Most branches of onCreateView set it, and setTitle and setHeader_name overwrite
     * it, so it must be bound before either setter is called.
     */
    private TextView tv_header_name;
    /**
     * Toolbar icons. Each stays null until initializeComponent binds it, and stays null for good
     * if that method returns early because there is no activity or no view.
     */
    private ImageView iv_menu, iv_back, iv_edit_profile, iv_delete_all, iv_notification, iv_notification_budge, iv_logo, iv_wallet, iv_rummy;
    /**
     * Public so the host activity can write the score text directly; the contest detail branch of
     * onCreateView is the only branch that shows it, and a tap on it reaches the host's
     * onToolbarItemClick.
     */
    public TextView tv_score;
    /**
     * Container for the notification icon and badge. The click listener is on this container
     * rather than on iv_notification, so the host receives a view whose id is rl_notification;
     * isCountVisible also checks this container's visibility before it changes the badge.
     */
    private RelativeLayout rl_notification;

    /**
     * Supplies the toolbar layout to the base fragment. Every id looked up in initializeComponent
     * has to exist in this layout, because findViewById returns null for a missing id and the
     * setOnClickListener call that follows would then throw a NullPointerException.
     */
    @Override
    public int getLayoutResourceId() {
        return R.layout.include_toolbar;
    }

    /**
     * Binds the views, wires their listeners and hides the rummy icon and badge, then applies the
     * per-screen setup. Both getActivity and getView must be non-null; if either is null the
     * method returns with every field still null, and any later setter or isCountVisible call
     * would fail on that null.
     */
    @Override
    public void initializeComponent() {
        // The base setup runs before anything here, so whatever it prepares is already in place
        // when the views are looked up.
        super.initializeComponent();

        // With no activity attached, onCreateView would have no host type to match, so setup stops
        // here.
        if (getActivity() == null)
            return;

        // getView returns null until the fragment's view exists, and every findViewById below runs
        // on that view.
        if (getView() == null)
            return;

        // These lookups must finish before onCreateView runs, because its branches change the
        // visibility of each of these fields.
        tv_header_name = getView().findViewById(R.id.tv_header_name);
        iv_menu = getView().findViewById(R.id.iv_menu);
        iv_back = getView().findViewById(R.id.iv_back);
        iv_wallet = getView().findViewById(R.id.iv_wallet);
        rl_notification = getView().findViewById(R.id.rl_notification);
        iv_notification = getView().findViewById(R.id.iv_notification);
        iv_notification_budge = getView().findViewById(R.id.iv_notification_budge);
        iv_logo = getView().findViewById(R.id.iv_logo);
        iv_rummy = getView().findViewById(R.id.iv_rummy);
        // The rummy icon gets a listener but starts hidden; the tap only goes through onClick's
        // iv_rummy case, so it never reaches the host's onToolbarItemClick.
        iv_rummy.setOnClickListener(this);
        updateViewVisibility(iv_rummy,View.GONE);
        iv_edit_profile = getView().findViewById(R.id.iv_edit_profile);
        iv_delete_all = getView().findViewById(R.id.iv_delete_all);
        tv_score = getView().findViewById(R.id.tv_score);

        // The badge starts hidden and stays hidden until isCountVisible is called with a positive
        // count while the notification container is visible.
        updateViewVisibility(iv_notification_budge, View.GONE);

        // Every view registered here sends its taps to onClick. All of them except iv_back fall
        // into the default case there, so the host activity decides what each tap does by checking
        // view.getId().
        iv_menu.setOnClickListener(this);
        iv_back.setOnClickListener(this);
        iv_wallet.setOnClickListener(this);
        rl_notification.setOnClickListener(this);
        iv_edit_profile.setOnClickListener(this);
        iv_delete_all.setOnClickListener(this);
        tv_score.setOnClickListener(this);

        if (!BuildConfig.FLAVOR.equalsIgnoreCase("brdream11Dev"))
            BuildConfig.FLAVOR.equalsIgnoreCase("fancy11Dev");

        // Runs last because each of its branches works on the fields bound above; calling it any
        // earlier would mean changing visibility on null references.
        onCreateView();
    }

    /**
     * Sends a tap according to the tapped view's id. A back tap finishes through the host's own
     * back handling, and the default case covers the menu, wallet, notification container,
     * edit-profile, delete-all and score views.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The back arrow is handled here rather than by the host, so a host does not need any
            // case for iv_back in onToolbarItemClick.
            case R.id.iv_back:
                // A tap can arrive after the fragment has been detached, and getActivity returns
                // null in that case, so each case checks for a host before using it.
                if (getActivity() == null)
                    return;
                getActivity().onBackPressed();
                break;
            case R.id.iv_rummy:
                if (getActivity() == null)
                    return;
                break;
            // The host activity must implement ToolbarFragmentInterFace. If it does not, the cast
            // on the following line throws ClassCastException on the first tap of any view that
            // reaches this case.
            default:
                if (getActivity() == null)
                    return;
                ((ToolbarFragmentInterFace) getActivity()).onToolbarItemClick(view);
                break;
        }
    }

    /**
     * Does the same thing as setTitle. It only works after initializeComponent has bound
     * tv_header_name, and a later call to either setter replaces the title that onCreateView set.
     */
    public void setHeader_name(String header_name) {
        tv_header_name.setText(header_name);
    }

    /**
     * Shows or hides the notification badge based on a count. For example, a count of 3 shows the
     * badge, while 0 or any negative count hides it. Nothing changes unless the notification
     * container is visible, and among onCreateView's branches only the DashboardActivity one makes
     * that container visible.
     */
    public void isCountVisible(int count) {
        // The check is on the container, not on the badge, so a call made while the container is
        // hidden leaves the badge in whatever state it was already in.
        if (rl_notification.getVisibility() == View.VISIBLE) {
            if (count > 0)
                updateViewVisibility(iv_notification_budge, View.VISIBLE);
            else
                updateViewVisibility(iv_notification_budge, View.GONE);
        }
    }

    public void isDeleteAllVisible(int count) {
    }

    /**
     * The lint suppression is for the literal English titles passed to setText in the branches
     * below; the dashboard branch is the only one that takes its title from a string resource.
     */
    @SuppressLint("SetTextI18n")
    private void onCreateView() {

        // Even with a guard in initializeComponent, this method checks again because each
        // instanceof test below calls getActivity afresh.
        if (getActivity() == null)
            return;

        // The branches are tested in order and only the first match applies. An activity that
        // extends a class tested earlier gets that earlier branch's settings, so inserting a new
        // screen higher in the chain can change the toolbar of later screens. An activity that
        // matches no branch keeps whatever visibility and title the layout defines.
        if (getActivity() instanceof RegisterVerifyActivity) {
            updateViewVisibility(iv_menu, View.GONE);
            updateViewVisibility(iv_back, View.VISIBLE);
            updateViewVisibility(rl_notification, View.GONE);
            updateViewVisibility(iv_wallet, View.GONE);
            updateViewVisibility(iv_edit_profile, View.GONE);
            updateViewVisibility(iv_delete_all, View.GONE);
            updateViewVisibility(tv_score, View.GONE);
            updateViewVisibility(iv_rummy, View.GONE);
            updateViewVisibility(iv_logo, View.GONE);
            // The auth screens in this and the next three branches all show only the back arrow
            // and a title; this branch and the RegisterActivity branch use the same title.
            tv_header_name.setText("Sign Up");
        } else if (getActivity() instanceof EmailLoginActivity) {
            updateViewVisibility(iv_menu, View.GONE);
            updateViewVisibility(iv_back, View.VISIBLE);
            updateViewVisibility(rl_notification, View.GONE);
            updateViewVisibility(iv_wallet, View.GONE);
            updateViewVisibility(iv_edit_profile, View.GONE);
            updateViewVisibility(iv_delete_all, View.GONE);
            updateViewVisibility(tv_score, View.GONE);
            updateViewVisibility(iv_rummy, View.GONE);
            updateViewVisibility(iv_logo, View.GONE);
            // Login by email password shows the same back-only toolbar as the other auth screens;
            // only the title text changes.
            tv_header_name.setText("Enter Password");
        } else if (getActivity() instanceof MobileLoginActivity) {
            updateViewVisibility(iv_menu, View.GONE);
            updateViewVisibility(iv_back, View.VISIBLE);
            updateViewVisibility(rl_notification, View.GONE);
            updateViewVisibility(iv_wallet, View.GONE);
            updateViewVisibility(iv_edit_profile, View.GONE);
            updateViewVisibility(iv_delete_all, View.GONE);
            updateViewVisibility(tv_score, View.GONE);
            updateViewVisibility(iv_rummy, View.GONE);
            updateViewVisibility(iv_logo, View.GONE);
            // Login by mobile uses the same back-only layout, with a title about the one-time
            // code.
            tv_header_name.setText("Enter OTP");
        } else if (getActivity() instanceof RegisterActivity) {
            updateViewVisibility(iv_menu, View.GONE);
            updateViewVisibility(iv_back, View.VISIBLE);
            updateViewVisibility(rl_notification, View.GONE);
            updateViewVisibility(iv_wallet, View.GONE);
            updateViewVisibility(iv_edit_profile, View.GONE);
            updateViewVisibility(iv_delete_all, View.GONE);
            updateViewVisibility(tv_score, View.GONE);
            updateViewVisibility(iv_rummy, View.GONE);
            updateViewVisibility(iv_logo, View.GONE);
            tv_header_name.setText("Sign Up");
        } else if (getActivity() instanceof DashboardActivity) {
            updateViewVisibility(iv_rummy, View.VISIBLE);
            updateViewVisibility(iv_menu, View.VISIBLE);
            updateViewVisibility(iv_back, View.GONE);
            updateViewVisibility(rl_notification, View.VISIBLE);
            updateViewVisibility(iv_wallet, View.GONE);
            updateViewVisibility(iv_edit_profile, View.GONE);
            updateViewVisibility(iv_delete_all, View.GONE);
            updateViewVisibility(tv_score, View.GONE);
            updateViewVisibility(iv_rummy, View.GONE);
            updateViewVisibility(iv_logo, View.VISIBLE);
            // The title view is hidden on the dashboard, but the next line still sets its text, so
            // showing tv_header_name later would display the app name rather than an empty title.
            updateViewVisibility(tv_header_name, View.GONE);
            tv_header_name.setText(getResources().getString(R.string.app_name));
        } else if (getActivity() instanceof NotificationActivity) {
            updateViewVisibility(iv_menu, View.GONE);
            updateViewVisibility(iv_back, View.VISIBLE);
            updateViewVisibility(rl_notification, View.GONE);
            updateViewVisibility(iv_wallet, View.GONE);
            updateViewVisibility(iv_edit_profile, View.GONE);
            updateViewVisibility(iv_delete_all, View.VISIBLE);
            updateViewVisibility(tv_score, View.GONE);
            updateViewVisibility(iv_rummy, View.GONE);
            updateViewVisibility(iv_logo, View.GONE);
            tv_header_name.setText("Notifications");
        } else if (getActivity() instanceof WalletActivity) {
            updateViewVisibility(iv_menu, View.GONE);
            updateViewVisibility(iv_back, View.VISIBLE);
            updateViewVisibility(rl_notification, View.GONE);
            updateViewVisibility(iv_wallet, View.GONE);
            updateViewVisibility(iv_edit_profile, View.GONE);
            updateViewVisibility(iv_delete_all, View.GONE);
            updateViewVisibility(tv_score, View.GONE);
            updateViewVisibility(iv_rummy, View.GONE);
            updateViewVisibility(iv_logo, View.GONE);
            tv_header_name.setText("My Wallet");
        } else if (getActivity() instanceof AccountActivity) {
            updateViewVisibility(iv_menu, View.GONE);
            updateViewVisibility(iv_back, View.VISIBLE);
            updateViewVisibility(rl_notification, View.GONE);
            updateViewVisibility(iv_wallet, View.GONE);
            updateViewVisibility(iv_edit_profile, View.GONE);
            updateViewVisibility(iv_delete_all, View.GONE);
            updateViewVisibility(tv_score, View.GONE);
            updateViewVisibility(iv_rummy, View.GONE);
            updateViewVisibility(iv_logo, View.GONE);
            tv_header_name.setText("My Account");
        } else if (getActivity() instanceof AddCashActivity) {
            updateViewVisibility(iv_menu, View.GONE);
            updateViewVisibility(iv_back, View.VISIBLE);
            updateViewVisibility(rl_notification, View.GONE);
            updateViewVisibility(iv_wallet, View.GONE);
            updateViewVisibility(iv_edit_profile, View.GONE);
            updateViewVisibility(iv_delete_all, View.GONE);
            updateViewVisibility(tv_score, View.GONE);
            updateViewVisibility(iv_rummy, View.GONE);
            updateViewVisibility(iv_logo, View.GONE);
            tv_header_name.setText("Add Cash");
        } else if (getActivity() instanceof SupportActivity) {
            updateViewVisibility(iv_menu, View.GONE);
            updateViewVisibility(iv_back, View.VISIBLE);
            updateViewVisibility(rl_notification, View.GONE);
            updateViewVisibility(iv_wallet, View.GONE);
            updateViewVisibility(iv_edit_profile, View.GONE);
            updateViewVisibility(iv_delete_all, View.GONE);
            updateViewVisibility(tv_score, View.GONE);
            updateViewVisibility(iv_rummy, View.GONE);
            updateViewVisibility(iv_logo, View.GONE);
            tv_header_name.setText("Support");
        } else if (getActivity() instanceof FaqActivity) {
            updateViewVisibility(iv_menu, View.GONE);
            updateViewVisibility(iv_back, View.VISIBLE);
            updateViewVisibility(rl_notification, View.GONE);
            updateViewVisibility(iv_wallet, View.GONE);
            updateViewVisibility(iv_edit_profile, View.GONE);
            updateViewVisibility(iv_delete_all, View.GONE);
            updateViewVisibility(tv_score, View.GONE);
            updateViewVisibility(iv_rummy, View.GONE);
            updateViewVisibility(iv_logo, View.GONE);
            tv_header_name.setText("More");
        } else if (getActivity() instanceof VerificationActivity) {
            updateViewVisibility(iv_menu, View.GONE);
            updateViewVisibility(iv_back, View.VISIBLE);
            updateViewVisibility(rl_notification, View.GONE);
            updateViewVisibility(iv_wallet, View.GONE);
            updateViewVisibility(iv_edit_profile, View.GONE);
            updateViewVisibility(iv_delete_all, View.GONE);
            updateViewVisibility(tv_score, View.GONE);
            updateViewVisibility(iv_rummy, View.GONE);
            updateViewVisibility(iv_logo, View.GONE);
            tv_header_name.setText("Verification");
        } else if (getActivity() instanceof NewLiveScoreActivity) {
            updateViewVisibility(iv_menu, View.GONE);
            updateViewVisibility(iv_back, View.VISIBLE);
            updateViewVisibility(rl_notification, View.GONE);
            updateViewVisibility(iv_wallet, View.GONE);
            updateViewVisibility(iv_edit_profile, View.GONE);
            updateViewVisibility(iv_delete_all, View.GONE);
            updateViewVisibility(tv_score, View.GONE);
            updateViewVisibility(iv_rummy, View.GONE);
            updateViewVisibility(iv_logo, View.GONE);
            tv_header_name.setText("Live Score");
        } else if (getActivity() instanceof LiveScoreDetailActivity) {
            updateViewVisibility(iv_menu, View.GONE);
            updateViewVisibility(iv_back, View.VISIBLE);
            updateViewVisibility(rl_notification, android.view.View.GONE);
            updateViewVisibility(iv_wallet, View.GONE);
            updateViewVisibility(iv_edit_profile, View.GONE);
            updateViewVisibility(iv_delete_all, View.GONE);
            updateViewVisibility(tv_score, View.GONE);
            updateViewVisibility(iv_rummy, View.GONE);
            updateViewVisibility(iv_logo, View.GONE);
            tv_header_name.setText("Live Score");
        } else if (getActivity() instanceof AllTransactionsActivity) {
            updateViewVisibility(iv_menu, View.GONE);
            updateViewVisibility(iv_back, View.VISIBLE);
            updateViewVisibility(rl_notification, android.view.View.GONE);
            updateViewVisibility(iv_wallet, View.GONE);
            updateViewVisibility(iv_edit_profile, View.GONE);
            updateViewVisibility(iv_delete_all, View.GONE);
            updateViewVisibility(tv_score, View.GONE);
            updateViewVisibility(iv_rummy, View.GONE);
            updateViewVisibility(iv_logo, View.GONE);
            tv_header_name.setText("Transaction History");
        } else if (getActivity() instanceof ProfileActivity) {
            updateViewVisibility(iv_menu, View.GONE);
            updateViewVisibility(iv_back, View.VISIBLE);
            updateViewVisibility(rl_notification, View.GONE);
            updateViewVisibility(iv_wallet, View.GONE);
            updateViewVisibility(iv_edit_profile, View.VISIBLE);
            updateViewVisibility(iv_delete_all, View.GONE);
            updateViewVisibility(tv_score, View.GONE);
            updateViewVisibility(iv_rummy, View.GONE);
            updateViewVisibility(iv_logo, View.GONE);
            tv_header_name.setText("Profile");
        } else if (getActivity() instanceof EditProfileActivity) {
            updateViewVisibility(iv_menu, View.GONE);
            updateViewVisibility(iv_back, View.VISIBLE);
            updateViewVisibility(rl_notification, View.GONE);
            updateViewVisibility(iv_wallet, View.GONE);
            updateViewVisibility(iv_edit_profile, View.GONE);
            updateViewVisibility(iv_delete_all, View.GONE);
            updateViewVisibility(tv_score, View.GONE);
            updateViewVisibility(iv_rummy, View.GONE);
            updateViewVisibility(iv_logo, View.GONE);
            tv_header_name.setText("Edit Profile");
        } else if (getActivity() instanceof ChangePasswordActivity) {
            updateViewVisibility(iv_menu, View.GONE);
            updateViewVisibility(iv_back, View.VISIBLE);
            updateViewVisibility(rl_notification, View.GONE);
            updateViewVisibility(iv_wallet, View.GONE);
            updateViewVisibility(iv_edit_profile, View.GONE);
            updateViewVisibility(iv_delete_all, View.GONE);
            updateViewVisibility(tv_score, View.GONE);
            updateViewVisibility(iv_rummy, View.GONE);
            updateViewVisibility(iv_logo, View.GONE);
            tv_header_name.setText("Change Password");
        } else if (getActivity() instanceof ForgotPasswordActivity) {
            updateViewVisibility(iv_menu, View.GONE);
            updateViewVisibility(iv_back, View.VISIBLE);
            updateViewVisibility(rl_notification, View.GONE);
            updateViewVisibility(iv_wallet, View.GONE);
            updateViewVisibility(iv_edit_profile, View.GONE);
            updateViewVisibility(iv_delete_all, View.GONE);
            updateViewVisibility(tv_score, View.GONE);
            updateViewVisibility(iv_rummy, View.GONE);
            updateViewVisibility(iv_logo, View.GONE);
            tv_header_name.setText("Forgot Password");
        } else if (getActivity() instanceof ForgotPasswordVerifyActivity) {
            updateViewVisibility(iv_menu, View.GONE);
            updateViewVisibility(iv_back, View.VISIBLE);
            updateViewVisibility(rl_notification, View.GONE);
            updateViewVisibility(iv_wallet, View.GONE);
            updateViewVisibility(iv_edit_profile, View.GONE);
            updateViewVisibility(iv_delete_all, View.GONE);
            updateViewVisibility(tv_score, View.GONE);
            updateViewVisibility(iv_rummy, View.GONE);
            updateViewVisibility(iv_logo, View.GONE);
            tv_header_name.setText("Reset Password");
        } else if (getActivity() instanceof ReferFriendActivity) {
            updateViewVisibility(iv_menu, View.GONE);
            updateViewVisibility(iv_back, View.VISIBLE);
            updateViewVisibility(rl_notification, View.GONE);
            updateViewVisibility(iv_wallet, View.GONE);
            updateViewVisibility(iv_edit_profile, View.GONE);
            updateViewVisibility(iv_delete_all, View.GONE);
            updateViewVisibility(tv_score, View.GONE);
            updateViewVisibility(iv_rummy, View.GONE);
            updateViewVisibility(iv_logo, View.GONE);
            tv_header_name.setText("Refer Friend");
        } else if (getActivity() instanceof LowBalanceActivity) {
            updateViewVisibility(iv_menu, View.GONE);
            updateViewVisibility(iv_back, View.VISIBLE);
            updateViewVisibility(rl_notification, View.GONE);
            updateViewVisibility(iv_wallet, View.GONE);
            updateViewVisibility(iv_edit_profile, View.GONE);
            updateViewVisibility(iv_delete_all, View.GONE);
            updateViewVisibility(tv_score, View.GONE);
            updateViewVisibility(iv_rummy, View.GONE);
            updateViewVisibility(iv_logo, View.GONE);
            tv_header_name.setText("Low Balance");
        } else if (getActivity() instanceof ScoreWebViewActivity) {
            updateViewVisibility(iv_menu, View.GONE);
            updateViewVisibility(iv_back, View.VISIBLE);
            updateViewVisibility(rl_notification, View.GONE);
            updateViewVisibility(iv_wallet, View.GONE);
            updateViewVisibility(iv_edit_profile, View.GONE);
            updateViewVisibility(iv_delete_all, View.GONE);
            updateViewVisibility(tv_score, View.GONE);
            updateViewVisibility(iv_rummy, View.GONE);
            updateViewVisibility(iv_logo, View.GONE);
            tv_header_name.setText("");
        } else if (getActivity() instanceof WithdrawActivity) {
            updateViewVisibility(iv_menu, View.GONE);
            updateViewVisibility(iv_back, View.VISIBLE);
            updateViewVisibility(rl_notification, View.GONE);
            updateViewVisibility(iv_wallet, View.GONE);
            updateViewVisibility(iv_edit_profile, View.GONE);
            updateViewVisibility(iv_delete_all, View.GONE);
            updateViewVisibility(tv_score, View.GONE);
            updateViewVisibility(iv_rummy, View.GONE);
            updateViewVisibility(iv_logo, View.GONE);
            tv_header_name.setText("Withdraw Amount");
        } else if (getActivity() instanceof ContestsActivity ||
                getActivity() instanceof com.app.ui.main.kabaddi.contests.ContestsActivity ||
                getActivity() instanceof com.app.ui.main.football.contests.ContestsActivity) {
            // This branch matches the ContestsActivity of each of three sport packages: the
            // imported cricket one and the fully qualified kabaddi and football ones. Classes with
            // the same simple name in different packages are distinct types, so each one has to be
            // tested on its own; this grouping pattern repeats in most branches below.
            updateViewVisibility(iv_menu, View.GONE);
            updateViewVisibility(iv_back, View.VISIBLE);
            updateViewVisibility(rl_notification, View.GONE);
            updateViewVisibility(iv_wallet, View.VISIBLE);
            updateViewVisibility(iv_edit_profile, View.GONE);
            updateViewVisibility(iv_delete_all, View.GONE);
            updateViewVisibility(tv_score, View.GONE);
            updateViewVisibility(iv_rummy, View.GONE);
            updateViewVisibility(iv_logo, View.GONE);
            tv_header_name.setText("Contests");
        } else if (getActivity() instanceof ContestsDetailActivity ||
                getActivity() instanceof com.app.ui.main.kabaddi.contestDetail.ContestsDetailActivity ||
                getActivity() instanceof com.app.ui.main.football.contestDetail.ContestsDetailActivity) {
            // Contest detail is the only screen that shows tv_score. Because that field is public,
            // the host can set its text, and taps on it reach onToolbarItemClick.
            updateViewVisibility(iv_menu, View.GONE);
            updateViewVisibility(iv_back, View.VISIBLE);
            updateViewVisibility(rl_notification, View.GONE);
            updateViewVisibility(iv_wallet, View.GONE);
            updateViewVisibility(iv_edit_profile, View.GONE);
            updateViewVisibility(iv_delete_all, View.GONE);
            updateViewVisibility(tv_score, View.VISIBLE);
            updateViewVisibility(iv_rummy, View.GONE);
            updateViewVisibility(iv_logo, View.GONE);
            tv_header_name.setText("Contest Details");
        } else if (getActivity() instanceof AllContestsActivity ||
                getActivity() instanceof com.app.ui.main.kabaddi.allContest.AllContestsActivity ||
                getActivity() instanceof com.app.ui.main.football.allContest.AllContestsActivity) {
            // The all-contests screens show the wallet shortcut and reuse the "Contests" title
            // from the contest list branch.
            updateViewVisibility(iv_menu, View.GONE);
            updateViewVisibility(iv_back, View.VISIBLE);
            updateViewVisibility(rl_notification, View.GONE);
            updateViewVisibility(iv_wallet, View.VISIBLE);
            updateViewVisibility(iv_edit_profile, View.GONE);
            updateViewVisibility(iv_delete_all, View.GONE);
            updateViewVisibility(tv_score, View.GONE);
            updateViewVisibility(iv_rummy, View.GONE);
            updateViewVisibility(iv_logo, View.GONE);
            tv_header_name.setText("Contests");
        } else if (getActivity() instanceof JoinedContestsActivity ||
                getActivity() instanceof com.app.ui.main.kabaddi.joinedContests.JoinedContestsActivity ||
                getActivity() instanceof com.app.ui.main.football.joinedContests.JoinedContestsActivity) {
            // The joined contests screens of the three sports also show the wallet shortcut.
            updateViewVisibility(iv_menu, View.GONE);
            updateViewVisibility(iv_back, View.VISIBLE);
            updateViewVisibility(rl_notification, View.GONE);
            updateViewVisibility(iv_wallet, View.VISIBLE);
            updateViewVisibility(iv_edit_profile, View.GONE);
            updateViewVisibility(iv_delete_all, View.GONE);
            updateViewVisibility(tv_score, View.GONE);
            updateViewVisibility(iv_rummy, View.GONE);
            updateViewVisibility(iv_logo, View.GONE);
            tv_header_name.setText("Joined Contests");
        } else if (getActivity() instanceof SeriesLeaderboardActivity) {
            // The series leaderboard is a single, sport-independent screen with the plain layout.
            updateViewVisibility(iv_menu, View.GONE);
            updateViewVisibility(iv_back, View.VISIBLE);
            updateViewVisibility(rl_notification, View.GONE);
            updateViewVisibility(iv_wallet, View.GONE);
            updateViewVisibility(iv_edit_profile, View.GONE);
            updateViewVisibility(iv_delete_all, View.GONE);
            updateViewVisibility(tv_score, View.GONE);
            updateViewVisibility(iv_rummy, View.GONE);
            updateViewVisibility(iv_logo, View.GONE);
            tv_header_name.setText("Series Leaderboard");
        } else if (getActivity() instanceof MyMatchesActivity) {
            // The my matches screen shows the wallet shortcut, and its title reads "My Contest".
            updateViewVisibility(iv_menu, View.GONE);
            updateViewVisibility(iv_back, View.VISIBLE);
            updateViewVisibility(rl_notification, View.GONE);
            updateViewVisibility(iv_wallet, View.VISIBLE);
            updateViewVisibility(iv_edit_profile, View.GONE);
            updateViewVisibility(iv_delete_all, View.GONE);
            updateViewVisibility(tv_score, View.GONE);
            updateViewVisibility(iv_rummy, View.GONE);
            updateViewVisibility(iv_logo, View.GONE);
            tv_header_name.setText("My Contest");
        } else if (getActivity() instanceof ChooseTeamActivity ||
                getActivity() instanceof com.app.ui.main.kabaddi.myteam.chooseTeam.ChooseTeamActivity ||
                getActivity() instanceof com.app.ui.main.football.myteam.chooseTeam.ChooseTeamActivity) {
            // Choose-team screens for all three sports show only back and title.
            updateViewVisibility(iv_menu, View.GONE);
            updateViewVisibility(iv_back, View.VISIBLE);
            updateViewVisibility(rl_notification, View.GONE);
            updateViewVisibility(iv_wallet, View.GONE);
            updateViewVisibility(iv_edit_profile, View.GONE);
            updateViewVisibility(iv_delete_all, View.GONE);
            updateViewVisibility(tv_score, View.GONE);
            updateViewVisibility(iv_rummy, View.GONE);
            updateViewVisibility(iv_logo, View.GONE);
            tv_header_name.setText("Choose Team");
        } else if (getActivity() instanceof CreateTeamActivity ||
                getActivity() instanceof com.app.ui.main.kabaddi.myteam.createTeam.CreateTeamActivity ||
                getActivity() instanceof com.app.ui.main.football.myteam.createTeam.CreateTeamActivity) {
            // This branch and the captain selection branch after it both use the title "Create
            // Team", so the user sees one title across both steps of building a team.
            updateViewVisibility(iv_menu, View.GONE);
            updateViewVisibility(iv_back, View.VISIBLE);
            updateViewVisibility(rl_notification, View.GONE);
            updateViewVisibility(iv_wallet, View.GONE);
            updateViewVisibility(iv_edit_profile, View.GONE);
            updateViewVisibility(iv_delete_all, View.GONE);
            updateViewVisibility(tv_score, View.GONE);
            updateViewVisibility(iv_rummy, View.GONE);
            updateViewVisibility(iv_logo, View.GONE);
            tv_header_name.setText("Create Team");
        } else if (getActivity() instanceof ChooseCaptionActivity ||
                getActivity() instanceof com.app.ui.main.kabaddi.myteam.selectcaption.ChooseCaptionActivity ||
                getActivity() instanceof com.app.ui.main.football.myteam.selectcaption.ChooseCaptionActivity) {
            updateViewVisibility(iv_menu, View.GONE);
            updateViewVisibility(iv_back, View.VISIBLE);
            updateViewVisibility(rl_notification, View.GONE);
            updateViewVisibility(iv_wallet, View.GONE);
            updateViewVisibility(iv_edit_profile, View.GONE);
            updateViewVisibility(iv_delete_all, View.GONE);
            updateViewVisibility(tv_score, View.GONE);
            updateViewVisibility(iv_rummy, View.GONE);
            updateViewVisibility(iv_logo, View.GONE);
            tv_header_name.setText("Create Team");
        } else if (getActivity() instanceof MyTeamsActivity ||
                getActivity() instanceof com.app.ui.main.kabaddi.myteam.myTeams.MyTeamsActivity ||
                getActivity() instanceof com.app.ui.main.football.myteam.myTeams.MyTeamsActivity) {
            updateViewVisibility(iv_menu, View.GONE);
            updateViewVisibility(iv_back, View.VISIBLE);
            updateViewVisibility(rl_notification, View.GONE);
            updateViewVisibility(iv_wallet, View.GONE);
            updateViewVisibility(iv_edit_profile, View.GONE);
            updateViewVisibility(iv_delete_all, View.GONE);
            updateViewVisibility(tv_score, View.GONE);
            updateViewVisibility(iv_rummy, View.GONE);
            updateViewVisibility(iv_logo, View.GONE);
            tv_header_name.setText("My Teams");
        } else if (getActivity() instanceof PlayerDetailActivity ||
                getActivity() instanceof com.app.ui.main.kabaddi.myteam.playerDetail.PlayerDetailActivity ||
                getActivity() instanceof com.app.ui.main.football.myteam.playerDetail.PlayerDetailActivity) {
            // The player detail screens set no title here, so the header keeps whatever text it
            // already had until the host calls setTitle or setHeader_name; the same holds for the
            // player points branch that follows.
            updateViewVisibility(iv_menu, View.GONE);
            updateViewVisibility(iv_back, View.VISIBLE);
            updateViewVisibility(rl_notification, View.GONE);
            updateViewVisibility(iv_wallet, View.GONE);
            updateViewVisibility(iv_edit_profile, View.GONE);
            updateViewVisibility(iv_delete_all, View.GONE);
            updateViewVisibility(tv_score, View.GONE);
            updateViewVisibility(iv_rummy, View.GONE);
            updateViewVisibility(iv_logo, View.GONE);
        } else if (getActivity() instanceof PlayerPointsDetailActivity ||
                getActivity() instanceof com.app.ui.main.kabaddi.myteam.playerDetail.PlayerPointsDetailActivity ||
                getActivity() instanceof com.app.ui.main.football.myteam.playerDetail.PlayerPointsDetailActivity) {
            updateViewVisibility(iv_menu, View.GONE);
            updateViewVisibility(iv_back, View.VISIBLE);
            updateViewVisibility(rl_notification, View.GONE);
            updateViewVisibility(iv_wallet, View.GONE);
            updateViewVisibility(iv_edit_profile, View.GONE);
            updateViewVisibility(iv_delete_all, View.GONE);
            updateViewVisibility(tv_score, View.GONE);
            updateViewVisibility(iv_rummy, View.GONE);
            updateViewVisibility(iv_logo, View.GONE);
        } else if (getActivity() instanceof PrivateContestActivity ||
                getActivity() instanceof com.app.ui.main.kabaddi.privateContests.PrivateContestActivity ||
                getActivity() instanceof com.app.ui.main.football.privateContests.PrivateContestActivity) {
            // The private contest screens and the prize breakup screens of the next branch share
            // the title "Create Private Contest".
            updateViewVisibility(iv_menu, View.GONE);
            updateViewVisibility(iv_back, View.VISIBLE);
            updateViewVisibility(rl_notification, View.GONE);
            updateViewVisibility(iv_wallet, View.GONE);
            updateViewVisibility(iv_edit_profile, View.GONE);
            updateViewVisibility(iv_delete_all, View.GONE);
            updateViewVisibility(tv_score, View.GONE);
            updateViewVisibility(iv_rummy, View.GONE);
            updateViewVisibility(iv_logo, View.GONE);
            tv_header_name.setText("Create Private Contest");
        } else if (getActivity() instanceof PricePoolBreakUpActivity ||
                getActivity() instanceof com.app.ui.main.kabaddi.privateContests.prizebreakup.PricePoolBreakUpActivity ||
                getActivity() instanceof com.app.ui.main.football.privateContests.prizebreakup.PricePoolBreakUpActivity) {
            updateViewVisibility(iv_menu, View.GONE);
            updateViewVisibility(iv_back, View.VISIBLE);
            updateViewVisibility(rl_notification, View.GONE);
            updateViewVisibility(iv_wallet, View.GONE);
            updateViewVisibility(iv_edit_profile, View.GONE);
            updateViewVisibility(iv_delete_all, View.GONE);
            updateViewVisibility(tv_score, View.GONE);
            updateViewVisibility(iv_rummy, View.GONE);
            updateViewVisibility(iv_logo, View.GONE);
            tv_header_name.setText("Create Private Contest");
        } else if (getActivity() instanceof ShareActivity ||
                getActivity() instanceof com.app.ui.main.kabaddi.privateContests.ShareActivity ||
                getActivity() instanceof com.app.ui.main.football.privateContests.ShareActivity) {
            // The share screens for all three sports use the plain layout with an invite title.
            updateViewVisibility(iv_menu, View.GONE);
            updateViewVisibility(iv_back, View.VISIBLE);
            updateViewVisibility(rl_notification, View.GONE);
            updateViewVisibility(iv_wallet, View.GONE);
            updateViewVisibility(iv_edit_profile, View.GONE);
            updateViewVisibility(iv_delete_all, View.GONE);
            updateViewVisibility(tv_score, View.GONE);
            updateViewVisibility(iv_rummy, View.GONE);
            updateViewVisibility(iv_logo, View.GONE);
            updateViewVisibility(iv_logo, View.GONE);
            tv_header_name.setText("Invite Your Friends");
        } else if (getActivity() instanceof InviteCodeActivity ||
                getActivity() instanceof com.app.ui.main.kabaddi.privateContests.InviteCodeActivity ||
                getActivity() instanceof com.app.ui.main.football.privateContests.InviteCodeActivity) {
            // This is the last branch in the chain: a host that is none of the activities tested
            // above gets no changes from onCreateView.
            updateViewVisibility(iv_menu, View.GONE);
            updateViewVisibility(iv_back, View.VISIBLE);
            updateViewVisibility(rl_notification, View.GONE);
            updateViewVisibility(iv_wallet, View.GONE);
            updateViewVisibility(iv_edit_profile, View.GONE);
            updateViewVisibility(iv_delete_all, View.GONE);
            updateViewVisibility(tv_score, View.GONE);
            updateViewVisibility(iv_rummy, View.GONE);
            updateViewVisibility(iv_logo, View.GONE);
            tv_header_name.setText("Invite Code");
        }

    }

    /**
     * Callback the host activity must implement to receive toolbar taps other than back and rummy.
     * The view passed in is the tapped view itself, so the host tells them apart by checking getId
     * against the toolbar's ids.
     */
    public interface ToolbarFragmentInterFace {
        void onToolbarItemClick(View view);
    }

    /**
     * Replaces the title that onCreateView set; it fails with a NullPointerException if it is
     * called before initializeComponent has bound tv_header_name, or after that method returned
     * early.
     */
    public void setTitle(String title) {
        tv_header_name.setText(title);
    }
}
