/*
 * Tests the branch list opened from the footer, choosing a branch for a booking or for the
 * profile, and the branch map. Both @Before methods clear static state the app keeps across tests:
 * the Constants flags that record which screen opened the list, and
 * BaseActivity.locationArrayList, which is also cleared after each test. branches waits for the
 * list's two rows to be laid out before any row is read. row and select build on it to reach a
 * row's Select button. The fixtures hold two branches: Salmiya at row 0 and Kuwait City at row 1.
 */
package com.pelrino.nailit.jobs

import android.view.View
import android.view.ViewGroup
import com.google.android.gms.maps.SupportMapFragment
import com.pelrino.nailit.AppTest
import com.pelrino.nailit.R
import com.pelrino.nailit.base.BaseActivity
import com.pelrino.nailit.base.Constants
import com.pelrino.nailit.ui.adapters.LocationListAdapter
import com.pelrino.nailit.ui.booking.BookingFragment
import com.pelrino.nailit.ui.location.LocationFragment
import com.pelrino.nailit.ui.location.LocationListFragment
import com.pelrino.nailit.ui.profile.ProfileFragment
import com.pelrino.nailit.ui.usermodule.EditProfileFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

/** J37 the branch list and choosing a branch, J38 the branch map. */
class BranchJobsTest : AppTest() {
    /**
     * This fails with a NullPointerException if the view is absent.
     */
    private fun BaseActivity.v(id: Int): View = findViewById<View>(id)!!

    /** Constants outlives a test: no screen is marked as the one that opened the branch list. */
    @Before
    fun noBranchListCaller() {
        Constants.fromRegisterToLocation = false
        Constants.fromEditToLocation = false
        Constants.fromBookToLocation = false
        Constants.fromBookWithLocation = false
        Constants.fromDeliveryTypeToLocation = false
    }

    /** The app keeps the branches it fetched for the process: each test here fetches them afresh and keeps none. */
    @Before
    @After
    fun noBranchesFetched() {
        BaseActivity.locationArrayList = ArrayList()
    }

    /** The branch list on screen, once its two rows are laid out. */
    private fun branches(base: BaseActivity): LocationListFragment {
        // The safe calls keep waiting through other screens or an unbuilt binding. The wait stops
        // only when exactly two rows exist.
        idleUntil("the branch list") { (shown(base) as? LocationListFragment)?.binding?.recvLocation?.childCount == 2 }
        return shown(base) as LocationListFragment
    }

    private fun row(list: LocationListFragment, n: Int): View = list.binding.recvLocation.getChildAt(n)

    /**
     * Calling branches first means the select never lands before the list's rows are laid out.
     */
    private fun select(base: BaseActivity, n: Int) = tap(row(branches(base), n).findViewById<View>(R.id.txt_select)!!)

    private fun openTab(base: BaseActivity, tab: Int) {
        tap(base.v(tab))
        idle(1000)
    }

    @Test
    fun branchTabListsBranchesWithHoursAndStartsABookingThere() {
        signIn()
        val base = startApp()
        openTab(base, R.id.lay_location)
        val list = branches(base)
        // Each row's texts run as number, name, address, hours and Select, so index 3 in the next
        // check is the hours line.
        assertEquals(listOf("1.", "NailIt Salmiya", "Salem Al Mubarak St, Salmiya", "10:00 AM - 10:00 PM", "Select"), texts(row(list, 0)))
        assertEquals("09:00 AM - 09:00 PM", texts(row(list, 1))[3])

        select(base, 1)
        idleUntil("a booking at that branch") {
            shown(base) is BookingFragment && texts(shown(base)!!.requireView()).contains("NailIt Kuwait City")
        }
    }

    @Test
    fun aBranchWithoutHoursShowsNoneInARowThatHeldAnothers() {
        // Blanking From_Time gives the second branch no hours to show.
        server.state().getAsJsonArray("Locations")[1].asJsonObject.addProperty("From_Time", "")
        signIn()
        val base = startApp()
        openTab(base, R.id.lay_location)
        val list = branches(base)
        // The first branch's row bound again for the second, as a recycled row is.
        val holder = list.binding.recvLocation.getChildViewHolder(row(list, 0)) as LocationListAdapter.ViewHolder
        (list.binding.recvLocation.adapter as LocationListAdapter).bindViewHolder(holder, 1)
        // Only four texts remain, with no hours line, so rebinding a row that showed the first
        // branch's hours clears them.
        assertEquals(listOf("2.", "NailIt Kuwait City", "Fahad Al Salem St, Kuwait City", "Select"), texts(holder.itemView))
    }

    @Test
    fun branchChosenForABookingOrTheProfileGoesBackToThatForm() {
        signIn()
        val base = startApp()
        openTab(base, R.id.lay_booking)
        val booking = shown(base) as BookingFragment
        tap(booking.requireView().findViewById<View>(R.id.lay_plz_select_location)!!)
        select(base, 0)
        // This is the same BookingFragment instance, so the branch is handed back to the form that
        // opened the list.
        idleUntil("the booking again") { shown(base) === booking }
        assertTrue(texts(booking.requireView()).contains("NailIt Salmiya"))

        openTab(base, R.id.lay_profile)
        tap((shown(base) as ProfileFragment).binding.layEditProfile)
        // The edit screen is used only once its address field is filled, so the branch chosen next
        // is not overwritten by the profile loading late.
        idleUntil("the filled profile") { (shown(base) as? EditProfileFragment)?.binding?.edtAddress?.text?.isNotEmpty() == true }
        val edit = shown(base) as EditProfileFragment
        tap(edit.binding.edtAddress)
        select(base, 1)
        idleUntil("the profile again") { shown(base) === edit }
        // When the profile opened the list, the branch name goes into its address field and the
        // list returns to that screen.
        assertEquals("NailIt Kuwait City", edit.binding.edtAddress.text.toString())

        // the branch tab starts a booking again once the profile has had its branch
        openTab(base, R.id.lay_location)
        // Once the profile has its branch, choosing from the branch tab starts a booking again and
        // does not return to the profile.
        select(base, 0)
        idleUntil("a booking at that branch") {
            shown(base) is BookingFragment && texts(shown(base)!!.requireView()).contains("NailIt Salmiya")
        }
    }

    @Test
    fun branchMapShowsTheMarkerAndItsInfoWindow() {
        signIn()
        val base = startApp()
        openTab(base, R.id.lay_location)
        tap(row(branches(base), 0).findViewById<View>(R.id.lay_map)!!)
        idleUntil("the map") { shown(base) is LocationFragment }
        val map = (shown(base) as LocationFragment).childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        val mapView = map.requireView() as ViewGroup
        // The map view gets one child once the marker is placed.
        idleUntil("the marker") { mapView.childCount == 1 }

        // Tapping the marker adds the info window as the map view's second child, which shows
        // name, address, phone and web address.
        tap(mapView.getChildAt(0))
        assertEquals(listOf("NailIt Salmiya", "Salem Al Mubarak St, Salmiya", "+96522220001", "http://nailit.example/salmiya"),
            texts(mapView.getChildAt(1)))
        // Back from the map returns to the branch list.
        base.onBackPressed()
        idleUntil("the branch list") { shown(base) is LocationListFragment }
    }
}
