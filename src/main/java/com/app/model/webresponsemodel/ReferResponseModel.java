/*
 * A reply with the user's referral details as a UserModel.
 */
package com.app.model.webresponsemodel;

import com.app.model.UserModel;

public class ReferResponseModel extends AppBaseResponseModel {

    private UserModel data;

    public UserModel getData() {
        return data;
    }
}
