/*
 * Runs a text search against the "GetItems" endpoint and shows the results in two RecyclerViews,
 * one for products and one for services. The query comes from the fragment arguments when the
 * fragment is first shown. After that it is read from the activity's shared search field, either
 * on the keyboard search action or on a tap of the search icon. Each search posts a JSON request,
 * turns the "Items" array into Product objects and splits them by item type id. It then binds one
 * CommonAdapter to each non-empty list, and tapping a row passes that row's id and type to
 * navigateToDetail.
 */
package com.pelrino.nailit.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.pelrino.nailit.R
import com.pelrino.nailit.base.BaseFragment
import com.pelrino.nailit.base.Constants
import com.pelrino.nailit.databinding.FragmentSearchBinding
import com.pelrino.nailit.interfaces.OnSelectMultiple
import com.pelrino.nailit.model.Product
import com.pelrino.nailit.network.BaseUrl
import com.pelrino.nailit.network.PHPServices
import com.pelrino.nailit.ui.adapters.CommonAdapter
import com.pelrino.nailit.util.Utils

import retrofit2.Response

/**
 * Implements View.OnClickListener so the fragment itself can be registered on the activity's
 * search icon, which lives outside this fragment's own binding.
 */
class SearchFragment : BaseFragment(), View.OnClickListener {

    lateinit var binding: FragmentSearchBinding
    /**
     * Sent as Page_No with each request. Nothing here changes it, so every search asks for page 1.
     */
    var pageIndex = 1
    /**
     * Each successful response replaces this reference with a freshly parsed list, so results
     * never accumulate across searches.
     */
    var itemList: ArrayList<Product>? = ArrayList()
    var serviceList: ArrayList<Product>? = ArrayList()
    var productList: ArrayList<Product>? = ArrayList()
    /**
     * Holds the last submitted query. It is set from the arguments, the editor action or the icon
     * click before each getItems call.
     */
    var searchText = ""
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSearchBinding.inflate(inflater, container, false)
        // Runs after binding is assigned because the getItems callbacks write to binding views.
        init()
        return binding.root
    }

    fun init() {
        getMe().setFullScreen(true,true)
        getMe().setToolItems(
            true,
            false,
            false,
            false
        )
        // When arguments are present, they must hold a String under "searchText". A missing key or
        // a non-String value makes the cast throw.
        if (arguments!=null){
            searchText = requireArguments().get("searchText") as String
            // Writes the query into the activity's shared field so the visible text matches the
            // query being sent.
            requireActivity().findViewById<EditText>(R.id.edt_base_search)!!.setText(searchText)
        }

        getItems(searchText);

        // Returning true consumes only the IME search action. Any other action returns false and
        // gets the default editor handling.
        requireActivity().findViewById<EditText>(R.id.edt_base_search)!!.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    searchText = getMe().findViewById<EditText>(R.id.edt_base_search)!!.text.toString()
                    // The response assigns a new list anyway. Clearing here only empties the old
                    // list while the request is in flight.
                    itemList?.clear()
                    getItems(searchText)
                    return@setOnEditorActionListener true
                }
                else -> return@setOnEditorActionListener false
            }
        }

        requireActivity().findViewById<ImageView>(R.id.img_base_search)!!.setOnClickListener(this)
    }

    /**
     * Only the search icon id triggers a search, because this listener is attached to nothing else
     * here.
     */
    override fun onClick(v: View?) {
        if (v?.id == R.id.img_base_search) {
            searchText = getMe().findViewById<EditText>(R.id.edt_base_search)!!.text.toString()
            itemList?.clear()
            getItems(searchText)
        }
    }

    /**
     * Shows the progress dialog, then posts the request. Only Like and Page_No vary between calls;
     * the remaining fields are fixed values or the current app language.
     */
    private fun getItems(likeText: String) {
        getMe().showProgressDialog(requireContext())
        val params = JsonObject()
        params.addProperty("Item_Type_Id", 0)
        params.addProperty("Group_Id", 0)
        params.addProperty("Lang", Utils.getLanguage(requireContext()))
        params.addProperty("Like", likeText)
        params.addProperty("Page_No", pageIndex)
        params.addProperty("Location_Ids", 0)
        PHPServices().doPost("GetItems", params,
            object : PHPServices.OnApiResponse<String> {
                override fun onSuccess(response: Response<JsonObject>) {
                    // Scoping to the fragment makes binding, getMe and the lists resolve to
                    // SearchFragment rather than the anonymous callback object.
                    this@SearchFragment.apply {
                        getMe().dismissProgressDialog()
                        // With a null body, the dialog is dismissed but the views keep the
                        // previous search's results.
                        if (response.body() != null) {
                            val serverResponse = response.body()!!
                            // When the server reports failure, its message is shown in a dialog
                            // and the result views are left untouched.
                            if (BaseUrl.URL.isSuccess(serverResponse)) {
                                val gson = GsonBuilder().setPrettyPrinting().create()
                                // Requires "Items" to be present and to be a JSON array. Otherwise
                                // the cast throws inside the callback.
                                val data = serverResponse["Items"] as JsonArray
                                // The TypeToken keeps the generic element type, so Gson builds
                                // Product objects instead of untyped maps.
                                itemList = gson.fromJson(
                                    data,
                                    object : TypeToken<java.util.ArrayList<Product>>() {}.type
                                )
                                // An empty or null result skips to the else branch, which hides
                                // both sections and shows the no-data text.
                                if (itemList != null && itemList!!.size>0) {

                                    binding.recvProductList.visibility =  View.VISIBLE
                                    binding.txtNoData.visibility = View.GONE

                                    // Both lists live across searches, so they are emptied before
                                    // the new items are split.
                                    productList?.clear()
                                    serviceList?.clear()
                                    // Item type 1 is a product, item type 2 is a service
                                    for(i in itemList!!.indices){
                                        // Items whose itemTypeId is neither 1 nor 2, or is null,
                                        // land in neither list and are never displayed.
                                        if(itemList!![i].itemTypeId?.equals(Constants.productTypeId) == true)
                                            productList?.add(itemList!![i])
                                        else if(itemList!![i].itemTypeId?.equals(Constants.serviceTypeId) == true)
                                            serviceList?.add(itemList!![i])
                                    }

                                    // The adapter and layout manager are rebuilt on every
                                    // successful search instead of updating an existing adapter.
                                    if(productList!=null && productList!!.size>0){
                                        binding.layProducts.visibility = View.VISIBLE
                                        // If the fragment is detached and context is null, the
                                        // adapter is set to null.
                                        binding.recvProductList.adapter = context?.let {
                                            CommonAdapter(
                                                "forServiceList",
                                                productList!!,
                                                object :
                                                    OnSelectMultiple<String, Int, Boolean> {
                                                    override fun onSelectFromMultiple(
                                                        strValue: String,
                                                        position: Int
                                                    ) {
                                                        // The position comes from the adapter over
                                                        // productList, so it must be read from productList
                                                        // and not itemList; the split changes positions (for
                                                        // example, itemList [service, product] puts the
                                                        // product at position 0).
                                                        navigateToDetail(productList!![position].id, productList!![position].itemTypeId)
                                                    }
                                                },
                                                it
                                            )
                                        }

                                        binding.recvProductList.layoutManager =
                                            LinearLayoutManager(context)
                                    } else
                                        binding.layProducts.visibility = View.GONE

                                    // Mirrors the product branch, using recvServiceList and
                                    // layServices.
                                    if(serviceList!=null && serviceList!!.size>0){
                                        binding.layServices.visibility = View.VISIBLE

                                        binding.recvServiceList.adapter = context?.let {
                                            CommonAdapter(
                                                "forServiceList",
                                                serviceList!!,
                                                object :
                                                    OnSelectMultiple<String, Int, Boolean> {
                                                    override fun onSelectFromMultiple(
                                                        strValue: String,
                                                        position: Int
                                                    ) {
                                                        // Same rule as for products: position indexes serviceList,
                                                        // whose order follows itemList with non-service
                                                        // items removed.
                                                        navigateToDetail(serviceList!![position].id, serviceList!![position].itemTypeId)
                                                    }
                                                },
                                                it
                                            )
                                        }

                                        binding.recvServiceList.layoutManager =
                                            LinearLayoutManager(context)
                                    } else
                                        binding.layServices.visibility = View.GONE
                                    // This covers items that were returned but matched neither
                                    // type, for example three items all with itemTypeId null. Both
                                    // sections end up hidden and the no-data text is shown, even
                                    // though recvProductList was made visible above.
                                    if (productList!!.isEmpty() && serviceList!!.isEmpty()) binding.txtNoData.visibility = View.VISIBLE
                                } else{
                                    binding.layProducts.visibility = View.GONE
                                    binding.layServices.visibility = View.GONE
                                    binding.txtNoData.visibility = View.VISIBLE
                                }
                            } else getMe().showCustomDialog(BaseUrl.URL.getMessage(serverResponse))
                        } }
                }

                // On a network or parse failure, the dialog is dismissed and the stack trace is
                // printed. The views keep their previous state.
                override fun onFailure(exception: Throwable) {
                    this@SearchFragment.apply {
                        getMe().dismissProgressDialog()
                        PHPServices.printMsg(exception.printStackTrace())
                    }
                }
            }
        )
    }

}
