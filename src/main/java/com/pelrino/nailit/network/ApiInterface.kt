/*
 * Declares Retrofit endpoints that take their URL at call time via @Url, resolved against the base
 * URL, and return the reply as an untyped Gson JsonObject.
 */
package com.pelrino.nailit.network

import com.google.gson.JsonObject
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

interface ApiInterface {

    @POST
    fun methodCallPost(@Url url: String): Call<JsonObject>

    @POST
    fun methodcallPost(
        @Url url: String,
        @Body field: JsonObject
    ): Call<JsonObject>

    @POST
    fun methodcallPost(@Url url: String): Call<JsonObject>

    @GET
    fun methodcallGet(@Url url: String): Call<JsonObject>

}
