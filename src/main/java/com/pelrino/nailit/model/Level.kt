/*
 * Gson model of a level: its id, name, colour code and points needed, each keeping its 0 or empty
 * default when absent.
 */
package com.pelrino.nailit.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The type Level.
 */
 class Level : Serializable {

    @SerializedName("Level_Id")
    var levelId: Int? = 0

    @SerializedName("Level_Name")
    var levelName: String? = ""

    @SerializedName("Color_Code")
    var colorCode: String? = ""

    @SerializedName("Points_To_Achieve")
    var pointsToAchieve: Int? = 0
}
