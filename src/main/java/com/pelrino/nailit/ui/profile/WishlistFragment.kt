/*
 * Loads the user's favourite products from the server and shows them in a two-column grid, or
 * shows a no-data text when there are none. init sets up the host screen and calls getFavorite,
 * which shows a progress dialog and sends a GET request. The success callback parses the "Items"
 * array into favoriteList and builds the adapter from it. The adapter's callbacks index back into
 * favoriteList, either to open a product's detail or to add or remove it as a favourite.
 */
package com.pelrino.nailit.ui.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.pelrino.nailit.R
import com.pelrino.nailit.base.BaseFragment
import com.pelrino.nailit.base.Constants
import com.pelrino.nailit.databinding.FragmentWishlistBinding
import com.pelrino.nailit.interfaces.OnSelectMultiple
import com.pelrino.nailit.model.Product
import com.pelrino.nailit.network.BaseUrl
import com.pelrino.nailit.network.PHPServices
import com.pelrino.nailit.ui.adapters.WishListAdapter
import com.pelrino.nailit.util.Utils
import retrofit2.Response

class WishlistFragment : BaseFragment() {

    /**
     * Inflated in onCreateView before init, which the network callbacks depend on when they update
     * views.
     */
    lateinit var binding: FragmentWishlistBinding

    /**
     * Starts empty and is replaced by each successful fetch. The adapter callbacks read this field
     * at click time, so a position t refers to the same list that was handed to the adapter.
     */
    var favoriteList: ArrayList<Product>? = ArrayList<Product>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentWishlistBinding.inflate(inflater, container, false)

        init()

        return binding.root
    }

    private fun init() {

        getMe().setFullScreen(true, true)
        getMe().setToolItems(
            true,
            true,
            false,
            false
        )

        getMe().showTitle(getString(R.string.wishlist))
        getFavorite()
    }

    private fun getFavorite() {
        // The progress dialog shown here is dismissed in both onSuccess and onFailure.
        getMe().showProgressDialog(requireContext())
        try {

            // Requests "GetFavoriteItems" with the stored language, which is asserted non-null.
            PHPServices().doGet(
                "GetFavoriteItems",
                Utils.getLanguage(requireContext())!!,
                object : PHPServices.OnApiResponse<String> {
                    override fun onSuccess(response: Response<JsonObject>) {
                        getMe().dismissProgressDialog()
                        // If the body is null or isSuccess rejects it, the dialog is dismissed but
                        // both views stay as inflated.
                        if (response.body() != null) {
                            val jsonObject = response.body()!!
                            if (BaseUrl.URL.isSuccess(jsonObject)) {
                                val gson: Gson = GsonBuilder().setPrettyPrinting().create()
                                // A TypeToken is used because the ArrayList<Product> element type
                                // is erased at runtime; pretty printing has no effect on parsing.
                                favoriteList =
                                    gson.fromJson(
                                        response.body()?.get("Items") as JsonArray,
                                        object : TypeToken<ArrayList<Product>>() {}.type
                                    )

                                // A null or empty result hides the grid and shows the no-data text
                                // instead.
                                if(favoriteList != null && favoriteList!!.size > 0){
                                    binding.txtNoData.visibility = View.GONE
                                    binding.recvWishlist.visibility = View.VISIBLE
                                    val wishlistAdapter =
                                        WishListAdapter(
                                            favoriteList!!,
                                            object : OnSelectMultiple<String, Int, Boolean> {
                                                // A plain tap opens the product detail for the item
                                                // at position t, tagged with
                                                // Constants.productTypeId; strValue is not used.
                                                override fun onSelectFromMultiple(
                                                    strValue: String,
                                                    t: Int
                                                ) {
                                                    navigateToDetail(favoriteList!![t].id, Constants.productTypeId)
                                                }

                                                override fun onSelectFromMultiple(
                                                    strValue: String,
                                                    t: Int,
                                                    bool: Boolean
                                                ) {
                                                    // The flag picks the action: true adds the item at
                                                    // position t to favourites and false removes it,
                                                    // both by its id as a string.
                                                    if(bool){
                                                        addToFavorite(favoriteList!![t].id.toString())
                                                    }else{
                                                        removeFromFavorite(favoriteList!![t].id.toString())
                                                    }
                                                }

                                            })

                                    // A two-column grid.
                                    binding.recvWishlist.layoutManager =
                                        GridLayoutManager(requireContext(), 2)

                                    binding.recvWishlist.adapter = wishlistAdapter
                                }else{
                                    binding.txtNoData.visibility = View.VISIBLE
                                    binding.recvWishlist.visibility = View.GONE
                                }



                            }
                        }
                    }

                    // On failure the dialog is dismissed, and neither the list nor the no-data
                    // text is shown.
                    override fun onFailure(exception: Throwable) {
                        getMe().dismissProgressDialog()
                    }

                })

        } catch (e: Exception) {
            // Any exception thrown inside the try is logged as text through printMsg.
            PHPServices.printMsg(e.toString())
        }
    }

}
