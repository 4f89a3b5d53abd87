package com.pelrino.nailit.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The type Notification.
 */
class Notification : Serializable {

    /**
     * Gets notify date.
     *
     * @return the notify date
     */
    /**
     * Sets notify date.
     *
     * @param notifyDate the notify date
     */
    @SerializedName("NOTIFICATION_DATE")
	var notifyDate = ""

	/**
	 * Set from the IS_READ key; stays false when the payload omits it.
	 */
	@SerializedName("IS_READ")
	var isRead: Boolean = false

    /**
     * A missing PUSH_CAMPAIGN_ID leaves zero, so zero here can mean absent.
     */
    @SerializedName("PUSH_CAMPAIGN_ID")
	var pushCampaignId: Int = 0

    @SerializedName("TITLE")
	var notifyTitle = ""

    @SerializedName("NOTIFICATION_TEXT")
	var notifyText = ""

    @SerializedName("DESCRIPTION")
	var notifyDesc = ""
}
