/*
 * Shows time slots as a grid where one tap selects a single free slot and events reach the caller
 * as indexes. A tap on an available, unbooked slot sets isSelected on that index alone and redraws
 * the list; a tap on an unavailable slot sends selectTimeAfter. The view holder colours slots by
 * their booked and selected state and, through the shared callOnce flag, reports the first
 * selected slot it binds. updateList swaps in a new list and redraws, while updateServiceAdded
 * only stores its flag.
 */
package com.pelrino.nailit.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pelrino.nailit.R
import com.pelrino.nailit.base.Constants
import com.pelrino.nailit.databinding.RawTimeSlotItemBinding
import com.pelrino.nailit.interfaces.OnSelectFromMultiple
import com.pelrino.nailit.model.TimeSlot

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale

class TimeSlotAdapter(
    var arrayList: ArrayList<TimeSlot>,
    param: OnSelectFromMultiple<in String, in Int>,
    var isServicesAdded: Boolean
) :
    RecyclerView.Adapter<TimeSlotAdapter.ViewHolder>() {
    val param: OnSelectFromMultiple<String, Int>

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
            if (timeSlot.isAvailable) {
                // A booked slot ignores the tap and sends no callback.
                if (!timeSlot.isBooked) {
                    // After this loop only the tapped index is selected; the callback carries the
                    // index rather than the slot.
                    for (i in arrayList.indices) {
                        param.onSelectFromMultiple(Constants.selectedTimeSlot, position)
                        arrayList.get(i).isSelected = position == i
                        notifyDataSetChanged()
                    }
                }
            } else {
                param.onSelectFromMultiple(Constants.selectTimeAfter, position)
            }
        }
    }

    private val datePattern = "dd hh:mm:ss a"
    private val dateFormatter: SimpleDateFormat =
        SimpleDateFormat(datePattern, Locale.ENGLISH)

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    inner class ViewHolder(val binding: RawTimeSlotItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(timeSlot: TimeSlot) {
            binding.data = timeSlot
            // Booked takes precedence over selected; a selected slot is yellow and the rest are
            // blue.
            if (timeSlot.isBooked) {
                binding.txtSlot.background =
                    itemView.context.getDrawable(R.drawable.shape_time_slot_red)
            } else if (timeSlot.isSelected) {
                // Only the first selected slot bound while callOnce is true is reported; nothing
                // in this class resets the flag.
                if (callOnce) {
                    callOnce = false
                    param.onSelectFromMultiple(Constants.selectedTimeSlot, adapterPosition)
                }
                binding.txtSlot.background =
                    itemView.context.getDrawable(R.drawable.shape_time_slot_yellow)
            } else {
                binding.txtSlot.background =
                    itemView.context.getDrawable(R.drawable.shape_time_slot_blue)
            }
            binding.executePendingBindings()
        }
    }

    var callOnce = true

    /**
     * Replaces the list reference, so later isSelected writes go to the new list; callOnce is left
     * unchanged, so a selected slot in the new list is not reported by bind if one was reported
     * before.
     */
    fun updateList(list: ArrayList<TimeSlot>, isServicesAdded: Boolean) {
        this.arrayList = list
        this.isServicesAdded = isServicesAdded
        this.notifyDataSetChanged()
    }

    /**
     * Stores the flag without redrawing.
     */
    fun updateServiceAdded(isServicesAdded: Boolean) {
        this.isServicesAdded = isServicesAdded
    }

    init {
        this.param = param
    }
}
