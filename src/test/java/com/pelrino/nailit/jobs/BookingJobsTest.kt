/*
 * Drives the booking, private-event and package flows through the app's real screens and checks
 * what each flow hands on. Most tests sign in, start the app and open the booking tab with
 * bookingTab, which returns the live BookingFragment so later steps can check that adding services
 * comes back to that same instance. slotAndBranchTomorrow picks tomorrow at 10:00 AM at Salmiya,
 * serviceList opens the service list and picks a first service, and chooseSpecialist picks a
 * specialist and slot for one row. Most flows finish by reading the BookService that
 * PaymentFragment receives under "serviceDataObj". Any test that edits the server's data does so
 * before signIn.
 */
package com.pelrino.nailit.jobs

import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonArray
import com.google.gson.JsonPrimitive
import com.pelrino.nailit.AppTest
import com.pelrino.nailit.R
import com.pelrino.nailit.base.BaseActivity
import com.pelrino.nailit.base.Constants
import com.pelrino.nailit.model.BookService
import com.pelrino.nailit.ui.adapters.CommonAdapter
import com.pelrino.nailit.ui.bag.PaymentFragment
import com.pelrino.nailit.ui.bag.PaymentWebViewFragment
import com.pelrino.nailit.ui.bag.ReceiptFragment
import com.pelrino.nailit.ui.booking.BookingFragment
import com.pelrino.nailit.ui.profile.PackageListFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/** J29 book an appointment, J30 private event, J31 packages. */
class BookingJobsTest : AppTest() {
    /**
     * This is built in the same two-digit-day/month/four-digit-year form the app uses, so it can
     * be compared directly with order.selectedDate and with the receipt and summary text. The
     * calendar's second cell, getChildAt(1), is the day these tests tap as tomorrow.
     */
    private val tomorrow = LocalDate.now().plusDays(1).format(DateTimeFormatter.ofPattern("dd/MM/yyyy"))

    // A fresh process starts with these flags clear; tests in one JVM share them.
    @Before
    @After
    fun freshFlags() {
        // Clearing the flags both before and after each test means neither an earlier test nor
        // this one can leave private-event or package mode switched on for the next.
        Constants.isPrivateEvent = false
        Constants.isPackage = false
    }

    @Test
    fun bookAnAppointmentWithASpecialistPerServiceOnToPayment() {
        signIn()
        val base = startApp()
        val booking = bookingTab(base)
        slotAndBranchTomorrow(base)
        serviceList(base, "Classic Manicure")
        tapText(base, "Gel Manicure")
        // The flag test yields 0 only when STRIKE_THRU_TEXT_FLAG is clear, so the size dialog
        // opened by tapping Gel Manicure shows its price as a normal price.
        assertEquals("the price is not struck", 0, dialog().findViewById<TextView>(R.id.txt_price)!!.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG)
        // Gel Manicure has sizes, so it is added only once a size is chosen in the dialog.
        tapIn(dialog(), "Short nails")
        tapText(base, "Hair")
        waitFor(base, "Haircut")
        tapText(base, "Haircut")
        tap(base.findViewById<View>(R.id.txt_add_services)!!)
        // The identity check shows that adding services returns to the booking fragment already
        // open, not to a new one.
        idleUntil { shown(base) === booking }
        // The selected rows are, in order, Classic Manicure, Gel Manicure and Haircut, so Gel
        // Manicure is row 1.
        assertTrue(texts(screen(base)).containsAll(listOf("Classic Manicure", "Gel Manicure", "Haircut")))

        tap(row(base, 1).findViewById<View>(R.id.img_delete_service)!!)
        // Deleting a row asks for confirmation first; the row goes only after OK is tapped.
        tapIn(dialog(), base.getString(R.string.label_dialog_ok))
        assertFalse(texts(screen(base)).contains("Gel Manicure"))

        // With Gel Manicure removed, row 0 is Classic Manicure and row 1 is Haircut, and each gets
        // its own specialist and start time.
        chooseSpecialist(base, 0, "Sara", "11:00 AM")
        chooseSpecialist(base, 1, "Mona", "11:30 AM")
        assertTrue(texts(screen(base)).containsAll(listOf("Sara", "Mona")))
        tap(base.findViewById<View>(R.id.btn_book_appointment)!!)
        idleUntil { shown(base) is PaymentFragment }

        // The order reaches the payment screen as the "serviceDataObj" argument. Reading it back
        // checks the branch, the date and each service's specialist and time frames.
        val order = shown(base)!!.requireArguments()["serviceDataObj"] as BookService
        assertEquals("NailIt Salmiya", order.selectedLocation!!.name)
        assertEquals(tomorrow, order.selectedDate)
        assertEquals(listOf("Classic Manicure" to "Sara", "Haircut" to "Mona"),
            order.selectedServices!!.map { it.name to it.selectedSpecialist!!.name })
        assertEquals(listOf(listOf("11:00 AM"), listOf("11:30 AM")),
            order.selectedServices!!.map { s -> s.selectedTimeList!!.map { it.tFrameName } })
        // The summary line shows tomorrow at 11:30 AM, the later of the two services' start times.
        waitFor(base, "Date & Time: $tomorrow 11:30 AM")
    }

    @Test
    fun aSlotTakenByAnEarlierBookingIsNotOfferedAgain() {
        // This must run before signIn so the app reads the changed order when it loads.
        saraBookedAtElevenTomorrow()
        signIn()
        val base = startApp()
        bookingTab(base)
        slotAndBranchTomorrow(base)
        serviceList(base, "Classic Manicure")
        tap(base.findViewById<View>(R.id.txt_add_services)!!)
        idleUntil { shown(base) is BookingFragment }

        tap(row(base, 0).findViewById<View>(R.id.lay_select_specialist)!!)
        val specialists = dialog()
        tapIn(specialists, "Sara")
        // Seeing 10:30 AM shows that Sara's slots have loaded. Only after that does the missing
        // 11:00 AM show the booked frame being left out, not a list that is still loading.
        idleUntil("Sara's slots") { texts(specialists).contains("10:30 AM") }
        assertFalse(texts(specialists).contains("11:00 AM"))
        tapIn(specialists, "Mona")
        // Mona is still offered 11:00 AM, so a booked frame is withheld only for the specialist
        // who holds it.
        idleUntil("Mona's slots") { texts(specialists).contains("11:00 AM") }
    }

    @Test
    fun aServiceTakesItsTimeInWholeSlots() {
        // Classic Manicure made shorter than a slot still takes one; Spa Pedicure's 45 minutes take two.
        server.state().getAsJsonArray("Items")[0].asJsonObject.addProperty("Duration", "20")
        signIn()
        val base = startApp()
        bookingTab(base)
        slotAndBranchTomorrow(base)
        serviceList(base, "Classic Manicure")
        tapText(base, "Pedicure")
        waitFor(base, "Spa Pedicure")
        tapText(base, "Spa Pedicure")
        tapIn(dialog(), "Standard")
        tap(base.findViewById<View>(R.id.txt_add_services)!!)
        idleUntil { shown(base) is BookingFragment }

        // Row 0 is Classic Manicure, shortened to 20 minutes, and row 1 is Spa Pedicure.
        chooseSpecialist(base, 0, "Mona", "10:30 AM")
        chooseSpecialist(base, 1, "Sara", "11:00 AM")
        tap(base.findViewById<View>(R.id.btn_book_appointment)!!)
        idleUntil { shown(base) is PaymentFragment }
        val order = shown(base)!!.requireArguments()["serviceDataObj"] as BookService
        // The 20-minute service takes the single 10:30 AM frame. The 45-minute one rounds up to
        // two 30-minute frames, 11:00 AM and 11:30 AM.
        assertEquals(listOf(listOf("10:30 AM"), listOf("11:00 AM", "11:30 AM")),
            order.selectedServices!!.map { s -> s.selectedTimeList!!.map { it.tFrameName } })
    }

    @Test
    fun aRefusedSlotLeavesTheEarlierChoiceAsItWas() {
        // An hour from 10:30 AM runs into Sara's 11:00 AM booking.
        saraBookedAtElevenTomorrow()
        signIn()
        val base = startApp()
        val booking = bookingTab(base)
        slotAndBranchTomorrow(base)
        serviceList(base, "Gel Manicure")
        tapIn(dialog(), "Short nails")
        tap(base.findViewById<View>(R.id.txt_add_services)!!)
        idleUntil { shown(base) === booking }

        tap(row(base, 0).findViewById<View>(R.id.lay_select_specialist)!!)
        val specialists = dialog()
        tapIn(specialists, "Sara")
        idleUntil("Sara's slots") { texts(specialists).contains("10:30 AM") }
        // Gel Manicure takes an hour, so choosing 10:00 AM selects both 10:00 AM and 10:30 AM.
        // Tapping 10:30 AM next would need 10:30 to 11:30, which runs into Sara's 11:00 AM
        // booking.
        tapIn(specialists, "10:00 AM")
        tapIn(specialists, "10:30 AM")
        // The adapter's selected frames are still the two from 10:00 AM, so the refused tap
        // cleared nothing.
        assertEquals(listOf("10:00 AM", "10:30 AM"),
            booking.bookingSlotAdapter!!.arrayList.filter { it.isSelected }.map { it.tFrameName })
    }

    @Test
    fun aServiceRowBoundAgainShowsNoOtherServicesSpecialist() {
        signIn()
        val base = startApp()
        bookingTab(base)
        slotAndBranchTomorrow(base)
        serviceList(base, "Classic Manicure")
        tapText(base, "Hair")
        waitFor(base, "Haircut")
        tapText(base, "Haircut")
        tap(base.findViewById<View>(R.id.txt_add_services)!!)
        idleUntil { shown(base) is BookingFragment }
        // Row 0 is Classic Manicure with Sara, and row 1 is Haircut with no specialist yet.
        chooseSpecialist(base, 0, "Sara", "11:00 AM")

        // Sara's row bound again for the haircut, which has no specialist yet, as a recycled row is.
        val list = base.findViewById<RecyclerView>(R.id.recv_selected_services)!!
        (list.adapter as CommonAdapter).bindViewHolder(list.getChildViewHolder(row(base, 0)), 1)
        val seen = texts(row(base, 0))
        // The rebound row must show the haircut with the choose-a-specialist label. The message
        // includes the row's texts so a failure shows what was left over from Sara's binding.
        assertTrue(seen.toString(), "Haircut" in seen && base.getString(R.string.label_choose_a_specialist) in seen)
    }

    @Test
    fun bookingAsksForWhatIsMissing() {
        signIn()
        val base = startApp()
        bookingTab(base)
        // The checks come in this order: time slot, then branch, then service, then a specialist
        // for each service. Each snackbar names the first thing still missing.
        val book = base.findViewById<View>(R.id.btn_book_appointment)!!
        tap(book)
        assertEquals(base.getString(R.string.plz_select_timeslot), snack(base))
        tap(base.findViewById<ViewGroup>(R.id.week_calendar)!!.getChildAt(1))
        tapText(base, "10:00 AM")
        // Opening the service list before a branch is chosen is refused with the same location
        // message that booking gives.
        tap(base.findViewById<View>(R.id.lay_select_service)!!)
        assertEquals(base.getString(R.string.plz_select_appointment_location), snack(base))
        tap(book)
        assertEquals(base.getString(R.string.plz_select_appointment_location), snack(base))

        tap(base.findViewById<View>(R.id.lay_plz_select_location)!!)
        waitFor(base, "NailIt Kuwait City")
        tapText(base, "Select")
        idleUntil { shown(base) is BookingFragment }
        tap(book)
        assertEquals(base.getString(R.string.plz_select_service), snack(base))
        serviceList(base, "Classic Manicure")
        tap(base.findViewById<View>(R.id.txt_add_services)!!)
        idleUntil { shown(base) is BookingFragment }
        tap(book)
        // The specialist message names the service. trim drops any whitespace around the snackbar
        // text.
        assertEquals("Select Specialist for Classic Manicure Service", snack(base).trim())
        // A failed check leaves the user on the booking screen.
        assertTrue(shown(base) is BookingFragment)
    }

    @Test
    fun privateEventAtAHomeAddress() {
        signIn()
        val base = startApp()
        bookingTab(base)
        // Tab 1 switches booking into private-event mode, where the place is a home address and
        // not a branch.
        base.findViewById<TabLayout>(R.id.lay_main_tab)!!.getTabAt(1)!!.select()
        idle()
        tap(base.findViewById<ViewGroup>(R.id.week_calendar)!!.getChildAt(1))
        tapText(base, "10:00 AM")
        tap(base.findViewById<View>(R.id.btn_book_appointment)!!)
        // In this mode the missing place is asked for as an address.
        assertEquals(base.getString(R.string.plz_select_appointment_address), snack(base))

        tap(base.findViewById<View>(R.id.lay_plz_select_location)!!)
        waitFor(base, "Home")
        tapText(base, "Home")
        idleUntil { shown(base) is BookingFragment }
        serviceList(base, "Home Party (6 guests)")
        tap(base.findViewById<View>(R.id.txt_add_services)!!)
        idleUntil { shown(base) is BookingFragment }
        tap(base.findViewById<View>(R.id.btn_book_appointment)!!)
        idleUntil { shown(base) is PaymentFragment }

        val order = shown(base)!!.requireArguments()["serviceDataObj"] as BookService
        assertEquals("Home", order.selectedAddress!!.addressName)
        assertEquals(listOf("Home Party (6 guests)"), order.selectedServices!!.map { it.name })
        // A private event carries a single selectedTimeSlot, not a time list per service.
        assertEquals("10:00 AM", order.selectedTimeSlot!!.tFrameName)
        // The address's block line turns up on the payment screen once its details are shown.
        idleUntil("the address") { texts(screen(base)).any { it.contains("Block : 4") } }
    }

    @Test
    fun privateEventAtABranch() {
        signIn()
        val base = startApp()
        salonParty(base)
        // After the salon party's Book Now, the screen asks for a nearby location.
        assertTrue(texts(screen(base)).contains(base.getString(R.string.plz_select_nearby_location)))
        tap(base.findViewById<ViewGroup>(R.id.week_calendar)!!.getChildAt(1))
        tapText(base, "10:00 AM")
        tap(base.findViewById<View>(R.id.lay_plz_select_location)!!)
        waitFor(base, "NailIt Salmiya")
        // Only the branches the event is held at are offered.
        assertFalse(texts(screen(base)).contains("NailIt Kuwait City"))
        tapText(base, "Select")
        idleUntil { shown(base) is BookingFragment }
        tap(base.findViewById<View>(R.id.btn_book_appointment)!!)
        idleUntil { shown(base) is PaymentFragment }

        val order = shown(base)!!.requireArguments()["serviceDataObj"] as BookService
        assertEquals("NailIt Salmiya", order.selectedLocation!!.name)
        // The party service comes from the event itself, so no service or specialist is chosen on
        // this path.
        assertEquals(listOf("Salon Party (6 guests)"), order.selectedServices!!.map { it.name })
    }

    @Test
    fun aPrivateEventClearedByATabSwitchOffersEveryBranchAndAsksForAService() {
        signIn()
        val base = startApp()
        salonParty(base)
        val tabs = base.findViewById<TabLayout>(R.id.lay_main_tab)!!
        // Switching to tab 0 and back to tab 1 clears the event picked in salonParty, so the party
        // service is gone as well.
        tabs.getTabAt(0)!!.select()
        tabs.getTabAt(1)!!.select()
        tap(base.findViewById<ViewGroup>(R.id.week_calendar)!!.getChildAt(1))
        tapText(base, "10:00 AM")
        tap(base.findViewById<View>(R.id.lay_plz_select_location)!!)
        // With the event cleared, Kuwait City is offered again.
        waitFor(base, "NailIt Kuwait City")
        tapText(base, "Select")
        idleUntil { shown(base) is BookingFragment }
        tap(base.findViewById<View>(R.id.btn_book_appointment)!!)
        // Booking now stops at the missing service instead of going to payment.
        assertEquals(base.getString(R.string.plz_select_service), snack(base))
    }

    @Test
    fun buyAPackageThenBookAsUsual() {
        // The seeded user has used up no package yet: take it away so the package is for sale.
        server.state().getAsJsonArray("Packages").remove(0)
        signIn()
        val base = startApp()
        tapText(base, "Nails")
        waitFor(base, "Nail Care Package")
        tapText(base, "Nail Care Package")
        waitFor(base, base.getString(R.string.purchase_now))
        tap(base.findViewById<View>(R.id.btn_add_book)!!)
        idleUntil { shown(base) is PaymentFragment }
        waitFor(base, "KNET")
        tap(base.findViewById<View>(R.id.img_trems_condition)!!)
        tap(base.findViewById<View>(R.id.btn_complete_booking)!!)
        idleUntil { shown(base) is PaymentWebViewFragment }
        val web = base.findViewById<WebView>(R.id.payment_webview)!!
        // The server is told the next order is paid before the web view's finished-page callback
        // is run with the redirect of the page it last loaded. The app is expected to read that
        // redirect and move on to the receipt.
        server.payNextOrder()
        shadowOf(web).webViewClient.onPageFinished(web, redirect(shadowOf(web).lastLoadedUrl))
        idleUntil { shown(base) is ReceiptFragment }
        waitFor(base, "Success")

        val bought = server.state().getAsJsonArray("Packages")
        // After payment the server's Packages list holds exactly the bought package.
        assertEquals(1, bought.size())
        assertEquals("Nail Care Package", bought[0].asJsonObject["Package_Name"].asString)
        // The bought package is listed under the profile's active packages.
        profileRow(base, R.id.lay_active_package)
        waitFor(base, "Nail Care Package")

        // The package bought, a booking from the tab is an ordinary one again.
        bookingTab(base)
        slotAndBranchTomorrow(base)
        serviceList(base, "Classic Manicure")
        tap(base.findViewById<View>(R.id.txt_add_services)!!)
        idleUntil { shown(base) is BookingFragment }
        chooseSpecialist(base, 0, "Sara", "10:00 AM")
        tap(base.findViewById<View>(R.id.btn_book_appointment)!!)
        // Reaching payment shows the booking went down the ordinary paid path and not the package
        // path.
        idleUntil("the payment page") { shown(base) is PaymentFragment }
    }

    @Test
    fun bookAnUnusedPackageSessionThenCancelIt() {
        signIn()
        val base = startApp()
        profileRow(base, R.id.lay_active_package)
        waitFor(base, "Nail Care Package")
        tapText(base, "Nail Care Package")
        val sessions = base.findViewById<ViewGroup>(R.id.grd_package_detail)!!
        // The session grid is built after loading. Waiting for its four cells avoids tapping a
        // cell that does not exist yet.
        idleUntil { sessions.childCount == 4 }
        // Cell 0 is a used session: tapping it opens a dialog with that session's service, date
        // and specialist instead of a booking.
        tap(sessions.getChildAt(0))
        assertTrue(texts(dialog()).containsAll(listOf("Classic Manicure", "10/01/2030 04:00 PM", "Sara")))
        ShadowDialog.getLatestDialog().dismiss()

        // Cell 1 is an unused session, and tapping it opens the booking screen to use it.
        tap(sessions.getChildAt(1))
        idleUntil { shown(base) is BookingFragment }
        slotAndBranchTomorrow(base)
        chooseSpecialist(base, 0, "Sara", "11:00 AM")
        tap(base.findViewById<View>(R.id.btn_book_appointment)!!)
        // A package booking asks for one of the package's services in place of the usual service
        // list.
        assertEquals(base.getString(R.string.plz_select_package_service), snack(base))
        tap(base.findViewById<View>(R.id.lay_select_package_service)!!)
        val search = ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.edt_search)!!
        // The search filters the package's services as the text changes, and clearing it brings
        // back the whole list.
        search.setText("spa")
        idle()
        assertTrue("only the match", dialogTexts().let { it.contains("Spa Pedicure") && !it.contains("Classic Manicure") })
        search.setText("")
        idle()
        assertTrue("both again", dialogTexts().containsAll(listOf("Spa Pedicure", "Classic Manicure")))
        tapIn(dialog(), "Spa Pedicure")
        tap(base.findViewById<View>(R.id.btn_book_appointment)!!)
        idleUntil { shown(base) is ReceiptFragment }
        waitFor(base, "$tomorrow 11:00 AM")
        // A package session costs nothing at checkout, so the receipt shows 0.000 KD.
        assertTrue(texts(screen(base)).containsAll(listOf("Spa Pedicure", "0.000 KD")))
        val pack = server.state().getAsJsonArray("Packages")[0].asJsonObject
        // Booking the session raises the count of used sessions to 2.
        assertEquals(2, pack["Session_Used"].asInt)
        // This is the order id written into session 1, which later picks out that order among all
        // orders.
        val order = pack.getAsJsonArray("PackageDetails")[1].asJsonObject["Order_Id"].asString

        profileRow(base, R.id.lay_active_package)
        waitFor(base, "Nail Care Package")
        tapText(base, "Nail Care Package")
        val again = base.findViewById<ViewGroup>(R.id.grd_package_detail)!!
        idleUntil { again.childCount == 4 }
        tap(again.getChildAt(1))
        assertTrue(texts(dialog()).containsAll(listOf("Spa Pedicure", "$tomorrow 11:00 AM")))
        // Cancelling from the session's dialog asks for confirmation, then returns to the package
        // list.
        tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_cancel_booking)!!)
        tapIn(dialog(), base.getString(R.string.label_dialog_ok))
        idleUntil { shown(base) is PackageListFragment }
        // Cancelling gives the session back, taking the used count down to 1.
        assertEquals(1, pack["Session_Used"].asInt)
        val cancelled = server.state().getAsJsonArray("Orders").map { it.asJsonObject }.first { it["OrderId"].asString == order }
        assertEquals(10, cancelled["OrderStatusId"].asInt)
    }

    /** Order 1002 holds Sara at 11:00 AM, moved to tomorrow. */
    private fun saraBookedAtElevenTomorrow() {
        // Orders[1] is the order noted above. Only its first line is changed.
        val line = server.state().getAsJsonArray("Orders")[1].asJsonObject.getAsJsonArray("OrderLines")[0].asJsonObject
        line.addProperty("Appointment_Date", tomorrow)
        // This replaces the line's Booked_Frames with a one-element array, which the comment above
        // reads as Sara's 11:00 AM.
        line.add("Booked_Frames", JsonArray().apply { add(JsonPrimitive(3)) })
    }

    /**
     * This opens the Party at the Salon group and books its Salon Party item. It lands on the
     * booking screen in private-event mode with that service already chosen.
     */
    private fun salonParty(base: BaseActivity) {
        tapText(base, "Party at the Salon")
        waitFor(base, "Salon Party (6 guests)")
        tapText(base, "Salon Party (6 guests)")
        waitFor(base, base.getString(R.string.book_now))
        tap(base.findViewById<View>(R.id.btn_add_book)!!)
        idleUntil { shown(base) is BookingFragment }
    }

    private fun bookingTab(base: BaseActivity): BookingFragment {
        // Setting selectedItemId switches tabs as a tap on the footer would.
        base.findViewById<BottomNavigationView>(R.id.base_footer)!!.selectedItemId = R.id.lay_booking
        idleUntil("the booking screen") { shown(base) is BookingFragment }
        return shown(base) as BookingFragment
    }

    /** Tomorrow at 10:00 AM, at the Salmiya branch. */
    private fun slotAndBranchTomorrow(base: BaseActivity) {
        tap(base.findViewById<ViewGroup>(R.id.week_calendar)!!.getChildAt(1))
        waitFor(base, "10:00 AM")
        tapText(base, "10:00 AM")
        tap(base.findViewById<View>(R.id.lay_plz_select_location)!!)
        waitFor(base, "NailIt Salmiya")
        tapText(base, "Select")
        // This waits for both the booking screen and the Salmiya name, so the branch choice has
        // been applied before the caller goes on.
        idleUntil { shown(base) is BookingFragment && texts(screen(base)).contains("NailIt Salmiya") }
    }

    /** Opens the services list from the booking screen and taps the first service to pick. */
    private fun serviceList(base: BaseActivity, first: String) {
        tap(base.findViewById<View>(R.id.lay_select_service)!!)
        waitFor(base, first)
        tapText(base, first)
    }

    /**
     * service is the row's index in the selected-services list. The slot is waited for because it
     * appears only after the specialist's slots load.
     */
    private fun chooseSpecialist(base: BaseActivity, service: Int, name: String, slot: String) {
        tap(row(base, service).findViewById<View>(R.id.lay_select_specialist)!!)
        val specialists = ShadowDialog.getLatestDialog()
        tapIn(specialists.window!!.decorView, name)
        idleUntil("$name's slots") { texts(specialists.window!!.decorView).contains(slot) }
        tapIn(specialists.window!!.decorView, slot)
        tap(specialists.findViewById<View>(R.id.txt_done)!!)
        // Done must close the dialog. If it stays open, the pick was not accepted.
        assertFalse(specialists.isShowing)
    }

    /**
     * This is a laid-out child index. It matches the service's list position only while the list
     * is unscrolled and every row fits.
     */
    private fun row(base: BaseActivity, i: Int): View = base.findViewById<RecyclerView>(R.id.recv_selected_services)!!.getChildAt(i)

    /**
     * Snackbars are found as direct children of the content view. The last match is taken so that
     * an older snackbar still showing is not read. If there is none, last throws.
     */
    private fun snack(base: BaseActivity): String =
        (base.findViewById<ViewGroup>(android.R.id.content)!!.let { c -> (0 until c.childCount).map { c.getChildAt(it) } }
            .last { it.id == com.google.android.material.R.id.snackbar_text } as TextView).text.toString()
}
