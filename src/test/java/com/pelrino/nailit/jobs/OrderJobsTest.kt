/*
 * Robolectric tests of the profile's order and booking history, the order detail's cancel, pay-now
 * and book-again buttons, paying a booking online, the notification list with its unread badge,
 * and the policy pages. Helpers at the end open order 1001 or booking 1002 from the profile and
 * find server JSON objects by id. Those objects are the live server state, so a test edits them
 * before sign-in to shape what the app loads, and reads them afterwards to see what the app sent.
 * Several tests rebind a shown row to another position, as recycling would, to check that the
 * adapter clears styles left by the previous line.
 */
package com.pelrino.nailit.jobs

import android.graphics.Paint
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.pelrino.nailit.AppTest
import com.pelrino.nailit.R
import com.pelrino.nailit.base.BaseActivity
import com.pelrino.nailit.ui.adapters.NotificationAdapter
import com.pelrino.nailit.ui.adapters.OrderDetailListAdapter
import com.pelrino.nailit.ui.bag.PaymentWebViewFragment
import com.pelrino.nailit.ui.bag.ReceiptFragment
import com.pelrino.nailit.ui.booking.BookingFragment
import com.pelrino.nailit.ui.profile.CmsFragment
import com.pelrino.nailit.ui.profile.NotificationDetailFragment
import com.pelrino.nailit.ui.profile.NotificationFragment
import com.pelrino.nailit.ui.profile.OrderDetailFragment
import com.pelrino.nailit.ui.profile.OrderHistoryFragment
import com.pelrino.nailit.ui.profile.ProfileFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** J33 order history, J34 order detail, J35 notifications, J36 policy pages. */
class OrderJobsTest : AppTest() {

    @Test
    fun orderHistoryForProductsAndForBookings() {
        signIn()
        val base = startApp()
        // Opens the profile row for product orders; the product list must not include booking
        // 1002.
        profileRow(base, R.id.lay_history)
        waitFor(base, "1001")
        assertTrue(texts(screen(base)).containsAll(listOf("60.000 KD", "Completed")))
        assertFalse(texts(screen(base)).contains("1002"))
        base.onBackPressed()
        profileRow(base, R.id.lay_service_history)
        // The booking history lists booking 1002, but not product order 1001.
        waitFor(base, "1002")
        assertTrue(texts(screen(base)).contains("Booked"))
        assertFalse(texts(screen(base)).contains("1001"))

        base.onBackPressed()
        // Removing the first seeded order leaves the product history empty, so the no-orders label
        // shows.
        server.state().getAsJsonArray("Orders").remove(0)
        profileRow(base, R.id.lay_history)
        waitFor(base, base.getString(R.string.no_order_found))

        base.onBackPressed()
        // Waits until the profile row is visible again before tapping it.
        idleUntil("the profile") { base.findViewById<View>(R.id.lay_service_history)?.isShown == true }
        // The row is tapped and left before the server answers; the late answer must not push the
        // history screen over the profile.
        leaveBeforeTheAnswer(base, base.findViewById<View>(R.id.lay_service_history)!!)
        assertTrue("the history left before it arrived", shown(base) is ProfileFragment)
    }

    @Test
    fun cancelABookingThenBookItAgain() {
        signIn()
        val base = startApp()
        openBooking1002(base)
        // Order is cancel, pay now, book again. A fresh booking offers the first two.
        assertEquals(listOf(true, true, false), buttons(base))
        tap(base.findViewById<View>(R.id.btn_cancel_booking)!!)
        assertTrue(texts(dialog()).contains(base.getString(R.string.sure_you_want_to_cancel_booking)))
        tapIn(dialog(), base.getString(R.string.label_dialog_ok))
        // The status shown after the confirm comes from the server's updated order.
        waitFor(base, "Cancelled")
        assertEquals(base.getString(R.string.cancel_booking_success), ShadowToast.getTextOfLatestToast())
        // The server's order must now hold the status id the test expects for a cancelled booking.
        assertEquals(10, order(1002)["OrderStatusId"].asInt)
        // A cancelled booking only offers to be booked again.
        assertEquals(listOf(false, false, true), buttons(base))

        tap(base.findViewById<View>(R.id.btn_rebooking)!!)
        tapIn(dialog(), base.getString(R.string.label_dialog_ok))
        idleUntil("the booking screen") { shown(base) is BookingFragment }
        // Booking again fills the booking screen with the order's service.
        waitFor(base, "Nail Care Package")
    }

    @Test
    fun aBookingWithoutLinesCanBeBookedAgain() {
        // No lines and a MinBookingDate already past: book again must still reach the booking
        // screen without a line to copy.
        order(1002).add("OrderLines", JsonArray())
        order(1002).addProperty("MinBookingDate", "10/01/2020 04:00 PM")
        signIn()
        val base = startApp()
        profileRow(base, R.id.lay_service_history)
        waitFor(base, "1002")
        tapText(base, "1002")
        // Book again only appears once the detail has loaded.
        idleUntil("book again") { base.findViewById<View>(R.id.btn_rebooking)?.isShown == true }
        tap(base.findViewById<View>(R.id.btn_rebooking)!!)
        tapIn(dialog(), base.getString(R.string.label_dialog_ok))
        idleUntil("the booking screen") { shown(base) is BookingFragment }
    }

    @Test
    fun payNowForABooking() {
        signIn()
        val base = startApp()
        openBooking1002(base)
        tap(base.findViewById<View>(R.id.btn_pay_now)!!)
        idleUntil { shown(base) is PaymentWebViewFragment }
        val web = base.findViewById<WebView>(R.id.payment_webview)!!
        // The payment page is asked for with this order's id in its query.
        assertTrue(shadowOf(web).lastLoadedUrl.endsWith("Knet.aspx?orderId=1002"))
        // Marks the next order as paid on the server. The WebView loads nothing, so the test hands
        // onPageFinished the URL the page would redirect to.
        server.payNextOrder()
        shadowOf(web).webViewClient.onPageFinished(web, redirect(shadowOf(web).lastLoadedUrl))
        idleUntil { shown(base) is ReceiptFragment }
        waitFor(base, "Success")
        assertTrue(texts(screen(base)).containsAll(listOf("1002", "KNET")))
        // The server's order records the captured result that the receipt reports.
        assertEquals("CAPTURED", order(1002)["KNetResult"].asString)
    }

    @Test
    fun orderDetailOffersOnlyWhatTheOrderAllows() {
        // Both dates already past: the booking has begun, so cancel and pay now are withdrawn.
        order(1002).addProperty("MinBookingDate", "10/01/2020 04:00 PM")
        order(1002).addProperty("PayNowExpireDate", "10/01/2020 04:00 PM")
        signIn()
        val base = startApp()
        openOrder1001(base, "Gel Polish Set")
        // A product order offers none of the three buttons.
        assertEquals(listOf(false, false, false), buttons(base))

        // Two Backs: detail to history, then history to profile.
        base.onBackPressed()
        base.onBackPressed()
        openBooking1002(base)
        // A booking that has begun can only be booked again.
        assertEquals(listOf(false, false, true), buttons(base))
    }

    @Test
    fun anOrderLineWithoutDiscountShowsItsPricePlainInARecycledRow() {
        // A deep copy, so renaming the new line doesn't rename the first line, which shares no
        // JSON with it.
        val plain = order(1001).getAsJsonArray("OrderLines")[0].asJsonObject.deepCopy()
        plain.addProperty("Prod_Name", "Nail File")
        // A zero discount makes the new line plain, while the first line keeps its discount.
        plain.addProperty("Discount_Amount", 0.0)
        order(1001).getAsJsonArray("OrderLines").add(plain)
        signIn()
        val base = startApp()
        openOrder1001(base, "Nail File")
        val list = base.findViewById<RecyclerView>(R.id.recv_order_detail)!!
        // The discounted line's row bound again for the plain one, as a recycled row is.
        val row = list.findViewHolderForAdapterPosition(0) as OrderDetailListAdapter.ViewHolder
        (list.adapter as OrderDetailListAdapter).bindViewHolder(row, 1)
        // The strike-through flag from the discounted line must be cleared; masking paintFlags
        // with the flag gives zero only if it is off.
        assertEquals(0, row.binding.txtPrimaryPrice.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG)
    }

    @Test
    fun anUnreadNotificationBoundWhereAReadOneWasShowsItsMark() {
        // A copy of the first notification under a new campaign id and title; the original is then
        // marked read by user 1.
        val second = notification(1).deepCopy()
        second.addProperty("PUSH_CAMPAIGN_ID", 2)
        second.addProperty("TITLE", "Gel week")
        server.state().getAsJsonArray("Notifications").add(second)
        notification(1).getAsJsonArray("Read_By").add(1)
        signIn()
        val base = startApp()
        tap(base.findViewById<View>(R.id.img_notify)!!)
        idleUntil { shown(base) is NotificationFragment }
        waitFor(base, "Gel week")
        val list = base.findViewById<RecyclerView>(R.id.recv_notification)!!
        val adapter = list.adapter as NotificationAdapter
        // The read row bound again for the unread one, as a recycled row is.
        val row = list.findViewHolderForAdapterPosition(adapter.arrayList.indexOfFirst { it.isRead }) as NotificationAdapter.ViewHolder
        // Rebinds the read row with the unread notification; the unread mark must become visible
        // again.
        adapter.bindViewHolder(row, adapter.arrayList.indexOfFirst { !it.isRead })
        assertTrue(row.binding.layUnread.isShown)
    }

    @Test
    fun notificationsListReadDeleteAndTheUnreadBadge() {
        // A second, unread notification, so the badge starts at 2.
        val second = server.state().getAsJsonArray("Notifications")[0].asJsonObject.deepCopy()
        second.addProperty("PUSH_CAMPAIGN_ID", 2)
        second.addProperty("TITLE", "Gel week")
        server.state().getAsJsonArray("Notifications").add(second)
        signIn()
        val base = startApp()
        tap(base.findViewById<View>(R.id.img_notify)!!)
        idleUntil { shown(base) is NotificationFragment }
        waitFor(base, "Gel week")
        assertTrue(texts(screen(base)).containsAll(listOf("Welcome to NailIt", "10% off manicures with NAIL10", "01/01/2025")))
        // Both notifications are unread, so the badge count is 2.
        assertEquals(2, base.notificationCount)

        tapText(base, "Welcome to NailIt")
        idleUntil { shown(base) is NotificationDetailFragment }
        waitFor(base, "Use the code NAIL10 at checkout for 10% off manicures, pedicures and cuticle oil.")
        // Opening one drops the badge at once. The server's Read_By only fills after the read
        // request, hence the wait below.
        assertEquals(1, base.notificationCount)
        idleUntil("ReadNotification") { notification(1).getAsJsonArray("Read_By").size() == 1 }

        base.onBackPressed()
        idleUntil { shown(base) is NotificationFragment }
        waitFor(base, "Gel week")
        // Deleting the read notification leaves the unread count at 1.
        delete(base, "Welcome to NailIt")
        idleUntil("DeleteNotification") { notification(1).getAsJsonArray("Deleted_By").size() == 1 }
        // The row disappears only after the server confirms, so the test waits for it.
        idleUntil("the list without it") { find(screen(base), "Welcome to NailIt") == null }
        assertEquals(1, base.notificationCount)
        // Deleting the last, unread notification empties the list and drops the badge to 0.
        delete(base, "Gel week")
        waitFor(base, base.getString(R.string.label_no_notifications))
        assertEquals(0, base.notificationCount)
    }

    @Test
    fun policyPages() {
        signIn()
        val base = startApp()
        // Profile row id, mapped to the page title and body text the server serves for it.
        val pages = mapOf(
            R.id.lay_privacy to ("Privacy Policy" to "We keep your details to run your bookings and orders."),
            R.id.lay_terms to ("Terms & Conditions" to "Bookings can be cancelled before they start."),
            R.id.lay_delivery_policy to ("Delivery Policy" to "Orders are delivered within 3 days."),
            R.id.lay_refund to ("Refund Policy" to "Unopened products can be returned within 7 days."),
            R.id.lay_service_refund to ("Service Refund Policy" to "Cancelled paid bookings are refunded to the card."))
        for ((row, page) in pages) {
            profileRow(base, row)
            idleUntil { shown(base) is CmsFragment }
            // The title can change after the CmsFragment is shown, so the test waits for the
            // expected one.
            idleUntil("${page.first}") { base.findViewById<TextView>(R.id.base_title)!!.text.toString() == page.first }
            // Trimmed, since the body may carry surrounding whitespace from its markup.
            assertEquals(page.second, base.findViewById<TextView>(R.id.txt_content)!!.text.toString().trim())
            base.onBackPressed()
        }
    }

    /**
     * Waits for a given line name, so a caller that added a line can wait for that line to be
     * drawn.
     */
    private fun openOrder1001(base: BaseActivity, line: String) {
        profileRow(base, R.id.lay_history)
        waitFor(base, "1001")
        tapText(base, "1001")
        idleUntil { shown(base) is OrderDetailFragment }
        waitFor(base, line)
    }

    /**
     * Waits on the specialist's name, which only appears once the booking detail has loaded.
     */
    private fun openBooking1002(base: BaseActivity) {
        profileRow(base, R.id.lay_service_history)
        idleUntil { shown(base) is OrderHistoryFragment }
        waitFor(base, "1002")
        tapText(base, "1002")
        idleUntil { shown(base) is OrderDetailFragment }
        waitFor(base, "Sara")
    }

    /** Whether cancel, pay now and book again are on screen. */
    private fun buttons(base: BaseActivity) =
        listOf(R.id.btn_cancel_booking, R.id.btn_pay_now, R.id.btn_rebooking).map { base.findViewById<View>(it)!!.isShown }

    /**
     * Climbs parents from the title's text view until reaching the RecyclerView's direct child,
     * which is the row; first throws if there is no such ancestor. Then taps the row's delete icon
     * and confirms.
     */
    private fun delete(base: BaseActivity, title: String) {
        val row = find(screen(base), title)!!.let { v -> generateSequence(v as View) { it.parent as? View }.first { it.parent is RecyclerView } }
        tap(row.findViewById<View>(R.id.img_delete)!!)
        tapIn(dialog(), base.getString(R.string.label_dialog_ok))
    }

    /**
     * Returns the live object in the server state, so edits change what the app will load. first
     * throws if no order has the id.
     */
    private fun order(id: Int): JsonObject =
        server.state().getAsJsonArray("Orders").map { it.asJsonObject }.first { it["OrderId"].asInt == id }

    /**
     * Same as order, keyed by PUSH_CAMPAIGN_ID.
     */
    private fun notification(id: Int): JsonObject =
        server.state().getAsJsonArray("Notifications").map { it.asJsonObject }.first { it["PUSH_CAMPAIGN_ID"].asInt == id }
}
