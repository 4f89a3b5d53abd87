/*
 * Gson type token keeping the ArrayList<TimeSlot> element type for parsing.
 */
package com.pelrino.nailit.ui.booking

import com.google.gson.reflect.TypeToken
import com.pelrino.nailit.model.TimeSlot

class SpecialistTimeSlotListTypeToken : TypeToken<ArrayList<TimeSlot>>()
