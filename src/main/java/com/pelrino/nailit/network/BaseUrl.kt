/*
 * Holds the server base address, page links built from it, endpoint names, and helpers that read
 * the server's reply envelope. Endpoint names are relative paths: PHPServices passes them as
 * suburl, and Retrofit resolves them against GLOBAL_URL, so GetItems becomes the base address plus
 * GetItems. Replies are expected to carry a Status field, where the string 0 means success, and a
 * Message field.
 */
package com.pelrino.nailit.network

import com.google.gson.JsonObject

class BaseUrl {

    companion object URL {

        /** The server's address: the system property nailit.server.url, else the address below. */
        val GLOBAL_URL: String = System.getProperty("nailit.server.url", "https://203.0.113.10:8081/")

        /**
         * Built once when the companion is initialised, so a later change to the system property
         * does not affect these links. The base must end with a slash, both for these joins and
         * because Retrofit rejects a base URL without one.
         */
        val CONTACT_URL = GLOBAL_URL + "Contact.Html"
        val REWARD_URL = GLOBAL_URL + "Rewards.Html"
        /**
         * Ends with orderId= so an order id can be appended directly.
         */
        val PAYMENT_LINK = GLOBAL_URL + "Knet.aspx?orderId="

        const val PAYMENT_SUCCESS_URL = "Receipt.aspx"
        const val PAYMENT_FAILURE_URL = "Error.aspx"

        /**
         * These names have no leading slash, so Retrofit joins them to the base path instead of
         * resolving them from the host root.
         */
        const val AUTHENTICATEUSER = "AuthenticateUser"
        const val REGISTERMOBILE = "RegisterMobile"

        const val REGISTER_DEVICE = "RegisterDevice"
        const val HOME_PAGE = "GetHomePage"
        const val GET_BUNDLE_ITEMS = "GetBundleItems"
        const val GET_ITEMS = "GetItems"
        const val GET_PAYMENT_TYPES = "GetPaymentTypes"
        const val REGISTER = "Register"
        const val UPDATEPROFILE = "UpdateProfile"
        const val GET_ADDRESS = "GetUserAddress"
        const val UPDATE_ADDRESS = "UpdateUserAddress"
        const val REMOVE_ADDRESS = "DeleteUserAddress"
        const val VALID_PROMO_CODE = "ValidPromoCode"
        const val GET_AVAILABLE_SLOT = "GetAvailableSlots"
        const val SAVE_ORDER = "SaveOrder"
        const val GET_ORDER_DETAIL = "GetOrderDetail"
        const val CANCEL_ORDER = "CancelOrder"
        const val GET_LEVELS = "GetLevels"
        const val GET_REDEEM_CONFIG = "GetRedeemConfig"
        const val GET_CMS_PAGES = "GetCMSContent"
        const val GET_ORDERS_HISTORY = "GetOrdersHistory"
        const val GET_USER_ORDER_HISTORY = "GetUserOrderHistory"
        const val GET_PAYMENT_DETAIL = "GetOrderPaymentDetail"
        const val CANCEL_BOOKING_BY_USER = "CancelOrderByUser"
        const val ADD_CORPORATE_EVENT = "AddCorporateEvent"

        const val GET_CART = "GetCart"
        const val ADD_TO_CART = "AddToCart"
        const val REMOVE_FROM_CART = "RemoveCartItem"

        const val GET_HOME_SERVICE_GROUPS = "GetHomeServiceGroups"
        const val GET_GROUPS = "GetGroups"
        const val GET_SUB_GROUPS = "GetSubGroups"
        const val GET_FAVORITE = "GetFavoriteItems"
        const val ADD_TO_FAVORITE = "AddFavoriteItem"
        const val REMOVE_FROM_FAVORITE = "RemoveFavoriteItem"
        const val GET_AREAS = "GetAreas"
        const val GET_USER_PROFILE = "GetUserProfile"
        const val GET_ITEM_DETAIL = "GetItemDetail"
        const val GET_BUNDLE_DETAIL = "GetBundleDetail"
        const val GET_NOTIFICATIONS = "GetNotifications"
        const val READ_NOTIFICATION = "ReadNotification"
        const val DELETE_NOTIFICATION = "DeleteNotification"
        const val GET_LOCATIONS = "GetLocations"
        const val GET_POINTS_HISTORY = "GetPointsHistory"
        const val GET_BRANDS = "GetBrands"
        const val GET_ACTIVE_PACKAGES = "GetActivePackages"
        const val GET_STAFF_DETAIL = "GetStaffDetail"

        /**
         * Reads Status as a string, so a numeric 0 and the string 0 both give true, while 1 gives
         * false. A reply without Status makes get return null, and asString then throws.
         */
        fun isSuccess(jsonObject: JsonObject): Boolean {
            return jsonObject
                .get("Status").asString == "0"
        }

        /**
         * A missing Message, or one that is JSON null, throws instead of returning an empty
         * string.
         */
        fun getMessage(jsonObject: JsonObject): String {
            return jsonObject
                .get("Message").asString
        }
    }
}
