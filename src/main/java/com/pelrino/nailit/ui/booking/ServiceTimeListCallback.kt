/*
 * Selection callback that replaces the chosen time slots on the service at a stored list position,
 * without redrawing any adapter.
 */
package com.pelrino.nailit.ui.booking

import com.pelrino.nailit.interfaces.OnSelected
import com.pelrino.nailit.model.Product
import com.pelrino.nailit.model.TimeSlot

class ServiceTimeListCallback(private val servicesArrayList: ArrayList<Product>, private val itemPosition: Int)
    : OnSelected<ArrayList<TimeSlot>> {
    override fun onSelected(timeList: ArrayList<TimeSlot>) {
        servicesArrayList[itemPosition].selectedTimeList = timeList
    }
}
