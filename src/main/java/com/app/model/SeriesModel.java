/*
 * A series from the server: its id and its name.
 */
package com.app.model;

public class SeriesModel {

    private String seriesid;
    private String seriesname;

    public String getSeriesid() {
        return seriesid;
    }

    public String getSeriesname() {
        return seriesname;
    }
}
