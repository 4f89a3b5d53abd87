package com.pelrino.nailit

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonObject
import com.pelrino.nailit.base.BaseActivity
import com.pelrino.nailit.base.SplashActivity
import com.pelrino.nailit.network.fcm.MyFirebaseMessagingService
import com.pelrino.nailit.util.Utils
import nailitserver.StubServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URI
import java.net.URL
import java.time.Duration

/** Runs the app in Robolectric against the server stand-in, from its launcher activity. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    lateinit var server: StubServer

    @Before
    fun startServer() {
        // Retrofit hands its callbacks to the main thread only on Android's own VM.
        System.setProperty("java.vm.name", "Dalvik")
        server = StubServer()
        // BaseUrl reads the setting once per class loader: later servers take the first one's port.
        server.start(System.getProperty("nailit.server.url")?.let { URI(it).port } ?: 0)
        System.setProperty("nailit.server.url", server.baseUrl())
    }

    @After
    fun stopServer() {
        server.stop()
        // Each test builds the Application again, which starts Koin again.
        stopKoin()
    }

    /** Runs the main thread's work, clock included, until the condition holds. */
    fun idleUntil(what: String = "the app", condition: () -> Boolean) {
        // Each wait is capped at 15 seconds. Past that the test fails, naming what it waited for.
        val end = System.currentTimeMillis() + 15000
        while (!condition()) {
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            // Advances the main looper's clock by 20 ms so delayed posts come due. The 5 ms sleep
            // gives request threads real time to answer.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(5)
        }
    }

    /**
     * A user who signed in on this device before: the seeded user 1 unless told otherwise. The
     * stand-in knows the device as that user's, as the OTP sign-in leaves it.
     */
    fun signIn(userId: String = "1", name: String = "Noor", mobile: String = "12345678") {
        val app = RuntimeEnvironment.getApplication()
        Utils.setUserId(app, userId)
        Utils.setUserName(app, name)
        Utils.setContactNo(app, mobile)
        // The client key must match the Devices entry added below: "device-" followed by the user
        // id.
        Utils.setClientKey(app, "device-$userId")
        server.state().getAsJsonArray("Devices").add(JsonObject().apply {
            addProperty("ClientKey", "device-$userId")
            addProperty("UserId", userId)
        })
    }

    /** Taps a view as a user does, then lets the app run for a moment. */
    fun tap(view: View) {
        // performClick returns false when no click listener is set. A view that ignores taps
        // therefore fails the test here.
        assertTrue("$view does not take taps", view.performClick())
        idle()
    }

    /** Lets the app run for a while: its requests, answers and posted work. */
    fun idle(ms: Long = 500) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(5)
        }
    }

    /** The launcher start: the push token arrives, SplashActivity runs and opens BaseActivity. */
    fun startApp(): BaseActivity {
        // Delivered before SplashActivity is built, so the launch already has a token.
        Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get().onNewToken("push-token-1")
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        var next: Intent? = null
        // nextStartedActivity removes the intent from the queue, so it is kept in next. A second
        // read would return null.
        idleUntil("SplashActivity to open BaseActivity") { shadowOf(splash).nextStartedActivity?.also { next = it } != null }
        // BaseActivity is built from the splash's own intent, so its extras carry over.
        val base = Robolectric.buildActivity(BaseActivity::class.java, next).setup().get()
        idleUntil("the first screen") { shown(base) != null }
        return base
    }

    /** The fragment on screen in BaseActivity's frame. */
    fun shown(activity: BaseActivity): Fragment? =
        activity.supportFragmentManager.fragments.lastOrNull { it.id == R.id.frame_main && it.isVisible }

    /** The view of the fragment on screen. */
    fun screen(base: BaseActivity): View = shown(base)!!.requireView()

    /** The dialog on screen. */
    fun dialog(): View = ShadowDialog.getLatestDialog().window!!.decorView

    /** The texts of the dialog on screen, if any. */
    fun dialogTexts(): List<String> =
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { texts(it.window!!.decorView) } ?: emptyList()

    /** Whether the progress dialog is on screen. */
    fun waiting(): Boolean = ShadowDialog.getShownDialogs().any {
        // The progress dialog is recognised only by its please-wait text.
        it.isShowing && RuntimeEnvironment.getApplication().getString(R.string.label_dialog_please_wait) in texts(it.window!!.decorView)
    }

    /** Taps what opens a screen and leaves it before the answer: the stand-in waits while the test holds it. */
    fun leaveBeforeTheAnswer(base: BaseActivity, opener: View) {
        synchronized(server) {
            tap(opener)
            base.onBackPressed()
            idle()
        }
        idle(1000)
    }

    /** Opens a row of the profile hub from the footer. */
    fun profileRow(base: BaseActivity, row: Int) {
        // Setting the selected item runs the footer's selection listener, as a tap would.
        base.findViewById<BottomNavigationView>(R.id.base_footer)!!.selectedItemId = R.id.lay_profile
        idleUntil("the profile") { base.findViewById<View>(row)?.isShown == true }
        tap(base.findViewById<View>(row)!!)
    }

    /** Where the stand-in's payment page sends the WebView. */
    fun redirect(url: String): String {
        val page = URL(url).openConnection() as HttpURLConnection
        // Redirects are not followed, so the first answer's Location header can be read.
        page.instanceFollowRedirects = false
        // Resolved against the page URL, so a path-only Location gets the page's scheme, host and
        // port.
        return URL(URL(url), page.getHeaderField("Location")).toString()
    }

    /**
     * The timeout is rethrown with the screen's texts, so the failure shows what was there
     * instead.
     */
    fun waitFor(base: BaseActivity, text: String) =
        try { idleUntil("'$text'") { find(screen(base), text) != null } }
        catch (e: AssertionError) { throw AssertionError("no '$text' in ${shown(base)} ${texts(screen(base))}") }

    fun tapText(base: BaseActivity, text: String) = tapIn(screen(base), text)

    /** Taps the text, or what takes taps around it (in a list, the row's own button). */
    fun tapIn(root: View, text: String) {
        var v: View = find(root, text) ?: error("no '$text' in ${texts(root)}")
        // Climbs to the nearest view with a click listener. At a RecyclerView it searches down the
        // row for its own clickable view, and the !! fails if the row has none.
        while (!v.hasOnClickListeners()) v = if (v.parent is RecyclerView) clickable(v)!! else v.parent as View
        tap(v)
    }

    private fun clickable(v: View): View? =
        if (v.hasOnClickListeners()) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { clickable(g.getChildAt(it)) } }

    /** The visible text view that shows the text. */
    fun find(v: View, text: String): TextView? = when {
        // Hidden views and their subtrees never match, since isShown also checks the ancestors.
        !v.isShown -> null
        // Only a match on the whole text counts.
        v is TextView && v.text.toString() == text -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), text) }
        else -> null
    }

    /** The texts a user sees in a view tree. */
    fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        // Blank texts are dropped, so empty labels do not show in lists of texts.
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
