/*
 * Shows a list of locations and routes a tapped row depending on which shared entry flag was set
 * before this fragment opened. init sets up the toolbar and screen mode for that flag. It then
 * either reuses the shared locationArrayList cache or fetches it with getLocationData. Both paths
 * end in setLocationList, which builds the adapter and handles taps. A tap either hands the
 * Location back through SendDataForLocation, opens BookingFragment, or opens LocationFragment.
 * onDestroy restores the toolbar and clears fromBookToLocation, fromEditToLocation and
 * fromRegisterToLocation, so the caller must set these flags before this fragment is created.
 */
package com.pelrino.nailit.ui.location

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.pelrino.nailit.R
import com.pelrino.nailit.base.BaseActivity.Companion.locationArrayList
import com.pelrino.nailit.base.BaseFragment
import com.pelrino.nailit.base.Constants.fromBookToLocation
import com.pelrino.nailit.base.Constants.fromBookWithLocation
import com.pelrino.nailit.base.Constants.fromDeliveryTypeToLocation
import com.pelrino.nailit.base.Constants.fromEditToLocation
import com.pelrino.nailit.base.Constants.fromLocationListFragment
import com.pelrino.nailit.base.Constants.fromRegisterToLocation
import com.pelrino.nailit.databinding.FragmentLocationListBinding
import com.pelrino.nailit.interfaces.OnSelectFromMultiple
import com.pelrino.nailit.model.Location
import com.pelrino.nailit.network.BaseUrl.URL
import com.pelrino.nailit.network.PHPServices
import com.pelrino.nailit.network.PHPServices.Companion.printMsg
import com.pelrino.nailit.ui.adapters.LocationListAdapter
import com.pelrino.nailit.ui.booking.BookingFragment
import com.pelrino.nailit.util.Utils
import retrofit2.Response
import java.util.ArrayList

class LocationListFragment : BaseFragment() {
    lateinit var binding: FragmentLocationListBinding
    /**
     * Set in onAttach only when the host activity implements SendDataForLocation; otherwise it
     * stays null and every sendLocation call is skipped by the safe call.
     */
    var locationCallBack: SendDataForLocation? = null
    /**
     * Rows handed to the adapter, so a tap's index t points into this list and not into the
     * unfiltered input.
     */
    private var locationList: ArrayList<Location>? = ArrayList()
    /**
     * Location ids allowed when fromBookWithLocation is set, read from the "selectLocation"
     * argument; empty otherwise.
     */
    private var selectedLocationList: ArrayList<Int> = arrayListOf()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLocationListBinding.inflate(inflater, container, false)
        // init can reach setLocationList synchronously when the cache is filled, so binding must
        // already be inflated here.
        init()
        return binding.root
    }

    //   interface for send location data to previous fragment
    interface SendDataForLocation {
        fun sendLocation(locationData: Location)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is SendDataForLocation) {
            locationCallBack = context
        }
    }

    override fun onDetach() {
        super.onDetach()
    }

    /**
     * Undoes the toolbar, title and full-screen changes made by init for the flow that opened this
     * screen, and clears that flow's flag so the next screen starts clean.
     */
    override fun onDestroy() {
        super.onDestroy()
        locationCallBack = null
        if (fromBookToLocation) {
            me.showTitle(getString(R.string.create_appointment))
            me.setToolItems(false, true, false, false)
            fromBookToLocation = false
        }

        if (fromEditToLocation) {
            fromEditToLocation = false
            me.setFullScreen(true, true)
            me.setToolItems(true, true, false, false)
            me.showTitle(getString(R.string.edit_profile))
            me.setFooterPosition(4)
        }

        if (fromRegisterToLocation) {
            me.setFullScreen(false, false)
            fromRegisterToLocation = false
        }
    }

    /**
     * init on create view and set some data
     * */
    private fun init() {
        // Order matters: the register flag wins over booking, which wins over delivery; with no
        // flag set, the default screen also selects footer position 3.
        if (fromRegisterToLocation) {
            me.setFullScreen(true, false)
            me.setToolItems(true, true, false, false)
        } else if (fromBookToLocation) {
            me.setFullScreen(true, true)
            me.setToolItems(true, true, false, false)
        } else if (fromDeliveryTypeToLocation) {
            me.setFullScreen(true, false)
            me.setToolItems(true, true, false, false)
        } else {
            me.setFullScreen(true, true)
            me.setToolItems(false, true, false, false)
            me.setFooterPosition(3)
        }

        // Default title; a "title" argument further down replaces it.
        me.showTitle(getString(R.string.location))

        if (fromBookWithLocation && arguments != null) {
            // The !! throws if fromBookWithLocation is set but the arguments lack a
            // "selectLocation" list.
            selectedLocationList = requireArguments().getIntegerArrayList("selectLocation")!!
        }

        // locationArrayList lives in BaseActivity's companion and is shared across screens, so the
        // server is queried only while it is null or empty.
        if (locationArrayList.isNullOrEmpty()) {
            getLocationData()
        } else {
            if (locationArrayList != null && locationArrayList!!.size > 0) setLocationList(
                locationArrayList!!
            )
        }

        if (arguments != null) {
            if (requireArguments().containsKey("title")) {
                me.showTitle(requireArguments().getString("title", ""))
            }
        }
    }

    /*
*fetch all locations from server
* */
    private fun getLocationData() {
        me.showProgressDialog(requireContext())
        try {
            PHPServices().doGet("GetLocations", Utils.getLanguage(requireContext())!!, object :
                PHPServices.OnApiResponse<String> {
                override fun onSuccess(response: Response<JsonObject>) {
                    me.dismissProgressDialog()
                    if (response.body() != null) {
                        val jsonObject = response.body()!!
                        // Locations are parsed only when URL.isSuccess accepts the body; otherwise
                        // the server's message is shown in a dialog.
                        if (URL.isSuccess(jsonObject)) {
                            val gson = GsonBuilder().setPrettyPrinting().create()
                            val arrayLocation = jsonObject["Locations"] as JsonArray
                            // Writing into the shared cache before rendering lets later instances
                            // skip the network call.
                            locationArrayList = gson.fromJson(
                                arrayLocation,
                                object : TypeToken<ArrayList<Location>>() {}.type
                            )
                            if (locationArrayList != null && locationArrayList!!.size > 0) {
                                setLocationList(locationArrayList!!)
                            }
                        } else {
                            me.showCustomDialog(URL.getMessage(jsonObject))
                        }
                    }
                }

                // On failure only the progress dialog is dismissed, so the list stays empty and no
                // message is shown.
                override fun onFailure(exception: Throwable) {
                    me.dismissProgressDialog()
                }
            })
        } catch (e: java.lang.Exception) {
            printMsg(e.toString())
        }

    }

    /**
     * create array list of location and set it on the list with its click handling
     * */
    fun setLocationList(arrayList: ArrayList<Location>) {
        // Filtering keeps the order of arrayList, not of the selected ids. For example, ids [3, 5,
        // 7] with selected [7, 3] give [3, 7], and an id listed twice in the selection adds that
        // location twice. Without the booking flag, locationList becomes the same list object that
        // was passed in.
        if (fromBookWithLocation) {
            locationList?.clear()
            for (i in arrayList.indices) {
                for (j in selectedLocationList.indices) {
                    if (arrayList[i].locationId == selectedLocationList[j]) {
                        locationList?.add(arrayList[i])
                    }
                }
            }
        } else
            locationList = arrayList

        // The pickup note appears only in the delivery-type flow.
        if (fromDeliveryTypeToLocation) {
            binding.tvPickupNote.visibility = View.VISIBLE
        } else
            binding.tvPickupNote.visibility = View.GONE

        binding.recvLocation.adapter =
            LocationListAdapter(locationList!!, object : OnSelectFromMultiple<String, Int> {
                override fun onSelectFromMultiple(strValue: String, t: Int) {
                    // The adapter tags each tap with a string plus the row index; only "toBooking"
                    // and "toLocation" are handled, and any other tag does nothing.
                    if (strValue == "toBooking") {
                        // In these return flows the location goes back to the host and this screen
                        // is removed. The delivery flow below sends it but keeps the list open.
                        if (fromBookToLocation || fromBookWithLocation || fromRegisterToLocation || fromEditToLocation) {
                            locationCallBack?.sendLocation(locationList!![t])
                            removeFragment(LocationListFragment())
                        } else if (fromDeliveryTypeToLocation) {
                            locationCallBack?.sendLocation(locationList!![t])
                        } else {
                            // Set before opening BookingFragment so it can tell it was started
                            // from this list with a preselected location.
                            fromLocationListFragment = true
                            val bundle = Bundle()
                            bundle.putSerializable("locationAddress", locationList!![t])
                            startFragmentNew(BookingFragment(), bundle)
                        }
                    } else if (strValue == "toLocation") {
                        // Opens the detail screen for the tapped location instead of choosing it.
                        val bundle = Bundle()
                        bundle.putSerializable("locationObj", locationList!![t])
                        startFragment(LocationFragment(), bundle)
                    }
                }
            })
    }
}
