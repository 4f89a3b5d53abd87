/*
 * Fills the home screen with sections for services, products, brands, specialists, private events,
 * bundles and gift vouchers, and routes taps on them to listing, detail, search and staff screens.
 * Each section first reads a value held in BaseActivity's companion, so data fetched once is
 * reused by later instances of this fragment. A request through PHPServices is made only when that
 * value is null, or for the three lists also when it is empty. Each request callback parses the
 * JSON with Gson, writes the result back into the shared value, and then calls the same set method
 * that cached data goes through. Before navigating, taps set global flags in Constants, such as
 * isPrivateEvent, which the opened screen can read.
 */
package com.pelrino.nailit.ui.home

import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.pelrino.nailit.R
import com.pelrino.nailit.base.BaseActivity.Companion.bundleItemList
import com.pelrino.nailit.base.BaseActivity.Companion.giftVoucherList
import com.pelrino.nailit.base.BaseActivity.Companion.gsonPretty
import com.pelrino.nailit.base.BaseActivity.Companion.homeData
import com.pelrino.nailit.base.BaseActivity.Companion.privateEventList
import com.pelrino.nailit.base.BaseFragment
import com.pelrino.nailit.base.Constants
import com.pelrino.nailit.base.Constants.fromBookingForServiceSelection
import com.pelrino.nailit.base.Constants.fromPvtBookForServiceSelection
import com.pelrino.nailit.base.Constants.giftVoucherItemId
import com.pelrino.nailit.databinding.FragmentHomeBinding
import com.pelrino.nailit.interfaces.OnConfirmationDialogClick
import com.pelrino.nailit.interfaces.OnSelectFromMultiple
import com.pelrino.nailit.interfaces.OnSelectMultiple
import com.pelrino.nailit.model.Home
import com.pelrino.nailit.model.Product
import com.pelrino.nailit.model.Staff
import com.pelrino.nailit.network.BaseUrl.URL.getMessage
import com.pelrino.nailit.network.BaseUrl.URL.isSuccess
import com.pelrino.nailit.network.PHPServices
import com.pelrino.nailit.network.PHPServices.Companion.printMsg
import com.pelrino.nailit.ui.adapters.CommonAdapter
import com.pelrino.nailit.ui.adapters.ProductListingAdapter
import com.pelrino.nailit.util.Utils.getLanguage
import com.pelrino.nailit.util.Utils.getUserName
import com.pelrino.nailit.util.setProfileImage
import retrofit2.Response
import java.util.Locale

/**
 * Implements View.OnClickListener itself so the four "see all" views and the search icon share one
 * onClick, which tells them apart by view id.
 */
class HomeFragment : BaseFragment(), View.OnClickListener {
    /**
     * Set in onCreateView before init runs. The set methods and every request callback write to
     * the screen through this binding.
     */
    lateinit var binding: FragmentHomeBinding
    /**
     * Holds the last staff record parsed by getStaffDetail. It is replaced on each successful
     * request and read only there, to open the specialist dialog.
     */
    var staffDetail: Staff? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        printMsg("Inside Home Fragment")
        // Inflated with attachToParent false because the fragment manager attaches the returned
        // root view itself.
        binding = FragmentHomeBinding.inflate(inflater, container, false)
        // init runs before the root is returned, so sections with cached data are filled before
        // the view is first shown, and any needed requests start here.
        init()
        return binding.root
    }

    private fun init() {
        // One try covers all setup. An exception in any step skips every later step, including
        // attaching the search and click listeners below, and is only logged.
        try {
            me.setFullScreen(true, true)
            me.setToolItems(false, true, true, true)
            me.showTitle(getString(R.string.home))
            me.setFooterPosition(0)
            // Both selection flags are global in Constants. Clearing them on each visit to home
            // means a service selection started later does not read a value left by an earlier
            // booking flow.
            fromPvtBookForServiceSelection = false
            fromBookingForServiceSelection = false
            binding.txtWelcomeUser.text = String.format("%s", getUserName(requireContext()))

            // homeData is checked only for null. A cached Home is reused as it is, even with empty
            // lists, while the three lists below are refetched when empty as well.
            if (homeData != null) {
                setHomePageData(homeData!!)
            } else {
                getHomePageData()
            }
            // A null or empty gift voucher cache leads to the same request: page 1 of the item
            // type in Constants.giftVoucherItemId.
            if (giftVoucherList != null) {
                if (giftVoucherList!!.size > 0) {
                    setVouchersListData(giftVoucherList!!)
                } else {
                    getGiftVouchersAPI(giftVoucherItemId, 1)
                }
            } else {
                getGiftVouchersAPI(giftVoucherItemId, 1)
            }
            // The same cache-or-fetch rule applies to private events. A successful request also
            // fills privateEventList, so the next instance of this fragment skips it.
            if (privateEventList != null) {
                if (privateEventList!!.size > 0) {
                    setPrivateEventData(privateEventList!!)
                } else {
                    getPrivateEventAPI()
                }
            } else {
                getPrivateEventAPI()
            }
            // Bundles follow the same rule, with getBundleListAPI storing its result in
            // bundleItemList.
            if (bundleItemList != null) {
                if (bundleItemList!!.size > 0) {
                    setBundleListData(bundleItemList!!)
                } else {
                    getBundleListAPI()
                }
            } else {
                getBundleListAPI()
            }
            // Returns true for the search action even when the field is empty, so the keyboard
            // action is consumed with no navigation. Other actions return false and get the
            // default handling.
            binding.txtSearch.setOnEditorActionListener { _, i, _ ->
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    if (!binding.txtSearch.text.isNullOrEmpty()) {
                        // Passes the query under the key "searchText" and clears the field
                        // afterwards. These are the same steps the search icon takes in onClick.
                        val bundle = Bundle()
                        bundle.putString("searchText", binding.txtSearch.text.toString())
                        startFragment(SearchFragment(), bundle)
                        binding.txtSearch.setText("")
                    }
                    return@setOnEditorActionListener true
                }
                return@setOnEditorActionListener false
            }
            // All five views share this fragment as their listener, and onClick routes them by id.
            binding.layServiceSeeAll.setOnClickListener(this)
            binding.layHomeServiceSeeAll.setOnClickListener(this)
            binding.layProductSeeAll.setOnClickListener(this)
            binding.imgHomeSearch.setOnClickListener(this)
            binding.layBrandsSeeAll.setOnClickListener(this)

        } catch (e: Exception) {
            printMsg(e.printStackTrace())
        }
    }

    /**
     * Renders a Home object: the profile image, an update prompt, then the services, products,
     * brands and specialists sections. Each section is shown only when its list is non-null and
     * non-empty, and hidden otherwise. Called both for cached homeData from init and after
     * getHomePageData parses a response.
     */
    fun setHomePageData(homeData: Home) {
        if (!homeData.imageUrl.isNullOrEmpty()) {
            setProfileImage(binding.imgProfile, homeData.imageUrl)
        }

        // The update check runs on every call. With cached homeData it therefore runs again each
        // time the fragment's view is created.
        if (homeData.channelList.size > 0) {
            // Only NameNotFoundException from getPackageInfo is caught here. Any other exception
            // thrown inside this block reaches the caller.
            try {
//                Update App coad
                val packageInfo: PackageInfo =
                    requireContext().packageManager.getPackageInfo(requireContext().packageName, 0)
                // From API 28 on, longVersionCode is read in place of the deprecated versionCode.
                // The Long is narrowed to Int so it can be compared with the server's value.
                val versionCode: Int =  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) packageInfo.longVersionCode.toInt() else  packageInfo.versionCode
                // Picks the channel whose name equals "android" in any letter case, lowercased
                // with the ROOT locale so the match does not depend on the device language; with
                // none there is no prompt.
                val channel = homeData.channelList.firstOrNull {
                    it.channelName?.lowercase(Locale.ROOT) == "android"
                }
                // Prompts only when the server's version code is strictly greater than the
                // installed one. Installed 12 against channel 13 shows the dialog; 12 against 12
                // or 11 does not.
                if (channel != null && channel.versionCode.toInt() > versionCode) {
                    me.showSimpleDialog( getString(R.string.update), getString(R.string.update_app_msg),object : OnConfirmationDialogClick {
                        // OK opens Constants.playStoreURL with ACTION_VIEW, leaving the choice of
                        // handling app to the system. Cancel only closes the dialog.
                        override fun onOk() {
                            startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse(Constants.playStoreURL)
                                )
                            )
                        }

                        override fun onCancel() {

                        }
                    })
                }
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
        }


        if (homeData.servicesList != null) {
            if (homeData.servicesList!!.size > 0) {
                // The "see all" link is made visible only for two or more items. With exactly one
                // item, this method leaves the link as it was.
                if (homeData.servicesList!!.size > 1)
                    binding.layServiceSeeAll.visibility = VISIBLE
                binding.layServices.visibility = VISIBLE
                // The adapter reports a tap as a string plus a position. Only "toProductList"
                // navigates, and the position indexes the same list the adapter was built from.
                binding.recvServices.adapter = ProductListingAdapter(homeData.servicesList!!, object : OnSelectFromMultiple<String, Int> {
                    override fun onSelectFromMultiple(strValue: String, position: Int) {
                        if (strValue == "toProductList") {
                            // Each listing navigation sets Constants.isPrivateEvent first; services,
                            // products and brands set it false, private events set it true, so the
                            // listing screen can tell the two apart.
                            Constants.isPrivateEvent=false
                            navigateToProductListing(
                                homeData.servicesList!![position],
                                Constants.serviceTypeId,
                                getString(R.string.our_services)
                            )
                        }
                    }

                })
            } else {
                // The empty and null cases both hide the whole section, so a Home without services
                // shows no empty header.
                binding.layServices.visibility = GONE
            }
        } else {
            binding.layServices.visibility = GONE
        }
        // Products and brands below follow the services pattern. They differ only in the type id
        // and title passed to navigateToProductListing on a tap.
        if (homeData.productList != null) {
            if (homeData.productList!!.size > 0) {
                binding.layProducts.visibility = VISIBLE
                if (homeData.productList!!.size > 1)
                    binding.layProductSeeAll.visibility = VISIBLE
                binding.recvProducts.adapter = ProductListingAdapter(homeData.productList!!, object : OnSelectFromMultiple<String, Int> {
                    override fun onSelectFromMultiple(strValue: String, position: Int) {
                        if (strValue == "toProductList") {
                            Constants.isPrivateEvent=false
                            navigateToProductListing(
                                homeData.productList!![position],
                                Constants.productTypeId,
                                getString(R.string.our_products)
                            )
                        }
                    }

                })
            } else {
                binding.layProducts.visibility = GONE
            }
        } else {
            binding.layProducts.visibility = GONE
        }
        if (homeData.brandList != null) {
            if (homeData.brandList!!.size > 0) {
                binding.layBrands.visibility = VISIBLE
                if (homeData.brandList!!.size > 1)
                    binding.layBrandsSeeAll.visibility = VISIBLE
                binding.recvBrands.adapter = ProductListingAdapter(homeData.brandList!!, object : OnSelectFromMultiple<String, Int> {
                    override fun onSelectFromMultiple(strValue: String, position: Int) {
                        if (strValue == "toProductList") {
                            Constants.isPrivateEvent=false
                            navigateToProductListing(
                                homeData.brandList!![position],
                                Constants.brandTypeId,
                                getString(R.string.brands)
                            )
                        }
                    }

                })
            } else {
                binding.layBrands.visibility = GONE
            }
        } else {
            binding.layBrands.visibility = GONE
        }
        if (homeData.specialistList != null) {
            if (homeData.specialistList!!.size > 0) {

                binding.laySpecialist.visibility = VISIBLE

                // The adapter is built only while the fragment has a context. Without one, the
                // adapter is set to null and the section stays visible but empty.
                binding.recvSpecialist.adapter = context?.let {
                    CommonAdapter(
                        "forSpecialist",
                        homeData.specialistList!!,
                        object : OnSelectMultiple<String, Int, Boolean> {
                            override fun onSelectFromMultiple(strValue: String, position: Int) {
                                if (strValue == "specialist") {
                                    // A specialist with a null id is requested as staff id 0.
                                    getStaffDetail(homeData.specialistList!![position].id ?: 0)
                                }
                            }

                        },
                        it
                    )
                }
                // Sets a horizontal layout manager on the specialist list each time data is
                // rendered.
                binding.recvSpecialist.layoutManager =
                    LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            } else {
                binding.laySpecialist.visibility = GONE
            }
        } else {
            binding.laySpecialist.visibility = GONE
        }
    }

    override fun onClick(v: View?) {
        // v?.id is null for a null view, and then no branch matches. The same holds for any id not
        // listed, so such clicks do nothing.
        when (v?.id) {
            binding.layServiceSeeAll.id -> {
                // Services pass 2 and brands pass 11 as the first argument, while private events
                // pass null. Each also passes a mode string, a title and a Constants type id.
                navigateToGroupListing(
                    2,
                    "forService",
                    getString(R.string.our_services),
                    Constants.serviceTypeId
                )
            }
            binding.layHomeServiceSeeAll.id -> {
                // Sets isPrivateEvent true before opening the group listing, matching what a tap
                // on a private event item sets.
                Constants.isPrivateEvent = true
                navigateToGroupListing(
                    null,
                    "forHomeService",
                    getString(R.string.private_events),
                    Constants.serviceTypeId
                )
            }
            binding.layProductSeeAll.id -> {
                // Products open ProductsFragment directly, not the group listing the other "see
                // all" links use.
                startFragment(ProductsFragment())
            }
            binding.imgHomeSearch.id -> {
                // With empty search text the icon does nothing.
                if (!binding.txtSearch.text.isNullOrEmpty()) {
                    val bundle = Bundle()
                    bundle.putString("searchText", binding.txtSearch.text.toString())
                    startFragment(SearchFragment(), bundle)
                    binding.txtSearch.setText("")
                }
            }
            binding.layBrandsSeeAll.id -> {
                navigateToGroupListing(
                    11,
                    "forBrand",
                    getString(R.string.brands),
                    Constants.brandTypeId
                )
            }

        }
    }

    /**
     * Fetches Home through the GetHomePage call, passing only the language code, which falls back
     * to "E" when getLanguage returns null. The progress dialog shown first is dismissed on both
     * success and failure. A failure is otherwise silent.
     */
    private fun getHomePageData() {
        try {
            me.showProgressDialog(requireContext())
            val apiService = PHPServices()
            val lang = getLanguage(requireContext()) ?: "E"
            apiService.doGet(
                "GetHomePage",
                lang,
                object : PHPServices.OnApiResponse<String> {
                    override fun onSuccess(response: Response<JsonObject>) {
                        me.dismissProgressDialog()
                        when {
                            // A null body only dismisses the dialog: nothing is rendered and no
                            // message is shown.
                            response.body() != null -> {
                                val responseJson = response.body()
                                if (isSuccess(responseJson!!)) {
                                    // The whole response object is parsed as Home and stored in
                                    // the shared homeData before rendering, so later instances
                                    // reuse it from init.
                                    homeData = gsonPretty.fromJson(
                                        responseJson,
                                        object : TypeToken<Home>() {}.type
                                    )
                                    homeData?.let { setHomePageData(it) }

                                } else {
                                    // When isSuccess rejects the response, the server's message is
                                    // shown and homeData keeps its earlier value.
                                    me.showCustomDialog(getMessage(responseJson))
                                }
                            }
                        }

                    }

                    override fun onFailure(exception: Throwable) {
                        me.dismissProgressDialog()
                    }
                })

        } catch (e: Exception) {
            printMsg(e.toString())
        }
    }

    /**
     * Requests one staff member's details and opens the specialist dialog with them. The path is
     * the staff id and the language joined by a slash; for example, staff 7 with language E gives
     * "7/E". A null language throws at the !!, and the catch below logs it.
     */
    private fun getStaffDetail(staffId: Int) {
        try {
            me.showProgressDialog(requireContext())
            val apiService = PHPServices()
            val param = "$staffId/${getLanguage(requireContext())!!}"
            apiService.doGet(
                "GetStaffDetail",
                param,
                object : PHPServices.OnApiResponse<String> {
                    override fun onSuccess(response: Response<JsonObject>) {
                        me.dismissProgressDialog()
                        when {
                            response.body() != null -> {
                                val responseJson = response.body()
                                if (isSuccess(responseJson!!)) {

                                    // The parsed record is kept in staffDetail, and the dialog
                                    // opens only when parsing yields a non-null Staff.
                                    staffDetail = gsonPretty.fromJson(
                                        responseJson,
                                        object : TypeToken<Staff>() {}.type
                                    )
                                    staffDetail?.let {
                                        me.showSpecialistDialog(
                                            requireContext(),
                                            it
                                        )
                                    }
                                } else {
                                    // A rejected response shows the server's message and leaves
                                    // staffDetail unchanged.
                                    me.showCustomDialog(getMessage(responseJson))
                                }
                            }
                        }
                    }

                    override fun onFailure(exception: Throwable) {
                        me.dismissProgressDialog()
                    }
                })

        } catch (e: Exception) {
            printMsg(e.toString())
        }
    }

    /**
     * Loads private event groups from GetHomeServiceGroups. The list is read from the response's
     * "Groups" array and stored in privateEventList. It is then rendered, or layHomeServices is
     * hidden when the list is null or empty.
     */
    private fun getPrivateEventAPI() {
        try {
            me.showProgressDialog(requireContext())
            val apiService = PHPServices()
            val lang = getLanguage(requireContext()) ?: "E"
            apiService.doGet(
                "GetHomeServiceGroups",
                lang,
                object : PHPServices.OnApiResponse<String> {
                    override fun onSuccess(response: Response<JsonObject>) {
                        me.dismissProgressDialog()
                        when {
                            response.body() != null -> {
                                val responseJson = response.body()
                                if (isSuccess(responseJson!!)) {
                                    // The shared list is replaced before rendering, so the next
                                    // instance's init finds it filled and makes no request.
                                    privateEventList = gsonPretty.fromJson(
                                        responseJson["Groups"] as JsonArray,
                                        object : TypeToken<ArrayList<Product>>() {}.type
                                    )
                                    when {
                                        privateEventList != null -> {
                                            if (privateEventList!!.size > 0) {
                                                setPrivateEventData(privateEventList!!)
                                            } else {
                                                binding.layHomeServices.visibility = GONE
                                            }
                                        }
                                        else -> {
                                            binding.layHomeServices.visibility = GONE
                                        }
                                    }
                                } else {
                                    me.showCustomDialog(getMessage(responseJson))
                                }
                            }
                        }
                    }

                    override fun onFailure(exception: Throwable) {
                        me.dismissProgressDialog()
                    }
                })

        } catch (e: Exception) {
            printMsg(e.toString())
        }
    }

    /**
     * Unlike setVouchersListData, an empty list changes nothing here. Hiding an empty section is
     * left to getPrivateEventAPI.
     */
    fun setPrivateEventData(privateEventList: ArrayList<Product>) {
        if (privateEventList.size > 0) {
            if (privateEventList.size > 1)
                binding.layHomeServiceSeeAll.visibility = VISIBLE
            binding.layHomeServices.visibility = VISIBLE
            binding.recvHomeServices.adapter =
                ProductListingAdapter(privateEventList, object : OnSelectFromMultiple<String, Int> {
                    override fun onSelectFromMultiple(strValue: String, position: Int) {
                        if (strValue == "toProductList") {
                            // Item taps set isPrivateEvent true and pass the services type id with
                            // the private events title.
                            Constants.isPrivateEvent=true
                            navigateToProductListing(
                                privateEventList[position],
                                Constants.serviceTypeId,
                                getString(R.string.private_events)
                            )
                        }
                    }
                })
        }


    }

    /**
     * Requests the first page of bundle items with an empty Like filter and the current language.
     * The "Items" array is parsed into bundleItemList, which is then rendered, or layPromotions is
     * hidden when it is null or empty.
     */
    private fun getBundleListAPI() {
        try {
            val params = JsonObject()
            params.addProperty("Lang", getLanguage(requireContext()))
            params.addProperty("Like", "")
            params.addProperty("Page_No", 1)

            val apiService = PHPServices()
            apiService.doPost(
                "GetBundleItems",
                params,
                object : PHPServices.OnApiResponse<String> {
                    override fun onSuccess(response: Response<JsonObject>) {
                        me.dismissProgressDialog()
                        when {
                            response.body() != null -> {
                                val responseJson = response.body()
                                if (isSuccess(responseJson!!)) {
                                    // Storing the parsed list in the shared bundleItemList lets
                                    // later instances of this fragment render it from init without
                                    // a request.
                                    bundleItemList = gsonPretty.fromJson(
                                        responseJson["Items"] as JsonArray,
                                        object : TypeToken<ArrayList<Product>>() {}.type
                                    )
                                    when {
                                        bundleItemList != null -> {
                                            if (bundleItemList!!.size > 0) {
                                                setBundleListData(bundleItemList!!)
                                            } else {
                                                binding.layPromotions.visibility = GONE
                                            }
                                        }
                                        else -> {
                                            binding.layPromotions.visibility = GONE
                                        }
                                    }
                                } else {
                                    me.showCustomDialog(getMessage(responseJson))
                                }
                            }
                        }
                    }

                    override fun onFailure(exception: Throwable) {
                        me.dismissProgressDialog()
                    }
                })

        } catch (e: Exception) {
            printMsg(e.toString())
        }
    }

    /**
     * Shows the promotions section and binds the bundle list. A tap opens
     * ProductBundleDetailFragment with the tapped item's id, turned into a string, under the key
     * "selectedProductId".
     */
    fun setBundleListData(bundleItemList: ArrayList<Product>) {
        if (bundleItemList.size > 1)
            binding.layHomeServiceSeeAll.visibility = VISIBLE
        binding.layPromotions.visibility = VISIBLE
        binding.recvPromotions.adapter =
            ProductListingAdapter(bundleItemList, object : OnSelectFromMultiple<String, Int> {
                override fun onSelectFromMultiple(strValue: String, position: Int) {
                    if (strValue == "toProductList") {
                        val bundle = Bundle()
                        bundle.putString("selectedProductId", "${bundleItemList[position].id}")
                        startFragment(ProductBundleDetailFragment(), bundle)
                    }
                }

            })

    }

    /**
     * Fetches one page of items of the given type, with group and location ids of 0, an empty Like
     * filter and Is_Home_Service false. init asks for page 1 of the gift voucher type. This method
     * has no try of its own, so an exception while building the request reaches init's try.
     */
    private fun getGiftVouchersAPI(itemTypeId: Int, pagingId: Int) {
        me.showProgressDialog(requireContext())
        val params = JsonObject()
        params.addProperty("Item_Type_Id", itemTypeId)    //Gift voucher item type id
        params.addProperty("Group_Id", 0)
        params.addProperty("Lang", getLanguage(requireContext()))
        params.addProperty("Like", "")
        params.addProperty("Page_No", pagingId)
        params.addProperty("Is_Home_Service", false)
        params.addProperty("Location_Ids", 0)

        val apiService = PHPServices()
        apiService.doPost("GetItems", params, object : PHPServices.OnApiResponse<String> {
            override fun onSuccess(response: Response<JsonObject>) {
                me.dismissProgressDialog()
                when {
                    response.body() != null -> {
                        val responseJson = response.body()
                        if (isSuccess(responseJson!!)) {
                            // Builds its own pretty-printing Gson for this parse instead of
                            // reusing gsonPretty. The "Items" array becomes the shared
                            // giftVoucherList.
                            val gsonBuilder = GsonBuilder()
                            val gson = gsonBuilder.setPrettyPrinting().create()
                            giftVoucherList = gson.fromJson(
                                responseJson["Items"] as JsonArray,
                                object : TypeToken<ArrayList<Product>>() {}.type
                            )
                            when {
                                giftVoucherList != null -> {
                                    // An empty or null list hides the gift vouchers section, and a
                                    // non-empty one is rendered through setVouchersListData.
                                    if (giftVoucherList!!.size > 0)
                                        setVouchersListData(giftVoucherList!!)
                                    else
                                        binding.layGiftVouchers.visibility = GONE
                                }
                                else -> {
                                    binding.layGiftVouchers.visibility = GONE
                                }
                            }

                        } else {
                            me.showCustomDialog(getMessage(responseJson))
                        }
                    }
                }
            }

            override fun onFailure(exception: Throwable) {
                me.dismissProgressDialog()
                // On failure the dialog is dismissed and the stack trace is printed. No message is
                // shown on screen.
                printMsg(exception.printStackTrace())
            }
        })
    }

    /**
     * Binds the voucher list, or hides the section when the list is empty. Unlike the other lists,
     * any callback string navigates here, passing the tapped voucher's id and item type id to
     * navigateToDetail.
     */
    private fun setVouchersListData(voucherList: ArrayList<Product>) {
        if (voucherList.size > 0) {
            binding.layGiftVouchers.visibility = VISIBLE
            binding.recvGiftVouchers.adapter =
                ProductListingAdapter(voucherList, object : OnSelectFromMultiple<String, Int> {
                    override fun onSelectFromMultiple(strValue: String, position: Int) {
                        navigateToDetail(voucherList[position].id, voucherList[position].itemTypeId)
                    }
                })
        } else {
            binding.layGiftVouchers.visibility = GONE
        }
    }

}
