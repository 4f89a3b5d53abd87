/*
 * Shows one order or booking fetched from the server and lets the user cancel it, pay for it or
 * book it again. init reads the arguments, sets the title, starts getOrderDetail and routes the
 * three buttons to onClick. getOrderDetail turns the response into an OrderHistory, binds it, and
 * stores orderType and orderItemIds. It also decides which buttons are shown. A cancel posts to
 * the server and then fetches the detail again. A rebook sends the stored item ids to GetItems
 * and, on success, clears the back stack and opens BookingFragment with the returned products.
 */
package com.pelrino.nailit.ui.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.pelrino.nailit.R
import com.pelrino.nailit.base.BaseFragment
import com.pelrino.nailit.base.Constants
import com.pelrino.nailit.databinding.FragmentOrderDetailBinding
import com.pelrino.nailit.interfaces.OnConfirmationDialogClick
import com.pelrino.nailit.model.OrderHistory
import com.pelrino.nailit.model.Product
import com.pelrino.nailit.network.BaseUrl
import com.pelrino.nailit.network.PHPServices
import com.pelrino.nailit.ui.adapters.OrderDetailListAdapter
import com.pelrino.nailit.ui.bag.PaymentWebViewFragment
import com.pelrino.nailit.ui.booking.BookingFragment
import com.pelrino.nailit.util.Utils
import java.text.ParseException
import java.util.ArrayList
import java.util.Locale
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat
import retrofit2.Response

class OrderDetailFragment : BaseFragment(), View.OnClickListener {
    lateinit var binding: FragmentOrderDetailBinding
    /**
     * Set in init from the "orderDetailId" argument and reused by cancel, the detail refetch after
     * a cancel, and pay now.
     */
    var orderId: String = ""
    /**
     * Replaced by the response's orderType in getOrderDetail and passed to PaymentWebViewFragment
     * as "getItemFor". Pay now only becomes visible in the booking branch after this assignment,
     * so it is 2 whenever that button can be tapped.
     */
    var orderType: Int = 2
    /**
     * Filled only when the response has at least one order item. Until then rebooking sends an
     * empty list.
     */
    var orderItemIds: ArrayList<Int> = ArrayList()


    /**
     * The binding is inflated before init runs, because init and the request callbacks it starts
     * all write to binding.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentOrderDetailBinding.inflate(inflater, container, false)
        init()
        return binding.root
    }


    fun init() {
        // The four Boolean flags are passed straight to the hosting activity, whose handling is
        // not shown here, so they are kept as they are.
        getMe().setFullScreen(true, true)
        getMe().setToolItems(true, true, false, false)
        getMe().showTitle(getString(R.string.order).uppercase(Locale.ROOT))
        // The title follows the "orderType" argument, not the response. Any value other than 1
        // gives the booking title. A missing argument makes the Int cast throw.
        if (requireArguments().get("orderType") as Int != 1) {
            getMe().showTitle(getString(R.string.booking_detail).uppercase(Locale.ROOT))
        }
        // The cast throws if "orderDetailId" is missing or is not a String.
        orderId = requireArguments().get("orderDetailId") as String
        getOrderDetail(orderId)
        binding.btnCancelBooking.setOnClickListener(this)
        binding.btnRebooking.setOnClickListener(this)
        binding.btnPayNow.setOnClickListener(this)
    }


    /**
     * Requests GetOrderDetail with the order id and the value of Utils.getLanguage joined by a
     * slash. The progress dialog is dismissed on both success and failure. A failure shows no
     * message, and a null body leaves the screen unfilled.
     */
    private fun getOrderDetail(oId: String) {
        getMe().showProgressDialog(requireContext())
        PHPServices().doGet("GetOrderDetail", oId + "/" + Utils.getLanguage(requireContext()),
            object : PHPServices.OnApiResponse<String> {
                override fun onSuccess(response: Response<JsonObject>) {
                    getMe().dismissProgressDialog()
                    if (response.body() != null) {
                        val responseBody = response.body()!!
                        if (BaseUrl.URL.isSuccess(responseBody)) {
                            PHPServices.printMsg("response : ", response.body().toString())
                            val gson = GsonBuilder().setPrettyPrinting().create()
                            val item: OrderHistory =
                                gson.fromJson(responseBody, object : TypeToken<OrderHistory?>() {}.type)
                            PHPServices.printMsg("orderDetail:", item.toString())
                            binding.data = item
                            // Throws if the response has no orderType, because of the !!.
                            orderType = item.orderType!!

                            //order statuses for which cancel and pay now stay hidden
                            val orderStatusArray = listOf(2, 4, 10)

                            // Only types 1, 2 and 3 have a branch. Any other type leaves the
                            // buttons and address views as the layout and binding set them.
                            when (item.orderType) {
                                //case For booking
                                2 -> {
                                    var address: String = getString(R.string.location_name)
                                    if (!item.locationName.isNullOrEmpty()) {
                                        address += " : " + item.locationName
                                    }
                                    binding.lblAddress.text = address
                                    // The server dates are parsed with a fixed " GMT+0300" suffix
                                    // appended to them. The Z pattern reads that offset, and
                                    // withOffsetParsed keeps +03:00 on the resulting DateTime
                                    // instead of converting it to the default zone.
                                    val inputFormat = "dd/MM/yyyy hh:mm a 'GMT'Z"
                                    val inputParser = DateTimeFormat.forPattern(inputFormat)
                                        .withLocale(Locale.US).withOffsetParsed()
                                    val bookingDate =
                                        inputParser.parseDateTime(item.minBookingDate + " GMT+0300")
                                    val payNowExpireDate = inputParser.parseDateTime(item.payNowExpireDate + " GMT+0300")

                                    // DateTime.compareTo compares instants, so the Asia/Kuwait
                                    // zone here only sets how currentDate is represented, not the
                                    // outcome of the comparisons below.
                                    val kuwaitZone = DateTimeZone.forID("Asia/Kuwait")
                                    val currentDate = DateTime(kuwaitZone)

                                    //check booking date cancellation Rule
                                    if (!orderStatusArray.contains(item.orderStatusId)) {
                                        try {
                                            // Cancel appears only while the current moment is
                                            // strictly before the minimum booking date.
                                            if (currentDate.compareTo(bookingDate) < 0) {
                                                binding.btnCancelBooking.visibility = View.VISIBLE
                                            }
                                            // Pay now needs four conditions: the current moment is
                                            // before payNowExpireDate, the payment type is 1, the
                                            // status is neither 10 nor 3, and the status is
                                            // outside orderStatusArray.
                                            if(currentDate.compareTo(payNowExpireDate) < 0){
                                                if(item.paymentTypeId != null && item.paymentTypeId == 1){
                                                    if(item.orderStatusId != 10 && item.orderStatusId != 3) {
                                                        binding.btnPayNow.visibility = View.VISIBLE
                                                    }
                                                }
                                            }

                                        } catch (e: ParseException) {
                                            //Invalid date
                                        }
                                    }
                                    // Rebooking is offered once the booking date has passed, or
                                    // for status 10, even when that status is in orderStatusArray.
                                    if(currentDate.compareTo(bookingDate) > 0 || item.orderStatusId == 10){
                                        binding.btnRebooking.visibility = View.VISIBLE
                                    }
                                    //for Booking set price title to service amount and hide address line
                                    binding.lblPrice.text = getString(R.string.service_amount)
                                    // Bookings hide the address line, although its text may still
                                    // be filled further down.
                                    binding.txtAddressLine.visibility = View.GONE
                                }
                                //case For Order
                                1 -> {
                                    // Orders never show cancel or a delivery date. Pickup orders
                                    // hide the address line, and the label switches to pickup
                                    // location only when a location name exists.
                                    binding.btnCancelBooking.visibility = View.GONE
                                    binding.llDeliveryDate.visibility = View.GONE
                                    if (item.deliverOption == "PICKUP") {
                                        binding.txtAddressLine.visibility = View.GONE
                                        if (!item.locationName.isNullOrEmpty()) {
                                            var address: String = getString(R.string.pickup_location)
                                            address += " : " + item.locationName
                                            binding.lblAddress.text = address
                                        }
                                    }
                                }
                                // For type 3 the label is overwritten only when a location name
                                // exists. Otherwise it keeps the bound value.
                                3 -> {
                                    if (!item.locationName.isNullOrEmpty()) {
                                        var address: String = getString(R.string.location_name)
                                        address += " : " + item.locationName
                                        binding.lblAddress.text = address
                                    }

                                }
                            }


                            // The line is filled for every order type that has an address, even
                            // when the branch above has hidden it.
                            if (item.orderAddress != null) {
                                binding.txtAddressLine.text =
                                    convertAddressSingleLine(item.orderAddress!!)
                            }
                            // redeemAmount is read with !!, so the response must carry it even
                            // when no points were redeemed.
                            binding.txtRedeemAmount.text = String.format(
                                "%s %s", Utils.numberFormater(item.redeemAmount!!), getString(R.string.kd)
                            )
                            binding.viewTotalPrice.text = String.format(
                                "%s %s", Utils.numberFormater(item.orderAmount), getString(R.string.kd)
                            )
                            binding.txtDeliveryPrice.text = String.format(
                                "%s %s",
                                Utils.numberFormater(item.deliverCharges),
                                getString(R.string.kd)
                            )
                            // Total is orderAmount + deliverCharges + tip, with a null tip treated
                            // as 0. For example, 10.0 + 1.5 + 0.5 shows 12.0 before formatting.
                            binding.txtTotalAmount.text =
                                String.format("%s %s",
                                    Utils.numberFormater(item.orderAmount + item.deliverCharges + (item.tip ?: 0.0)),
                                    getString(R.string.kd)).toString()
                            // With redeemed points, the total is recomputed minus redeemAmount. In
                            // the example above, a redeemAmount of 2.0 turns 12.0 into 10.0.
                            if (item.redeemPoints != null && item.redeemPoints!! > 0) {
                                binding.layRedeem.visibility = View.VISIBLE
                                binding.txtTotalAmount.text =
                                    String.format("%s %s",
                                        Utils.numberFormater(item.orderAmount + item.deliverCharges + (item.tip ?: 0.0) - item.redeemAmount!!),
                                        getString(R.string.kd)).toString()
                            } else {
                                binding.layRedeem.visibility = View.GONE
                            }
                            if (item.earnPoints != null && item.earnPoints!! > 0) {
                                binding.layEarnPoints.visibility = View.VISIBLE
                            } else {
                                binding.layEarnPoints.visibility = View.GONE
                            }
                            // The delivery row appears only for a strictly positive charge, so a
                            // zero charge hides it.
                            if (item.deliverCharges > 0) {
                                binding.rlDeliveryCharge.visibility = View.VISIBLE
                            } else {
                                binding.rlDeliveryCharge.visibility = View.GONE
                            }
                            // A null tip counts as none, as in the totals above.
                            if (item.tip != null && item.tip!! > 0) {
                                binding.txtTip.text =
                                    String.format("%s %s", Utils.numberFormater(item.tip!!), getString(R.string.kd))
                                binding.rlTip.visibility = View.VISIBLE
                            } else {
                                binding.rlTip.visibility = View.GONE
                            }
                            // Ids 1 to 3 pick the matching icon. Any other id, or null, leaves the
                            // image as the layout or binding set it.
                            when (item.paymentTypeId) {
                                //cash
                                1 -> {
                                    binding.imgPaymentType.setImageDrawable(
                                        ContextCompat.getDrawable(
                                            requireContext(), R.drawable.cash_color
                                        )
                                    )
                                }
                                //knet
                                2 -> {
                                    binding.imgPaymentType.setImageDrawable(
                                        ContextCompat.getDrawable(
                                            requireContext(), R.drawable.knet_color
                                        )
                                    )
                                }
                                //visa
                                3 -> {
                                    binding.imgPaymentType.setImageDrawable(
                                        ContextCompat.getDrawable(
                                            requireContext(), R.drawable.visa_color
                                        )
                                    )
                                }
                            }

                            // Applies the bound item to the views immediately instead of waiting
                            // for the next frame.
                            binding.executePendingBindings()
                            binding.recvOrderDetail.visibility = View.VISIBLE
                            // orderItemIds is refreshed only when items exist. With a null or
                            // empty list, the list view is hidden and the previous ids stay in
                            // place.
                            if (item.orderItemList != null && item.orderItemList.size > 0) {
                                val adapter = OrderDetailListAdapter(
                                    item.orderItemList, item.orderType!!, requireContext()
                                )
                                binding.recvOrderDetail.layoutManager =
                                    LinearLayoutManager(requireContext())
                                binding.recvOrderDetail.adapter = adapter
                                // The ids are copied in list order and later sent to GetItems as
                                // Item_Ids.
                                orderItemIds = ArrayList(item.orderItemList.map { it.id })
                            } else {
                                binding.recvOrderDetail.visibility = View.GONE
                            }
                        } else {
                            // A response marked unsuccessful shows the server's message, and the
                            // views keep their earlier state.
                            getMe().showCustomDialog(BaseUrl.URL.getMessage(responseBody))
                        }
                    }
                }

                override fun onFailure(exception: Throwable) {
                    getMe().dismissProgressDialog()
                }
            })
    }


    override fun onClick(v: View?) {
        // Any exception from a tap is printed and dropped.
        try {
            // The ids match the three buttons that init routes here, and other views are ignored.
            when (v?.id) {
                R.id.btn_cancel_booking -> {
                    // The booking is cancelled only after the user confirms, and choosing cancel
                    // in the dialog does nothing.
                    getMe().showAlertDialog(requireContext(),
                        getString(R.string.sure_you_want_to_cancel_booking),
                        object : OnConfirmationDialogClick {
                            override fun onOk() {
                                cancelBooking(orderId)
                            }

                            override fun onCancel() {

                            }
                        })
                }
                R.id.btn_rebooking -> {
                    getMe().showAlertDialog(requireContext(),
                        getString(R.string.sure_you_want_to_rebook),
                        object : OnConfirmationDialogClick {
                            override fun onOk() {
                                // Only the item ids vary from this screen. Type, group and
                                // location are sent as 0, and home service is sent as false.
                                getItems(0, 0, 0, false, 0, orderItemIds)
                            }

                            override fun onCancel() {

                            }
                        })
                }
                R.id.btn_pay_now -> {
                    // Pay now passes the order id and orderType to the payment screen without
                    // asking for confirmation.
                    val bundle = Bundle()
                    bundle.putString("paymentOrderId", orderId)
                    bundle.putInt("getItemFor", orderType)
                    startFragment(
                        PaymentWebViewFragment(),
                        bundle
                    )
                }
            }
        } catch (ex: Exception) {
            print(ex.toString())
        }
    }


    /**
     * After a successful cancel the buttons are hidden first, then the detail is fetched again. The
     * fetch only ever shows them, so hiding them here keeps them hidden.
     */
    private fun cancelBooking(orderId: String) {
        // Posts the order id to CancelOrderByUser. Unlike the detail fetch, a null body here shows
        // a generic error dialog.
        getMe().showProgressDialog(requireContext())
        PHPServices().doPost("CancelOrderByUser",
            orderId,
            object : PHPServices.OnApiResponse<String> {
                override fun onSuccess(response: Response<JsonObject>) {
                    getMe().dismissProgressDialog()
                    if (response.body() != null) {
                        val responseBody = response.body()!!
                        if (BaseUrl.URL.isSuccess(responseBody)) {
                            // This step exists because getOrderDetail only ever sets these buttons
                            // to VISIBLE, never GONE. Without it, both would stay on screen after
                            // the refetch.
                            binding.btnCancelBooking.visibility = View.GONE
                            binding.btnPayNow.visibility = View.GONE
                            PHPServices.showToast(getMe(), getString(R.string.cancel_booking_success))
                            getOrderDetail(orderId)
                        } else {
                            getMe().showCustomDialog(BaseUrl.URL.getMessage(responseBody))
                        }
                    } else {
                        getMe().showCustomDialog(getString(R.string.something_went_wrong))
                    }
                }

                override fun onFailure(exception: Throwable) {
                    getMe().dismissProgressDialog()
                }
            })
    }


    /**
     * Builds a GetItems request for the given ids, then replaces the whole back stack with
     * BookingFragment, preselected with the returned products.
     */
    private fun getItems(
        itemTypeId: Int,
        groupId: Int,
        locationId: Int,
        isHomeService: Boolean,
        brandId: Int =0,
        itemIds: ArrayList<Int>
    ) {
        getMe().showProgressDialog(requireContext())
        val params = JsonObject()
        params.addProperty("Item_Type_Id", itemTypeId)
        params.addProperty("Group_Id", groupId)
        params.addProperty("Lang", Utils.getLanguage(requireContext()))
        // Like is sent empty and Page_No is sent as 0 on every call from this screen.
        params.addProperty("Like", "")
        params.addProperty("Page_No", 0)
        params.addProperty("Is_Home_Service", isHomeService)
        // A single location id is sent under the plural key Location_Ids as a plain number.
        params.addProperty("Location_Ids", locationId)
        params.addProperty("Brand_Id", brandId)

        // An empty orderItemIds still sends an empty Item_Ids array.
        val jsonArray = JsonArray()
        for (i in itemIds.indices) {
            jsonArray.add(itemIds[i])
        }
        params.add("Item_Ids", jsonArray)


        PHPServices().doPost("GetItems", params, object : PHPServices.OnApiResponse<String> {
            override fun onSuccess(response: Response<JsonObject>) {
                getMe().dismissProgressDialog()
                if (response.body() != null) {
                    val responseBody = response.body()!!
                    if (BaseUrl.URL.isSuccess(responseBody)) {
                        val gson = GsonBuilder().setPrettyPrinting().create()
                        // The response must contain an "Items" array. A missing key makes the cast
                        // throw inside the callback.
                        val productList: ArrayList<Product> = gson.fromJson(
                            responseBody.get("Items") as JsonArray,
                            object : TypeToken<ArrayList<Product>>() {}.type
                        )
                        val bundle = Bundle()
                        bundle.putSerializable("selectedProducts", productList)
                        // This shared flag is set before BookingFragment starts, so any code that
                        // reads it sees the rebooking state.
                        Constants.servicesFromRebooking= true
                        // Popping everything inclusively empties the back stack. The booking
                        // screen then opens without this screen or earlier ones behind it.
                        activity?.supportFragmentManager?.popBackStack(
                            null, FragmentManager.POP_BACK_STACK_INCLUSIVE
                        )

                        startFragment(BookingFragment(), bundle)
                    } else {
                        getMe().showCustomDialog(BaseUrl.URL.getMessage(responseBody))
                    }
                }
            }

            // A network failure only dismisses the dialog, and the user stays on this screen
            // without a message.
            override fun onFailure(exception: Throwable) {
                getMe().dismissProgressDialog()
            }
        })
    }

}
