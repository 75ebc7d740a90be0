/*
 * Shares one instance that reads the screen width from the application's resources on every call,
 * so it always reports the width in effect at that moment.
 */
package com.utilities;

import com.app.ui.MyApplication;

public class DeviceScreenUtil {

    private static final DeviceScreenUtil INSTANCE = new DeviceScreenUtil();

    public static DeviceScreenUtil getInstance() {
        return INSTANCE;
    }

    /**
     * The screen's width in pixels.
     */
    public int getWidth() {
        return MyApplication.getInstance().getResources().getDisplayMetrics().widthPixels;
    }
}
