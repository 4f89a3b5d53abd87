/*
 * Checks the app's PHPServices client against the test server. A GET for areas must reach the
 * server carrying the client key saved through Utils. A refused POST must come back as a body
 * whose message BaseUrl reads.
 */
package com.pelrino.nailit.network

import org.robolectric.RuntimeEnvironment
import com.google.gson.JsonObject
import com.pelrino.nailit.AppTest
import com.pelrino.nailit.util.Utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Response

class PHPServicesTest : AppTest() {
    private fun call(send: (PHPServices.OnApiResponse<String>) -> Unit): JsonObject {
        var body: JsonObject? = null
        send(object : PHPServices.OnApiResponse<String> {
            override fun onSuccess(response: Response<JsonObject>) { body = response.body() }
            // A transport failure is rethrown, so it surfaces as an exception instead of leaving
            // the wait below without a body.
            override fun onFailure(exception: Throwable) = throw exception
        })
        idleUntil("the answer") { body != null }
        return body!!
    }

    @Test
    fun requestsReachTheSetServerWithTheClientKeyAndFailuresCarryTheirMessage() {
        Utils.setClientKey(RuntimeEnvironment.getApplication(), "key-123")

        val areas = call { PHPServices().doGet("GetAreas", "E", it) }
        assertTrue(BaseUrl.isSuccess(areas))
        assertTrue(areas.getAsJsonArray("Areas").size() > 0)
        val device = server.state().getAsJsonArray("Devices")[0].asJsonObject
        assertEquals("key-123", device["ClientKey"].asString)

        // The server refuses through a normal answer with a failed status, so onSuccess still
        // receives it.
        val refused = call { PHPServices().doPost("AuthenticateUser", "1234", it) }
        assertFalse(BaseUrl.isSuccess(refused))
        assertEquals("Please ask for a code first", BaseUrl.getMessage(refused))
    }
}
