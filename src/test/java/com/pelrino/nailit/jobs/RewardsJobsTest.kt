/*
 * Exercises the rewards side of the app against the test server's JSON state. It covers the
 * corporate-event enquiry form and its checks, the rewards screen's points, level, progress bar
 * and history list, the loyalty QR card, and two in-app web pages. State is seeded or edited
 * before an action and read afterwards, so each request the app sends is checked field by field.
 * Private helpers do the navigation: rewards() restarts with the profile cleared,
 * corporateEventForm() walks from home through the services list, and webPage() picks up the
 * WebView and the address it loaded.
 */
package com.pelrino.nailit.jobs

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.http.SslCertificate
import android.net.http.SslError
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebView
import com.google.gson.JsonParser
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.pelrino.nailit.AppTest
import com.pelrino.nailit.R
import com.pelrino.nailit.base.BaseActivity
import com.pelrino.nailit.ui.home.CorporateEventFragment
import com.pelrino.nailit.ui.home.HomeFragment
import com.pelrino.nailit.ui.home.QRFragment
import com.pelrino.nailit.ui.home.RewardsFragment
import com.pelrino.nailit.ui.home.ServicesFragment
import com.pelrino.nailit.ui.home.WebViewFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.net.URL

/** J18 corporate event enquiry, J19 rewards, J20 loyalty QR card, J21 rewards-help and contact pages. */
class RewardsJobsTest : AppTest() {
    @Test
    fun aCorporateEventEnquiryIsSentFromThePrivateEventGroups() {
        signIn()
        val base = startApp()
        val form = corporateEventForm(base)
        // Every field gets a valid value before txtEvent, which acts as the send button, is
        // tapped.
        with(form.binding) {
            edtName.setText("Noor")
            edtCompanyName.setText("Acme")
            edtMobileNo.setText("12345678")
            edtEmail.setText("noor@acme.example")
            edtAddress.setText("Sharq")
            edtDesc.setText("Nail bar for 40 guests")
            tap(txtEvent)
        }
        // Success is judged by the return to ServicesFragment, then by the toast and the single
        // stored record. That record's fields are compared in order with the typed values, and
        // App_User_Id is expected as "1".
        idleUntil("AddCorporateEvent") { shown(base) is ServicesFragment }
        assertEquals("Your request has been submitted. We will contact you shortly.", ShadowToast.getTextOfLatestToast())
        val sent = server.state().getAsJsonArray("CorporateEvents").single().asJsonObject
        assertEquals(listOf("1", "Acme", "Noor", "12345678", "noor@acme.example", "Sharq", "Nail bar for 40 guests"),
            listOf("App_User_Id", "Company_Name", "Contact_Name", "Mobile", "Email", "Address", "Description").map { sent[it].asString })
    }

    @Test
    fun theEnquiryFormChecksEachRequiredFieldInTurn() {
        signIn()
        val base = startApp()
        val b = corporateEventForm(base).binding
        // Taps send, checks the error on the given field, then clears it so a stale error can't
        // satisfy the next check. Fields are filled only after their own error is seen, so each
        // tap stops at the first field still failing.
        fun send(field: android.widget.EditText, error: String) {
            tap(b.txtEvent)
            assertEquals(error, field.error?.toString())
            field.error = null
        }
        send(b.edtName, "Please enter your full name")
        b.edtName.setText("Noor")
        send(b.edtCompanyName, "Please enter the company name")
        b.edtCompanyName.setText("Acme")
        send(b.edtMobileNo, "Please enter your mobile number")
        // Seven digits is rejected while eight passes.
        b.edtMobileNo.setText("1234567")
        send(b.edtMobileNo, "Please enter a valid mobile number")
        b.edtMobileNo.setText("12345678")
        send(b.edtEmail, "Please enter your email")
        // An address with no dot after the @ is rejected.
        b.edtEmail.setText("noor@acme")
        send(b.edtEmail, "Please enter a valid email")
        b.edtEmail.setText("noor@acme.example")
        send(b.edtAddress, "Please enter the address")
        // After the last error, nothing must have reached the server and the form must still be
        // showing.
        idle()
        assertTrue(server.state().getAsJsonArray("CorporateEvents").isEmpty)
        assertTrue(shown(base) is CorporateEventFragment)
    }

    @Test
    fun rewardsShowPointsLevelAndHistoryAndShareTheApp() {
        val history = server.state().getAsJsonArray("PointsHistory")
        // Adds rows for days 2 to 5 with OrderId 1002 to 1005 and RedeemPoints 20 to 50.
        // TransactionType is day % 2 + 1, so even days get 1 and odd days get 2; for example, day
        // 5 gives 50 points with type 2. Together with the one entry already there, the history
        // has five rows.
        for (day in 2..5) history.add(JsonParser.parseString(
            """{"UserId":"1","OrderId":${1000 + day},"RedeemPoints":${day * 10},"TransactionType":${day % 2 + 1},"OrderDate":"0$day/02/2025"}"""))
        val rewards = rewards()
        val shownTexts = texts(rewards.requireView())
        assertTrue(shownTexts.toString(), shownTexts.containsAll(listOf("You have 600 points",
            "600 points will expire at the end of 12/2030", "Gold", "600 points", "900 points for Platinum", "Show More")))
        // The bar runs to 1500 with 600 filled, and 1500 − 600 = 900 matches the "900 points for
        // Platinum" text.
        assertEquals(1500, rewards.binding.rewardsProgress.max)
        assertEquals(600, rewards.binding.rewardsProgress.progress)
        // The collapsed list shows three rows. Show More expands it to all five, including the
        // pre-existing 05/01/2025 entry of 600.
        assertEquals(3, historyRows(rewards))
        assertTrue(shownTexts.containsAll(listOf("Points Redeemed", "05/02/2025", "50", "Points Earned", "04/02/2025")))

        tap(rewards.binding.txtLessMore)
        assertEquals(5, historyRows(rewards))
        assertTrue(texts(rewards.requireView()).containsAll(listOf("Show Less", "05/01/2025", "600")))
        tap(rewards.binding.txtLessMore)
        assertEquals(3, historyRows(rewards))

        tap(rewards.binding.imgShare)
        val chooser = shadowOf(rewards.requireActivity()).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals(rewards.getString(R.string.sharing_text), share.getCharSequenceExtra(Intent.EXTRA_TEXT).toString())
    }

    @Test
    fun aTopLevelMemberWithNoPointsLeftSeesNoNextLevelExpiryOrHistory() {
        val user = server.state().getAsJsonArray("Users")[0].asJsonObject
        // 1600 earned points, above the 1500 bar maximum, is expected to give Platinum. With no
        // points left, the expiry and next-level texts are blank and the bar shows 0.
        user.addProperty("Total_Earned_Points", 1600)
        user.addProperty("Loyalty_Points", 0)
        // Removing the only pre-existing history entry leaves the list empty, so it is expected to
        // be hidden.
        server.state().getAsJsonArray("PointsHistory").remove(0)
        val rewards = rewards()
        with(rewards.binding) {
            assertEquals("Platinum", userLevel.text.toString())
            assertEquals("You have 0 points", txtPoints.text.toString())
            assertEquals("", txtExpire.text.toString())
            assertEquals(1500, rewardsProgress.max)
            assertEquals(0, rewardsProgress.progress)
            assertEquals("", nextPoint.text.toString())
            assertFalse(recvRewardHistory.isShown)
        }
        // The last dialog shown must no longer be showing once the screen has loaded.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun aFailedHistoryRequestDoesNotLeaveTheSpinner() {
        // Once the array is gone, the history request fails, and waiting() must still end false.
        server.state().remove("PointsHistory") // the history request then fails
        rewards()
        assertFalse(waiting())
    }

    @Test
    fun theLoyaltyCardEncodesTheMobileNumber() {
        val rewards = rewards()
        tap(rewards.binding.layScanQr)
        idleUntil("the QR card") { shown(rewards.requireActivity() as BaseActivity) is QRFragment }
        val card = shown(rewards.requireActivity() as BaseActivity) as QRFragment
        assertEquals("NI000001", card.binding.lblSerial.text.toString())
        assertEquals("You have 600 points", card.binding.txtPoints.text.toString())
        val bitmap = (card.binding.imgQrCode.drawable as BitmapDrawable).bitmap
        // The QR image is decoded back to text and must equal the mobile number.
        assertEquals("12345678", decode(bitmap))
    }

    @Test
    fun theRewardsHelpPageOpensInTheApp() {
        val rewards = rewards()
        val base = rewards.requireActivity() as BaseActivity
        tap(rewards.binding.ivRewardsHelp)
        val page = webPage(base)
        assertEquals("REWARD", base.findViewById<android.widget.TextView>(R.id.base_title)!!.text.toString())
        assertTrue(page.url.endsWith("/Rewards.Html"))
        // The page's content is fetched directly from its URL, which the test server serves.
        assertTrue(URL(page.url).readText().contains("NailIt Rewards"))

        // Served over a broken certificate, the page does not load, even on OK.
        val answers = mutableListOf<String>()
        // Records which answer the WebViewClient gives for the certificate error.
        val handler = object : SslErrorHandler() {
            override fun proceed() { answers += "proceed" }
            override fun cancel() { answers += "cancel" }
        }
        shadowOf(page.view).webViewClient.onReceivedSslError(page.view, handler,
            SslError(SslError.SSL_UNTRUSTED, SslCertificate("CN=a", "CN=b", "", ""), page.url))
        // Tapping OK on the dialog that follows must still lead only to cancel.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.txt_ok)!!)
        assertEquals(listOf("cancel"), answers)
    }

    @Test
    fun theContactPageOpensFromTheProfileAndHandsCallsToTheDialler() {
        signIn()
        val base = startApp()
        tap(base.findViewById<View>(R.id.lay_profile)!!)
        tap(shown(base)!!.requireView().findViewById<View>(R.id.lay_contact_us)!!)
        val page = webPage(base)
        assertEquals("CONTACT", base.findViewById<android.widget.TextView>(R.id.base_title)!!.text.toString())
        assertTrue(URL(page.url).readText().contains("tel:+96522220001"))

        val client = shadowOf(page.view).webViewClient
        // Finishing the page must dismiss any dialog shown while it loaded.
        client.onPageFinished(page.view, page.url)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        // A tel: link is taken over (returns true) and handed to an ACTION_VIEW intent instead of
        // loading in the WebView.
        assertTrue(client.shouldOverrideUrlLoading(page.view, "tel:+96522220001"))
        val call = shadowOf(base).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, call.action)
        assertEquals("tel:+96522220001", call.dataString)
    }

    private class Page(val view: WebView, val url: String)

    /** The web page screen and the address its WebView was told to load. */
    private fun webPage(base: BaseActivity): Page {
        idleUntil("the web page") { shown(base) is WebViewFragment }
        val view = (shown(base) as WebViewFragment).binding.webview
        return Page(view, shadowOf(view).lastLoadedUrl)
    }

    /** The signed-in user starts the app (a new process: no profile kept) and opens the Rewards tab once it is loaded. */
    private fun rewards(): RewardsFragment {
        // Clearing the static profile simulates a new process. Waiting until it is filled again
        // means the profile request has finished before the tab is tapped.
        BaseActivity.userProfileData = null
        signIn()
        val base = startApp()
        idleUntil("the profile") { BaseActivity.userProfileData != null }
        tap(base.findViewById<View>(R.id.lay_rewards)!!)
        // Waits until the rewards layout is visible, then idles once more so pending list and
        // dialog work settles.
        idleUntil("the rewards") { (shown(base) as? RewardsFragment)?.binding?.layRewards?.isShown == true }
        idle()
        return shown(base) as RewardsFragment
    }

    private fun corporateEventForm(base: BaseActivity): CorporateEventFragment {
        tap((shown(base) as HomeFragment).binding.layHomeServiceSeeAll)
        // The group list must be filled first; then laid-out rows are searched for one showing
        // "Corporate Events". The match is captured with also because idleUntil only takes a
        // condition.
        idleUntil("the private-event groups") { (shown(base) as? ServicesFragment)?.groupList?.isNotEmpty() == true }
        val groups = shown(base)!!.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recv_services)!!
        var corporate: View? = null
        idleUntil("the corporate group") {
            (0 until groups.childCount).map { groups.getChildAt(it) }.firstOrNull { "Corporate Events" in texts(it) }?.also { corporate = it } != null
        }
        tap(corporate!!)
        idleUntil("the enquiry form") { shown(base) is CorporateEventFragment }
        return shown(base) as CorporateEventFragment
    }

    private fun historyRows(rewards: RewardsFragment): Int {
        // Idles first so the RecyclerView has laid out after a data change or a Show More/Less
        // toggle.
        idle()
        return rewards.binding.recvRewardHistory.childCount
    }

    private fun decode(bitmap: Bitmap): String {
        // Copies the bitmap's ARGB pixels into an array for an RGBLuminanceSource. ZXing binarizes
        // it and decodes any supported format; if no code is found, decode throws and the test
        // fails.
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
        return MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(source))).text
    }
}
