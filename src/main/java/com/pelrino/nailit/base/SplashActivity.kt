/*
 * Decides where the app goes on launch. A launch carrying notification extras is forwarded
 * straight to BaseActivity. Otherwise the device is registered with the backend if needed, and the
 * home payload is loaded before BaseActivity opens. Registration state, client key, device id and
 * FCM token are read and written through Utils, so the registration branch runs only while the
 * stored flag is unset. In the non-notification case getHomePageData is the only path that leaves
 * the splash: it stores the parsed home data, then starts three more requests whose results land
 * in BaseActivity's companion fields. Each result is accepted only when BaseUrl.isSuccess approves
 * the body.
 */
package com.pelrino.nailit.base

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.pelrino.nailit.R
import com.pelrino.nailit.databinding.ActivitySplashBinding
import com.pelrino.nailit.model.Home
import com.pelrino.nailit.model.Product
import com.pelrino.nailit.network.BaseUrl
import com.pelrino.nailit.network.PHPServices
import com.pelrino.nailit.util.Utils
import java.util.UUID
import retrofit2.Response

class SplashActivity : AppCompatActivity() {

    lateinit var binding: ActivitySplashBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_splash
        )
        init()
    }

    private fun init() {
        // Any of the three notification extras, even with a null or empty value, sends the launch
        // down this branch, skipping registration and the home request entirely.
        if (intent.hasExtra("flex2") || intent.hasExtra("flex3") || intent.hasExtra("flex4")) {
            startActivity(
                Intent(
                    this,
                    BaseActivity::class.java
                ).apply {
                    // The first extra in the order flex2, flex3, flex4 with a non-empty value
                    // picks the target screen; e.g. flex2 empty and flex3 holding a value gives
                    // toServiceScreen with that value as FromNotifyDirect. If all are empty, only
                    // the action and flag below are set.
                    if (intent.hasExtra("flex2") && intent.getStringExtra("flex2") != null && intent.getStringExtra(
                            "flex2"
                        ).isNullOrEmpty().not()
                    ) {
                        putExtra("FromNotification", "toProductScreen")
                        putExtra("FromNotifyDirect", intent.getStringExtra("flex2"))
                    } else if (intent.hasExtra("flex3") && intent.getStringExtra("flex3") != null && intent.getStringExtra(
                            "flex3"
                        ).isNullOrEmpty().not()
                    ) {
                        putExtra("FromNotification", "toServiceScreen")
                        putExtra("FromNotifyDirect", intent.getStringExtra("flex3"))
                    } else if (intent.hasExtra("flex4") && intent.getStringExtra("flex4") != null && intent.getStringExtra(
                            "flex4"
                        ).isNullOrEmpty().not()
                    ) {
                        putExtra("FromNotification", "toOrderDetailScreen")
                        putExtra("FromNotifyDirect", intent.getStringExtra("flex4"))
                    }
                    // Set on every forwarded intent regardless of which extra matched; CLEAR_TOP
                    // removes any activities above an existing BaseActivity in the task.
                    action = "ActionNotify"
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                }
            )
            // Finishing here keeps the splash out of the back stack once BaseActivity is started.
            finish()
        } else {
            PHPServices.printMsg("Secure Token", Utils.getClientKey(this).toString())

            // A device already registered skips the FCM wait and loads home data after a fixed
            // 2000 ms delay.
            if (Utils.getDeviceRegistered(this)) {
                Handler().postDelayed({
                    getHomePageData()
                }, 2000)
            } else {
                val clientKey = Utils.getClientKey(this)
                // A new device id and client key are generated only when the stored key is
                // non-null but empty, so an existing key is not replaced here.
                if (clientKey != null) {
                    PHPServices.printMsg(clientKey)
                    if (clientKey.isEmpty()) {
                        val uuid = getUUID()
                        Utils.setDeviceId(this, uuid)
                        // The client key stored is the Utils.getBASE64Encoded form of the same
                        // 16-character id saved as the device id.
                        Utils.setClientKey(this, Utils.getBASE64Encoded(uuid))
                    }
                }

                val handler = Handler()
                // Re-post until the FCM token is available, then register or load home data
                handler.postDelayed(object : Runnable {
                    override fun run() {
                        if (Utils.getFcmToken() == "") {
                            handler.postDelayed(this, 0);
                        } else {
                            // The registration flag is read again when the token arrives, rather
                            // than reusing the value checked before posting.
                            if (Utils.getDeviceRegistered(this@SplashActivity)) {
                                getHomePageData()
                            } else {
                                doDeviceRegistration()
                            }
                        }
                    }
                }, 0)
            }
        }
    }

    /**
     * Returns the first 16 hex digits of a random UUID, e.g. 123e4567-e89b-12d3-a456-426614174000
     * becomes 123e4567e89b12d3a456426614174000 and then 123e4567e89b12d3.
     */
    private fun getUUID(): String {
        val uuid = UUID.randomUUID()
        val randomUUIDString = uuid.toString()
        var uuidHex = randomUUIDString.replace("-", "")
        // A UUID string always has 32 hex digits once hyphens are removed, so this branch is
        // always taken and the result is always 16 characters.
        if (uuidHex.length >= 17) {
            uuidHex = uuidHex.subSequence(0, 16).toString()
        }
        return uuidHex
    }


    // Device Registration
    fun doDeviceRegistration() {
        // Sends the device id, FCM token, client key and language to RegisterDevice; only a body
        // accepted by BaseUrl.isSuccess marks the device registered and continues to
        // getHomePageData, so any other outcome leaves the splash showing.
        try {
            if (Utils.checkConnectivity(this)) {
                //API Call
                val requestObject = JsonObject()
                requestObject.addProperty("DeviceType", "2")
                requestObject.addProperty("UniqueDeviceId", Utils.getDeviceId(this))
                requestObject.addProperty("NotificationToken", Utils.getFcmToken())
                requestObject.addProperty("ClientKey", Utils.getClientKey(this))
                requestObject.addProperty("Preferred_Language", Utils.getLanguage(this))

                PHPServices().doPost(
                    "RegisterDevice",
                    requestObject,
                    object : PHPServices.OnApiResponse<String> {
                        override fun onSuccess(response: Response<JsonObject>) {
                            response?.let { httpResponse ->
                                httpResponse.body()?.let { response ->
                                    if (BaseUrl.isSuccess(response)) {
                                        Utils.setDeviceRegistered(this@SplashActivity, true)
                                        getHomePageData()
                                    }
                                }
                            }
                        }

                        // A failed call is only printed; nothing retries registration and the
                        // splash stays open.
                        override fun onFailure(t: Throwable) {
                            t.printStackTrace()
                        }
                    }
                )
            } else {
                // Without connectivity no request is made and, apart from the toast, nothing
                // further happens on this launch.
                PHPServices.showToast(this, getString(R.string.no_internate));
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Loads home data into BaseActivity's shared state and, only on success, starts BaseActivity
     * and finishes the splash; a failure leaves the splash open and says so.
     */
    fun getHomePageData() {
        try {
            val languageId = Utils.getLanguage(this)
            // A null language id makes the !! throw here, which the catch below logs instead of
            // showing a message.
            PHPServices().doGet(
                "GetHomePage",
                languageId!!,
                object : PHPServices.OnApiResponse<String> {
                    override fun onSuccess(response: Response<JsonObject>) {
                        response?.let {
                            // A response whose body is null or not accepted by BaseUrl.isSuccess
                            // does nothing, unlike onFailure, so the splash stays with no message.
                            it?.let { httpResponse ->
                                httpResponse.body()?.let { response ->
                                    if (BaseUrl.isSuccess(response)) {
                                        val gson = GsonBuilder().setPrettyPrinting().create()
                                        // The whole response object, not a nested field, is
                                        // deserialized into Home and kept in BaseActivity's
                                        // companion.
                                        BaseActivity.Companion.homeData =
                                            gson.fromJson(
                                                response,
                                                object : TypeToken<Home>() {}.type
                                            )

                                        // These three requests are only started here; the activity
                                        // switch below does not wait for them, and each one fills
                                        // its companion list only if its own call succeeds.
                                        getGiftVouchersAPI(Constants.giftVoucherItemId, 1)
                                        getPrivateEventAPI()
                                        getBundleListAPI()
                                        PHPServices.printMsg("Redirecting to Base Activity from Splash Activity")
                                        startActivity(
                                            Intent(
                                                this@SplashActivity,
                                                BaseActivity::class.java
                                            )
                                        )
                                        finish()
                                    }
                                }

                            }
                        }
                    }

                    override fun onFailure(t: Throwable) {
                        PHPServices.showToast(this@SplashActivity, getString(R.string.something_went_wrong))
                    }
                }
            )
        } catch (e: java.lang.Exception) {
            // Catches the exception from a null language id, among others, and only logs it; the
            // splash remains.
            PHPServices.printMsg(e.toString())
        }
    }

    /**
     * Fetches page pageIndex of items of type productType with no search text, Group_Id 0,
     * Location_Ids 0 and home service off, storing the Items array as giftVoucherList.
     */
    private fun getGiftVouchersAPI(productType: Int, pageIndex: Int) {
        val requestObject = JsonObject()
        requestObject.addProperty("Item_Type_Id", productType)
        requestObject.addProperty("Group_Id", 0)
        requestObject.addProperty("Lang", Utils.getLanguage(this))
        requestObject.addProperty("Like", "")
        requestObject.addProperty("Page_No", pageIndex)
        requestObject.addProperty("Is_Home_Service", false)
        requestObject.addProperty("Location_Ids", 0)

        PHPServices().doPost("GetItems", requestObject, object : PHPServices.OnApiResponse<String> {
            override fun onSuccess(response: Response<JsonObject>) {
                response?.let {
                    it?.let { httpResponse ->
                        httpResponse.body()?.let { response ->
                            if (BaseUrl.isSuccess(response)) {
                                val gson = GsonBuilder().setPrettyPrinting().create()
                                // This replaces the whole list with the parsed Items array; a
                                // failure or unsuccessful body leaves the previous list in place.
                                BaseActivity.Companion.giftVoucherList =
                                    gson.fromJson(
                                        response.get("Items")
                                            .asJsonArray,
                                        object : TypeToken<ArrayList<Product>>() {}.type
                                    )

                            }
                        }
                    }
                }
            }

            override fun onFailure(t: Throwable) {
                t.toString()
            }
        })
    }

    /**
     * Loads the home service groups for the stored language; the Groups array is parsed as Product
     * entries into privateEventList.
     */
    private fun getPrivateEventAPI() {
        try {
            val languageId = Utils.getLanguage(this)
            PHPServices().doGet(
                "GetHomeServiceGroups",
                languageId!!,
                object : PHPServices.OnApiResponse<String> {
                    override fun onSuccess(response: Response<JsonObject>) {
                        response?.let { it?.let { httpResponse ->
                            httpResponse.body()?.let { response ->
                                if (BaseUrl.isSuccess(response)) {
                                    // Parsing uses BaseActivity's shared gsonPretty instance
                                    // instead of building a new Gson as the home and gift voucher
                                    // calls do.
                                    BaseActivity.Companion.privateEventList =
                                        BaseActivity.Companion.gsonPretty.fromJson(
                                            response.get("Groups")
                                                .asJsonArray,
                                            object : TypeToken<ArrayList<Product>>() {}.type
                                        )
                                }
                            }
                        }
                        }
                    }

                    override fun onFailure(t: Throwable) {
                        // On failure privateEventList keeps whatever it held before; the error is
                        // only printed.
                        t.printStackTrace()
                        PHPServices.printMsg(Unit)
                    }
                })
        } catch (e: java.lang.Exception) {
            PHPServices.printMsg(e.toString())
        }
    }

    /**
     * Requests the first page of bundle items with no search text and stores the Items array as
     * bundleItemList.
     */
    private fun getBundleListAPI() {
        try {
            val requestObject = JsonObject()
            requestObject.addProperty("Lang", Utils.getLanguage(this))
            requestObject.addProperty("Like", "")
            requestObject.addProperty("Page_No", 1)

            PHPServices().doPost(
                "GetBundleItems",
                requestObject,
                object : PHPServices.OnApiResponse<String> {
                    override fun onSuccess(response: Response<JsonObject>) {
                        response?.let {
                            it?.let { httpResponse ->
                                httpResponse.body()?.let { response ->
                                    if (BaseUrl.isSuccess(response)) {
                                        BaseActivity.Companion.bundleItemList =
                                            BaseActivity.Companion.gsonPretty.fromJson(
                                                response.get("Items")
                                                    .asJsonArray,
                                                object : TypeToken<ArrayList<Product>>() {}.type
                                            )
                                    }
                                }
                            }
                        }
                    }

                    // A failed call is only printed, leaving bundleItemList as it was.
                    override fun onFailure(t: Throwable) {
                        t.printStackTrace()
                        PHPServices.printMsg(Unit)
                    }
                })
        } catch (e: java.lang.Exception) {
            PHPServices.printMsg(e.toString())
        }
    }
}
