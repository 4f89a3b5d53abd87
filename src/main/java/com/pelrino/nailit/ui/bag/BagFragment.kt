/*
 * Shows the user's cart, lets them change quantities or remove items, and starts checkout. init
 * calls getCart, which sends a GET to GetCart and stores the parsed CartItems in the shared
 * BaseActivity.bagArrayList. getCart then updates the bag count, total and visibility, sets
 * hasUnavailableItems, and builds a BagAdapter over that list. The adapter reports events by key:
 * a quantity change posts the item through updateCart, a removal asks for confirmation before
 * calling removeFromCart, and a quantity error shows the item's available quantity. When
 * updateCart or removeFromCart succeeds, it calls getCart again, so the list, total and flag are
 * rebuilt from the server.
 */
package com.pelrino.nailit.ui.bag

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.pelrino.nailit.R
import com.pelrino.nailit.base.BaseActivity
import com.pelrino.nailit.base.BaseFragment
import com.pelrino.nailit.base.Constants
import com.pelrino.nailit.databinding.FragmentBagBinding
import com.pelrino.nailit.interfaces.OnConfirmationDialogClick
import com.pelrino.nailit.interfaces.OnSelectFromMultiple
import com.pelrino.nailit.model.Bag
import com.pelrino.nailit.network.BaseUrl
import com.pelrino.nailit.network.PHPServices
import com.pelrino.nailit.ui.adapters.BagAdapter
import com.pelrino.nailit.util.Utils
import retrofit2.Response

class BagFragment : BaseFragment(), View.OnClickListener {
    /**
     * Assigned in onCreateView before init runs, because init and every callback read it.
     */
    lateinit var binding: FragmentBagBinding

    /**
     * True means at least one bag item is out of stock, which blocks checkout.
     */
    var hasUnavailableItems = false
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentBagBinding.inflate(inflater, container, false)
        init()
        return binding.root
    }

    /**
     * Constants.fromBag is a global flag, so it is cleared when this fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        // The bag flag set at checkout lasts as long as this screen, so later address lists edit
        // instead of paying.
        Constants.fromBag = false
    }

    fun init() {
        this.getMe().setFullScreen(true, false)
        this.getMe().setToolItems(true, true, false, false)
        this.getMe().showTitle(getString(R.string.bag))
        getCart()
        binding.txtCheckOut.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.txt_checkOut -> {
                // When no item is flagged, the global bag flag is set before DeliveryTypeFragment
                // is pushed.
                if (hasUnavailableItems) getMe().showCustomDialog(getString(R.string.items_not_available))
                else {
                    Constants.fromBag = true
                    this.startFragment(DeliveryTypeFragment())
                }
            }
        }
    }

    private fun getCart() {
        this.getMe().showProgressDialog(requireContext())
        try {
            // The cart path is "<userId>/<language>", e.g. "42/E".
            val requestUrl: String = Utils.getUserID(requireContext()).toString() + "/" + Utils.getLanguage(requireContext())
            PHPServices().doGet("GetCart",
                    requestUrl, object : PHPServices.OnApiResponse<String> {
                override fun onSuccess(response: Response<JsonObject>) {
                    getMe().dismissProgressDialog()
                    // With a null body, only the progress dialog is dismissed and the views keep
                    // their previous state.
                    if (response.body() != null) {
                        if (BaseUrl.URL.isSuccess(response.body()!!)) {
                            PHPServices.printMsg("response : ", response.body().toString())
                            // The parsed list replaces the shared list before the count, the total
                            // and the adapter are built from it.
                            BaseActivity.bagArrayList = GsonBuilder().setPrettyPrinting().create().fromJson(response.body()?.get("CartItems") as JsonArray,
                                    object : TypeToken<ArrayList<Bag?>?>() {}.type)
                            if (BaseActivity.bagArrayList != null) {
                                // The count is passed as the list size in text, for example "3".
                                this@BagFragment.getMe().setBagCount(BaseActivity.bagArrayList!!.size.toString())
                                if (BaseActivity.bagArrayList!!.size > 0) {
                                    binding.recvProducts.visibility = View.VISIBLE
                                    binding.layCheckOut.visibility = View.VISIBLE
                                    binding.txtNoData.visibility = View.GONE
                                    binding.txtTotalAmount.text = String.format("%s %s", Utils.numberFormater(getMe().bagTotalNetAmount()), getString(R.string.kd))
                                    // Checkout is blocked when any item is out of stock
                                    hasUnavailableItems = false
                                    for (bag in BaseActivity.bagArrayList!!) {
                                        if (!bag.isCurrentlyAvailable!! && bag.availableQty!! <= 0) {
                                            hasUnavailableItems = true
                                            break
                                        }
                                    }
                                    // A new adapter is built on every load. Callbacks look up
                                    // bagArrayList by the position t at event time, so they see
                                    // the latest loaded list.
                                    binding.recvProducts.adapter = BagAdapter(BaseActivity.bagArrayList!!, "forBagProduct",
                                            object : OnSelectFromMultiple<String, Int> {
                                                override fun onSelectFromMultiple(strValue: String, t: Int) {
                                                    when (strValue) {
                                                        "bagQtyChanged" -> {
                                                            // Posts the Bag held at index t in the shared list
                                                            // as it stands at that moment.
                                                            updateCart(BaseActivity.bagArrayList!![t])
                                                        }
                                                        "bagItemRemove" -> {
                                                            this@BagFragment.getMe().showAlertDialog(requireContext(),
                                                                    getString(R.string.are_you_sure_you_want_to_remove_this_item),
                                                                    object : OnConfirmationDialogClick {
                                                                        override fun onOk() {
                                                                            // The cart id is converted to a string and sent as
                                                                            // the request body.
                                                                            removeFromCart(BaseActivity.bagArrayList!![t].cartId.toString())
                                                                        }

                                                                        override fun onCancel() {}
                                                                    })
                                                        }
                                                        "bagQtyError" -> {
                                                            // The message is the prefix string, the item's
                                                            // available quantity and the suffix string, for
                                                            // example "<prefix> 5 <suffix>".
                                                            this@BagFragment.getMe().showCustomDialog(String.format("%s %s %s",
                                                                    getString(R.string.you_cannot_add_more_than),
                                                                    BaseActivity.bagArrayList!![t].availableQty,
                                                                    getString(R.string.quantity)))
                                                        }
                                                        else -> {
                                                        }
                                                    }
                                                }
                                            }, requireContext())
                                } else {
                                    // An empty cart hides the list and the checkout bar and shows
                                    // the no-data text. hasUnavailableItems keeps its previous
                                    // value here.
                                    binding.recvProducts.visibility = View.GONE
                                    binding.layCheckOut.visibility = View.GONE
                                    binding.txtNoData.visibility = View.VISIBLE
                                }
                            }
                        } else {
                            // A response that is not a success shows the server's message in a
                            // dialog.
                            getMe().showCustomDialog(BaseUrl.URL.getMessage(response.body()!!))
                        }
                    }
                }

                // On a network failure, only the progress dialog is dismissed and no message is
                // shown.
                override fun onFailure(e: Throwable) {
                    getMe().dismissProgressDialog()
                }
            })
        } catch (e: Exception) {
            PHPServices.printMsg(e)
        }
    }

    /**
     * Sends the whole cart line to AddToCart with the current quantity, and reloads the cart after
     * a successful response.
     */
    fun updateCart(productData: Bag) {
        getMe().showProgressDialog(requireContext())
        try {
            val jsonObject = JsonObject()
            jsonObject.addProperty("Cart_Id", productData.cartId)
            jsonObject.addProperty("Item_Id", productData.itemId)
            jsonObject.addProperty("App_User_Id", Utils.getUserID(requireContext()))
            jsonObject.addProperty("Qty", productData.qty)
            jsonObject.addProperty("Rate", productData.rate)
            // Amount is rate times qty, for example 2.5 × 3 = 7.5.
            jsonObject.addProperty("Amount", productData.rate!! * productData.qty!!)
            jsonObject.addProperty("Discount_Amount", productData.discountAmount)
            // Net_Amount is the same rate times qty product as Amount. Discount_Amount is sent as
            // a separate field and is not subtracted.
            jsonObject.addProperty("Net_Amount", productData.rate!! * productData.qty!!)
            jsonObject.addProperty("Promotion_Id", productData.promotionId)
            jsonObject.addProperty("Size_Id", productData.sizeId)
            jsonObject.addProperty("Custom_Note", productData.customNote)
            PHPServices().doPost("AddToCart", jsonObject,
                    object : PHPServices.OnApiResponse<String> {
                        override fun onSuccess(response: Response<JsonObject>) {
                            getMe().dismissProgressDialog()
                            if (response.body() != null) {
                                if (BaseUrl.URL.isSuccess(response.body()!!)) {
                                    PHPServices.printMsg("response : ", response.body().toString())
                                    PHPServices.showToast(requireContext(), getString(R.string.bag_item_updated))

                                    // Reloading shows its own progress dialog and rebuilds the
                                    // total and the adapter.
                                    getCart()
                                } else {
                                    getMe().showCustomDialog(BaseUrl.URL.getMessage(response.body()!!))
                                }
                            }
                        }

                        override fun onFailure(e: Throwable) {
                            this@BagFragment.getMe().dismissProgressDialog()
                        }
                    })
        } catch (e: Exception) {
            PHPServices.printMsg(e.toString())
        }
    }

    /**
     * Posts the cart id to RemoveCartItem. A response that is not a success only closes the
     * progress dialog and shows no message.
     */
    private fun removeFromCart(cartId: String) {
        this.getMe().showProgressDialog(requireContext())
        try {
            PHPServices().doPost("RemoveCartItem", cartId, object : PHPServices.OnApiResponse<String> {
                override fun onSuccess(response: Response<JsonObject>) {
                    getMe().dismissProgressDialog()
                    if (response.body() != null) {
                        if (BaseUrl.URL.isSuccess(response.body()!!)) {
                            PHPServices.printMsg(response.body()!!)
                            // A successful removal reloads the cart, which updates the count and
                            // shows the empty state when the last item is gone.
                            getCart()
                        }
                    }
                }

                override fun onFailure(e: Throwable) {
                    getMe().dismissProgressDialog()
                }
            })
        } catch (e: Exception) {
            PHPServices.printMsg(e)
        }
    }
}
