/*
 * Gson model of one media entry: media and thumbnail URLs, which default empty, and an integer
 * type code.
 */
package com.pelrino.nailit.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The type Media type.
 */
class MediaType : Serializable {
    @SerializedName("Media_URL")
    val mediaUrl = ""

    @SerializedName("Thumbnail_URL")
    val thumbUrl = ""

    @SerializedName("Media_Type")
    var mediaType: Int? = 0
}
