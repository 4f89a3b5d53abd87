/*
 * Gson maps a staff group's id and name from JSON.
 */
package com.pelrino.nailit.model

import com.google.gson.annotations.SerializedName

data class Staff_Groups(
    @SerializedName("Group_Id") val group_Id: Int,
    @SerializedName("Group_Name") val group_Name: String
)
