/*
 * Builds the Retrofit client that every call in this package uses. Requests go to
 * BaseUrl.GLOBAL_URL through an OkHttp client with 60-second timeouts, and an interceptor stamps
 * each request with the client key header. Both properties are computed getters, so each read of
 * service builds a fresh OkHttp and Retrofit instance.
 */
package com.pelrino.nailit.network

import com.pelrino.nailit.base.MyApplication
import com.pelrino.nailit.util.Utils
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ApiClient {

    companion object GetRetrofitClient {
        private val client: Retrofit

        get() {
            val logging = HttpLoggingInterceptor()
            logging.setLevel(HttpLoggingInterceptor.Level.BODY)

            val client = OkHttpClient().newBuilder()
                .writeTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .connectTimeout(60, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .followSslRedirects(true)
                .addInterceptor { chain ->
                    val original = chain.request()
                    // The key is read again for every request. If MyApplication.instance or the
                    // key is null, the !! throws inside the interceptor and the call fails.
                    val request = original.newBuilder()
                        .addHeader(PHPServices.AUTH_HEADERS_KEY, Utils.getClientKey(MyApplication.instance!!)!!)
                        .build()
                    chain.proceed(request)
                }
                .build()

            return Retrofit.Builder()
                .baseUrl(BaseUrl.GLOBAL_URL)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
        }

        val service: ApiInterface
            get() = client.create(ApiInterface::class.java)
    }

}
