/*
 * Records one points transaction read from JSON: order id, redeemed points, transaction type and
 * order date.
 */
package com.pelrino.nailit.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class PointHistory : Serializable {

    @SerializedName("OrderId")
    var orderId: Int = 0
        /**
         * Only this class can assign orderId, while Gson still writes it through reflection.
         */
        private set
    @SerializedName("RedeemPoints")
    var redeemPoint: Int = 0
    @SerializedName("TransactionType")
    var transactionType: Int = 0
    @SerializedName("OrderDate")
    val orderDate: String = ""
}
