/*
 * Walks the catalogue screens from the home page: the products tabs, service and private-event
 * groups, the product listing with its filters, paging and favourites, picking services with sizes
 * for a booking, and the item detail. Each test signs in, starts the app and reaches screens by
 * tapping home-page cards or see-all links. It then checks the texts of the fragment now shown, or
 * its lists. row forces a RecyclerView to measure and lay out before reading a row by adapter
 * position, so rows exist even under Robolectric. back presses back and idles. Tests that need
 * other data change the server's state before signIn.
 */
package com.pelrino.nailit.jobs

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.pelrino.nailit.AppTest
import com.pelrino.nailit.R
import com.pelrino.nailit.base.BaseActivity
import com.pelrino.nailit.ui.booking.BookingFragment
import com.pelrino.nailit.ui.home.CorporateEventFragment
import com.pelrino.nailit.ui.home.HomeFragment
import com.pelrino.nailit.ui.home.ProductDetailFragment
import com.pelrino.nailit.ui.home.ProductListingFragment
import com.pelrino.nailit.ui.home.ProductsFragment
import com.pelrino.nailit.ui.home.ServicesFragment
import com.pelrino.nailit.ui.location.LocationListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** J10 products tabs, J11 service and private-event groups, J12 listing, J13 item detail. */
class CatalogueJobsTest : AppTest() {
    /** Row [i] of a list, once the list has laid its rows out. */
    private fun row(list: RecyclerView, i: Int): View {
        // Under Robolectric a list may not have laid out its rows yet. A 1000 by 5000 layout
        // creates enough rows for findViewHolderForAdapterPosition to return one instead of null.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 5000)
        return list.findViewHolderForAdapterPosition(i)!!.itemView
    }

    /**
     * Home cards are clickable through this crdv_img child, not the whole row.
     */
    private fun card(list: RecyclerView, i: Int): View = row(list, i).findViewById(R.id.crdv_img)!!

    private fun back(base: BaseActivity) {
        base.onBackPressed()
        idle()
    }

    @Test
    fun productsTabsShowCategoriesAndBrands() {
        signIn()
        val base = startApp()
        tap((shown(base) as HomeFragment).binding.layProductSeeAll)
        val products = shown(base) as ProductsFragment

        // The first tab shows categories. texts gathers the tab titles and then the visible list's
        // names.
        assertEquals(listOf("Categories", "Brands", "Nail Care", "Hand & Body"), texts(products.requireView()))
        products.binding.tabLayout.getTabAt(1)!!.select()
        idle()
        assertEquals(listOf("Categories", "Brands", "OPI", "Essie"), texts(products.requireView()))
        // Each tab is a child ServicesFragment, and the visible one is the brands list.
        val brands = products.childFragmentManager.fragments.single { it.isVisible } as ServicesFragment
        tap(row(brands.binding.recvServices, 0))
        val listing = shown(base) as ProductListingFragment
        assertTrue(texts(listing.requireView()).containsAll(listOf("Gel Polish Set", "Hand Cream")))
        // Brand 0's listing holds Gel Polish Set and Hand Cream but not Cuticle Oil, so the
        // listing is filtered by brand.
        assertFalse("Cuticle Oil" in texts(listing.requireView()))
    }

    @Test
    fun serviceGroupsSubGroupsAndPrivateEventGroupsOpenTheirListings() {
        signIn()
        val base = startApp()
        tap((shown(base) as HomeFragment).binding.layServiceSeeAll)
        tap(row((shown(base) as ServicesFragment).binding.recvServices, 0))
        assertTrue(texts(shown(base)!!.requireView()).containsAll(listOf("Manicure", "Pedicure", "Classic Manicure", "Gel Manicure")))
        back(base)
        // Two backs are needed, one from the group and one from the services list, to reach home
        // again.
        back(base)

        tap((shown(base) as HomeFragment).binding.layHomeServiceSeeAll)
        val events = shown(base) as ServicesFragment
        tap(row(events.binding.recvServices, 0))
        // Group 0 opens straight to its one event, Salon Party, with its price.
        assertEquals(listOf("Salon Party (6 guests)", "60.000 KD"), texts(shown(base)!!.requireView()))
        back(base)
        tap(row(events.binding.recvServices, 2))
        val occasions = shown(base) as ServicesFragment
        // Group 2 has sub-groups, so it opens another ServicesFragment listing them instead of a
        // listing.
        assertEquals(listOf("Bridal", "Kids Party"), texts(occasions.requireView()))
        tap(row(occasions.binding.recvServices, 0))
        assertTrue("Bridal Nails at Home" in texts(shown(base)!!.requireView()))
        back(base)
        back(base)
        // Group 3 opens a screen of its own, not a listing.
        tap(row(events.binding.recvServices, 3))
        assertTrue(shown(base) is CorporateEventFragment)
    }

    @Test
    fun listingFiltersByGroupAndSubCategory() {
        signIn()
        val base = startApp()
        tap(card((shown(base) as HomeFragment).binding.recvServices, 0))
        val listing = shown(base) as ProductListingFragment
        // names is a lambda so each call reads the listing's current productList after a tap has
        // changed it.
        val names = { listing.productList!!.map { it.name } }

        assertEquals(listOf("All", "Nails", "Hair"), texts(listing.binding.recvFilter))
        assertEquals(listOf("Manicure", "Pedicure"), texts(listing.binding.recvSubCategory))
        // The first sub-category is the one chosen at the start.
        assertEquals(listOf("Classic Manicure", "Gel Manicure", "Nail Care Package"), names())
        tap(row(listing.binding.recvSubCategory, 1))
        assertEquals(listOf("Spa Pedicure"), names())
        tap(row(listing.binding.recvFilter, 2))
        // Choosing the Hair group from the filter bar swaps the items to that group's, hides the
        // sub-category bar and sets the title to the group's name.
        assertEquals(listOf("Haircut"), names())
        assertFalse(listing.binding.recvSubCategory.isShown)
        assertEquals("Hair", base.findViewById<android.widget.TextView>(R.id.base_title)!!.text.toString())
    }

    @Test
    fun listingLoadsTheNextPageAtItsEndAndTogglesFavourites() {
        // Ten more nail files make Hand & Body two pages long; the device is user 1's on the server.
        val items = server.state().getAsJsonArray("Items")
        val file = items.map { it.asJsonObject }.single { it["Id"].asInt == 204 }
        // Ids 901 to 910 are copies of item 204, making twelve items in the category.
        for (n in 1..10) items.add(file.deepCopy().apply { addProperty("Id", 900 + n) })
        signIn()
        val base = startApp()
        tap(card((shown(base) as HomeFragment).binding.recvProducts, 1))
        val listing = shown(base) as ProductListingFragment

        // The first page holds 10 items. Scrolling to the end loads the rest, bringing the list to
        // 12.
        assertEquals(10, listing.productList!!.size)
        listing.binding.recvProductList.scrollBy(0, 20000)
        idleUntil("the next page") { listing.productList!!.size == 12 }

        val heart = { row(listing.binding.recvProductList, 0).findViewById<View>(R.id.img_favourite)!! }
        tap(heart())
        // The first row is item 203, and the favourite is stored on the server against it.
        assertEquals(203, server.state().getAsJsonArray("Favorites")[0].asJsonObject["Item_Id"].asInt)
        assertTrue(heart().isActivated)
        tap(heart())
        assertEquals(0, server.state().getAsJsonArray("Favorites").size())
        // A second tap removes the favourite from the server and shows the remove toast.
        assertEquals(base.getString(R.string.remove_from_favourite), ShadowToast.getTextOfLatestToast())

        // Back from an item's detail, the list holds each item once.
        tap(row(listing.binding.recvProductList, 0))
        back(base)
        idleUntil("the list again") { !waiting() }
        val ids = listing.productList!!.map { it.id }
        // Comparing against distinct fails if returning from the detail appended the page again.
        assertEquals(ids.distinct(), ids)

        // Leaving the list before the answer comes: the answer is still told.
        heart().performClick()
        base.onBackPressed()
        idleUntil("the answer") { ShadowToast.getTextOfLatestToast() == base.getString(R.string.added_to_favourite) }
        leaveBeforeTheAnswer(base, card((shown(base) as HomeFragment).binding.recvProducts, 1))
        // The home page is still shown, so the listing's late answer did not bring the listing
        // back.
        assertTrue("the list left before it arrived", shown(base) is HomeFragment)
    }

    @Test
    fun servicesWithSizesArePickedForTheBookingInProgress() {
        signIn()
        val base = startApp()
        base.findViewById<BottomNavigationView>(R.id.base_footer)!!.selectedItemId = R.id.lay_booking
        idle()
        val booking = shown(base) as BookingFragment
        tap(booking.binding.layPlzSelectLocation)
        tap(row((shown(base) as LocationListFragment).binding.recvLocation, 0).findViewById(R.id.txt_select)!!)
        // Tomorrow, so that the whole day's slots are open; the last but one leaves an hour.
        tap(booking.binding.weekCalendar.getChildAt(1))
        val slots = booking.binding.recvTimeSlots
        // The last slot but one leaves an hour before the day ends, enough for one hour-long
        // service but not for two services.
        tap(row(slots, slots.adapter!!.itemCount - 2))
        tap(booking.binding.laySelectService)
        val listing = shown(base) as ProductListingFragment
        val service = { i: Int -> row(listing.binding.recvProductList, i).findViewById<View>(R.id.lay_root)!! }

        tap(listing.binding.txtAddServices)
        // Adding with nothing picked shows the choose-a-service message instead of leaving.
        assertTrue(base.getString(R.string.plz_select_service) in texts(base.window.decorView))
        tap(service(0))
        tap(service(1))
        // Service 1, Gel Manicure, has sizes, so picking it opens the size dialog. Each size's
        // price shows twice.
        assertEquals(listOf("Select a size", "Short nails", "12.000 KD", "12.000 KD", "Long nails", "15.000 KD", "15.000 KD"), dialogTexts())
        tap(row(ShadowDialog.getLatestDialog().findViewById(R.id.recv_sizes)!!, 1))
        // The button counts the picked services.
        assertEquals("Add 2 Services", listing.binding.txtAddServices.text.toString())
        tap(listing.binding.txtAddServices)
        // Classic Manicure and the long-nails Gel Manicure together run past the day's end from
        // that slot, so the add is refused with a dialog.
        assertEquals(listOf(base.getString(R.string.you_dont_have_enough_time_to_book_services), "OK"), dialogTexts())
        ShadowDialog.getLatestDialog().dismiss()

        // Tapping Classic Manicure again unpicks it, leaving only Gel Manicure at the long-nails
        // price of 15.000 KD.
        tap(service(0))
        tap(listing.binding.txtAddServices)
        assertTrue(shown(base) is BookingFragment)
        assertEquals(listOf("Gel Manicure", "15.000 KD"), texts(booking.binding.recvSelectedServices).take(2))

        // Opened again, the list leaves the chosen service out and asks for no page past its end.
        tap(booking.binding.laySelectService)
        val again = shown(base) as ProductListingFragment
        again.binding.recvProductList.scrollBy(0, 20000)
        idle()
        // Service 0 is already chosen and left out, so the list is one page. Scrolling to its end
        // leaves pageIndex at 1 and asks for no second page.
        assertEquals(1, again.pageIndex)
        back(base)
        // When the groups request fails, the spinner goes.
        server.state().remove("Groups")
        tap(booking.binding.laySelectService)
        assertFalse(waiting())
    }

    @Test
    fun mediaPagesThatLeaveThePagersWindowAreTakenOut() {
        // A third picture, so that the first page leaves the window of one page either side.
        val media = server.state().getAsJsonArray("Items").map { it.asJsonObject }.single { it["Id"].asInt == 201 }.getAsJsonArray("Media")
        // With three pages, page 0 is more than one page from page 2.
        media.add(media[0].deepCopy())
        signIn()
        val base = startApp()
        tap(card((shown(base) as HomeFragment).binding.recvProducts, 0))
        tap(row((shown(base) as ProductListingFragment).binding.recvProductList, 0))
        val pager = (shown(base) as ProductDetailFragment).binding.viewPager
        idleUntil("the pictures") { pager.adapter?.count == 3 }
        pager.setCurrentItem(2, false)
        idle()
        pager.setCurrentItem(0, false)
        idle()
        // A ViewPager keeps one page either side by default. Back at page 0, only pages 0 and 1
        // remain as children, so page 2 was removed.
        assertEquals(2, pager.childCount)
    }

    @Test
    fun itemDetailShowsMediaPriceStockSizesAndDescription() {
        signIn()
        val base = startApp()
        tap(card((shown(base) as HomeFragment).binding.recvProducts, 0))
        val products = shown(base) as ProductListingFragment
        tap(row(products.binding.recvProductList, 0))
        var detail = shown(base) as ProductDetailFragment
        assertEquals(2, detail.binding.viewPager.adapter!!.count)
        // The first four texts are name, price, a second price and the stock note "Only 3 left".
        assertEquals(listOf("Gel Polish Set", "10.000 KD", "12.500 KD", "Only 3 left"), texts(detail.requireView()).take(4))
        assertTrue("Six colours with base and top coat." in texts(detail.requireView()))
        back(base)

        tap(row(products.binding.recvProductList, 1))
        detail = shown(base) as ProductDetailFragment
        // An item with sizes shows its lowest to highest price as a range.
        assertTrue("4.000 KD - 6.500 KD" in texts(detail.requireView()))
        tap(row(detail.binding.recvSizes, 1))
        // Size 1 is out of stock. Choosing it shows the sold-out label and a toast.
        assertTrue(detail.binding.tvSoldOut.isShown)
        assertEquals(base.getString(R.string.out_of_stock), ShadowToast.getTextOfLatestToast())
        tap(detail.binding.btnAddBook)
        // Adding an item that has sizes, while no size in stock is chosen, asks for an option in a
        // dialog.
        assertTrue(base.getString(R.string.plz_select_any_option) in dialogTexts())
        ShadowDialog.getLatestDialog().dismiss()
        back(base)
        back(base)

        tap(card((shown(base) as HomeFragment).binding.recvServices, 0))
        tap(row((shown(base) as ProductListingFragment).binding.recvProductList, 1).findViewById(R.id.lay_root)!!)
        detail = shown(base) as ProductDetailFragment
        // A service's detail shows its price range, its duration in minutes, its sizes and a Book
        // Now button.
        assertTrue(texts(detail.requireView()).containsAll(
            listOf("Gel Manicure", "12.000 KD - 15.000 KD", "60 minutes", "Short nails", "Long nails", "Book Now")))
    }
}
