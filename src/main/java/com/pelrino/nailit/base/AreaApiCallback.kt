/*
 * Handles the area-list network response: when the body is non-null and passes the success check,
 * it parses the "Areas" array into Area objects and stores them in the shared static lists on
 * BaseActivity. It then mirrors them into a second list. A failure only prints the stack trace.
 */
package com.pelrino.nailit.base

import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.pelrino.nailit.model.Area
import com.pelrino.nailit.network.BaseUrl
import com.pelrino.nailit.network.PHPServices
import retrofit2.Response

class AreaApiCallback: PHPServices.OnApiResponse<String> {
    override fun onSuccess(response: Response<JsonObject>) {

        if (response.body() != null) {
            val jsonObject = response.body()!!
            if (BaseUrl.URL.isSuccess(jsonObject)) {
                val gson = GsonBuilder().setPrettyPrinting().create()

                BaseActivity.areaList?.clear()
                BaseActivity.areaDupList?.clear()
                BaseActivity.areaList = gson.fromJson(
                    response.body()!!["Areas"] as JsonArray,
                    object : TypeToken<ArrayList<Area>>() {}.type
                )

                // The copy into areaDupList runs only when the parse produced a non-empty list,
                // and it does nothing while areaDupList is null.
                if (BaseActivity.areaList != null && BaseActivity.areaList!!.size > 0) {
                    BaseActivity.areaDupList?.addAll(BaseActivity.areaList!!)

                }
            }
        }
    }

    override fun onFailure(exception: Throwable) {
        PHPServices.run { exception.printStackTrace().printMsg() }
    }

}
