/*
 * Describes one payment option read from JSON; iaSelected has no key annotation and starts false.
 */
package com.pelrino.nailit.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class PaymentType : Serializable {


    @SerializedName("Type_Id")
    var id: Int? = 0
    @SerializedName("Is_Enabled")
    var iaEnabled: Boolean = false
    var iaSelected: Boolean = false
    @SerializedName("Type_Name")
    var paymentName: String? = null
    @SerializedName("Type_Code")
    var paymentCode: String? = ""
}
