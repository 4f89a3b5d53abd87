/*
 * Gson-mapped page content. pageName and title are val, so only Gson's reflective writes set them,
 * while content stays mutable.
 */
package com.pelrino.nailit.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Cms : Serializable {

    @SerializedName("PageName")
    val pageName: String = ""

    @SerializedName("Title")
    val title: String = ""

    @SerializedName("Content")
    var content: String = ""

}
