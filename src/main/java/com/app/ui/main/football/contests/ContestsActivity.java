/*
 * Lists the contests of the match held in MyApplication. initializeComponent sets up the list and
 * its tap handler, then asks the server for that match's contests. onWebRequestResponse fills
 * contestList and the adapter from the reply. contestList is the copy that tap positions index
 * into, so it must stay in step with what the adapter shows.
 */
package com.app.ui.main.football.contests;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.appbase.AppBaseActivity;
import com.app.model.ContestModel;
import com.app.model.MatchModel;
import com.app.model.webresponsemodel.ContestResponseModel;
import com.app.ui.MyApplication;
import com.app.ui.main.football.contests.adapter.ContestsChildAdapter;
import com.app.ui.main.football.myteam.chooseTeam.ChooseTeamActivity;
import com.dranolor.R;
import com.google.gson.Gson;
import com.obvavo.retrofitwrapper.WebRequest;
import com.rest.WebRequestConstants;
import com.utilities.ItemClickSupport;

import java.util.ArrayList;
import java.util.List;

/**
 * The selected match's contests; an open contest's fee opens team choice with the contest as
 * JSON in "DATA".
 */
public class ContestsActivity extends AppBaseActivity {

    private final List<ContestModel> contestList = new ArrayList<>();
    private ContestsChildAdapter adapter;
    private TextView tv_no_record_found;

    @Override
    public int getLayoutResourceId() {
        return R.layout.activity_contests;
    }

    @Override
    public void initializeComponent() {
        super.initializeComponent();
        tv_no_record_found = findViewById(R.id.tv_no_record_found);
        RecyclerView rv_contests = findViewById(R.id.rv_contests);
        adapter = new ContestsChildAdapter(this);
        rv_contests.setLayoutManager(getVerticalLinearLayoutManager());
        rv_contests.setAdapter(adapter);
        // Only taps on the fee text start team choice; a tap elsewhere in the row does nothing.
        // The position indexes contestList, which matches the adapter after updateData.
        ItemClickSupport.addTo(rv_contests).setOnItemClickListener((recyclerView, position, v) -> {
            if (v.getId() == R.id.tv_entry_fees) {
                Intent intent = new Intent(this, ChooseTeamActivity.class);
                intent.putExtra(WebRequestConstants.DATA, new Gson().toJson(contestList.get(position)));
                startActivity(intent);
            }
        });

        MatchModel selectedMatch = MyApplication.getInstance().getSelectedMatch();
        // Without a selected match no request is sent, and the list stays empty.
        if (selectedMatch == null) return;
        displayProgressBar(false);
        getWebRequestHelper().getMatchContest(selectedMatch, this);
    }

    @Override
    public void onWebRequestResponse(WebRequest webRequest) {
        // The progress bar is hidden for every reply before the id check, so a reply to another
        // request also hides it.
        dismissProgressBar();
        super.onWebRequestResponse(webRequest);
        if (webRequest.getWebRequestId() != WebRequestConstants.ID_MATCH_CONTEST_FRONT) return;
        ContestResponseModel responseModel = webRequest.getResponsePojo(ContestResponseModel.class);
        // An unreadable reply, or one without data, leaves the previous list on screen.
        if (responseModel == null || responseModel.getData() == null) return;
        // Clearing before adding replaces the list rather than appending, so a repeated reply adds
        // no duplicate rows.
        contestList.clear();
        contestList.addAll(responseModel.getData());
        adapter.updateData(contestList);
        // The no-record text shows only when the reply held zero contests.
        updateViewVisibility(tv_no_record_found, contestList.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
