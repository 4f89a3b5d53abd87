/*
 * Lists occasions and supports prefix search over them. arrayList is what the RecyclerView shows,
 * and arrayDupList is the full set that filter copies from. The two must be separate lists,
 * because filter clears arrayList before refilling it from arrayDupList. A tap on a row passes
 * that row's Occasion to the OnSelected callback.
 */
package com.pelrino.nailit.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pelrino.nailit.databinding.RowOccasionBinding
import com.pelrino.nailit.interfaces.OnSelected
import com.pelrino.nailit.model.Occasion

import java.util.ArrayList
import java.util.Locale

/**
 *Adapter class to display the occasions
 * */
class OccasionAdapter(
    val arrayList: ArrayList<Occasion>,
    val arrayDupList: ArrayList<Occasion>,
    val param: OnSelected<Occasion>
) :
    RecyclerView.Adapter<OccasionAdapter.ViewHolder>() {
    inner class ViewHolder(val binding: RowOccasionBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RowOccasionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = arrayList[position]
        holder.binding.setData(item)
        holder.binding.executePendingBindings()
        holder.binding.layOccasion.setOnClickListener {
            param.onSelected(arrayList[position])
        }
    }

    /**
     * Keeps only the occasions whose name starts with the search text and
     * returns the number of matches.
     */
    fun filter(searchText: String): Int {
        // Both sides are lowercased with the default locale, so the match ignores case.
        val searchKeyText = searchText.lowercase(Locale.getDefault())
        arrayList.clear()

        // An empty search restores every occasion from the full list.
        if (searchKeyText.isEmpty()) {
            arrayList.addAll(arrayDupList)
        } else {
            // For example, "bir" keeps "Birthday" but drops "Wedding Birthday", since only the
            // start of the name is compared.
            arrayDupList.filter {
                it.occasionName.lowercase(Locale.getDefault()).startsWith(searchKeyText)
            }.forEach { arrayList.add(it) }
        }
        // Any row may have changed, so the whole list is redrawn.
        notifyDataSetChanged()
        // Returns 0 when nothing matches, which the caller can check.
        return arrayList.size
    }
}
