/*
 * Requests the game types first; once they arrive the first game is selected and the current tab's
 * list is requested from page 1. Each tab has its own list and adapter, and switching tab or game
 * clears that tab's list, resets paging and swaps the adapter on the shared view before asking
 * again. Replies are matched to the latest request by identity and appended to the current tab's
 * list. Only the results tab pages: scrolling to its last row asks for the next page until an
 * empty page comes back.
 */
package com.app.ui.main.dashboard.myMatches;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.appbase.AppBaseActivity;
import com.app.model.GameTypeModel;
import com.app.model.MatchModel;
import com.app.model.webresponsemodel.MatchResponseModel;
import com.app.ui.MyApplication;
import com.app.ui.main.cricket.myMatches.adapter.MyGameTypeAdapter;
import com.app.ui.main.cricket.myMatches.live.adapter.MyLiveAdapter;
import com.app.ui.main.cricket.myMatches.result.adapter.MyResultAdapter;
import com.app.ui.main.cricket.myMatches.upcoming.adapter.MyUpcomingAdapter;
import com.dranolor.R;
import com.obvavo.retrofitwrapper.WebRequest;
import com.rest.WebRequestConstants;
import com.utilities.ItemClickSupport;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's matches of the selected game under three tabs: upcoming, live and results. Results
 * come a page at a time; the next page is asked for at the end of the list.
 */
public class MyMatchesActivity extends AppBaseActivity {

    private final List<GameTypeModel> gameTypeList = new ArrayList<>();
    /**
     * One list per tab, picked by getList from atype.
     */
    private final List<MatchModel> upcomingList = new ArrayList<>();
    private final List<MatchModel> liveList = new ArrayList<>();
    private final List<MatchModel> resultList = new ArrayList<>();
    private MyGameTypeAdapter gameTypeAdapter;
    private MyUpcomingAdapter upcomingAdapter;
    private MyLiveAdapter liveAdapter;
    private MyResultAdapter resultAdapter;
    private RecyclerView rv_matches;
    private TextView tv_upcoming, tv_live, tv_results;
    private int selectedGame;
    /**
     * The current tab, also the one a new game reloads; starts on upcoming.
     */
    private String atype = WebRequestConstants.FIXTURES;
    /**
     * Page number of the last request sent, set before its reply arrives.
     */
    private int page;
    /**
     * loading is true from a request until its matching reply; lastPageReached turns true when a
     * page comes back empty and is cleared on each tab or game change.
     */
    private boolean loading, lastPageReached;
    /**
     * The latest list request: a reply to an earlier one, for another game or tab, is dropped.
     */
    private WebRequest myMatchesRequest;

    @Override
    public int getLayoutResourceId() {
        return R.layout.activity_my_matches;
    }

    @Override
    public void initializeComponent() {
        super.initializeComponent();
        tv_upcoming = findViewById(R.id.tv_upcoming);
        tv_live = findViewById(R.id.tv_live);
        tv_results = findViewById(R.id.tv_results);
        tv_upcoming.setOnClickListener(this);
        tv_live.setOnClickListener(this);
        tv_results.setOnClickListener(this);

        RecyclerView rv_game_type = findViewById(R.id.rv_game_type);
        gameTypeAdapter = new MyGameTypeAdapter(this, gameTypeList);
        rv_game_type.setLayoutManager(getHorizontalLinearLayoutManager());
        rv_game_type.setAdapter(gameTypeAdapter);
        ItemClickSupport.addTo(rv_game_type).setOnItemClickListener((recyclerView, position, v) -> selectGame(position));

        upcomingAdapter = new MyUpcomingAdapter(upcomingList);
        liveAdapter = new MyLiveAdapter(liveList);
        resultAdapter = new MyResultAdapter(this);
        // The results adapter gets its list through updateData rather than its constructor.
        resultAdapter.updateData(resultList);
        rv_matches = findViewById(R.id.rv_matches);
        rv_matches.setLayoutManager(getVerticalLinearLayoutManager());
        rv_matches.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // The cast needs the manager set above to be a LinearLayoutManager.
                int last = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                // With ten results loaded, reaching row 9 while idle asks for page + 1, say page
                // 2; loading stops a repeat while that page is pending.
                if (atype.equals(WebRequestConstants.RESULTS) && !loading && !lastPageReached
                        && !resultList.isEmpty() && last == resultList.size() - 1) {
                    resultAdapter.setLoadMore(true);
                    getMyMatches(page + 1);
                }
            }
        });

        displayProgressBar(false);
        getWebRequestHelper().getGameType(this);
    }

    private void selectGame(int position) {
        selectedGame = position;
        gameTypeAdapter.setIsPosition(position);
        // A game change keeps the current tab and reloads it for the new game.
        selectTab(atype);
    }

    private void selectTab(String atype) {
        this.atype = atype;
        tv_upcoming.setActivated(atype.equals(WebRequestConstants.FIXTURES));
        tv_live.setActivated(atype.equals(WebRequestConstants.LIVE));
        tv_results.setActivated(atype.equals(WebRequestConstants.RESULTS));
        // atype is set first, so this clears the new tab's list; the other tabs keep what they
        // hold until chosen again.
        getList().clear();
        lastPageReached = false;
        rv_matches.setAdapter(atype.equals(WebRequestConstants.FIXTURES) ? upcomingAdapter
                : atype.equals(WebRequestConstants.LIVE) ? liveAdapter : resultAdapter);
        // Before the game types arrive a tab click only switches the view, since no game id exists
        // yet.
        if (gameTypeList.isEmpty()) return;
        displayProgressBar(false);
        getMyMatches(1);
    }

    private List<MatchModel> getList() {
        // Any atype other than fixtures or live maps to the results list.
        return atype.equals(WebRequestConstants.FIXTURES) ? upcomingList
                : atype.equals(WebRequestConstants.LIVE) ? liveList : resultList;
    }

    /**
     * Replacing myMatchesRequest makes any reply to an earlier call stale.
     */
    private void getMyMatches(int page) {
        this.page = page;
        loading = true;
        myMatchesRequest = getWebRequestHelper().getMyMatches(gameTypeList.get(selectedGame).getGameid(), atype, page, this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_upcoming:
                selectTab(WebRequestConstants.FIXTURES);
                break;
            case R.id.tv_live:
                selectTab(WebRequestConstants.LIVE);
                break;
            case R.id.tv_results:
                selectTab(WebRequestConstants.RESULTS);
                break;
        }
    }

    @Override
    public void onWebRequestResponse(WebRequest webRequest) {
        dismissProgressBar();
        super.onWebRequestResponse(webRequest);
        switch (webRequest.getWebRequestId()) {
            case WebRequestConstants.ID_GAME_TYPE:
                if (readGameTypes(webRequest, gameTypeList)) selectGame(0);
                break;
            case WebRequestConstants.ID_MY_MATCHES: {
                if (webRequest != myMatchesRequest) return;
                // Cleared before the data check, so a reply without data does not leave scrolling
                // blocked.
                loading = false;
                if (atype.equals(WebRequestConstants.RESULTS)) resultAdapter.setLoadMore(false);
                MatchResponseModel responseModel = webRequest.getResponsePojo(MatchResponseModel.class);
                if (responseModel == null || responseModel.getData() == null) return;
                MyApplication.getInstance().setServerdate(responseModel.getServerdate());
                // Page 4 returning no matches stops further scroll requests until the tab or game
                // is chosen again.
                lastPageReached = responseModel.getData().isEmpty();
                // Appends: page 1 lands in the list selectTab just cleared, later pages follow it.
                getList().addAll(responseModel.getData());
                rv_matches.getAdapter().notifyDataSetChanged();
                break;
            }
        }
    }
}
