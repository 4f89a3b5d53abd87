/*
 * Gson fills a time frame's id and name, and the code then tracks its state on the object.
 */
package com.pelrino.nailit.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class TimeSlot : Serializable {
    @SerializedName("TimeFrame_Id")
    val tFrameId: Int? = 0
    @SerializedName("TimeFrame_Name")
    val tFrameName = ""

    var isAvailable = false
    var isSelected = false
    var isBooked = false
    var specialistId = 0
}
