/*
 * Lists either past orders or bookings for the signed-in user, chosen by the "orderType" argument.
 * init reads that argument, sets the title (1 gives the order title, any other value the booking
 * title) and only then requests "GetOrdersHistory"; without the argument nothing is loaded. The
 * "HistoryOrders" array is parsed into orderHistoryList and shown through OrderHistoryAdapter,
 * whose tap callback passes a row position that is turned back into an order id. Opening a row
 * starts OrderDetailFragment with that id and the same orderType.
 */
package com.pelrino.nailit.ui.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.pelrino.nailit.R
import com.pelrino.nailit.base.BaseFragment
import com.pelrino.nailit.databinding.FragmentOrderHistoryBinding
import com.pelrino.nailit.interfaces.OnSelectFromMultiple
import com.pelrino.nailit.model.OrderHistory
import com.pelrino.nailit.network.BaseUrl
import com.pelrino.nailit.network.PHPServices
import com.pelrino.nailit.network.PHPServices.OnApiResponse
import com.pelrino.nailit.ui.adapters.OrderHistoryAdapter
import com.pelrino.nailit.util.Utils
import retrofit2.Response

class OrderHistoryFragment : BaseFragment() {


    var orderHistoryList: ArrayList<OrderHistory>? = ArrayList()
    lateinit var binding: FragmentOrderHistoryBinding
    /**
     * Defaults to 1; the title checks for 1 while the empty-state text checks for 2, so another
     * value such as 3 gives the booking title but the "no order" text.
     */
    var orderType = 1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentOrderHistoryBinding.inflate(inflater, container, false)
        init()
        return binding.root
    }

    private fun init() {

        getMe().run {
            setFullScreen(true, true)
            setToolItems(true, true, false, false)
        }

        // Without arguments or without the key, no title is set and no request is made, so the
        // screen keeps its inflated layout.
        if (arguments != null) {
            if (requireArguments().containsKey("orderType")) {
                // The value must have been stored as an Int, for example with putInt, or this cast
                // throws.
                orderType = requireArguments()["orderType"] as Int

                if (orderType == 1) {
                    getMe().showTitle(getString(R.string.order_detail))
                } else {
                    getMe().showTitle(getString(R.string.booking_detail))
                }

                getOrderHitory()
            }
        }
    }


    private fun getOrderHitory() {

        getMe().showProgressDialog(requireContext())


        // Path is "<userId>/<language>/<orderType>", so for example user 12 in language "E" with
        // bookings becomes "12/E/2".
        val data = Utils.getUserID(requireContext()).toString() + "/" +
                Utils.getLanguage(requireContext()) + "/" + orderType

        PHPServices()
            .doGet("GetOrdersHistory", data, object : OnApiResponse<String> {
                override fun onSuccess(response: Response<JsonObject>) {

                    getMe().dismissProgressDialog()
                    // The response can arrive after the fragment is detached, when binding,
                    // getString and requireContext are no longer usable.
                    if (!isAdded) return

                    if (response.body() != null) {
                        if (BaseUrl.URL.isSuccess(response.body()!!)) {
                            PHPServices.printMsg("response : " , response.body().toString())

                            val gson =
                                GsonBuilder().setPrettyPrinting().create()
                            // A missing "HistoryOrders" key makes the cast fail, since get returns
                            // null.
                            orderHistoryList = gson.fromJson(response.body()!!.get("HistoryOrders") as JsonArray, object : TypeToken<ArrayList<OrderHistory>>() {}.type)


                            if (orderHistoryList != null && orderHistoryList!!.size > 0) {
                                binding.run {
                                    recvHistory.visibility = View.VISIBLE
                                    txtNoData.visibility = View.GONE
                                    recvHistory.adapter = OrderHistoryAdapter(orderHistoryList!!, object   : OnSelectFromMultiple<String, Int>{
                                        // t is the row position, looked up in orderHistoryList;
                                        // that works because the list is not replaced until the
                                        // next fetch rebinds the adapter.
                                        override fun onSelectFromMultiple(strValue: String, t: Int) {
                                            val bundle = Bundle()
                                            bundle.putString("orderDetailId", orderHistoryList!!.get(t).orderId.toString())
                                            // Passing orderType on lets the detail screen use the
                                            // same order-or-booking mode.
                                            bundle.putInt("orderType", orderType)
                                            startFragment(OrderDetailFragment(),bundle)
                                        }
                                    })

                                    recvHistory.layoutManager = LinearLayoutManager(requireContext())
                                }

                            } else {
                                binding.recvHistory.visibility = View.GONE
                                binding.txtNoData.visibility = View.VISIBLE

                                 // Only 2 selects the booking wording; every other value falls
                                 // back to the order wording.
                                 if (orderType == 2) {
                                     binding.txtNoData.text = getString(R.string.no_booking_found)
                                } else {
                                     binding.txtNoData.text = getString(R.string.no_order_found)
                                }
                            }
                        } else getMe().showCustomDialog(BaseUrl.URL.getMessage(response.body()!!))

                    }


                }

                // Unlike a non-success response, a failed request shows a generic error dialog.
                override fun onFailure(exception: Throwable) {
                    getMe().dismissProgressDialog()
                    getMe().showCustomDialog(getMe().getString(R.string.something_went_wrong))
                }
            })
    }
}
