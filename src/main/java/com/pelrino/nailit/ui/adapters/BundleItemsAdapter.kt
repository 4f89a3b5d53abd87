/*
 * Lists the products of a bundle and binds each Product to its row through data binding. When a
 * product has sizes, the row nests a two-column SizesAdapter grid. Choosing a size writes its id
 * onto that Product, so the selections stay in arrayList, where the caller can read them.
 */
package com.pelrino.nailit.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelrino.nailit.databinding.RawBundleItemBinding
import com.pelrino.nailit.interfaces.OnSelected
import com.pelrino.nailit.model.Product
import com.pelrino.nailit.model.Sizes

class BundleItemsAdapter(val arrayList: ArrayList<Product>) : RecyclerView.Adapter<BundleItemsAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RawBundleItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(arrayList[position])
    }

    inner class ViewHolder(val binding: RawBundleItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Product) {
            binding.data = item

            // With a null or empty sizeList the nested list is emptied, so a recycled holder
            // shows no sizes of the previous product.
            if (item.sizeList != null && item.sizeList.size > 0)
            {
                // A new SizesAdapter is built on every bind, and its callback closes over this
                // row's item.
                binding.recvSizes.adapter =
                    SizesAdapter(false, item.sizeList, object : OnSelected<Sizes> {
                        override fun onSelected(t: Sizes) {
                            // The numeric id is stored as text, so sizeId 5 becomes "5".
                            item.selectServiceSizeId = t.sizeId.toString()
                        }
                    })
                // Two columns per row.
                binding.recvSizes.layoutManager = GridLayoutManager(itemView.context, 2)
            } else {
                binding.recvSizes.adapter = null
            }
            binding.executePendingBindings()
        }
    }
}
