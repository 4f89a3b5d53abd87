/*
 * ViewModel that fetches the signed-in user's profile and publishes it through
 * userProfileLiveData. getUserProfileDataAPI builds the request from stored preferences, calls
 * PHPServices, and on an accepted body parses it into a User with Gson and UserTypeToken. Failures
 * and rejected bodies are dropped, so the LiveData keeps its previous value.
 */
package com.pelrino.nailit.viewmodel

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.JsonObject
import com.pelrino.nailit.base.BaseActivity
import com.pelrino.nailit.model.User
import com.pelrino.nailit.network.BaseUrl
import com.pelrino.nailit.network.PHPServices
import com.pelrino.nailit.util.Utils

import retrofit2.Response

class BaseVM: ViewModel() {

    val userProfileLiveData = MutableLiveData<User>()

    fun getUserProfileDataAPI(context: Context){

        // User id and language code joined by "/", for example "42" and "E" give "42/E".
        val params = Utils.getUserID(context)!!+ "/" + Utils.getLanguage(context)
        PHPServices().doGet("GetUserProfile",params, object : PHPServices.OnApiResponse<String>{
            override fun onSuccess(response: Response<JsonObject>) {
                if (response.body()!=null && BaseUrl.isSuccess(response.body()!!)){
                    val userResponse: User = BaseActivity.gsonPretty.fromJson(response.body(), UserTypeToken().getType())
                    // Setting value requires the main thread, so this relies on onSuccess being
                    // delivered there.
                    userProfileLiveData.value = userResponse
                }
            }

            override fun onFailure(exception: Throwable) {

            }
        })
    }
}
