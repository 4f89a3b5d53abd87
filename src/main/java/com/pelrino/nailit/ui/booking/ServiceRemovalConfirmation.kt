/*
 * Confirmation-dialog callback: on OK it removes the service at its stored position from the
 * shared list and redraws the fragment's selected-service adapter; cancel does nothing.
 */
package com.pelrino.nailit.ui.booking

import com.pelrino.nailit.interfaces.OnConfirmationDialogClick
import com.pelrino.nailit.model.Product

class ServiceRemovalConfirmation(private val servicesArrayList: ArrayList<Product>, private val itemPosition: Int,
                                 private val fragment: BookingFragment)
    : OnConfirmationDialogClick {

    override fun onCancel() {}

    override fun onOk() {
        // The position is fixed at construction, so it must still point at the intended service
        // when OK is pressed.
        servicesArrayList.removeAt(itemPosition)
        fragment.selectedServiceAdapter?.notifyDataSetChanged()
    }
}
