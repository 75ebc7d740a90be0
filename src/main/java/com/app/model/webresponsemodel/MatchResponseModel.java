package com.app.model.webresponsemodel;

import com.app.model.MatchModel;

import java.util.List;

/**
 * Matches with the server's time in epoch seconds and the user's unread notification count.
 */
public class MatchResponseModel extends AppBaseResponseModel {

    private List<MatchModel> data;
    private long serverdate;
    private int notificationcount;

    public List<MatchModel> getData() {
        return data;
    }

    public long getServerdate() {
        return serverdate;
    }

    public int getNotificationcount() {
        return notificationcount;
    }
}
