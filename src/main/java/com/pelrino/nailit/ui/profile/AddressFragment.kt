/*
 * Shows the signed-in user's saved addresses in a list loaded from the server, and lets each row
 * be chosen, edited or deleted. onCreateView inflates the layout and calls init, which sets up the
 * toolbar and title and then starts two separate GET requests. One request loads the addresses.
 * The other refills the shared companion lists areaList and areaDupList. Each address load builds
 * a fresh AddressAdapter. Its row callback picks one of three paths from the shared flags
 * fromPvtServiceToAddress and fromBag: post the address on EventBus, open payment, or open the
 * edit form. A confirmed delete posts to the server and, on success, runs getAddress again to
 * reload the list.
 */
package com.pelrino.nailit.ui.profile

import android.annotation.SuppressLint
import android.content.Intent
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
import com.pelrino.nailit.base.BaseActivity.Companion.areaDupList
import com.pelrino.nailit.base.BaseActivity.Companion.areaList
import com.pelrino.nailit.base.BaseFragment
import com.pelrino.nailit.base.Constants
import com.pelrino.nailit.base.Constants.addressSelection
import com.pelrino.nailit.base.Constants.delivery
import com.pelrino.nailit.base.Constants.fromBag
import com.pelrino.nailit.base.Constants.fromPvtServiceToAddress
import com.pelrino.nailit.base.Constants.getItemType
import com.pelrino.nailit.base.Constants.selectedAddress
import com.pelrino.nailit.databinding.FragmentAddressBinding
import com.pelrino.nailit.interfaces.OnConfirmationDialogClick
import com.pelrino.nailit.interfaces.OnSelectFromMultiple
import com.pelrino.nailit.model.Address
import com.pelrino.nailit.model.Area
import com.pelrino.nailit.network.BaseUrl.URL.getMessage
import com.pelrino.nailit.network.BaseUrl.URL.isSuccess
import com.pelrino.nailit.network.PHPServices
import com.pelrino.nailit.network.PHPServices.Companion.printMsg
import com.pelrino.nailit.ui.adapters.AddressAdapter
import com.pelrino.nailit.ui.bag.BagFragment
import com.pelrino.nailit.ui.bag.PaymentFragment
import com.pelrino.nailit.util.Utils
import org.greenrobot.eventbus.EventBus
import retrofit2.Response

@SuppressLint("NotifyDataSetChanged")
class AddressFragment : BaseFragment(), View.OnClickListener {
    lateinit var binding: FragmentAddressBinding
    var addressAdapter: AddressAdapter? = null
    /**
     * It is nullable because Gson can yield null for a missing array. Each load assigns a new list
     * to it rather than refilling the old one, so the row callbacks read whatever list was loaded
     * last.
     */
    var addressList: ArrayList<Address>? = ArrayList()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAddressBinding.inflate(inflater, container, false)

        init()

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // The private-event pick lasts as long as the list opened for it.
        Constants.fromPvtServiceToAddress = false
    }

    private fun init() {

        getMe().setFullScreen(true, false)
        getMe().setToolItems(
            true,
            true,
            false,
            false
        )
        getMe().showTitle(getString(R.string.my_shipping_address))

        // A "title" argument overrides the default title set just above. With no arguments, or no
        // such key, the default stays.
        if (arguments != null && requireArguments().containsKey("title")) {
            getMe().showTitle(requireArguments().getString("title", ""))
        }

        // The two requests are independent and may finish in either order. Each one shows the
        // progress dialog and dismisses it in both of its callbacks.
        getAddress()
        getArea()

        binding.txtAddAddress.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.txt_add_address -> {

                // The shared flag is set only on this path. Edits instead pass the address in an
                // "editAddress" bundle and do not touch the flag here.
                Constants.newAddress = true

                startFragment(AddAddressFragment())
            }
        }
    }

    private fun getAddress() {

        // The path is the user id and the language joined by a slash. For example, user 42 with
        // language "E" gives "42/E".
        getMe().showProgressDialog(requireContext())

        PHPServices().doGet(
            "GetUserAddress",
            "${
                Utils.getUserID(requireContext())
            }/${Utils.getLanguage(requireContext())}",
            object : PHPServices.OnApiResponse<String> {
                @SuppressLint("NotifyDataSetChanged")
                override fun onSuccess(response: Response<JsonObject>) {

                    getMe().dismissProgressDialog()
                    // The dialog is dismissed before this check so it closes even after the
                    // fragment has left. Past this point, binding and requireContext need an
                    // attached fragment.
                    if (!isAdded) return
                    if (response.body() != null) {

                        val gson = GsonBuilder().setPrettyPrinting().create()
                        val jsonObject = response.body()

                        addressList?.clear()

                        // The parsed list replaces the field, so the clear() above only empties
                        // the list the previous adapter held. A failure without a "UserAddresses"
                        // key leaves the list null, which shows the no-data text.
                        addressList = gson.fromJson(
                            jsonObject!!["UserAddresses"] as? JsonArray,
                            object : TypeToken<ArrayList<Address>>() {}.type
                        )

                        // A null result and an empty array both fall through to the no-data branch
                        // below.
                        if (addressList != null && addressList!!.size > 0) {
                            binding.recvAddress.layoutManager = LinearLayoutManager(requireContext())
                            binding.txtNoData.visibility = View.GONE
                            binding.recvAddress.visibility = View.VISIBLE
                            // A new adapter is created on every load, including the reload after a
                            // delete. The index t it reports is a position in addressList, which
                            // the lambdas read at click time.
                            addressAdapter = AddressAdapter(addressList!!,
                                object : OnSelectFromMultiple<String, Int> {
                                    override fun onSelectFromMultiple(strValue: String, t: Int) {

                                        // The adapter reports an action name together with the row
                                        // index t. Any name other than the two handled here is
                                        // ignored.
                                        when (strValue) {

                                            "editAddress" -> {

                                                // The private-event pick takes precedence over the
                                                // bag flow. The plain edit form is used only when
                                                // neither flag is set.
                                                if (fromPvtServiceToAddress) {
                                                    EventBus.getDefault().post(
                                                        Intent(addressSelection)
                                                            .putExtra(selectedAddress, addressList!![t])
                                                    )
                                                    // After posting the chosen address, the fragment
                                                    // closes itself. onDestroy then clears the pick
                                                    // flag.
                                                    onbackPressed()
                                                } else {

                                                    if (fromBag) {
                                                        val bundle = Bundle()
                                                        // The payment screen receives the chosen address,
                                                        // the current delivery value and the shared product
                                                        // type id.
                                                        bundle.putSerializable("paymentAddress", addressList!![t])
                                                        bundle.putString("deliveryType", delivery)
                                                        bundle.putInt(getItemType, Constants.productTypeId)
                                                        startFragmentReplaceAfter(
                                                            PaymentFragment(),
                                                            BagFragment(),
                                                            bundle
                                                        )
                                                    } else {
                                                        val bundle = Bundle()
                                                        bundle.putSerializable(
                                                            "editAddress",
                                                            addressList!![t]
                                                        )
                                                        startFragment(AddAddressFragment(), bundle)
                                                    }
                                                }
                                            }
                                            "deleteAddress" -> {
                                                getMe().showAlertDialog(
                                                    requireContext(),
                                                    getString(R.string.are_you_sure_want_to_delete_address),
                                                    object :
                                                        OnConfirmationDialogClick {
                                                        override fun onOk() {
                                                            // The server deletes by the address id sent as a
                                                            // string. The list on screen is not changed until
                                                            // the reload that follows a successful delete.
                                                            deleteAddress(
                                                                addressList!![t]
                                                                    .userAddressId.toString()
                                                            )
                                                        }

                                                        // Cancel does nothing, and the list stays as it is.
                                                        override fun onCancel() {

                                                        }
                                                    })
                                            }
                                        }
                                    }
                                })

                            binding.recvAddress.adapter = addressAdapter
                        } else {
                            binding.txtNoData.visibility = View.VISIBLE
                            binding.recvAddress.visibility = View.GONE
                        }
                    }
                }

                // On failure, only the dialog is dismissed. Whatever list is shown from an earlier
                // load stays visible.
                override fun onFailure(exception: Throwable) {
                    getMe().dismissProgressDialog()
                    exception.printStackTrace()
                    printMsg(Unit)
                }
            })
    }

    /**
     * The try only covers exceptions thrown while the request is being set up, such as
     * requireContext on a detached fragment. The callbacks run later, outside it.
     */
    private fun getArea() {

        try {

            getMe().showProgressDialog(requireContext())
            PHPServices().doGet(
                "GetAreas",
                Utils.getLanguage(requireContext()) ?: "E",
                object : PHPServices.OnApiResponse<String> {
                    override fun onSuccess(response: Response<JsonObject>) {

                        getMe().dismissProgressDialog()

                        if (response.body() != null) {

                            // The server's status flag decides the outcome. A failure shows the
                            // server's message instead of touching the area lists.
                            if (isSuccess(response.body()!!)) {
                                val gson = GsonBuilder().setPrettyPrinting().create()
                                // Both shared lists are emptied before the new array is parsed.
                                // This means a response with no areas leaves areaDupList empty.
                                areaList?.clear()
                                areaDupList?.clear()
                                areaList = gson.fromJson(
                                    response.body()!!["Areas"] as JsonArray,
                                    object : TypeToken<ArrayList<Area>>() {}.type
                                )

                                if (areaList != null && (areaList!!.size > 0))
                                    // areaDupList keeps its own list object and is refilled with
                                    // the same Area items. areaList, by contrast, is replaced by
                                    // the newly parsed list.
                                    areaDupList?.addAll(areaList!!)
                            } else
                                getMe().showCustomDialog(getMessage(response.body()!!))

                        }
                    }

                    override fun onFailure(exception: Throwable) {
                        getMe().dismissProgressDialog()
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * This is called from the delete confirmation's onOk with the row's userAddressId.
     */
    fun deleteAddress(userAddressID: String) {
        getMe().showProgressDialog(requireContext())

        PHPServices().doPost(
            "DeleteUserAddress",
            userAddressID,
            object : PHPServices.OnApiResponse<String> {
                @SuppressLint("NotifyDataSetChanged")
                override fun onSuccess(response: Response<JsonObject>) {

                    getMe().dismissProgressDialog()
                    if (response.body() != null) {
                        if (isSuccess(response.body()!!)) {
                            // A successful delete triggers a full reload. The reload shows the
                            // progress dialog again and replaces the adapter, so row indexes match
                            // the fresh list.
                            getAddress()
                        } else
                            getMe().showCustomDialog(getMessage(response.body()!!))
                    }
                }

                // A network failure only dismisses the dialog, and the address stays in the list.
                override fun onFailure(exception: Throwable) {
                    getMe().dismissProgressDialog()
                }
            })
    }
}
