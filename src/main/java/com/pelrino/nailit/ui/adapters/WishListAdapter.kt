/*
 * Shows each Product from the given list as a RecyclerView row inflated from
 * RawHomeProductItemBinding, and reports taps through one OnSelectMultiple listener.
 * onCreateViewHolder inflates a row, and onBindViewHolder looks up the product by position and
 * passes it to ViewHolder.bind. bind sets the data binding, the favourite icon and the price, and
 * wires both click listeners. The list is held by reference, so favourite toggles change the
 * caller's Product objects.
 */
package com.pelrino.nailit.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelrino.nailit.R
import com.pelrino.nailit.databinding.RawHomeProductItemBinding
import com.pelrino.nailit.interfaces.OnSelectMultiple
import com.pelrino.nailit.model.Product
import com.pelrino.nailit.util.Utils

class WishListAdapter(private val arrayList: ArrayList<Product>,
                      selection: OnSelectMultiple<in String, in Int, in Boolean>) : RecyclerView.Adapter<WishListAdapter.ViewHolder>() {
    /**
     * The listener is cast to fixed type arguments so bind can call it with key and position, or
     * with key, position and the new favourite flag.
     */
    val selection: OnSelectMultiple<String, Int, Boolean?> = selection as OnSelectMultiple<String, Int, Boolean?>

    inner class ViewHolder internal constructor(val binding: RawHomeProductItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Product) {
            binding.data = item
            binding.imgFavourite.isActivated = item.isFavourite
            // The price text is the formatted amount, a space, then the R.string.kd text.
            binding.txtPrice.text = String.format("%s %s", Utils.numberFormater(item.getProductAmount()), itemView.context.getString(R.string.kd))
            binding.root.setOnClickListener {
                // adapterPosition is read when the click happens, not when the row is bound, so it
                // reflects the row's position at that time.
                selection.onSelectFromMultiple(
                        "toProductDetail", adapterPosition)
            }
            binding.imgFavourite.setOnClickListener {
                // The favourite flag is flipped on the shared Product before the callback, so the
                // listener receives the new state; the icon is updated at once.
                item.isFavourite = !item.isFavourite
                selection.onSelectFromMultiple("forFavourite",
                        adapterPosition, item.isFavourite)
                binding.imgFavourite.isActivated = item.isFavourite
            }
            binding.executePendingBindings()
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RawHomeProductItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = arrayList[position]
        holder.bind(item)
    }
}
