/*
 * Shows a list of sizes in a RecyclerView where at most one can be selected. The selection is
 * stored in each item's isSelected flag, and bind reads that flag to check the radio button.
 * Tapping a row or its radio button rewrites every flag, reports the tapped item to the callback,
 * and redraws the whole list.
 */
package com.pelrino.nailit.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelrino.nailit.databinding.RawSizesItemBinding
import com.pelrino.nailit.interfaces.OnSelected
import com.pelrino.nailit.model.Sizes

class SizesAdapter(val isShowPrice: Boolean, private val arrayList: ArrayList<Sizes>, selection: OnSelected<Sizes>) : RecyclerView.Adapter<SizesAdapter.ViewHolder>() {
    private val selection: OnSelected<Sizes>

    init {
        this.selection = selection
    }

    inner class ViewHolder(val binding: RawSizesItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(model: Sizes) {
            binding.setData(model)

            // The old-price text is shown or hidden for every row at once, depending on
            // isShowPrice.
            if (isShowPrice) {
                binding.txtOldPrice.visibility = View.VISIBLE
            } else {
                binding.txtOldPrice.visibility = View.GONE
            }

            // The radio button's state comes from the model flag, so the list stays the only
            // record of which size is selected.
            binding.btnRadio.isChecked = model.isSelected

            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SizesAdapter.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = RawSizesItemBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    override fun onBindViewHolder(holder: SizesAdapter.ViewHolder, position: Int) {
        holder.binding.root.setOnClickListener {
            // Only the tapped item can become selected, and only when it is in stock. For example,
            // tapping position 1 when its availableQty is 0 leaves all three flags false.
            for (i in 0 until arrayList.size) {
                arrayList[i].isSelected = i == position && arrayList[i].availableQty!! > 0
            }
            // The callback receives the tapped item even when it was not selected because it is
            // out of stock.
            selection.onSelected(arrayList[position])
            // A full refresh is needed so that the previously checked radio button is redrawn
            // unchecked.
            notifyDataSetChanged()
        }

        // Tapping the radio button runs the same selection steps as tapping the row.
        holder.binding.btnRadio.setOnClickListener {
            for (i in 0 until arrayList.size) {
                arrayList[i].isSelected = i == position && arrayList[i].availableQty!! > 0
            }
            selection.onSelected(arrayList[position])
            notifyDataSetChanged()
        }

        holder.bind(arrayList.get(position))
    }
}
