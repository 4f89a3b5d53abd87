/*
 * Collects a corporate event request from a form, checks its fields and posts them to the server.
 * init wires the submit control so that isValid runs first and addCorporateEvent runs only when
 * every required field passes. addCorporateEvent shows a progress dialog, builds a JSON object
 * from the field texts and the user id from Utils, and sends it as "AddCorporateEvent". Both
 * callbacks dismiss the dialog, and only a reply that isSuccess accepts shows a confirmation toast
 * and calls onbackPressed.
 */
package com.pelrino.nailit.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.pelrino.nailit.R
import com.pelrino.nailit.base.BaseFragment
import com.pelrino.nailit.databinding.FragmentCorporateEventBinding
import com.pelrino.nailit.model.Product
import com.pelrino.nailit.network.BaseUrl
import com.pelrino.nailit.network.PHPServices
import com.pelrino.nailit.ui.adapters.ViewPagerProductDetail
import com.pelrino.nailit.util.Utils
import retrofit2.Response

class CorporateEventFragment : BaseFragment() {
    /**
     * Set in onCreateView before init runs, so every method below can read the form fields through
     * it.
     */
    lateinit var binding: FragmentCorporateEventBinding
    var productData: Product? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to the container, because the fragment framework attaches the
        // returned root itself.
        binding = FragmentCorporateEventBinding.inflate(inflater, container, false)
        init()
        return binding.root
    }

    fun init() {
        // Adjusts the host screen's layout, toolbar and title through getMe() before the form
        // becomes usable.
        getMe().setFullScreen(true, true)
        getMe().setToolItems(true, true, false, true)
        getMe().showTitle(getMe().getString(R.string.detail))
        // A tap both validates and submits; a failed check sends nothing and leaves an error on
        // exactly one field.
        binding.txtEvent.setOnClickListener {
            if (isValid()) {
                addCorporateEvent()
            }
        }
    }

    /**
     * Checks fields in a fixed order and stops at the first failure, so only that field gets an
     * error message. For example, a filled name with an empty company name and a four-digit mobile
     * number marks only the company field. The description field is never checked and may be sent
     * empty.
     */
    private fun isValid(): Boolean {
        if (binding.edtName.length() == 0) {
            binding.edtName.error = getString(R.string.plz_enter_full_name)
            return false
        } else if (binding.edtCompanyName.length() == 0) {
            binding.edtCompanyName.error = getString(R.string.plz_enter_company_name)
            return false
        } else if (binding.edtMobileNo.length() == 0) {
            binding.edtMobileNo.error = getString(R.string.plz_enter_mobile_number)
            return false
        } else if (binding.edtMobileNo.length() < 8) {
            binding.edtMobileNo.error = getString(R.string.plz_enter_valid_mobile_number)
            return false
        } else if (binding.edtEmail.length() == 0) {
            binding.edtEmail.error = getString(R.string.plz_enter_email)
            return false
        } else if (!android.util.Patterns.EMAIL_ADDRESS.matcher(binding.edtEmail.text.toString())
                .matches()
        ) {
            binding.edtEmail.error = getString(R.string.plz_enter_valid_email)
            return false
        } else if (binding.edtAddress.length() == 0) {
            binding.edtAddress.error = getString(R.string.plz_enter_address)
            return false
        }
        return true
    }

    /**
     * Field texts are read at call time, so the request carries exactly what was on screen when
     * the user tapped submit.
     */
    private fun addCorporateEvent() {
        try {
            // Shown before the request; each callback below dismisses it, so it stays up until the
            // server answers or the call fails.
            getMe().showProgressDialog(requireContext())
            val jsonObject = JsonObject()
            // Adds the user id that Utils returns for this context alongside the typed form
            // fields.
            jsonObject.addProperty("App_User_Id", Utils.getUserID(requireContext()))
            jsonObject.addProperty("Company_Name", binding.edtCompanyName.text.toString())
            jsonObject.addProperty("Contact_Name", binding.edtName.text.toString())
            jsonObject.addProperty("Mobile", binding.edtMobileNo.text.toString())
            jsonObject.addProperty("Email", binding.edtEmail.text.toString())
            jsonObject.addProperty("Address", binding.edtAddress.text.toString())
            jsonObject.addProperty("Description", binding.edtDesc.text.toString())

            PHPServices().doPost(
                "AddCorporateEvent",
                jsonObject,
                object : PHPServices.OnApiResponse<String> {
                    // A null body or a reply that isSuccess rejects only closes the dialog,
                    // leaving the user on the filled form with no message.
                    override fun onSuccess(response: Response<JsonObject>) {
                        getMe().dismissProgressDialog()
                        if (response.body() != null) {
                            if (BaseUrl.URL.isSuccess(response.body()!!)) {
                                PHPServices.printMsg("response : ", response.body().toString())
                                PHPServices.showToast(
                                    requireContext(),
                                    getString(R.string.request_has_been_submited_we_will_contact_you_shortly)
                                )
                                // Called only on an accepted reply, after the toast has been
                                // queued, so the confirmation shows even as the screen changes.
                                onbackPressed()
                            }
                        }
                    }

                    // A failed call only closes the dialog and logs, and the form keeps its
                    // content so the user can tap again.
                    override fun onFailure(exception: Throwable) {
                        getMe().dismissProgressDialog()
                        PHPServices.printMsg(exception.printStackTrace())
                    }
                })
        } catch (e: Exception) {
            // Catches exceptions raised while building or sending the request and only logs them.
            PHPServices.printMsg(e.toString())
        }
    }


    private fun getProductData(itemId: Int) {
        try {
            getMe().showProgressDialog(requireContext())
            PHPServices().doGet(
                "GetItemDetail",
                String.format(
                    "%s/%s",
                    itemId,
                    Utils.getLanguage(requireContext())
                ),
                object : PHPServices.OnApiResponse<String> {
                    override fun onSuccess(response: Response<JsonObject>) {
                        getMe().dismissProgressDialog()
                        if (response.body() != null) {
                            if (BaseUrl.URL.isSuccess(response.body()!!)) {
                                val gson = GsonBuilder().setPrettyPrinting().create()
                                productData = gson.fromJson<Product>(
                                    response.body()!!,
                                    object : TypeToken<Product>() {}.type
                                )

                                try {
                                    if (productData != null) {

                                        binding.executePendingBindings()

                                        if ((productData?.mediaList
                                                ?.size ?: 0) > 0
                                        ) {
                                            val pagerAdapter =
                                                ViewPagerProductDetail(
                                                    productData?.mediaList!!
                                                )
                                            binding.viewPager.adapter = pagerAdapter

                                            binding.viewPager.visibility = View.VISIBLE
                                        } else {
                                            binding.viewPager.visibility = View.GONE

                                            if (!productData?.imgUrl.isNullOrEmpty()) {
                                                binding.productImg.visibility = View.VISIBLE
                                            } else {
                                                binding.productImg.visibility = View.GONE
                                            }
                                        }
                                        binding.executePendingBindings()

                                    }
                                } catch (e: Exception) {
                                    PHPServices.printMsg(e.toString())
                                }
                            }
                        }
                    }

                    override fun onFailure(exception: Throwable) {
                        getMe().dismissProgressDialog()
                        PHPServices.printMsg(exception.printStackTrace())
                    }
                })
        } catch (e: Exception) {
            PHPServices.printMsg(e.toString())
        }
    }

}
