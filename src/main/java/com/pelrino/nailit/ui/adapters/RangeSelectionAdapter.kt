/*
 * Shows a list of strings in a RecyclerView, binding each string to a data-bound row and passing
 * the tapped string to the OnSelected callback given to the constructor.
 */
package com.pelrino.nailit.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelrino.nailit.databinding.RawRangeSelectionItemBinding
import com.pelrino.nailit.interfaces.OnSelected

class RangeSelectionAdapter(val arrayList: ArrayList<String>, param: OnSelected<String>) : RecyclerView.Adapter<RangeSelectionAdapter.ViewHolder>() {

    val param: OnSelected<String>

    init {
        this.param = param
    }

    class ViewHolder(val binding: RawRangeSelectionItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        /**
         * Inflated without a parent view group, unlike the other adapters here that pass parent
         * and false.
         */
        val binding = RawRangeSelectionItemBinding.inflate(layoutInflater)
        return RangeSelectionAdapter.ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    override fun onBindViewHolder(holder: RangeSelectionAdapter.ViewHolder, position: Int) {
        holder.binding.setData(arrayList.get(position))
        holder.binding.executePendingBindings()
        holder.binding.root.setOnClickListener {
            // The click lambda captures the position from this bind; a later bind of the holder
            // replaces the listener with the new position.
            param.onSelected(arrayList.get(position))
        }
    }
}
