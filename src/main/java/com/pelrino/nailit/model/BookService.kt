/*
 * Serializable holder that gathers a booking's date, location or address, services, time slot and
 * contact details. It has no JSON annotations and no logic.
 */
package com.pelrino.nailit.model

import java.io.Serializable
import java.util.ArrayList

class BookService : Serializable {
    var isToday: Boolean = false
    var selectedDate = ""
    var selectedLocation: Location? = null
    var selectedAddress: Address? = null
    var selectedServices: ArrayList<Product>? = ArrayList()
    var selectedTimeSlot: TimeSlot? = null

    var firstName: String? = ""
    var lastName: String? = ""
    var mobile: String? = ""
    var email: String? = ""
    var customNote = ""
}
