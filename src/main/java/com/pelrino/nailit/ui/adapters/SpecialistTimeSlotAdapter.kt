/*
 * Shows a product's bookable time slots as a tappable grid, where one tap claims a run of
 * back-to-back free slots long enough for the product plus any extra specialist slots. A tap on a
 * free slot checks that enough following slots exist and are free, then asks checkConsecutiveSlots
 * whether they follow each other in time, using the host activity to parse each slot's time frame.
 * Only after that are the selection flags rewritten and the list redrawn. Each result, whether
 * success or the reason for refusal, goes back through param as a Constants key together with the
 * tapped slot. The view holder colours each slot from its booked and selected flags and shares one
 * callOnce flag with the other holders.
 */
package com.pelrino.nailit.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView

import com.pelrino.nailit.R
import com.pelrino.nailit.base.BaseActivity
import com.pelrino.nailit.base.Constants
import com.pelrino.nailit.databinding.RawTimeSlotItemBinding
import com.pelrino.nailit.interfaces.OnSelectFromMultiple
import com.pelrino.nailit.model.Product
import com.pelrino.nailit.model.TimeSlot
import com.pelrino.nailit.network.PHPServices

import java.util.ArrayList
import java.util.Calendar

/**
 * arrayList is read and its isSelected flags are written in place, so whoever holds the same list
 * sees the selection; extraSpecialistSlot is added to the run length on every tap.
 */
class SpecialistTimeSlotAdapter(
    private val selectedProduct: Product,
    var arrayList: ArrayList<TimeSlot>,
    param: OnSelectFromMultiple<in String, in TimeSlot>,
    val me: BaseActivity,
    private val extraSpecialistSlot: Int
) :
    RecyclerView.Adapter<SpecialistTimeSlotAdapter.ViewHolder>() {
    /**
     * Set once in init; each outcome of a tap, and the first bound selected slot, are reported
     * through it.
     */
    val param: OnSelectFromMultiple<String, TimeSlot>

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: RawTimeSlotItemBinding = RawTimeSlotItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    /**
     * The listener captures position at bind time, so it acts on the index the row had when it was
     * last bound.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val timeSlot: TimeSlot = arrayList.get(position)
        holder.bind(timeSlot)
        holder.binding.root.setOnClickListener {
            // An unavailable slot gets selectTimeAfter; an available but booked slot ignores the
            // tap and sends no callback.
            if (timeSlot.isAvailable) {
                if (!timeSlot.isBooked) {
                    try {
                        var slotReq: Int = selectedProduct.timeSlotCount()
                        // slotReq counts the slots needed after the tapped one: with
                        // timeSlotCount() 3 and extraSpecialistSlot 1 it is 3-1+1 = 3, so a tap at
                        // position 5 gives searchSlot 8 and the run 5..8.
                        slotReq = slotReq - 1 + extraSpecialistSlot
                        val searchSlot = position + slotReq
                        // Quick length check: with position 5 and slotReq 3 the list needs at
                        // least 8 entries here, and the free-slot count below can only reach 3 if
                        // index 8 exists.
                        if (arrayList.size - position >= slotReq) {
                            var checkSlot = 0
                            for (j in arrayList.indices) {
                                if (arrayList.get(j).isAvailable && !arrayList.get(j).isBooked) {
                                    // Counts free slots only inside the run after the tapped one.
                                    if (j in position + 1..searchSlot) {
                                        checkSlot++
                                    }
                                }
                            }
                            // All slotReq slots after the tap must be free; in the example, 6, 7
                            // and 8 must all be available and unbooked, or moreTimeSlotRequired is
                            // reported.
                            if (checkSlot == slotReq) {
                                if (arrayList.size > searchSlot) {
                                    // Free slots need not be adjacent in time, so their clock
                                    // times are compared as well.
                                    if (checkConsecutiveSlots(position, slotReq)) {
                                        // Only a run that passes clears the earlier selection; a
                                        // refused tap leaves it as it was.
                                        for (j in arrayList.indices) {
                                            if (arrayList.get(j).isAvailable && !arrayList.get(j).isBooked) {
                                                arrayList.get(j).isSelected = false
                                            }
                                        }
                                        // The run from the tapped slot to searchSlot inclusive is
                                        // marked, which gives slotReq + 1 selected slots.
                                        if (position <= searchSlot)
                                            for (j in position..searchSlot) {
                                                arrayList.get(j).isSelected = true
                                            }
                                        param.onSelectFromMultiple(
                                            Constants.selectedTimeSlot,
                                            arrayList.get(position)
                                        )
                                        // The whole list is redrawn because both the cleared slots
                                        // and the newly selected slots change colour.
                                        notifyDataSetChanged()
                                    } else {
                                        param.onSelectFromMultiple(
                                            Constants.consecutiveSlotsNotAvailable,
                                            arrayList.get(position)
                                        )
                                    }
                                } else {
                                    param.onSelectFromMultiple(
                                        Constants.selectTimeNotValid,
                                        arrayList.get(position)
                                    )
                                }
                            } else {
                                param.onSelectFromMultiple(
                                    Constants.moreTimeSlotRequired,
                                    arrayList.get(position)
                                )
                            }
                        } else {
                            param.onSelectFromMultiple(
                                Constants.moreTimeSlotRequired,
                                arrayList.get(position)
                            )
                        }
                    } catch (e: Exception) {
                        // Any exception, such as an index out of range, is only printed, and the
                        // tap ends there.
                        e.printStackTrace()
                    }
                }
            } else {
                param.onSelectFromMultiple(Constants.selectTimeAfter, arrayList.get(position))
            }
        }
    }

    /**
     * Returns true when each slot from position+1 to position+slotReq starts exactly
     * serviceSlotTime minutes after the one before it. expectedTime starts at the tapped slot's
     * parsed time and moves forward one step per slot, so slot j must equal the tapped time plus
     * (j - position) steps. A mismatch does not stop the loop, but the result stays false. If
     * parsing throws, for example on a null tFrameName, the error is logged and the value reached
     * so far is returned.
     */
    private fun checkConsecutiveSlots(position: Int, slotReq: Int): Boolean {
        var isConsecutive = true
        try {
            val expectedTime = me.getCalendarFromTimeFrame(arrayList.get(position).tFrameName!!)
            val lastSlot = position + slotReq
            for (j in position..lastSlot) {
                if (j != position) {
                    val slotTime = me.getCalendarFromTimeFrame(arrayList.get(j).tFrameName!!)
                    expectedTime.add(Calendar.MINUTE, Constants.serviceSlotTime)
                    if (slotTime.getTimeInMillis() != expectedTime.getTimeInMillis()) {
                        isConsecutive = false
                    }
                }
            }
        } catch (e: Exception) {
            PHPServices.printMsg("In Time Slot Adapter", e.toString())
        }
        return isConsecutive
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    inner class ViewHolder(val binding: RawTimeSlotItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Booked takes precedence over selected, so a booked slot is red even when it is flagged
         * selected; a selected slot is yellow and the rest are blue.
         */
        fun bind(timeSlot: TimeSlot) {
            binding.data = timeSlot
            if (timeSlot.isBooked) {
                binding.txtSlot.background =
                    AppCompatResources.getDrawable(me, R.drawable.shape_time_slot_red)
            } else if (timeSlot.isSelected) {
                // Only the first selected slot bound while callOnce is true reports
                // selectedTimeSlot, fetched by adapterPosition; this class never sets the flag
                // back to true, so later binds stay silent.
                if (callOnce) {
                    callOnce = false
                    param.onSelectFromMultiple(Constants.selectedTimeSlot, arrayList.get(adapterPosition))
                }
                binding.txtSlot.background =
                    AppCompatResources.getDrawable(me, R.drawable.shape_time_slot_yellow)
            } else {
                binding.txtSlot.background =
                    AppCompatResources.getDrawable(me, R.drawable.shape_time_slot_blue)
            }
            binding.executePendingBindings()
        }

    }

    /**
     * Shared by all view holders of this adapter rather than kept per slot.
     */
    var callOnce = true

    init {
        this.param = param
    }
}
