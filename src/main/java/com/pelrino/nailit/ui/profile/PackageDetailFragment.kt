/*
 * Shows one package passed in under "packageDetail" and lets the user act on each of its sessions.
 * The package is bound to the layout and handed to a grid adapter, whose callback returns a status
 * string and a row position. A used session opens a dialog for that row's PackageDetails entry;
 * confirming it posts "CancelOrderByUser" with the order id and, on success, goes back to
 * PackageListFragment. An unused session fetches the package's product with "GetItemDetail", and a
 * product flagged as a package sets the shared Constants flags and opens BookingFragment with it
 * under "selectedProduct".
 */
package com.pelrino.nailit.ui.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.pelrino.nailit.R
import com.pelrino.nailit.base.BaseFragment
import com.pelrino.nailit.base.Constants
import com.pelrino.nailit.databinding.FragmentPackageDetailBinding
import com.pelrino.nailit.interfaces.OnConfirmationDialogClick
import com.pelrino.nailit.interfaces.OnSelectFromMultiple
import com.pelrino.nailit.model.PackageDetails
import com.pelrino.nailit.model.Packages
import com.pelrino.nailit.model.Product
import com.pelrino.nailit.network.BaseUrl
import com.pelrino.nailit.network.PHPServices
import com.pelrino.nailit.ui.adapters.PackageDetailAdapter
import com.pelrino.nailit.ui.booking.BookingFragment
import com.pelrino.nailit.util.Utils
import retrofit2.Response
import java.util.Locale

class PackageDetailFragment : BaseFragment() {
    /**
     * Assigned in onCreateView before init runs; reading it any earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentPackageDetailBinding
    /**
     * Stays null unless the arguments hold the key; the adapter callbacks use !! on it, which
     * holds because the adapter is only built after it is assigned.
     */
    private var packageDetail: Packages? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPackageDetailBinding.inflate(inflater, container, false)
        init()
        return binding.root
    }

    fun init() {
        me.showTitle(getString(R.string.package_detail).uppercase(Locale.ROOT))

        if (arguments != null) {
            if (requireArguments() != null && requireArguments().containsKey("packageDetail")) {
                // The cast throws if the stored value is null or not a Packages.
                packageDetail = requireArguments().get("packageDetail") as Packages
                binding.data = packageDetail
                // The callback's position indexes packageDetail.PackageDetails, so the adapter's
                // rows have to line up with that list.
                binding.grdPackageDetail.adapter = PackageDetailAdapter(
                    requireContext(),
                    packageDetail!!,
                    object : OnSelectFromMultiple<String, Int> {
                        override fun onSelectFromMultiple(strValue: String, position: Int) {
                            // Only these two status values are handled; any other string does
                            // nothing.
                            if (strValue == Constants.isSessionUsed) {
                                val details: PackageDetails = packageDetail!!.PackageDetails[position]
                                me.showPackageDetailDialog(
                                    requireContext(),
                                    details,
                                    object : OnConfirmationDialogClick {
                                        override fun onOk() {
                                            // The order id is sent as a string, so an order id of
                                            // 15 is posted as "15".
                                            cancelBooking(details.OrderId.toString())
                                        }

                                        // Choosing cancel makes no request and leaves the screen
                                        // as it is.
                                        override fun onCancel() {

                                        }

                                    })

                            } else if (strValue == Constants.isSessionUnUsed)
                                // The product code comes from the whole package, not from the row,
                                // so every unused row fetches the same product.
                                getProductData(packageDetail!!.prodCd)


                        }

                    })
            }
        }
    }

    fun cancelBooking(orderId: String) {
        me.showProgressDialog(requireContext())
        PHPServices().doPost("CancelOrderByUser", orderId, object : PHPServices.OnApiResponse<String> {
            override fun onSuccess(response: Response<JsonObject>) {
                me.dismissProgressDialog()
                if (response.body() != null) {
                    if (BaseUrl.URL.isSuccess(response.body()!!)) {
                        // Success replaces this screen with a new PackageListFragment, which
                        // requests the active packages again when its view is created.
                        startFragment(PackageListFragment())
                    } else me.showCustomDialog(
                        BaseUrl.URL.getMessage(
                            response.body()!!
                        )
                    )
                } else
                    me.showCustomDialog(getString(R.string.something_went_wrong))


            }

            // A failed request only closes the progress dialog; no message is shown.
            override fun onFailure(exception: Throwable) {
                me.dismissProgressDialog()
            }

        })

    }

    private fun getProductData(itemId: Long) {
        try {
            me.showProgressDialog(requireContext())

            // The path is itemId/userId/language, for example 42/7/E.
            PHPServices().doGet(
                "GetItemDetail", String.format(
                    "%s/%s/%s",
                    itemId,
                    Utils.getUserID(requireContext()),
                    Utils.getLanguage(requireContext())
                ),
                object : PHPServices.OnApiResponse<String> {
                    override fun onSuccess(response: Response<JsonObject>) {
                        me.dismissProgressDialog()
                        if (response.body() != null) {
                            if (BaseUrl.URL.isSuccess(response.body()!!)) {
                                // The whole response object is mapped onto Product, so fields the
                                // server leaves out keep their default values.
                                val gson = GsonBuilder().setPrettyPrinting().create()
                                val product: Product? = gson.fromJson<Product>(
                                    response.body() as JsonObject,
                                    object : TypeToken<Product?>() {}.type
                                )
                                try {
                                    if (product != null) {
                                        // The flag is reset first so a true value from an earlier
                                        // product does not carry over; only the package branch
                                        // sets it back to true.
                                        Constants.isPackage = false
                                        // A product that is not a package leaves this screen
                                        // unchanged after the dialog closes.
                                        if (product.isPackage) {
                                            Constants.isPackage = true
                                            val bundle = Bundle()
                                            bundle.putSerializable(
                                                "selectedProduct",
                                                product
                                            )
                                            // This flag is set before BookingFragment is added, so
                                            // it is already true while that fragment starts.
                                            Constants.serviceFromDetail = true
                                            startFragmentAdd(BookingFragment(), bundle)
                                        }
                                    }
                                } catch (ex: Exception) {
                                    PHPServices.printMsg(ex.toString())
                                }
                            } else me.showCustomDialog(BaseUrl.URL.getMessage(response.body()!!))
                        } else
                            me.showCustomDialog(getString(R.string.something_went_wrong))


                    }

                    override fun onFailure(exception: Throwable) {
                        me.dismissProgressDialog()
                        exception.printStackTrace()
                    }

                })
        } catch (ex: Exception) {
            PHPServices.printMsg(ex.toString())
        }
    }
}
