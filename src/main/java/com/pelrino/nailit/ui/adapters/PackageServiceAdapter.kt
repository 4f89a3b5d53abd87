/*
 * Lists PackageDetailDTO rows through data binding and sends a tapped row's item to OnSelected.
 * arrayList is what is shown, and arrayDupList is the full set that filter copies from. The two
 * must be distinct list objects, because filter clears arrayList before it reads arrayDupList.
 */
package com.pelrino.nailit.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pelrino.nailit.databinding.RowPackageServiceBinding
import com.pelrino.nailit.interfaces.OnSelected
import com.pelrino.nailit.model.PackageDetailDTO

import java.util.ArrayList
import java.util.Locale

class PackageServiceAdapter(
    val arrayList: ArrayList<PackageDetailDTO>,
    val arrayDupList: ArrayList<PackageDetailDTO>,
    val param: OnSelected<PackageDetailDTO>
) : RecyclerView.Adapter<PackageServiceAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RowPackageServiceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.data = arrayList[position]
        // Applies the binding at once, so a recycled row never shows the previous item for a
        // frame.
        holder.binding.executePendingBindings()

        holder.binding.layPackageService.setOnClickListener {
            // position is captured at bind time, and every row is rebound after
            // notifyDataSetChanged, so it matches the filtered list.
            param.onSelected(arrayList[position]) }
    }


    /**
     * Case-insensitive prefix match on itemName using the default locale. An empty search restores
     * every item. Returns the number of matches.
     */
    fun filter(searchText: String): Int {
        val charText = searchText.lowercase(Locale.getDefault())
        arrayList.clear()
        if (charText.isEmpty()) {
            arrayList.addAll(arrayDupList)
        } else {
            // For "ma", "Manicure" matches and "Gel Mani" does not, because only the start of
            // itemName is compared.
            val packageFilter: List<PackageDetailDTO> = arrayDupList.filter {
                (it.itemName.lowercase(Locale.getDefault()).startsWith(charText))
            }

            for (psearch in packageFilter) {
                arrayList.add(psearch)
            }
        }

        // The whole list is refreshed because any number of rows may have changed.
        notifyDataSetChanged()
        return arrayList.size
    }

    inner class ViewHolder(val binding: RowPackageServiceBinding) : RecyclerView.ViewHolder(binding.root)
}
