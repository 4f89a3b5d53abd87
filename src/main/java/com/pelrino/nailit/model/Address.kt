/*
 * Serializable address record filled by Gson, with each property bound to a JSON key through
 * @SerializedName. Properties whose key is absent from the JSON keep their initializer defaults:
 * an empty string, 0, false or 0.0.
 */
package com.pelrino.nailit.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Address : Serializable {
    @SerializedName("UserAddressId")
    var userAddressId: Int = 0
    @SerializedName("UserId")
    var userId: String? = ""
    @SerializedName("AddressName")
    var addressName: String? = ""
    @SerializedName("Block")
    var block: String? = ""
    @SerializedName("Street")
    var street: String? = ""
    @SerializedName("HouseNo")
    var houseNo: String? = ""
    @SerializedName("Avenue")
    var avenue: String? = ""
    /**
     * Gson matches the key string, not the property name, so apartment is read from "Apparment"
     * exactly as spelled here.
     */
    @SerializedName("Apparment")
    var apartment: String? = ""
    @SerializedName("CountryId")
    var countryId: String? = ""
    @SerializedName("AreaId")
    var areaId: String? = ""
    @SerializedName("Floor")
    var floor: String? = ""
    /**
     * The phone number arrives under "Mobile" but is exposed as contact.
     */
    @SerializedName("Mobile")
    var contact: String? = ""
    /**
     * Unlike the other strings, areaName is declared non-null.
     */
    @SerializedName("AREA_NAME")
    var areaName: String = ""
    @SerializedName("Building")
    var building: String? = ""
    @SerializedName("ExtraDirection")
    var extraDirection: String? = ""
    /**
     * The delivery fields default to false and 0.0 when the JSON omits them.
     */
    @SerializedName("DELIVERY_AVAIL")
    var deliveryAvailable: Boolean = false
    @SerializedName("DELIVERY_CHARGE")
    var deliveryCharge: Double = 0.0
}
