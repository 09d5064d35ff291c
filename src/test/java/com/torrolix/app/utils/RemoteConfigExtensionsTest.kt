package com.torrolix.app.utils

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.torrolix.app.AppRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Remote Config values the screens read, from R.xml.remote_config_defaults as AppLoader sets them up. */
@RunWith(RobolectricTestRunner::class)
class RemoteConfigExtensionsTest {
    @Test
    fun screensGetTheDefaults() {
        AppRunner.idle()
        val config = FirebaseRemoteConfig.getInstance()
        assertTrue(config.isShowPaywallAfterOnboarding())
        assertTrue(config.isScanAvailable())
        assertTrue(config.isDiscountEnabled())
        assertTrue(config.isTattoosAvailable(isFemale = true) && config.isAiAvatarsAvailable(isFemale = false))
        assertEquals("strong_male", config.getEditorConfig().maleGridFilters[1])
    }
}
