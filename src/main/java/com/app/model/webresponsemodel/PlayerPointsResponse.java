/*
 * A reply with a player's points for each match of a series.
 */
package com.app.model.webresponsemodel;

import com.app.model.PlayerPointsModel;

import java.util.List;

public class PlayerPointsResponse extends AppBaseResponseModel {

    private List<PlayerPointsModel> data;

    public List<PlayerPointsModel> getData() {
        return data;
    }
}
