/*
 * Wraps the Retrofit service in three request helpers and a set of logging and toast utilities.
 * Each helper logs the URL and parameters, builds the call URL, enqueues the call asynchronously
 * and hands the outcome to an OnApiResponse callback. Transport errors go to onFailure, and every
 * HTTP response, including error statuses, goes to onSuccess unchanged. Logging is switched by the
 * compile-time ENABLE_LOG flag and always writes at error level.
 */
package com.pelrino.nailit.network

import android.content.Context
import android.util.Log
import android.widget.Toast
import com.google.gson.JsonObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PHPServices {

    companion object {
        private val REQUEST_METHOD_POST = "POST"
        private val REQUEST_METHOD_GET = "GET"
        const val ENABLE_LOG = true

        // Header name under which the client key is sent with every request
        val AUTH_HEADERS_KEY =        "X-NailItMobile-SecurityToken"

        private fun printResponse(response: String) {
            if (ENABLE_LOG)
                Log.e("Response ==>", response)
        }

        fun printMsg(msg: String) {
            if (ENABLE_LOG)
                Log.e("Msg ==>", msg)
        }

        fun printMsg(msg: Any) {
            if (ENABLE_LOG)
                Log.e("Msg ==>", msg.toString())
        }
        fun printMsg(tag: String, msg: String) {
            if (ENABLE_LOG)
                Log.e(tag, msg)
        }


        fun printMsg(tag: String, msg: Any) {
            if (ENABLE_LOG)
                Log.e(tag, msg.toString())
        }

        /**
         * The JVM names keep these extensions from clashing with printMsg(Any) and
         * printMsg(String, Any), which have the same erased signatures. Both extensions delegate
         * to those overloads.
         */
        @JvmName("printMsgOf")
        fun Any.printMsg() = printMsg(this)

        @JvmName("printMsgOf")
        fun String.printMsg(msg: Any) = printMsg(this, msg)


        fun showToast(context: Context, msg: String, toastLength: Int = Toast.LENGTH_SHORT) {
            Toast.makeText(context, msg, toastLength).show()
        }
    }

    /**
     * reqParam is added as a path segment only when it is non-empty: GetItems with 5 becomes
     * GetItems/5, and GetItems with an empty string stays GetItems.
     */
    fun doGet(suburl: String, reqParam: String, onApiResponse: OnApiResponse<String>) {


        if (ENABLE_LOG) {
            printMsg("API URL ==>", suburl)
            printMsg("Request Parameters==>", reqParam)
        }


        val url = (if (reqParam != "") (suburl + "/" + reqParam) else suburl)

        val apiInterface = ApiClient.GetRetrofitClient.service
        val getDataService = apiInterface.methodcallGet(url)
        getDataService.enqueue(object : Callback<JsonObject> {
            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                onApiResponse.onFailure(t)
            }

            override fun onResponse(
                call: Call<JsonObject>,
                response: Response<JsonObject>
            ) {
                // For a non-2xx reply body() is null, so this logs null, and the caller must
                // inspect the response itself.
                printResponse(response.body().toString())
                onApiResponse.onSuccess(response)
            }
        })
    }

    /**
     * Sends reqParam to suburl as the JSON request body, serialised by the Gson converter.
     */
    fun doPost(suburl: String, reqParam: JsonObject, onApiResponse: OnApiResponse<String>) {

        if (ENABLE_LOG) {
            printMsg("API URL ==>", suburl)
            printMsg("Request Parameters==>", reqParam)
        }

        val apiInterface = ApiClient.GetRetrofitClient.service

        val getRespose = apiInterface.methodcallPost(suburl, reqParam)
        getRespose.enqueue(object : Callback<JsonObject> {
            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                printResponse(t.toString())
                onApiResponse.onFailure(t)

            }

            override fun onResponse(
                call: Call<JsonObject>,
                response: Response<JsonObject>
            ) {
                printResponse(response.body().toString())
                onApiResponse.onSuccess(response)
            }
        })
    }

    /**
     * Posts with no body and puts reqParam in the path. Unlike doGet, the slash is always added,
     * so an empty reqParam leaves a trailing slash.
     */
    fun doPost(suburl: String, reqParam: String, onApiResponse: OnApiResponse<String>) {

        if (ENABLE_LOG) {
            printMsg("API URL ==>", suburl)
            printMsg("Request Parameters==>", reqParam)
        }

        val apiInterface = ApiClient.GetRetrofitClient.service

        val getRespose = apiInterface.methodCallPost(suburl + "/" + reqParam)
        getRespose.enqueue(object : Callback<JsonObject> {
            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                printResponse(t.toString())
                onApiResponse.onFailure(t)

            }

            override fun onResponse(
                call: Call<JsonObject>,
                response: Response<JsonObject>
            ) {
                printResponse(response.body().toString())
                onApiResponse.onSuccess(response)
            }
        })
    }

    /**
     * Callback contract for the helpers above. Retrofit on Android delivers these callbacks on the
     * main thread, so implementations may update views directly.
     */
    interface OnApiResponse<T> {
        fun onFailure(exception: Throwable)
        fun onSuccess(response: Response<JsonObject>)
    }

}
