/*
 * Shows one notification passed in as an argument through data binding and, if it is unread, marks
 * it read both on screen and on the server. init binds the object and, for unread items, lowers
 * the host's badge count and calls readNotification. That call posts the campaign id with the user
 * id, and a dialog appears only when the server answers with a failure.
 */
package com.pelrino.nailit.ui.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.gson.JsonObject
import com.pelrino.nailit.base.BaseFragment
import com.pelrino.nailit.databinding.FragmentNotificationDetailBinding
import com.pelrino.nailit.model.Notification
import com.pelrino.nailit.network.BaseUrl
import com.pelrino.nailit.network.PHPServices
import com.pelrino.nailit.util.Utils
import retrofit2.Response

class NotificationDetailFragment : BaseFragment() {
    lateinit var binding: FragmentNotificationDetailBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentNotificationDetailBinding.inflate(inflater, container, false)
        init()
        return binding.root
    }

    private fun init() {
        // Despite its key, the argument holds a whole Notification object; requireArguments and
        // the cast both throw if it is missing or of another type.
        val notification = requireArguments()["notificationId"] as Notification
        binding.data = notification
        binding.executePendingBindings()
        // The badge count is lowered locally before the server confirms the read, so a failed
        // request still leaves it reduced by one. The argument is then marked read, so a
        // recreated view does not lower it again.
        if (!notification.isRead) {
            notification.isRead = true
            me.setNotificationCount((me.notificationCount - 1).toString())
            readNotification(notification.pushCampaignId.toString())
        }
    }

    private fun readNotification(id: String) {
        try {
            me.showProgressDialog(requireContext())
            PHPServices().doPost(
                "ReadNotification", "$id/${Utils.getUserID(requireContext())}",
                object : PHPServices.OnApiResponse<String> {
                    override fun onSuccess(response: Response<JsonObject>) {
                        me.dismissProgressDialog()
                        // A successful reply stays silent; the message is shown only when a body
                        // arrives and isSuccess rejects it.
                        if (response.body() != null && !BaseUrl.URL.isSuccess(response.body()!!)) {
                            me.showCustomDialog(BaseUrl.URL.getMessage(response.body()!!))
                        }
                    }

                    // A failed request only closes the dialog, with no message to the user.
                    override fun onFailure(exception: Throwable) {
                        me.dismissProgressDialog()
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
