/*
 * Lets the user pick a series and view its leaderboard. initializeComponent requests all series,
 * and handleAllSeriesResponse stores them in seriesModelList. The selection dialog reads that same
 * list, and a pick writes the series name into tv_select. Submit maps that name back to a series
 * id and requests the leaderboard. Its rows fill seriesLeaderboardModelList and the adapter, and
 * the screen switches between the result block and the no-record message. Each request shows a
 * progress bar that the matching response dismisses.
 */
package com.app.ui.main.navmenu.serieseleaderboard;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.appbase.AppBaseActivity;
import com.app.model.SeriesLeaderboardDetailModel;
import com.app.model.SeriesModel;
import com.app.model.webresponsemodel.AllSeriesResponseModel;
import com.app.model.webresponsemodel.SeriesLeaderboardResponsModel;
import com.app.ui.dialogs.series.SeriresDialog;
import com.dranolor.R;
import com.obvavo.retrofitwrapper.WebRequest;
import com.rest.WebRequestConstants;
import com.utilities.ItemClickSupport;

import java.util.ArrayList;
import java.util.List;

public class SeriesLeaderboardActivity extends AppBaseActivity {

    TextView tv_select;
    TextView tv_submit;
    RecyclerView rcv_series;
    SeriesLeaderBoadrAdapter adapter;

    /**
     * Rows of the current leaderboard; cleared on every leaderboard response and refilled only
     * when data is present.
     */
    List<SeriesLeaderboardDetailModel> seriesLeaderboardModelList = new ArrayList<>();
    /**
     * Series from the start-up fetch, shared by the dialog and by the name-to-id lookup on submit,
     * so both work from the same data.
     */
    List<SeriesModel> seriesModelList = new ArrayList<>();
    List<String> strList = new ArrayList<>();
    String seriesName = "";

    LinearLayout ll_result;
    TextView tv_no_record_found;


    @Override
    public int getLayoutResourceId() {
        return R.layout.activity_series_leaderboard;
    }

    @Override
    public void initializeComponent() {
        super.initializeComponent();

        tv_select = findViewById(R.id.tv_select);
        tv_submit = findViewById(R.id.tv_submit);
        ll_result = findViewById(R.id.ll_result);
        tv_no_record_found = findViewById(R.id.tv_no_record_found);


        // Sent before the recycler view is set up. The list stays empty until the response
        // arrives, so the dialog and submit see no series before then.
        getAllSerices();

        tv_select.setOnClickListener(this);
        tv_submit.setOnClickListener(this);
        initializeRecyclerView();
    }

    private void initializeRecyclerView() {
        rcv_series = findViewById(R.id.rcv_series);

        adapter = new SeriesLeaderBoadrAdapter();
        rcv_series.setLayoutManager(getFullHeightLinearLayoutManager());
        rcv_series.setAdapter(adapter);
        rcv_series.setHasFixedSize(true);
        rcv_series.setNestedScrollingEnabled(true);
        // Set the on item click listener
        ItemClickSupport.addTo(rcv_series).setOnItemClickListener(
                new ItemClickSupport.OnItemClickListener() {
                    @Override
                    public void onItemClicked(RecyclerView recyclerView, int position, View v) {
                    }
                });
    }

    private void getAllSerices() {
        displayProgressBar(false);
        getWebRequestHelper().getAllSerice(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        switch (v.getId()) {
            case R.id.tv_select:
                selectSericeDialog();
                break;


            case R.id.tv_submit:
                // Empty text shows an error instead of sending a request.
                if (!TextUtils.isEmpty(tv_select.getText().toString())) {

                    seriesName = tv_select.getText().toString();
                    String seriesId = "";

                    // A linear scan compares names case-insensitively and stops at the first
                    // match, so duplicate names always resolve to the earlier series. For example,
                    // the text "ipl" matches a series named "IPL".
                    for (int i = 0; i < seriesModelList.size(); i++) {
                        if (seriesName.equalsIgnoreCase(seriesModelList.get(i).getSeriesname())) {
                            seriesId = seriesModelList.get(i).getSeriesid();
                            break;
                        }
                    }

                    // No match, or a match whose id is empty, stops here with an error and sends
                    // no request.
                    if (TextUtils.isEmpty(seriesId)) {
                        showErrorMsg("Please enter valid Series name");
                        return;
                    }
                    getSeriesLeaderBoard(seriesId);
                } else {
                    showErrorMsg("Please enter Series name");
                }
                break;

        }

    }

    private void selectSericeDialog() {

        SeriresDialog seriesDialog = new SeriresDialog();
        seriesDialog.setDataList(seriesModelList);
        seriesDialog.setTitle("Select Series");
        seriesDialog.setOnItemSelectedListeners(new SeriresDialog.OnItemSelectedListener() {
            @Override
            public void onItemSelectedListener(int position) {
                // The position is used as an index into seriesModelList, the list passed to
                // setDataList, so the name written comes from the row tapped.
                seriesDialog.dismiss();
                tv_select.setText(seriesModelList.get(position).getSeriesname());
            }
        });

        // The dialog's simple class name serves as the fragment tag.
        seriesDialog.show(getSupportFragmentManager(), seriesDialog.getClass().getSimpleName());
    }

    private void getSeriesLeaderBoard(String seriesId) {
        displayProgressBar(false);
        getWebRequestHelper().seriesLeaderBoard(seriesId, this);
    }


    @Override
    public void onWebRequestResponse(WebRequest webRequest) {
        // super runs first. Each handled id dismisses the progress bar its request opened, and
        // other ids leave it showing.
        super.onWebRequestResponse(webRequest);
        switch (webRequest.getWebRequestId()) {


            case WebRequestConstants.ID_ALL_SERIES:
                dismissProgressBar();
                handleAllSeriesResponse(webRequest);
                break;

            case WebRequestConstants.ID_SERIES_LEADERBOARD:
                dismissProgressBar();
                handleSeriesLeaderBoardResponse(webRequest);
                break;


        }
    }

    private void handleSeriesLeaderBoardResponse(WebRequest webRequest) {

        SeriesLeaderboardResponsModel responseModel = webRequest.getResponsePojo(SeriesLeaderboardResponsModel.class);

        // A missing body is treated like an empty result: the rows are cleared, the results are
        // hidden and the no-record message is shown.
        if (responseModel == null) {
            seriesLeaderboardModelList.clear();
            updateViewVisibility(ll_result, View.GONE);
            updateViewVisibility(tv_no_record_found, View.VISIBLE);
            return;
        }

        if (responseModel.getData() != null && responseModel.getData().size() > 0) {
            seriesLeaderboardModelList.clear();
            seriesLeaderboardModelList.addAll(responseModel.getData());
            if (adapter != null) {
                // The adapter receives the activity's own list only when there are rows; the empty
                // paths hide ll_result instead of updating the adapter.
                adapter.setList(seriesLeaderboardModelList);
            }
            updateViewVisibility(ll_result, View.VISIBLE);
            updateViewVisibility(tv_no_record_found, View.GONE);
        } else {
            seriesLeaderboardModelList.clear();
            updateViewVisibility(ll_result, View.GONE);
            updateViewVisibility(tv_no_record_found, View.VISIBLE);
        }
    }


    private void handleAllSeriesResponse(WebRequest webRequest) {

        AllSeriesResponseModel responseModel = webRequest.getResponsePojo(AllSeriesResponseModel.class);
        // A null body or null data keeps the previous series list; a non-null list, even an empty
        // one, replaces it.
        if (responseModel != null) {
            if (responseModel.getData() != null) {
                seriesModelList.clear();
                seriesModelList.addAll(responseModel.getData());
            }
        }
    }
}
