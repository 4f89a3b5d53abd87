/*
 * Gson maps a promo code reply onto this immutable data class, each property bound by
 * @SerializedName to its capitalised JSON key, with the promotion items kept as a list.
 */
package com.pelrino.nailit.model

import com.google.gson.annotations.SerializedName

data class PromoCodeResponse(
	@SerializedName("Status") val status: Int,
	@SerializedName("Message") val message: String,
	@SerializedName("Promotion_Id") val promotion_Id: Int,
	@SerializedName("Vendor_Id") val vendor_Id: Int,
	@SerializedName("Discount_Percent") val discount_Percent: Int,
	@SerializedName("Discount_Amount") val discount_Amount: Int,
	@SerializedName("Min_Order_Amount") val min_Order_Amount: Int,
	@SerializedName("PromotionItems") val promotionItems: List<PromotionItems>
)
