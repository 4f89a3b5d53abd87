/*
 * Lists areas for selection and narrows them by a name prefix. arrayList is what the rows display,
 * and arrayDupList is the full set that filter rebuilds it from. A tap passes the tapped Area to
 * the OnSelected callback.
 */
package com.pelrino.nailit.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pelrino.nailit.databinding.RawAreaItemBinding
import com.pelrino.nailit.interfaces.OnSelected
import com.pelrino.nailit.model.Area

import java.util.Locale

/**
 * The two lists must be separate instances: filter clears arrayList before copying from
 * arrayDupList, so passing the same list twice would empty both.
 */
class AreaAdapter(val arrayList: ArrayList<Area>,
                  val arrayDupList: ArrayList<Area>,
                  val param: OnSelected<in Area>) :

    RecyclerView.Adapter<AreaAdapter.ViewHolder>() {
    override fun onCreateViewHolder( parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RawAreaItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val item = arrayList[position]

        holder.binding.setData(item)
        holder.binding.executePendingBindings()

        holder.binding.layArea.setOnClickListener {
            // Reads arrayList when the tap happens, so the area comes from the list as currently
            // filtered.
            param.onSelected(arrayList[position])
        }


    }

    inner class ViewHolder(val binding: RawAreaItemBinding) : RecyclerView.ViewHolder(binding.root) {

    }

    /**
     * Keeps the areas whose name starts with the text, ignoring case; empty text restores every
     * area. Returns the number of matches.
     */
    fun filter( searchText: String): Int {
        val charText = searchText.lowercase(Locale.getDefault())
        arrayList.clear()
        if (charText.isEmpty()) {
            arrayList.addAll(arrayDupList)
        } else {
            for (area in arrayDupList) {
                // Matching is by prefix only, so "ha" keeps "Hawalli" but not "Shaab".
                if (area.getname().lowercase(Locale.getDefault()).startsWith(charText)) {
                    arrayList.add(area)
                }
            }
        }
        // The number of rows can change by any amount, so the whole list is redrawn.
        notifyDataSetChanged()
        return arrayList.size
    }

}
