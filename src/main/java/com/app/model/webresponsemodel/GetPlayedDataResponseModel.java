/*
 * A reply that carries the user's counts of contests, matches and wins.
 */
package com.app.model.webresponsemodel;

/**
 * How many contests and matches the user has played and won.
 */
public class GetPlayedDataResponseModel extends AppBaseResponseModel {

    private DataModel data;

    public DataModel getData() {
        return data;
    }

    public static class DataModel {
        /**
         * The counts come as strings in the form the server sends and are never parsed here.
         */
        private String contest;
        private String matches;
        private String wins;

        public String getContest() {
            return contest;
        }

        public String getMatches() {
            return matches;
        }

        public String getWins() {
            return wins;
        }
    }
}
