/*
 * Selection callback that records the chosen specialist on the service at a stored position, then
 * redraws the fragment's selected-service list so the choice shows.
 */
package com.pelrino.nailit.ui.booking

import com.pelrino.nailit.interfaces.OnSelected
import com.pelrino.nailit.model.Product

class SpecialistSelectedCallback(private val servicesArrayList: ArrayList<Product>, private val itemPosition: Int,
                                 private val fragment: BookingFragment) : OnSelected<Product> {

    override fun onSelected(specialist: Product) {
        servicesArrayList[itemPosition].selectedSpecialist = specialist
        fragment.selectedServiceAdapter?.notifyDataSetChanged()
    }
}
