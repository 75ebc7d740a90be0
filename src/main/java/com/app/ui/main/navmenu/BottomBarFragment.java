/*
 * Shared bottom navigation bar with four tabs (home, matches, wallet, account). It highlights the
 * tab that matches the hosting activity and opens one of the other screens on tap.
 * initializeComponent binds the tab containers, icons, labels and underline views from
 * include_bottom_bar, registers this fragment as the click handler for the four containers, and
 * then calls the private highlight routine, so every view must be bound before highlighting runs.
 * onClick compares the host activity's class with the tapped tab and either does nothing or calls
 * one of the goTo methods. Each goTo method starts its target activity with a fade transition. No
 * state is kept beyond the bound views.
 */
package com.app.ui.main.navmenu;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.appbase.AppBaseFragment;
import com.app.ui.main.dashboard.DashboardActivity;
import com.app.ui.main.dashboard.myMatches.MyMatchesActivity;
import com.app.ui.main.navmenu.myaccount.AccountActivity;
import com.app.ui.main.navmenu.myaccount.WalletActivity;
import com.dranolor.R;

public class BottomBarFragment extends AppBaseFragment {

    /**
     * Tappable containers, one per tab. Only these receive click listeners; the icons, labels and
     * underline views below are only recolored.
     */
    private LinearLayout ll_Home, ll_Match, ll_Wallet, ll_my_active;

    private ImageView iv_match, iv_home, iv_wallet, iv_more;
    private TextView tv_match, tv_home, tv_wallet, tv_my_account;
    private View vw_account, vw_home, vw_match, vw_wallet;


    @Override
    public int getLayoutResourceId() {
        return R.layout.include_bottom_bar;
    }

    @Override
    public void initializeComponent() {
        super.initializeComponent();
        // Returning here leaves every view field null. The click listeners are then never
        // registered, so onClick and the highlight routine cannot touch the unbound fields.
        if (getActivity() == null || getView() == null) return;

        ll_Match = getView().findViewById(R.id.ll_Match);
        ll_Home = getView().findViewById(R.id.ll_Home);
        ll_my_active = getView().findViewById(R.id.ll_my_active);
        ll_Wallet = getView().findViewById(R.id.ll_Wallet);

        tv_match = getView().findViewById(R.id.tv_match);
        tv_home = getView().findViewById(R.id.tv_home);
        tv_wallet = getView().findViewById(R.id.tv_wallet);
        tv_my_account = getView().findViewById(R.id.tv_my_account);

        iv_match = getView().findViewById(R.id.iv_match);
        iv_home = getView().findViewById(R.id.iv_home);
        iv_wallet = getView().findViewById(R.id.iv_wallet);
        iv_more = getView().findViewById(R.id.iv_more);

        vw_account = getView().findViewById(R.id.vw_account);
        vw_home = getView().findViewById(R.id.vw_home);
        vw_match = getView().findViewById(R.id.vw_match);
        vw_wallet = getView().findViewById(R.id.vw_wallet);

        ll_Match.setOnClickListener(this);
        ll_Home.setOnClickListener(this);
        ll_my_active.setOnClickListener(this);
        ll_Wallet.setOnClickListener(this);

        // Runs only after all the lookups above, because it writes to the icon, label and
        // underline fields.
        onCreateView();
    }

    @Override
    public void onClick(View view) {
        // Each tab first checks whether the host already is the target activity and returns if so,
        // so tapping the current tab does not stack a second copy of that screen; for example,
        // tapping Wallet inside WalletActivity does nothing.
        switch (view.getId()) {
            case R.id.ll_Home: {
                if (getActivity() == null) return;
                if (getActivity() instanceof DashboardActivity) return;
                goToDashBoardActivity(null);
                break;
            }
            case R.id.ll_Match: {
                if (getActivity() == null) return;
                if (getActivity() instanceof MyMatchesActivity) return;
                goToMyMatchesActivity(null);
                break;
            }

            case R.id.ll_Wallet: {
                if (getActivity() == null) return;
                if (getActivity() instanceof WalletActivity) return;
                goToMyWalletActivity(null);
                break;
            }
            case R.id.ll_my_active: {
                if (getActivity() == null) return;
                if (getActivity() instanceof AccountActivity) return;
                goToMyAccountUpdateActivity(null);
                break;
            }
        }
    }

    /**
     * Private helper that does not override Fragment's lifecycle method, since the signature
     * differs. It recolors the icon, label and underline of at most one tab with colorPrimary,
     * chosen by the host activity's class, and leaves all four tabs at their layout colors when
     * the host is none of those activities.
     */
    private void onCreateView() {
        if (getActivity() == null) return;

        if (getActivity() instanceof DashboardActivity) {
            iv_home.setColorFilter(getActivity().getResources().getColor(R.color.colorPrimary));
            tv_home.setTextColor(getActivity().getResources().getColor(R.color.colorPrimary));
            vw_home.setBackgroundColor(getActivity().getResources().getColor(R.color.colorPrimary));
        } else if (getActivity() instanceof MyMatchesActivity) {
            iv_match.setColorFilter(getActivity().getResources().getColor(R.color.colorPrimary));
            tv_match.setTextColor(getActivity().getResources().getColor(R.color.colorPrimary));
            vw_match.setBackgroundColor(getActivity().getResources().getColor(R.color.colorPrimary));
        } else if (getActivity() instanceof WalletActivity) {
            iv_wallet.setColorFilter(getActivity().getResources().getColor(R.color.colorPrimary));
            tv_wallet.setTextColor(getActivity().getResources().getColor(R.color.colorPrimary));
            vw_wallet.setBackgroundColor(getActivity().getResources().getColor(R.color.colorPrimary));
        } else if (getActivity() instanceof AccountActivity) {
            iv_more.setColorFilter(getActivity().getResources().getColor(R.color.colorPrimary));
            tv_my_account.setTextColor(getActivity().getResources().getColor(R.color.colorPrimary));
            vw_account.setBackgroundColor(getActivity().getResources().getColor(R.color.colorPrimary));
        }
    }

    /**
     * Passing null starts the activity with no extras; a non-null bundle is copied into the
     * intent.
     */
    public void goToDashBoardActivity(Bundle extras) {
        if (getActivity() == null) return;
        Intent intent = new Intent(getActivity(), DashboardActivity.class);
        if (extras != null) intent.putExtras(extras);
        startActivity(intent);
        // The host is looked up again after startActivity so that the fade transition is applied
        // only while the fragment is still attached.
        if (getActivity() == null) return;
        getActivity().overridePendingTransition(R.anim.enter_alpha, R.anim.exit_alpha);
    }

    public void goToMyMatchesActivity(Bundle extras) {
        if (getActivity() == null) return;
        Intent intent = new Intent(getActivity(), MyMatchesActivity.class);
        if (extras != null) intent.putExtras(extras);
        startActivity(intent);
        if (getActivity() == null) return;
        getActivity().overridePendingTransition(R.anim.enter_alpha, R.anim.exit_alpha);
    }

    public void goToMyAccountUpdateActivity(Bundle extras) {
        if (getActivity() == null) return;
        Intent intent = new Intent(getActivity(), AccountActivity.class);
        if (extras != null) intent.putExtras(extras);
        startActivity(intent);
        if (getActivity() == null) return;
        getActivity().overridePendingTransition(R.anim.enter_alpha, R.anim.exit_alpha);
    }

    public void goToMyWalletActivity(Bundle extras) {
        if (getActivity() == null) return;
        Intent intent = new Intent(getActivity(), WalletActivity.class);
        if (extras != null) intent.putExtras(extras);
        startActivity(intent);
        if (getActivity() == null) return;
        getActivity().overridePendingTransition(R.anim.enter_alpha, R.anim.exit_alpha);
    }


    //----------------------------------------------------
    // Listener
    //----------------------------------------------------
    public interface BottomBarFragmentInterFace {
        public void onBottombarItemClick(View view);
    }

}
