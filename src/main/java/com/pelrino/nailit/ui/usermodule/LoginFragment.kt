/*
 * Collects a mobile number, checks it locally, then posts it with the device country code to the
 * "RegisterMobile" endpoint and opens the verification screen when the reply reports success.
 * onCreateView inflates the view and wires the verify button. A click runs isValid and only then
 * loginUser, whose callback closes the progress dialog before showing either the next fragment or
 * an error dialog.
 */
package com.pelrino.nailit.ui.usermodule

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.gson.JsonObject
import com.pelrino.nailit.R
import com.pelrino.nailit.base.BaseFragment
import com.pelrino.nailit.databinding.FragmentLoginBinding
import com.pelrino.nailit.network.BaseUrl
import com.pelrino.nailit.network.PHPServices
import com.pelrino.nailit.util.Utils
import retrofit2.Response

class LoginFragment : BaseFragment(), View.OnClickListener {

    /**
     * Assigned in onCreateView; reading it before then throws.
     */
    lateinit var binding: FragmentLoginBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLoginBinding.inflate(inflater, container, false)
        init()
        return binding.root
    }

    private fun init() {
        me.setFullScreen(false,false)
        binding.btnVerify.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_verify -> {
                if (isValid()) {
                    loginUser()
                }
            }
        }
    }


    private fun loginUser() {
        me.showProgressDialog(requireContext())
        // The country code and the typed text are joined directly, with no separator added.
        val contactNo = Utils.getCountryCode(requireContext()) + binding.edtMobile.text
        val data = JsonObject();
        data.addProperty("Mobile", contactNo)
        data.addProperty("RequestType", 1)

        PHPServices().doPost("RegisterMobile", data, object :
            PHPServices.OnApiResponse<String> {

            override fun onSuccess(response: Response<JsonObject>) {
                me.dismissProgressDialog()
                val obj = response.body()
                // A null body closes the progress dialog but shows no message.
                if (obj != null) {
                    if (BaseUrl.URL.isSuccess(obj)) {
                        // Only the typed number, without the country code, is stored.
                        Utils.setContactNo(requireContext(), binding.edtMobile.text.toString())
                        startFragment(VarificationFragment())
                    } else {
                        me.showCustomDialog(BaseUrl.URL.getMessage(obj))
                    }
                }
            }

            // Any failure reported by doPost shows a fixed string resource rather than a server
            // message.
            override fun onFailure(exception: Throwable) {
                me.dismissProgressDialog()
                me.showCustomDialog(me.getString(R.string.something_went_wrong))
            }
        })
    }

    private fun isValid(): Boolean {
        if (binding.edtMobile.text.isNullOrEmpty()) {
            binding.edtMobile.requestFocus()
            binding.edtMobile.error = getString(R.string.plz_enter_mobile_number)
            return false
        } else if (binding.edtMobile.text.length < 8) {
            binding.edtMobile.requestFocus()
            binding.edtMobile.error = getString(R.string.plz_enter_valid_mobile_number)
            return false
        }
        return true
    }
}
