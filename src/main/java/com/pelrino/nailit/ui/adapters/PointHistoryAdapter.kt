/*
 * Shows point history rows and labels and colours each one by transactionType: 1 means earned,
 * shown in green, and any other value means redeemed, shown in red. The list is cut to its first
 * three entries until showLength(true) widens it to the full size and refreshes it.
 */
package com.pelrino.nailit.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.pelrino.nailit.R
import com.pelrino.nailit.databinding.RawRewardsHistoryItemBinding
import com.pelrino.nailit.model.PointHistory

import java.util.ArrayList

class PointHistoryAdapter(val arrayList: ArrayList<PointHistory>, private val context: Context) :
    RecyclerView.Adapter<PointHistoryAdapter.ViewHolder>() {
    /**
     * Setting this field directly changes getItemCount but does not refresh the list; showLength
     * does both.
     */
    var isFullLength = false
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: RawRewardsHistoryItemBinding =
            RawRewardsHistoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }


    override fun getItemCount(): Int {

        // With isFullLength false, a list of 5 shows 3 rows and a list of 2 shows 2.
        if (isFullLength) {
            return arrayList.size
        } else if (arrayList.size <= 3) {
            return arrayList.size
        } else {
            return 3
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Positions never exceed getItemCount, so a collapsed list binds only indices 0 to 2.
        val pointHistory: PointHistory = arrayList[position]

        // Both branches set the text and the colour, so a recycled row never keeps the previous
        // entry's colour.
        if (pointHistory.transactionType == 1) {
            holder.binding.tvTxnType.text = context.getString(R.string.points_earned)
            holder.binding.tvPoints.setTextColor(ContextCompat.getColor(context, R.color.colorGreen))
        } else {
            holder.binding.tvTxnType.text = context.getString(R.string.points_redeem)
            holder.binding.tvPoints.setTextColor(ContextCompat.getColor(context, R.color.colorRed))
        }
        holder.binding.data = pointHistory
        holder.binding.executePendingBindings()

    }


    inner class ViewHolder(val binding: RawRewardsHistoryItemBinding) : RecyclerView.ViewHolder(binding.root)


    fun showLength(fullLength: Boolean) {
        /**
         * showLength(false) shrinks the list back to at most three rows.
         */
        isFullLength = fullLength
        notifyDataSetChanged()
    }


}
