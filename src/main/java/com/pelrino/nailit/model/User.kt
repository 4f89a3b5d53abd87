/*
 * Gson fills the user profile from capitalised JSON keys, and helpers derive display values from
 * the loyalty fields. The name helper reads the app language through MyApplication, so it depends
 * on that instance being set.
 */
package com.pelrino.nailit.model

import com.google.gson.annotations.SerializedName
import com.pelrino.nailit.base.MyApplication
import com.pelrino.nailit.util.Utils
import java.io.Serializable

class User : Serializable {

    @SerializedName("UserId")
    val userId = ""

    @SerializedName("Username")
    val userName = ""

    @SerializedName("FirstName")
    var firstName: String? = ""

    @SerializedName("SecondName")
    var secondName: String? = ""

    @SerializedName("LastName")
    var lastName: String? = ""

    @SerializedName("Mobile")
    var mobile: String? = ""

    @SerializedName("Email")
    var email: String? = ""

    @SerializedName("Login_Type")
    var loginType: String? = ""

    @SerializedName("CountryId")
    var countryId: String? = ""

    @SerializedName("Address")
    var address: String? = ""

    @SerializedName("AreaId")
    var areaId: String? = ""

    @SerializedName("Allergies")
    var allergies: String? = ""

    @SerializedName("DOB")
    var dob: String? = ""

    @SerializedName("ImageUrl")
    var imgUrl: String? = ""

    @SerializedName("Loyalty_Points")
    var loyaltyPoints: Int? = 0

    @SerializedName("Points_Expiry")
    var pointsExpire = ""

    @SerializedName("AREA_NAME")
    var areaName: String? = ""

    @SerializedName("Total_Earned_Points")
    var totalEarnedPoints: Int? = 0

    @SerializedName("Default_Loc_Id")
    var defaultLocId: Int? = 0

    @SerializedName("Level_Id")
    var levelId: Int? = 0

    @SerializedName("Level_Name")
    var levelName = ""

    @SerializedName("Level_Name_Ar")
    var levelNameA = ""

    @SerializedName("Level_Color")
    var levelColor = ""

    @SerializedName("Serial_No")
    var serialNo = ""

    @SerializedName("Loyalty_Points_Amount")
    var loyaltyPointsAmount = 0.0

    @SerializedName("Level_Discount_Percent")
    var levelDiscountPercent = 0.0

    var imageString: String? = ""

    /**
     * Keeps the part before the first space, then the part after the first slash, so "dd/MM/yyyy
     * hh:mm" gives "MM/yyyy".
     */
    val expireDate: String
        get() = pointsExpire.substringBefore(" ").substringAfter("/")

    /**
     * Prefixes "#", so "FF0000" becomes "#FF0000".
     */
    fun showLevelColor(): String {
        return "#$levelColor"
    }

    fun showLevelPrice(): Double {
        // 2500 points give 2.5, and a null totalEarnedPoints throws NullPointerException.
        return totalEarnedPoints!!.div(1000.0)
    }

    fun showLevelName(): String {
        // Uses levelNameA, bound to Level_Name_Ar, when the language code is "A", and levelName
        // otherwise; a null instance throws.
        return if (Utils.getLanguage(MyApplication.instance!!) == "A") {
            levelNameA
        } else {
            levelName
        }
    }

}
