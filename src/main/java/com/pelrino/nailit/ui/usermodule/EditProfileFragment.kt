/*
 * Lets the signed-in user view and edit their profile. On creation it fetches the profile, binds
 * it to the layout, and shows the default location's name, taken from the shared cached location
 * list or fetched when that list is empty. The photo, birth date, address and area fields open
 * pickers, and most of their results are written into the shared BaseActivity.userProfileData
 * object rather than into fields of this class. The update button validates the form and posts a
 * JSON body built partly from the text fields and partly from that shared object, then reloads the
 * profile. Photo changes pass through a permission check, an activity result and a Base64 JPEG
 * encoding stored as imageString.
 */
package com.pelrino.nailit.ui.usermodule

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.util.Base64
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.pelrino.nailit.R
import com.pelrino.nailit.base.BaseActivity
import com.pelrino.nailit.base.BaseActivity.Companion.locationArrayList
import com.pelrino.nailit.base.BaseActivity.Companion.userProfileData
import com.pelrino.nailit.base.BaseFragment
import com.pelrino.nailit.base.Constants
import com.pelrino.nailit.databinding.FragmentEditProfileBinding
import com.pelrino.nailit.interfaces.OnSelected
import com.pelrino.nailit.model.Area
import com.pelrino.nailit.model.Location
import com.pelrino.nailit.model.User
import com.pelrino.nailit.network.BaseUrl.URL
import com.pelrino.nailit.network.PHPServices
import com.pelrino.nailit.network.PHPServices.Companion.printMsg
import com.pelrino.nailit.ui.location.LocationListFragment
import com.pelrino.nailit.util.Utils

import retrofit2.Response

import java.io.ByteArrayOutputStream
import java.io.FileNotFoundException

class EditProfileFragment : BaseFragment(), View.OnClickListener {
    lateinit var binding: FragmentEditProfileBinding
    /**
     * The two request codes are compared only in onActivityResult, and the two permission codes
     * only in onRequestPermissionsResult, so each pair just has to hold distinct values.
     */
    val CAMERA_REQUEST = 1888
    val SELECT_PICTURE = 1889
    val MY_CAMERA_PERMISSION_CODE = 100
    val MY_GALLERY_PERMISSION_CODE = 101


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentEditProfileBinding.inflate(inflater, container, false)
        // init runs before the root view is returned, so the profile request starts while the view
        // is still being created. Its callbacks write into binding, which is already inflated by
        // then.
        init()
        return binding.root
    }

    private fun init() {
        getMe().setFullScreen(true, true)
        getMe().setToolItems(true, true, false, false)
        getMe().showTitle(getMe().getString(R.string.edit_profile))
        getUserProfileData()
        binding.imgProfile.setOnClickListener(this)
        binding.btnUpdate.setOnClickListener(this)
        binding.edtDob.setOnClickListener(this)
        binding.edtAddress.setOnClickListener(this)
        binding.edtArea.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Each branch checks the permission first. When it is missing,
            // onRequestPermissionsResult launches the same intent after the user grants it, so the
            // launch code appears in both places and the two copies must be kept in step.
            R.id.img_profile -> getMe().showImagePickerDialog(object : OnSelected<String> {
                override fun onSelected(data: String) {
                    if (data == Constants.camera) {
                        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)
                            requestPermissions(arrayOf(Manifest.permission.CAMERA), MY_CAMERA_PERMISSION_CODE)
                        else {
                            // ACTION_IMAGE_CAPTURE with no output URI returns only a small
                            // thumbnail Bitmap in the "data" extra, which onActivityResult reads.
                            val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                            startActivityForResult(cameraIntent, CAMERA_REQUEST)
                        }
                    } else if (data == Constants.gallery) {
                        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
                            requestPermissions(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), MY_GALLERY_PERMISSION_CODE)
                        else {
                            val intent = Intent()
                            intent.type = "image/*"
                            intent.action = Intent.ACTION_GET_CONTENT
                            startActivityForResult(Intent.createChooser(intent, "Select Picture"), SELECT_PICTURE)
                        }
                    }
                }

            })
            R.id.btn_update -> {
                // isValid stops at the first failing field and puts the error on that field, so
                // updateUser runs only when every check passes.
                if (isValid()) {
                    Utils.hideSoftKeyboard(getMe())
                    updateUser()
                }
            }
            // The chosen date goes only into the text field. The DOB value that updateUser sends
            // comes from userProfileData.dob.
            R.id.edt_dob -> getMe().openDatepicker(object : OnSelected<String> {
                override fun onSelected(data: String) {
                    binding.edtDob.setText(data)
                }
            })
            R.id.edt_address -> {
                // Sets the shared Constants.fromEditToLocation flag before the location list
                // opens. A location picked there reaches this screen through updateLocationData.
                Constants.fromEditToLocation = true
                startFragmentAdd(LocationListFragment())
            }
            R.id.edt_area -> {
                // areaList and areaDupList are force-unwrapped, so a tap throws if either is still
                // null. The chosen area's id is stored in userProfileData.areaId, which updateUser
                // sends as Area_Id.
                getMe().showAreaDialog(requireContext(), BaseActivity.areaList!!, BaseActivity.areaDupList!!, object : OnSelected<Area> {
                    override fun onSelected(data: Area) {
                        binding.edtArea.setText(data.getname())
                        BaseActivity.userProfileData?.areaId = data.id
                    }
                })
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results skip both branches, so the previous picture and imageString stay as
        // they were.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == CAMERA_REQUEST) {
                try {
                    // A null intent or null extras throws here and the catch below only logs it. A
                    // null thumbnail clears the ImageView but leaves imageString unchanged.
                    val thumbnail = data!!.extras!!["data"] as Bitmap?
                    binding.imgProfile.setImageBitmap(thumbnail)
                    if (thumbnail != null) {
                        // The encoded string is kept on the shared profile object. updateUser
                        // sends it as Image_Name only when it is non-empty.
                        BaseActivity.userProfileData?.imageString = encodeImage(thumbnail)
                        printMsg(encodeImage(thumbnail).toString())
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    printMsg(Unit)
                }
            } else if (requestCode == SELECT_PICTURE) {
                try {
                    val selectedImageUri = data?.data
                    // A null URI fails on the force-unwrap and drops into the catch, so the
                    // ImageView is not updated.
                    BaseActivity.userProfileData?.imageString = encode(selectedImageUri!!)
                    printMsg(encode(selectedImageUri!!))
                    binding.imgProfile.setImageURI(selectedImageUri)
                } catch (e: Exception) {
                    e.printStackTrace()
                    printMsg(Unit)
                }

            }
        }
    }

    /**
     * Opens the URI through the content resolver, decodes it to a Bitmap, re-encodes it as JPEG at
     * quality 100 and returns the Base64 text with DEFAULT flags, which wrap lines. If decoding
     * returns null, compress is skipped, the byte array is empty and the result is an empty
     * string, which updateUser then leaves out of the request.
     */
    @Throws(FileNotFoundException::class)
    fun encode(imageUri: Uri): String {
        val input = requireActivity().contentResolver.openInputStream(imageUri)
        val image = BitmapFactory.decodeStream(input, null, null)
        // Encode image to base64 string
        val baos = ByteArrayOutputStream()
        image?.compress(Bitmap.CompressFormat.JPEG, 100, baos)
        val imageBytes = baos.toByteArray()
        return Base64.encodeToString(imageBytes, Base64.DEFAULT)
    }

    /**
     * Same JPEG-at-quality-100 then Base64 path as encode, applied to an in-memory Bitmap such as
     * the camera thumbnail.
     */
    private fun encodeImage(bm: Bitmap): String? {
        val baos = ByteArrayOutputStream()
        bm.compress(Bitmap.CompressFormat.JPEG, 100, baos)
        val b = baos.toByteArray()
        return Base64.encodeToString(b, Base64.DEFAULT)
    }

    /**
     * Only the first grant result is read, because each request asks for a single permission. A
     * grant launches the same intent onClick would have launched, and a denial shows a snackbar.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == MY_CAMERA_PERMISSION_CODE) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                startActivityForResult(cameraIntent, CAMERA_REQUEST)
            } else {
                getMe().showSnackBar(requireContext(), getString(R.string.camera_permission_error))
            }
        } else if (requestCode == MY_GALLERY_PERMISSION_CODE) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                val intent = Intent()
                intent.type = "image/*"
                intent.action = Intent.ACTION_GET_CONTENT
                startActivityForResult(Intent.createChooser(intent, "Select Picture"), SELECT_PICTURE)
            } else {
                getMe().showSnackBar(requireContext(), getString(R.string.storage_permission_error))
            }
        }
    }

    /**
     * Full name must be non-empty, contain a space, and have non-blank text after its first space.
     * For example, "Ann Lee" passes, "Ann" fails the space test, and "Ann   " fails because the
     * text after the first space trims to empty. Then mobile, email (non-empty and matching
     * Patterns.EMAIL_ADDRESS) and area must be filled, checked in that order.
     */
    private fun isValid(): Boolean {
        if (binding.edtFullName.text!!.length == 0) {
            binding.edtFullName.requestFocus()
            binding.edtFullName.error = getString(R.string.plz_enter_full_name)
            return false
        } else if (binding.edtFullName.text!!.length > 0) {
            if (!binding.edtFullName.text!!.contains(" ")) {
                binding.edtFullName.requestFocus()
                binding.edtFullName.error = getString(R.string.plz_enter_first_last_name)
                return false
            } else if (binding.edtFullName.text!!.subSequence(binding.edtFullName.text!!.indexOf(' ') + 1, binding.edtFullName.text!!.length).toString().trim().isEmpty()) {
                binding.edtFullName.requestFocus()
                binding.edtFullName.error = getString(R.string.plz_enter_first_last_name)
                return false
            }
        }
        if (binding.edtMobileNo.text!!.length == 0) {
            binding.edtMobileNo.requestFocus()
            binding.edtMobileNo.error = getString(R.string.plz_enter_mobile_number)
            return false
        } else if (binding.edtEmail.text!!.length == 0) {
            binding.edtEmail.requestFocus()
            binding.edtEmail.error = getString(R.string.plz_enter_email)
            return false
        } else if (!Patterns.EMAIL_ADDRESS.matcher(binding.edtEmail.text.toString()).matches()) {
            binding.edtEmail.requestFocus()
            binding.edtEmail.error = getString(R.string.plz_enter_valid_email)
            return false
        } else if (binding.edtArea.text!!.length == 0) {
            binding.edtArea.requestFocus()
            binding.edtArea.error = getString(R.string.please_select_area)
            return false
        }
        return true
    }

    private fun getUserProfileData() {
        getMe().showProgressDialog(requireContext())
        // The parameter string is the stored user id and the language joined by a slash. The user
        // id is force-unwrapped, so a missing id throws here after the progress dialog is already
        // showing.
        val params = Utils.getUserID(requireContext())!! + "/" + Utils.getLanguage(requireContext())
        PHPServices().doGet("GetUserProfile", params, object : PHPServices.OnApiResponse<String> {
            override fun onSuccess(response: Response<JsonObject>) {
                getMe().dismissProgressDialog()
                if (response.body() != null) {
                    val jsonObject = response.body()!!
                    if (URL.isSuccess(jsonObject)) {
                        val gson = GsonBuilder().setPrettyPrinting().create()
                        // The whole response body is deserialized as a User and replaces the
                        // shared userProfileData. Any image or area chosen before this response
                        // arrives is therefore lost.
                        userProfileData = gson.fromJson<User>(response.body()!!, object : TypeToken<User?>() {

                        }.type)
                        binding.data = userProfileData
                        // When the cached location list is null or empty it is fetched first.
                        // Otherwise the cached list is matched against defaultLocId straight away.
                        if (locationArrayList == null || locationArrayList!!.isEmpty()) {
                            getLocationData()
                        } else if (locationArrayList != null && locationArrayList!!.isNotEmpty()) {
                            setLocation(locationArrayList!!)
                        }
                        // Forces the bound values onto the views now instead of on the next frame.
                        binding.executePendingBindings()
                    } else {
                        // A non-success body shows the server's message. A null body only
                        // dismisses the dialog.
                        getMe().showCustomDialog(URL.getMessage(jsonObject))
                    }
                }
            }

            override fun onFailure(exception: Throwable) {
                getMe().dismissProgressDialog()
            }
        })
    }

    /**
     * FirstName receives the whole full-name text, and Mobile comes from stored contact data
     * rather than the mobile field. Area_Id and Image_Name are added only when non-empty, so a
     * profile with no new picture posts no image.
     */
    private fun updateUser() {
        getMe().showProgressDialog(requireContext())
        val jsonObject = JsonObject()
        jsonObject.addProperty("UserId", Utils.getUserID(requireContext()))
        jsonObject.addProperty("FirstName", binding.edtFullName.text.toString())
        jsonObject.addProperty("Mobile", Utils.getContactNo(requireContext()))
        jsonObject.addProperty("Email", binding.edtEmail.text.toString())
        jsonObject.addProperty("DOB", BaseActivity.userProfileData?.dob)
        jsonObject.addProperty("Default_Loc_Id", BaseActivity.userProfileData?.defaultLocId)
        if (!BaseActivity.userProfileData?.areaId.isNullOrEmpty())
            jsonObject.addProperty("Area_Id", BaseActivity.userProfileData?.areaId)
        if (!BaseActivity.userProfileData?.imageString.isNullOrEmpty())
            jsonObject.addProperty("Image_Name", BaseActivity.userProfileData?.imageString)
        PHPServices().doPost("UpdateProfile", jsonObject, object : PHPServices.OnApiResponse<String> {
            override fun onSuccess(response: Response<JsonObject>) {
                getMe().dismissProgressDialog()
                if (response.body() != null) {
                    val jsonObject = response.body()!!
                    if (URL.isSuccess(jsonObject)) {
                        Utils.setUserName(requireContext(), binding.edtFullName.text.toString())
                        getMe().showTSnackBar(requireContext(), getString(R.string.profile_update_success))
                        // After a successful save the name is stored locally and the profile is
                        // re-fetched, which replaces userProfileData with the server's copy.
                        getUserProfileData()

                    } else {
                        getMe().showCustomDialog(URL.getMessage(jsonObject))
                    }
                }
            }

            override fun onFailure(exception: Throwable) {
                getMe().dismissProgressDialog()
            }
        })
    }

    /**
     * Public entry for a location chosen on another screen. It reapplies the same toolbar and
     * title setup as init plus footer position 4, then shows the location's name and stores its id
     * as defaultLocId, which updateUser sends as Default_Loc_Id.
     */
    fun updateLocationData(locationData: Location) {
        getMe().setFullScreen(true, true)
        getMe().setToolItems(true, true, false, false)
        getMe().showTitle(getMe().getString(R.string.edit_profile))
        getMe().setFooterPosition(4)
        binding.edtAddress.setText(locationData.name)
        userProfileData?.defaultLocId = locationData.locationId
        binding.executePendingBindings()
    }

    private fun getLocationData() {
        getMe().showProgressDialog(requireContext())
        try {
            // The language is force-unwrapped inside the try, so a null language is caught below,
            // logged, and the dialog dismissed without sending a request.
            val params = Utils.getLanguage(requireContext())!!
            PHPServices().doGet("GetLocations", params, object : PHPServices.OnApiResponse<String> {
                override fun onSuccess(response: Response<JsonObject>) {
                    getMe().dismissProgressDialog()
                    if (response.body() != null) {
                        val jsonObject = response.body()!!
                        if (URL.isSuccess(jsonObject)) {
                            val gson = GsonBuilder().setPrettyPrinting().create()
                            // The "Locations" array is cached in the shared
                            // BaseActivity.locationArrayList, so later profile loads find it
                            // non-empty and skip this request.
                            locationArrayList = gson.fromJson<ArrayList<Location>>(jsonObject.get("Locations") as JsonArray, object : TypeToken<ArrayList<Location>>() {

                            }.type)
                            if (locationArrayList != null && locationArrayList!!.isNotEmpty()) {
                                setLocation(locationArrayList!!)
                            }
                        } else {
                            getMe().showCustomDialog(URL.getMessage(jsonObject))
                        }
                    }
                }

                override fun onFailure(exception: Throwable) {
                    getMe().dismissProgressDialog()
                }
            })
        } catch (e: Exception) {
            printMsg(e.toString())
            getMe().dismissProgressDialog()
        }

    }

    /**
     * Scans the whole list and sets the address text on each id match, so with duplicate ids the
     * last match wins. When nothing matches, the field keeps whatever it showed before.
     */
    fun setLocation(arrayList: ArrayList<Location>) {
        for (i in arrayList.indices) {
            if (arrayList[i].locationId == userProfileData?.defaultLocId) {
                binding.edtAddress.setText(arrayList[i].name)
                binding.executePendingBindings()
            }
        }
    }
}
