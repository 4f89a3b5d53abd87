package com.pelrino.nailit.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A branch of the salon, as GetLocations lists it: opening hours as "hh:mm AM" texts and the
 * coordinates as decimal texts.
 */
class Location : Serializable {
    @SerializedName("Location_Id")
    var locationId: Int? = 0
    @SerializedName("Location_Name")
    var name: String? = ""
    @SerializedName("Address")
    var address: String? = ""
    @SerializedName("Phone")
    var phone: String? = ""
    @SerializedName("Website")
    var website: String? = ""
    @SerializedName("From_Time")
    var fromTime: String? = ""
    @SerializedName("To_Time")
    var toTime: String? = ""
    /**
     * Kept as the text sent, or empty when the key is missing. Parse it before using it as a
     * coordinate.
     */
    @SerializedName("Latitude")
    var latitude: String? = ""
    @SerializedName("Longitude")
    var longitude: String? = ""
}
