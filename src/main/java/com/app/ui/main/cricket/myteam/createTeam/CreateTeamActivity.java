/*
 * Loads the players of the match kept in MyApplication, shows them in a list and keeps each pick
 * as a flag on the player model itself. Row clicks are told apart by the id of the tapped child
 * view; next collects the flagged players in list order and passes them as JSON to the captain
 * screen. The player reply replaces the whole list in place.
 */
package com.app.ui.main.cricket.myteam.createTeam;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.appbase.AppBaseActivity;
import com.app.model.MatchModel;
import com.app.model.PlayerModel;
import com.app.model.webresponsemodel.PlayersResponseModel;
import com.app.ui.MyApplication;
import com.app.ui.main.cricket.myteam.createTeam.fragment.adapter.PlayersAdapter;
import com.app.ui.main.cricket.myteam.playerDetail.PlayerDetailActivity;
import com.app.ui.main.cricket.myteam.selectcaption.ChooseCaptionActivity;
import com.dranolor.R;
import com.google.gson.Gson;
import com.obvavo.retrofitwrapper.WebRequest;
import com.rest.WebRequestConstants;
import com.utilities.ItemClickSupport;

import java.util.ArrayList;
import java.util.List;

/**
 * The selected match's players: the add icon picks or drops a player, the photo opens the
 * player's detail, and next takes the picked players on to captain choice.
 */
public class CreateTeamActivity extends AppBaseActivity {

    /**
     * Final and shared with the adapter, so it is cleared and refilled rather than replaced.
     */
    private final List<PlayerModel> playerList = new ArrayList<>();
    private PlayersAdapter adapter;

    @Override
    public int getLayoutResourceId() {
        return R.layout.activity_create_team;
    }

    @Override
    public void initializeComponent() {
        super.initializeComponent();
        findViewById(R.id.tv_next).setOnClickListener(this);
        RecyclerView rv_players = findViewById(R.id.rv_players);
        adapter = new PlayersAdapter(this, playerList);
        rv_players.setLayoutManager(getVerticalLinearLayoutManager());
        rv_players.setAdapter(adapter);
        ItemClickSupport.addTo(rv_players).setOnItemClickListener((recyclerView, position, v) -> {
            PlayerModel player = adapter.getItem(position);
            switch (v.getId()) {
                case R.id.iv_add_player:
                    // No limit is checked here; the flag is flipped and only that row is redrawn.
                    player.setSelected(!player.isSelected());
                    adapter.notifyItemChanged(position);
                    break;
                case R.id.rl_player_image:
                    Intent intent = new Intent(this, PlayerDetailActivity.class);
                    // The detail screen gets a JSON copy, so changes made there do not reach this
                    // list's models.
                    intent.putExtra(WebRequestConstants.DATA, new Gson().toJson(player));
                    startActivity(intent);
                    break;
            }
        });

        MatchModel selectedMatch = MyApplication.getInstance().getSelectedMatch();
        // Without a selected match no request is made and the list stays empty.
        if (selectedMatch == null) return;
        displayProgressBar(false);
        getWebRequestHelper().getPlayers(selectedMatch, this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() != R.id.tv_next) return;
        // With nothing picked the list is empty and the caption screen still opens, receiving [].
        List<PlayerModel> chosen = new ArrayList<>();
        for (PlayerModel player : playerList) {
            if (player.isSelected()) chosen.add(player);
        }
        Intent intent = new Intent(this, ChooseCaptionActivity.class);
        intent.putExtra(WebRequestConstants.DATA, new Gson().toJson(chosen));
        startActivity(intent);
    }

    @Override
    public void onWebRequestResponse(WebRequest webRequest) {
        dismissProgressBar();
        super.onWebRequestResponse(webRequest);
        if (webRequest.getWebRequestId() != WebRequestConstants.ID_PLAYERS) return;
        PlayersResponseModel responseModel = webRequest.getResponsePojo(PlayersResponseModel.class);
        // A reply without data leaves the current list as it is.
        if (responseModel == null || responseModel.getData() == null) return;
        // Any picks made before the reply are lost, since the new models replace the old ones.
        playerList.clear();
        playerList.addAll(responseModel.getData());
        adapter.notifyDataSetChanged();
    }
}
