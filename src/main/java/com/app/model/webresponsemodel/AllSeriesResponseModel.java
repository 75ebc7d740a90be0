/*
 * A reply that carries the list of all series.
 */
package com.app.model.webresponsemodel;

import com.app.model.SeriesModel;

import java.util.List;

public class AllSeriesResponseModel extends AppBaseResponseModel {

    private List<SeriesModel> data;

    public List<SeriesModel> getData() {
        return data;
    }
}
