/*
 * Serializable area filled by Gson that holds an English and an Arabic name, with getname choosing
 * between them from the app-wide MyApplication.isLTR flag.
 */
package com.pelrino.nailit.model

import com.google.gson.annotations.SerializedName
import com.pelrino.nailit.base.MyApplication
import java.io.Serializable

class Area : Serializable {
    @SerializedName("Area_Id")
    var id: String = ""
    @SerializedName("Area_Name_E")
    var areaNameE: String = ""
    @SerializedName("Area_Name_A")
    var areaNameAr: String = ""
    @SerializedName("Delivery_Charge")
    var deliveryCharge: Double = 0.0

    /**
     * The flag is read on every call, so the result follows its current value: true returns
     * areaNameE and false returns areaNameAr.
     */
    fun getname(): String = if (MyApplication.isLTR) areaNameE else areaNameAr
}
