/*
 * Covers the bag, the checkout delivery choice and saved addresses against the test server's JSON
 * state. Bag lines are seeded with direct AddToCart requests before the app starts. openBag then
 * signs in, launches the app and opens the bag. Tests check the server's Cart and Addresses arrays
 * and the text of the shown fragment. The flags in Constants steer where taps lead during
 * checkout, so the @After method clears them and one test's flags cannot change the next test's
 * screens.
 */
package com.pelrino.nailit.jobs

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.pelrino.nailit.AppTest
import com.pelrino.nailit.R
import com.pelrino.nailit.base.BaseActivity
import com.pelrino.nailit.base.BaseFragment
import com.pelrino.nailit.base.Constants
import com.pelrino.nailit.ui.bag.BagFragment
import com.pelrino.nailit.ui.bag.DeliveryTypeFragment
import com.pelrino.nailit.ui.bag.PaymentFragment
import com.pelrino.nailit.ui.home.HomeFragment
import com.pelrino.nailit.ui.location.LocationListFragment
import com.pelrino.nailit.ui.profile.AddAddressFragment
import com.pelrino.nailit.ui.profile.AddressFragment
import com.pelrino.nailit.ui.profile.ProfileFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL

/** J22 bag, J23 delivery type, J24 addresses. */
class BagJobsTest : AppTest() {
    /**
     * JUnit runs this after every test, even a failing one, so a broken checkout test cannot leak
     * its flags.
     */
    @After
    fun leaveNoCheckoutBehind() {
        // Robolectric keeps Constants between tests while the activity is never destroyed.
        Constants.fromBag = false
        Constants.fromDeliveryTypeToLocation = false
        Constants.fromPvtServiceToAddress = false
    }

    @Test
    fun bagChangesQuantityRemovesALineAndChecksOut() {
        // The asserted totals fit item 201 at 10.000 KD and item 204 at 1.000 KD: 10 + 2 × 1 =
        // 12.000 KD.
        addToBag(201, 1)
        addToBag(204, 2)
        val base = openBag()
        val bag = shown(base) as BagFragment
        assertTrue(texts(bag.binding.root).containsAll(listOf("Gel Polish Set", "Nail File", "12.000 KD")))

        // Plus on row 0, item 201, raises its quantity to 2, so the total becomes 2 × 10 + 2 =
        // 22.000 KD.
        tap(row(bag.binding.recvProducts, 0).findViewById<View>(R.id.img_add)!!)
        idle(1000)
        assertEquals(2, cart()[0].asJsonObject["Qty"].asInt)
        assertTrue(texts(bag.binding.root).contains("22.000 KD"))

        // Deleting row 1 asks first. After OK the server cart keeps one line, the bag badge shows
        // 1 and the total drops to 20.000 KD.
        tap(row(bag.binding.recvProducts, 1).findViewById<View>(R.id.lay_delete)!!)
        assertTrue(dialogTexts().contains(base.getString(R.string.are_you_sure_you_want_to_remove_this_item)))
        tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.txt_ok)!!)
        idle(1000)
        assertEquals(1, cart().size())
        assertEquals("1", base.findViewById<android.widget.TextView>(R.id.txt_bag_count)!!.text.toString())
        assertTrue(texts(bag.binding.root).contains("20.000 KD"))

        tap(bag.binding.txtCheckOut)
        idle(1000)
        assertTrue(shown(base) is DeliveryTypeFragment)
    }

    @Test
    fun bagStopsAtStockAndBlocksCheckoutWhileALineIsUnavailable() {
        addToBag(201, 3)
        addToBag(204, 1)
        item(204).addProperty("Available_Qty", 0)
        val base = openBag()
        val bag = shown(base) as BagFragment

        // With 3 already in the bag, plus is refused by a dialog and the server quantity stays at
        // 3.
        tap(row(bag.binding.recvProducts, 0).findViewById<View>(R.id.img_add)!!)
        assertEquals(listOf("You cannot add more than 3 items", "OK"), dialogTexts())
        assertEquals(3, cart()[0].asJsonObject["Qty"].asInt)
        ShadowDialog.getLatestDialog().dismiss()

        // Checkout is refused while a line is unavailable, and the bag stays on screen.
        tap(bag.binding.txtCheckOut)
        assertTrue(dialogTexts().contains(base.getString(R.string.items_not_available)))
        ShadowDialog.getLatestDialog().dismiss()
        assertTrue(shown(base) is BagFragment)

        // Removes the unavailable line; checkout then reaches the delivery type screen.
        tap(row(bag.binding.recvProducts, 1).findViewById<View>(R.id.lay_delete)!!)
        tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.txt_ok)!!)
        idle(1000)
        tap(bag.binding.txtCheckOut)
        idle(1000)
        assertTrue("checkout stays blocked after the unavailable line went", shown(base) is DeliveryTypeFragment)
    }

    @Test
    fun deliveryGoesToASavedAddressOrAPickupBranch() {
        addToBag(204, 2)
        val base = openBag()
        tap((shown(base) as BagFragment).binding.txtCheckOut)
        idle(1000)
        var types = shown(base) as DeliveryTypeFragment
        // The delivery screen hosts the address list and the branch list as child fragments.
        // single fails unless there is exactly one address list.
        val addresses = types.childFragmentManager.fragments.filterIsInstance<AddressFragment>().single()
        tap(row(addresses.binding.recvAddress, 0).findViewById<View>(R.id.lay_address)!!)
        idle(1000)
        var pay = shown(base) as PaymentFragment
        // Delivery to address 0 shows 1.000 per item and 3.000 in all for two items, which fits a
        // 1.000 delivery charge. Pickup below shows 0.000 and 2.000.
        assertTrue(texts(pay.binding.root).containsAll(listOf("Delivery Location", "Home", "Nail File", "1.000 KD", "3.000 KD")))

        // Back from payment lands on the bag, so checkout runs again to reach the branch tab.
        base.onBackPressed()
        idle(1000)
        tap((shown(base) as BagFragment).binding.txtCheckOut)
        idle(1000)
        types = shown(base) as DeliveryTypeFragment
        // Tab 1 switches the delivery screen to pickup branches, which carry the pickup note.
        tap(types.binding.tabLayout.getTabAt(1)!!.view)
        idle(1000)
        val branches = types.childFragmentManager.fragments.filterIsInstance<LocationListFragment>().single()
        assertTrue(texts(branches.binding.root).contains(base.getString(R.string.label_pickup_note)))
        tap(row(branches.binding.recvLocation, 1).findViewById<View>(R.id.txt_select)!!)
        idle(1000)
        pay = shown(base) as PaymentFragment
        assertTrue(texts(pay.binding.root).containsAll(listOf("Pickup Location", "NailIt Kuwait City", "0.000 KD", "2.000 KD")))
    }

    @Test
    fun leavingCheckoutLeavesAddressesAndBranchesAsBefore() {
        addToBag(204, 1)
        val base = openBag()
        tap((shown(base) as BagFragment).binding.txtCheckOut)
        idle(1000)
        tap((shown(base) as DeliveryTypeFragment).binding.tabLayout.getTabAt(1)!!.view)
        idle(1000)
        // Two back presses step out of checkout before the bottom bar is used.
        base.onBackPressed()
        idle()
        base.onBackPressed()
        idle()

        tap(base.findViewById<View>(R.id.lay_location)!!)
        idle(1000)
        val branches = shown(base) as LocationListFragment
        // Opened from the bottom bar, the branch list must not show the checkout pickup note.
        assertFalse(texts(branches.binding.root).contains(base.getString(R.string.label_pickup_note)))

        tap(base.findViewById<View>(R.id.lay_profile)!!)
        tap(base.findViewById<View>(R.id.lay_address)!!)
        idle(1000)
        // Outside checkout, tapping a saved address must open it in the add-address form for
        // editing.
        tap(row((shown(base) as AddressFragment).binding.recvAddress, 0).findViewById<View>(R.id.lay_address)!!)
        assertTrue("an address tapped after checkout opens payment", shown(base) is AddAddressFragment)
    }

    @Test
    fun addressesAreAddedWithTheAreaPickerEditedAndDeleted() {
        signIn()
        val base = startApp()
        tap(base.findViewById<View>(R.id.lay_profile)!!)
        tap(base.findViewById<View>(R.id.lay_address)!!)
        idle(1000)
        val list = shown(base) as AddressFragment
        // The list line joins the Area, Block, Street, House, Floor and Apartment parts with
        // commas.
        assertTrue(texts(list.binding.root).containsAll(listOf("Home", "Area : Salmiya, Block : 4, Street : Baghdad St, House : 12, Floor : 2, Apartment : 3")))

        tap(list.binding.txtAddAddress)
        var form = shown(base) as AddAddressFragment
        // Validation runs in order, name first and then area, and each tap sets the error only on
        // the first failing field.
        tap(form.binding.txtAdd)
        assertEquals(base.getString(R.string.please_enter_address_name), form.binding.addressName.error)
        form.binding.addressName.setText("Office")
        tap(form.binding.txtAdd)
        assertEquals(base.getString(R.string.please_select_area), form.binding.area.error)
        tap(form.binding.area)
        val areas = ShadowDialog.getLatestDialog()
        // The area dialog filters as the search text changes. A text with no match leaves only the
        // no-match label, and haw matches Hawally.
        areas.findViewById<EditText>(R.id.edt_search)!!.setText("Zz")
        idle()
        assertEquals(listOf("Zz", base.getString(R.string.label_dialog_no_match)), texts(areas.window!!.decorView))
        areas.findViewById<EditText>(R.id.edt_search)!!.setText("haw")
        idle()
        assertEquals(listOf("haw", "Hawally"), texts(areas.window!!.decorView))
        // Row 0 of the filtered list is Hawally, saved as AreaId 2.
        tap(row(areas.findViewById<RecyclerView>(R.id.recv_seletion)!!, 0))
        form.binding.edtBlock.setText("7")
        form.binding.edtStreet.setText("Tunis St")
        form.binding.edtHouse.setText("9")
        tap(form.binding.txtAdd)
        idle(1000)
        // The last server entry is read as the address just added.
        val office = addresses().last().asJsonObject
        assertEquals(listOf("Office", "2", "7", "Tunis St", "9"),
            listOf("AddressName", "AreaId", "Block", "Street", "HouseNo").map { office[it].asString })
        assertTrue(texts(list.binding.root).contains("Area : Hawally, Block : 7, Street : Tunis St, House : 9"))

        // Row 1 is the new office address, and opening it fills the form with its saved area.
        tap(row(list.binding.recvAddress, 1).findViewById<View>(R.id.lay_address)!!)
        form = shown(base) as AddAddressFragment
        assertEquals("Hawally", form.binding.area.text.toString())
        form.binding.edtStreet.setText("Cairo St")
        tap(form.binding.txtAdd)
        idle(1000)
        // The changed street reaches the last server entry.
        assertEquals("Cairo St", addresses().last().asJsonObject["Street"].asString)

        // Deleting row 0, the original Home address, asks first. After OK only Office remains on
        // the server and in the list.
        tap(row(list.binding.recvAddress, 0).findViewById<View>(R.id.txt_delete)!!)
        tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.txt_ok)!!)
        idle(1000)
        assertEquals(listOf("Office"), addresses().map { it.asJsonObject["AddressName"].asString })
        assertFalse(texts(list.binding.root).contains("Home"))

        base.onBackPressed()
        idle()
        // The assertion below requires that a list answer arriving after leaving does not replace
        // the profile screen.
        leaveBeforeTheAnswer(base, base.findViewById<View>(R.id.lay_address)!!)
        assertTrue("the list left before it arrived", shown(base) is ProfileFragment)
    }

    @Test
    fun addressesTheServerFailsToListShowNone() {
        signIn()
        val base = startApp()
        // Without the Addresses array the list request gets no addresses, and the screen must show
        // the no-saved-address label instead.
        server.state().remove("Addresses")
        tap(base.findViewById<View>(R.id.lay_profile)!!)
        tap(base.findViewById<View>(R.id.lay_address)!!)
        idle(1000)
        assertTrue(texts(screen(base)).contains(base.getString(R.string.label_no_saved_address)))
    }

    @Test
    fun anAddressPickedForAPrivateEventClosesTheListAndLaterListsEditAgain() {
        signIn()
        val base = startApp()
        // What BookingFragment does when a private event at home asks for the address.
        Constants.fromPvtServiceToAddress = true
        (shown(base) as BaseFragment).startFragmentAdd(AddressFragment())
        // A second of idle time lets the list load before row 0 is tapped.
        idle(1000)
        tap(row((shown(base) as AddressFragment).binding.recvAddress, 0).findViewById<View>(R.id.lay_address)!!)
        idle()
        // With the private-event flag set, picking an address closes the list and returns to home
        // instead of opening the form.
        assertTrue(shown(base) is HomeFragment)

        tap(base.findViewById<View>(R.id.lay_profile)!!)
        tap(base.findViewById<View>(R.id.lay_address)!!)
        idle(1000)
        // From the profile, a tap must open the edit form again, which needs the private-event
        // flag cleared after the earlier pick.
        tap(row((shown(base) as AddressFragment).binding.recvAddress, 0).findViewById<View>(R.id.lay_address)!!)
        assertTrue("the list still picks for the private event", shown(base) is AddAddressFragment)
    }

    /**
     * Signs in, launches the app and opens the bag from the cart icon, then idles a second for the
     * cart to load.
     */
    private fun openBag(): BaseActivity {
        signIn()
        val base = startApp()
        tap(base.findViewById<View>(R.id.img_cart)!!)
        idle(1000)
        return base
    }

    private fun cart() = server.state().getAsJsonArray("Cart")

    private fun addresses() = server.state().getAsJsonArray("Addresses")

    /**
     * first fails the test if the items lack this id. Tests change what the server serves by
     * editing the returned object, as item(204) does above.
     */
    private fun item(id: Int) = server.state().getAsJsonArray("Items").map { it.asJsonObject }.first { it["Id"].asInt == id }

    /**
     * The row must already be laid out. Otherwise the view holder is null and the !! fails the
     * test.
     */
    private fun row(list: RecyclerView, n: Int): View = list.findViewHolderForAdapterPosition(n)!!.itemView

    /** A line the user put in the bag on an earlier visit. */
    private fun addToBag(itemId: Int, qty: Int) {
        // Posts straight to the server's AddToCart endpoint with a security-token header, so the
        // line exists before the app starts.
        val c = URL(server.baseUrl() + "AddToCart").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("X-NailItMobile-SecurityToken", "earlier-visit")
        // App_User_Id 1 ties the line to user 1, the user these tests sign in as.
        c.outputStream.use { it.write("""{"Cart_Id":0,"Item_Id":$itemId,"App_User_Id":"1","Qty":$qty}""".toByteArray()) }
        // Reading the response makes the request complete before the test goes on, and use closes
        // the stream.
        c.inputStream.use { it.readBytes() }
    }
}
