/*
 * Robolectric tests of checkout and payment: product orders from the bag, gift vouchers, service
 * bookings, private events and packages, with promo codes, tips, point redemption, online payment,
 * the receipt, and saving its image. The payment screen is reached three ways: bag checkout with
 * the first saved address, a filled-in voucher detail screen, or a BookService passed straight to
 * PaymentFragment as the booking screen would. Assertions read the totals on screen, then the
 * newest order the fake server stored. Online payment is completed by requesting the page by hand
 * and passing its redirect to the WebView client. Static flags in Constants are cleared after each
 * test.
 */
package com.pelrino.nailit.jobs

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Bundle
import android.os.Environment
import android.text.Spanned
import android.text.style.ClickableSpan
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.pelrino.nailit.AppTest
import com.pelrino.nailit.R
import com.pelrino.nailit.base.BaseActivity
import com.pelrino.nailit.base.BaseFragment
import com.pelrino.nailit.base.Constants
import com.pelrino.nailit.model.Address
import com.pelrino.nailit.model.BookService
import com.pelrino.nailit.model.Location
import com.pelrino.nailit.model.Product
import com.pelrino.nailit.ui.adapters.BagAdapter
import com.pelrino.nailit.ui.adapters.CommonAdapter
import com.pelrino.nailit.ui.adapters.PaymentTypeAdapter
import com.pelrino.nailit.ui.bag.BagFragment
import com.pelrino.nailit.ui.bag.DeliveryTypeFragment
import com.pelrino.nailit.ui.bag.PaymentFragment
import com.pelrino.nailit.ui.bag.PaymentWebViewFragment
import com.pelrino.nailit.ui.bag.ReceiptFragment
import com.pelrino.nailit.ui.home.ProductDetailFragment
import com.pelrino.nailit.ui.profile.AddressFragment
import com.pelrino.nailit.ui.profile.CmsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/** J25 payment, J26 online payment, J27 receipt. J28: nothing in the app opens ThankYouFragment. */
class PaymentJobsTest : AppTest() {
    @After
    fun leaveNoOrderPending() {
        // Robolectric keeps Constants between tests while the activity is never destroyed.
        Constants.fromBag = false
        Constants.fromPayment = false
        Constants.fromBookServiceToPayment = false
        Constants.isPrivateEvent = false
        // An empty order id leaves the next test no order to resume.
        Constants.orderId = ""
    }

    @Test
    fun productOrderTakesAPromoCodeAndIsPaidInCash() {
        // Item 202, quantity 2, size 301, put in the server's cart before the app starts.
        addToBag(202, 2, 301)
        val (base, pay) = checkoutToHome()
        // Two of the item come to 8.000, plus 1.000, for a total of 9.000.
        assertTrue(texts(pay.binding.root).containsAll(listOf("Cuticle Oil", "x2", "8.000 KD", "1.000 KD", "9.000 KD")))
        tap(pay.binding.btnCompleteBooking)
        // Completing before ticking the terms box is refused with a dialog.
        assertEquals(base.getString(R.string.plz_select_terms_condition_box), dialogTexts()[0])
        ShadowDialog.getLatestDialog().dismiss()
        // Applying with the promo field empty opens no dialog.
        tap(pay.binding.txtApplyNow)
        assertEquals("no tip on a product order", emptyList<String>(), dialogTexts())

        pay.binding.edtPromoCode.setText("NAIL10")
        tap(pay.binding.txtApplyNow)
        // A 10% promo on 8.000 gives 7.200; adding the 1.000 makes 8.200.
        assertTrue(texts(pay.binding.root).containsAll(listOf("7.200 KD", "8.200 KD")))
        tap(pay.binding.btnRemovePromo)
        // Removing the promo asks for confirmation; OK restores the 9.000 total.
        tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.txt_ok)!!)
        assertTrue(texts(pay.binding.root).contains("9.000 KD"))
        assertFalse(texts(pay.binding.root).contains("8.200 KD"))
        pay.binding.edtPromoCode.setText("NAIL10")
        tap(pay.binding.txtApplyNow)

        // Selects the first payment type, which the order records as Payment_Type_Id 1.
        tap(row(pay.binding.recvPaymentType, 0).findViewById<View>(R.id.lay_payment_select)!!)
        tap(pay.binding.imgTremsCondition)
        tap(pay.binding.btnCompleteBooking)
        // Gives the order request time to reach the server before its state is read.
        idle(1500)
        val order = lastOrder()
        // The promo, delivery option and the discounted 8.2 total all reach the server.
        assertEquals(listOf("1", "NAIL10", "DELIVERY", "8.2", "Pending"),
            listOf("Payment_Type_Id", "Promo_Code", "DeliveryOption", "Net_Amount", "OrderStatus").map { order[it].asString })
        // The server's cart is emptied and the toolbar badge reads 0.
        assertEquals(0, server.state().getAsJsonArray("Cart").size())
        assertEquals("0", base.findViewById<TextView>(R.id.txt_bag_count)!!.text.toString())
        assertTrue(shown(base) is ReceiptFragment)
    }

    @Test
    fun promoCodesThatDoNotApplyAreRefused() {
        // The promo doesn't cover item 204. Each refusal clears the field and leaves the 2.000
        // total untouched.
        addToBag(204, 1)
        val (base, pay) = checkoutToHome()
        pay.binding.edtPromoCode.setText("NAIL10")
        tap(pay.binding.txtApplyNow)
        assertEquals("Promo code NAIL10 does not apply to any Product in this order.", dialogTexts()[0])
        assertEquals("", pay.binding.edtPromoCode.text.toString())
        ShadowDialog.getLatestDialog().dismiss()

        pay.binding.edtPromoCode.setText("NAIL99")
        tap(pay.binding.txtApplyNow)
        assertEquals("Invalid promo code", dialogTexts()[0])
        assertEquals("", pay.binding.edtPromoCode.text.toString())
        assertTrue(texts(pay.binding.root).contains("2.000 KD"))
    }

    @Test
    fun voucherOrderOffersNoCashAndRedeemsPointsPickedFromTheRange() {
        // Voucher 401 for an amount of 30.
        val base = voucherToPayment(401, "30")
        var pay = shown(base) as PaymentFragment
        assertTrue(texts(pay.binding.root).containsAll(listOf("Gift Vouchers", "30.000 KD", "KNET", "Credit Card")))
        // Voucher orders list the online payment types but not cash.
        assertFalse(texts(pay.binding.root).contains("Cash"))

        // single throws unless exactly one clickable span lies in the first 100 characters of the
        // terms text.
        val terms = (pay.binding.txtTermsCondition.text as Spanned).getSpans(0, 100, ClickableSpan::class.java).single()
        terms.onClick(pay.binding.txtTermsCondition)
        idle(1000)
        assertTrue(shown(base) is CmsFragment)
        assertTrue(texts(base.window.decorView).contains("Terms & Conditions"))
        base.onBackPressed()
        idle(1500)
        // Read again after Back, in case the payment screen's view and binding were rebuilt.
        pay = shown(base) as PaymentFragment

        // The checkbox turns redemption on; laySelect opens the dialog listing point amounts.
        tap(pay.binding.redeemCheckBox)
        tap(pay.binding.laySelect)
        val range = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recv_seletion)!!
        // (550 − 100) / 50 + 1 = 10 entries.
        assertEquals("100 to 550 points in steps of 50, once", 10, range.adapter!!.itemCount)
        // Position 2 is 200 points, worth 2.000 here, so 30.000 drops to 28.000.
        tap(row(range, 2))
        assertTrue(texts(pay.binding.root).map { it.trim() }.containsAll(listOf("200 points", "28.000 KD")))

        tap(pay.binding.imgTremsCondition)
        tap(pay.binding.btnCompleteBooking)
        idle(1500)
        val order = lastOrder()
        // Order_Type 7 matches the type the voucher detail was opened with. 200 points are
        // recorded as 2.0 off a net of 28.0.
        assertEquals(listOf("7", "200", "2.0", "28.0"),
            listOf("Order_Type", "RedeemPoints", "RedeemAmount", "Net_Amount").map { order[it].asString })
        // The receiver is the full name typed on the voucher detail.
        assertEquals("Huda", order.getAsJsonArray("OrderLines")[0].asJsonObject["Receiver_Name"].asString)
        // No payment type was tapped, so completion leads to the online payment page.
        assertTrue(shown(base) is PaymentWebViewFragment)
    }

    @Test
    fun redeemingMoreThanTheOrderIsRefusedOrCapped() {
        val base = voucherToPayment(401, "1")
        val pay = shown(base) as PaymentFragment
        tap(pay.binding.redeemCheckBox)
        tap(pay.binding.laySelect)
        // 200 points, worth 2.000, are more than the 1.000 order, so the pick is refused and the
        // total stays.
        tap(row(ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recv_seletion)!!, 2))
        assertEquals(base.getString(R.string.order_amount_is_low), dialogTexts()[0])
        ShadowDialog.getLatestDialog().dismiss()
        assertTrue(texts(pay.binding.root).contains("1.000 KD"))

        // A typed amount larger than the order is confirmed and then capped at the order amount,
        // leaving 0.000.
        pay.binding.edtRedeemAmt.setText("5")
        tap(pay.binding.btnApply)
        tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.txt_ok)!!)
        assertEquals("The redeem amount 5.0 is more than the order amount 1.0, so 1.0 will be redeemed.", dialogTexts()[0])
        assertTrue(texts(pay.binding.root).contains("0.000 KD"))
    }

    @Test
    fun serviceBookingTakesATipAndRedeemsAllPoints() {
        val base = signedIn()
        // Service 1 at time frame 3, with a 5% level discount set on the line as the booking
        // screen does.
        val manicure = service(1, frame = 3).apply { discAmount = lineGrossAmount * 5 / 100 }
        val pay = fromBooking(base, BookService().apply {
            selectedLocation = parse(server.state().getAsJsonArray("Locations")[0].asJsonObject)
            selectedServices!!.add(manicure)
        })
        assertTrue(texts(base.window.decorView).contains("A 5.0% discount for your Gold level has been applied."))
        // 8.000 minus the 5% level discount of 0.400 leaves 7.600.
        assertTrue(texts(pay.binding.root).containsAll(listOf("NailIt Salmiya", "Classic Manicure", "7.600 KD")))

        tap(pay.binding.rlStaffTip)
        tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_two_kd)!!)
        // A 2.000 tip raises 7.600 to 9.600.
        assertTrue(texts(pay.binding.root).containsAll(listOf("2.000 KD", "9.600 KD")))

        tap(pay.binding.redeemCheckBox)
        tap(pay.binding.laySelect)
        tap(row(ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recv_seletion)!!, 0))
        // 100 points take 1.000 off and remove the level discount: 8.000 + 2.000 − 1.000 = 9.000.
        assertTrue("100 points drop the level discount", texts(pay.binding.root).map { it.trim() }.contains("9.000 KD"))
        // Redeeming all points warns first. After OK, 600 points take 6.000 off 10.000, leaving
        // 4.000.
        tap(pay.binding.chkFullRedeemAmt)
        assertEquals(base.getString(R.string.warning_redeem_points), dialogTexts()[0])
        tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.txt_ok)!!)
        assertTrue(texts(pay.binding.root).containsAll(listOf("6.000 KD", "4.000 KD")))

        tap(row(pay.binding.recvPaymentType, 0).findViewById<View>(R.id.lay_payment_select)!!)
        tap(pay.binding.imgTremsCondition)
        tap(pay.binding.btnCompleteBooking)
        idle(1500)
        val order = lastOrder()
        assertEquals(listOf("2", "2.0", "600", "4.0", "Booked"),
            listOf("Order_Type", "Tip", "RedeemPoints", "Net_Amount", "OrderStatus").map { order[it].asString })
        val line = order.getAsJsonArray("OrderLines")[0].asJsonObject
        // The staff id comes from the chosen specialist, the date from fromBooking, and the frames
        // from service's frame. trim strips the quotes from JSON strings; the array keeps its
        // brackets.
        assertEquals(listOf("801", "20/01/2030", "[3]"), listOf("Staff_Id", "Appointment_Date", "Booked_Frames").map { line[it].toString().trim('"') })
        assertTrue(shown(base) is ReceiptFragment)
    }

    @Test
    fun privateEventOrderCarriesTheChosenAddress() {
        val base = signedIn()
        // Set before the payment screen opens and cleared after the test.
        Constants.isPrivateEvent = true
        val pay = fromBooking(base, BookService().apply {
            selectedAddress = Gson().fromJson(server.state().getAsJsonArray("Addresses")[0], Address::class.java)
            selectedServices!!.add(service(502, frame = 1))
        })
        assertTrue(texts(pay.binding.root).containsAll(listOf("Home", "Home Party (6 guests)", "80.000 KD")))
        // Private event orders don't offer point redemption.
        assertFalse(texts(pay.binding.root).contains(base.getString(R.string.label_payment_redeem_points)))

        tap(row(pay.binding.recvPaymentType, 0).findViewById<View>(R.id.lay_payment_select)!!)
        tap(pay.binding.imgTremsCondition)
        tap(pay.binding.btnCompleteBooking)
        idle(1500)
        val order = lastOrder()
        assertEquals(listOf("3", "80.0"), listOf("Order_Type", "Net_Amount").map { order[it].asString })
        // The order carries the id of the first seeded address.
        assertEquals("1", order.getAsJsonObject("OrderAddress")["UserAddressId"].asString)
    }

    @Test
    fun packagePurchaseOffersNoCashAndIsPaidOnThePaymentPage() {
        // The first package record is removed; the purchase must then add a record for product 5
        // at the end.
        server.state().getAsJsonArray("Packages").remove(0)
        val base = signedIn()
        (shown(base) as BaseFragment).navigateToDetail(5, 2)
        idle(1000)
        // Item 5 opened with type 2. Its book button goes straight to payment, with no bag step.
        tap((shown(base) as ProductDetailFragment).binding.btnAddBook)
        idle(1000)
        val pay = shown(base) as PaymentFragment
        assertTrue(texts(pay.binding.root).containsAll(listOf("Packages", "Nail Care Package", "40.000 KD", "KNET")))
        assertFalse(texts(pay.binding.root).contains("Cash"))

        tap(pay.binding.imgTremsCondition)
        tap(pay.binding.btnCompleteBooking)
        idle(1500)
        server.payNextOrder()
        // The order was marked paid first, so the redirect leads to a successful receipt.
        followPaymentPage(base)
        val receipt = shown(base) as ReceiptFragment
        assertTrue(texts(receipt.binding.root).containsAll(listOf("Success", "KNET", "40.000 KD")))
        assertEquals("CAPTURED", lastOrder()["KNetResult"].asString)
        assertEquals(5, server.state().getAsJsonArray("Packages").last().asJsonObject["Prod_Cd"].asInt)
    }

    @Test
    fun unpaidPaymentPageLeadsToAFailedReceipt() {
        addToBag(204, 1)
        val (base, pay) = checkoutToHome()
        tap(pay.binding.imgTremsCondition)
        tap(pay.binding.btnCompleteBooking)
        idle(1500)
        // The order was never marked paid, so the redirect leads to an error receipt in red.
        followPaymentPage(base)
        val receipt = shown(base) as ReceiptFragment
        assertTrue(texts(receipt.binding.root).containsAll(listOf("Error", "KNET", "2.000 KD")))
        assertEquals(ContextCompat.getColor(base, R.color.colorRed), receipt.binding.txtOrderStatus.currentTextColor)
        assertEquals("Payment failed", lastOrder()["OrderStatus"].asString)
        // The cart still holds its single line.
        assertEquals("an unpaid order leaves the bag as it was", 1, server.state().getAsJsonArray("Cart").size())
    }

    @Test
    fun backOnThePaymentPageCancelsTheOrder() {
        addToBag(204, 1)
        val (base, pay) = checkoutToHome()
        tap(pay.binding.imgTremsCondition)
        tap(pay.binding.btnCompleteBooking)
        idle(1500)
        assertTrue(shown(base) is PaymentWebViewFragment)
        // Back on the payment page asks before cancelling; after OK the server marks the order
        // cancelled and the payment screen returns.
        base.onBackPressed()
        assertEquals(base.getString(R.string.sure_you_want_to_cancel_order), dialogTexts()[0])
        tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.txt_ok)!!)
        idle(1000)
        assertEquals("Cancelled", lastOrder()["OrderStatus"].asString)
        assertTrue(shown(base) is PaymentFragment)
    }

    @Test
    fun receiptShowsItsBarcodeAndIsSavedAsAnImage() {
        addToBag(204, 1)
        val (base, pay) = checkoutToHome()
        tap(row(pay.binding.recvPaymentType, 0).findViewById<View>(R.id.lay_payment_select)!!)
        tap(pay.binding.imgTremsCondition)
        tap(pay.binding.btnCompleteBooking)
        idle(1500)
        val receipt = shown(base) as ReceiptFragment
        assertTrue(texts(receipt.binding.root).containsAll(listOf("Success", lastOrder()["OrderId"].asString, "Nail File")))
        assertNotNull(receipt.binding.imgBarcode.drawable)

        tap(receipt.binding.btnSave)
        // The save button asks for storage permission. The test grants it in the shadow app and
        // passes the result back itself.
        val asked = shadowOf(base).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), asked.requestedPermissions.toList())
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        base.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        idle()
        assertEquals(base.getString(R.string.image_saved), ShadowToast.getTextOfLatestToast())
        val folder = File(Environment.getExternalStorageDirectory(), base.getString(R.string.app_name))
        // The app-name folder must hold exactly one non-empty file.
        assertTrue(folder.listFiles()!!.single().length() > 0)

        // A file where the folder was: the image can't be written, and the user is told so.
        folder.deleteRecursively()
        // A plain file takes the folder's path, so the image has nowhere to be written.
        folder.createNewFile()
        tap(receipt.binding.btnSave)
        assertEquals(base.getString(R.string.something_went_wrong), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun productRowsBoundAgainKeepNoPriceStyleOfTheOtherLine() {
        addToBag(201, 1)
        addToBag(204, 1)
        val (base, pay) = checkoutToHome()
        val list = pay.binding.recvProducts
        val adapter = list.adapter as BagAdapter
        // The bag holds two lines, so the other line's position is 1 − offer (0 and 1 swap).
        val offer = adapter.arrayList.indexOfFirst { it.discountAmount != 0.0 }
        val offerRow = list.findViewHolderForAdapterPosition(offer)!!
        val plainRow = list.findViewHolderForAdapterPosition(1 - offer)!!
        // Each row bound again for the other line, as recycled rows are.
        adapter.bindViewHolder(offerRow, 1 - offer)
        adapter.bindViewHolder(plainRow, offer)
        val plainPrice = offerRow.itemView.findViewById<TextView>(R.id.txt_price)!!
        // The row that showed the discount, now bound to the plain line, must lose its
        // strike-through and go back to 14sp.
        assertEquals(0, plainPrice.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG)
        assertEquals(sp(base, 14f), plainPrice.textSize, 0.01f)
        // The row that showed the plain line, now bound to the offer, is checked for the default
        // typeface.
        assertEquals(Typeface.DEFAULT, plainRow.itemView.findViewById<TextView>(R.id.txt_price)!!.typeface)
    }

    @Test
    fun aServiceRowBoundAgainShowsItsPricePlain() {
        val base = signedIn()
        val pay = fromBooking(base, BookService().apply {
            selectedLocation = parse(server.state().getAsJsonArray("Locations")[0].asJsonObject)
            // The manicure carries a 5% discount; service 4 at frame 4 is plain.
            selectedServices!!.add(service(1, frame = 3).apply { discAmount = lineGrossAmount * 5 / 100 })
            selectedServices!!.add(service(4, frame = 4))
        })
        val list = pay.binding.recvProducts
        // The discounted manicure's row bound again for the haircut, as a recycled row is.
        val row = list.findViewHolderForAdapterPosition(0)!!
        (list.adapter as CommonAdapter).bindViewHolder(row, 1)
        val price = row.itemView.findViewById<TextView>(R.id.txt_price)!!
        // The discounted row, rebound to the plain service, must lose its strike-through and
        // return to 14sp.
        assertEquals(0, price.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG)
        assertEquals(sp(base, 14f), price.textSize, 0.01f)
    }

    @Test
    fun aPaymentMethodBoundWhereADisabledOneWasIsShown() {
        // Turns off the first payment type before checkout, so its row is laid out hidden.
        server.state().getAsJsonArray("PaymentTypes")[0].asJsonObject.addProperty("Is_Enabled", false)
        addToBag(204, 1)
        val (_, pay) = checkoutToHome()
        val list = pay.binding.recvPaymentType
        // The hidden Cash row bound again for KNET, as a recycled row is.
        val row = list.findViewHolderForAdapterPosition(0) as PaymentTypeAdapter.ViewHolder
        (list.adapter as PaymentTypeAdapter).bindViewHolder(row, 1)
        // Rebound to an enabled type, the row must show again, with its height back to
        // wrap-content.
        assertTrue(row.binding.layPaymentSelect.isShown)
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, row.itemView.layoutParams.height)
    }

    /**
     * Converts an sp size to pixels with the activity's display metrics, the unit textSize
     * reports.
     */
    private fun sp(base: BaseActivity, size: Float) = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, base.resources.displayMetrics)

    private fun signedIn(): BaseActivity {
        signIn()
        return startApp()
    }

    /** Bag, checkout, the saved Home address: the payment screen. */
    private fun checkoutToHome(): Pair<BaseActivity, PaymentFragment> {
        // Opens the bag, checks out, then picks the first saved address on the delivery screen.
        val base = signedIn()
        tap(base.findViewById<View>(R.id.img_cart)!!)
        idle(1000)
        tap((shown(base) as BagFragment).binding.txtCheckOut)
        idle(1000)
        // The address list is a child fragment of the delivery screen; single requires exactly
        // one.
        val addresses = (shown(base) as DeliveryTypeFragment).childFragmentManager.fragments.filterIsInstance<AddressFragment>().single()
        tap(row(addresses.binding.recvAddress, 0).findViewById<View>(R.id.lay_address)!!)
        idle(1000)
        return Pair(base, shown(base) as PaymentFragment)
    }

    /** The voucher's detail screen, filled in and sent on to payment. */
    private fun voucherToPayment(id: Int, amount: String): BaseActivity {
        // Opens voucher id with type 7, then fills in the amount, receiver and email.
        val base = signedIn()
        (shown(base) as BaseFragment).navigateToDetail(id, 7)
        idle(1000)
        val detail = shown(base) as ProductDetailFragment
        detail.binding.edtAmount.setText(amount)
        detail.binding.edtFullName.setText("Huda")
        detail.binding.edtEmail.setText("huda@example.com")
        // The occasion field opens a picker; its first option is taken.
        tap(detail.binding.edtOccasion)
        tap(row(ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recv_seletion)!!, 0))
        tap(detail.binding.btnAddBook)
        idle(1000)
        return base
    }

    /** A seeded service as the booking screen hands it on: the specialist, the time and a date. */
    private fun service(id: Int, frame: Int): Product {
        // Looks up the seeded item by Id. Only item 1 gets the first specialist. frame is 1-based,
        // so frame 3 reads TimeFrames[2].
        val s = server.state()
        return parse<Product>(s.getAsJsonArray("Items").map { it.asJsonObject }.first { it["Id"].asInt == id }).apply {
            if (id == 1) selectedSpecialist = parse(s.getAsJsonArray("Specialists")[0].asJsonObject)
            selectedTimeList!!.add(parse(s.getAsJsonArray("TimeFrames")[frame - 1].asJsonObject))
        }
    }

    /**
     * Reified, so callers name only the target type.
     */
    private inline fun <reified T : Any> parse(json: JsonObject): T = Gson().fromJson(json, T::class.java)

    /** What BookingFragment does on "book appointment": the booking goes on to payment. */
    private fun fromBooking(base: BaseActivity, booking: BookService): PaymentFragment {
        // A fixed date that the order line is expected to carry.
        booking.selectedDate = "20/01/2030"
        // Marks the payment as coming from a booking, which the @After clears.
        Constants.fromBookServiceToPayment = true
        val bundle = Bundle()
        bundle.putSerializable("serviceDataObj", booking)
        // Item type 2 is passed in the bundle with the booking.
        bundle.putInt(Constants.getItemType, 2)
        (shown(base) as BaseFragment).startFragmentAdd(PaymentFragment(), bundle)
        idle(1000)
        return shown(base) as PaymentFragment
    }

    /** The WebView loads nothing here: ask the page as it would, and hand its redirect to the page's client. */
    private fun followPaymentPage(base: BaseActivity) {
        val web = (shown(base) as PaymentWebViewFragment).binding.paymentWebview
        // Redirects are not followed, so the 302 and its Location header can be read.
        val page = URL(shadowOf(web).lastLoadedUrl).openConnection() as HttpURLConnection
        page.instanceFollowRedirects = false
        assertEquals(302, page.responseCode)
        // Passes the redirect target to the client, as if the page had finished loading there.
        shadowOf(web).webViewClient.onPageFinished(web, page.getHeaderField("Location"))
        idle(1000)
    }

    /**
     * The newest order, since the server appends each order to the end.
     */
    private fun lastOrder(): JsonObject = server.state().getAsJsonArray("Orders").last().asJsonObject

    /**
     * Does no layout pass, so only rows the screen has already bound can be found.
     */
    private fun row(list: RecyclerView, n: Int): View = list.findViewHolderForAdapterPosition(n)!!.itemView

    /** A line the user put in the bag on an earlier visit. */
    private fun addToBag(itemId: Int, qty: Int, sizeId: Int = 0) {
        // Posts straight to the server's AddToCart for user 1 before the app starts, with a token
        // header.
        val c = URL(server.baseUrl() + "AddToCart").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("X-NailItMobile-SecurityToken", "earlier-visit")
        c.outputStream.use { it.write("""{"Cart_Id":0,"Item_Id":$itemId,"App_User_Id":"1","Qty":$qty,"Size_Id":$sizeId}""".toByteArray()) }
        // Reading the response makes sure the request is sent and completed before the test goes
        // on.
        c.inputStream.use { it.readBytes() }
    }
}
