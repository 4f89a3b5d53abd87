/*
 * Drives the app from a cold start against the test server. The first launch must store this
 * device's push token, fill BaseActivity's shared home services and bundle list, and land on the
 * login screen. A second launch must not register the device again. A launch with the server
 * stopped must show the generic error toast rather than stay on the splash.
 */
package com.pelrino.nailit

import android.content.Intent
import com.pelrino.nailit.base.BaseActivity
import com.pelrino.nailit.base.SplashActivity
import com.pelrino.nailit.ui.usermodule.LoginFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowToast

class StartTest : AppTest() {
    @Test
    fun firstStartRegistersTheDeviceAndPreloadsHomeThenAskForSignIn() {
        val base = startApp()

        val device = server.state().getAsJsonArray("Devices")[0].asJsonObject
        assertEquals("push-token-1", device["NotificationToken"].asString)
        assertEquals("2", device["DeviceType"].asString)
        assertTrue(BaseActivity.homeData!!.servicesList!!.isNotEmpty())
        assertTrue(BaseActivity.bundleItemList.isNotEmpty())
        assertTrue(shown(base) is LoginFragment)

        // Dropping the token from the stored device record makes any second registration visible,
        // because a new registration would write a token back into the same record.
        device.remove("NotificationToken")
        assertTrue(shown(startApp()) is LoginFragment)
        assertFalse("a registered device registers again", device.has("NotificationToken"))

        // With the server gone the start says so instead of waiting on the splash.
        server.stop()
        Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_MAIN)).setup()
        idleUntil("the message") { ShadowToast.getTextOfLatestToast() == base.getString(R.string.something_went_wrong) }
    }
}
