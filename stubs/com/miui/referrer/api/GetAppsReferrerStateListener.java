// Stand-in for the listener type of Xiaomi's GetApps referrer library (not served): af-android-sdk
// implements it, and the JVM's verifier needs the type to exist. The client itself stays absent.
package com.miui.referrer.api;

public interface GetAppsReferrerStateListener {
    void onGetAppsReferrerSetupFinished(int responseCode);
    void onGetAppsServiceDisconnected();
}
