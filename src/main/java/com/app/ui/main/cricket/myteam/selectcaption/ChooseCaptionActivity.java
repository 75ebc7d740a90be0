/*
 * Reads the picked players from the DATA extra, sorts them by player type and lists them; the
 * adapter keeps the captain and vice-captain choices, and save passes the whole list and both
 * choices to the web helper's createTeam for the match held in MyApplication. A successful reply
 * shows the server message and closes the screen.
 */
package com.app.ui.main.cricket.myteam.selectcaption;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.appbase.AppBaseActivity;
import com.app.model.MatchModel;
import com.app.model.PlayerModel;
import com.app.model.webresponsemodel.EmptyResponseModel;
import com.app.ui.MyApplication;
import com.app.ui.main.cricket.myteam.selectcaption.adapter.ChooseCaptionAdapter;
import com.dranolor.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obvavo.retrofitwrapper.WebRequest;
import com.rest.WebRequestConstants;
import com.utilities.ItemClickSupport;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The chosen players, from "DATA" as JSON, grouped by role: C and VC pick the captain and the
 * vice-captain, and save sends the team.
 */
public class ChooseCaptionActivity extends AppBaseActivity {

    /**
     * Not final because the parsed list replaces it; the adapter is built afterwards so it gets
     * that list.
     */
    private List<PlayerModel> playerList = new ArrayList<>();
    private ChooseCaptionAdapter adapter;

    @Override
    public int getLayoutResourceId() {
        return R.layout.activity_choose_caption;
    }

    @Override
    public void initializeComponent() {
        super.initializeComponent();
        String data = getIntent().getStringExtra(WebRequestConstants.DATA);
        // With no extra the list stays empty and the screen shows no players.
        if (isValidString(data)) {
            playerList = new Gson().fromJson(data, new TypeToken<List<PlayerModel>>() {
            }.getType());
            // Ascending by type, and the sort is stable, so players of one type keep the order
            // they came in: types 3, 1, 1 become 1, 1, 3.
            Collections.sort(playerList, (a, b) -> Integer.compare(a.getPlayertype(), b.getPlayertype()));
        }
        findViewById(R.id.tv_save).setOnClickListener(this);
        RecyclerView rv_players = findViewById(R.id.rv_players);
        adapter = new ChooseCaptionAdapter(playerList);
        rv_players.setLayoutManager(getVerticalLinearLayoutManager());
        rv_players.setAdapter(adapter);
        ItemClickSupport.addTo(rv_players).setOnItemClickListener((recyclerView, position, v) -> {
            // Clicks on other parts of the row are ignored.
            if (v.getId() == R.id.tv_captain) adapter.updateCaption(position);
            else if (v.getId() == R.id.tv_vice_captain) adapter.updateVcCaption(position);
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() != R.id.tv_save) return;
        MatchModel selectedMatch = MyApplication.getInstance().getSelectedMatch();
        // Captain is checked before vice-captain; without a selected match the click does nothing
        // and shows no message.
        if (adapter.getCaption() == null) {
            showErrorMsg("Please select captain");
        } else if (adapter.getVcCaption() == null) {
            showErrorMsg("Please select vice captain");
        } else if (selectedMatch != null) {
            displayProgressBar(false);
            getWebRequestHelper().createTeam(selectedMatch, playerList, adapter.getCaption(), adapter.getVcCaption(), this);
        }
    }

    @Override
    public void onWebRequestResponse(WebRequest webRequest) {
        dismissProgressBar();
        super.onWebRequestResponse(webRequest);
        if (webRequest.getWebRequestId() != WebRequestConstants.ID_CREATE_TEAM) return;
        EmptyResponseModel responseModel = webRequest.getResponsePojo(EmptyResponseModel.class);
        if (responseModel == null) return;
        // On error the screen stays open so the user can change the choice and save again.
        if (responseModel.isError()) {
            showErrorMsg(responseModel.getMsg());
        } else {
            showCustomToast(responseModel.getMsg());
            finish();
        }
    }
}
