/*
 * Gson model of one order as the server returns it: ids, amounts, customer and delivery details,
 * an Address, and the OrderLines list of OrderItemDetail rows. Most properties are val or have
 * private setters, so other code can only read them, while Gson writes the fields by reflection.
 * Only redeemAmount, redeemPoints, paymentTypeId, earnPoints and tip stay publicly writable. The
 * class has a no-argument constructor, so every initializer runs first and Gson then overwrites
 * just the keys present in the JSON.
 */
package com.pelrino.nailit.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

class OrderHistory : Serializable {

    @SerializedName("AreaId")
    var areaId: Int = 0
        private set
    @SerializedName("CustomerId")
    var customerId: Int = 0
        private set

    @SerializedName("DeliveryCharges")
    var deliverCharges: Double = 0.0
        private set

    @SerializedName("OrderAddress")
    var orderAddress: Address? = null
        private set

    @SerializedName("OrderAmount")
    var orderAmount: Double = 0.0
        private set

    @SerializedName("OrderId")
    var orderId: Int = 0
        private set
    @SerializedName("OrderStatusId")
    var orderStatusId: Int = 0
        private set
    @SerializedName("UserId")
    var userId: Int = 0
        private set

    /**
     * Gson replaces this list with the parsed OrderLines array; without that key the order keeps
     * an empty list.
     */
    @SerializedName("OrderLines")
    val orderItemList = ArrayList<OrderItemDetail>()

    @SerializedName("Order_Type")
    val orderType: Int? = 0

    @SerializedName("OrderDate")
    val orderDate=""

    @SerializedName("DeliveryDate")
    val deliverDate = ""

    @SerializedName("FullName")
    val fullName = ""

    @SerializedName("Mobile")
    val mobile = ""

    @SerializedName("Email")
    val email = ""

    @SerializedName("Payment_Type")
    val paymentType = ""

    @SerializedName("DeliveryOption")
    val deliverOption = ""

    @SerializedName("LocationId")
    val locationId = ""

    @SerializedName("SpecialRequest")
    val specialRequest = ""

    @SerializedName("OrderStatus")
    val orderStatus = ""

    @SerializedName("RedeemAmount")
    var redeemAmount: Double? = 0.0

    /**
     * Copies orderType's initial 0 at construction, before Gson runs, so when RedeemPoints is
     * missing the value is 0 and not the JSON Order_Type.
     */
    @SerializedName("RedeemPoints")
    var redeemPoints = orderType

    @SerializedName("Payment_Type_Id")
    var paymentTypeId = orderType

    @SerializedName("EarnedPoints")
    var earnPoints = orderType

    @SerializedName("Location_Name")
    val locationName = ""

    @SerializedName("MinBookingDate")
    val minBookingDate = ""

    @SerializedName("Tip")
    var tip: Double? = 0.0

    @SerializedName("PayNowExpireDate")
    val payNowExpireDate = ""

}
