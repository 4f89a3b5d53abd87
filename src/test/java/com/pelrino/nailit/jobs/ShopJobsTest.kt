/*
 * Robolectric tests that reach the shop screens from the home screen and check them against the
 * test server, whose JSON state they seed and read. They cover adding products to the bag,
 * favourite hearts on the listing, detail and wishlist, booking a bundle, and buying a gift
 * voucher. Each test signs in and starts the app, then opens a screen through the private helpers
 * below. The helpers tap rows of the home RecyclerViews and wait until the fragment shown has
 * loaded its data. The tests then compare the toasts, dialogs and texts on screen with what the
 * server stored.
 */
package com.pelrino.nailit.jobs

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import com.pelrino.nailit.AppTest
import com.pelrino.nailit.R
import com.pelrino.nailit.base.BaseActivity
import com.pelrino.nailit.base.Constants
import com.pelrino.nailit.model.Product
import com.pelrino.nailit.ui.adapters.BundleItemsAdapter
import com.pelrino.nailit.ui.bag.BagFragment
import com.pelrino.nailit.ui.bag.PaymentFragment
import com.pelrino.nailit.ui.booking.BookingFragment
import com.pelrino.nailit.ui.home.HomeFragment
import com.pelrino.nailit.ui.home.ProductBundleDetailFragment
import com.pelrino.nailit.ui.home.ProductDetailFragment
import com.pelrino.nailit.ui.home.ProductListingFragment
import com.pelrino.nailit.ui.profile.WishlistFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** J14 add to bag, J15 favourites, J16 bundle, J17 gift voucher. */
class ShopJobsTest : AppTest() {
    @After
    fun clearBundleFlags() {
        // Booking a bundle leaves these process-wide flags set; other tests must not inherit them.
        Constants.serviceFromBundleDetail = false
        Constants.isBundleService = false
    }

    @Test
    fun addToBagFromTheDetailRaisesTheBadge() {
        signIn()
        val base = startApp()
        val detail = productDetail(base, 0)
        assertTrue(texts(detail.requireView()).containsAll(listOf("Gel Polish Set", "Add to Cart")))

        tap(detail.binding.btnAddBook)
        // The button turns to Go to Bag only once the AddToCart answer has come back, so the wait
        // ends after the cart line exists.
        idleUntil("AddToCart") { detail.binding.btnAddBook.text == "Go to Bag" }
        assertEquals("Added to bag", ShadowToast.getTextOfLatestToast())
        assertEquals(1, base.bagCount)
        val line = server.state().getAsJsonArray("Cart").single().asJsonObject
        assertEquals(201, line["Item_Id"].asInt)
        assertEquals("1", line["App_User_Id"].asString)

        // With the item now in the bag, a second tap on the same button adds nothing and opens
        // BagFragment instead.
        tap(detail.binding.btnAddBook)
        idleUntil("the bag") { shown(base) is BagFragment }
    }

    @Test
    fun aProductWithOptionsIsAddedOnlyWithAnInStockOptionChosen() {
        signIn()
        val base = startApp()
        val detail = productDetail(base, 1)
        tap(detail.binding.btnAddBook)
        assertEquals("Please select an option", dialogText())

        val sizes = detail.binding.recvSizes
        tap(row(sizes, 0))
        // Tapping row 0 and then row 1 leaves row 1 chosen. As the test's name says, that option
        // is not in stock, so the add is refused again and the server's Cart stays empty.
        tap(row(sizes, 1))
        tap(detail.binding.btnAddBook)
        assertEquals("Please select an option", dialogText())
        assertTrue(server.state().getAsJsonArray("Cart").isEmpty)

        // Choosing row 0 again is accepted, and that option's id, 301, is what the cart line
        // records as Size_Id.
        tap(row(sizes, 0))
        tap(detail.binding.btnAddBook)
        idleUntil("AddToCart") { !server.state().getAsJsonArray("Cart").isEmpty }
        assertEquals(301, server.state().getAsJsonArray("Cart")[0].asJsonObject["Size_Id"].asInt)
    }

    @Test
    fun aProductAlreadyInTheBagOpensTheBag() {
        // The cart is seeded before startApp, so the first load already finds item 201 and the
        // badge starts at 1.
        server.state().getAsJsonArray("Cart").add(JsonParser.parseString(
            """{"Cart_Id":1,"App_User_Id":"1","Item_Id":201,"Item_Name":"Gel Polish Set","Size_Id":0,"Qty":1,"Rate":12.5,"Net_Amount":10.0}"""))
        signIn()
        val base = startApp()
        assertEquals(1, base.bagCount)
        val detail = productDetail(base, 0)
        assertEquals("Go to Bag", detail.binding.btnAddBook.text)
        tap(detail.binding.btnAddBook)
        idleUntil("the bag") { shown(base) is BagFragment }
        // Opening the bag sent no second AddToCart, so the cart still holds one line.
        assertEquals(1, server.state().getAsJsonArray("Cart").size())
    }

    @Test
    fun favouritesFromTheListingAndTheWishlist() {
        signIn()
        val base = startApp()
        val listing = productListing(base)
        val heart = row(listing.requireView().findViewById<RecyclerView>(R.id.recv_product_list)!!, 1)
            .findViewById<View>(R.id.img_favourite)!!
        tap(heart)
        idleUntil("AddFavoriteItem") { ShadowToast.getTextOfLatestToast() == "Added to favourites" }
        assertTrue(heart.isActivated)
        assertEquals(202, server.state().getAsJsonArray("Favorites").single().asJsonObject["Item_Id"].asInt)

        // The path goes through the profile tab to its wishlist entry. The wishlist loads from the
        // server, so the wait is for its list to fill, not only for the fragment to appear.
        tap(base.findViewById<View>(R.id.lay_profile)!!)
        tap(shown(base)!!.requireView().findViewById<View>(R.id.lay_wishlist)!!)
        idleUntil("the wishlist") { (shown(base) as? WishlistFragment)?.favoriteList?.isNotEmpty() == true }
        val wishlist = shown(base) as WishlistFragment
        assertTrue(texts(wishlist.requireView()).containsAll(listOf("Cuticle Oil", "4.000 KD")))
        val wished = row(wishlist.binding.recvWishlist, 0).findViewById<View>(R.id.img_favourite)!!
        assertTrue(wished.isActivated)

        // The heart on the wishlist row removes the favourite on the server and clears that same
        // row's heart.
        tap(wished)
        idleUntil("RemoveFavoriteItem") { server.state().getAsJsonArray("Favorites").isEmpty }
        assertEquals("Removed from favourites", ShadowToast.getTextOfLatestToast())
        assertFalse(wished.isActivated)
    }

    @Test
    fun theDetailHeartAddsAndRemovesTheFavourite() {
        signIn()
        val base = startApp()
        val detail = productDetail(base, 0)
        assertFalse(detail.binding.imgFavourite.isActivated)

        tap(detail.binding.imgFavourite)
        idleUntil("AddFavoriteItem") { !server.state().getAsJsonArray("Favorites").isEmpty }
        assertTrue(detail.binding.imgFavourite.isActivated)
        tap(detail.binding.imgFavourite)
        idleUntil("RemoveFavoriteItem") { server.state().getAsJsonArray("Favorites").isEmpty }
        assertFalse(detail.binding.imgFavourite.isActivated)
    }

    @Test
    fun aBundleIsBookedWithTheOptionPickedForEachItem() {
        signIn()
        val base = startApp()
        val bundle = bundleDetail(base)
        assertTrue(texts(bundle.requireView()).containsAll(listOf("25.000 KD", "Gel Manicure", "Spa Pedicure", "Book Now")))

        // Each bundle row holds its own recv_sizes list, and the option in row 1 is picked for
        // both items 0 and 1.
        for (item in 0..1) tap(row(row(bundle.binding.recvBundleItem, item).findViewById<RecyclerView>(R.id.recv_sizes)!!, 1))
        tap(bundle.binding.btnAddBook)
        idleUntil("booking") { shown(base) is BookingFragment }
        idle()
        val booking = texts(shown(base)!!.requireView())
        // The booking screen lists each item with the price of its chosen option, 15.000 and
        // 18.000 KD. The list of texts is the failure message, so a mismatch shows what the screen
        // held.
        assertTrue(booking.toString(), booking.containsAll(listOf("Gel Manicure", "15.000 KD", "Spa Pedicure", "18.000 KD")))
    }

    @Test
    fun aBundleIsNotBookedUntilEveryItemHasAnOption() {
        signIn()
        val base = startApp()
        val bundle = bundleDetail(base)
        tap(bundle.binding.btnAddBook)
        assertEquals("Please select an option", dialogText())

        // Only item 0 gets an option, so Book Now is refused again and the bundle detail stays
        // shown.
        tap(row(row(bundle.binding.recvBundleItem, 0).findViewById<RecyclerView>(R.id.recv_sizes)!!, 0))
        tap(bundle.binding.btnAddBook)
        assertEquals("Please select an option", dialogText())
        assertTrue(shown(base) is ProductBundleDetailFragment)
    }

    @Test
    fun aBundleItemWithoutOptionsShowsNoneInARowThatHeldAnothers() {
        // Before the app loads, item Id 3 gets an empty Sizes array, which Gson's add puts in
        // place of its options. The assertion below shows that item is the Spa Pedicure.
        server.state().getAsJsonArray("Items").map { it.asJsonObject }.single { it["Id"].asInt == 3 }.add("Sizes", JsonArray())
        signIn()
        val base = startApp()
        val list = bundleDetail(base).binding.recvBundleItem
        // The Gel Manicure row bound again for the pedicure, now without options, as a recycled row is.
        val holder = list.getChildViewHolder(row(list, 0)) as BundleItemsAdapter.ViewHolder
        (list.adapter as BundleItemsAdapter).bindViewHolder(holder, 1)
        // Bound to the item without options, the row holds only the item name, so nothing of the
        // Gel Manicure options it showed before remains.
        assertEquals(listOf("Spa Pedicure"), texts(holder.itemView))
    }

    @Test
    fun aGiftVoucherOfAnyAmountGoesToPaymentForPersonalDelivery() {
        signIn()
        val base = startApp()
        val voucher = voucherDetail(base, 0)
        val b = voucher.binding
        assertTrue(b.edtAmount.isEnabled)
        assertEquals("Purchase Now", b.btnAddBook.text)

        b.edtAmount.setText("15")
        b.edtFullName.setText("Lina")
        b.edtEmail.setText("lina@example.com")
        tap(b.edtOccasion)
        val occasions = ShadowDialog.getLatestDialog()
        val search = occasions.findViewById<EditText>(R.id.edt_search)!!
        // Typing Zz in the occasion search matches nothing, so the no-match label shows. Clearing
        // the search brings the list back for the tap below.
        search.setText("Zz")
        assertTrue(texts(occasions.window!!.decorView).contains(base.getString(R.string.label_dialog_no_match)))
        search.setText("")
        // Occasion row 1 is Wedding and reaches payment as occasionId 2. Row 0 in the next test
        // gives 1.
        tap(row(occasions.findViewById<RecyclerView>(R.id.recv_seletion)!!, 1))
        assertEquals("Wedding", b.edtOccasion.text.toString())
        // The second radio button picks delivery to an address. It shows the address fields and is
        // sent as sendVoucherType 2.
        b.radioGroup1.getChildAt(1).performClick()
        assertTrue(b.layAddress.isShown)
        b.edtRecvAddress.setText("Block 4, Salmiya")
        tap(b.btnAddBook)

        idleUntil("payment") { shown(base) is PaymentFragment }
        val payment = shown(base)!!
        // PaymentFragment receives the voucher as a serialized Product under the key
        // serviceDataObj.
        val sent = payment.requireArguments().getSerializable("serviceDataObj") as Product
        assertEquals(listOf("Lina", "lina@example.com", "Block 4, Salmiya"), listOf(sent.receiverName, sent.receiverEmail, sent.receiverAddress))
        assertEquals(listOf(2, 2), listOf(sent.occasionId, sent.sendVoucherType))
        assertEquals(15.0, sent.primaryPrice!!, 0.0)
        idle()
        assertTrue(texts(payment.requireView()).contains("15.000 KD"))

        // Back returns to the same voucher fragment, so b still drives it. The next payment screen
        // must show the 42 typed now, not the 15 of the first trip.
        base.onBackPressed()
        idleUntil("the voucher") { shown(base) is ProductDetailFragment }
        b.edtAmount.setText("42")
        tap(b.btnAddBook)
        idleUntil("payment") { shown(base) is PaymentFragment }
        idle()
        assertTrue("the amount typed last", texts(screen(base)).contains("42.000 KD"))
    }

    @Test
    fun theVoucherFormChecksEachFieldInTurn() {
        signIn()
        val base = startApp()
        val voucher = voucherDetail(base, 1)
        val b = voucher.binding
        assertEquals("20.0", b.edtAmount.text.toString())
        assertFalse(b.edtAmount.isEnabled)

        // Taps Purchase Now and checks the error on the field expected to fail next. It then
        // clears that error, so a later check cannot pass on an old one.
        fun purchase(field: EditText, error: String) {
            tap(b.btnAddBook)
            assertEquals(error, field.error?.toString())
            field.error = null
        }
        purchase(b.edtFullName, "Please enter your full name")
        b.edtFullName.setText("Lina")
        purchase(b.edtEmail, "Please enter your email")
        b.edtEmail.setText("lina@")
        purchase(b.edtEmail, "Please enter a valid email")
        b.edtEmail.setText("lina@example.com")
        // Seven digits are refused as a mobile number, and eight are accepted.
        b.edtMobileNo.setText("1234567")
        purchase(b.edtMobileNo, "Please enter a valid mobile number")
        b.edtMobileNo.setText("12345678")
        purchase(b.edtOccasion, "Please select an occasion")
        tap(b.edtOccasion)
        tap(row(ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recv_seletion)!!, 0))

        tap(b.edtSendVoucher)
        tap(row(ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recv_seletion)!!, 1))
        assertTrue(b.layAddress.isShown)
        purchase(b.edtRecvAddress, "Please enter the address")
        assertTrue(shown(base) is ProductDetailFragment)

        // Send row 0 hides the address, and the purchase goes through without one. It sends ids 1
        // and 1 with the fixed amount of 20.0.
        tap(b.edtSendVoucher)
        tap(row(ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recv_seletion)!!, 0))
        assertFalse(b.layAddress.isShown)
        tap(b.btnAddBook)
        idleUntil("payment") { shown(base) is PaymentFragment }
        val sent = shown(base)!!.requireArguments().getSerializable("serviceDataObj") as Product
        assertEquals(listOf(1, 1), listOf(sent.occasionId, sent.sendVoucherType))
        assertEquals(20.0, sent.primaryPrice!!, 0.0)
    }

    /** Home, Our Products, the first category, then the product in that listing's row. */
    private fun productDetail(base: BaseActivity, listingRow: Int): ProductDetailFragment {
        tap(row(productListing(base).requireView().findViewById<RecyclerView>(R.id.recv_product_list)!!, listingRow))
        // The fragment shows before its product arrives from the server, so the wait is for
        // productData, not just for the fragment.
        idleUntil("the product detail") { (shown(base) as? ProductDetailFragment)?.productData != null }
        return shown(base) as ProductDetailFragment
    }

    private fun productListing(base: BaseActivity): ProductListingFragment {
        val home = shown(base) as HomeFragment
        tap(row(home.binding.recvProducts, 0).findViewById<View>(R.id.crdv_img)!!)
        idleUntil("the product listing") { shown(base) is ProductListingFragment }
        return shown(base) as ProductListingFragment
    }

    private fun bundleDetail(base: BaseActivity): ProductBundleDetailFragment {
        tap(row((shown(base) as HomeFragment).binding.recvPromotions, 0).findViewById<View>(R.id.crdv_img)!!)
        idleUntil("the bundle") { (shown(base) as? ProductBundleDetailFragment)?.bundleItem != null }
        return shown(base) as ProductBundleDetailFragment
    }

    private fun voucherDetail(base: BaseActivity, homeRow: Int): ProductDetailFragment {
        tap(row((shown(base) as HomeFragment).binding.recvGiftVouchers, homeRow).findViewById<View>(R.id.crdv_img)!!)
        idleUntil("the voucher") { (shown(base) as? ProductDetailFragment)?.productData != null }
        return shown(base) as ProductDetailFragment
    }

    /** The message of the dialog on screen, which is then closed. */
    private fun dialogText(): String {
        val dialog = ShadowDialog.getLatestDialog()
        // Fails if the latest dialog is already closed, so a dialog left from an earlier step
        // cannot pass for a new one.
        assertTrue(dialog.isShowing)
        dialog.dismiss()
        return (dialog.findViewById<View>(R.id.txt_message) as android.widget.TextView).text.toString()
    }

    private fun row(rv: RecyclerView, i: Int): View {
        var v: View? = null
        // findViewHolderForAdapterPosition gives null until that position is laid out, so the
        // looper idles until it is, and the row's itemView is kept in v.
        idleUntil("row $i") { rv.findViewHolderForAdapterPosition(i)?.itemView?.also { v = it } != null }
        return v!!
    }
}
