/*
 * Gson fills the redemption settings, and the getters convert between points and an amount by
 * multiplying by filsPerPoint and dividing by 1000.
 */
package com.pelrino.nailit.model

import com.google.gson.annotations.SerializedName
import com.pelrino.nailit.R
import com.pelrino.nailit.base.MyApplication
import com.pelrino.nailit.util.Utils
import java.io.Serializable
import kotlin.math.roundToInt

class RedeemConfig : Serializable {

    @SerializedName("Fils_Per_Point")
    var filsPerPoint = 0

    @SerializedName("Min_Redeem_Point")
    val minRedeemPoint = 0

    @SerializedName("Redeem_Lap")
    val redeemLap = 0

    val lap: String
        get() = "$redeemLap " + MyApplication.instance?.getString(R.string.points)

    val lapPrice: String
        get() {
            // The amount for one redeemLap step of points, e.g. 20 × 50 / 1000.0 = 1.0.
            val lapAmount = (filsPerPoint * redeemLap) / 1000.0
            return Utils.numberFormater(lapAmount)
        }

    fun getRedeemAmount(redeemPoint: Int): Double {
        // For 250 points at 20 per point, 5000 / 1000.0 gives 5.0.
        return (redeemPoint * filsPerPoint) / 1000.0
    }

    fun getRedeemPoints(redeemAmount: Double): Int {
        // Inverse of getRedeemAmount: 5.0 × 1000 / 20 = 250.0, rounded to 250.
        return ((redeemAmount*1000) / filsPerPoint).roundToInt()
    }
}
