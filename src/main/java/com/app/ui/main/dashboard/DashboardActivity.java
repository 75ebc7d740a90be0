/*
 * Starts by requesting the game types; their reply fills the game list and, when reading succeeds,
 * selects the first game, which requests that game's matches. Only the latest match request's
 * reply is used: it stores the server date in MyApplication, passes the notification count to the
 * toolbar fragment and replaces the match list. Tapping a match keeps it as the selected match and
 * opens the contests screen chosen by the selected game's name. The side panel is shown and hidden
 * by hand, and its items close it before opening their screens.
 */
package com.app.ui.main.dashboard;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.app.appbase.AppBaseActivity;
import com.app.model.GameTypeModel;
import com.app.model.MatchModel;
import com.app.model.webresponsemodel.MatchResponseModel;
import com.app.ui.MyApplication;
import com.app.ui.main.cricket.main.upcoming.adapter.UpcomingAdapter;
import com.app.ui.main.dashboard.adapter.GameTypeAdapter;
import com.app.ui.main.navmenu.faq.FaqActivity;
import com.app.ui.main.navmenu.profile.ProfileActivity;
import com.app.ui.main.navmenu.serieseleaderboard.SeriesLeaderboardActivity;
import com.app.ui.main.navmenu.verification.VerificationActivity;
import com.dranolor.R;
import com.obvavo.retrofitwrapper.WebRequest;
import com.rest.WebRequestConstants;
import com.utilities.ItemClickSupport;

import java.util.ArrayList;
import java.util.List;

/**
 * The game types on top and the selected game's upcoming matches; a match opens that game's
 * contests. The toolbar's menu icon opens the navigation menu.
 */
public class DashboardActivity extends AppBaseActivity {

    /**
     * Filled in place by readGameTypes and shared with the game type adapter.
     */
    private final List<GameTypeModel> gameTypeList = new ArrayList<>();
    private final List<MatchModel> matchList = new ArrayList<>();
    private GameTypeAdapter gameTypeAdapter;
    private UpcomingAdapter upcomingAdapter;
    /**
     * Index into gameTypeList of the game last tapped, 0 until the first selection; the contests
     * screen is chosen from it.
     */
    private int selectedGame;
    private LinearLayout ll_nav_menu;
    /**
     * The latest match list request: a reply for a game picked before is dropped.
     */
    private WebRequest matchRequest;

    @Override
    public int getLayoutResourceId() {
        return R.layout.activity_dashboard;
    }

    @Override
    public void initializeComponent() {
        super.initializeComponent();
        ll_nav_menu = findViewById(R.id.ll_nav_menu);
        findViewById(R.id.tv_nav_profile).setOnClickListener(this);
        findViewById(R.id.tv_nav_verification).setOnClickListener(this);
        findViewById(R.id.tv_nav_series_leaderboard).setOnClickListener(this);
        findViewById(R.id.tv_nav_more).setOnClickListener(this);

        RecyclerView rv_game_type = findViewById(R.id.rv_game_type);
        gameTypeAdapter = new GameTypeAdapter(this, gameTypeList);
        rv_game_type.setLayoutManager(getHorizontalLinearLayoutManager());
        rv_game_type.setAdapter(gameTypeAdapter);
        // Tapping a game marks it and requests its matches; the old matches stay shown until the
        // reply.
        ItemClickSupport.addTo(rv_game_type).setOnItemClickListener((recyclerView, position, v) -> selectGame(position));

        RecyclerView rv_matches = findViewById(R.id.rv_matches);
        upcomingAdapter = new UpcomingAdapter(matchList);
        rv_matches.setLayoutManager(getVerticalLinearLayoutManager());
        rv_matches.setAdapter(upcomingAdapter);
        ItemClickSupport.addTo(rv_matches).setOnItemClickListener((recyclerView, position, v) -> goToContestsActivity(upcomingAdapter.getItem(position)));

        // The only request made at start; matches follow from the game types reply.
        displayProgressBar(false);
        getWebRequestHelper().getGameType(this);
    }

    private void selectGame(int position) {
        selectedGame = position;
        gameTypeAdapter.setIsPosition(position);
        displayProgressBar(false);
        // If game 0 and then game 1 are tapped before either reply, only game 1's reply passes the
        // identity check.
        matchRequest = getWebRequestHelper().getMatchFront(gameTypeList.get(position).getGameid(), this);
    }

    /**
     * Keeps the match as the selected one and opens the contests of its game.
     */
    private void goToContestsActivity(MatchModel matchModel) {
        MyApplication.getInstance().setSelectedMatch(matchModel);
        String game = gameTypeList.get(selectedGame).getGname();
        // Cricket is the default; football and kabaddi match case-insensitively, so Football or
        // KABADDI also switch screens, and any other name opens cricket's.
        Class<?> contests = com.app.ui.main.cricket.contests.ContestsActivity.class;
        if (game.equalsIgnoreCase("football")) contests = com.app.ui.main.football.contests.ContestsActivity.class;
        else if (game.equalsIgnoreCase("kabaddi")) contests = com.app.ui.main.kabaddi.contests.ContestsActivity.class;
        startActivity(new Intent(this, contests));
    }

    @Override
    public void onToolbarItemClick(View view) {
        if (view.getId() == R.id.iv_menu) {
            updateViewVisibility(ll_nav_menu, ll_nav_menu.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        } else {
            // Other toolbar items keep the base activity's handling.
            super.onToolbarItemClick(view);
        }
    }

    @Override
    public void onClick(View v) {
        Class<?> screen;
        switch (v.getId()) {
            case R.id.tv_nav_profile:
                screen = ProfileActivity.class;
                break;
            case R.id.tv_nav_verification:
                screen = VerificationActivity.class;
                break;
            case R.id.tv_nav_series_leaderboard:
                screen = SeriesLeaderboardActivity.class;
                break;
            case R.id.tv_nav_more:
                screen = FaqActivity.class;
                break;
            // Unrelated clicks return before the panel is hidden.
            default:
                return;
        }
        // Hidden first, so the panel is closed when the user comes back.
        updateViewVisibility(ll_nav_menu, View.GONE);
        startActivity(new Intent(this, screen));
    }

    @Override
    public void onWebRequestResponse(WebRequest webRequest) {
        dismissProgressBar();
        super.onWebRequestResponse(webRequest);
        switch (webRequest.getWebRequestId()) {
            case WebRequestConstants.ID_GAME_TYPE:
                // The first game is selected only when readGameTypes reports true.
                if (readGameTypes(webRequest, gameTypeList)) selectGame(0);
                break;
            case WebRequestConstants.ID_MATCH_FRONT: {
                // Compared by identity, not id: every match reply has the same id, so this is what
                // tells the latest one apart.
                if (webRequest != matchRequest) return;
                MatchResponseModel responseModel = webRequest.getResponsePojo(MatchResponseModel.class);
                // A reply without data keeps the current matches.
                if (responseModel == null || responseModel.getData() == null) return;
                MyApplication.getInstance().setServerdate(responseModel.getServerdate());
                // The toolbar fragment may be absent, in which case the count is skipped.
                if (getToolBarFragment() != null) getToolBarFragment().isCountVisible(responseModel.getNotificationcount());
                // Replaced, not appended: each reply is the whole match list for one game.
                matchList.clear();
                matchList.addAll(responseModel.getData());
                upcomingAdapter.notifyDataSetChanged();
                break;
            }
        }
    }
}
