/*
 * Gson fills a size option's id, name, price and stock.
 */
package com.pelrino.nailit.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Sizes : Serializable {

    @SerializedName("Size_Id")
    val sizeId = 0

    @SerializedName("Size_Name")
    val sizeName = ""

    @SerializedName("Price")
    var price: Double? = 0.0

    @SerializedName("Available_Qty")
    var availableQty: Int? = 0

    var isSelected = false
}
