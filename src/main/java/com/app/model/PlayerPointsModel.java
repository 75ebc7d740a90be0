package com.app.model;

/**
 * A player's points in one match of a series.
 */
public class PlayerPointsModel {

    private String matchname;
    private float pts;

    public String getMatchname() {
        return matchname;
    }

    public float getPts() {
        return pts;
    }
}
