/*
 * A game type from the server: its id and its name.
 */
package com.app.model;

public class GameTypeModel extends AppBaseModel {

    private String gameid;
    private String gname;

    public String getGameid() {
        return gameid;
    }

    public String getGname() {
        return gname;
    }
}
