/*
 * Gson data class of one package session row; equality, hashCode and copy use all seven
 * properties, and no defaults exist, so construction needs every value.
 */
package com.pelrino.nailit.model

import com.google.gson.annotations.SerializedName

data class PackageDetails(
    @SerializedName("Item_Id")
    var ItemId: Int,
    @SerializedName("Item_Name")
    var ItemName: String,
    @SerializedName("Session_No")
    var SessionNo: Int,
    @SerializedName("Service_Time")
    var ServiceTime: String,
    @SerializedName("Staff_Name")
    var StaffName: String,
    @SerializedName("Location_Name")
    var LocationName: String,
    @SerializedName("Order_Id")
    var OrderId:Int
)
