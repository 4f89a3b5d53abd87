/*
 * Gson pair of item id and name; only this class or Gson reflection can assign itemId.
 */
package com.pelrino.nailit.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class PackageDetailDTO : Serializable {
    @SerializedName("Item_Id")
    var itemId: Long = 0
        private set
    @SerializedName("Item_Name")
    val itemName: String = ""
}
