/*
 * Robolectric tests of the bottom tabs, the toolbar's bag, bell and back buttons, double Back to
 * exit, and the no-internet overlay. Static flags in Constants are cleared before each test,
 * because they outlive a single test. Loss and return of the network are simulated by changing the
 * shadow ConnectivityManager's active network, then broadcasting the legacy connectivity action
 * that the screens listen for. The overlay test also checks that only resumed screens hold a
 * connectivity receiver.
 */
package com.pelrino.nailit.jobs

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.widget.TextView
import com.pelrino.nailit.AppTest
import com.pelrino.nailit.R
import com.pelrino.nailit.base.BaseActivity
import com.pelrino.nailit.base.BaseFragment
import com.pelrino.nailit.base.Constants
import com.pelrino.nailit.base.NoInternetFragment
import com.pelrino.nailit.ui.bag.BagFragment
import com.pelrino.nailit.ui.booking.BookingFragment
import com.pelrino.nailit.ui.home.HomeFragment
import com.pelrino.nailit.ui.home.RewardsFragment
import com.pelrino.nailit.ui.location.LocationListFragment
import com.pelrino.nailit.ui.profile.NotificationFragment
import com.pelrino.nailit.ui.profile.ProfileFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** J39 the no-internet overlay, J40 the bottom tabs, the toolbar and Back. */
class NavigationJobsTest : AppTest() {
    /**
     * Shorthand lookup; the !! fails on a missing id right away instead of later in a tap.
     */
    private fun BaseActivity.v(id: Int): View = findViewById<View>(id)!!

    /** Constants outlives a test: no payment or thank-you screen is pending for Back. */
    @Before
    fun noPendingPayment() {
        Constants.fromPayment = false
        Constants.fromThankUScreen = false
    }

    /**
     * The toolbar title the base activity sets for each screen.
     */
    private fun title(base: BaseActivity) = (base.v(R.id.base_title) as TextView).text.toString()

    @Test
    fun fiveTabsAndTheToolbarsBagBellAndBack() {
        signIn()
        val base = startApp()
        // Each entry holds a tab, the fragment class it must show and the toolbar title. Home
        // comes last, so the loop ends where it began.
        for ((tab, screen, name) in listOf(Triple(R.id.lay_booking, BookingFragment::class, "Create Appointment"),
            Triple(R.id.lay_rewards, RewardsFragment::class, "Rewards"), Triple(R.id.lay_location, LocationListFragment::class, "Location"),
            Triple(R.id.lay_profile, ProfileFragment::class, "My Profile"), Triple(R.id.lay_home, HomeFragment::class, "Home"))) {
            tap(base.v(tab))
            // Waits for both the fragment and the title, which may change at different times.
            idleUntil(name) { screen.isInstance(shown(base)) && title(base) == name }
        }

        tap(base.v(R.id.img_cart))
        idleUntil("the bag") { shown(base) is BagFragment }
        // The back arrow only needs to be visible on the bag screen for the next tap to mean
        // anything.
        assertTrue(base.v(R.id.img_base_back).isShown)
        tap(base.v(R.id.img_base_back))
        idleUntil("home") { shown(base) is HomeFragment }
        tap(base.v(R.id.img_notify))
        idleUntil("the notifications") { shown(base) is NotificationFragment }
        // System Back from notifications must lead home, as the toolbar arrow does from the bag.
        base.onBackPressed()
        idleUntil("home") { shown(base) is HomeFragment }
    }

    @Test
    fun doubleBackOnHomeExits() {
        signIn()
        val base = startApp()
        // The first Back on home only shows a toast and leaves the activity running.
        base.onBackPressed()
        idle()
        assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast())
        assertFalse(base.isFinishing)
        // No idle is needed here: the second Back finishes the activity straight away.
        base.onBackPressed()
        assertTrue(base.isFinishing)
    }

    @Test
    fun noInternetOverlayComesWithTheLossAndGoesWhenItReturns() {
        signIn()
        val base = startApp()
        // Two tab switches before the loss. After the overlay goes, one Back must still land on
        // home, not on rewards.
        tap(base.v(R.id.lay_rewards))
        tap(base.v(R.id.lay_profile))
        idleUntil("the profile") { shown(base) is ProfileFragment }
        val app = RuntimeEnvironment.getApplication()
        // Counts receivers registered for the connectivity action. It must equal the number of
        // resumed BaseFragments, so a paused screen has unregistered its receiver.
        assertEquals("only screens on show listen", base.supportFragmentManager.fragments.count { it is BaseFragment && it.isResumed },
            shadowOf(app).registeredReceivers.count { it.intentFilter.hasAction("android.net.conn.CONNECTIVITY_CHANGE") })
        val connectivity = shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        // Kept so the same network can be restored when the connection comes back.
        val network = (app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo

        // A null active network reads as offline. The broadcast announces the change to the
        // registered receivers.
        connectivity.setActiveNetworkInfo(null)
        app.sendBroadcast(Intent("android.net.conn.CONNECTIVITY_CHANGE"))
        idle()
        assertTrue(shown(base) is NoInternetFragment)
        assertTrue(texts(shown(base)!!.requireView()).contains("No internet connection"))
        // The bottom tabs are hidden while the overlay covers the screen.
        assertFalse(base.v(R.id.base_footer).isShown)
        base.onBackPressed()
        idle()
        assertTrue("Back stays on the overlay", shown(base) is NoInternetFragment)

        // Restores the saved network and announces it again, so the overlay can remove itself.
        connectivity.setActiveNetworkInfo(network)
        app.sendBroadcast(Intent("android.net.conn.CONNECTIVITY_CHANGE"))
        idle()
        assertTrue(shown(base) is ProfileFragment)
        assertTrue(base.v(R.id.base_footer).isShown)
        // The overlay must be removed from the fragment manager, not just hidden behind the
        // profile.
        assertTrue(base.supportFragmentManager.fragments.none { it is NoInternetFragment })
        base.onBackPressed()
        idle()
        assertTrue("one Back leaves the screen as before the loss", shown(base) is HomeFragment)
    }
}
