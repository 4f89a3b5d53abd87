/*
 * Collects a four-digit one-time code from four single-character fields and checks it locally. It
 * then posts the code to the AuthenticateUser endpoint; on a positive result it stores the
 * returned user id and opens RegisterFragment. Text watchers move focus forward when a field gets
 * a character and back when it is emptied, and the keyboard closes after the last field. isValid
 * must run before varifyOtp, because isValid is what fills otpString. The resend link posts the
 * saved country code and number to RegisterMobile again.
 */
package com.pelrino.nailit.ui.usermodule

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.gson.JsonObject
import com.pelrino.nailit.R
import com.pelrino.nailit.base.BaseFragment
import com.pelrino.nailit.databinding.FragmentVarificationBinding
import com.pelrino.nailit.network.BaseUrl
import com.pelrino.nailit.network.PHPServices
import com.pelrino.nailit.util.Utils
import retrofit2.Response

class VarificationFragment : BaseFragment(), View.OnClickListener {

    lateinit var binding: FragmentVarificationBinding
    /**
     * Holds the code joined from the four fields. Only isValid writes it and varifyOtp reads it,
     * so it reflects what was typed at the last submit press.
     */
    private var otpString = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentVarificationBinding.inflate(inflater, container, false)
        // Listeners are attached on each view creation, because binding is replaced every time the
        // layout is inflated.
        init()
        return binding.root
    }

    private fun init() {
        getMe().setFullScreen(false, false)
        binding.edtOne.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Reads the field's own text rather than s. One character moves focus on, so after a
            // digit in edtOne the next key lands in edtTwo.
            override fun afterTextChanged(s: Editable?) {
                if (binding.edtOne.text.length == 1) {
                    binding.edtTwo.requestFocus()
                }
            }
        })
        binding.edtTwo.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (binding.edtTwo.text.length == 1) {
                    binding.edtThree.requestFocus()
                } else if (binding.edtTwo.text.isEmpty()) {
                    binding.edtOne.requestFocus()
                }
            }
        })
        binding.edtThree.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (binding.edtThree.text.length == 1) {
                    binding.edtFour.requestFocus()
                } else if (binding.edtThree.text.isEmpty()) {
                    binding.edtTwo.requestFocus()
                }
            }
        })
        binding.edtFour.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {

                // The last field has no next field, so filling it closes the keyboard instead of
                // moving focus, and emptying it does not move focus back.
                if (binding.edtFour.text.length == 1) {
                    Utils.hideSoftKeyboard(getMe())
                }

            }
        })
        binding.btnSubmit.setOnClickListener(this)
        binding.txtResend.setOnClickListener(this)

    }

    override fun onClick(v: View?) {
        // Submit calls the server only after isValid passes, while resend asks for a new code
        // without any local check.
        when (v?.id) {
            R.id.btn_submit -> {
                if (isValid()) {
                    varifyOtp()
                }
            }
            R.id.txt_resend -> {
                loginUser()
            }

        }
    }

    private fun varifyOtp() {
        getMe().showProgressDialog(requireContext())
        // The raw code string is posted as the body, not wrapped in a JsonObject as loginUser
        // does.
        PHPServices().doPost(
            "AuthenticateUser",
            otpString,
            object : PHPServices.OnApiResponse<String> {
                override fun onSuccess(response: Response<JsonObject>) {
                    getMe().dismissProgressDialog()
                    // A null body only removes the progress dialog and shows nothing else.
                    if (response.body() != null) {
                        val responseBody = response.body()!!
                        // There are two levels of failure: isSuccess false shows the server's
                        // message, while a successful call with Is_Authenticate false shows the
                        // invalid-code dialog.
                        if (BaseUrl.URL.isSuccess(responseBody)) {
                            if (responseBody.get("Is_Authenticate")
                                    .asBoolean
                            ) {
                                PHPServices.showToast(
                                    requireContext(),
                                    getString(R.string.otp_varified_successfully)
                                )
                                // asString reads a number or a string id alike, without JSON quotes.
                                val userId = responseBody["App_User_Id"].asString
                                // The id is saved before navigating, so the next fragment can read
                                // it back through Utils.
                                Utils.setUserId(requireContext(), userId)
                                startFragmentNew(RegisterFragment())
                            } else {
                                getMe().showCustomDialog(getString(R.string.plz_enter_valid_otp))
                            }
                        } else {
                            getMe().showCustomDialog(BaseUrl.URL.getMessage(responseBody))
                        }

                    }
                }

                // Network and conversion errors end here with a generic message.
                override fun onFailure(exception: Throwable) {
                    getMe().dismissProgressDialog()
                    getMe().showCustomDialog(getMe().getString(R.string.something_went_wrong))
                }
            })

    }

    private fun loginUser() {
        getMe().showProgressDialog(requireContext())
        // The country code and the number are read back through Utils and joined with no
        // separator.
        val contactNo = Utils.getCountryCode(requireContext()) + Utils.getContactNo(requireContext())
        val obj = JsonObject()
        obj.addProperty("Mobile", contactNo)
        // A success result is reported only with the sms_sent toast, and a failure result shows
        // the server's message.
        obj.addProperty("RequestType", 1)
        PHPServices().doPost(
            "RegisterMobile",
            obj,
            object :
                PHPServices.OnApiResponse<String> {
                override fun onSuccess(response: Response<JsonObject>) {
                    getMe().dismissProgressDialog()
                    if (response.body() != null) {
                        val responseBody = response.body()!!
                        if (BaseUrl.URL.isSuccess(responseBody)) {
                            PHPServices.showToast(requireContext(), getString(R.string.sms_sent))
                        } else {
                            getMe().showCustomDialog(BaseUrl.URL.getMessage(responseBody))
                        }

                    }
                }

                // A failed resend only removes the progress dialog and shows no message, unlike
                // varifyOtp.
                override fun onFailure(exception: Throwable) {
                    getMe().dismissProgressDialog()
                }

            }
        )

    }

    private fun isValid(): Boolean {
        // The leading empty string makes + build a String from the Editable values. For example,
        // 1, 2, 3 and an empty fourth field give 123, with length 3, so the length dialog shows;
        // all four fields filled give 1234 and true.
        otpString =
            "" + binding.edtOne.text + binding.edtTwo.text + binding.edtThree.text + binding.edtFour.text
        return when {
            otpString.isEmpty() -> {
                getMe().showCustomDialog(getString(R.string.please_enter_otp))
                false
            }
            otpString.length < 4 -> {
                getMe().showCustomDialog(getString(R.string.please_enter_valid_length_otp))
                false
            }
            else -> {
                true
            }
        }
    }


}
