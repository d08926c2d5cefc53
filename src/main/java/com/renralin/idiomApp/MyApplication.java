/*
 * Application subclass whose onCreate only runs the base Application setup.
 */
package com.renralin.idiomApp;

import android.app.Application;

public class MyApplication extends Application {
    public void onCreate() {
        super.onCreate();
    }
}
