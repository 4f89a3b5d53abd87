/*
 * Shows products in a RecyclerView with a case-insensitive prefix search. arrayList holds the rows
 * on screen, and arrayDupList is the full source that filter copies from into arrayList. The two
 * must be separate list objects, since filter clears arrayList before reading arrayDupList. The
 * forView string only decides whether each row also shows a formatted price.
 */
package com.pelrino.nailit.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelrino.nailit.R
import com.pelrino.nailit.databinding.RawSelectionItemBinding
import com.pelrino.nailit.interfaces.OnSelected
import com.pelrino.nailit.model.Product
import com.pelrino.nailit.util.Utils
import java.util.Locale

class SearchableAdapter(val context: Context, private val forView: String, private val arrayList: ArrayList<Product>, private val arrayDupList: ArrayList<Product>, private val param: OnSelected<Any>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val SELECTION_VIEW = 1

    override fun getItemViewType(position: Int): Int {
        // Every branch returns SELECTION_VIEW, so the adapter has a single view type.
        return when (forView) {
            "forServiceGroup" -> SELECTION_VIEW
            "forServiceList" -> SELECTION_VIEW
            else -> SELECTION_VIEW
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        // Both branches inflate the same row binding, so every holder is a SearchViewHolder.
        if (viewType == SELECTION_VIEW) {
            val binding: RawSelectionItemBinding = RawSelectionItemBinding.inflate(LayoutInflater.from(context), parent, false)
            holder = SearchViewHolder(binding)
        } else {
            val binding: RawSelectionItemBinding = RawSelectionItemBinding.inflate(LayoutInflater.from(context), parent, false)
            holder = SearchViewHolder(binding)
        }
        return holder
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SearchViewHolder) {
            val model = arrayList.get(position)
            holder.bind(model)
        }
    }


    /*This function is used for searching from entered words.*/
    fun filter(searchText: String): Int {
        // Both the search text and each name are lowercased with the default locale, so matching
        // ignores case: "ge" matches "Gel Polish" but not "Nail Gel", because only prefixes count.
        val lowText = searchText.lowercase(Locale.getDefault())
        arrayList.clear()
        // Empty search text restores every product from the full list.
        if (lowText.isEmpty()) {
            arrayList.addAll(arrayDupList)
        } else {
            val newList: ArrayList<Product> = ArrayList()
            for (product in arrayDupList) {
                if (product.name!!.lowercase(Locale.getDefault()).startsWith(lowText)) {
                    newList.add(product)
                }
            }
            for (product in newList) {
                arrayList.add(product)
            }
        }
        notifyDataSetChanged() /* search list notifies if any change occurs in search text.*/
        // Returns the size of the full source list, not the number of matches; with 10 products
        // and 2 matches it returns 10.
        return arrayDupList.size
    }

    inner class SearchViewHolder(val binding: RawSelectionItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Product) {
            binding.setData(item)
            // Only the service list view overwrites the bound price text with the formatted
            // primary price followed by the kd string resource.
            if (forView.equals("forServiceList")) {
                binding.txtPrice.text = String.format("%s %s", Utils.numberFormater(item.primaryPrice!!), context.getString(R.string.kd))
            }
            binding.executePendingBindings()
            binding.root.setOnClickListener {
                // Reads adapterPosition when the click happens, so the item comes from the current
                // filtered list rather than from the list as it was at bind time.
                param.onSelected(arrayList.get(adapterPosition))
            }


        }
    }
}
