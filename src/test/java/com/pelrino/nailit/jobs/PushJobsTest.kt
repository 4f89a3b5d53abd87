/*
 * Drives the push path end to end under Robolectric. A data message is handed straight to the
 * messaging service, the one notification it posts is checked, and the saved Intent inside its
 * PendingIntent is replayed into a fresh BaseActivity to see which screen opens. The first test
 * tries each data key in turn, then a message whose picture can't be fetched. The second starts
 * from the launcher with the same extras and follows the splash onward.
 */
package com.pelrino.nailit.jobs

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import com.google.firebase.messaging.RemoteMessage
import com.pelrino.nailit.AppTest
import com.pelrino.nailit.base.BaseActivity
import com.pelrino.nailit.base.SplashActivity
import com.pelrino.nailit.network.fcm.MyFirebaseMessagingService
import com.pelrino.nailit.ui.home.ProductDetailFragment
import com.pelrino.nailit.ui.profile.OrderDetailFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J2: a push becomes a notification that opens the product, service or order it names. */
class PushJobsTest : AppTest() {
    /**
     * Builds a new BaseActivity from the intent, as a tap on the notification would. It then waits
     * until the shown fragment is of the given class and its view holds every expected text.
     */
    private fun openAt(intent: Intent?, screen: Class<*>, vararg seen: String) {
        val base = Robolectric.buildActivity(BaseActivity::class.java, intent).setup().get()
        idleUntil("${screen.simpleName} showing $seen") {
            screen.isInstance(shown(base)) && texts(shown(base)!!.requireView()).containsAll(seen.toList())
        }
    }

    @Test
    fun pushOpensTheProductServiceOrOrderItNames() {
        signIn()
        startApp()
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        val notifications = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Each case pairs one data key and id with texts the opened screen must show.
        for ((data, seen) in listOf(
            ("flex2" to "201") to listOf("Gel Polish Set", "Add to Cart"),
            ("flex3" to "2") to listOf("Gel Manicure", "Book Now"),
            ("flex4" to "1002") to listOf("1002", "Cancel booking"))) {
            service.onMessageReceived(RemoteMessage.Builder("nailit@fcm.googleapis.com").setData(mapOf(data)).build())
            // single() fails unless exactly one notification is active, so each new push must
            // replace the one before it rather than stack beside it.
            val posted = shadowOf(notifications).allNotifications.single()
            assertEquals("Nailit", shadowOf(posted).contentTitle)
            // Only flex4 is expected to open the order screen; the other keys open product detail.
            val screen = if (data.first == "flex4") OrderDetailFragment::class.java else ProductDetailFragment::class.java
            openAt(shadowOf(posted.contentIntent).savedIntent, screen, *seen.toTypedArray())
        }

        // A picture that can't be had: the push is still posted, without it.
        notifications.cancelAll()
        val pictured = mapOf("gcm.n.e" to "1", "gcm.n.image" to "no-such-picture.png", "flex2" to "201")
        // Run on its own thread with a 15-second join cap because the picture fetch may block; if
        // it hangs, join returns and the count assertion decides.
        Thread { service.onMessageReceived(RemoteMessage.Builder("nailit@fcm.googleapis.com").setData(pictured).build()) }.apply { start(); join(15000) }
        assertEquals(1, shadowOf(notifications).allNotifications.size)
    }

    @Test
    fun launchWithNotificationExtrasGoesThroughTheSplashToTheOrder() {
        signIn()
        startApp()
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).putExtra("flex4", "1002")
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        // The intent the splash started is replayed into BaseActivity, which must show order 1002
        // with the customer name.
        val next = shadowOf(splash).nextStartedActivity
        assertTrue("the splash stays behind the order", splash.isFinishing)
        openAt(next, OrderDetailFragment::class.java, "1002", "Sara")
    }
}
