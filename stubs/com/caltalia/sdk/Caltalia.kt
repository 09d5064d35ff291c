// Stand-in for the Caltalia SDK (com.caltalia.sdk, a purchase-attribution SDK; not served here).
// Sends nothing and records nothing paid: each call only writes a debug log line.
package com.caltalia.sdk

import android.content.Context
import android.util.Log

object Caltalia {

    private const val TAG = "Caltalia"

    fun start(context: Context, apiKey: String, observerMode: Boolean) {
        Log.d(TAG, "start (stand-in), observerMode=$observerMode")
    }

    fun collectDeviceIdentifiers() {
        Log.d(TAG, "collectDeviceIdentifiers (stand-in)")
    }

    fun addAttribution(provider: CaltaliaAttributionProvider, data: Map<String, Any>?, identifier: String?) {
        Log.d(TAG, "addAttribution (stand-in): $provider")
    }

    fun trackPurchase(productId: String, offerIdToken: String?) {
        Log.d(TAG, "trackPurchase (stand-in, not recorded): $productId")
    }
}
