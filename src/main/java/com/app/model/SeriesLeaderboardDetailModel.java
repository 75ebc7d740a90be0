package com.app.model;

/**
 * One team's place in a series leaderboard.
 */
public class SeriesLeaderboardDetailModel {

    private int rank;
    private String teamname;
    private float points;

    public int getRank() {
        return rank;
    }

    public String getTeamname() {
        return teamname;
    }

    public float getPoints() {
        return points;
    }
}
