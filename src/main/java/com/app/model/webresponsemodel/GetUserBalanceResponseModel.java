/*
 * A reply with the user's total balance, kept as a string.
 */
package com.app.model.webresponsemodel;

public class GetUserBalanceResponseModel extends AppBaseResponseModel {

    private DataModel data;

    public DataModel getData() {
        return data;
    }

    public static class DataModel {
        /**
         * The server's text as sent; nothing here parses it as a number.
         */
        private String totalbalance;

        public String getTotalBalance() {
            return totalbalance;
        }
    }
}
