/*
 * Handles a time-slot event while one service is booked with one specialist, choosing the case by
 * a status string. For a selection it checks that the tapped slot is in the specialist's slot list
 * and asks the fragment whether enough following slots are free. If so, it marks that run
 * selected, tags each slot with the specialist's id and collects the run into the shared selection
 * list. Every other status only shows a dialog. The slot list and extra time arrive as Ref
 * holders, so their current element is read at each event.
 */
package com.pelrino.nailit.ui.booking

import com.pelrino.nailit.R
import com.pelrino.nailit.base.Constants
import com.pelrino.nailit.interfaces.OnSelectFromMultiple
import com.pelrino.nailit.interfaces.OnSelected
import com.pelrino.nailit.model.Product
import com.pelrino.nailit.model.TimeSlot
import kotlin.jvm.internal.Ref

/**
 * The values are fixed per service and specialist position; specialistExtraSlot adds slots beyond
 * the service's own count, and availableSlot is read only for the select-time-after message.
 */
class SpecialistSlotSelection(private val selectedProduct: Product, private val specialistExtraSlot: Int,
                              private val timeSlotsPerSpecialistList: Ref.ObjectRef<List<TimeSlot>>,
                              private val selectedTimeList: ArrayList<TimeSlot>, private val fragment: BookingFragment,
                              private val specialists: ArrayList<Product>, private val specialistPosition: Int,
                              private val specialistExtraTime: Ref.IntRef,
                              private val selectTimeSlot: OnSelected<in ArrayList<TimeSlot>>,
                              private val selectionSpecialist: OnSelected<in Product>,
                              private val availableSlot: TimeSlot) : OnSelectFromMultiple<String, TimeSlot> {

    /**
     * strValue picks the case. timeslot is read only by the selection and consecutive-slots
     * branches, and a status matching no branch does nothing.
     */
    override fun onSelectFromMultiple(strValue: String, timeslot: TimeSlot) {
        if (strValue == Constants.selectedTimeSlot) {
            // Slots needed beyond the first: a 90 minute service with 30 minute slots and no
            // specialist extra gives 90/30-1 = 2, a 45 minute one 2-1 = 1.
            val extra = (selectedProduct.timeSlotCount() - 1) + specialistExtraSlot
            // Both bounds start past the last index, so until the tapped slot is reached every
            // visited index counts as before the range.
            var rangeStart = timeSlotsPerSpecialistList.element.size
            var rangeEnd = timeSlotsPerSpecialistList.element.size
            // The list is cleared even when the slot is rejected, so the callbacks at the end then
            // receive an empty selection.
            selectedTimeList.clear()

            if (!timeSlotsPerSpecialistList.element.contains(timeslot)) {
                fragment.me.showCustomDialog(fragment.getString(
                    R.string.time_slot_not_available_for_specialist,
                    timeslot.tFrameName,
                    specialists[specialistPosition].name
                ))
            } else {

                val tappedPosition = timeSlotsPerSpecialistList.element.indexOf(timeslot)
                // The fragment gets the tapped index and the extra count and decides whether the
                // run can be booked; the cast throws if the held list is not an ArrayList.
                val slotAvailable = fragment
                    .checkConsecutiveSlots(tappedPosition, extra, timeSlotsPerSpecialistList.element
                            as ArrayList<TimeSlot>)
                if (slotAvailable) {
                    // Each slot is visited once, so every isSelected flag is rewritten. The
                    // tFrameId match is checked before the when, so the matching index itself
                    // falls into the range case.
                    for ((i) in timeSlotsPerSpecialistList.element.withIndex()) {

                        // Matching by tFrameId sets the range start; slots rangeStart through
                        // rangeStart+extra get this specialist and become selected.
                        if (timeSlotsPerSpecialistList.element[i].tFrameId == timeslot.tFrameId) {
                            rangeStart = i
                            rangeEnd = i + extra
                        }

                        when {
                            // Slots before the range are cleared too, as the selection list was.
                            i < rangeStart -> {
                                timeSlotsPerSpecialistList.element[i].isSelected = false
                            }
                            // The range is inclusive: extra 2 from index 4 selects 4, 5 and 6,
                            // three slots. Indices past the list end are never visited.
                            i in rangeStart..rangeEnd -> {
                                // The !! throws if the specialist has no id.
                                timeSlotsPerSpecialistList.element[i].specialistId = specialists[specialistPosition].id!!
                                selectedTimeList.add(timeSlotsPerSpecialistList.element[i])
                                timeSlotsPerSpecialistList.element[i].isSelected = true
                            }
                            else -> {
                                timeSlotsPerSpecialistList.element[i].isSelected = false
                            }
                        }
                    }
                } else {

                    // Deselect the tapped slot and tell the user how much time is needed
                    val index = timeSlotsPerSpecialistList.element.indexOf(timeslot)
                    // The slot was found in the list above, so index is not -1 here.
                    timeSlotsPerSpecialistList.element[index].isSelected = false
                    // The shown figure is the service time plus the specialist's extra, e.g. 60 +
                    // 15 = 75. A non-numeric time, or a sum of 0, shows the raw serviceTime text
                    // instead.
                    val extraTime = if (selectedProduct.serviceTime?.toIntOrNull() != null) {
                        selectedProduct.serviceTime!!.toInt() + specialistExtraTime.element
                    }else{
                        0
                    }
                    fragment.me.showCustomDialog(if(extraTime != 0){
                        fragment.getString(R.string.consecutive_slot_not_available,
                        timeslot.tFrameName, extraTime.toString())
                    }else{
                        fragment.getString(R.string.consecutive_slot_not_available,
                            timeslot.tFrameName, selectedProduct.serviceTime)
                    })
                }
            }
            // Both callbacks fire after every selection attempt and get the same list instance,
            // either filled or left empty.
            selectTimeSlot.onSelected(selectedTimeList)
            selectionSpecialist.onSelected(specialists[specialistPosition])
        } else if (strValue == Constants.selectTimeNotValid) {
            // Two statuses show the same service-requires message built from serviceTime.
            fragment.me.showCustomDialog(
                fragment.getString(R.string.this_service_required) + " " + selectedProduct.serviceTime + " " +
                        fragment.getString(R.string.min_time)
            )
        } else if (strValue == Constants.moreTimeSlotRequired) {
            fragment.me.showCustomDialog(
                fragment.getString(R.string.this_service_required) + " " + selectedProduct.serviceTime + " " +
                        fragment.getString(R.string.min_time)
            )
        } else if (strValue == Constants.showTimeNotAvail) {
            fragment.me.showCustomDialog(fragment.getString(R.string.this_time_slot_not_available))
        } else if (strValue == Constants.selectTimeAfter) {
            fragment.me.showCustomDialog(
                fragment.getString(R.string.select_time_after) + " " + availableSlot.tFrameName
            )
        }else if(strValue == Constants.consecutiveSlotsNotAvailable){
            // This follows the same message rule as the failed consecutive check above, but leaves
            // slot flags and callbacks untouched.
            val extraTime = if (selectedProduct.serviceTime?.toIntOrNull() != null) {
                selectedProduct.serviceTime!!.toInt() + specialistExtraTime.element
            }else{
                0
            }
            fragment.me.showCustomDialog(if(extraTime != 0){
                fragment.getString(R.string.consecutive_slot_not_available,
                    timeslot.tFrameName, extraTime.toString())
            }else{
                fragment.getString(R.string.consecutive_slot_not_available,
                    timeslot.tFrameName, selectedProduct.serviceTime)
            })
        }
    }
}
