/*
 * Gson model of one order line, holding product, vendor, size, quantity and pricing fields,
 * appointment data (staff, time frame, date), gift messages and promotion details. Nullable fields
 * start at 0 or empty strings, but an explicit JSON null replaces those defaults with null. The
 * three show methods read the stored numbers and pass them to Utils.numberFormater for display.
 * They compute nothing themselves, so the server's Rate, Amount and Net_Amount are shown exactly
 * as received.
 */
package com.pelrino.nailit.model

import com.google.gson.annotations.SerializedName
import com.pelrino.nailit.util.Utils
import java.io.Serializable

/**
 * The type Order item detail.
 */
class OrderItemDetail : Serializable {
    @SerializedName("Prod_Id")
    val id: Int? = 0

    @SerializedName("Prod_Name")
    val itemName = ""

    @SerializedName("Default_Image")
    var itemImage: String? = ""

    @SerializedName("Vendor_Name")
    var vendorName: String? = ""

    @SerializedName("Qty")
    var itemQty: Int? = 0

    @SerializedName("Rate")
    var itemRate: Double? = 0.0

    @SerializedName("Amount")
    var itemAmount: Double?=0.0

    @SerializedName("Size_Id")
    var sizeId: Int? = 0

    @SerializedName("Size_Name")
    var sizeName: String? = ""

    @SerializedName("Is_Sale_Item")
    var isSaleItem: String? = ""

    @SerializedName("Deal_Id")
    var itemDealId: Int? = 0

    @SerializedName("Custom_Note")
    var customNote: String? = ""

    @SerializedName("From_Msg")
    var fromMsg: String?=""

    @SerializedName("To_Msg")
    var toMsg: String?=""

    @SerializedName("Promotion_Id")
    var promotionId: String?=""

    @SerializedName("Promo_Code")
    var promoCode: String?=""

    @SerializedName("Discount_Amount")
    var discountAmount: Double? = 0.0

    @SerializedName("Net_Amount")
    var netAmount: Double?=0.0

    @SerializedName("Item_Type")
    var itemType:Int? = 0

    @SerializedName("Staff_Id")
    var staffId: Int? = 0

    @SerializedName("TimeFrame_Id")
    var timeFrameId: Int? = 0

    @SerializedName("Appointment_Date")
    var appointmentDate: String? = ""

    @SerializedName("Staff_Name")
    var staffName:String? = ""

    @SerializedName("Remarks")
    var remarks:String? = ""

    /**
     * Show item net price string.
     *
     * @return the string
     */
    fun showItemNetPrice(): String {
        // The !! assertion throws NullPointerException when Net_Amount arrived as JSON null; an
        // absent key leaves the default 0.0, which formats normally.
        return Utils.numberFormater(netAmount!!)
    }

    /**
     * Show item amount string.
     *
     * @return the string
     */
    fun showItemAmount(): String {
        // Throws on a null itemAmount, just like showItemNetPrice.
        return Utils.numberFormater(itemAmount!!)
    }

    /**
     * Show item rate string.
     *
     * @return the string
     */
    fun showItemRate(): String {
        // Throws on a null itemRate, for the same reason.
        return Utils.numberFormater(itemRate!!)
    }
}
