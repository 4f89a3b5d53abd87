/*
 * Collects a user's full name, email, date of birth, area and default location, validates them,
 * and posts them to either the Register or the UpdateProfile endpoint. The choice depends on
 * whether the stored user id is empty. For an existing user, init first loads the locations and
 * then the profile, so the profile's default location id can be matched to a location name. Shared
 * state lives in BaseActivity's companion: the area dialog and updateLocationData write into
 * userProfileData, and both submit methods read from it. A successful submit replaces this screen
 * with HomeFragment.
 */
package com.pelrino.nailit.ui.usermodule

import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.pelrino.nailit.R
import com.pelrino.nailit.base.BaseActivity.Companion
import com.pelrino.nailit.base.BaseFragment
import com.pelrino.nailit.base.Constants
import com.pelrino.nailit.databinding.FragmentRegisterBinding
import com.pelrino.nailit.interfaces.OnSelected
import com.pelrino.nailit.model.Area
import com.pelrino.nailit.model.Location
import com.pelrino.nailit.model.User
import com.pelrino.nailit.network.BaseUrl.URL.getMessage
import com.pelrino.nailit.network.BaseUrl.URL.isSuccess
import com.pelrino.nailit.network.PHPServices
import com.pelrino.nailit.network.PHPServices.Companion.printMsg
import com.pelrino.nailit.ui.home.HomeFragment
import com.pelrino.nailit.ui.location.LocationListFragment
import com.pelrino.nailit.util.Utils
import retrofit2.Response

class RegisterFragment : BaseFragment(), View.OnClickListener {

    /**
     * Assigned in onCreateView before init runs; any access before that throws.
     */
    lateinit var binding: FragmentRegisterBinding


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding = FragmentRegisterBinding.inflate(inflater, container, false)

        init()

        return binding.root
    }

    private fun init() {


        getMe().setFullScreen(false, false)

        // An empty stored id means no account exists yet, so only existing users get the
        // location-then-profile prefill chain.
        if (Utils.getUserID(requireContext()) != "") {
            getLocationData()
        }

        // All four views share the single onClick handler, which dispatches on view id.
        binding.btnDone.setOnClickListener(this)
        binding.edtAddress.setOnClickListener(this)
        binding.edtDob.setOnClickListener(this)
        binding.edtArea.setOnClickListener(this)
    }


    override fun onClick(v: View?) {

        // A null view matches no branch, so the click does nothing.
        when (v?.id) {
            R.id.btn_done -> {
                if (isValid()) {
                    // The same empty-id test as in init picks between creating and updating the
                    // account.
                    if (Utils.getUserID(requireContext()) == "")
                        registerUser()
                    else {

                        updateUser()
                    }
                }
            }
            R.id.edt_dob -> {

                getMe().openDatepicker(object : OnSelected<String> {
                    override fun onSelected(t: String) {
                        binding.edtDob.setText(t)
                    }
                })
            }

            R.id.edt_address -> {
                // The shared flag is set before the location list is added on top of this
                // fragment.
                Constants.fromRegisterToLocation = true
                startFragmentAdd(LocationListFragment())
            }

            R.id.edt_area -> {
                // Both area lists are force-unwrapped, so this throws if either is still null. The
                // chosen id is stored only when userProfileData is non-null.
                getMe().showAreaDialog(
                        requireContext(),
                        Companion.areaList!!,
                        Companion.areaDupList!!,
                        object : OnSelected<Area> {
                            override fun onSelected(t: Area) {
                                binding.edtArea.setText(t.getname())
                                Companion.userProfileData?.areaId = t.id
                            }
                        })
            }

        }
    }

    /**
     * Checks run in order and stop at the first failure, which focuses that field and shows its
     * error.
     */
    private fun isValid(): Boolean {

        if (binding.edtFullName.text.isNullOrEmpty()) {
            binding.edtFullName.requestFocus()
            binding.edtFullName.error = getString(R.string.plz_enter_full_name)
            return false
        } else if (binding.edtFullName.text!!.isNotEmpty() && !binding.edtFullName.text!!.contains(" ")) {
            binding.edtFullName.requestFocus()
            binding.edtFullName.error = getString(R.string.plz_enter_first_last_name)
            return false
        } else if (binding.edtFullName.text!!.isNotEmpty()) {

            // The part after the first space must not be blank
            val lastName = binding.edtFullName.text!!.subSequence(binding.edtFullName.text!!.indexOf(' ') + 1, binding.edtFullName.text!!.length).toString()
            // For "Anna " the substring after the space is empty and is rejected, while "Anna Lee"
            // yields "Lee" and passes.
            if (lastName.trim().isEmpty()) {
                binding.edtFullName.requestFocus()
                binding.edtFullName.error = getString(R.string.plz_enter_first_last_name)
                return false
            }
        }
        if (binding.edtEmail.text.isNullOrEmpty()) {
            binding.edtEmail.requestFocus()
            binding.edtEmail.error = getString(R.string.plz_enter_email)
            return false
        } else if (!Patterns.EMAIL_ADDRESS.matcher(binding.edtEmail.text.toString()).matches()) {
            binding.edtEmail.requestFocus()
            binding.edtEmail.error = getString(R.string.plz_enter_valid_email)
            return false
        } else if (binding.edtArea.text!!.isEmpty()) {
            binding.edtArea.requestFocus()
            binding.edtArea.error = getString(R.string.please_select_area)
            return false
        }

        return true
    }


    private fun registerUser() {
        getMe().showProgressDialog(requireContext())

        val params = JsonObject()
        // Registration sends UserId as the number 0, while updateUser sends the stored id as a
        // string.
        params.addProperty("UserId", 0)
        params.addProperty("FirstName", binding.edtFullName.text.toString())
        // The mobile number comes from stored preferences, not from a field on this screen.
        params.addProperty("Mobile", Utils.getContactNo(requireContext()))
        params.addProperty("Email", binding.edtEmail.text.toString())
        params.addProperty("DOB", binding.edtDob.text.toString())

        // Area_Id is left out entirely when no area id is held.
        if (Companion.userProfileData?.areaId.isNullOrEmpty().not())
            params.addProperty("Area_Id", Companion.userProfileData?.areaId)


        PHPServices().doPost("Register", params, object : PHPServices.OnApiResponse<String> {
            override fun onSuccess(response: Response<JsonObject>) {
                getMe().dismissProgressDialog()
                // With a null body the progress dialog is dismissed and nothing else is shown.
                if (response.body() != null) {
                    val data = response.body()!!
                    if (isSuccess(data)) {
                        // Storing the returned App_User_Id makes later visits take the update path
                        // and the prefill chain.
                        Utils.setUserId(requireContext(), data.get("App_User_Id").asString)
                        Utils.setUserName(requireContext(), binding.edtFullName.text.toString())
                        printMsg("Register successfully with app user id : " + data.get("App_User_Id") + " and redirecting to home fragment")
                        startFragmentNew(HomeFragment())
                    } else
                        getMe().showCustomDialog(getMessage(data))
                }
            }

            // A network failure only hides the progress dialog, and the user sees no message.
            override fun onFailure(exception: Throwable) {
                getMe().dismissProgressDialog()
            }
        })
    }


    private fun updateUser() {
        getMe().showProgressDialog(requireContext())

        val params = JsonObject()
        params.addProperty("UserId", Utils.getUserID(requireContext()))
        params.addProperty("FirstName", binding.edtFullName.text.toString())
        params.addProperty("Mobile", Utils.getContactNo(requireContext()))
        params.addProperty("Email", binding.edtEmail.text.toString())
        params.addProperty("DOB", binding.edtDob.text.toString())
        // With no profile loaded this becomes a JSON null, because Gson's addProperty stores a
        // null value as JsonNull.
        params.addProperty("Default_Loc_Id", Companion.userProfileData?.defaultLocId)

        if (Companion.userProfileData?.areaId.isNullOrEmpty().not())
            params.addProperty("Area_Id", Companion.userProfileData?.areaId)

        PHPServices().doPost("UpdateProfile", params, object : PHPServices.OnApiResponse<String> {
            override fun onSuccess(response: Response<JsonObject>) {

                getMe().dismissProgressDialog()
                // Mirrors registerUser, except that the user id is already stored, so only the
                // name is saved again.
                if (response.body() != null) {
                    val data = response.body()!!
                    if (isSuccess(data)) {
                        Utils.setUserName(requireContext(), binding.edtFullName.text.toString())
                        startFragmentNew(HomeFragment())
                    } else
                        getMe().showCustomDialog(getMessage(data))
                }
            }

            override fun onFailure(exception: Throwable) {
                getMe().dismissProgressDialog()
            }
        })
    }

    private fun getUserProfileData(uid: String) {
        getMe().showProgressDialog(requireContext())

        // The request path is the user id and the language joined by a slash.
        PHPServices().doGet("GetUserProfile", (uid + "/" + Utils.getLanguage(requireContext())), object : PHPServices.OnApiResponse<String> {
            override fun onSuccess(response: Response<JsonObject>) {

                getMe().dismissProgressDialog()
                if (response.body() != null) {
                    val data = response.body()!!
                    if (isSuccess(data)) {
                        val gson = GsonBuilder().setPrettyPrinting().create()

                        // The whole response object is mapped onto User and replaces the shared
                        // profile that the submit methods read.
                        Companion.userProfileData =
                                gson.fromJson<User>(response.body() as JsonObject, object : TypeToken<User>() {}.type)

                        // Setting data lets the layout's bindings fill the form fields from the
                        // profile.
                        binding.data = Companion.userProfileData

                        if (Companion.locationArrayList != null) {
                            if (Companion.locationArrayList!!.size > 0) {

                                // The scan does not stop at a match, so if several locations share
                                // the default id, the last one's name is shown.
                                for (i in 0 until Companion.locationArrayList!!.size) {

                                    if (Companion.locationArrayList!![i].locationId == Companion.userProfileData?.defaultLocId) {
                                        binding.edtAddress.setText(Companion.locationArrayList!![i].name)
                                        binding.executePendingBindings()
                                    }
                                }
                            }
                        }
                        binding.executePendingBindings()
                    } else
                        getMe().showCustomDialog(getMessage(data))
                }
            }

            // A failure leaves the form empty and only hides the progress dialog.
            override fun onFailure(exception: Throwable) {
                getMe().dismissProgressDialog()
            }
        })
    }

    /**
     * Takes a selected location, shows its name and records its id as defaultLocId, which
     * updateUser sends as Default_Loc_Id.
     */
    fun updateLocationData(locationData: Location) {
        getMe().setFullScreen(false, false)
        binding.edtAddress.setText(locationData.name)
        Companion.userProfileData?.defaultLocId = locationData.locationId
        binding.executePendingBindings()
    }

    private fun getLocationData() {
        getMe().showProgressDialog(requireContext())

        // The try only covers the synchronous setup, such as the forced language value; exceptions
        // thrown later inside the callbacks are not caught here.
        try {

            PHPServices().doGet("GetLocations", Utils.getLanguage(requireContext())!!, object : PHPServices.OnApiResponse<String> {
                override fun onSuccess(response: Response<JsonObject>) {
                    getMe().dismissProgressDialog()
                    if (response.body() != null) {
                        val data = response.body()!!
                        if (isSuccess(data)) {

                            val gson = GsonBuilder().setPrettyPrinting().create()
                            // The Locations array is mapped to a list and kept in the shared
                            // companion so that getUserProfileData can match the default location.
                            Companion.locationArrayList =
                                    gson.fromJson<ArrayList<Location>>(data.get("Locations") as JsonArray, object : TypeToken<ArrayList<Location>>() {}.type)


                            // The profile is fetched only when at least one location came back, so
                            // a user with no locations gets no prefilled form.
                            if (Companion.locationArrayList != null) {
                                if (Companion.locationArrayList!!.size > 0) {
                                    getUserProfileData(Utils.getUserID(requireContext())!!)
                                }
                            }

                        } else
                            getMe().showCustomDialog(getMessage(data))
                    }
                }

                override fun onFailure(exception: Throwable) {
                    getMe().dismissProgressDialog()
                }
            })

        } catch (e: Exception) {
            // The exception is only logged, and the progress dialog is closed so the screen does
            // not stay blocked.
            printMsg(e.toString())
            getMe().dismissProgressDialog()
        }
    }

}
