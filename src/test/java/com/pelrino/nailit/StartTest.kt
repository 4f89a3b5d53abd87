package com.pelrino.nailit

import com.pelrino.nailit.base.BaseActivity
import com.pelrino.nailit.ui.usermodule.LoginFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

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

        device.remove("NotificationToken")
        assertTrue(shown(startApp()) is LoginFragment)
        assertFalse("a registered device registers again", device.has("NotificationToken"))
    }
}
