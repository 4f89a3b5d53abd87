/*
 * Lists packages. Each ViewHolder binds one Packages item in bind. A tap on layActivePackage
 * reports the holder's adapter position with an empty key through OnSelectFromMultiple, so the
 * receiver indexes into its own list.
 */
package com.pelrino.nailit.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pelrino.nailit.databinding.RowPackageListBinding
import com.pelrino.nailit.interfaces.OnSelectFromMultiple
import com.pelrino.nailit.model.Packages

import java.util.ArrayList

/**
 *Adapter class to display the packages
 * */
class PackageAdapter(
    val arrayList: ArrayList<Packages>,
    val param: OnSelectFromMultiple<String, Int>
) : RecyclerView.Adapter<PackageAdapter.ViewHolder>() {
    inner class ViewHolder(val binding: RowPackageListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Packages) {
            binding.setData(item)
            binding.executePendingBindings()
            binding.layActivePackage.setOnClickListener {
                // The position is read at click time, so it follows later moves. It can be
                // RecyclerView.NO_POSITION while updates are pending.
                param.onSelectFromMultiple("", adapterPosition)
            }
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            RowPackageListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(arrayList[position])
    }
}
