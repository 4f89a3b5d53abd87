/*
 * Holds one payment record that Gson fills from JSON, with each property bound to the key named in
 * its SerializedName annotation, and that can travel through Java serialization. Properties start
 * at empty or zero defaults, and getPaymentStatus turns payType and knetResult into a status
 * string.
 */
package com.pelrino.nailit.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

class Payment : Serializable {

    /**
     * Gson keeps these initial values when a key is missing from the JSON, since the class has a
     * no-arg constructor.
     */
    @SerializedName("OrderId")
    var orderId: String? = ""
    @SerializedName("PaymentId")
    var paymentId: String? = ""
    @SerializedName("PayDate")
    var payDate: String? = ""
    @SerializedName("Date")
    var date: String? = ""
    @SerializedName("Time")
    var time: String? = ""
    @SerializedName("ChannelId")
    var channelId: String? = ""
    @SerializedName("PayAmount")
    var amount: String? = ""
    @SerializedName("PayType")
    var payType: String? = ""
    @SerializedName("KNetPayId")
    var knetPayId: String? = ""
    @SerializedName("KNetAuth")
    var knetAuth: String? = ""
    @SerializedName("KNetResult")
    var knetResult: String? = ""
    @SerializedName("KNetReference")
    var knetRefrence: String? = ""
    @SerializedName("KNetTransId")
    var knetTransId: String = ""
    @SerializedName("Customer_Name")
    var customerName: String = ""
    @SerializedName("Booking_Datetime")
    var bookingDateTime: String? = ""

    @SerializedName("Location_Name")
    var locationName: String = ""
    @SerializedName("RedeemPoints")
    var redeemPoints: Int? = 0
    @SerializedName("RedeemAmount")
    var redeemAmount: Double? = 0.0
    @SerializedName("EarnedPoints")
    var earnedPoints: Int? = 0
    @SerializedName("Address")
    var address: String = ""
    @SerializedName("Order_Type")
    var orderType: Int? = 0
    @SerializedName("Services")
    var servicesList: ArrayList<Product>? = ArrayList()

    /**
     * Returns "Success" only when payType equals "Cash" or knetResult equals "CAPTURED", compared
     * case-sensitively; nulls in both give "Error", as does payType "Card" with knetResult "NOT
     * CAPTURED".
     */
    fun getPaymentStatus(): String {
        if (payType == "Cash" || knetResult == "CAPTURED")
            return "Success"
        else
            return "Error"
    }


}
