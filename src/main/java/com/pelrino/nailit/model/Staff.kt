/*
 * Gson fills a staff member's id, name, description and image URL from JSON, with defaults for
 * absent keys.
 */
package com.pelrino.nailit.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Staff : Serializable {

    @SerializedName("Staff_Id")
    val staffId: Int? = 0

    @SerializedName("Staff_Name")
    val staffName = ""

    @SerializedName("Staff_Desc")
    var staffDesc: String? = ""

    @SerializedName("Image_URL")
    var imgUrl: String? = ""

}
