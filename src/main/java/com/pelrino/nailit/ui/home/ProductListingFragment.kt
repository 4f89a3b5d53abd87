/*
 * Shows a paged list of products or services fetched from the "GetItems" endpoint, with a
 * horizontal filter row built from "GetGroups" or "GetBrands" and an optional sub-category row
 * from "GetSubGroups". init picks the mode from the fragment arguments and from global flags in
 * Constants (private event, private booking selection, booking selection, group-to-listing), then
 * starts the first requests. Paging state is shared across the class: pageIndex, totalItems,
 * isLoading and productList are read by the scroll listener and rewritten by each getItems reply.
 * Services the user picks collect in serviceSelectedForBooking. They go back to the host activity
 * through SetBookServiceData, either from the add button or from an EventBus Intent with action
 * "ProductFromDetail", and the fragment then removes itself.
 */
package com.pelrino.nailit.ui.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.pelrino.nailit.R
import com.pelrino.nailit.base.BaseActivity
import com.pelrino.nailit.base.BaseFragment
import com.pelrino.nailit.base.Constants
import com.pelrino.nailit.databinding.FragmentProductListingBinding
import com.pelrino.nailit.interfaces.OnSelectMultiple
import com.pelrino.nailit.interfaces.OnSelected
import com.pelrino.nailit.model.Product
import com.pelrino.nailit.model.Sizes
import com.pelrino.nailit.network.BaseUrl.URL
import com.pelrino.nailit.network.PHPServices
import com.pelrino.nailit.ui.adapters.CommonAdapter
import com.pelrino.nailit.util.Utils
import kotlin.math.ceil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import retrofit2.Response

/**
 * Acts as the click listener for the add-services button only, and subscribes to EventBus Intents
 * from onAttach until onDestroy.
 */
class ProductListingFragment : BaseFragment(), View.OnClickListener {

    /**
     * Assigned in onCreateView before init runs. The network callbacks touch it only after their
     * isAdded check.
     */
    lateinit var binding: FragmentProductListingBinding

    /**
     * Rebuilt on every groups or brands reply, unless Constants.fromGroupToListing is set, in
     * which case only the title is updated.
     */
    var groupFilterAdapter: CommonAdapter? = null
    /**
     * Taken from the "getItemFor" argument. It chooses the adapter mode, the layout manager (a
     * grid only for productTypeId) and which scroll branch pages. In brand mode it stays
     * brandTypeId, while the requests themselves use productTypeId.
     */
    private var itemTypeId = 0
    var productAdapter: CommonAdapter? = null
    /**
     * Created only together with the first product adapter. The scroll listener casts it to
     * GridLayoutManager for products and to LinearLayoutManager otherwise, which matches the
     * choice made in setProductListData.
     */
    private var layoutManager: RecyclerView.LayoutManager? = null
    /**
     * Id of the current filter. It is sent as Group_Id, except in brand mode, where it goes out as
     * Brand_Id with Group_Id 0.
     */
    private var groupId = 0
    /**
     * True only for private events. getGroups and getBrands reset it to false before they request
     * items.
     */
    private var isHomeService = false
    /**
     * Set to true by the scroll listener before it asks for the next page. A reply clears it only
     * while more items remain, so after the last page it stays true and paging stops.
     */
    var isLoading = false
    /**
     * Holds every page loaded so far for the current filter. getItems clears it when pageIndex is
     * 1.
     */
    var productList: ArrayList<Product>? = ArrayList()
    var groupList: ArrayList<Product>? = ArrayList()
    var subCategoryList: ArrayList<Product>? = ArrayList()
    /**
     * The 1-based page number sent as Page_No. It is reset to 1 by init and by every filter
     * selection, and increased only by the scroll listener.
     */
    var pageIndex = 1
    var totalItems = 0
    /**
     * Set only when the host context implements SetBookServiceData, and cleared in onDetach. Every
     * call goes through ?., so it does nothing when no host callback is present.
     */
    private var mCallBack: SetBookServiceData? = null
    /**
     * Services chosen so far. It may be swapped for the "selectedServices" list from the
     * arguments. It is handed back through mCallBack and also used to hide already-chosen items
     * from incoming pages.
     */
    var serviceSelectedForBooking: ArrayList<Product>? = ArrayList()
    /**
     * Scratch list that setProductListData refills with the ids of loaded products that are
     * already selected.
     */
    var removeSelectedServiceIds = ArrayList<Int>()
    /**
     * Sent as Location_Ids. It is read from the arguments only in booking selection mode and stays
     * 0 otherwise.
     */
    var selectedLocation = 0
    /**
     * Returned to the host with the chosen services. init reads its id with !!, so a
     * "serviceGroup" argument must carry a non-null id.
     */
    var selectedServiceGroup: Product? = null
    /**
     * Restored from the saved state in onCreateView and written back in onSaveInstanceState, under
     * the class name as the key.
     */
    var savedFragment: Fragment? = null

    /**
     * EventBus registration here is paired with unregister in onDestroy, so onGetData can receive
     * events from attach until destroy.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        EventBus.getDefault().register(this)
        if (context is SetBookServiceData) {
            mCallBack = context
        }
    }

    /**
     * Implemented by the host activity. It receives the service group and the full list of chosen
     * services.
     */
    interface SetBookServiceData {
        fun setBookServiceData(groupData: Product, proData: ArrayList<Product>)
    }

    override fun onDetach() {
        super.onDetach()
        mCallBack = null
    }

    /**
     * Also resets Constants.fromGroupToListing, so that a later listing builds its own filter row
     * instead of only setting the title.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        Constants.fromGroupToListing = false
    }

    /**
     * Stores savedFragment through the activity's fragment manager only when one was restored, so
     * the next onCreateView can fetch it again.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (savedFragment != null)
            activity?.supportFragmentManager?.putFragment(
                outState,
                ProductListingFragment::class.java.name, savedFragment!!
            )
    }

    /**
     * Dropping the adapter makes setProductListData build a fresh adapter and layout manager for
     * the next view, instead of updating one bound to the destroyed RecyclerView.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        productAdapter = null
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The fragment is looked up under the same class-name key that onSaveInstanceState wrote.
        if (savedInstanceState != null)
            savedFragment = activity?.supportFragmentManager?.getFragment(
                savedInstanceState,
                ProductListingFragment::class.java.name
            )
        // Inflated before init, because init writes to binding views and the network replies use
        // binding too.
        binding = FragmentProductListingBinding.inflate(inflater, container, false)
        init()
        return binding.getRoot()
    }

    /**
     * Decides the mode from the arguments and the Constants flags, then starts the first requests.
     * It ends by attaching the paging scroll listener and the button click. Without arguments no
     * request is made at all.
     */
    private fun init() {
        getMe().setFullScreen(true, true)
        getMe().setToolItems(
            true,
            true,
            false,
            false
        )
        // A recreated view loads its list again from the first page.
        pageIndex = 1
        // Every mode below needs arguments. The !! reads that follow rely on this check.
        if (arguments != null) {
            if (arguments!!.containsKey("getItemFor")) {
                // The value is cast to Int, so a value of another type throws here. A missing key
                // leaves itemTypeId at 0.
                itemTypeId = arguments!!["getItemFor"] as Int
            }
            if (arguments!!.containsKey(Constants.getItemName)) {
                getMe().showTitle((arguments!![Constants.getItemName] as String))
            }
            // Private events always start from an empty Product. Otherwise the "serviceGroup"
            // argument is used when present, and an empty Product when it is not.
            selectedServiceGroup =
                if (Constants.isPrivateEvent)
                    Product()
                else if (arguments!!.containsKey("serviceGroup"))
                    arguments!!["serviceGroup"] as Product
                else
                    Product()
            groupId = selectedServiceGroup!!.id!!
            // In private event mode every request sends item type 0 and Is_Home_Service true, and
            // no filter row is loaded.
            if (Constants.isPrivateEvent) {
                isHomeService = true
                // When picking services for a private booking, the add button is shown and items
                // are loaded with no group filter.
                if (Constants.fromPvtBookForServiceSelection) {
                    binding.txtAddServices.visibility = View.VISIBLE
                    if (arguments!!.containsKey("selectedServices")) {
                        serviceSelectedForBooking =
                            arguments!!["selectedServices"] as ArrayList<Product>
                    }
                    getItems(0, 0, 0, isHomeService)
                } else {
                    // This re-reads the "serviceGroup" argument, so its id is sent as Group_Id.
                    if (arguments!!.containsKey("serviceGroup")) {
                        selectedServiceGroup =
                            arguments!!["serviceGroup"] as Product
                        getItems(0, selectedServiceGroup!!.id!!, 0, isHomeService)
                    } else
                        getItems(0, 0, 0, isHomeService)
                }
            } else {
                // In booking selection only getGroups runs. It omits the "All" entry and forces
                // groupId to the first group, so the first item request is for that group.
                if (Constants.fromBookingForServiceSelection) {
                    getMe().setFooterPosition(1)
                    binding.txtAddServices.visibility = View.VISIBLE
                    if (arguments!!.containsKey("selectedLocation")) {
                        selectedLocation = arguments!!["selectedLocation"] as Int
                    }
                    if (arguments!!.containsKey("selectedServices")) {
                        serviceSelectedForBooking =
                            arguments!!["selectedServices"] as ArrayList<Product>
                    }
                    // No direct getItems call here. getGroups requests items once the groups
                    // arrive.
                    getGroups(itemTypeId)
                } else {
                    binding.txtAddServices.visibility = View.GONE
                    getMe().setFooterPosition(0)
                    // Brand mode lists brands in the filter row and loads products with Group_Id 0
                    // and the current groupId as Brand_Id.
                    if (itemTypeId == Constants.brandTypeId) {
                        getBrands()
                        getItems(Constants.productTypeId, 0, selectedLocation, isHomeService, groupId)
                    } else {
                        // getGroups also requests page one once its groups arrive, with
                        // isHomeService reset to false. Because pageIndex is still 1, that reply
                        // clears the list and refills it.
                        getGroups(itemTypeId)
                        getItems(itemTypeId, groupId, selectedLocation, isHomeService)
                    }
                }
            }
            // Runs after serviceSelectedForBooking may have been replaced from the arguments, so
            // the button shows the count that was passed in.
            setAddServiceText()
        }
        // Loads the next page when the last loaded row becomes visible. For example, with 20 rows
        // loaded and totalItems at 45, position 19 becoming visible sets isLoading, moves to page
        // 2 and requests it. While that request runs, isLoading blocks any repeat.
        binding.recvProductList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (!isLoading) {
                    when (itemTypeId) {
                        Constants.productTypeId -> {
                            val lastVisibleItemPosition =
                                (layoutManager as GridLayoutManager).findLastVisibleItemPosition()
                            // Paging fires only when exactly the last loaded position is visible,
                            // and only while the list is shorter than totalItems.
                            if (lastVisibleItemPosition == productList!!.size - 1) {
                                if (productList!!.size < totalItems) {
                                    isLoading = true
                                    pageIndex++
                                    getItems(itemTypeId, groupId, selectedLocation, isHomeService)
                                }
                            }
                        }
                        Constants.serviceTypeId -> {
                            val lastVisibleItemPosition =
                                (layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                            if (lastVisibleItemPosition == productList!!.size - 1) {
                                if (productList!!.size < totalItems) {
                                    isLoading = true
                                    pageIndex++
                                    getItems(itemTypeId, groupId, selectedLocation, isHomeService)
                                }
                            }
                        }
                        // Brand mode pages with the same request shape init used: product type,
                        // Group_Id 0, and groupId as Brand_Id.
                        Constants.brandTypeId -> {
                            val lastVisibleItemPosition =
                                (layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                            if (lastVisibleItemPosition == productList!!.size - 1) {
                                if (productList!!.size < totalItems) {
                                    isLoading = true
                                    pageIndex++
                                    getItems(Constants.productTypeId, 0, selectedLocation, isHomeService, groupId)
                                }
                            }
                        }
                    }
                }
            }
        })
        binding.txtAddServices.setOnClickListener(this)
    }

    /**
     * The only handled view is the add-services button. It returns the selection to the host and
     * closes this listing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.txt_add_services -> {
                // Private booking selection returns the services without any time check and clears
                // its mode flag.
                if (Constants.fromPvtBookForServiceSelection) {
                    mCallBack?.setBookServiceData(
                        selectedServiceGroup!!, serviceSelectedForBooking!!
                    )
                    Constants.fromPvtBookForServiceSelection = false
                    removeFragment(ProductListingFragment())
                } else {
                    // Each service's serviceTime is divided by Constants.serviceSlotTime and
                    // rounded up, then the slots are summed. For example, with a slot time of 30,
                    // services of 45 and 30 give 2 + 1 = 3 slots. A null serviceTime throws at the
                    // !!.
                    if (serviceSelectedForBooking != null && serviceSelectedForBooking!!.size > 0) {
                        var totalHoursConsumed = 0
                        serviceSelectedForBooking!!.forEach {
                            totalHoursConsumed += ceil(
                                it.serviceTime!!.toInt().toDouble() / Constants.serviceSlotTime
                            ).toInt()
                            PHPServices.printMsg(ceil(2.3333333333333335))
                        }
                        // A total equal to the available slots still passes. Above it, the dialog
                        // is shown and the fragment stays open.
                        if (totalHoursConsumed <= BaseActivity.availableTimeSlotForUser) {
                            mCallBack?.setBookServiceData(
                                selectedServiceGroup!!, serviceSelectedForBooking!!
                            )
                            Constants.fromBookingForServiceSelection = false
                            removeFragment(ProductListingFragment())
                        } else {
                            getMe().showCustomDialog(
                                getString(R.string.you_dont_have_enough_time_to_book_services)
                            )
                        }
                    } else {
                        // An empty or null selection only shows a snackbar.
                        getMe().showSnackBar(
                            requireContext(), getString(R.string.plz_select_service)
                        )
                    }
                }
            }
        }
    }


    /**
     * EventBus delivers every posted Intent here, so only the "ProductFromDetail" action is
     * handled. The product in the extra is matched by id against the loaded list. The listing's
     * own entry is added to the selection unless a service with that id is already in it. Then the
     * selection goes to the host and the fragment is removed.
     */
    @Subscribe
    fun onGetData(intent: Intent) {
        if (intent.action == "ProductFromDetail") {
            val selectedProduct = intent.getSerializableExtra("selectedProduct") as Product
            // A product that is not in the loaded list adds nothing. If the selection is still
            // empty, the snackbar below appears instead of closing.
            for (i in productList!!.indices) {
                if (productList!![i].id == selectedProduct.id) {
                    if (serviceSelectedForBooking != null && serviceSelectedForBooking!!.size > 0) {
                        var isItemFound = false
                        serviceSelectedForBooking!!.forEach {
                            if (it.id == selectedProduct.id) {
                                isItemFound = true
                            }
                        }
                        if (!isItemFound) {
                            serviceSelectedForBooking?.add(productList!![i])
                        }
                    } else {
                        serviceSelectedForBooking?.add(productList!![i])
                    }
                }
            }

            // Success here also clears fromBookingForServiceSelection, the same flag the add
            // button clears outside private booking.
            if (serviceSelectedForBooking != null && serviceSelectedForBooking!!.size > 0) {
                mCallBack?.setBookServiceData(
                    selectedServiceGroup!!, serviceSelectedForBooking!!
                )
                Constants.fromBookingForServiceSelection = false
                removeFragment(ProductListingFragment())
            } else {
                getMe().showSnackBar(
                    requireContext(), getString(R.string.plz_select_service)
                )
            }
        }
    }

    /**
     * Always sends the current pageIndex field, so callers set pageIndex before calling. brandId
     * defaults to 0 for every non-brand request. Each call shows the progress dialog, and both
     * success and failure dismiss it.
     */
    private fun getItems(itemTypeId: Int, groupId: Int, locationId: Int, isHomeService: Boolean, brandId: Int = 0) {
        getMe().showProgressDialog(requireContext())
        val jsonObject = JsonObject()
        jsonObject.addProperty("Item_Type_Id", itemTypeId)
        jsonObject.addProperty("Group_Id", groupId)
        jsonObject.addProperty("Lang", Utils.getLanguage(requireContext()))
        jsonObject.addProperty("Like", "")
        jsonObject.addProperty("Page_No", pageIndex)
        jsonObject.addProperty("Is_Home_Service", isHomeService)
        jsonObject.addProperty("Location_Ids", locationId)
        jsonObject.addProperty("Brand_Id", brandId)

        PHPServices().doPost("GetItems", jsonObject, object : PHPServices.OnApiResponse<String> {
            override fun onSuccess(response: Response<JsonObject>) {
                getMe().dismissProgressDialog()
                // The dialog is dismissed before this check, so it closes even when the fragment
                // has already been removed. After removal, binding and the lists are left
                // untouched.
                if (!isAdded) return
                if (response.body() != null) {
                    val res = response.body()!!
                    if (URL.isSuccess(res)) {
                        val gson = GsonBuilder().setPrettyPrinting().create()

                        // Page one starts a fresh list. Later pages append to what is already
                        // loaded.
                        if (pageIndex == 1) productList?.clear()
                        // totalItems is the server's count for the whole query, not for this page,
                        // less the chosen services dropped below. The scroll listener compares it
                        // against the accumulated list size.
                        if (pageIndex == 1) totalItems = res["Total_Items"].asInt
                        val list = gson.fromJson<ArrayList<Product>>(
                            res["Items"] as JsonArray,
                            object : TypeToken<ArrayList<Product>>() {}.type
                        )

                        // Services the user has already chosen are dropped from each incoming page
                        // before it is appended, and taken off totalItems, so the listed count
                        // reaches it after the last page.
                        val filteredList = list.filterSelectedServices(serviceSelectedForBooking!!)
                        totalItems -= list.size - filteredList.size
                        productList?.addAll(filteredList)
                        if (productList != null && productList!!.size > 0) {
                            // isLoading is cleared only while items remain. After the last page it
                            // keeps the true value set by the scroll listener.
                            if (productList!!.size < totalItems) isLoading = false
                            setProductListData(productList!!)
                        } else {
                            // An empty result hides the list and shows the no-data text. The
                            // adapter keeps its old contents.
                            binding.recvProductList.visibility = View.GONE
                            binding.txtNoData.visibility = View.VISIBLE
                        }
                    } else getMe().showCustomDialog(URL.getMessage(res))
                }
            }

            // A failed request only closes the dialog. The list, pageIndex and isLoading keep
            // their current values.
            override fun onFailure(exception: Throwable) {
                getMe().dismissProgressDialog()
            }
        })
    }

    /**
     * Builds the "All" filter entry with id 0. Selecting it sends Group_Id 0. The name is null
     * when the fragment has no context.
     */
    fun getGroupZero(): Product{
        val mProduct = Product()
        mProduct.id = 0
        mProduct.name = context?.getString(R.string.all)

        return mProduct
    }

    /**
     * Keeps the incoming order and drops every product whose id is already selected. For example,
     * ids [1, 2, 3] with selection [2] give [1, 3]. Each product is checked against the whole
     * selection.
     */
    fun ArrayList<Product>.filterSelectedServices(
        selectedServices: ArrayList<Product>
    ): List<Product> {
        return this.filter { product ->
            selectedServices.none { it.id == product.id }
        }
    }

    /**
     * Shows the list and hides the no-data text, then marks already-selected products. The first
     * call creates the adapter and layout manager. Later calls pass the accumulated productList to
     * updateList.
     */
    fun setProductListData(productList: ArrayList<Product>){
        binding.recvProductList.visibility = View.VISIBLE
        binding.txtNoData.visibility = View.GONE

        val productData = ArrayList<Product>()
        // Every loaded product whose id matches a selected service gets isSelected set, and its id
        // is collected in removeSelectedServiceIds.
        if (serviceSelectedForBooking != null && serviceSelectedForBooking!!.size > 0) {
            removeSelectedServiceIds.clear()
            for (i in serviceSelectedForBooking!!.indices) {
                for (j in productList.indices) {
                    if (serviceSelectedForBooking!![i].id == productList[j].id) {
                        productList[j].isSelected = true
                        productList[j].id?.let { removeSelectedServiceIds.add(it) }
                    }
                }
            }

            // Filter products
            if (removeSelectedServiceIds.size > 0) {
                val filteredList = productList.filterNot {
                    removeSelectedServiceIds.contains(it.id) }
                productData.addAll(filteredList)
            } else productData.addAll(productList)
        } else productData.addAll(productList)

        // The adapter always receives the full accumulated productList. Position callbacks index
        // into that same list.
        if (productAdapter != null) productAdapter!!.updateList(productList)
        else {
            // With no context the adapter stays null, so the next call tries to create it again,
            // along with the layout manager.
            productAdapter = context?.let {
                CommonAdapter(
                    if (itemTypeId == Constants.productTypeId) "forProductListing" else "forServiceList", productList,
                    object : OnSelectMultiple<String, Int, Boolean> {
                        // The adapter reports row actions as strings. Positions refer to the
                        // productList given to this call.
                        override fun onSelectFromMultiple(strValue: String, position: Int) {
                            when (strValue) {
                                "toProductDetail" -> {
                                    // Brand listings open detail as a product, since their items
                                    // were requested with productTypeId.
                                    val bundle = Bundle()
                                    bundle.putInt("selectedProductId", productList[position].id!!)
                                    if (itemTypeId == Constants.brandTypeId) {
                                        bundle.putInt("getItemFor", Constants.productTypeId)
                                    } else {
                                        bundle.putInt("getItemFor", itemTypeId)
                                    }
                                    if (Constants.fromBookingForServiceSelection ||
                                        Constants.fromPvtBookForServiceSelection
                                    ) {
                                        // In either service-selection mode the detail fragment is
                                        // added on top. This fragment stays in place and stays
                                        // registered on EventBus.
                                        startFragmentAdd(ProductDetailFragment(), bundle)
                                    } else {
                                        if (itemTypeId == Constants.brandTypeId) {
                                            navigateToDetail(productList[position].id, Constants.productTypeId)
                                        } else {
                                            navigateToDetail(productList[position].id, itemTypeId)
                                        }
                                    }
                                }
                                "serviceRemove" -> {
                                    // Removes only the first selected service with the same id.
                                    // The loop breaks right after removeAt, so the shifted indices
                                    // are never read.
                                    productList[position].isSelected = false
                                    productAdapter?.notifyChanged()
                                    for (i in 0 until serviceSelectedForBooking!!.size) {
                                        if (serviceSelectedForBooking!![i].id == productList[position].id) {
                                            serviceSelectedForBooking?.removeAt(i)
                                            break
                                        }
                                    }
                                    setAddServiceText()
                                }
                                "serviceAdded" -> {
                                    // Products that have sizes are selected only once the sizes
                                    // dialog reports a choice. The chosen sizeId is stored as a
                                    // String on the product before it is added. Nothing here
                                    // checks for an existing entry with the same id.
                                    if (productList[position].sizeList.size > 0) {
                                        getMe().showSizesDialog(
                                            requireContext(), productList[position].sizeList,
                                            object : OnSelected<Sizes> {
                                                override fun onSelected(selectedSize: Sizes) {
                                                    productList[position].isSelected = true
                                                    productAdapter?.notifyChanged()
                                                    productList[position].selectServiceSizeId =
                                                        selectedSize.sizeId.toString()
                                                    serviceSelectedForBooking?.add(productList[position])
                                                    setAddServiceText()
                                                }
                                            }
                                        )
                                    } else {
                                        productList[position].isSelected = true
                                        productAdapter?.notifyChanged()
                                        serviceSelectedForBooking?.add(productList[position])
                                        setAddServiceText()
                                    }
                                }
                            }
                        }

                        // The favourite toggle sends the product id as a String. isChecked chooses
                        // between add and remove.
                        override fun onSelectFromMultiple(strValue: String, position: Int, isChecked: Boolean) {
                            if (strValue == "forFavourite") {
                                val id = productList[position].id!!
                                if (isChecked) addToFavorite(id.toString())
                                else removeFromFavorite(id.toString())
                            }
                        }
                    }, context = it
                )
            }
            // Products use a two-column grid. Services, brands and any other type use a vertical
            // list, which matches the casts in the scroll listener.
            layoutManager = when (itemTypeId) {
                Constants.productTypeId -> GridLayoutManager(requireContext(), 2)
                Constants.serviceTypeId -> LinearLayoutManager(context)
                else -> LinearLayoutManager(context)
            }
            binding.recvProductList.layoutManager = layoutManager
            binding.recvProductList.adapter = productAdapter
        }
    }

    /**
     * Requests the filter groups with the path "lang/typeId" and builds the filter row from the
     * reply. It then requests items for the resulting groupId. Exceptions thrown while starting
     * the request are caught and logged, and no request is made.
     */
    private fun getGroups(typeId: Int) {
        try {
            getMe().showProgressDialog(requireContext())
            val lang = Utils.getLanguage(requireContext())!!
            val params = "$lang/$typeId"

            PHPServices().doGet("GetGroups", params, object : PHPServices.OnApiResponse<String> {
                override fun onSuccess(response: Response<JsonObject>) {
                    getMe().dismissProgressDialog()
                    if (!isAdded) return
                    if (response.body() != null) {
                        val jsonObject = response.body()!!
                        if (URL.isSuccess(jsonObject)) {
                            // Groups are parsed from the "Groups" array into Product objects.
                            val list = BaseActivity.gsonPretty.fromJson<ArrayList<Product>>(
                                jsonObject["Groups"] as JsonArray,
                                object : TypeToken<ArrayList<Product>>() {}.type
                            )
                            groupList?.clear()
                            // The "All" entry goes first everywhere except booking selection. That
                            // makes group 0 selectable in normal browsing.
                            if (!Constants.fromBookingForServiceSelection)
                                groupList?.add(getGroupZero())
                            groupList?.addAll(list)
                            if (groupList != null && groupList!!.size > 0) {
                                // apply data to adapter
                                if (Constants.fromGroupToListing) {
                                    for (i in 0 until groupList!!.size) {
                                        if (groupList!![i].id != null && groupList!![i].id == groupId) {
                                            getMe().showTitle(groupList!![i].name!!)
                                        }
                                    }
                                } else {
                                    groupFilterAdapter = context?.let {
                                        CommonAdapter("forGroupFilter", groupList!!,
                                            object : OnSelectMultiple<String, Int, Boolean> {
                                                // Choosing a group hides the sub-category row and
                                                // updates the title. A group with sub-categories
                                                // loads them and waits for a sub-category choice
                                                // before items are requested. Any other group
                                                // restarts from page 1.
                                                override fun onSelectFromMultiple(strValue: String, position: Int) {
                                                    if (strValue == "filterSelected") {
                                                        binding.recvSubCategory.visibility = View.GONE
                                                        groupId = groupList!![position].id!!
                                                        getMe().showTitle(groupList!![position].name!!)
                                                        if (groupList!![position].isHasSubCategory) {
                                                            getSubGroups(groupId)
                                                        } else {
                                                            pageIndex = 1
                                                            getItems(typeId, groupId, selectedLocation, isHomeService)
                                                        }
                                                    }
                                                }

                                            }
                                            , context = it
                                        )
                                    }
                                    // In booking selection groupId becomes the first group's id.
                                    // For example, groups with ids 5 and 9 select 5. In normal
                                    // browsing groupId 0 marks the "All" entry as selected.
                                    for (i in 0 until groupList!!.size) {
                                        if (Constants.fromBookingForServiceSelection) {
                                            groupId = groupList!![0].id!!
                                        }
                                        if (groupList!![i].id != null && groupList!![i].id == groupId) {
                                            groupList!![i].isSelected = true
                                            binding.recvFilter.scrollToPosition(i)
                                        }
                                    }
                                    binding.recvFilter.adapter = groupFilterAdapter
                                }
                                // Items are then requested with Is_Home_Service false, at the
                                // current pageIndex. From init that page is 1.
                                isHomeService = false
                                getItems(typeId, groupId, selectedLocation, isHomeService)
                            }
                        } else {
                            getMe().showCustomDialog(URL.getMessage(jsonObject))
                        }
                    }
                }

                override fun onFailure(exception: Throwable) {
                    getMe().dismissProgressDialog()
                }
            })
        } catch (e: Exception) {
            PHPServices.printMsg(e.toString())
        }
    }

    /**
     * Loads the sub-categories of the given group into a horizontal row and marks the first one
     * selected. Items are not requested until the user picks one. A sub-category choice uses the
     * itemTypeId field and the sub-category's id as the group.
     */
    private fun getSubGroups(subGroupId: Int) {
        try {
            getMe().showProgressDialog(requireContext())
            val params = Utils.getLanguage(requireContext())!! + "/" + subGroupId
            PHPServices().doGet("GetSubGroups", params,
                object : PHPServices.OnApiResponse<String> {
                    override fun onSuccess(response: Response<JsonObject>) {
                        getMe().dismissProgressDialog()
                        if (!isAdded) return
                        if (response.body() != null) {
                            val jsonObject = response.body()!!
                            if (URL.isSuccess(jsonObject)) {
                                // The previous sub-category list is replaced as a whole. The
                                // adapter below holds this new list.
                                subCategoryList =
                                    BaseActivity.gsonPretty.fromJson(jsonObject["Groups"] as JsonArray,
                                        object : TypeToken<java.util.ArrayList<Product?>?>() {}.type
                                    )
                                if (subCategoryList != null && subCategoryList!!.size > 0) {
                                    subCategoryList!![0].isSelected = true
                                    binding.recvSubCategory.visibility = View.VISIBLE
                                    binding.recvSubCategory.adapter =
                                        context?.let {
                                            CommonAdapter(
                                                "forGroupFilter", subCategoryList!!,
                                                object : OnSelectMultiple<String, Int, Boolean> {
                                                    override fun onSelectFromMultiple(strValue: String, position: Int) {
                                                        if (strValue == "filterSelected") {
                                                            groupId = subCategoryList!![position].id!!
                                                            pageIndex = 1
                                                            getItems(itemTypeId, groupId, selectedLocation, isHomeService)
                                                        }
                                                    }
                                                }
                                                , context = it
                                            )
                                        }
                                    binding.recvSubCategory.layoutManager =
                                        LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                                } else binding.recvSubCategory.visibility = View.GONE
                            } else {
                                getMe().showCustomDialog(URL.getMessage(jsonObject))
                            }
                        }
                    }

                    override fun onFailure(exception: Throwable) {
                        getMe().dismissProgressDialog()
                    }
                })
        } catch (e: Exception) {
            PHPServices.printMsg(e.toString())
        }
    }

    /**
     * Follows the same flow as getGroups, but the request path is only the language and the
     * reply's "Groups" array holds brands. Items are requested as products with Group_Id 0 and the
     * selected brand id as Brand_Id.
     */
    private fun getBrands() {
        try {
            getMe().showProgressDialog(requireContext())
            val params = Utils.getLanguage(requireContext())!!
            PHPServices().doGet("GetBrands", params,
                object : PHPServices.OnApiResponse<String> {
                    override fun onSuccess(response: Response<JsonObject>) {
                        getMe().dismissProgressDialog()
                        if (!isAdded) return
                        if (response.body() != null) {
                            val jsonObject = response.body()!!
                            if (URL.isSuccess(jsonObject)) {
                                val list = BaseActivity.gsonPretty.fromJson<java.util.ArrayList<Product>>(
                                    jsonObject["Groups"] as JsonArray,
                                    object : TypeToken<java.util.ArrayList<Product?>?>() {}.type
                                )
                                groupList?.clear()
                                if (!Constants.fromBookingForServiceSelection)
                                    groupList?.add(getGroupZero())
                                groupList?.addAll(list)
                                if (groupList != null && groupList!!.size > 0) {
                                    // apply data to adapter
                                    if (Constants.fromGroupToListing) {
                                        for (i in groupList!!.indices) {
                                            if (groupList!![i].id != null && groupList!![i].id == groupId) getMe().showTitle(groupList!![i].name!!)
                                        }
                                    } else {
                                        groupFilterAdapter =
                                            context?.let {
                                                CommonAdapter(
                                                    "forGroupFilter", groupList!!,
                                                    object : OnSelectMultiple<String, Int, Boolean> {
                                                        override fun onSelectFromMultiple(strValue: String, position: Int) {
                                                            if (strValue == "filterSelected") {
                                                                binding.recvSubCategory.visibility = View.GONE
                                                                // A brand choice stores the brand id in groupId,
                                                                // which later requests send as Brand_Id.
                                                                groupId = groupList!![position].id!!
                                                                getMe().showTitle(groupList!![position].name!!)
                                                                if (groupList!![position].isHasSubCategory) {
                                                                    getSubGroups(groupId)
                                                                } else {
                                                                    pageIndex = 1
                                                                    getItems(Constants.productTypeId, 0, selectedLocation, isHomeService, groupId)
                                                                }
                                                            }
                                                        }
                                                    }
                                                    , context = it
                                                )
                                            }
                                        for (i in 0 until groupList!!.size) {
                                            if (Constants.fromBookingForServiceSelection) {
                                                groupId = groupList!![0].id!!
                                            }
                                            if (groupList!![i].id != null && groupList!![i].id == groupId) {
                                                groupList!![i].isSelected = true
                                                binding.recvFilter.scrollToPosition(i)
                                            }
                                        }
                                        binding.recvFilter.adapter = groupFilterAdapter
                                    }
                                    // The first brand-mode request after the brands load uses the
                                    // current groupId as the brand filter.
                                    isHomeService = false
                                    getItems(Constants.productTypeId, 0, selectedLocation, isHomeService, groupId)
                                }
                            } else {
                                getMe().showCustomDialog(URL.getMessage(jsonObject))
                            }
                        }
                    }

                    override fun onFailure(exception: Throwable) {
                        getMe().dismissProgressDialog()
                    }
                })
        } catch (e: Exception) {
            PHPServices.printMsg(e.toString())
        }
    }

    /**
     * The button text includes the count when services are chosen. For example, two chosen
     * services give the add string, then 2, then the services string, separated by spaces. With
     * none chosen the count is left out.
     */
    private fun setAddServiceText() {
        if (serviceSelectedForBooking != null && serviceSelectedForBooking!!.size > 0) {
            binding.txtAddServices.text =
                String.format(
                    "%s %s %s",
                    getString(R.string.add),
                    serviceSelectedForBooking!!.size,
                    getString(R.string.services)
                )
        } else {
            binding.txtAddServices.text =
                String.format("%s %s", getString(R.string.add), getString(R.string.services))
        }
    }
}
