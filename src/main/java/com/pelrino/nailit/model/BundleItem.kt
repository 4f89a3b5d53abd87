package com.pelrino.nailit.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A bundle of services with its own price, as GetBundleDetail returns it. */
class BundleItem : Serializable {
    @SerializedName("Image_URL")
    var imgUrl: String? = ""
    /**
     * A missing Price key leaves 0.0, since Gson keeps the initializer's value.
     */
    @SerializedName("Price")
    var price: Double? = 0.0
    @SerializedName("Items")
    var items: ArrayList<Product>? = null
}
