package com.syneno.remakemefaceswapaigenerator;

import android.app.Application;

/**
 * The app's Application. ProviderFactory reads the running instance as
 * RemakeFaceApplication.Companion (through AppProvider.getApp()).
 */
public final class RemakeFaceApplication extends Application {
    public static RemakeFaceApplication Companion;

    @Override
    public void onCreate() {
        super.onCreate();
        Companion = this;
    }
}
