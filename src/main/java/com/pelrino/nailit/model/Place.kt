/*
 * Holds two strings read from the Area_Id and Area_Name_E JSON keys, both empty by default.
 */
package com.pelrino.nailit.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class Place : Serializable {


    @SerializedName("Area_Id")
    var latitude: String = ""
    @SerializedName("Area_Name_E")
    var longitude: String = ""

}
