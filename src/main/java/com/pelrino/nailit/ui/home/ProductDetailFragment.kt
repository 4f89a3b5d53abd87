/*
 * Shows the detail screen for one item fetched from the server, and turns it into a product to add
 * to the bag, a service or package to book or buy, or a gift voucher to purchase, depending on the
 * item type passed in the arguments. init reads the item id and type, starts the GetItemDetail
 * request and wires the click listeners. The response handler stores the parsed Product in
 * productData and lays out the screen for that type, including the label of btnAddBook. onClick
 * later branches on that label, so the text set during loading decides what a tap does. Shared
 * Constants flags such as isPackage, isPrivateEvent, fromBookServiceToPayment and
 * serviceFromDetail are set here before navigating onward.
 */
package com.pelrino.nailit.ui.home

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.Toast

import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.pelrino.nailit.R
import com.pelrino.nailit.base.BaseActivity.Companion.bagArrayList
import com.pelrino.nailit.base.BaseFragment
import com.pelrino.nailit.base.Constants.fromBookServiceToPayment
import com.pelrino.nailit.base.Constants.fromBookingForServiceSelection
import com.pelrino.nailit.base.Constants.fromPvtBookForServiceSelection
import com.pelrino.nailit.base.Constants.getItemType
import com.pelrino.nailit.base.Constants.giftVoucherItemId
import com.pelrino.nailit.base.Constants.isPackage
import com.pelrino.nailit.base.Constants.isPrivateEvent
import com.pelrino.nailit.base.Constants.packageTypeId
import com.pelrino.nailit.base.Constants.productLeft
import com.pelrino.nailit.base.Constants.productTypeId
import com.pelrino.nailit.base.Constants.serviceFromDetail
import com.pelrino.nailit.base.Constants.serviceTypeId
import com.pelrino.nailit.databinding.FragmentProductDetailBinding
import com.pelrino.nailit.interfaces.OnSelected
import com.pelrino.nailit.model.Occasion
import com.pelrino.nailit.model.Product
import com.pelrino.nailit.model.Sizes
import com.pelrino.nailit.network.BaseUrl.URL
import com.pelrino.nailit.network.PHPServices
import com.pelrino.nailit.network.PHPServices.Companion.printMsg
import com.pelrino.nailit.network.PHPServices.Companion.showToast
import com.pelrino.nailit.network.PHPServices.OnApiResponse
import com.pelrino.nailit.ui.adapters.SizesAdapter
import com.pelrino.nailit.ui.adapters.ViewPagerProductDetail
import com.pelrino.nailit.ui.bag.BagFragment
import com.pelrino.nailit.ui.bag.PaymentFragment
import com.pelrino.nailit.ui.booking.BookingFragment
import com.pelrino.nailit.util.Utils.getLanguage
import com.pelrino.nailit.util.Utils.getUserID

import java.util.ArrayList

import org.greenrobot.eventbus.EventBus

import retrofit2.Response

/**
 * The fragment is its own click listener for four views. Most of its state stays empty until the
 * detail request answers and fills productData.
 */
class ProductDetailFragment : BaseFragment(), View.OnClickListener {

    /**
     * Assigned in onCreateView before init runs, so every view access below happens after
     * inflation.
     */
    lateinit var binding: FragmentProductDetailBinding
    /**
     * Item id taken from the "selectedProductId" argument. It stays 0 when the arguments lack
     * either key.
     */
    private var productId = 0
    /**
     * Item type from the "getItemFor" argument. onClick compares it with productTypeId and
     * giftVoucherItemId to choose the add-to-cart and voucher paths.
     */
    private var itemTypeId = 0
    /**
     * Null until GetItemDetail succeeds. It also holds the user's choices (selected size, receiver
     * details, occasion, send type), which are written into it before it is passed to the payment
     * or booking screens.
     */
    var productData: Product? = null
    /**
     * Set only by the occasion dialog. It stays 0 until one is picked and is copied into
     * productData.occasionId on purchase.
     */
    private var occasionId = 0
    /**
     * 1 means sent electronically and 2 means delivered personally, matching the two fixed entries
     * built for sendVoucherList. It starts at 1, so the address layout is hidden and isValid does
     * not ask for an address.
     */
    private var sendVoucherId = 1

    /**
     * Filled with the two fixed send options in the gift voucher branch of getProductData. Passed
     * as the first list to showOccasionDialog.
     */
    val sendVoucherList = ArrayList<Occasion>()
    /**
     * Refilled with the same two entries right after sendVoucherList. Passed as the second list to
     * showOccasionDialog.
     */
    var sendVoucherDupList = ArrayList<Occasion>()
    /**
     * Copy of the loaded item's occasionList, cleared and refilled on each voucher load. Passed
     * alongside that list to the occasion dialog.
     */
    var dupOccasionList = ArrayList<Occasion>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        binding = FragmentProductDetailBinding.inflate(inflater, container, false)
        // Must run after binding exists: it sets listeners on binding views and starts the request
        // whose callback writes into binding.
        init()
        return binding.root
    }

    private fun init() {
        getMe().setFullScreen(true, true)
        getMe().setToolItems(true, true, false, true)
        getMe().showTitle(getString(R.string.detail))

        if (arguments != null) {
            val bundle = arguments
            // Both keys are required. If either is missing, no request is made and the screen
            // keeps its layout defaults. The as Int casts throw if a value of another type was
            // stored.
            if (bundle != null && bundle.containsKey("selectedProductId") && bundle.containsKey("getItemFor")) {
                productId = bundle["selectedProductId"] as Int
                itemTypeId = bundle["getItemFor"] as Int
                // The request is asynchronous, so productData and the type-specific layout only
                // appear when its callback runs.
                getProductData(itemTypeId, productId)
            }
        }

        binding.btnAddBook.setOnClickListener(this)
        binding.imgFavourite.setOnClickListener(this)
        binding.edtOccasion.setOnClickListener(this)
        binding.edtSendVoucher.setOnClickListener(this)

        // Maps the checked button to sendVoucherId by comparing its label with the two string
        // resources. A label matching neither keeps the previous value.
        binding.radioGroup1.setOnCheckedChangeListener { group, _ ->
            val rb = group?.findViewById<RadioButton>(group.checkedRadioButtonId)
            if (null != rb && rb.isChecked) {
                printMsg(" Clicked RadioButton: ${rb.text}")
                if (rb.text == getString(R.string.electronically)) {
                    sendVoucherId = 1
                } else if (rb.text == getString(R.string.delivered_personally)) {
                    sendVoucherId = 2
                }
            }
            // The address layout is shown only for delivery in person, the same rule the
            // send-voucher dialog applies below.
            if (sendVoucherId == 2) {
                binding.layAddress.visibility = View.VISIBLE
            } else {
                binding.layAddress.visibility = View.GONE
            }
        }

    }

    /**
     * Branches on the tapped view's id. Only the four views registered in init reach here.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.img_favourite -> {
                // The flag is flipped locally before the request, so the icon changes at once. For
                // example, false becomes true, addToFavorite gets the id as a string, and the icon
                // becomes activated.
                productData?.isFavourite = !(productData!!.isFavourite)
                if (productData?.isFavourite!!) {
                    addToFavorite("${productData!!.id}")
                } else {
                    removeFromFavorite("${productData!!.id}")
                }
                binding.imgFavourite.isActivated = productData!!.isFavourite
                binding.executePendingBindings()
            }
            R.id.edt_occasion -> {
                // The occasion picker for gift vouchers. The chosen name fills edtOccasion, which
                // isValid requires to be non-empty, and its id goes into occasionId.
                getMe().showOccasionDialog(
                    requireContext(),
                    productData?.occasionList!!,
                    dupOccasionList,
                    object : OnSelected<Occasion> {
                        override fun onSelected(occasion: Occasion) {
                            binding.edtOccasion.setText(occasion.occasionName)
                            occasionId = occasion.occasionId
                        }
                    })
            }
            R.id.edt_send_voucher -> {
                // Reuses the same dialog with the fixed send options. The choice drives
                // sendVoucherId and the address layout just as the radio group does.
                getMe().showOccasionDialog(
                    requireContext(),
                    sendVoucherList,
                    sendVoucherDupList,
                    object : OnSelected<Occasion> {
                        override fun onSelected(occasion: Occasion) {
                            binding.edtSendVoucher.setText(occasion.occasionName)
                            sendVoucherId = occasion.occasionId
                            if (sendVoucherId == 2) {
                                binding.layAddress.visibility = View.VISIBLE
                            } else {
                                binding.layAddress.visibility = View.GONE
                            }
                        }
                    })
            }
            R.id.btn_add_book -> {
                // The branch is chosen by the button's current label, which getProductData and
                // addToCart set. Renaming or translating one of these strings changes which action
                // runs.
                if (binding.btnAddBook.text == getString(R.string.add_to_cart)) {
                    // Add to cart needs both the product type and isBookable. Otherwise the tap
                    // does nothing and no message is shown.
                    if (itemTypeId == productTypeId) {
                        if (productData!!.isBookable()) {
                            if (!productData?.sizeList.isNullOrEmpty()) {
                                // An empty selectServiceSizeId means no size is chosen. It is set
                                // by the sizes adapter callback or by the single-size preselection
                                // during loading.
                                if (productData?.selectServiceSizeId != "") {
                                    addToCart()
                                } else {
                                    getMe().showCustomDialog(getString(R.string.plz_select_any_option))
                                }
                            } else {
                                addToCart()
                            }
                        }
                    }
                } else if (binding.btnAddBook.text == getString(R.string.purchase_now)) {
                    // Voucher purchase: the form must pass isValid, and then its values are copied
                    // into productData so PaymentFragment receives them inside the serialized
                    // object.
                    if (itemTypeId == giftVoucherItemId) {
                        if (isValid()) {
                            isPrivateEvent = false
                            productData?.receiverName = binding.edtFullName.text.toString()
                            productData?.receiverEmail = binding.edtEmail.text.toString()
                            productData?.receiverMobile = binding.edtMobileNo.text.toString()
                            productData?.receiverAddress = binding.edtRecvAddress.text.toString()
                            productData?.occasionId = occasionId
                            productData?.sendVoucherType = sendVoucherId
                            val bundle = Bundle()
                            bundle.putSerializable("serviceDataObj", productData)
                            bundle.putInt(getItemType, giftVoucherItemId)
                            // Set before PaymentFragment is opened, together with isPrivateEvent
                            // cleared above.
                            fromBookServiceToPayment = true
                            // An open amount is taken as typed last; a fixed price keeps its own.
                            if (binding.edtAmount.isEnabled) {
                                productData?.primaryPrice = binding.edtAmount.text.toString().toDouble()
                            }
                            startFragmentAdd(PaymentFragment(), bundle)
                        }
                    } else if (isPackage) {
                        // A package with sizes needs a chosen size and is sent as packageTypeId.
                        // One without sizes is sent as serviceTypeId.
                        if (!productData?.sizeList.isNullOrEmpty()) {
                            if (productData?.selectServiceSizeId != "") {

                                isPrivateEvent = false
                                val bundle = Bundle()
                                bundle.putSerializable("serviceDataObj", productData)
                                bundle.putInt(getItemType, packageTypeId)
                                fromBookServiceToPayment = true
                                startFragmentAdd(PaymentFragment(), bundle)

                            } else {
                                getMe().showCustomDialog(getString(R.string.plz_select_any_option))
                            }
                        } else {
                            isPrivateEvent = false
                            val bundle = Bundle()
                            bundle.putSerializable("serviceDataObj", productData)
                            bundle.putInt(getItemType, serviceTypeId)
                            fromBookServiceToPayment = true
                            startFragmentAdd(PaymentFragment(), bundle)
                        }
                    }
                } else if (binding.btnAddBook.text == getString(R.string.go_to_bag)) {
                    // Shown when the item is already in the bag or was just added by addToCart.
                    startFragment(BagFragment())
                } else if (binding.btnAddBook.text == getString(R.string.book_now)) {
                    // Outside a private event a size must be chosen when sizes exist. A private
                    // event skips that check and always opens a new booking below.
                    if (!isPrivateEvent) {
                        if (!productData?.sizeList.isNullOrEmpty()) {
                            if (productData?.selectServiceSizeId != "") {
                                // When this screen was opened to pick a service for an ongoing
                                // booking, the product is posted on the default EventBus as an
                                // Intent with action "ProductFromDetail", and the screen closes
                                // instead of starting a new booking.
                                if (fromBookingForServiceSelection || fromPvtBookForServiceSelection) {
                                    EventBus.getDefault().post(
                                        Intent("ProductFromDetail").putExtra(
                                            "selectedProduct",
                                            productData
                                        )
                                    )
                                    onbackPressed()
                                } else {
                                    val bundle = Bundle()
                                    bundle.putSerializable("selectedProduct", productData)
                                    // Set before the back stack is cleared, so it is already in
                                    // place when the new booking screens start.
                                    serviceFromDetail = true
                                    // POP_BACK_STACK_INCLUSIVE with a null name means the
                                    // whole back stack is cleared before BookingFragment is placed
                                    // after a fresh HomeFragment.
                                    activity?.supportFragmentManager?.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)

                                    startFragmentReplaceAfter(
                                        BookingFragment(),
                                        HomeFragment(),
                                        bundle
                                    )
                                }
                            } else {
                                getMe().showCustomDialog(getString(R.string.plz_select_any_option))
                            }
                        } else {
                            // Same two routes as above, without a size check, because the service
                            // has no sizes.
                            if (fromBookingForServiceSelection || fromPvtBookForServiceSelection) {
                                EventBus.getDefault().post(
                                    Intent("ProductFromDetail").putExtra(
                                        "selectedProduct",
                                        productData
                                    )
                                )
                                onbackPressed()
                            } else {
                                val bundle = Bundle()
                                bundle.putSerializable("selectedProduct", productData)
                                serviceFromDetail = true
                                activity?.supportFragmentManager?.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)

                                startFragmentReplaceAfter(
                                    BookingFragment(),
                                    HomeFragment(),
                                    bundle
                                )
                            }
                        }
                    } else {
                        // Private event: no size check and no EventBus route; a fresh booking
                        // always starts from this product.
                        val bundle = Bundle()
                        bundle.putSerializable("selectedProduct", productData)
                        serviceFromDetail = true
                        activity?.supportFragmentManager?.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)

                        startFragmentReplaceAfter(BookingFragment(), HomeFragment(), bundle)
                    }
                }
            }
        }
    }

    /**
     * Shows progress, fetches the item, parses the whole response body into a Product, then lays
     * out the screen for typeId. The shared steps (media and the final binding flush) run after
     * the type branch.
     */
    private fun getProductData(typeId: Int, itemId: Int) {
        try {
            // Dismissed in both onSuccess and onFailure, so each finished request closes the
            // dialog once.
            getMe().showProgressDialog(requireContext())
            // Path parameters in the order item/user/language, for example "15/42/E".
            val params = String.format(
                "%s/%s/%s", itemId, getUserID(requireContext()), getLanguage(requireContext())
            )
            PHPServices().doGet("GetItemDetail", params, object : OnApiResponse<String> {
                override fun onSuccess(response: Response<JsonObject>) {
                    getMe().dismissProgressDialog()
                    if (response.body() != null) {
                        // A null body shows the generic error dialog. A body that URL.isSuccess
                        // rejects shows nothing and leaves the screen empty.
                        if (URL.isSuccess(response.body()!!)) {
                            val gson = GsonBuilder().setPrettyPrinting().create()
                            productData = gson.fromJson(
                                response.body(), object : TypeToken<Product>() {}.type
                            ) as Product
                            // Any exception while laying out views is only logged, so the screen
                            // can end up partly configured.
                            try {
                                if (productData != null) {
                                    // executePendingBindings applies the new data variable
                                    // immediately instead of on the next frame, before the manual
                                    // view changes that follow.
                                    binding.data = productData
                                    binding.txtPrice.text = getMe().getRangePrice(productData!!)
                                    binding.executePendingBindings()

                                    // Reset on every load so a package flag from an earlier item
                                    // does not carry over. Only the service branch sets it back to
                                    // true.
                                    isPackage = false

                                    if (typeId == serviceTypeId) {
                                        binding.imgFavourite.visibility = View.GONE
                                        // Private events hide the service time row. Other services
                                        // show it with the duration in minutes.
                                        if (isPrivateEvent) {
                                            binding.layServiceTime.visibility = View.GONE
                                        } else {
                                            binding.layServiceTime.visibility = View.VISIBLE
                                        }
                                        binding.btnAddBook.text = getString(R.string.book_now)
                                        binding.txtDeliveryService.text = getString(R.string.service_time)
                                        binding.txtDuration.text = String.format("%s %s", productData?.serviceTime, getString(R.string.minutes))

                                        // A package not yet bought gets purchase_now, which
                                        // onClick routes to PaymentFragment. A bought package
                                        // keeps book_now.
                                        if (productData != null && productData!!.isPackage) {
                                            isPackage = true
                                            if (productData != null && productData!!.isPackagePurchased) {
                                                binding.btnAddBook.text = getString(R.string.book_now)
                                            } else {
                                                binding.btnAddBook.text = getString(R.string.purchase_now)
                                            }
                                        }

                                        if (productData?.sizeList != null) {
                                            if (productData?.sizeList!!.size > 0) {
                                                binding.laySizes.visibility = View.VISIBLE

                                                // A single size is preselected so the add and book
                                                // checks pass without a tap. For example, a list
                                                // holding only sizeId 7 sets selectServiceSizeId to
                                                // "7" and marks that size selected.
                                                if (productData?.sizeList!!.size == 1) {
                                                    val sizes = productData?.sizeList!!.first()
                                                    productData?.selectServiceSizeId = "${sizes.sizeId}"
                                                    sizes.isSelected = true
                                                }

                                                // Each tap on a size replaces selectServiceSizeId
                                                // with that size's id.
                                                binding.recvSizes.adapter = SizesAdapter(
                                                    true,
                                                    productData?.sizeList!!,
                                                    object : OnSelected<Sizes> {
                                                        override fun onSelected(sizes: Sizes) {
                                                            productData?.selectServiceSizeId =
                                                                "${sizes.sizeId}"
                                                        }
                                                    })
                                                binding.recvSizes.layoutManager =
                                                    LinearLayoutManager(context)
                                            } else {
                                                binding.laySizes.visibility = View.GONE
                                            }
                                        } else {
                                            binding.laySizes.visibility = View.GONE
                                        }

                                    } else if (typeId == productTypeId) {

                                        // If the item's id already appears as an itemId in the
                                        // bag, the label becomes go_to_bag, so a tap opens the bag
                                        // instead of adding a second time.
                                        for (i in 0 until bagArrayList!!.size) {
                                            if (bagArrayList!![i].itemId == productData?.id) {
                                                binding.btnAddBook.text = getString(R.string.go_to_bag)
                                            }
                                        }

                                        // serviceTime is shown as the delivery time here, without
                                        // the minutes suffix used for services.
                                        binding.txtDuration.text = String.format("%s", productData?.serviceTime)
                                        binding.txtDeliveryService.text = getString(R.string.delivery_time)
                                        binding.layServiceTime.visibility = View.GONE

                                        binding.imgFavourite.visibility = View.VISIBLE

                                        // Only the background changes. The click handler checks
                                        // isBookable again before adding to cart.
                                        if (productData!!.isBookable()) {
                                            binding.btnAddBook.background =
                                                AppCompatResources.getDrawable(
                                                    requireContext(), R.drawable.shape_yellow_round
                                                )
                                        } else {
                                            binding.btnAddBook.background =
                                                AppCompatResources.getDrawable(
                                                    requireContext(), R.drawable.shape_grey_round
                                                )
                                        }

                                        // Zero or less shows sold out. A positive quantity below
                                        // productLeft also shows the left-count message. For
                                        // example, 3 in stock with productLeft greater than 3
                                        // shows the message with 3, while a quantity at or above
                                        // productLeft shows nothing extra.
                                        if (productData?.availableQty!! > 0) {
                                            if (productData?.availableQty!! < productLeft) {
                                                binding.tvProductLeft.visibility = View.VISIBLE
                                                binding.tvProductLeft.text = getString(
                                                    R.string.only_product_left, productData?.availableQty
                                                )
                                            }
                                            binding.tvSoldOut.visibility = View.GONE
                                        } else {
                                            binding.tvSoldOut.visibility = View.VISIBLE
                                        }

                                        if (productData?.sizeList != null) {
                                            if (productData?.sizeList!!.size > 0) {
                                                binding.laySizes.visibility = View.VISIBLE

                                                if (productData?.sizeList!!.size == 1) {
                                                    val sizes = productData?.sizeList!!.first()
                                                    // The lone size is preselected only when it is in
                                                    // stock. An out-of-stock lone size leaves the
                                                    // selection unset, so adding to cart asks the user
                                                    // to pick an option.
                                                    if (sizes.availableQty!! > 0) {
                                                        productData?.selectServiceSizeId = "${sizes.sizeId}"
                                                        sizes.isSelected = true
                                                    }
                                                }
                                                binding.recvSizes.adapter = SizesAdapter(
                                                    true,
                                                    productData?.sizeList!!,
                                                    object : OnSelected<Sizes> {
                                                        override fun onSelected(sizes: Sizes) {
                                                            // Picking an in-stock size hides sold out and
                                                            // records it. Picking one with no stock clears the
                                                            // selection to "", shows sold out and a toast, so
                                                            // add to cart is blocked until another size is
                                                            // chosen.
                                                            if (sizes.availableQty!! > 0) {
                                                                binding.tvSoldOut.visibility = View.GONE
                                                                productData?.selectServiceSizeId =
                                                                    "${sizes.sizeId}"
                                                            } else {
                                                                binding.tvSoldOut.visibility =
                                                                    View.VISIBLE
                                                                productData?.selectServiceSizeId = ""
                                                                showToast(
                                                                    requireContext(),
                                                                    getString(R.string.out_of_stock),
                                                                    Toast.LENGTH_LONG
                                                                )
                                                            }
                                                        }
                                                    })
                                                binding.recvSizes.layoutManager =
                                                    LinearLayoutManager(context)
                                            } else {
                                                binding.laySizes.visibility = View.GONE
                                            }
                                        } else {
                                            binding.laySizes.visibility = View.GONE
                                        }

                                    } else if (typeId == giftVoucherItemId) {
                                        // The voucher layout hides the product parts and uses the
                                        // voucher form instead.
                                        binding.imgFavourite.visibility = View.GONE
                                        binding.layServiceTime.visibility = View.GONE
                                        binding.laySizes.visibility = View.GONE
                                        binding.layDescription.visibility = View.GONE
                                        binding.btnAddBook.text = getString(R.string.purchase_now)
                                        binding.txtOldPrice.visibility = View.GONE
                                        binding.txtPrice.visibility = View.GONE

                                        binding.llVoucherDetails.visibility = View.VISIBLE
                                        // A non-zero price fixes the amount: the field is filled
                                        // and disabled, and onClick uses that disabled state to
                                        // keep this price. At 0.0 the field stays editable and the
                                        // typed amount becomes primaryPrice.
                                        if (productData?.primaryPrice != 0.0) {
                                            binding.edtAmount.setText("${productData?.primaryPrice}")
                                            binding.edtAmount.isEnabled = false
                                            binding.edtAmount.hint = getString(R.string.amount)
                                            binding.edtAmount.typeface = Typeface.createFromAsset(
                                                requireContext().assets, getString(R.string.font_bold)
                                            )
                                        }

                                        // Refreshed on every load from the item's occasions. It
                                        // stays empty when the item has none.
                                        dupOccasionList.clear()
                                        if (productData?.occasionList != null) {
                                            dupOccasionList.addAll((productData?.occasionList)!!)
                                        }

                                        // Ids 1 and 2 are the sendVoucherId values checked by the
                                        // radio group, the dialog callback and isValid.
                                        sendVoucherList.clear()
                                        sendVoucherList.add(Occasion(1, "Electronically"))
                                        sendVoucherList.add(Occasion(2, "Delivered Personally"))

                                        sendVoucherDupList.clear()
                                        sendVoucherDupList.addAll(sendVoucherList)
                                    }

                                    // A non-empty media list goes to the pager. Otherwise the
                                    // single image view is shown only when imgUrl is not empty.
                                    if (productData?.mediaList != null && productData?.mediaList!!.size > 0) {
                                        binding.viewPager.adapter =
                                            ViewPagerProductDetail(productData?.mediaList!!)
                                        binding.viewPager.visibility = View.VISIBLE
                                    } else {
                                        binding.viewPager.visibility = View.GONE
                                        if (!productData?.imgUrl.isNullOrEmpty()) {
                                            binding.productImg.visibility = View.VISIBLE
                                        } else {
                                            binding.productImg.visibility = View.GONE
                                        }
                                    }


                                    // Flushes the binding once more after all branch-specific view
                                    // changes.
                                    binding.executePendingBindings()

                                }
                            } catch (e: Exception) {
                                printMsg(e.toString())
                            }
                        }
                    } else {
                        getMe().showCustomDialog(getString(R.string.something_went_wrong))
                    }
                }

                // A failed request only closes the progress dialog and prints the stack trace; the
                // user sees no message.
                override fun onFailure(exception: Throwable) {
                    getMe().dismissProgressDialog()
                    exception.printStackTrace()
                }
            })
        } catch (e: Exception) {
            printMsg(e.toString())
        }
    }

    /**
     * Posts the current product as a bag entry. It does nothing when productData is null, and it
     * is reached only from onClick after the product and size checks.
     */
    private fun addToCart() {
        productData?.let {
            try {
                getMe().showProgressDialog(requireContext())

                // Amount and Net_Amount come from Product's own calculations. Size_Id carries the
                // selected size id, or whatever value selectServiceSizeId holds when the item has
                // no sizes.
                val params = JsonObject()
                params.addProperty("Cart_Id", "0")
                params.addProperty("Item_Id", productData?.id)
                params.addProperty("App_User_Id", getUserID(requireContext()))
                params.addProperty("Qty", productData?.buyQty)
                params.addProperty("Rate", productData?.primaryPrice)
                params.addProperty("Amount", productData?.getProductAmount())
                params.addProperty("Discount_Amount", productData?.discAmount)
                params.addProperty("Net_Amount", productData?.getProductNetAmount())
                params.addProperty("Promotion_Id", productData?.promotionId)
                params.addProperty("Size_Id", productData?.selectServiceSizeId)
                params.addProperty("Custom_Note", "")

                PHPServices().doPost("AddToCart", params, object : OnApiResponse<String> {
                    override fun onSuccess(response: Response<JsonObject>) {
                        getMe().dismissProgressDialog()
                        if (response.body() != null) {
                            // On success, the label switches to go_to_bag so the next tap opens
                            // the bag, and the badge count is raised by one locally rather than
                            // reloaded. A body that isSuccess rejects gives no feedback.
                            if (URL.isSuccess(response.body()!!)) {
                                printMsg("response : ", "" + response.body())
                                showToast(requireContext(), getString(R.string.added_to_bag))
                                binding.btnAddBook.text = getString(R.string.go_to_bag)
                                getMe().setBagCount("${getMe().bagCount + 1}")
                            }
                        } else {
                            getMe().showCustomDialog(getString(R.string.something_went_wrong))
                        }
                    }

                    // As in getProductData, a failure only closes the progress dialog and prints
                    // the trace.
                    override fun onFailure(exception: Throwable) {
                        getMe().dismissProgressDialog()
                        exception.printStackTrace()
                    }
                })
            } catch (e: Exception) {
                printMsg(e.toString())
            }
        }
    }

    /**
     * Checks the voucher form in order. The first failing field gets focus and an error, and the
     * method returns false; it returns true only when every check passes. Mobile is optional but
     * must be exactly 8 characters when given, so "" passes and "1234567" fails. Only the amount's
     * presence is checked here; onClick converts it to a number afterwards.
     */
    private fun isValid(): Boolean {
        if (binding.edtAmount.text!!.isEmpty()) {
            binding.edtAmount.requestFocus()
            binding.edtAmount.error = getString(R.string.enter_amount)
        } else if (binding.edtFullName.text!!.isEmpty()) {
            binding.edtFullName.requestFocus()
            binding.edtFullName.error = getString(R.string.plz_enter_full_name)
        } else if (binding.edtEmail.text!!.isEmpty()) {
            binding.edtEmail.requestFocus()
            binding.edtEmail.error = getString(R.string.plz_enter_email)
        } else if (!Patterns.EMAIL_ADDRESS.matcher("${binding.edtEmail.text}").matches()) {
            binding.edtEmail.requestFocus()
            binding.edtEmail.error = getString(R.string.plz_enter_valid_email)
        } else if (binding.edtMobileNo.text!!.isNotEmpty() && binding.edtMobileNo.text!!.length != 8) {
            binding.edtMobileNo.requestFocus()
            binding.edtMobileNo.error = getString(R.string.validate_mobile)
        } else if (binding.edtOccasion.text!!.isEmpty()) {
            binding.edtOccasion.requestFocus()
            binding.edtOccasion.error = getString(R.string.please_select_occasion)
        } else if (sendVoucherId == 2) {
            if (binding.edtRecvAddress.text!!.isEmpty()) {
                binding.edtRecvAddress.requestFocus()
                binding.edtRecvAddress.error = getString(R.string.plz_enter_address)
            } else {
                return true
            }
        } else {
            return true
        }
        return false
    }

}
