/*
 * Lists past orders. Each ViewHolder fills its row in bind from one OrderHistory. orderType picks
 * the labels: productTypeId gets the order id and order total labels, and any other value, null
 * included, gets the booking labels. A tap reports only the holder's current adapter position with
 * an empty key, so the receiver looks up the order in its own copy of the list.
 */
package com.pelrino.nailit.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pelrino.nailit.R
import com.pelrino.nailit.base.Constants
import com.pelrino.nailit.databinding.RawOrderListItemBinding
import com.pelrino.nailit.interfaces.OnSelectFromMultiple
import com.pelrino.nailit.model.OrderHistory
import com.pelrino.nailit.util.Utils

import java.util.ArrayList

/**
 *Adapter class render to  list of orders
 * */
class OrderHistoryAdapter(
    val arrayList: ArrayList<OrderHistory>, val param: OnSelectFromMultiple<String, Int>
) : RecyclerView.Adapter<OrderHistoryAdapter.ViewHolder>() {
    inner class ViewHolder(val binding: RawOrderListItemBinding) :

        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: OrderHistory) {
            binding.setData(item)
            // The amount is formatted by Utils.numberFormater and followed by the R.string.kd
            // text, as in the other adapters.
            binding.txtOrderAmount.text = String.format(
                "%s %s",
                Utils.numberFormater(item.orderAmount),
                itemView.context.getString(R.string.kd)
            )
            // The null check sends orders with no type to the booking labels as well.
            if (item.orderType == null || item.orderType != Constants.productTypeId) {
                binding.lblOrderId.text = itemView.context.getString(R.string.booking_id)
                binding.lblOrderTotal.text = itemView.context.getString(R.string.booking_total)
            } else {
                binding.lblOrderId.text = itemView.context.getString(R.string.order_id)
                binding.lblOrderTotal.text = itemView.context.getString(R.string.order_total)
            }
            // The order status text is shown in txtProductType.
            binding.txtProductType.text = item.orderStatus
            binding.executePendingBindings()

            binding.layOrder.setOnClickListener {
                // adapterPosition is read when the tap happens, not when the row is bound, so it
                // follows later moves. It can be RecyclerView.NO_POSITION while updates are
                // pending.
                param.onSelectFromMultiple("", adapterPosition)
            }
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            RawOrderListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(arrayList[position])
    }
}
