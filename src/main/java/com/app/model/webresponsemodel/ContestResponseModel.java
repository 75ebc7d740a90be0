/*
 * A reply that carries the list of contests of a match.
 */
package com.app.model.webresponsemodel;

import com.app.model.ContestModel;

import java.util.List;

public class ContestResponseModel extends AppBaseResponseModel {

    private List<ContestModel> data;

    public List<ContestModel> getData() {
        return data;
    }
}
