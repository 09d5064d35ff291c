// Stand-in for AppsFlyer's LVL module (com.appsflyer.lvl, not served): af-android-sdk refers to it,
// and the JVM's verifier needs the types to exist. No license check is made here.
package com.appsflyer.lvl;

import android.content.Context;

public final class AppsFlyerLVL {
    public interface resultListener {
        void onLvlResult(String signedData, String signature);
        void onLvlFailure(Exception e);
    }

    public static void checkLicense(long nonce, Context context, resultListener listener) {
        listener.onLvlFailure(new Exception("license verification is not available"));
    }
}
