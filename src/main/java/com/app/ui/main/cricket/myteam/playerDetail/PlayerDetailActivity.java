/*
 * Shows one player's detail screen: name in the header, credits, total points and image, plus a
 * list of point entries loaded from the server. The player comes from the intent extras as JSON
 * under WebRequestConstants.DATA, and the series id comes from the application's selected match.
 * initializeComponent sets up the views and the recycler, then sends the request. The reply
 * reaches onWebRequestResponse, which refills the list backing the adapter and shows the no-record
 * label when there are no entries.
 */
package com.app.ui.main.cricket.myteam.playerDetail;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.appbase.AppBaseActivity;
import com.app.model.MatchModel;
import com.app.model.PlayerModel;
import com.app.model.PlayerPointsModel;
import com.app.model.webresponsemodel.PlayerPointsResponse;
import com.app.ui.MyApplication;
import com.app.ui.main.cricket.myteam.playerDetail.adapter.PlayerPointDetailsAdapter;
import com.dranolor.R;
import com.google.gson.Gson;
import com.obvavo.retrofitwrapper.WebRequest;
import com.rest.WebRequestConstants;
import com.utilities.ItemClickSupport;

import java.util.ArrayList;
import java.util.List;

public class PlayerDetailActivity extends AppBaseActivity {
    TextView tv_no_record_found, tv_player_credits, tv_player_total_points;
    ImageView iv_player_image;
    RecyclerView recycler_view;
    PlayerPointDetailsAdapter adapter;
    /**
     * The adapter is given this same instance, so it is changed in place with clear and addAll and
     * never reassigned.
     */
    List<PlayerPointsModel> list = new ArrayList<>();

    /**
     * Parses the extras again on every call and returns a new object each time. It returns null
     * when there are no extras or the DATA string is not valid.
     */
    private PlayerModel getPlayerModel() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null)
            if (isValidString(bundle.getString(WebRequestConstants.DATA)))
                return new Gson().fromJson(bundle.getString(WebRequestConstants.DATA), PlayerModel.class);
        return null;
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.activity_player_detail;
    }

    @Override
    public void initializeComponent() {
        super.initializeComponent();

        tv_no_record_found = findViewById(R.id.tv_no_record_found);
        // Stays hidden until a reply is empty or reports an error.
        updateViewVisibility(tv_no_record_found, View.GONE);

        tv_player_credits = findViewById(R.id.tv_player_credits);
        iv_player_image = findViewById(R.id.iv_player_image);
        tv_player_credits = findViewById(R.id.tv_player_credits);
        tv_player_total_points = findViewById(R.id.tv_player_total_points);

        // The recycler and adapter are set up before the null check below, so the adapter exists
        // even when no player was passed.
        initializeRecyclerView();

        // Without a player, neither the request is sent nor the header and fields filled.
        if (getPlayerModel() == null) return;

        getPlayerDetail();

        PlayerModel playerModel=getPlayerModel();

        setHeaderTitle(playerModel.getPname());

        tv_player_credits.setText(playerModel.getCreditText());

        tv_player_total_points.setText(String.valueOf(playerModel.getPts()));

        loadImage(this, iv_player_image, null, playerModel.getPimg(), R.drawable.no_image);
    }

    private void initializeRecyclerView() {
        recycler_view = findViewById(R.id.recycler_view);
        adapter = new PlayerPointDetailsAdapter(list);
        recycler_view.setLayoutManager(getVerticalLinearLayoutManager());
        recycler_view.setAdapter(adapter);
        recycler_view.setNestedScrollingEnabled(true);

        ItemClickSupport.addTo(recycler_view).setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
            @Override
            public void onItemClicked(RecyclerView recyclerView, int position, View v) {
                switch (v.getId()) {

                }
            }
        });
    }

    private void getPlayerDetail() {
        MatchModel selectedMatch = MyApplication.getInstance().getSelectedMatch();
        // Both values are needed, because the request uses the match's series id and match type
        // together with the player.
        if ((selectedMatch == null) || (getPlayerModel() == null)) return;
        String series_id = selectedMatch.getSeriesid();
        // The progress bar opened here is dismissed at the start of onWebRequestResponse.
        displayProgressBar(false, "Wait...");
        getWebRequestHelper().getPlayerDetail("", series_id, getPlayerModel(), selectedMatch.getMtype(), this);
    }

    @Override
    public void onWebRequestResponse(WebRequest webRequest) {
        // Dismissing before the switch hides the progress bar for every response id, not only the
        // player-detail one.
        dismissProgressBar();
        super.onWebRequestResponse(webRequest);
        switch (webRequest.getWebRequestId()) {
            case WebRequestConstants.ID_PLAYER_DETAIL:
                handlePlayerPointsResponse(webRequest);
                break;
        }
    }

    private void handlePlayerPointsResponse(WebRequest webRequest) {
        PlayerPointsResponse responsePojo = webRequest.getResponsePojo(PlayerPointsResponse.class);
        if (responsePojo == null) return;
        if (!responsePojo.isError()) {
            List<PlayerPointsModel> data = responsePojo.getData();
            if (data == null) return;
            list.clear();
            // An empty reply leaves the list cleared and shows the label. A non-empty reply fills
            // the list and leaves the label as initializeComponent set it.
            if (data.size() > 0) {
                list.addAll(data);
            } else {
                updateView(data);
            }
            // Skips updating views once the activity is finishing.
            if (isFinishing()) return;
            adapter.notifyDataSetChanged();
        } else {
            if (isFinishing()) return;
            // On an error reply the list keeps its previous entries and only the label is shown.
            updateView(null);
        }
    }

    /**
     * The parameter hides the field of the same name. A null or empty argument shows the label,
     * and anything else hides it.
     */
    private void updateView(List<PlayerPointsModel> list) {
        if (list != null && list.size() > 0)
            updateViewVisibility(tv_no_record_found, View.GONE);
        else
            updateViewVisibility(tv_no_record_found, View.VISIBLE);

    }
}
