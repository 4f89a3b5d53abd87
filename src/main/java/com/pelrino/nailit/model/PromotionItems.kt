package com.pelrino.nailit.model

import com.google.gson.annotations.SerializedName

/** An item that a promo code applies to. */
data class PromotionItems(
	@SerializedName("Item_Id") val item_Id: Int
)
