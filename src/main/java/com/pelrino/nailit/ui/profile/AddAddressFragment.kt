/*
 * Shows a form for adding or editing a user address and sends it to the server. init picks the
 * bound Address: a fresh one when the shared Constants.newAddress flag is set, otherwise the one
 * passed under "editAddress". Tapping the area field opens a picker that fills in the area name
 * and id. Tapping add checks the required fields, posts every field to "UpdateUserAddress", then
 * closes the screen on success or shows the server's message.
 */
package com.pelrino.nailit.ui.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.gson.JsonObject
import com.pelrino.nailit.R
import com.pelrino.nailit.base.BaseActivity
import com.pelrino.nailit.base.BaseFragment
import com.pelrino.nailit.base.Constants
import com.pelrino.nailit.databinding.FragmentAddAddressBinding
import com.pelrino.nailit.interfaces.OnSelected
import com.pelrino.nailit.model.Address
import com.pelrino.nailit.model.Area
import com.pelrino.nailit.network.BaseUrl
import com.pelrino.nailit.network.PHPServices
import com.pelrino.nailit.util.Utils
import retrofit2.Response

class AddAddressFragment : BaseFragment(), View.OnClickListener {
    /**
     * Holds the values sent by addAddress. areaId is set only by the area picker.
     */
    var addressdata: Address? = null
    lateinit var binding: FragmentAddAddressBinding
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentAddAddressBinding.inflate(inflater, container, false)
        init()
        return binding.root
    }

    private fun init() {
        me.setFullScreen(true, true)
        me.showTitle(getString(R.string.add_new_address))
        // The flag is used once: clearing it here means a later open without it reads the
        // "editAddress" argument. A new address is sent with UserAddressId 0.
        if (Constants.newAddress) {
            Constants.newAddress = false
            addressdata = Address()
            addressdata!!.userAddressId = 0
        } else {
            addressdata = arguments?.get("editAddress") as Address
        }
        binding.data = addressdata
        // Binds the address now, so existing values are on screen before the user edits them.
        binding.executePendingBindings()
        binding.txtAdd.setOnClickListener(this)
        binding.area.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.txt_add -> {
                if (isValid()) {
                    addAddress()
                }
            }
            R.id.area -> {
                // The picker uses the area lists kept on BaseActivity. A choice fills the visible
                // field, which isValid checks, and sets the id that is sent.
                me.showAreaDialog(
                    requireContext(),
                    BaseActivity.areaList!!,
                    BaseActivity.areaDupList!!,
                    object : OnSelected<Area> {
                        override fun onSelected(t: Area) {
                            binding.area.setText(t.getname())
                            addressdata?.areaId = t.id
                        }
                    })
            }
        }
    }

    private fun addAddress() {
        try {
            // Both callbacks below close this progress dialog.
            me.showProgressDialog(requireContext())
            val body = JsonObject()
            // An optional field the server sent as null goes back as an empty string, not as the
            // text "null".
            body.addProperty("AddressName", addressdata?.addressName.toString())
            body.addProperty("Apparment", addressdata?.apartment ?: "")
            // Gson adds a null Number as JSON null, so an address with no area chosen sends AreaId
            // as null.
            body.addProperty("AreaId", addressdata?.areaId)
            body.addProperty("Avenue", addressdata?.avenue ?: "")
            body.addProperty("Block", addressdata?.block.toString())
            body.addProperty("Building", addressdata?.building ?: "")
            body.addProperty("CountryId", addressdata?.countryId ?: "")
            body.addProperty("ExtraDirection", addressdata?.extraDirection ?: "")
            body.addProperty("Floor", addressdata?.floor ?: "")
            body.addProperty("HouseNo", addressdata?.houseNo.toString())
            body.addProperty("Mobile", addressdata?.contact ?: "")
            body.addProperty("Street", addressdata?.street.toString())
            body.addProperty("UserAddressId", addressdata?.userAddressId)
            body.addProperty("UserId", Utils.getUserID(requireContext()))
            PHPServices().doPost("UpdateUserAddress", body, object : PHPServices.OnApiResponse<String> {
                override fun onSuccess(response: Response<JsonObject>) {
                    me.dismissProgressDialog()
                    // A reply with no body closes the progress dialog and shows nothing else.
                    if (response.body() != null) {
                        val result = response.body()!!
                        if (BaseUrl.URL.isSuccess(result)) {
                            PHPServices.showToast(requireContext(), getString(R.string.address_added))
                            // Leaves the form once the server reports success.
                            onbackPressed()
                        } else me.showCustomDialog(BaseUrl.URL.getMessage(result))
                    }
                }

                override fun onFailure(exception: Throwable) {
                    me.dismissProgressDialog()
                    me.showCustomDialog(me.getString(R.string.something_went_wrong))
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Checks the on-screen text in a fixed order and stops at the first empty field, focusing it
     * and showing its error. For example, with a name entered and no area chosen, only the area
     * field gets an error, and block, street and house are not checked.
     */
    private fun isValid(): Boolean {
        if (binding.addressName.text.isEmpty()) {
            binding.addressName.requestFocus()
            binding.addressName.error = getString(R.string.please_enter_address_name)
            return false
        } else if (binding.area.text.isEmpty()) {
            binding.area.requestFocus()
            binding.area.error = getString(R.string.please_select_area)
            return false
        } else if (binding.edtBlock.text.isEmpty()) {
            binding.edtBlock.requestFocus()
            binding.edtBlock.error = getString(R.string.please_enter_block)
            return false
        } else if (binding.edtStreet.text.isEmpty()) {
            binding.edtStreet.requestFocus()
            binding.edtStreet.error = getString(R.string.please_enter_street)
            return false
        } else if (binding.edtHouse.text.isEmpty()) {
            binding.edtHouse.requestFocus()
            binding.edtHouse.error = getString(R.string.please_enter_house)
            return false
        }
        return true
    }
}
