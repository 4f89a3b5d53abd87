/*
 * Shows Bag entries in one of two row layouts, chosen for the whole list by forView: "bagPreView"
 * gives the read-only preview row, and any other value gives the editable product row. Product
 * rows change qty directly on the Bag object and then report the event through selection as a
 * string tag plus adapterPosition. The adapter never redraws or removes rows itself; that is left
 * to whoever receives the callback. Preview rows show the quantity and either a struck-out
 * original price next to the net price, or the net price alone.
 */
package com.pelrino.nailit.ui.adapters

import android.content.Context
import android.graphics.Paint.STRIKE_THRU_TEXT_FLAG
import android.graphics.Typeface
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.pelrino.nailit.R
import com.pelrino.nailit.databinding.RawBagPreViewItemBinding
import com.pelrino.nailit.databinding.RawBagProductItemBinding
import com.pelrino.nailit.interfaces.OnSelectFromMultiple
import com.pelrino.nailit.model.Bag
import com.pelrino.nailit.util.Utils
import com.pelrino.nailit.network.BaseUrl

class BagAdapter(
    val arrayList: ArrayList<Bag>, private val forView: String,
    selection: OnSelectFromMultiple<String, Int>, private val context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val BAG_SERVICE_VIEW = 1
    private val BAG_PRODUCT_VIEW = 2
    private val PAYMENT_PRODUCT_VIEW = 3
    /**
     * Receives "bagQtyChanged", "bagQtyError" and "bagItemRemove" from product rows, each with the
     * row's adapterPosition.
     */
    val selection:OnSelectFromMultiple<String,Int> = selection


    /**
     * viewType comes from getItemViewType; every value except PAYMENT_PRODUCT_VIEW inflates the
     * product row layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == BAG_PRODUCT_VIEW) {
            val binding =
                RawBagProductItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            return ProductViewHolder(binding)
        } else if (viewType == PAYMENT_PRODUCT_VIEW) {
            val binding =
                RawBagPreViewItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            return PaymentViewHolder(binding)
        } else {
            val binding =
                RawBagProductItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            return ProductViewHolder(binding)
        }
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    /**
     * The type depends only on forView and not on position, so all rows share one layout; for
     * example, "bagPreView" gives 3 for every row.
     */
    override fun getItemViewType(position: Int): Int {
        return if (forView == "forBagProduct") {
            BAG_PRODUCT_VIEW
        } else if (forView == "bagPreView") {
            PAYMENT_PRODUCT_VIEW
        } else {
            BAG_PRODUCT_VIEW
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ProductViewHolder) {
            holder.bind(arrayList[position])
        } else if (holder is PaymentViewHolder) {
            holder.bind(arrayList[position])
        }
    }

    inner class ProductViewHolder(val binding: RawBagProductItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Bag) {
            binding.data = item
            // The image address is BaseUrl.GLOBAL_URL joined directly to item.imgUrl, so imgUrl is
            // expected to be a path relative to that base.
            Glide.with(itemView.context)
                .load(BaseUrl.GLOBAL_URL + item.imgUrl)
                .into(binding.imgUrl)

            // Amounts are shown as Utils.numberFormater output followed by the R.string.kd text;
            // netAmount and rate must be non-null, or the !! throws.
            binding.txtAmount.text = String.format(
                "%s %s",
                Utils.numberFormater(item.netAmount!!),
                itemView.context.getString(R.string.kd)
            )
            binding.txtRate.text = String.format("%s %s",
                Utils.numberFormater(item.rate!!),
                itemView.context.getString(R.string.kd)
            )



            // qty goes up only while it is below availableQty. With qty 2 and availableQty 3, one
            // tap sets 3 and reports bagQtyChanged; the next tap reports bagQtyError and leaves
            // qty at 3.
            binding.imgAdd.setOnClickListener {
                if (item.qty!! < item.availableQty!!) {
                    item.qty = item.qty!! + 1
                    selection.onSelectFromMultiple("bagQtyChanged", adapterPosition)
                } else {
                    selection.onSelectFromMultiple("bagQtyError", adapterPosition)
                }
            }

            // qty never drops below 1; at 1 a tap does nothing and reports nothing, so an item
            // leaves the bag only through layDelete.
            binding.imgMinus.setOnClickListener {
                if (item.qty!! > 1) {
                    item.qty = item.qty!! - 1
                    selection.onSelectFromMultiple("bagQtyChanged", adapterPosition)
                }
            }

            // Only the position is reported; arrayList is not touched here.
            binding.layDelete.setOnClickListener {
                selection.onSelectFromMultiple("bagItemRemove", adapterPosition)
            }
            // Applies the bound data now instead of on the next frame, so the row is measured with
            // its final content.
            binding.executePendingBindings()
        }
    }

    inner class PaymentViewHolder(val binding: RawBagPreViewItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Bag) {
            binding.data = item
            // The R.string.x text is followed directly by qty with no space between them.
            binding.txtQty.text = String.format("%s%s", itemView.context.getString(R.string.x), item.qty)
            // Built from the asset path stored in R.string.font_bold on every bind, but only the
            // no-discount branch uses it.
            val font: Typeface = Typeface.createFromAsset(context.getAssets(), context.getString(R.string.font_bold))

            // Any non-null, non-zero discountAmount selects the discounted layout, negative values
            // included.
            if (item.discountAmount != null && item.discountAmount != 0.0) {
                binding.txtSpecialPrice.visibility = View.VISIBLE
                binding.txtSpecialPrice.text = String.format(
                    "%s %s",
                    Utils.numberFormater(
                        item.netAmount!!
                    ),
                    itemView.context.getString(R.string.kd)
                )
                // Each branch undoes what the other sets (this one the bold font, the other the
                // strike-through and the smaller size), so a recycled holder keeps none of them.
                binding.txtPrice.setTypeface(Typeface.DEFAULT)
                // The bitwise or adds strike-through and keeps the other paint flags.
                binding.txtPrice.paintFlags = binding.txtPrice.paintFlags or STRIKE_THRU_TEXT_FLAG
                // getDimension already returns pixels, hence COMPLEX_UNIT_PX here, while the other
                // branch gives its size in sp.
                binding.txtPrice.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    context.getResources().getDimension(R.dimen.strike_out_font)
                )
                // The original amount is struck through here, while netAmount appears above as the
                // special price.
                binding.txtPrice.text = String.format(
                    "%s %s",
                    Utils.numberFormater(
                        item.amount!!
                    ), itemView.context.getString(R.string.kd)
                )
            } else {
                binding.txtSpecialPrice.visibility = View.GONE
                binding.txtPrice.setTypeface(font)
                // Clears only the strike-through bit and leaves the other flags as set.
                binding.txtPrice.paintFlags = binding.txtPrice.paintFlags and STRIKE_THRU_TEXT_FLAG.inv()
                binding.txtPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                binding.txtPrice.text = String.format(
                    "%s %s",
                    Utils.numberFormater(
                        item.netAmount!!
                    ), itemView.context.getString(R.string.kd)
                )
            }
            binding.executePendingBindings()
        }
    }
}
