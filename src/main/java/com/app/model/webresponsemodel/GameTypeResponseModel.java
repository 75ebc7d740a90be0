/*
 * A reply with the game types, which AppBaseActivity.readGameTypes copies into a screen's list.
 */
package com.app.model.webresponsemodel;

import com.app.model.GameTypeModel;

import java.util.List;

public class GameTypeResponseModel extends AppBaseResponseModel {

    private List<GameTypeModel> data;

    public List<GameTypeModel> getData() {
        return data;
    }
}
