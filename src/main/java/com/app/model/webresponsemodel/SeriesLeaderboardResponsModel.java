/*
 * A reply that carries the ranked teams of a series leaderboard.
 */
package com.app.model.webresponsemodel;

import com.app.model.SeriesLeaderboardDetailModel;

import java.util.List;

public class SeriesLeaderboardResponsModel extends AppBaseResponseModel {

    private List<SeriesLeaderboardDetailModel> data;

    public List<SeriesLeaderboardDetailModel> getData() {
        return data;
    }
}
