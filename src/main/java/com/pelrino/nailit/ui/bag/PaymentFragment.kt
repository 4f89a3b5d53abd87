/*
 * Runs the checkout screen for four kinds of order: booked services, bag products, gift vouchers
 * and packages, chosen by the item type in the arguments. init reads the arguments, fills the
 * address and item list, and starts two requests: payment types and, for services, vouchers and
 * packages, the redeem config. The fields promoCode, posPromotionId, redeemAmount, tipAmount and
 * deliveryAmount are shared state. The promo, tip and loyalty-redeem handlers change them and
 * redraw the totals through the set*Adapter methods. saveOrder then reads them into one SaveOrder
 * request and routes to the receipt or the payment web view based on the chosen payment type.
 */
package com.pelrino.nailit.ui.bag

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.pelrino.nailit.R
import com.pelrino.nailit.base.BaseActivity
import com.pelrino.nailit.base.BaseActivity.Companion.userProfileData
import com.pelrino.nailit.base.BaseFragment
import com.pelrino.nailit.base.Constants
import com.pelrino.nailit.databinding.FragmentPaymentBinding
import com.pelrino.nailit.interfaces.OnConfirmationDialogClick
import com.pelrino.nailit.interfaces.OnSelectFromMultiple
import com.pelrino.nailit.interfaces.OnSelectMultiple
import com.pelrino.nailit.interfaces.OnSelected
import com.pelrino.nailit.model.Address
import com.pelrino.nailit.model.Area
import com.pelrino.nailit.model.Bag
import com.pelrino.nailit.model.BookService
import com.pelrino.nailit.model.Location
import com.pelrino.nailit.model.PaymentType
import com.pelrino.nailit.model.Product
import com.pelrino.nailit.model.PromoCodeResponse
import com.pelrino.nailit.model.PromotionItems
import com.pelrino.nailit.model.RedeemConfig
import com.pelrino.nailit.network.BaseUrl
import com.pelrino.nailit.network.PHPServices
import com.pelrino.nailit.network.PHPServices.Companion.printMsg
import com.pelrino.nailit.ui.adapters.BagAdapter
import com.pelrino.nailit.ui.adapters.CommonAdapter
import com.pelrino.nailit.ui.adapters.PaymentTypeAdapter
import com.pelrino.nailit.ui.home.HomeFragment
import com.pelrino.nailit.ui.profile.CmsFragment
import com.pelrino.nailit.util.Utils.getLanguage
import com.pelrino.nailit.util.Utils.getUserID
import com.pelrino.nailit.util.Utils.getUserName
import com.pelrino.nailit.util.Utils.hideSoftKeyboard
import com.pelrino.nailit.util.Utils.numberFormater
import kotlin.text.toDoubleOrNull
import retrofit2.Response

/**
 * Acts as its own click listener, so one onClick dispatches every button registered at the end of
 * init by view id.
 */
class PaymentFragment : BaseFragment(), View.OnClickListener {

    /**
     * Assigned in onCreateView before init runs, so every method here needs the view to have been
     * created first.
     */
    lateinit var binding: FragmentPaymentBinding
    /**
     * Passed with redeemAmount into each total computed here, either the service gross amount or
     * the bag gross amount.
     */
    var promoDiscAmount = 0.0
    /**
     * Loyalty money taken off the order. It is set by the points dialog, the apply button or the
     * full-redeem check box, and capped at the order net amount by the adapters. saveOrder sends
     * it as Redeem_Amount and also converts it back to points with redeemConfig.
     */
    var redeemAmount = 0.0
    /**
     * Delivery charge of the area matching the delivery address, set only in the product flow.
     * saveOrder sends it only for product orders, and sends 0.0 for the other types.
     */
    var deliveryAmount = 0.0
    /**
     * Promotion id returned by a valid promo code and sent as POS_Promotion_Id. It goes back to 0
     * when the promo is removed.
     */
    var posPromotionId = 0
    /**
     * 0 means no payment type was picked, and the complete-booking click refuses to save in that
     * case. saveOrder forces it to 1 when a service or voucher order totals zero. After saving, a
     * value of 1 skips the payment web view and opens the receipt.
     */
    var paymentTypeId = 0
    /**
     * Copied from the arguments in init. It selects the branch in init, onClick, saveOrder,
     * checkPromoCode and the redeem handlers, so every per-type path compares against it.
     */
    var itemType = 0
    /**
     * Tip entered in the bottom dialog. It is added only to service totals and sent as Tip only
     * for service orders.
     */
    var tipAmount = 0.0
    /**
     * Points last picked in the range dialog. resetRedeemConfig turns it into money and subtracts
     * it from the displayed balance. A pick larger than the order resets it to 0.
     */
    private var pointsToRedeem = 0
    /**
     * Set once the user accepts the warning about losing the level discount, so later redeem
     * actions go straight through without asking again.
     */
    var isLevelDiscountRemoved = false

    /**
     * Set to the typed code only after the server accepts it and at least one order line matches.
     * It is cleared on removal and sent as Promo_Code.
     */
    var promoCode = ""
    /**
     * Holds Constants.delivery or "PICKUP" from the arguments, is sent as DeliveryOption, and
     * stays empty for non-product orders.
     */
    var deliveryType = ""
    /**
     * Holds the booking passed in for service orders. Product orders get a fresh one whose
     * selectedLocation carries the pickup location. Voucher and package orders leave it null, so
     * calls written as selectedServices ?: giftVoucherList fall back to the voucher list.
     */
    var bookService: BookService? = null
    /**
     * Supplies the address fields for product and normal service orders. Product delivery takes it
     * from the arguments, and the other flows set an empty Address.
     */
    private var addressData: Address? = null
    /**
     * Point amounts, as strings, offered in the redeem range dialog. createRangeList rebuilds it
     * whenever the redeem config loads.
     */
    private val rangeList = ArrayList<String>()
    /**
     * Null until GetRedeemConfig answers. The points dialog and resetRedeemConfig dereference it
     * with !!, so they need the config to have loaded.
     */
    var redeemConfig: RedeemConfig? = null
    /**
     * Replaced by the parsed server list in getPaymentType, which may first drop the COD entry.
     */
    var paymentTypeArrayList: ArrayList<PaymentType> = ArrayList()
    /**
     * For gift voucher and package orders, holds the single Product passed in the arguments and
     * stands in for the service list in totals and order lines.
     */
    val giftVoucherList = ArrayList<Product>()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated without attaching to the container, because the fragment framework adds the
        // returned root itself.
        binding = FragmentPaymentBinding.inflate(inflater, container, false)
        // init runs here, inside onCreateView, so the binding is ready but the view is not yet
        // returned to the framework.
        init()
        return binding.root
    }

    /**
     * When the user came from booking a service, leaving this screen restores the booking screen's
     * full-screen mode, toolbar, title and footer position. It then clears the flag so a later
     * payment screen does not repeat this.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (Constants.fromBookServiceToPayment) {
            val me = getMe()
            me.setFullScreen(true, true)
            me.setToolItems(false, true, false, false)
            me.showTitle(me.getString(R.string.create_appointment))
            me.setFooterPosition(1)
            Constants.fromBookServiceToPayment = false
        }

    }

    /**
     * Sets the screen chrome, wires the terms link and the tip row, then fills the screen from the
     * arguments. Registering the click listeners comes last and happens even when there are no
     * arguments.
     */
    private fun init() {
        val me = getMe()
        me.setFullScreen(true, false)
        me.setToolItems(true, true, false, false)
        me.showTitle(me.getString(R.string.payment))

        // The clickable part of the terms sentence uses fixed character offsets, start 12
        // inclusive to end 30 exclusive. If the string resource is changed or translated, the link
        // range does not move with its wording.
        val spannableString = SpannableString(getString(R.string.i_agreed_to_terms_condition))
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val bundle = Bundle()
                bundle.putString("cmsName", "TERMS")
                startFragment(CmsFragment(), bundle)
            }

        }
        spannableString.setSpan(clickableSpan, 12, 30, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.txtTermsCondition.text = spannableString
        // LinkMovementMethod is needed for the ClickableSpan to receive taps, and the highlight
        // colour is what shows while a tap is pressed.
        binding.txtTermsCondition.movementMethod = LinkMovementMethod.getInstance()
        binding.txtTermsCondition.highlightColor = ContextCompat.getColor(requireContext(),
            R.color.colorYellow)

        binding.rlStaffTip.setOnClickListener {
            showBottomDialog()
        }

        if (arguments != null) {
            // The cast to Int throws if the item type key is missing. Payment types are requested
            // before the per-type branch so the list can load while the rest is filled in.
            itemType = arguments?.get(Constants.getItemType) as Int
            getPaymentType()
            when {
                // Service setup runs only when the fragment was reached from the booking flow with
                // the flag set. With the flag clear, a service item type matches this branch's
                // condition nowhere and the screen stays without service data.
                Constants.fromBookServiceToPayment && itemType == Constants.serviceTypeId -> {
                    binding.rlStaffTip.visibility = View.VISIBLE
                    binding.lblPrice.text = getString(R.string.service_amount)

                    if (arguments != null) {
                        fetchRedeemConfig()

                        // The redeem config is requested before the booking is read. When it
                        // arrives, setRedeemPointData needs bookService to compute the service
                        // total, and that total is set on the next line, before the response can
                        // arrive on the main thread.
                        bookService = requireArguments().get("serviceDataObj") as BookService
                        addressData = Address()
                        bookService?.let {
                            // Private events show the chosen home or office address and fall back
                            // to the store location. If neither is set, the address text views
                            // keep their layout defaults.
                            if (Constants.isPrivateEvent) {
                                // Private Event: Display Home/Office Address
                                val selectedAddress = it.selectedAddress
                                if (selectedAddress != null) {
                                    binding.txtAddressName.text = selectedAddress.addressName
                                    binding.txtFullAddress.text = convertAddressSingleLine(selectedAddress)
                                } else {
                                    // Fallback to Store Address if Home Address is not selected
                                    val storeLocation = it.selectedLocation
                                    if (storeLocation != null) {
                                        binding.txtAddressName.text = storeLocation.name
                                        binding.txtFullAddress.text = storeLocation.address
                                    }
                                }
                            } else {
                                // Normal Booking: Display Store Address
                                val selectedLocation = it.selectedLocation
                                binding.txtAddressName.text = selectedLocation?.name
                                binding.txtFullAddress.text = selectedLocation?.address
                            }

                            binding.txtProductType.text = getString(R.string.services)

                            // The service list is drawn only when at least one service is
                            // selected, because setServiceAdapter and its totals dereference
                            // selectedServices with !!.
                            if (it.selectedServices != null) {
                                if (it.selectedServices!!.size > 0) {
                                    setServiceAdapter()
                                }
                            }

                            // Show Level Discount Message if applicable (Normal Booking Only)
                            val userProfile = userProfileData
                            // The snack bar appears when the profile's level discount percent
                            // differs from 0.0, and only for normal bookings, because private
                            // events are not offered the level discount message.
                            if (userProfile?.levelDiscountPercent != 0.0 && !Constants.isPrivateEvent) {
                                getMe().showTSnackBar(requireContext(),
                                    getString(R.string.level_discount_msg, userProfile?.levelDiscountPercent?.toString(), userProfileData?.levelName))
                            }

                            // Services carry no delivery charge, so the row is hidden.
                            // setProductAdapter is the only place that shows it again.
                            binding.layDeliveryCharge.visibility = View.GONE
                        }
                    }
                }
                itemType == Constants.productTypeId -> {
                    // A new BookService with an empty Location gives saveOrder somewhere to read
                    // POS_Location_Id from. For delivery orders the location id stays unset and
                    // saveOrder sends 0.
                    bookService = BookService().apply { selectedLocation = Location() }
                    if (requireArguments().containsKey("deliveryType")) {
                        deliveryType = requireArguments().get("deliveryType") as String
                        if (deliveryType == Constants.delivery) {
                            addressData = requireArguments().get("paymentAddress") as Address
                            binding.lblAddressName.text = getString(R.string.delivery_location)
                            binding.txtAddressName.text = addressData?.addressName
                            var area: Area? = null
                            // Linear search for the area matching the delivery address. If the
                            // area list is null or has no match, the delivery charge becomes 0.0.
                            // For example, area id 7 with a charge of 1.5 gives deliveryAmount
                            // 1.5.
                            for (pos in BaseActivity.areaList.orEmpty()) {
                                if (pos.id == addressData?.areaId) {
                                    area = pos
                                    break
                                }
                            }
                            deliveryAmount = area?.deliveryCharge ?: 0.0
                            // The delivery branch requires a paymentAddress argument, because
                            // addressData is dereferenced with !! here.
                            binding.txtFullAddress.text = convertAddressSingleLine(addressData!!)
                        } else if (deliveryType == "PICKUP") {
                            binding.lblAddressName.text = getString(R.string.pickup_location)
                            binding.txtAddressName.text =
                                requireArguments().get("pickupLocationName") as String

                            // The pickup name and id are copied into the placeholder location
                            // because saveOrder reads POS_Location_Id from bookService rather than
                            // from the arguments.
                            bookService?.selectedLocation?.name =
                                requireArguments().get("pickupLocationName") as String

                            bookService?.selectedLocation?.locationId =
                                requireArguments().get("pickupLocationId") as Int
                        }
                    }
                    binding.layProduct.visibility = View.VISIBLE
                    binding.txtProductType.text = getString(R.string.products)
                    setProductAdapter()
                }
                // Gift vouchers and packages share the same setup and differ only in their labels.
                // Each wraps one Product from the serviceDataObj argument into giftVoucherList and
                // hides the address block.
                itemType == Constants.giftVoucherItemId -> {
                    binding.lblPrice.text = getString(R.string.voucher_amount)
                    fetchRedeemConfig()
                    giftVoucherList.clear()
                    val gift = arguments?.get("serviceDataObj") as Product
                    giftVoucherList.add(gift)

                    // The list was just filled with one item, so this check passes and the voucher
                    // adapter draws the total.
                    if (giftVoucherList.size > 0) {
                        addressData = Address()
                        binding.layAddress.visibility = View.GONE
                        binding.txtProductType.text = getString(R.string.gift_vouchers)
                        setGiftVoucherAdapter()
                    }
                }

                itemType == Constants.packageTypeId -> {
                    binding.lblPrice.text = getString(R.string.package_amount)
                    fetchRedeemConfig()
                    giftVoucherList.clear()
                    val gift = arguments?.get("serviceDataObj") as Product
                    giftVoucherList.add(gift)

                    if (giftVoucherList.size > 0) {
                        addressData = Address()
                        binding.layAddress.visibility = View.GONE
                        binding.txtProductType.text = getString(R.string.packages)
                        setGiftVoucherAdapter()
                    }
                }
            }

        }

        // These registrations route taps to onClick below. The tip row has its own listener above,
        // so it does not pass through here.
        binding.btnCompleteBooking.setOnClickListener(this)
        binding.redeemCheckBox.setOnClickListener(this)

        binding.laySelect.setOnClickListener(this)
        binding.imgTremsCondition.setOnClickListener(this)
        binding.txtApplyNow.setOnClickListener(this)
        binding.btnRemovePromo.setOnClickListener(this)
        binding.chkFullRedeemAmt.setOnClickListener(this)
        binding.btnApply.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        try {
            when (v?.id) {
                R.id.btn_complete_booking -> {
                    // Checks the terms box first and the payment type second, so a user with
                    // neither set sees only the terms message.
                    if (binding.imgTremsCondition.isActivated) {
                        if (paymentTypeId != 0)
                            saveOrder()
                        else
                            getMe().showCustomDialog(getString(R.string.plz_select_payment_option))

                    } else
                        getMe().showCustomDialog(getString(R.string.plz_select_terms_condition_box))
                }

                // The terms check box is an image whose activated state is the checked flag that
                // the complete-booking branch reads.
                R.id.img_trems_condition -> binding.imgTremsCondition.isActivated =
                    !binding.imgTremsCondition.isActivated

                R.id.lay_select -> {
                    // Offers the amounts from rangeList. The chosen point count is converted to
                    // money and accepted only if it does not exceed the order gross amount, worked
                    // out with no redeem and the current promo discount. For example, 150 points
                    // worth 3.0 on an order of 10.0 is accepted.
                    getMe().showRangeDialog(requireContext(),
                        rangeList,
                        object : OnSelected<String> {
                            override fun onSelected(points: String) {
                                // The chosen string comes from rangeList, so it parses as an
                                // integer. The conversion needs redeemConfig to be loaded, because
                                // of the !!.
                                pointsToRedeem = points.toInt()
                                val redeemValue = redeemConfig!!.getRedeemAmount(pointsToRedeem)
                                val grossAmount =
                                    getMe().getServiceGrossAmount(bookService?.selectedServices ?: giftVoucherList,
                                        0.0, promoDiscAmount)
                                if (redeemValue <= grossAmount) {
                                    binding.txtPointsToRedeem.text =
                                        String.format("%s %s", points, getString(R.string.points))
                                    pointsToRedeem = points.toInt()
                                    redeemAmount = redeemValue
                                    // Redeeming points drops every service line discount, as on
                                    // the other redeem routes.
                                    resetDiscount()
                                    if (itemType == Constants.serviceTypeId) setServiceAdapter()
                                    resetRedeemConfig()
                                } else {
                                    pointsToRedeem = 0 // Reset the global points variable
                                    getMe().showCustomDialog(getString(R.string.order_amount_is_low))
                                }
                            }
                        })
                }
                // The same button does two jobs. With an empty code field it opens the tip dialog,
                // and with text it validates the code and drops focus from the field.
                R.id.txt_apply_now ->
                    if (binding.edtPromoCode.text.toString().isEmpty()) {
                        // Only a booking carries a tip, so only a booking opens the tip dialog.
                        if (itemType == Constants.serviceTypeId) showBottomDialog()
                    } else {
                        checkPromoCode()
                        binding.edtPromoCode.clearFocus()
                    }

                // The promo is removed only after the user confirms. Cancel leaves every discount
                // as it was.
                R.id.btn_remove_promo -> getMe().showAlertDialog(requireContext(),
                    getString(R.string.sure_you_want_to_remove_promo),
                    object : OnConfirmationDialogClick {
                        override fun onOk() {
                            removePromoCode()
                        }

                        override fun onCancel() {
                        }
                    })

                R.id.redeem_checkBox -> {
                    // Toggling the activated state shows or hides the redeem points section. It
                    // does not change redeemAmount.
                    binding.redeemCheckBox.isActivated = !binding.redeemCheckBox.isActivated
                    if (binding.redeemCheckBox.isActivated) {
                        binding.layRedeemPoints.visibility = View.VISIBLE
                    } else {
                        binding.layRedeemPoints.visibility = View.GONE
                    }
                }

                R.id.chk_full_redeem_amt -> {
                    // When full redeem is on, this click turns it off and brings back the manual
                    // amount field without recomputing redeemAmount. When it is off,
                    // removeDiscountOnCheckClick turns it on.
                    if (binding.chkFullRedeemAmt.isActivated) {
                        binding.chkFullRedeemAmt.isActivated = false
                        binding.llRedeemAmount.visibility = View.VISIBLE
                    } else {
                        // Check if level discount is applied and not removed
                        if (userProfileData?.levelDiscountPercent != 0.0 &&
                            !Constants.isPrivateEvent && !isLevelDiscountRemoved
                        ) {
                            getMe().showAlertDialog(
                                requireContext(),
                                getString(R.string.warning_redeem_points),
                                object : OnConfirmationDialogClick {
                                    override fun onOk() {
                                        removeDiscountOnCheckClick()
                                        isLevelDiscountRemoved = true
                                    }

                                    override fun onCancel() {
                                    }
                                }
                            )
                        } else {
                            // Proceed without showing the alert
                            removeDiscountOnCheckClick()
                        }
                    }
                }

                R.id.btn_apply -> {
                    hideSoftKeyboard(getMe())
                    // An empty field is rejected here. Text that is not a number is left to
                    // removeDiscountOnApplyBtnClick, whose try block catches the parse failure.
                    if (binding.edtRedeemAmt.text.toString().isEmpty()) {
                        getMe().showCustomDialog(getString(R.string.plz_enter_redeem_amount))
                    } else {
                        // Check if level discount is applied and not removed
                        if (userProfileData?.levelDiscountPercent != 0.0 &&
                            !Constants.isPrivateEvent && !isLevelDiscountRemoved
                        ) {
                            getMe().showAlertDialog(
                                requireContext(),
                                getString(R.string.warning_redeem_points),
                                object : OnConfirmationDialogClick {
                                    override fun onOk() {
                                        removeDiscountOnApplyBtnClick()
                                        isLevelDiscountRemoved =
                                            true // Mark level discount as removed
                                    }

                                    override fun onCancel() {
                                    }
                                }
                            )
                        } else {
                            // Proceed without showing the alert
                            removeDiscountOnApplyBtnClick()
                        }
                    }
                }

                // Any of the tip views opens the same dialog, which replaces tipAmount rather than
                // adding to it.
                R.id.tv_staff_keeps_tip,
                R.id.rl_staff_tip,
                R.id.tv_thank_staff_tip,
                R.id.tv_thank_staff,
                -> {
                    showBottomDialog()
                }

            }
        } catch (e: Exception) {
            e.printStackTrace()
            printMsg(Unit)
        }
    }

    /**
     * Opens the tip dialog. An empty entry and a non-numeric entry each get their own message. A
     * number is shown formatted and added to the payable total. For example, a tip of 2 on a 20.0
     * total gives a total of 22.0, before redeem and promo.
     */
    private fun showBottomDialog() {
        getMe().showBottomDialog(requireContext(), object : OnSelected<String> {
            @SuppressLint("StringFormatInvalid")
            override fun onSelected(tip: String) {
                when {
                    tip.isEmpty() -> getMe().showCustomDialog(getString(R.string.plz_enter_tip_amount))
                    tip.toDoubleOrNull() != null -> {
                        binding.rlTip.visibility = View.VISIBLE
                        binding.tvTip.text = tip
                        // tvTip was just set to the raw text. It is replaced next by the formatted
                        // amount, so only the formatted value is shown.
                        tipAmount = tip.toDouble()

                        binding.tvTip.text = String.format("%s %s",
                            tipAmount.numberFormater(),
                            getString(R.string.kd))

                        // Needs the booking's services, because of the !!. For that reason the
                        // apply-now route opens this dialog only for service orders.
                        binding.txtTotalPayableAmount.text =
                            String.format("%s %s",
                                getMe().getServiceGrossAmount(
                                    bookService?.selectedServices!!,
                                    redeemAmount,
                                    promoDiscAmount,
                                    tipAmount).numberFormater(),
                                getString(R.string.kd))
                    }
                    else -> {
                        getMe().showCustomDialog(getString(R.string.plz_enter_valid_tip_amount))
                    }
                }
            }
        })
    }

    private fun getPaymentType() {
        try {
            getMe().showProgressDialog(requireContext())
            val language = getLanguage(requireContext())!!
            // Service orders ask for payment types with the item type added to the path, e.g.
            // language "E" and itemType 2 give "E/2". Every other item type sends the language
            // alone.
            val lang = if (itemType == Constants.serviceTypeId) "$language/$itemType" else language

            // Makes a GET to GetPaymentTypes. The progress dialog shown above is dismissed on
            // success and on failure. A body that is present but unsuccessful shows the server's
            // own message.
            PHPServices().doGet("GetPaymentTypes",
                lang,
                object : PHPServices.OnApiResponse<String> {
                    override fun onSuccess(response: Response<JsonObject>) {
                        getMe().dismissProgressDialog()
                        if (response.body() != null) {
                            val gson = GsonBuilder().setPrettyPrinting().create()
                            val mainObj = response.body()!!

                            if (BaseUrl.URL.isSuccess(mainObj)) {

                                try {
                                    // Replaces the list with the PaymentTypes array. A parse
                                    // failure is caught below and leaves the previous list, with
                                    // no adapter set.
                                    paymentTypeArrayList =
                                        gson.fromJson(mainObj.get("PaymentTypes"),
                                            object : TypeToken<ArrayList<PaymentType>>() {}.type)
                                    if (paymentTypeArrayList != null && paymentTypeArrayList.isNotEmpty()) {

                                        // Cash on delivery is not offered for vouchers and
                                        // packages. Only the first COD entry is removed, and the
                                        // break stops the loop before the shifted indices can be
                                        // read.
                                        if (itemType == Constants.giftVoucherItemId || itemType == Constants.packageTypeId) {
                                            for (pos in paymentTypeArrayList.indices) {
                                                if (paymentTypeArrayList[pos].paymentCode == "COD") {
                                                    paymentTypeArrayList.removeAt(pos)
                                                    break
                                                }
                                            }
                                        }

                                        // The only place where a payment type id is stored. A
                                        // selection with a null id would throw here, inside the
                                        // adapter callback.
                                        val adapter = PaymentTypeAdapter(paymentTypeArrayList,
                                            object : OnSelected<PaymentType> {
                                                override fun onSelected(paymentType: PaymentType) {
                                                    paymentTypeId = paymentType.id!!
                                                }
                                            })
                                        binding.recvPaymentType.adapter = adapter
                                        // Gift vouchers lay the payment options out two per row.
                                        // Every other item type uses three per row.
                                        if (itemType == Constants.giftVoucherItemId) {
                                            binding.recvPaymentType.layoutManager =
                                                GridLayoutManager(context, 2)
                                        } else {
                                            binding.recvPaymentType.layoutManager =
                                                GridLayoutManager(context, 3)
                                        }
                                    }
                                    getMe().dismissProgressDialog()
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            } else {
                                getMe().showCustomDialog(BaseUrl.URL.getMessage(mainObj))
                            }
                        }
                    }

                    override fun onFailure(exception: Throwable) {
                        getMe().dismissProgressDialog()
                        exception.printStackTrace()
                        printMsg(Unit)
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds the order JSON in three layers: common customer and promo fields, then per-type
     * address, amounts, order type and payment type, then one OrderDetails entry per line. It
     * posts the order to SaveOrder and routes on the result.
     */
    private fun saveOrder() {
        getMe().showProgressDialog(requireContext())
        val mainObj = JsonObject().apply {
            addProperty("DeliveryCharges",
                if (itemType == Constants.productTypeId) deliveryAmount else 0.0)
            // The money redeemed is turned back into points for the server. With no config loaded
            // this is null, and Gson stores it as JSON null.
            addProperty("Redeem_Points", redeemConfig?.getRedeemPoints(redeemAmount))
            addProperty("Redeem_Amount", redeemAmount)
            // The general promotion id is always 0. The code's promotion travels in
            // POS_Promotion_Id at order level and on each line.
            addProperty("Promotion_Id", 0)
            addProperty("Promo_Code", promoCode)
            addProperty("POS_Promotion_Id", posPromotionId)
            addProperty("UserId", getUserID(requireContext()))
            addProperty("FirstName", getUserName(requireContext()))
            addProperty("SecondName", userProfileData?.secondName)
            addProperty("LastName", userProfileData?.lastName)
            addProperty("Mobile", userProfileData?.mobile)
            addProperty("Email", userProfileData?.email)
        }
        val OrderDetails = JsonArray()

        when (itemType) {
            // Product orders use order type 1 and send the delivery address and the delivery
            // option. POS_Location_Id falls back to 0 when the placeholder location has no id,
            // which is the delivery case.
            Constants.productTypeId -> {
                mainObj.apply {
                    addProperty("Appartment", addressData?.apartment)
                    addProperty("AreaId", addressData?.areaId)
                    addProperty("Avenue", addressData?.avenue)
                    addProperty("Block", addressData?.block)
                    addProperty("Building", addressData?.building)
                    addProperty("Floor", addressData?.floor)
                    addProperty("Street", addressData?.street)
                    addProperty("HouseNo", addressData?.houseNo)
                    addProperty("ExtraDirection", addressData?.extraDirection)
                    addProperty("UserAddressId", addressData?.userAddressId)
                    addProperty("Order_Type", 1)
                    addProperty("Payment_Type_Id", paymentTypeId)
                    addProperty("DeliveryOption", deliveryType)
                    addProperty("POS_Location_Id",
                        if (bookService?.selectedLocation?.locationId != null) bookService?.selectedLocation?.locationId else 0)
                    // Gross_Amount takes the bag's net total, and Net_Amount takes the bag total
                    // after the delivery charge and promo discount are applied.
                    addProperty("Gross_Amount", getMe().bagTotalNetAmount())
                    addProperty("Net_Amount",
                        getMe().bagTotalGrossAmount(deliveryAmount, promoDiscAmount))
                }
                // One detail line per bag item, copying the values that the promo code step may
                // have changed, such as discount, net amount, promo code and POS promotion id.
                BaseActivity.bagArrayList!!.let { it ->
                    for (item in 0 until it.size) {
                        val OrderDetailsObj = JsonObject().apply {
                            addProperty("Prod_Id", it[item].itemId)
                            addProperty("Qty", it[item].qty)
                            addProperty("Rate", it[item].rate)
                            addProperty("Amount", it[item].amount)
                            addProperty("Discount_Amount", it[item].discountAmount)
                            addProperty("Net_Amount", it[item].netAmount)
                            addProperty("Promotion_Id", it[item].promotionId)
                            addProperty("Promo_Code", it[item].promoCode)
                            addProperty("Staff_Id", it[item].staffId)
                            addProperty("Size_Id", it[item].sizeId)
                            addProperty("TimeFrame_Id", it[item].timeFrameId)

                            addProperty("Appointment_Date", it[item].appointmentDate)
                            addProperty("POS_Promotion_Id", it[item].posPromotionId)
                        }
                        OrderDetails.add(OrderDetailsObj)
                    }
                }

            }

            // Service orders send the tip and carry one of two address sources. The total
            // including tip is computed first because a normal booking that totals zero has to
            // switch its payment type before Payment_Type_Id is added.
            Constants.serviceTypeId -> {
                val serviceTotalGrossAmt =
                    getMe().getServiceGrossAmount(bookService?.selectedServices!!,
                        redeemAmount,
                        promoDiscAmount,
                        tipAmount)
                mainObj.addProperty("Tip", tipAmount)
                // Private events use order type 3 and the address chosen during booking. They keep
                // the user's selected payment type even when the total is zero.
                if (Constants.isPrivateEvent) {
                    mainObj.apply {
                        // When private event is created then this check should be true and
                        // we will fill all fields with address which we have selected in book
                        // service
                        addProperty("Appartment", bookService?.selectedAddress?.apartment)
                        addProperty("AreaId", bookService?.selectedAddress?.areaId)
                        addProperty("Avenue", bookService?.selectedAddress?.avenue)
                        addProperty("Block", bookService?.selectedAddress?.block)
                        addProperty("Building", bookService?.selectedAddress?.building)
                        addProperty("Floor", bookService?.selectedAddress?.floor)
                        addProperty("Street", bookService?.selectedAddress?.street)
                        addProperty("HouseNo", bookService?.selectedAddress?.houseNo)
                        addProperty("UserAddressId",
                            bookService?.selectedAddress?.userAddressId)
                        addProperty("ExtraDirection",
                            bookService?.selectedAddress?.extraDirection)
                        addProperty("POS_Location_Id",
                            bookService?.selectedLocation?.locationId)
                        addProperty("Order_Type", 3)
                        addProperty("Payment_Type_Id", paymentTypeId)
                    }
                } else {
                    // Normal bookings use order type 2. Their address fields come from the empty
                    // Address set in init, and the location comes from the selected store.
                    mainObj.apply {
                        // Normal Booking flow
                        addProperty("UserAddressId", addressData?.userAddressId)
                        addProperty("Appartment", addressData?.apartment)
                        addProperty("AreaId", addressData?.areaId)
                        addProperty("Avenue", addressData?.avenue)
                        addProperty("Block", addressData?.block)
                        addProperty("Building", addressData?.building)
                        addProperty("Floor", addressData?.floor)
                        addProperty("Street", addressData?.street)
                        addProperty("HouseNo", addressData?.houseNo)
                        addProperty("ExtraDirection", addressData?.extraDirection)
                        addProperty("POS_Location_Id",
                            bookService?.selectedLocation?.locationId)
                        addProperty("Order_Type", 2)
                        // A zero total, for example when the redeem amount covers the whole order,
                        // switches the payment type to 1. On success that leads straight to the
                        // receipt instead of the payment web view.
                        if (serviceTotalGrossAmt == 0.0) {
                            paymentTypeId = 1
                        }
                        addProperty("Payment_Type_Id", paymentTypeId)
                    }
                }
                if (bookService?.selectedServices != null) {
                    if (bookService?.selectedServices!!.size > 0) {
                        mainObj.apply {
                            addProperty("Gross_Amount",
                                getMe().getServiceNetAmount(bookService?.selectedServices!!))
                            // Unlike the product flow, Net_Amount here is sent as the formatted
                            // text from numberFormater rather than as a number.
                            addProperty("Net_Amount", getMe().getServiceGrossAmount(bookService?.selectedServices!!, redeemAmount, promoDiscAmount, tipAmount).numberFormater())
                            // Each service is one line with quantity 1. Rate and Amount take the
                            // line gross amount, and Net_Amount takes the price of the selected
                            // size.
                            for (item in 0 until bookService?.selectedServices!!.size) {
                                val OrderDetailsObj = JsonObject().apply {
                                    addProperty("Prod_Id",
                                        bookService?.selectedServices!![item].id)
                                    addProperty("Qty", 1)
                                    addProperty("Rate",
                                        bookService?.selectedServices!![item].lineGrossAmount)
                                    addProperty("Amount",
                                        bookService?.selectedServices!![item].lineGrossAmount)
                                    addProperty("Discount_Amount",
                                        bookService?.selectedServices!![item].discAmount)
                                    addProperty("Net_Amount",
                                        bookService?.selectedServices!![item].selectedServiceSizePrice())
                                    addProperty("Promotion_Id",
                                        bookService?.selectedServices!![item].promotionId)
                                    addProperty("Promo_Code",
                                        bookService?.selectedServices!![item].promoCode)
                                    addProperty("Staff_Id",
                                        bookService?.selectedServices!![item].selectedSpecialist?.id)  // Send Specialist Id
                                    addProperty("Size_Id",
                                        bookService?.selectedServices!![item].selectServiceSizeId)
                                    // Collects the ids of every selected time slot. A service with
                                    // no slots still sends an empty TimeFrame_Ids array.
                                    val timeIds = JsonArray()
                                    if (bookService?.selectedServices!![item].selectedTimeList != null &&
                                        bookService?.selectedServices!![item].selectedTimeList!!.isNotEmpty()
                                    ) {
                                        for (position in 0 until bookService?.selectedServices!![item].selectedTimeList!!.size
                                        ) {
                                            timeIds.add(bookService?.selectedServices!![item].selectedTimeList!![position].tFrameId)
                                        }
                                    }
                                    add("TimeFrame_Ids", timeIds)
                                    addProperty("Appointment_Date",
                                        bookService?.selectedDate)
                                    addProperty("POS_Promotion_Id",
                                        bookService?.selectedServices!![item].posPromotionId)
                                }
                                OrderDetails.add(OrderDetailsObj)
                            }
                        }
                    }
                }
            }

            // Voucher and package orders have no address, so they send blank text and zero ids.
            // The order type sent is the item type value itself.
            Constants.giftVoucherItemId, Constants.packageTypeId -> {
                mainObj.apply {
                    addProperty("Appartment",
                        "")
                    addProperty("AreaId", 0)
                    addProperty("Avenue", "")
                    addProperty("Block", "")
                    addProperty("Building", "")
                    addProperty("Floor", "")
                    addProperty("Street", "")
                    addProperty("HouseNo", "")
                    addProperty("UserAddressId",
                        0)
                    addProperty("ExtraDirection",
                        "")
                    addProperty("POS_Location_Id",
                        0)
                    addProperty("Order_Type", itemType)
                }
                if (giftVoucherList.size > 0) {
                    val serviceTotalGrossAmt = getMe().getServiceGrossAmount(giftVoucherList,
                        redeemAmount,
                        promoDiscAmount)

                    mainObj.run {
                        addProperty("Gross_Amount",
                            getMe().getServiceNetAmount(giftVoucherList))
                        addProperty("Net_Amount", getMe().getServiceGrossAmount(giftVoucherList, redeemAmount, promoDiscAmount).numberFormater())
                        // Same zero-total rule as for normal bookings. The payment type becomes 1,
                        // so a voucher fully paid with points skips the web view.
                        if (serviceTotalGrossAmt == 0.0) {
                            paymentTypeId = 1
                        }
                        addProperty("Payment_Type_Id", paymentTypeId)
                    }
                    // Voucher lines send an empty time-frame list and a blank appointment date,
                    // and add the receiver, delivery method and occasion details stored on the
                    // Product.
                    for (item in 0 until giftVoucherList.size) {
                        val OrderDetailsObj = JsonObject().apply {
                            addProperty("Prod_Id",
                                giftVoucherList[item].id)
                            addProperty("Qty", 1)
                            addProperty("Rate",
                                giftVoucherList[item].lineGrossAmount)
                            addProperty("Amount",
                                giftVoucherList[item].lineGrossAmount)
                            addProperty("Discount_Amount",
                                giftVoucherList[item].discAmount)
                            addProperty("Net_Amount",
                                giftVoucherList[item].selectedServiceSizePrice())
                            addProperty("Promotion_Id",
                                giftVoucherList[item].promotionId)
                            addProperty("Promo_Code",
                                giftVoucherList[item].promoCode)
                            addProperty("Staff_Id",
                                giftVoucherList[item].selectedSpecialist?.id)
                            addProperty("Size_Id",
                                giftVoucherList[item].selectServiceSizeId)
                            val timeIds = JsonArray()
                            add("TimeFrame_Ids", timeIds)
                            addProperty("Appointment_Date",
                                "")
                            addProperty("POS_Promotion_Id",
                                giftVoucherList[item].posPromotionId)
                            // Add gift voucher specific properties
                            addProperty("Receiver_Name",
                                giftVoucherList[item].receiverName)
                            addProperty("Receiver_Email",
                                giftVoucherList[item].receiverEmail)
                            addProperty("Receiver_Mobile",
                                giftVoucherList[item].receiverMobile)
                            addProperty("Receiver_Address",
                                giftVoucherList[item].receiverAddress)
                            addProperty("Send_Voucher_Type",
                                giftVoucherList[item].sendVoucherType)
                            addProperty("Occasion_Id",
                                giftVoucherList[item].occasionId)
                        }
                        OrderDetails.add(OrderDetailsObj)
                    }
                }
            }
        }
        mainObj.add("OrderDetails", OrderDetails)
        printMsg("OrderDetail", mainObj)

        // The response handler shadows the request's mainObj. Inside the callbacks, mainObj means
        // the server reply.
        PHPServices().doPost("SaveOrder",
            mainObj,
            object : PHPServices.OnApiResponse<String> {
                override fun onSuccess(response: Response<JsonObject>) {
                    getMe().dismissProgressDialog()
                    if (response.body() != null) {
                        val mainObj = response.body()!!
                        if (BaseUrl.URL.isSuccess(mainObj)) {
                            printMsg("order saved")
                            // The order id is kept in Constants.orderId as well as passed in the
                            // bundle, so code outside this fragment can read it.
                            Constants.orderId = mainObj.get("OrderId").asString
                            // Payment type 1 completes without an online payment step. Product
                            // orders then clear the server cart one item at a time and reset the
                            // bag badge before the receipt is shown.
                            if (paymentTypeId == 1) {

                                if (itemType == Constants.productTypeId) {
                                    // Sends one RemoveCartItem request per bag entry. These
                                    // requests run in parallel with the navigation, and their
                                    // results do not block it.
                                    for (i in 0 until BaseActivity.bagArrayList!!.size) {
                                        BaseActivity.bagArrayList!![i].cartId!!
                                            .let { removeFromCart(it) }
                                    }
                                    getMe().setBagCount("0")
                                }

                                val bundle = Bundle().apply {
                                    putInt("getItemFor", itemType)
                                    putString("paymentOrderId", Constants.orderId)
                                }
                                val receiptFragment = ReceiptFragment().apply { arguments = bundle }
                                // Opens the receipt and clears the back stack down to
                                // HomeFragment, so Back does not return to checkout.
                                startFragmentReplaceClear(receiptFragment, HomeFragment())
                            } else {
                                val bundle = Bundle().apply {
                                    putString("paymentOrderId", mainObj.get("OrderId").asString)
                                    putInt("getItemFor", itemType)
                                }

                                // Every other payment type continues in the payment web view with
                                // the new order id and the item type.
                                startFragment(PaymentWebViewFragment(), bundle)
                            }
                        } else {
                            getMe().showCustomDialog(BaseUrl.URL.getMessage(mainObj))
                        }
                    }
                }

                override fun onFailure(exception: Throwable) {
                    getMe().dismissProgressDialog()
                    exception.printStackTrace()
                    printMsg(Unit)
                    // A network failure may still have created the order, so the message points
                    // the user to the order history instead of retrying automatically.
                    getMe().showCustomDialog("Due to some technical error request is not processed successfully. Kindly check order history in Profile section to confirm if order has been placed")
                }
            })
    }


    /**
     * Posts the cart id as the request body. The success flag in the reply is checked but not
     * acted on. Only a missing body shows an error.
     */
    private fun removeFromCart(cartId: Int) {
        getMe().showProgressDialog(requireContext())

        PHPServices().doPost("RemoveCartItem",
            cartId.toString(),
            object : PHPServices.OnApiResponse<String> {
                override fun onSuccess(response: Response<JsonObject>) {
                    getMe().dismissProgressDialog()
                    if (response.body() != null) {
                        val mainObj = response.body()!!

                        BaseUrl.URL.isSuccess(mainObj)
                    } else {
                        getMe().showCustomDialog(getString(R.string.something_went_wrong))
                    }
                }

                override fun onFailure(exception: Throwable) {
                    getMe().dismissProgressDialog()
                    exception.printStackTrace()
                    printMsg(Unit)
                }
            })
    }

    /**
     * Calls GetRedeemConfig with an empty path argument. The whole response object is parsed as
     * the RedeemConfig, and setRedeemPointData then fills the loyalty section.
     */
    private fun fetchRedeemConfig() {
        getMe().showProgressDialog(requireContext())

        PHPServices().doGet("GetRedeemConfig",
            "",
            object : PHPServices.OnApiResponse<String> {
                override fun onSuccess(response: Response<JsonObject>) {
                    getMe().dismissProgressDialog()
                    if (response.body() != null) {

                        val gson = GsonBuilder().setPrettyPrinting().create()
                        val mainObj = response.body()!!

                        if (BaseUrl.URL.isSuccess(mainObj)) {

                            try {
                                // On a parse failure, setRedeemPointData is skipped and
                                // redeemConfig keeps its previous value, which is null on the
                                // first load.
                                redeemConfig = gson.fromJson(mainObj,
                                    object : TypeToken<RedeemConfig>() {}.type)
                                setRedeemPointData()
                                getMe().dismissProgressDialog()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        } else {
                            getMe().showCustomDialog(BaseUrl.URL.getMessage(mainObj))
                        }
                    } else {
                        getMe().showCustomDialog(getString(R.string.something_went_wrong))
                    }
                }

                override fun onFailure(exception: Throwable) {
                    getMe().dismissProgressDialog()
                    exception.printStackTrace()
                    printMsg(Unit)
                }
            })
    }

    /**
     * Needs both userProfileData and redeemConfig to be non-null, because of the !!. It is called
     * only after the config has parsed.
     */
    @SuppressLint("SetTextI18n", "StringFormatInvalid")
    fun setRedeemPointData() {
        binding.txtAvailablePoints.text =
            userProfileData!!.loyaltyPoints.toString()
        binding.tvAvailableAmt.text =
            String.format("%s %s",
                userProfileData!!.loyaltyPointsAmount.numberFormater(),
                getString(R.string.kd))
        binding.txtLapPoints.text =
            String.format("%s %s",
                redeemConfig?.redeemLap,
                context?.getString(R.string.points))
        binding.txtPointsKd.text =
            String.format("%s %s",
                redeemConfig?.lapPrice,
                context?.getString(R.string.kd))
        binding.txtRedumptionAmount.text =
            String.format("%s %s", redeemAmount.numberFormater(), getString(R.string.kd))

        // The redeem section appears only when the balance is strictly above the minimum and the
        // order is not a private event. With minimum 100, a balance of 100 hides it and a balance
        // of 101 shows it.
        if (userProfileData!!.loyaltyPoints!! > redeemConfig!!.minRedeemPoint) {
            if (!Constants.isPrivateEvent) {
                binding.redeemLay.visibility = View.VISIBLE
            } else {
                binding.redeemLay.visibility = View.GONE
            }
        } else {
            binding.redeemLay.visibility = View.GONE
        }

        // Only service and gift voucher orders refresh the total here. Package totals stay as
        // setGiftVoucherAdapter last wrote them.
        if (itemType == Constants.serviceTypeId) {
            binding.txtTotalPayableAmount.text =
                String.format("%s %s",
                    getMe().getServiceGrossAmount(bookService?.selectedServices!!,
                        redeemAmount,
                        promoDiscAmount,
                        tipAmount).numberFormater(),
                    getString(R.string.kd))
        } else if (itemType == Constants.giftVoucherItemId) {
            binding.txtTotalPayableAmount.text =
                String.format("%s %s",
                    getMe().getServiceGrossAmount(giftVoucherList,
                        redeemAmount,
                        promoDiscAmount).numberFormater(),
                    getString(R.string.kd))
        }

        // Rebuilds the range choices from the fresh config. executePendingBindings applies any
        // pending binding updates immediately.
        createRangeList(redeemConfig!!)
        binding.executePendingBindings()
    }

    fun resetRedeemConfig() {
        // The total here is worked out from the points chosen in the range dialog, the same
        // amount that redeemAmount then holds.
        binding.txtTotalPayableAmount.text =
            String.format(" %s %s",
                getMe().getServiceGrossAmount(bookService?.selectedServices ?: giftVoucherList,
                    redeemConfig?.getRedeemAmount(pointsToRedeem)!!,
                    promoDiscAmount,
                    tipAmount).numberFormater(),
                getString(R.string.kd))
        // Shows the balance left after the chosen points. For example, 260 points minus 150 chosen
        // shows 110.
        binding.txtAvailablePoints.text =
            (userProfileData!!.loyaltyPoints!! - pointsToRedeem).toString()
        // A positive pick is shown with a leading minus sign, such as -3.000 for a 3.0 deduction.
        // Zero points is shown without a sign.
        binding.txtRedumptionAmount.text =
            if (pointsToRedeem > 0) String.format("-%s",
                redeemConfig!!.getRedeemAmount(pointsToRedeem).numberFormater()) else redeemConfig!!.getRedeemAmount(
                pointsToRedeem).numberFormater()
    }


    /**
     * Builds the choices for the points dialog. They start at the minimum redeem point and step by
     * the lap size while they stay below the user's loyalty points. For example, minimum 100, lap
     * 50 and 260 points give 100, 150, 200, 250. A balance of exactly 250 would stop at 200,
     * because the bound is strict. The list is built afresh each time the config loads.
     */
    private fun createRangeList(redeem: RedeemConfig) {
        // Clearing first stops duplicates when the config is loaded more than once.
        rangeList.clear()
        var lap = redeem.minRedeemPoint
        while (lap < userProfileData!!.loyaltyPoints!!) {
            rangeList.add(lap.toString())
            lap += redeem.redeemLap
        }
    }

    /**
     * Validates the typed code with the server, then applies the returned percentage to the order
     * lines named in the promotion items. The apply and remove buttons swap only when at least one
     * line matches.
     */
    private fun checkPromoCode() {
        getMe().showProgressDialog(requireContext())
        val mainObj = JsonObject().apply {
            addProperty("Promo_Code", binding.edtPromoCode.text.toString())
        }
        PHPServices().doPost("ValidPromoCode",
            mainObj,
            object : PHPServices.OnApiResponse<String> {
                override fun onSuccess(response: Response<JsonObject>) {
                    getMe().dismissProgressDialog()
                    if (response.body() != null) {
                        val gson = Gson()
                        val mainObj = response.body()!!

                        if (BaseUrl.URL.isSuccess(mainObj)) {
                            try {
                                // Parsed with a plain Gson into PromoCodeResponse. The discount
                                // percent is an integer, so a value of 15 means 15 percent.
                                val responseModel = gson.fromJson(mainObj,
                                    PromoCodeResponse::class.java)
                                val promotionItems: List<PromotionItems> =
                                    responseModel.promotionItems
                                val responseDiscount = responseModel.discount_Percent
                                if (itemType == Constants.serviceTypeId && bookService != null) {
                                    val expectedItems =
                                        bookService?.selectedServices?.checkPromoItemsInBooking(promotionItems)

                                    // No matching service means the code does not cover this
                                    // booking, so the error names the type "Service" and the field
                                    // is cleared.
                                    if (expectedItems!!.isNotEmpty()) {
                                        binding.apply {
                                            txtApplyNow.visibility = View.INVISIBLE
                                            btnRemovePromo.visibility = View.VISIBLE
                                        }

                                        promoCode = binding.edtPromoCode.text.toString()
                                        posPromotionId = responseModel.promotion_Id

                                        for (items in expectedItems) {
                                            // Find the corresponding service in BookService
                                            val service =
                                                bookService?.selectedServices?.find { it.id == items.id }

                                            // A zero percent still attaches the promotion id and
                                            // code to the line but leaves its discount alone. For
                                            // example, a line of 20.0 at 15 percent gets a
                                            // discount of 3.0.
                                            if (responseDiscount != 0 && service != null) {
                                                service.discAmount = items.lineGrossAmount * responseDiscount / 100
                                            }

                                            // Apply Promotion Details
                                            if (service != null) {
                                                service.posPromotionId = responseModel.promotion_Id
                                                    .toLong()
                                            }
                                            if (service != null) {
                                                service.promoCode = promoCode
                                            }
                                        }
                                        // Redraws the list and totals so the new line discounts
                                        // appear. This also clamps redeemAmount to the new net
                                        // amount.
                                        setServiceAdapter()

                                        getMe().showSnackBar(requireContext(),
                                            getString(R.string.promo_applied_success))


                                    } else {
                                        getMe().showCustomDialog(getString(R.string.promo_code_not_contain_service,
                                            binding.edtPromoCode.text.toString(),
                                            "Service"))
                                        binding.edtPromoCode.setText("")
                                    }

                                } else if (itemType == Constants.productTypeId) {
                                    val expectedItems =
                                        BaseActivity.bagArrayList?.checkPromoItemsInCart(promotionItems)
                                    if (expectedItems!!.isNotEmpty()) {
                                        binding.apply {
                                            txtApplyNow.visibility = View.INVISIBLE
                                            btnRemovePromo.visibility = View.VISIBLE
                                        }

                                        promoCode = binding.edtPromoCode.text.toString()
                                        posPromotionId = responseModel.promotion_Id
                                        for (item in expectedItems) {
                                            // Find the corresponding item in the bag
                                            val bagItem =
                                                BaseActivity.bagArrayList?.find { it.itemId == item.itemId }


                                            // Product discounts use quantity times rate. For
                                            // example, 2 items at 5.0 with 10 percent give a
                                            // discount of 1.0, and the net becomes the amount
                                            // minus 1.0.
                                            if (responseDiscount != 0) {
                                                bagItem?.discountAmount = item.qty!!
                                                    .toDouble() * item.rate!! * responseDiscount / 100

                                                bagItem?.netAmount = bagItem.amount
                                                    ?.minus(bagItem.discountAmount!!)
                                            }
                                            // Apply Promotion Details
                                            bagItem?.posPromotionId = responseModel.promotion_Id
                                                .toLong()
                                            bagItem?.promoCode = promoCode

                                        }
                                        setProductAdapter()
                                        getMe().showSnackBar(requireContext(),
                                            getString(R.string.promo_applied_success))

                                    } else {
                                        getMe().showCustomDialog(getString(R.string.promo_code_not_contain_service,
                                            binding.edtPromoCode.text.toString(),
                                            "Product"))
                                        binding.edtPromoCode.setText("")
                                    }
                                } else if (itemType == Constants.giftVoucherItemId) {
                                    // Voucher discounts use the selected size price instead of the
                                    // line gross amount. For example, a price of 50.0 at 10
                                    // percent gives 5.0.
                                    if (giftVoucherList.size > 0) {
                                        val expectedItems =
                                            giftVoucherList.checkPromoItemsInBooking(promotionItems)

                                        if (expectedItems.isNotEmpty()) {
                                            binding.apply {
                                                txtApplyNow.visibility = View.INVISIBLE
                                                btnRemovePromo.visibility = View.VISIBLE
                                            }

                                            promoCode = binding.edtPromoCode.text.toString()
                                            posPromotionId = responseModel.promotion_Id

                                            for (items in expectedItems) {
                                                // Find the corresponding voucher in the list
                                                val service =
                                                    giftVoucherList.find { it.id == items.id }

                                                if (responseDiscount != 0 && service != null) {
                                                    service.discAmount = items.selectedServiceSizePrice() * responseDiscount / 100
                                                }

                                                // Apply Promotion Details
                                                if (service != null) {
                                                    service.posPromotionId = responseModel.promotion_Id
                                                        .toLong()
                                                }
                                                if (service != null) {
                                                    service.promoCode = promoCode
                                                }
                                            }
                                            setGiftVoucherAdapter()

                                            getMe().showSnackBar(requireContext(),
                                                getString(R.string.promo_applied_success))


                                        } else {
                                            getMe().showCustomDialog(getString(R.string.promo_code_not_contain_service,
                                                binding.edtPromoCode.text.toString(),
                                                "Voucher"))
                                            binding.edtPromoCode.setText("")
                                        }
                                    }
                                }

                            } catch (e: Exception) {
                                e.printStackTrace()
                                printMsg(Unit)
                            }
                        } else {
                            // A rejected code shows the server's message and clears the field, so
                            // the apply button goes back to opening the tip dialog.
                            getMe().showCustomDialog(BaseUrl.URL.getMessage(mainObj))
                            binding.edtPromoCode.setText("")
                        }
                    } else {
                        getMe().showCustomDialog(getString(R.string.something_went_wrong))
                    }
                }

                override fun onFailure(exception: Throwable) {
                    getMe().dismissProgressDialog()
                    exception.printStackTrace()
                    printMsg(Unit)
                }
            })
    }

    /**
     * Returns the products whose id is covered by the promotion items.
     *
     * @param promoItems items the promotion applies to
     * @return products of this list that the promotion applies to
     */
    fun List<Product>.checkPromoItemsInBooking(
        promoItems: List<PromotionItems>,
    ): List<Product> {
        return this.filter { service ->
            promoItems.any { it.item_Id == service.id }
        }
    }

    /**
     * Keeps the bag items whose itemId appears as an item_Id among the promotion items, in bag
     * order. The result is empty when none match or the promotion list is empty.
     */
    fun List<Bag>.checkPromoItemsInCart(
        promoItems: List<PromotionItems>,
    ): List<Bag> {
        return this.filter { service ->
            promoItems.any { it.item_Id == service.itemId }
        }
    }

    /**
     * Resets the promo UI and clears promotion data from every line of the current order type.
     * Service lines get their level discount back instead of zero.
     */
    private fun removePromoCode() {

        binding.apply {
            txtApplyNow.visibility = View.VISIBLE
            btnRemovePromo.visibility = View.GONE
            edtPromoCode.setText("")
        }

        if (itemType == Constants.serviceTypeId) {
            val levelDiscountPercent = userProfileData?.levelDiscountPercent
            bookService!!.selectedServices?.forEach {
                if (levelDiscountPercent != 0.0) {
                    // Puts the level discount back on each line. For example, 10 percent on a line
                    // of 30.0 gives 3.0.
                    it.discAmount = it.lineGrossAmount * levelDiscountPercent!! / 100
                } else {
                    it.discAmount = 0.0
                }
                // Clear Promotion Details but do not override level discount
                it.posPromotionId = null
                it.promoCode = ""
            }
            setServiceAdapter()
        } else if (itemType == Constants.productTypeId) {
            BaseActivity.bagArrayList?.forEach {
                it.discountAmount = 0.0
                // With no promo, a bag item's net amount is its full amount again.
                it.netAmount = it.amount
                it.posPromotionId = null
                it.promoCode = ""
            }
            setProductAdapter()
        } else if (itemType == Constants.giftVoucherItemId) {
            giftVoucherList.forEach {
                it.discAmount = 0.0
                it.posPromotionId = null
                it.promoCode = ""
            }
            setGiftVoucherAdapter()
        }

        // Cleared after the lines are reset, so the next saveOrder sends no promo at all.
        promoCode = ""
        posPromotionId = 0
        getMe().showSnackBar(requireContext(), getString(R.string.promo_remove_success))

    }

    /**
     * Redraws the service list and its amounts. redeemAmount is first capped to the services' net
     * amount, and with full redeem on it is also capped when the point money exceeds the net. For
     * example, a net of 25.0 with a redeem of 30.0 gives 25.0.
     */
    private fun setServiceAdapter() {
        try {
            val serviceNetAmount =
                getMe().getServiceNetAmount(bookService?.selectedServices!!)
            val newTotalNetAmount =
                String.format("%s %s", serviceNetAmount.numberFormater(), getString(R.string.kd))

            // Check if redeemAmount exceeds total order amount
            if (redeemAmount > serviceNetAmount) {
                redeemAmount =
                    serviceNetAmount // Reset to total order amount
            } else if (binding.chkFullRedeemAmt.isActivated) {
                // If full redeem amount checkbox is checked
                if (userProfileData?.loyaltyPointsAmount!! > serviceNetAmount) {
                    redeemAmount =
                        serviceNetAmount // Set to total order amount if loyalty points > total
                }
            }
            // Writing redeemAmount back into the manual field keeps that field in step with any
            // cap applied above.
            binding.edtRedeemAmt.setText("${redeemAmount}")
            binding.txtRedumptionAmount.text =
                String.format("%s %s",
                    redeemAmount.numberFormater(),
                    getString(R.string.kd))

            binding.txtProductAmount.text = newTotalNetAmount
            // This first value is replaced by the next statement. The final total is the gross
            // amount after redeem, promo and tip.
            binding.txtTotalPayableAmount.text = newTotalNetAmount
            binding.txtTotalPayableAmount.text =
                String.format("%s %s",
                    getMe().getServiceGrossAmount(bookService?.selectedServices!!,
                        redeemAmount,
                        promoDiscAmount,
                        tipAmount).numberFormater(),
                    getString(R.string.kd))
            binding.layProduct.visibility = View.VISIBLE
            // Shows the services read-only, since the selection callback does nothing. When the
            // fragment has no context, the adapter is set to null.
            binding.recvProducts.adapter =
                context?.let {
                    CommonAdapter("forPaymentService",
                        bookService?.selectedServices!!,
                        object : OnSelectMultiple<String, Int, Boolean> {
                            override fun onSelectFromMultiple(t: String, u: Int, v: Boolean) {
                            }
                        },
                        it)
                }
            binding.recvProducts.layoutManager = LinearLayoutManager(context)
        } catch (e: Exception) {
            e.printStackTrace()
            printMsg(Unit)
        }
    }

    /**
     * Draws the bag subtotal, the delivery charge and the payable total, then lists the bag items
     * in preview mode. It is the only method that shows the delivery charge row.
     */
    private fun setProductAdapter() {
        try {
            binding.txtProductAmount.text =
                String.format("%s %s",
                    getMe().bagTotalNetAmount().numberFormater(),
                    getString(R.string.kd))
            binding.txtDeliveryPrice.text =
                String.format("%s %s",
                    deliveryAmount.numberFormater(),
                    getString(R.string.kd))
            binding.txtTotalPayableAmount.text =
                String.format("%s %s",
                    getMe().bagTotalGrossAmount(deliveryAmount, promoDiscAmount).numberFormater(),
                    getString(R.string.kd))
            binding.recvProducts.adapter =
                BagAdapter(BaseActivity.bagArrayList!!,
                    "bagPreView",
                    object : OnSelectFromMultiple<String, Int> {
                        override fun onSelectFromMultiple(from: String, pos: Int) {
                        }
                    },
                    requireContext())
            binding.recvProducts.layoutManager = LinearLayoutManager(context)

            binding.layDeliveryCharge.visibility = View.VISIBLE
        } catch (e: Exception) {
            e.printStackTrace()
            printMsg(Unit)
        }
    }

    /**
     * Does for vouchers and packages what setServiceAdapter does for services, including the
     * redeem cap, but computes the total without a tip.
     */
    private fun setGiftVoucherAdapter() {
        try {
            if (giftVoucherList.size > 0) {
                val serviceNetAmount = getMe().getServiceNetAmount(giftVoucherList)
                val newTotalNetAmount =
                    String.format("%s %s",
                        serviceNetAmount.numberFormater(),
                        getString(R.string.kd))

                // Check if redeemAmount exceeds total order amount
                if (redeemAmount > serviceNetAmount) {
                    redeemAmount =
                        serviceNetAmount // Set to total order amount if redeemAmount exceeds it
                } else if (binding.chkFullRedeemAmt.isActivated) {
                    // If full redeem amount checkbox is checked
                    if (userProfileData?.loyaltyPointsAmount!! > serviceNetAmount) {
                        redeemAmount =
                            serviceNetAmount // Set to total order amount if loyalty points > total
                    }
                }
                binding.edtRedeemAmt.setText("${redeemAmount}")
                binding.txtRedumptionAmount.text =
                    String.format("%s %s",
                        redeemAmount.numberFormater(),
                        getString(R.string.kd))

                binding.txtProductAmount.text = newTotalNetAmount
                binding.txtTotalPayableAmount.text =
                    String.format("%s %s",
                        getMe().getServiceGrossAmount(giftVoucherList,
                            redeemAmount,
                            promoDiscAmount).numberFormater(),
                        getString(R.string.kd))
                binding.layProduct.visibility = View.VISIBLE
                binding.recvProducts.adapter =
                    context?.let {
                        CommonAdapter("forPaymentService",
                            giftVoucherList,
                            object : OnSelectMultiple<String, Int, Boolean> {
                                override fun onSelectFromMultiple(t: String, u: Int, v: Boolean) {
                                }
                            },
                            it)
                    }
                binding.recvProducts.layoutManager = LinearLayoutManager(context)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            printMsg(Unit)
        }
    }

    /**
     * Applies a typed redeem amount. Service line discounts are cleared first, then the amount is
     * capped at the order's net amount, and the totals and list are redrawn.
     */
    @SuppressLint("SetTextI18n", "StringFormatInvalid")
    private fun removeDiscountOnApplyBtnClick() {
        try {

            resetDiscount()

            // Text that does not parse throws here, and the catch below stops the whole apply
            // after the discounts were already cleared.
            val enteredRedeemAmount =
                binding.edtRedeemAmt.text.toString().toDouble() // Amount entered by the user

            // Product and package orders count as 0.0 here, so any positive entry for them is
            // capped to zero.
            val totalOrderAmount =
                if (itemType == Constants.serviceTypeId) {
                    getMe().getServiceNetAmount(bookService?.selectedServices!!)
                } else if (itemType == Constants.giftVoucherItemId) {
                    getMe().getServiceNetAmount(giftVoucherList)
                } else 0.0

            // For example, entering 30 on a net of 25.0 shows the cap message, stores 25.0 and
            // rewrites the field.
            if (enteredRedeemAmount > totalOrderAmount) {
                getMe().showCustomDialog(getString(R.string.redeem_amount_check,
                    enteredRedeemAmount.toString(),
                    totalOrderAmount.toString()))
                redeemAmount = totalOrderAmount
                binding.edtRedeemAmt.setText("${redeemAmount}") // Reset EditText value
            } else {
                redeemAmount = enteredRedeemAmount
            }

            binding.txtRedumptionAmount.text =
                String.format("%s %s", redeemAmount.numberFormater(), getString(R.string.kd))

            if (itemType == Constants.serviceTypeId) {
                binding.txtTotalPayableAmount.text =
                    String.format("%s %s",
                        getMe().getServiceGrossAmount(bookService?.selectedServices!!,
                            redeemAmount,
                            promoDiscAmount,
                            tipAmount).numberFormater(),
                        getString(R.string.kd))
                setServiceAdapter()
            } else if (itemType == Constants.giftVoucherItemId) {
                binding.txtTotalPayableAmount.text =
                    String.format("%s %s",
                        getMe().getServiceGrossAmount(giftVoucherList,
                            redeemAmount,
                            promoDiscAmount).numberFormater(),
                        getString(R.string.kd))
                setGiftVoucherAdapter()
            }

            binding.edtRedeemAmt.clearFocus()
            // Show dialog with the entered redeem amount
            getMe().showCustomDialog(getString(R.string.redeem_amount_success,
                enteredRedeemAmount.toString())
            )

        } catch (e: Exception) {
            e.printStackTrace()
            printMsg(Unit)
        }
    }

    /**
     * Turns full redeem on, because it is only called while the box is off. It clears service line
     * discounts and sets redeemAmount to the smaller of the point money and the order's net
     * amount.
     */
    @SuppressLint("SetTextI18n", "StringFormatInvalid")
    private fun removeDiscountOnCheckClick() {
        try {
            resetDiscount()
            binding.chkFullRedeemAmt.apply {
                isActivated = !isActivated
                if (isActivated) {
                    binding.llRedeemAmount.visibility = View.GONE

                    val totalOrderAmount: Double =
                        if (itemType == Constants.serviceTypeId) {
                            getMe().getServiceNetAmount(bookService?.selectedServices!!)
                        } else if (itemType == Constants.giftVoucherItemId) {
                            getMe().getServiceNetAmount(giftVoucherList)
                        } else 0.0

                    // Check if loyalty points are sufficient to cover the total order amount
                    redeemAmount = when {
                        userProfileData?.loyaltyPointsAmount!! >= totalOrderAmount -> totalOrderAmount // Apply redemption up to total order amount
                        else -> userProfileData?.loyaltyPointsAmount!! // Apply redemption to the available loyalty points
                    }

                    binding.txtRedumptionAmount.text =
                        String.format("%s %s",
                            redeemAmount.numberFormater(),
                            getString(R.string.kd))

                    if (itemType == Constants.serviceTypeId) {
                        binding.txtTotalPayableAmount.text =
                            String.format("%s %s",
                                getMe().getServiceGrossAmount(bookService?.selectedServices!!,
                                    redeemAmount,
                                    promoDiscAmount,
                                    tipAmount).numberFormater(),
                                getString(R.string.kd))
                        // The adapter redraw repeats the cap check and writes the total again, so
                        // the value set just above is final only when no cap applies.
                        setServiceAdapter()
                    } else if (itemType == Constants.giftVoucherItemId) {
                        binding.txtTotalPayableAmount.text =
                            String.format("%s %s",
                                getMe().getServiceGrossAmount(giftVoucherList,
                                    redeemAmount,
                                    promoDiscAmount).numberFormater(),
                                getString(R.string.kd))
                        setGiftVoucherAdapter()
                    }

                    binding.edtRedeemAmt.setText("${redeemAmount}")
                } else binding.llRedeemAmount.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
            e.printStackTrace()
            printMsg(Unit)
        }
    }

    /**
     * Sets every selected service's discount to zero. Bag and voucher lines are untouched, and
     * nothing happens when there is no booking or it has no services.
     */
    private fun resetDiscount() {
        if (bookService?.selectedServices != null) {
            if (bookService?.selectedServices!!.size > 0) {
                val sizeOfSelectedServices = bookService?.selectedServices!!.size
                for (pos in 0 until sizeOfSelectedServices) {
                    bookService!!.selectedServices!![pos]
                        .discAmount = 0.0
                }
            }
        }
    }

}
