/*
 * Gson token that carries the full ArrayList<TimeSlot> type for slot-list parsing.
 */
package com.pelrino.nailit.ui.booking

import com.google.gson.reflect.TypeToken
import com.pelrino.nailit.model.TimeSlot

class TimeSlotListTypeToken : TypeToken<ArrayList<TimeSlot>>()
