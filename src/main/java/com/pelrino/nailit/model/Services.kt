/*
 * Gson fills a booked service with its date and comma-joined time slots for display.
 */
package com.pelrino.nailit.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Services : Serializable {

    @SerializedName("Service_Id")
    val serviceId = 0

    @SerializedName("Service_Name")
    val serviceName = ""

    @SerializedName("Service_Date")
    var serviceDate: String? = ""

    @SerializedName("Service_Time_Slots")
    var serviceTimeSlot: String? = ""

    fun showDateTime(): String {
        // Uses only the first slot, with no separator, and "10:00,11:00" contributes "10:00"; a
        // null date throws.
        return "${serviceDate!!}${serviceTimeSlot?.substringBefore(",")}"
    }
}
