/*
 * Stateless helper object with connectivity and permission checks, locale switching, keyboard
 * hiding, Base64 and number formatting, plus getter and setter pairs over the app's default
 * SharedPreferences. Each pair shares one string key. Setters write with apply(), which updates
 * the in-memory values at once and saves to disk in the background, so a getter called right after
 * a setter sees the new value. Getters return a fixed default when the key is absent. setMyLocale
 * only changes the live configuration; the language code stored by setLanguage is separate and
 * kept apart from it.
 */
package com.pelrino.nailit.util

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.util.Base64
import android.view.inputmethod.InputMethodManager

import androidx.core.content.ContextCompat
import androidx.preference.PreferenceManager

import com.pelrino.nailit.base.MyApplication
import com.pelrino.nailit.network.PHPServices

import java.text.DecimalFormat
import java.util.Locale

object Utils {
    /**
     * The suppression only hides the lint warning; without ACCESS_NETWORK_STATE the calls below
     * throw a SecurityException, which the catch turns into false.
     */
    @SuppressLint("MissingPermission")
    fun checkConnectivity(context: Context): Boolean {
        var result: Boolean
        try {
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkInfo = connectivityManager.activeNetworkInfo
            // Below API 23 the older NetworkInfo is used, and a network that is still connecting
            // already counts as connected.
            result = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                if (networkInfo == null) {
                    false
                } else {
                    networkInfo.isConnectedOrConnecting
                }
            } else {
                // Returning here skips the catch; no active network or no capabilities means
                // offline.
                val network = connectivityManager.activeNetwork ?: return false
                val actNw =
                    connectivityManager.getNetworkCapabilities(network) ?: return false
                // Only the transport type is tested, so a network with neither Wi-Fi nor cellular
                // transport, for example Ethernet only, gives false.
                when {
                    actNw.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                    actNw.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                    else -> false
                }
            }
        } catch (e: Exception) {
            // Any exception is logged and treated as no connection.
            PHPServices.printMsg("Error ", e.toString())
            result = false
        }
        return result
    }


    /**
     * True only for PERMISSION_GRANTED; any other result gives false.
     */
    fun checkPermission(mContext: Context, permission: String): Boolean {
        val result = ContextCompat.checkSelfPermission(mContext, permission)
        return result == PackageManager.PERMISSION_GRANTED
    }


    /**
     * Set Language
     * @param lang
     * */
    fun setLanguage(context: Context, lang: String) {
        // Stored under "Language", the same key getLanguage reads.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
            .putString("Language", lang).apply()
    }

    /**
     * Return Language
     * @param context
     * */
    fun getLanguage(context: Context): String? {
        // Falls back to "E" when no language has been stored.
        return PreferenceManager.getDefaultSharedPreferences(context).getString("Language", "E")
    }

    /**
     * Set Language Direction
     * @param lang
     * */
    fun setLanguageDirection(context: Context, lang: String) {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
            .putString("LanguageDirection", lang).apply()
    }

    /**
     * Return Language Direction
     * @param context
     * */
    fun getLanguageDirection(context: Context): String? {
        // Reads the "LanguageDirection" key and falls back to "ltr" when nothing is stored under it.
        return PreferenceManager.getDefaultSharedPreferences(context).getString("LanguageDirection", "ltr")
    }

    /**
     * Set User Id
     * @param uid
     * */
    fun setUserId(context: Context, uid: String) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("userId", uid)
            .apply()
    }

    /**
     * Return User Id
     * @param context
     * */
    fun getUserID(context: Context): String? {
        // Returns an empty string, not null, when no id has been stored.
        return PreferenceManager.getDefaultSharedPreferences(context).getString("userId", "")
    }

    /**
     * Set User Name
     * @param name
     * */
    fun setUserName(context: Context, name: String) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("userName", name)
            .apply()
    }

    /**
     * Return User Name
     * @param context
     * */
    fun getUserName(context: Context): String? {
        return PreferenceManager.getDefaultSharedPreferences(context).getString("userName", "")
    }

    /**
     * Set User Contact No
     * @param name
     * */
    fun setContactNo(context: Context, name: String) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("contactNo", name)
            .apply()
    }

    /**
     * Return User Contact No
     * @param context
     * */
    fun getContactNo(context: Context): String? {
        return PreferenceManager.getDefaultSharedPreferences(context).getString("contactNo", "")
    }

    /**
     * Set Country Code
     * @param name
     * */
    fun setCountryCode(context: Context, name: String) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("countryCode", name)
            .apply()
    }

    /**
     * Return Country Code
     * @param context
     * */
    fun getCountryCode(context: Context): String? {
        // Falls back to the fixed "+965" prefix when no code has been stored.
        return PreferenceManager.getDefaultSharedPreferences(context)
            .getString("countryCode", "+965")
    }

    /**
     * Set Device Id
     * @param name
     * */
    fun setDeviceId(context: Context, name: String) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("deviceId", name)
            .apply()
    }

    /**
     * Return Device Id
     * @param context
     * */
    fun getDeviceId(context: Context): String? {
        return PreferenceManager.getDefaultSharedPreferences(context).getString("deviceId", "")
    }

    /**
     * Set FCM Token
     * @param name
     * */
    fun setFcmToken(name: String) {
        // Uses MyApplication.instance rather than a passed Context, so it depends on that instance
        // being available when called.
        PreferenceManager.getDefaultSharedPreferences(MyApplication.instance).edit().putString("fcmToken", name)
            .apply()
    }

    /**
     * Return FCM Token
     * */
    fun getFcmToken(): String? {
        return PreferenceManager.getDefaultSharedPreferences(MyApplication.instance).getString("fcmToken", "")
    }

    /**
     * Set Client Key
     * @param name
     * */
    fun setClientKey(context: Context, name: String) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("clientKey", name)
            .apply()
    }

    /**
     * Return Client Key
     * @param context
     * */
    fun getClientKey(context: Context): String? {
        return PreferenceManager.getDefaultSharedPreferences(context).getString("clientKey", "")
    }

    /**
     * Set Device Registered
     * @param boolean
     * */
    fun setDeviceRegistered(context: Context, boolean: Boolean) {
        // Read back by getDeviceRegistered, which gives false until this has stored true.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
            .putBoolean("deviceRegistered", boolean).apply()
    }

    /**
     * Return Device Registered Check
     * @param context
     * */
    fun getDeviceRegistered(context: Context): Boolean {
        return PreferenceManager.getDefaultSharedPreferences(context)
            .getBoolean("deviceRegistered", false)
    }

    /**
     * Change string to Base64 Format
     * @param key
     * */
    fun getBASE64Encoded(key: String): String {
        val data: ByteArray
        data = key.toByteArray(Charsets.UTF_8)
        // NO_WRAP leaves out line breaks and URL_SAFE swaps '+' and '/' for '-' and '_', keeping
        // '=' padding; for example "ab?" gives "YWI_" where standard Base64 gives "YWI/".
        return Base64.encodeToString(data, Base64.NO_WRAP or Base64.URL_SAFE)
    }

    /**
     * Set Application Language according to selection
     * @param context
     * @param lang
     * */
    fun setMyLocale(context: Context, lang: String) {
        val myLocale = Locale(lang)
        // Changes the default locale for the whole process, which also affects locale-dependent
        // formatting such as numberFormater.
        Locale.setDefault(myLocale)
        val res = context.resources
        val conf = Configuration(res.configuration)
        // On N and later the copied configuration is changed; below N the object returned by
        // res.configuration is changed directly. Either way only this Context's Resources are
        // updated, and views that are already inflated keep their old text.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            conf.setLocale(myLocale)
            res.updateConfiguration(conf, res.displayMetrics)
        } else {
            val resConf = res.configuration
            resConf.locale = myLocale
            res.updateConfiguration(resConf, res.displayMetrics)
        }
    }

    /**
     * Hide Soft Keyboard
     * @param me
     * */
    fun hideSoftKeyboard(me: Activity) {
        // With no focused view nothing is done, because there is no window token to pass.
        if (me.currentFocus != null) {
            val inputManager =
                me.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.hideSoftInputFromWindow(
                me.currentFocus!!.windowToken,
                0
            )
        }
    }

    /**
     * Format Number with 3 decimal places
     * @param value
     * */
    fun numberFormater(value: Any): String {
        // Always at least one integer digit and exactly three decimals, using the current default
        // locale's symbols: 0.5 gives "0.500", and under a comma-decimal locale 2.5 gives "2,500".
        // Values that are not numbers make DecimalFormat throw IllegalArgumentException.
        val decimalFormat = DecimalFormat("0.000")
        return decimalFormat.format(value)
    }

    /**
     * Without the JvmName, the extension and the member above would both compile to
     * numberFormater(Object) and clash; inside the extension the call resolves to the one-argument
     * member, not to itself.
     */
    @JvmName("numberFormaterOf")
    fun Any.numberFormater(): String = numberFormater(this)
}
