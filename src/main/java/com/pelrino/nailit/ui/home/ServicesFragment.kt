/*
 * Shows a list of groups fetched from the server, picking the list from a string argument read
 * when the view is created: product or service groups, home-service groups, brands, or the
 * sub-groups of one group. init picks the loader. Each loader sends one GET through PHPServices
 * with the language, and sometimes an id, as the path. It then parses the "Groups" array into
 * groupList and binds it to the RecyclerView through CommonAdapter, or shows the no-data text when
 * the list is empty. A tap on a row sets global flags in Constants and then navigates; the target
 * and the flags depend on which loader built the list.
 */
package com.pelrino.nailit.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.reflect.TypeToken
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.pelrino.nailit.R
import com.pelrino.nailit.base.BaseActivity
import com.pelrino.nailit.base.BaseFragment
import com.pelrino.nailit.base.Constants
import com.pelrino.nailit.databinding.FragmentServicesBinding
import com.pelrino.nailit.interfaces.OnSelectMultiple
import com.pelrino.nailit.model.Product
import com.pelrino.nailit.network.BaseUrl.URL
import com.pelrino.nailit.network.PHPServices
import com.pelrino.nailit.ui.adapters.CommonAdapter
import com.pelrino.nailit.util.Utils
import retrofit2.Response

class ServicesFragment : BaseFragment() {

    /**
     * Assigned in onCreateView before init runs, so the loaders and their response callbacks can
     * use it.
     */
    lateinit var binding: FragmentServicesBinding
    /**
     * Replaced by each successful response. The row click handlers index into it by adapter
     * position, so it must stay the list the adapter was built from.
     */
    var groupList: ArrayList<Product>? = ArrayList()
    /**
     * Holds the value of the "getItemFor" argument. It stays empty until init runs, and a value
     * matching no branch loads nothing.
     */
    private var forString = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment returns the root view itself.
        binding = FragmentServicesBinding.inflate(inflater, container, false)

        // init starts the network load and writes to binding in its callbacks, so binding must
        // already be inflated here.
        init()

        return binding.root
    }

    private fun init() {
        me.setFullScreen(true, true)
        me.setToolItems(true, true, false, false)
        me.setFooterPosition(0)

        // Without an arguments bundle no loader runs and the screen stays empty.
        if (arguments != null) {
            // If the bundle exists but lacks this key, get returns null and the cast to non-null
            // String throws. Callers must therefore always supply the key.
            forString = arguments?.get("getItemFor") as String

            if (forString == "forProduct") {
                val title = getString(R.string.our_products)
                me.showTitle(title)
                // Both parameters get the same constant. The first becomes the request path
                // segment; the second is the item type passed on when a row is tapped.
                getGroups(Constants.productTypeId, Constants.productTypeId)

            } else if (forString == "forService") {
                val title = getString(R.string.our_services)
                me.showTitle(title)
                getGroups(Constants.serviceTypeId, Constants.serviceTypeId)

            } else if (forString == "forHomeService") {
                val title = getString(R.string.private_events)
                me.showTitle(title)
                // Home-service groups need no type id, so the request path is only the language.
                getHomeServicesGroup()

            } else if (forString == "forBrand") {
                val title = getString(R.string.our_products)
                me.showTitle(title)
                getBrands()

            } else if (forString == Constants.forSubCategory) {
                // The title is the parent item's name taken from the arguments, not a string
                // resource.
                val title = arguments?.get(Constants.getItemName) as String
                me.showTitle(title)

                // Without an item id nothing is requested and only the title is shown. When the id
                // is present the type must be present too, because both are cast to non-null Int.
                if (requireArguments().containsKey(Constants.getItemId)) {
                    val itemId = arguments?.get(Constants.getItemId) as Int
                    val itemType = arguments?.get(Constants.getItemType) as Int

                    getSubGroups(itemId, itemType)
                }
            }
        }

    }

    /**
     * Loads top-level groups. The first argument is appended to the language as a path segment, so
     * a language value L with typeId 2 requests "L/2". The second argument is the item type handed
     * on to the listing screen: 1 from products, 2 from services.
     */
    private fun getGroups(typeId: Int, itemTypeId: Int) {
        try {
            me.showProgressDialog(requireContext())

            val params = "${Utils.getLanguage(requireContext())!!}/$typeId"

            // The anonymous callback captures itemTypeId, so a later row tap uses the type this
            // load was started with.
            PHPServices().doGet("GetGroups", params, object : PHPServices.OnApiResponse<String> {

                override fun onSuccess(response: Response<JsonObject>) {
                    me.dismissProgressDialog()

                    // A null body, as Retrofit gives for a non-2xx reply, skips every UI update;
                    // the progress call was already dismissed above.
                    response.body()?.let {
                        if (URL.isSuccess(it)) {
                            // Throws if the response has no "Groups" array, because the cast is to
                            // non-null JsonArray.
                            groupList = BaseActivity.gsonPretty.fromJson(it["Groups"] as JsonArray,
                                object : TypeToken<ArrayList<Product>>() {}.type)

                            // A response with two groups shows the RecyclerView and hides
                            // txtNoData. A response with zero groups does the reverse.
                            if (groupList != null && groupList!!.size > 0) {
                                binding.recvServices.visibility = View.VISIBLE
                                binding.txtNoData.visibility = View.GONE

                                // If the fragment is detached, context is null and the adapter is
                                // set to null instead of being built.
                                binding.recvServices.adapter = context?.let { context ->
                                    CommonAdapter("forServiceGroup", groupList!!, object :
                                        OnSelectMultiple<String, Int, Boolean> {
                                        override fun onSelectFromMultiple(strValue: String, position: Int) {
                                            // Only the "toProductListing" event from the adapter
                                            // is handled; any other string is ignored.
                                            if (strValue == "toProductListing") {
                                                Constants.isPrivateEvent = false
                                                Constants.fromGroupToListing = false
                                                // getGroups and getBrands set this flag to true.
                                                // getSubGroups leaves it as an earlier tap left it.
                                                Constants.fromGroupToListingNew = true
                                                // The group's name must be non-null, or the !!
                                                // throws at tap time.
                                                navigateToProductListing(groupList!![position], itemTypeId, groupList!![position].name!!)
                                            }
                                        }

                                    }, context)
                                }

                                binding.recvServices.layoutManager = LinearLayoutManager(context)

                            } else {
                                binding.recvServices.visibility = View.GONE
                                binding.txtNoData.visibility = View.VISIBLE
                            }

                        } else {
                            // When the server reports failure, the message taken from the response
                            // is shown in a dialog and the list views are left unchanged.
                            me.showCustomDialog(URL.getMessage(it))
                        }

                    }

                }

                // A network failure only dismisses the progress call. The list and no-data views
                // keep their current state and no message is shown.
                override fun onFailure(exception: Throwable) {
                    me.dismissProgressDialog()
                }

            })

        } catch (e: Exception) {
            // Catches exceptions raised while starting the request, such as a null language
            // failing the !! check.
            PHPServices.printMsg(e.toString())
        }
    }

    /**
     * Follows the same flow as getGroups, but loads the children of one group. For example,
     * language L with groupId 7 requests "L/7" from GetSubGroups.
     */
    private fun getSubGroups(groupId: Int, itemTypeId: Int) {
        try {
            me.showProgressDialog(requireContext())

            val params = "${Utils.getLanguage(requireContext())!!}/$groupId"

            PHPServices().doGet("GetSubGroups", params, object : PHPServices.OnApiResponse<String> {

                override fun onSuccess(response: Response<JsonObject>) {
                    me.dismissProgressDialog()

                    response.body()?.let {
                        if (URL.isSuccess(it)) {
                            groupList = BaseActivity.gsonPretty.fromJson(it["Groups"] as JsonArray,
                                object : TypeToken<ArrayList<Product>>() {}.type)

                            if (groupList != null && groupList!!.size > 0) {
                                binding.recvServices.visibility = View.VISIBLE
                                binding.txtNoData.visibility = View.GONE

                                binding.recvServices.adapter = context?.let { context ->
                                    CommonAdapter("forServiceGroup", groupList!!, object :
                                        OnSelectMultiple<String, Int, Boolean> {
                                        override fun onSelectFromMultiple(strValue: String, position: Int) {
                                            if (strValue == "toProductListing") {
                                                // fromGroupToListingNew is not assigned in this
                                                // handler.
                                                Constants.isPrivateEvent = false
                                                Constants.fromGroupToListing = false
                                                navigateToProductListing(groupList!![position], itemTypeId, groupList!![position].name!!)
                                            }
                                        }

                                    }, context)
                                }

                                binding.recvServices.layoutManager = LinearLayoutManager(context)

                            } else {
                                binding.recvServices.visibility = View.GONE
                                binding.txtNoData.visibility = View.VISIBLE
                            }

                        } else {
                            me.showCustomDialog(URL.getMessage(it))
                        }

                    }

                }

                override fun onFailure(exception: Throwable) {
                    me.dismissProgressDialog()
                }

            })

        } catch (e: Exception) {
            PHPServices.printMsg(e.toString())
        }
    }

    /**
     * Loads home-service groups. Each tap routes to one of three targets chosen by flags on the
     * tapped Product.
     */
    private fun getHomeServicesGroup() {
        try {
            me.showProgressDialog(requireContext())

            val language = Utils.getLanguage(requireContext())!!

            // The path is only the language, for example "L", with no type segment.
            PHPServices().doGet("GetHomeServiceGroups", language, object : PHPServices.OnApiResponse<String> {

                override fun onSuccess(response: Response<JsonObject>) {
                    me.dismissProgressDialog()

                    response.body()?.let {
                        if (URL.isSuccess(it)) {
                            groupList = BaseActivity.gsonPretty.fromJson(it.get("Groups") as JsonArray,
                                object : TypeToken<ArrayList<Product>>() {}.type)

                            if (groupList != null && groupList!!.size > 0) {
                                binding.recvServices.visibility = View.VISIBLE
                                binding.txtNoData.visibility = View.GONE

                                binding.recvServices.adapter = context?.let { context ->
                                    CommonAdapter("forServiceGroup", groupList!!, object :
                                        OnSelectMultiple<String, Int, Boolean> {
                                        override fun onSelectFromMultiple(strValue: String, position: Int) {

                                            if (strValue == "toProductListing") {

                                                // Branch order decides overlaps. An item flagged
                                                // both as a corporate event and as having
                                                // subcategories goes to the corporate detail page.
                                                when {

                                                    // When item is Corporate events then navigate to Corporate
                                                    // events detail page
                                                    groupList!![position].isCorporateEvent -> {
                                                        navigateToCorporateDetail()
                                                    }

                                                    // When item has sub category then navigate to
                                                    // group listing
                                                    groupList!![position].isHasSubCategory -> {
                                                        // Passes Constants.forSubCategory, the selector
                                                        // value that init's sub-category branch handles,
                                                        // with homeServiceTypeId as the item type.
                                                        navigateToGroupListing(groupList!![position].id,
                                                            Constants.forSubCategory,
                                                            groupList!![position].name!!, Constants.homeServiceTypeId)
                                                    }

                                                    // Otherwise navigate to product listing
                                                    else -> {
                                                        // Unlike the other loaders, this branch sets both
                                                        // flags to true and uses serviceTypeId as the item
                                                        // type.
                                                        Constants.isPrivateEvent = true
                                                        Constants.fromGroupToListing = true
                                                        navigateToProductListing(groupList!![position], Constants.serviceTypeId,
                                                            groupList!![position].name!!)
                                                    }

                                                }

                                            }

                                        }

                                    }, context)
                                }

                                binding.recvServices.layoutManager = LinearLayoutManager(context)

                            } else {
                                binding.recvServices.visibility = View.GONE
                                binding.txtNoData.visibility = View.VISIBLE
                            }

                        } else {
                            me.showCustomDialog(URL.getMessage(it))
                        }

                    }

                }

                override fun onFailure(exception: Throwable) {
                    me.dismissProgressDialog()
                }

            })

        } catch (e: Exception) {
            PHPServices.printMsg(e.toString())
        }
    }

    /**
     * Loads brands, but parses them from the same "Groups" key into Product objects and shows them
     * in the same adapter mode.
     */
    private fun getBrands() {
        try {
            me.showProgressDialog(requireContext())

            val language = Utils.getLanguage(requireContext())!!

            // Like the home-service request, the path carries only the language.
            PHPServices().doGet("GetBrands", language, object : PHPServices.OnApiResponse<String> {

                override fun onSuccess(response: Response<JsonObject>) {
                    me.dismissProgressDialog()

                    response.body()?.let {
                        if (URL.isSuccess(it)) {
                            groupList = BaseActivity.gsonPretty.fromJson(it["Groups"] as JsonArray,
                                object : TypeToken<ArrayList<Product>>() {}.type)

                            if (groupList != null && groupList!!.size > 0) {
                                binding.recvServices.visibility = View.VISIBLE
                                binding.txtNoData.visibility = View.GONE

                                binding.recvServices.adapter = context?.let { context ->
                                    CommonAdapter("forServiceGroup", groupList!!, object :
                                        OnSelectMultiple<String, Int, Boolean> {
                                        override fun onSelectFromMultiple(strValue: String, position: Int) {
                                            if (strValue == "toProductListing") {
                                                Constants.isPrivateEvent = false
                                                Constants.fromGroupToListing = false
                                                Constants.fromGroupToListingNew = true
                                                // A brand tap passes brandTypeId as the item type
                                                // and sets the same three flags as a tap in
                                                // getGroups.
                                                navigateToProductListing(groupList!![position],
                                                    Constants.brandTypeId, groupList!![position].name!!)
                                            }
                                        }

                                    }, context)
                                }

                                binding.recvServices.layoutManager = LinearLayoutManager(context)

                            } else {
                                binding.recvServices.visibility = View.GONE
                                binding.txtNoData.visibility = View.VISIBLE
                            }

                        } else {
                            // When the server reports failure, its message goes to a dialog and
                            // the list views are not changed.
                            me.showCustomDialog(URL.getMessage(it))
                        }

                    }

                }

                override fun onFailure(exception: Throwable) {
                    // A network failure only dismisses the progress call and shows nothing else.
                    me.dismissProgressDialog()
                }

            })

        } catch (e: Exception) {
            // Catches exceptions raised before the request is handed to PHPServices, such as a
            // null language.
            PHPServices.printMsg(e.toString())
        }
    }

}
