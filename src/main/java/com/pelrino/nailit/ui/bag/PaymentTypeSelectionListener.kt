/*
 * Copies a selected payment type's id into the given PaymentFragment's paymentTypeId, and throws
 * if that id is null.
 */
package com.pelrino.nailit.ui.bag

import com.pelrino.nailit.interfaces.OnSelected
import com.pelrino.nailit.model.PaymentType

class PaymentTypeSelectionListener(private val fragment: PaymentFragment) :
    OnSelected<PaymentType> {
    override fun onSelected(t: PaymentType) {
        fragment.paymentTypeId = t.id!!
    }
}
