/*
 * Serializable Gson model pairing an occasion id with its display name.
 */
package com.pelrino.nailit.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Occasion(occId: Int, occName: String) : Serializable {
    @SerializedName("Occasion_Name")
    var occasionName = ""

    @SerializedName("Occasion_Id")
    var occasionId = 0

    /**
     * Runs after the property initializers, so the constructor arguments win, e.g. Occasion(3,
     * name) ends with occasionId 3.
     */
    init {
        occasionName = ""
        occasionId = occId
        occasionName = occName
    }
}
