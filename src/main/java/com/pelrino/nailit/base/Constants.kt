/*
 * Holds values shared across the process in a single Kotlin object: string keys, numeric type ids,
 * payment and page codes, and mutable flags. Entries marked const are compile-time constants
 * copied into each caller. Plain val entries are read through the object at run time. The var
 * entries are global mutable state: an assignment by one caller is seen by every later reader
 * until some caller sets it back, and nothing in this object resets them.
 */
package com.pelrino.nailit.base

object Constants {

    /**
     * Unlike most keys below, these two are val rather than const, so callers read them through
     * the object instead of getting the value inlined.
     */
    val getItemName : String = ""
    val getItemId : String ="getItemId"
    /**
     * Most string keys hold their own identifier as their value, so a key read back from storage
     * can be matched by equality against the same constant.
     */
    const val getItemFor : String ="getItemFor"
    const val searchText : String ="searchText"
    const val forProductListing : String ="forProductListing"
    const val pickupLocationId : String ="pickupLocationId"
    const val pickupLocationName : String ="pickupLocationName"
    const val selectedProduct : String ="selectedProduct"
    const val selectedProductId : String ="selectedProductId"
    const val selectedProducts: String = "selectedProducts"
    const val selectedServices: String = "selectedServices"
    const val serviceDataObj: String = "serviceDataObj"
    const val readNotification: String = "readNotification"
    const val FromNotification: String = "FromNotification"
    const val FromNotifyDirect: String = "FromNotifyDirect"
    const val deleteNotification: String = "daleteNotification"
    const val notificationId: String = "notificationId"
    val forSubCategory: String = "forSubCategory"
    const val productFromDetail: String = "ProductFromDetail"
    const val forProduct: String = "forProduct"
    val getItemType: String = "getItemType"
    const val forService: String = "forService"
    const val serviceRemove: String = "serviceRemove"
    const val serviceAdded: String = "serviceAdded"
    /**
     * MyApplication compares Utils.getLanguage against this code: "E" makes isLTR true, and any
     * other value makes it false.
     */
    const val isEnglish: String = "E"
    /**
     * Compared against Utils.getLanguageDirection when MyApplication starts.
     */
    const val ltr: String = "ltr"
    /**
     * Flags like this live only as long as the process and start as false. A flag left true keeps
     * steering later readers until a caller clears it.
     */
    var fromEditToLocation: Boolean = false
    var fromRegisterToLocation: Boolean = false
    var fromLocationListFragment: Boolean = false
    var fromDeliveryTypeToLocation: Boolean = false
    const val selectLocation: String = "selectLocation"
    const val selectedLocation: String = "selectedLocation"
    const val packageDetail: String = "packageDetail"
    const val locationObj: String = "locationObj"
    const val toServiceScreen: String = "toServiceScreen"
    const val toProductScreen: String = "toProductScreen"
    const val toProductList: String = "toProductList"
    const val toProductDetail: String = "toProductDetail"
    const val forFavourite: String = "forFavourite"
    const val forBookServSelected: String = "forBookServSelected"
    const val forBagProduct: String = "forBagProduct"
    const val forServiceList: String = "forServiceList"
    /**
     * Unlike the Boolean flags declared with an explicit type, these rely on type inference, but
     * they behave the same way.
     */
    var isBundleService: Boolean = false
    var serviceFromBundleDetail = false
    var serviceFromDetail = false
    var fromGroupToListing = false
    var fromGroupToListingNew = false
    const val toOrderDetailScreen: String = "toOrderDetailScreen"
    const val orderDetailId: String = "orderDetailId"
    const val orderDetailAdapter: String = "orderDetailAdapter"
    const val deleteAddress: String = "deleteAddress"
    const val editAddress: String = "editAddress"
    const val locationAddress: String = "locationAddress"
    var newAddress: Boolean = false
    const val orderType: String = "orderType"
    const val orderTypeId: String = "orderTypeId"
    /**
     * The type ids 1 to 4 are distinct, so a comparison or when branch over them matches at most
     * one of them.
     */
    const val productTypeId: Int = 1
    const val serviceTypeId: Int = 2
    const val homeServiceTypeId: Int = 3
    const val packageTypeId: Int = 4
    /**
     * Both giftVoucherItemId and GiftVoucherOrder equal 7, so comparing a value with either gives
     * the same result. Only GiftVoucherOrder is const.
     */
    val giftVoucherItemId: Int = 7
    const val GiftVoucherOrder: Int = 7
    const val cmsName: String = "cmsName"
    const val productLeft: Int = 5
    const val toLocation: String = "toLocation"
    const val toBooking: String = "toBooking"
    const val specialist: String = "specialist"
    const val serviceGroup: String = "serviceGroup"
    const val bagPreView: String = "bagPreView"
    const val bagItemRemove: String = "bagItemRemove"
    const val bagQtyChanged: String = "bagQtyChanged"
    const val bagQtyError: String = "bagQtyError"
    var fromBookToLocation: Boolean = false
    var fromPvtServiceToAddress: Boolean = false
    const val selectSpecialist: String = "selectSpecialist"
    const val paymentAddress: String = "paymentAddress"
    var fromBag : Boolean = false
    const val toProductListing : String ="toProductListing"
    const val deleteService : String ="deleteService"
    const val deliveryType : String ="deliveryType"
    const val forHomeService : String ="forHomeService"

    const val forServiceGroup = "forServiceGroup"
    const val filterSelected = "filterSelected"
    const val forGroupFilter = "forGroupFilter"
    const val forBrand = "forBrand"
    const val brandTypeId : Int = 11
    const val forSpecialistBooking = "forSpecialistBooking"
    const val toMainScreen = "toMainScreen"
    const val paymentOrderId = "paymentOrderId"
    var fromBookServiceToPayment = false

    //payment type
    const val cod: String = "COD"
    /**
     * Payment codes are upper-case, and String equality is case-sensitive, so a lower-case "knet"
     * would match none of them.
     */
    const val knet: String = "KNET"
    const val creditCard: String = "CC"
    const val reward: String = "REWARD"
    const val pickup: String = "PICKUP"
    val delivery: String = "DELIVERY"
    val refund: String = "REFUND"

    const val terms: String = "TERMS"
    const val privacy: String = "PRIVACY"
    const val contact: String = "CONTACT"
    /**
     * contactUs has the same value as contact, so the two cannot be told apart by value.
     */
    val contactUs: String = "CONTACT"
    const val faq: String = "FAQ"
    val gallery: String = "gallery"
    val camera: String = "camera"
    const val playStoreURL: String = "market://details?id=com.pelrino.nailit"
    var servicesFromRebooking = false
    val ServiceRefund: String = "SERVICE_REFUND"
    var isPackage: Boolean = false
    var isPrivateEvent: Boolean = false
    val selectTimeNotValid: String = "selectTimeNotValid"
    val moreTimeSlotRequired: String = "moreTimeSlotRequired"
    val consecutiveSlotsNotAvailable: String = "consecutiveSlotsNotAvailable"
    val selectTimeAfter: String = "selectTimeAfter"
    val showTimeNotAvail: String = "showTimeNotAvail"
    val serviceSlotTime: Int = 30
    val selectedTimeSlot: String = "selectedTimeSlot"
    /**
     * These keys are var, so assigning to one changes the key that every later reader sees.
     */
    var isSessionUsed: String = "isSessionUsed"
    var isSessionUnUsed: String = "isSessionUnUsed"
    var fromPvtBookForServiceSelection: Boolean = false
    var fromBookingForServiceSelection: Boolean = false
    var fromBookWithLocation: Boolean = false
    var fromThankUScreen: Boolean = false
    var fromPayment: Boolean = false
    val addressSelection: String = "addressSelection"
    val selectedAddress: String = "selectedAddress"
    const val forReceiptService: String = "forReceiptService"
    const val forPaymentService: String = "forPaymentService"
    /**
     * Mutable and shared by the whole process; the value persists between callers until one of
     * them overwrites it.
     */
    var orderId: String = ""
    const val forSpecialist: String = "forSpecialist"
    /**
     * Event kinds 1 and 2 are distinct, so a check for one never matches the other.
     */
    const val indoorEvent: Int = 1
    const val outdoorEvent: Int = 2
}
