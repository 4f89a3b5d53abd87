/*
 * Lists Location entries with a running number, opening hours and two tap targets. Taps are
 * reported through param as "toBooking" or "toLocation" together with the row position. bind lets
 * data binding fill the row from the Location, and onBindViewHolder then sets the number and hours
 * text itself.
 */
package com.pelrino.nailit.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelrino.nailit.R
import com.pelrino.nailit.databinding.RawLocationItemBinding
import com.pelrino.nailit.interfaces.OnSelectFromMultiple
import com.pelrino.nailit.model.Location

class LocationListAdapter(
    private val arrayList: ArrayList<Location>,
    param:OnSelectFromMultiple<String,Int>
) : RecyclerView.Adapter<LocationListAdapter.ViewHolder>() {

    private val param: OnSelectFromMultiple<String, Int> = param

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RawLocationItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val location = arrayList[position]
        holder.bind(location)
        // Numbering starts at 1, so position 0 shows "1.".
        holder.binding.addressNo.text = String.format("%s.", position + 1)
        // Opening time is filled in only when both ends are present, and cleared otherwise, so a
        // recycled row never keeps an earlier location's hours.
        if (!location.fromTime.isNullOrEmpty() && !location.toTime.isNullOrEmpty()) {
            val context = holder.binding.txtOpeningTime.context
            // R.string.loc_timing is formatted with fromTime and toTime as its two arguments.
            holder.binding.txtOpeningTime.text = context.getString(
                R.string.loc_timing, location.fromTime,
                location.toTime
            )
        } else {
            holder.binding.txtOpeningTime.text = ""
        }
        // The listener is replaced on every bind and reports the position value it captured at
        // that bind.
        holder.binding.txtSelect.setOnClickListener {
            param.onSelectFromMultiple("toBooking",position)
        }
        holder.binding.layMap.setOnClickListener {
            param.onSelectFromMultiple("toLocation",position)
        }
    }


    /**
     * A nested class rather than an inner one, so it holds no reference to the adapter.
     */
    class ViewHolder(val binding: RawLocationItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Location) {
            binding.data = item
            binding.executePendingBindings()
        }
    }
}
