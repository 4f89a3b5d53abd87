/*
 * Gson model of a session package with usage counts, product code, name and its PackageDetails
 * rows.
 */
package com.pelrino.nailit.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

/**
 * Remaining sessions are totalSessions minus sessionUsed, for example 10 minus 3 gives 7.
 */
class Packages : Serializable {
    @SerializedName("Session_Used")
    var sessionUsed: Int = 0
    @SerializedName("Total_Sessions")
    var totalSessions: Int = 0
    @SerializedName("Prod_Cd")
    var prodCd: Long = 0
    @SerializedName("Package_Name")
    var PackageName:String = ""
    /**
     * Starts as an empty list, so a response without this key still yields a list.
     */
    @SerializedName("PackageDetails")
    var PackageDetails:ArrayList<PackageDetails> = ArrayList()
}
