/*
 * Gson-mapped channel record whose version name and code are both strings. Each field defaults to
 * zero or empty when its key is missing.
 */
package com.pelrino.nailit.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Channel : Serializable {

    @SerializedName("Channel_Id")
    var channelId: Int = 0

    @SerializedName("Channel_Name")
    var channelName: String = ""

    @SerializedName("Channel_Version_Name")
    var versionName: String = ""

    @SerializedName("Channel_Version_Code")
    var versionCode: String = ""
}
