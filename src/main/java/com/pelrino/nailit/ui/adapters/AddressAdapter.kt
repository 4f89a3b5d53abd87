/*
 * Shows a list of saved addresses, with each row bound to its Address through data binding plus a
 * one-line summary built here. Taps on a row and on its delete text are not handled locally. Both
 * are forwarded to the OnSelectFromMultiple callback as an action string ("editAddress" or
 * "deleteAddress") together with the row position. The caller then edits or removes the item and
 * refreshes the adapter.
 */
package com.pelrino.nailit.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pelrino.nailit.R
import com.pelrino.nailit.databinding.RawAddressItemBinding
import com.pelrino.nailit.interfaces.OnSelectFromMultiple
import com.pelrino.nailit.model.Address

/**
 * The list is held by reference, so the caller's changes to it appear after a notify call.
 */
class AddressAdapter(private val arrayList: ArrayList<Address>,
                     private val param: OnSelectFromMultiple<in String,in Int>) :

    RecyclerView.Adapter<AddressAdapter.ViewHolder>() {
    override fun onCreateViewHolder( parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RawAddressItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val item = arrayList[position]

        holder.binding.setData(item)
        holder.binding.txtFullAddress.text = convertAddressSingleLine(holder.itemView.context,item)
        // Applies the data binding at once instead of on the next frame, so a recycled row does
        // not briefly show the previous address.
        holder.binding.executePendingBindings()

        holder.binding.layAddress.setOnClickListener {
            // position is captured at bind time. After a deletion the caller has to notify the
            // adapter so the remaining rows are rebound with their new indexes; otherwise clicks
            // report the old positions.
            param.onSelectFromMultiple("editAddress",position)
        }

        holder.binding.txtDelete.setOnClickListener {
            param.onSelectFromMultiple("deleteAddress",position)
        }




    }

    inner class ViewHolder(val binding: RawAddressItemBinding) : RecyclerView.ViewHolder(binding.root) {

    }

    /**
     * Joins the non-empty address parts in a fixed order (area, block, street, house, avenue,
     * building, floor, apartment, extra direction) as "label : value" pairs separated by ", ",
     * with the labels taken from string resources. For example, areaName "North", an empty block
     * and street "5" give "<area label> : North, <street label> : 5". An address with every part
     * empty gives an empty string.
     */
    private fun convertAddressSingleLine(context: Context, item: Address): String {

        val _stringbuilder = StringBuilder()


        // areaName is checked with isNotEmpty rather than isNullOrEmpty, so it is treated as
        // non-null here.
        if (item.areaName.isNotEmpty()) {
            // The separator is added only when something was already written, so the result never
            // starts with ", ".
            if (_stringbuilder.isNotEmpty()) _stringbuilder.append(", ")
            _stringbuilder.append(context.getString(R.string.area))
            _stringbuilder.append(" : ")
            _stringbuilder.append(item.areaName)
        }

        if (!item.block.isNullOrEmpty()) {
            if (_stringbuilder.isNotEmpty()) _stringbuilder.append(", ")
            _stringbuilder.append(context.getString(R.string.block))
            _stringbuilder.append(" : ")
            _stringbuilder.append(item.block)
        }

        if (!item.street.isNullOrEmpty()) {
            if (_stringbuilder.isNotEmpty()) _stringbuilder.append(", ")
            _stringbuilder.append(context.getString(R.string.street))
            _stringbuilder.append(" : ")
            _stringbuilder.append(item.street)
        }

        if (!item.houseNo.isNullOrEmpty()) {
            if (_stringbuilder.isNotEmpty()) _stringbuilder.append(", ")
            _stringbuilder.append(context.getString(R.string.house))
            _stringbuilder.append(" : ")
            _stringbuilder.append(item.houseNo)
        }

        if (!item.avenue.isNullOrEmpty()) {
            if (_stringbuilder.isNotEmpty()) _stringbuilder.append(", ")
            _stringbuilder.append(context.getString(R.string.avenue))
            _stringbuilder.append(" : ")
            _stringbuilder.append(item.avenue)
        }

        if (!item.building.isNullOrEmpty()) {
            if (_stringbuilder.isNotEmpty()) _stringbuilder.append(", ")
            _stringbuilder.append(context.getString(R.string.building))
            _stringbuilder.append(" : ")
            _stringbuilder.append(item.building)
        }

        if (!item.floor.isNullOrEmpty()) {
            if (_stringbuilder.isNotEmpty()) _stringbuilder.append(", ")
            _stringbuilder.append(context.getString(R.string.floor))
            _stringbuilder.append(" : ")
            _stringbuilder.append(item.floor)
        }

        if (!item.apartment.isNullOrEmpty()) {
            if (_stringbuilder.isNotEmpty()) _stringbuilder.append(", ")
            _stringbuilder.append(context.getString(R.string.apartment))
            _stringbuilder.append(" : ")
            _stringbuilder.append(item.apartment)
        }

        if (!item.extraDirection.isNullOrEmpty()) {
            if (_stringbuilder.isNotEmpty()) _stringbuilder.append(", ")
            _stringbuilder.append(context.getString(R.string.extradirection))
            _stringbuilder.append(" : ")
            _stringbuilder.append(item.extraDirection)
        }

        return _stringbuilder.toString()
    }

}
