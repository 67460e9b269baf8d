/*
 * Runs from onCreate after the framework setup: initialises AppUtil with this application, then
 * stores the external storage root path in AppPaths.ROOT for the rest of the app.
 */
package com.bridetia.appstore;

import android.app.Application;
import android.os.Environment;

/**
 * The application base: sets up the settings store and the storage root when the process starts.
 */
public class StoreBaseApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        init();
    }

    public void init() {
        AppUtil.init(this);
        AppPaths.ROOT = Environment.getExternalStorageDirectory().getAbsolutePath();
    }
}
