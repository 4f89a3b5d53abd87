/*
 * Robolectric tests of the home screen's sections, the specialist card dialog, the update prompt
 * and search, all run against a fake server whose JSON state each test edits. Each test signs in,
 * starts the base activity with startApp, and reads the screen through helpers such as shown,
 * texts, tap and idle. Edits made to the server state before startApp shape the first load. An
 * edit made afterwards, such as removing a specialist, only reaches the app on its next request. A
 * helper lays a RecyclerView out on demand, so rows exist before the test taps them.
 */
package com.pelrino.nailit.jobs

import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.pelrino.nailit.AppTest
import com.pelrino.nailit.R
import com.pelrino.nailit.ui.home.HomeFragment
import com.pelrino.nailit.ui.home.ProductBundleDetailFragment
import com.pelrino.nailit.ui.home.ProductDetailFragment
import com.pelrino.nailit.ui.home.ProductListingFragment
import com.pelrino.nailit.ui.home.ProductsFragment
import com.pelrino.nailit.ui.home.SearchFragment
import com.pelrino.nailit.ui.home.ServicesFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** J7 home, J8 specialist card, J9 search. */
class HomeJobsTest : AppTest() {
    /** Row [i] of a list, once the list has laid its rows out. */
    private fun row(list: RecyclerView, i: Int): View {
        // Forces a measure and layout pass so the RecyclerView binds rows before the lookup. A row
        // that doesn't fit in the 5000-pixel height stays unbound, so its holder is null and the
        // !! throws.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 5000)
        return list.findViewHolderForAdapterPosition(i)!!.itemView
    }

    /**
     * Tests tap the card's image view inside the row, not the row itself, so the tap lands where
     * the card listens.
     */
    private fun card(list: RecyclerView, i: Int): View = row(list, i).findViewById(R.id.crdv_img)!!

    @Test
    fun homeFillsEverySectionWithTheWelcomeNameAndPhoto() {
        signIn()
        // The server has her photo.
        server.state().getAsJsonArray("Users")[0].asJsonObject.addProperty("ImageUrl", "images/users/1.jpg")
        // The cast fails at once if the first screen after sign-in isn't the home fragment.
        val home = shown(startApp()) as HomeFragment

        // The photo arrives after the first layout, so the test waits until the image view holds a
        // decoded bitmap.
        idleUntil("the profile photo") { home.binding.imgProfile.drawable is BitmapDrawable }
        val seen = texts(home.requireView())
        // One or more expected strings per section: the welcome name, service and product
        // categories, brands, specialists, home services, promotions and gift vouchers.
        for (text in listOf("Noor", "Nails", "Hair", "Nail Care", "Hand & Body", "OPI", "Essie", "Sara", "Mona", "Huda",
            "Party at the Salon", "Party at Home", "Mani-Pedi Bundle", "Gift Voucher", "Gift Voucher 20 KD"))
            assertTrue("$text is missing from $seen", text in seen)
        // The seeded channel version is not newer than the installed build, so no dialog may be
        // open.
        assertEquals("no update prompt at the installed version", emptyList<String>(), dialogTexts())
    }

    @Test
    fun eachSectionAndSeeAllOpensItsScreen() {
        signIn()
        val base = startApp()
        // A lambda, so each call reads the screen on show after the last Back and never reuses a
        // binding captured before navigating.
        val home = { shown(base) as HomeFragment }
        // Taps, waits, then captures the new screen and its texts before pressing Back. The texts
        // must be read first, because Back replaces the screen. Returning to home after each call
        // lets the next card be tapped from there.
        fun open(view: View): Pair<Fragment?, List<String>> {
            tap(view)
            idle()
            val screen = shown(base)
            val seen = texts(screen!!.requireView())
            base.onBackPressed()
            idle()
            return screen to seen
        }

        // Card positions pick one specific entry per section; the listing must show an item from
        // that entry.
        open(card(home().binding.recvServices, 1)).let { (s, t) -> assertTrue(s is ProductListingFragment && "Haircut" in t) }
        open(card(home().binding.recvProducts, 0)).let { (s, t) -> assertTrue(s is ProductListingFragment && "Cuticle Oil" in t) }
        open(card(home().binding.recvBrands, 1)).let { (s, t) -> assertTrue(s is ProductListingFragment && "Nail File" in t) }
        open(card(home().binding.recvHomeServices, 1)).let { (s, t) -> assertTrue(s is ProductListingFragment && "Home Party (6 guests)" in t) }
        open(card(home().binding.recvPromotions, 0)).let { (s, _) -> assertTrue(s is ProductBundleDetailFragment) }
        open(card(home().binding.recvGiftVouchers, 1)).let { (s, t) -> assertTrue(s is ProductDetailFragment && "Purchase Now" in t) }

        // See-all lists are compared whole, so both the order and the count of entries matter.
        open(home().binding.layServiceSeeAll).let { (s, t) -> assertTrue(s is ServicesFragment && t == listOf("Nails", "Hair")) }
        open(home().binding.layHomeServiceSeeAll).let { (s, t) ->
            assertTrue(s is ServicesFragment && t == listOf("Party at the Salon", "Party at Home", "Occasions at Home", "Corporate Events"))
        }
        open(home().binding.layBrandsSeeAll).let { (s, t) -> assertTrue(s is ServicesFragment && t == listOf("OPI", "Essie")) }
        open(home().binding.layProductSeeAll).let { (s, _) -> assertTrue(s is ProductsFragment) }
        // Every open paired its tap with one Back, so home must be on show at the end.
        assertTrue(shown(base) is HomeFragment)
    }

    @Test
    fun aNewerAndroidVersionOnTheServerPromptsAnUpdateFromTheStore() {
        // Set before sign-in, so the first version check sees a code the test expects to be newer
        // than the installed build.
        server.state().getAsJsonArray("Channels")[0].asJsonObject.addProperty("Channel_Version_Code", "24")
        signIn()
        val base = startApp()
        idle()

        // Title, message and button label, in the order the dialog lays them out.
        assertEquals(listOf(base.getString(R.string.update), base.getString(R.string.update_app_msg), "OK"), dialogTexts())
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.txt_ok)!!)
        // OK starts an activity on the store's URI for the app's package; nextStartedActivity
        // returns that intent.
        assertEquals("market://details?id=com.pelrino.nailit", shadowOf(base).nextStartedActivity.dataString)
        assertTrue("OK closes the prompt", dialogTexts().isEmpty())
    }

    @Test
    fun withNoAndroidChannelTheHomeFillsWithoutAPrompt() {
        // With the first channel gone, the app has no Android entry to compare against, so home
        // must fill with no dialog.
        server.state().getAsJsonArray("Channels").remove(0) // iOS only
        signIn()
        val home = shown(startApp()) as HomeFragment
        idle()

        val seen = texts(home.requireView())
        assertTrue("Nails is missing from $seen", "Nails" in seen)
        assertEquals(emptyList<String>(), dialogTexts())
    }

    @Test
    fun specialistCardShowsTheStaffDetailOrTheServersMessage() {
        signIn()
        val home = shown(startApp()) as HomeFragment

        // The first specialist's card opens a dialog with her name and description, fetched from
        // the server.
        tap(row(home.binding.recvSpecialist, 0))
        assertEquals(listOf("Sara", "Nail artist, 8 years."), dialogTexts())
        // Closed first, so the next check reads only the dialog the second tap opens.
        ShadowDialog.getLatestDialog().dismiss()

        // Huda has left since the home page loaded.
        server.state().getAsJsonArray("Specialists").remove(2)
        // Row 2 is still bound from the first load, but the detail request now misses on the
        // server, so the server's message is shown instead.
        tap(row(home.binding.recvSpecialist, 2))
        assertTrue("Specialist not found" in dialogTexts())
    }

    @Test
    fun searchSplitsProductsFromServicesAndSearchesAgainFromTheToolbar() {
        signIn()
        val base = startApp()
        val home = shown(base) as HomeFragment

        // With the field empty, the search icon does nothing and home stays on show.
        tap(home.binding.imgHomeSearch)
        assertTrue("an empty search stays home", shown(base) is HomeFragment)
        home.binding.txtSearch.setText("nail")
        // Fires the editor action the keyboard's search key would send.
        home.binding.txtSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        idle()
        val search = shown(base) as SearchFragment
        // Products come before services, and each name is followed by its price.
        assertEquals(listOf("Products", "Nail File", "1.000 KD", "Services", "Nail Care Package", "40.000 KD"), texts(search.requireView()))

        // The base activity's toolbar search field is filled with the query that opened the search
        // screen.
        val field = base.findViewById<EditText>(R.id.edt_base_search)!!
        assertEquals("nail", field.text.toString())
        field.setText("manicure")
        // The toolbar icon searches again inside the same SearchFragment, so the reference taken
        // earlier still shows the new results.
        tap(base.findViewById(R.id.img_base_search)!!)
        assertEquals(listOf("Services", "Classic Manicure", "8.000 KD", "Gel Manicure", "12.000 KD - 15.000 KD"), texts(search.requireView()))
        for (text in listOf("lipstick", "voucher")) { // no hit; only gift vouchers, neither product nor service
            field.setText(text)
            field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
            idle()
            // Both empty results show the single no-results label and nothing else.
            assertEquals(listOf(base.getString(R.string.label_search_no_results)), texts(search.requireView()))
        }

        field.setText("cream")
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        idle()
        // The tap goes to the row's root layout, which opens that product's detail screen.
        tap(row(search.binding.recvProductList, 0).findViewById(R.id.lay_root)!!)
        val detail = shown(base) as ProductDetailFragment
        assertTrue("Hand Cream" in texts(detail.requireView()))
    }
}
