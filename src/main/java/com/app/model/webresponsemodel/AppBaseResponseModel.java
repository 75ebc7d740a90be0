package com.app.model.webresponsemodel;

/**
 * The frame of every server reply: an error flag, a message, and the data of the subclass.
 */
public class AppBaseResponseModel {

    private boolean error;
    private String msg;

    public boolean isError() {
        return error;
    }

    public String getMsg() {
        return msg;
    }
}
