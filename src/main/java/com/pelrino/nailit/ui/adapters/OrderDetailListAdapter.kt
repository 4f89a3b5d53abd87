/*
 * Shows the items of one order. orderType chooses whether the booking block is shown, whether the
 * specialist row is hidden and whether remarks are added to the name. Each price is a number from
 * Utils.numberFormater followed by the R.string.kd text. When an item has a discount, the net
 * amount appears as a special price and the original amount is struck through and made smaller.
 * With no discount, the original amount is shown alone in the bold asset font. The context
 * supplies assets, strings and dimensions.
 */
package com.pelrino.nailit.ui.adapters

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.pelrino.nailit.R
import com.pelrino.nailit.base.Constants
import com.pelrino.nailit.databinding.RawOrderHistoryItemBinding
import com.pelrino.nailit.model.OrderItemDetail
import com.pelrino.nailit.util.Utils

import java.util.ArrayList

/**
 *Adapter class to render the items of an order
 * */
class OrderDetailListAdapter(
    val arrayList: ArrayList<OrderItemDetail>,
    val orderType: Int, val context: Context
) :
    RecyclerView.Adapter<OrderDetailListAdapter.ViewHolder>() {
    inner class ViewHolder(val binding: RawOrderHistoryItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            RawOrderHistoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = arrayList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val itemDetail = arrayList[position]
        holder.binding.setData(itemDetail)
        // With serviceTypeId the booking block is shown and remarks are added in brackets, so
        // "Manicure" with remarks "French" reads "Manicure (French)". With homeServiceTypeId the
        // block is shown but the specialist row is hidden. Any other type hides the whole block.
        if (orderType == Constants.serviceTypeId) {
            holder.binding.rlBookingInfo.visibility = View.VISIBLE
            if (!itemDetail.remarks.isNullOrEmpty()) {
                holder.binding.tvItemName.text = itemDetail.itemName + " (" + itemDetail.remarks + ")"
            } else {
                holder.binding.tvItemName.text = itemDetail.itemName
            }
        } else if (orderType == Constants.homeServiceTypeId) {
            holder.binding.tvItemName.text = itemDetail.itemName
            holder.binding.rlBookingInfo.visibility = View.VISIBLE
            holder.binding.llSpecialist.visibility = View.GONE
        } else {
            holder.binding.tvItemName.text = itemDetail.itemName
            holder.binding.rlBookingInfo.visibility = View.GONE
        }
        // The bold font is loaded from the asset named by R.string.font_bold and is used only in
        // the no-discount branch.
        val tf = Typeface.createFromAsset(context.assets, context.getString(R.string.font_bold))
        // Both a null discount and 0.0 count as no discount.
        if (itemDetail.discountAmount != null && itemDetail.discountAmount != 0.0) {
            holder.binding.txtSpecialPrice.visibility = View.VISIBLE
            // netAmount must not be null whenever a discount is present, or the non-null assertion
            // throws.
            holder.binding.txtSpecialPrice.text = String.format(
                "%s %s",
                Utils.numberFormater(itemDetail.netAmount!!),
                context.getString(R.string.kd)
            )
            // Strike-through and the smaller size mark the original price as replaced by the
            // special price; the other branch clears them again for a recycled row.
            holder.binding.txtPrimaryPrice.setTypeface(Typeface.DEFAULT)
            holder.binding.txtPrimaryPrice
                .setPaintFlags(holder.binding.txtPrimaryPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG)
            // The size comes from a dimension resource that is already in pixels, so it is set
            // with COMPLEX_UNIT_PX.
            holder.binding.txtPrimaryPrice.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                context.resources.getDimension(R.dimen.strike_out_font)
            )
        } else {
            holder.binding.txtSpecialPrice.visibility = View.GONE
            holder.binding.txtPrimaryPrice.setTypeface(tf)
            holder.binding.txtPrimaryPrice
                .setPaintFlags(holder.binding.txtPrimaryPrice.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv())
            // This resets the size to 14sp after a recycled discounted row had shrunk it.
            holder.binding.txtPrimaryPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            // Zero width with weight 1.0 lets llPrice take the space left in its LinearLayout,
            // centred vertically. It is set only when there is no discount.
            val param = LinearLayout.LayoutParams(
                0,
                LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f
            )
            param.gravity = Gravity.CENTER_VERTICAL
            holder.binding.llPrice.layoutParams = param
        }
        // The primary price always shows itemAmount, so itemAmount must not be null for any item.
        holder.binding.txtPrimaryPrice.text = String.format(
            "%s %s",
            Utils.numberFormater(itemDetail.itemAmount!!),
            context.getString(R.string.kd)
        )
        holder.binding.executePendingBindings()
    }
}
