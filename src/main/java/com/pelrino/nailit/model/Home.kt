/*
 * Home-screen payload read by Gson. It holds a notification count and several Product lists keyed
 * by JSON group names, plus a Channel list.
 */
package com.pelrino.nailit.model

import android.graphics.drawable.Drawable
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

class Home : Serializable {

    @SerializedName("Notification_Count")
    var notificationCount = 0

    var pageName = ""
    var imageDrawable: Drawable? = null
    @SerializedName("Image_URL")
    var imageUrl: String? = ""

    @SerializedName("ServiceGroups")
    var servicesList: ArrayList<Product>? = ArrayList()

    @SerializedName("HomeServices")
    var homeServicesList: ArrayList<Product>? = ArrayList()

    @SerializedName("ProductGroups")
    var productList: ArrayList<Product>? = ArrayList()

    @SerializedName("Specialists")
    var specialistList: ArrayList<Product>? = ArrayList()

    /**
     * channelList is non-null, unlike the nullable Product lists.
     */
    @SerializedName("Channels")
    var channelList: ArrayList<Channel> = ArrayList()

    @SerializedName("Brands")
    var brandList: ArrayList<Product>? = ArrayList()
}
