/*
 * Holds one bookable item, service or package as Gson builds it from server JSON, with alternate
 * keys letting different payloads fill the same fields. Beside the mapped fields it carries
 * selection state the client sets before ordering, such as quantity, chosen size, date, time slots
 * and specialist. The price helpers combine primary, special and discount prices with buyQty and
 * the chosen size, and they force-unwrap the nullable prices, so a JSON null throws
 * NullPointerException. The display name depends on the app language read through
 * MyApplication.instance.
 */
package com.pelrino.nailit.model

import android.graphics.drawable.Drawable
import com.google.gson.annotations.SerializedName
import com.pelrino.nailit.base.Constants
import com.pelrino.nailit.base.MyApplication
import com.pelrino.nailit.util.Utils
import java.io.Serializable

class Product : Serializable {

    /**
     * Any one of the three keys fills this field, so item and service payloads share the same id.
     */
    @SerializedName(value = "Id", alternate = ["Item_Id", "Service_Id"])
    var id: Int? = 0
    @SerializedName(value = "Name", alternate = ["Item_Name", "Item_Name_E", "Service_Name"])
    var name: String? = ""

    @SerializedName("Item_Name_A")
    var nameA: String? = ""

    @SerializedName(value = "Image_URL", alternate = ["Image_Url","Default_Image"])
    var imgUrl: String? = ""

    var imgDrawable: Drawable? = null

    @SerializedName("Service_Date")
    var serviceDate: String? = ""

    @SerializedName("Price")
    var serviceAmount: Double? = 0.0

    @SerializedName("Service_Time_Slots")
    var serviceTimeSlot: String? = ""

    @SerializedName("Item_Desc")
    var description: String? = ""

    @SerializedName("Item_Desc_E")
    var descriptionE: String? = ""

    @SerializedName("Item_Desc_A")
    var descriptionA: String? = ""

    @SerializedName("Item_Short_Desc_E")
    var shortDescE: String? = ""

    @SerializedName("Item_Short_Desc_A")
    var shortDescA: String? = ""

    @SerializedName("Vendor_Name")
    var vendorName: String? = ""

    @SerializedName("Delivery_Time")
    var deliveryTime: String? = ""

    @SerializedName("Primary_Price")
    var primaryPrice: Double? = 0.0

    @SerializedName("Dis_Percent")
    var discPercent: Double? = 0.0

    @SerializedName("Dis_Amount")
    var discAmount: Double? = 0.0

    @SerializedName("Special_Price")
    var specialPrice: Double? = 0.0

    @SerializedName("Promotion_Id")
    var promotionId: Int? = 0

    @SerializedName("Item_Type_Id")
    var itemTypeId: Int? = 0

    @SerializedName("Promotion_Type_Id")
    var promotionTypeId: Int? = 0

    @SerializedName("Available_Qty")
    var availableQty: Int? = 0

    /**
     * The duration arrives as text and defaults to "0", which timeSlotCount turns into zero slots.
     */
    @SerializedName("Duration")
    var serviceTime: String? = "0"

    @SerializedName("Location_Id")
    var locationId: Int? = 0

    @SerializedName("Receiver_Name")
    var receiverName: String? = ""

    @SerializedName("Receiver_Email")
    var receiverEmail: String? = ""

    @SerializedName("Receiver_Mobile")
    var receiverMobile: String? = ""

    @SerializedName("Receiver_Address")
    var receiverAddress: String? = ""

    @SerializedName("Send_Voucher_Type")
    var sendVoucherType: Int? = 0

    @SerializedName("Occasion_Id")
    var occasionId: Int? = 0

    @SerializedName("Media")
    val mediaList = ArrayList<MediaType>()

    @SerializedName("Sizes")
    val sizeList = ArrayList<Sizes>()

    @SerializedName("Location_Ids")
    val locationList = ArrayList<Int>()

    @SerializedName("POS_Promotion_Id")
    var posPromotionId: Long? = 0

    @SerializedName("Extra_Time")
    var extraTime: Int? = 0

    @SerializedName("Staff_Groups")
    var staffGroups = ArrayList<Staff_Groups>()

    @SerializedName("Occasions")
    val occasionList = ArrayList<Occasion>()

    @SerializedName("PackageServices")
    val packageServices = ArrayList<PackageDetailDTO>()

    @SerializedName("Parent_Group_Id")
    var parentGroupId: Int = 0

    @SerializedName("Sub_Group_Id")
    var subGroupId: Int = 0

    @SerializedName("Is_Has_Sub_Category")
    var isHasSubCategory: Boolean = false

    @SerializedName("Is_Package")
    var isPackage: Boolean = false

    @SerializedName("Package_Id")
    var packageId: Int = 0

    @SerializedName("Event_Type")
    var eventType: Int = 0

    @SerializedName("Is_Corporate_Event")
    var isCorporateEvent: Boolean = false

    @SerializedName("Is_Customisable")
    var isCustomizable: Boolean = false

    @SerializedName("Is_Package_Purchased")
    var isPackagePurchased: Boolean = false

    @SerializedName("Is_Favorite")
    var isFavourite: Boolean = false

    /**
     * The fields from here on have no SerializedName and hold selection state that the screens
     * set.
     */
    var isSelected: Boolean = false;

    var promoCode = ""

    var buyQty: Int = 1

    var selectedDate: String? = null

    var selectedTime: TimeSlot? = null

    var selectedTimeList : ArrayList<TimeSlot>? = ArrayList()

    var selectServiceSizeId = ""

    var selectedSpecialist: Product? = null

    var closedCheck = false

    /**
     * Only the first entry of the comma-separated slot list is shown. For example, "10:00,10:30"
     * appends " 10:00" to the date. A null slot string appends "null".
     */
    fun showDateTime(): String {
        return "" + serviceDate!! + " " + serviceTimeSlot?.substringBefore(",")
    }

    /**
     * The comparison is strict, so equal prices mean no offer. For example, primary 100 and
     * special 80 give true.
     */
    fun isOfferAvailable(): Boolean {
        return primaryPrice!! > specialPrice!!
    }

    /**
     * The result is whichever price the customer pays, so it can never be above primaryPrice.
     */
    fun showOfferPrice(): Double {
        if (isOfferAvailable()) {
            return (specialPrice!!)
        }
        return (primaryPrice!!)
    }

    fun timeSlotCount(): Int {
        if (serviceTime.isNullOrEmpty()) {
            return 0;
        }
        // A part of a slot takes a whole one: "45" with a slot of 30 gives 2. A non-numeric
        // duration throws NumberFormatException.
        return Math.ceil(serviceTime!!.toInt().toDouble() / Constants.serviceSlotTime).toInt()
    }

    /**
     * A null quantity throws NullPointerException rather than returning false.
     */
    fun isBookable(): Boolean {
        return availableQty!! > 0
    }

    /**
     * Both names must be non-null, even though only one is shown. The language code "E" picks
     * name, and any other code picks nameA.
     */
    fun showProName(): String {
        return if (name != null && nameA != null) {
            if (Utils.getLanguage(MyApplication.instance!!) == "E") name!! else nameA!!
        } else {
            ""
        }
    }

    /**
     * The list price is scaled by quantity. For example, primary 50 with buyQty 3 gives 150.
     */
    fun getProductAmount(): Double {
        return primaryPrice!! * buyQty
    }

    /**
     * specialPrice is used whether or not isOfferAvailable is true.
     */
    fun getProductNetAmount(): Double {
        return specialPrice!! * buyQty
    }

    /**
     * The chosen size id is parsed with toInt, so a non-numeric id throws. If no size matches, the
     * price falls back to primaryPrice, and the discount is subtracted in both branches. For
     * example, size "2" priced 60 with discAmount 10 gives 50.
     */
    fun selectedServiceSizePrice(): Double {
        if (selectServiceSizeId.isNotEmpty() && selectServiceSizeId.length > 0&&sizeList.size>0) {
            var price = primaryPrice!!
            for (i in 0 until sizeList.size) {
                if (selectServiceSizeId.toInt() == sizeList.get(i).sizeId) {
                    price = sizeList.get(i).price!!
                    break
                }
            }
            return price-discAmount!!
        } else {
            return primaryPrice!!-discAmount!!
        }
    }

    /**
     * This uses the same size lookup as selectedServiceSizePrice but leaves out discAmount, giving
     * the price before discount.
     */
    val lineGrossAmount: Double get() {
        if (selectServiceSizeId.isNotEmpty() && selectServiceSizeId.length > 0&&sizeList.size>0) {
            var price = primaryPrice!!
            for (i in 0 until sizeList.size) {
                if (selectServiceSizeId.toInt() == sizeList[i].sizeId) {
                    price = sizeList[i].price!!
                    break
                }
            }
            return price
        } else {
            return primaryPrice!!
        }
    }

    /**
     * A single selectedTime takes precedence over the list, and only the first list entry is used.
     * A null tFrameName becomes the text "null".
     */
    fun getLowestTimeFrame(): String {
        if (selectedTime != null) {
            return selectedTime?.tFrameName.toString()
        } else if (this.selectedTimeList?.isNotEmpty() == true) {
            return this.selectedTimeList?.first()?.tFrameName.toString()
        } else {
            return ""
        }
    }
}
