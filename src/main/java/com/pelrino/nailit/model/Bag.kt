/*
 * Cart line item mapped from JSON keys via @SerializedName, plus three unannotated booking fields.
 * Every property is nullable with a zero or empty default, so callers must handle null even though
 * a fresh instance starts with non-null values. The class computes nothing: quantities, prices and
 * discounts hold whatever the JSON supplies.
 */
package com.pelrino.nailit.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

class Bag : Serializable {
    @SerializedName("Cart_Id")
    var cartId: Int? = 0
    @SerializedName("Device_Id")
    var deviceId: String? = ""
    @SerializedName("App_User_Id")
    var appUserId: String? = ""
    @SerializedName("Item_Id")
    var itemId: Int? = 0
    @SerializedName("Item_Name")
    var itemName: String? = ""
    @SerializedName("Item_Type")
    var itemType: String? = ""
    @SerializedName("Image_Url")
    var imgUrl: String? = ""
    @SerializedName("Qty")
    var qty: Int? = 0
    @SerializedName("Rate")
    var rate: Double? = 0.0
    /**
     * amount is not derived from qty and rate here.
     */
    @SerializedName("Amount")
    var amount: Double? = 0.0
    @SerializedName("Custom_Note")
    var customNote: String? = ""
    @SerializedName("Size_Id")
    var sizeId: Int? = 0
    @SerializedName("Size_Name")
    var sizeName: String? = ""
    @SerializedName("Discount")
    var discount: Double? = 0.0
    @SerializedName("Original_Price")
    var originalPrice: Double? = 0.0
    @SerializedName("Is_Currently_Available")
    var isCurrentlyAvailable: Boolean? = false
    @SerializedName("Available_Qty")
    var availableQty: Int? = 0
    @SerializedName("Created_Datetime")
    var createTime: String? = ""
    @SerializedName("Expire_Datetime")
    var expireTime: String? = ""
    @SerializedName("Promotion_Id")
    var promotionId: Int? = 0
    @SerializedName("Discount_Amount")
    var discountAmount: Double? = 0.0
    /**
     * netAmount is stored as received, not recalculated from amount and discountAmount.
     */
    @SerializedName("Net_Amount")
    var netAmount: Double? = 0.0
    @SerializedName("Sizes")
    var sizes: ArrayList<Sizes>? = ArrayList()
    @SerializedName("Promo_Code")
    var promoCode: String? = ""

    /**
     * This promotion id is a Long, while promotionId above is an Int.
     */
    @SerializedName("POS_Promotion_Id")
    var posPromotionId: Long? = 0

    var staffId: String? = ""
    var timeFrameId: String? = ""
    var appointmentDate: String? = ""

}
