/*
 * Shows notifications in a RecyclerView by binding each Notification to a row and sending taps
 * back through one OnSelectFromMultiple callback. A tap on the row sends the key
 * "readNotification" and a tap on the delete icon sends "daleteNotification", each with that row's
 * Notification. The receiver tells the two actions apart only by that string. The adapter reads
 * the list it was given directly, so changes to it appear only after the owner notifies the
 * adapter.
 */
package com.pelrino.nailit.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pelrino.nailit.databinding.RawNotificationListItemBinding
import com.pelrino.nailit.interfaces.OnSelectFromMultiple
import com.pelrino.nailit.model.Notification

import java.util.ArrayList

/**
 *Adapter class to display the notifications
 * */
class NotificationAdapter(
    val arrayList: ArrayList<Notification>,
    val param: OnSelectFromMultiple<String, Notification>
) :
    RecyclerView.Adapter<NotificationAdapter.ViewHolder>() {
    class ViewHolder(val binding: RawNotificationListItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RawNotificationListItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = arrayList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // setData only queues the Notification on the binding; executePendingBindings below
        // applies it at once, so the row shows this notification's values before it is drawn.
        holder.binding.setData(arrayList[position])
        // The unread mark is set both ways, so a recycled holder never keeps it from an earlier row.
        if (arrayList[position].isRead) {
            holder.binding.layUnread.visibility = View.GONE
        } else {
            holder.binding.layUnread.visibility = View.VISIBLE
        }
        holder.binding.executePendingBindings()

        holder.binding.layNotify.setOnClickListener {
            // The receiver must match this key string exactly, spelling included, to handle the
            // tap.
            param.onSelectFromMultiple("readNotification", arrayList[position])
        }

        holder.binding.imgDelete.setOnClickListener {
            param.onSelectFromMultiple("daleteNotification", arrayList[position])
        }
    }
}
