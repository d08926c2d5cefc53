/*
 * Interface of fixed compile-time strings: an app name, app ID, app key, user ID and placement ID.
 */
package com.renralin.idiomApp.constants;

public interface Constant {
    public static final String app_name = "Test demo android";
    public static final String APP_ID = "YOUR_APP_ID";
    public static final String APP_KEY = "YOUR_APP_KEY";
    public static final String USER_ID = "123456789";
    public static final String PLACEMENT_ID = "YOUR_PLACEMENT_ID";
}
