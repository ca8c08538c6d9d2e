package com.syneno.remakemefaceswapaigenerator;

import android.app.Application;

import androidx.lifecycle.ProcessLifecycleOwner;

import unnamed.AppOpenAdManager;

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
        // The app-open ad follows the app's activities and the app leaving for the background and
        // coming back.
        AppOpenAdManager.application = this;
        registerActivityLifecycleCallbacks(AppOpenAdManager.INSTANCE);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(AppOpenAdManager.INSTANCE);
    }
}
