/*
 * Shows product cards from the list, at most the first two. Each card binds its Product and loads
 * its image with Glide from BaseUrl.GLOBAL_URL followed by imgUrl. When the image card is tapped,
 * it sends "toProductList" with the card's position to the OnSelectFromMultiple callback.
 */
package com.pelrino.nailit.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.pelrino.nailit.databinding.RawProductGroupItemBinding
import com.pelrino.nailit.interfaces.OnSelectFromMultiple
import com.pelrino.nailit.model.Product

import java.util.ArrayList
import com.pelrino.nailit.network.BaseUrl

class ProductListingAdapter(
    private val arrayList: ArrayList<Product>, private val selection: OnSelectFromMultiple<String, Int>
) : RecyclerView.Adapter<ProductListingAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RawProductGroupItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // Five products give two cards, and one product gives one card.
        return if (arrayList.size <= 2) {
            arrayList.size
        } else {
            2
        }

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(arrayList[position])
    }

    inner class ViewHolder(val binding: RawProductGroupItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Product) {
            binding.data = item


            // imgUrl is a relative path added after the server base of BaseUrl, so it must not
            // begin with its own scheme or host.
            Glide.with(itemView.context)
                .load(BaseUrl.GLOBAL_URL + item.imgUrl)

                .into(binding.imgProduct)

            binding.crdvImg.setOnClickListener {
                // adapterPosition is read at tap time, so it gives the holder's current position,
                // or RecyclerView.NO_POSITION if the holder has been removed.
                selection.onSelectFromMultiple("toProductList", adapterPosition)
            }


            binding.executePendingBindings()

        }

    }
}
