/*
 * Server settings carried inside UserModel; only the support phone is read.
 */
package com.app.model;

public class CommonSetting {

    private String supportphone;

    public String getSupportphone() {
        return supportphone;
    }
}
