/*
 * Lists payment methods with a single selection. Enabled methods are drawn with a coloured or grey
 * icon chosen by paymentCode and iaSelected, and disabled ones are collapsed to zero size. Until
 * the user taps a row, binding the method whose code is knet in any letter case marks it selected
 * and reports it, so it acts as the default. A tap clears iaSelected on every other item, reports
 * the tapped one, sets hasUserSelected and redraws all rows.
 */
package com.pelrino.nailit.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.pelrino.nailit.R
import com.pelrino.nailit.databinding.RawPaymentTypeItemBinding
import com.pelrino.nailit.interfaces.OnSelected
import com.pelrino.nailit.model.PaymentType

import java.util.ArrayList
import java.util.Locale

class PaymentTypeAdapter(
    var arrayList: ArrayList<PaymentType>,
    val selected: OnSelected<PaymentType>
) : RecyclerView.Adapter<PaymentTypeAdapter.ViewHolder>() {

    /**
     * Once this is true, bind stops auto-selecting knet, and nothing in this class sets it back to
     * false.
     */
    var hasUserSelected: Boolean = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RawPaymentTypeItemBinding.inflate(LayoutInflater.from(parent.context))
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(arrayList[position])

        holder.binding.layPaymentSelect.setOnClickListener {
            // With three methods and a tap on index 2, the flags become false, false, true.
            for (i in arrayList.indices) {
                arrayList[i].iaSelected = i == position
           }
            selected.onSelected(arrayList[position])
            hasUserSelected = true
            // A full refresh is needed so that the previously selected row redraws its grey icon.
            notifyDataSetChanged()
        }


    }


    inner class ViewHolder(val binding: RawPaymentTypeItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: PaymentType) {
            if (item.iaEnabled) {
                // A recycled holder may come from a disabled method: shown again at the layout's size.
                binding.layPaymentSelect.visibility = View.VISIBLE
                binding.layPaymentSelect.layoutParams = RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
                // This check runs on every bind until the first tap, so the callback can fire
                // again each time the knet row is rebound, for example when it scrolls back into
                // view. It does not clear iaSelected on the other items.
                if (item.paymentCode?.lowercase(Locale.ROOT) == "knet" && !hasUserSelected) {
                    item.iaSelected = true
                    if (item.paymentName != null) {
                        selected.onSelected(item)
                    }
                }

                // Codes are matched exactly and in upper case here, unlike the check above. Any
                // other code leaves imgPayment as this holder last set it.
                when (item.paymentCode) {
                    "KNET" -> {
                        if (item.iaSelected) {
                            binding.imgPayment.setImageDrawable(
                                ContextCompat.getDrawable(
                                    itemView.context,
                                    R.drawable.knet_color
                                )
                            )
                        } else {
                            binding.imgPayment.setImageDrawable(
                                ContextCompat.getDrawable(
                                    itemView.context,
                                    R.drawable.knet_no_color
                                )
                            )

                        }
                    }
                    "COD" -> {
                        if (item.iaSelected) {
                            binding.imgPayment.setImageDrawable(
                                ContextCompat.getDrawable(
                                    itemView.context,
                                    R.drawable.on_arrival_color
                                )
                            )
                        } else {
                            binding.imgPayment.setImageDrawable(
                                ContextCompat.getDrawable(
                                    itemView.context,
                                    R.drawable.on_arrival_no_color
                                )
                            )
                        }
                    }
                    "CC" -> {
                        if (item.iaSelected) {
                            binding.imgPayment.setImageDrawable(
                                ContextCompat.getDrawable(
                                    itemView.context,
                                    R.drawable.visa_color
                                )
                            )
                        } else {
                            binding.imgPayment.setImageDrawable(
                                ContextCompat.getDrawable(
                                    itemView.context,
                                    R.drawable.visa_no_color
                                )
                            )

                        }
                    }
                }

                binding.data = item
                binding.executePendingBindings()
            } else {
                binding.layPaymentSelect.visibility = View.GONE
                // Together with GONE, the 0 by 0 params give the row no size. The enabled branch
                // restores the params when the holder is reused.
                binding.layPaymentSelect.layoutParams = RecyclerView.LayoutParams(0, 0)
                binding.executePendingBindings()
            }
        }
    }

}
