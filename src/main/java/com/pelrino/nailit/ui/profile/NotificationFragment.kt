/*
 * Shows the user's notifications: on view creation it sets up the host toolbar, requests
 * "GetNotifications" with a user id and language path, parses the "Notifications" array with Gson
 * into notificationList, updates the host's unread badge, and binds a NotificationAdapter or shows
 * the empty-state text. The adapter reports taps with an action string: "readNotification" opens
 * NotificationDetailFragment, while "daleteNotification" asks for confirmation and then posts
 * "DeleteNotification". A successful delete re-runs the whole fetch, so the list, adapter and
 * badge are rebuilt from the server's answer rather than edited locally. Each request shows the
 * progress dialog and each callback dismisses it before anything else.
 */
package com.pelrino.nailit.ui.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.pelrino.nailit.R
import com.pelrino.nailit.base.BaseFragment
import com.pelrino.nailit.databinding.FragmentNotificationBinding
import com.pelrino.nailit.interfaces.OnConfirmationDialogClick
import com.pelrino.nailit.interfaces.OnSelectFromMultiple
import com.pelrino.nailit.model.Notification
import com.pelrino.nailit.network.BaseUrl
import com.pelrino.nailit.network.PHPServices
import com.pelrino.nailit.network.PHPServices.OnApiResponse
import com.pelrino.nailit.ui.adapters.NotificationAdapter
import com.pelrino.nailit.util.Utils
import retrofit2.Response

class NotificationFragment : BaseFragment() {
    /**
     * Assigned in onCreateView before init runs; init and every response callback it starts read
     * it.
     */
    lateinit var binding: FragmentNotificationBinding
    /**
     * Replaced as a whole by each successful fetch, and can become null if Gson returns null for
     * the array.
     */
    var notificationList: ArrayList<Notification>? = ArrayList()
    /**
     * Rebuilt on every non-empty fetch; deleteNotificition reaches it only through a null-safe
     * call, so it may still be null there.
     */
    var notificationAdapter: NotificationAdapter? = null


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentNotificationBinding.inflate(inflater, container, false)
        // init fills views through binding, so it must come after the inflate above.
        init()
        return binding.root
    }

    private fun init() {

        getMe().run {
            setFullScreen(true, true)
            setToolItems(true, true, false, false)
            showTitle(getString(R.string.notifications))
        }
        getNotification()

    }

    private fun getNotification() {

        getMe().showProgressDialog(requireContext())

        try {
            // The request path is "<userId>/<language>", for example "12/E".
            val data = Utils.getUserID(requireContext()).toString() + "/" +
                    Utils.getLanguage(requireContext())

            PHPServices()
                .doGet("GetNotifications", data, object : OnApiResponse<String> {
                    override fun onSuccess(response: Response<JsonObject>) {

                        getMe().dismissProgressDialog()

                        // A null body, which Retrofit gives for an unsuccessful HTTP status, is
                        // dropped without a message once the dialog is gone.
                        if (response.body() != null) {
                            // Success is judged from the JSON content; otherwise the server's
                            // message is shown and the current list stays on screen.
                            if (BaseUrl.URL.isSuccess(response.body()!!)) {

                                val gson =
                                    GsonBuilder().setPrettyPrinting().create()
                                notificationList = gson.fromJson(
                                    response.body()!!.get("Notifications") as JsonArray,
                                    object : TypeToken<ArrayList<Notification>>() {}.type
                                )

                                // The null check covers Gson returning null, and null or empty
                                // both lead to the empty state.
                                if (notificationList != null && notificationList!!.size > 0) {

                                    // badge shows how many notifications are still unread
                                    val unreadCount = notificationList!!.count { !it.isRead }

                                    // For example, five notifications of which two are read give a
                                    // badge of "3".
                                    getMe().setNotificationCount(unreadCount.toString())

                                    binding.run {
                                        txtNoData.visibility = View.GONE
                                        recvNotification.visibility = View.VISIBLE
                                        notificationAdapter = NotificationAdapter(notificationList!!,
                                            object : OnSelectFromMultiple<String, Notification> {
                                                override fun onSelectFromMultiple(
                                                    strValue: String,
                                                    t: Notification
                                                ) {
                                                    // The action strings must match exactly what
                                                    // NotificationAdapter passes, or the tap does
                                                    // nothing.
                                                    if (strValue.equals("readNotification")) {
                                                        val bundle = Bundle()
                                                        // The whole Notification object is stored under the
                                                        // key "notificationId", which is the key the detail
                                                        // screen has to read.
                                                        bundle.putSerializable("notificationId", t)
                                                        startFragment(
                                                            NotificationDetailFragment(),
                                                            bundle
                                                        )
                                                    } else if (strValue.equals("daleteNotification")) {
                                                        getMe().showAlertDialog(
                                                            requireContext(),
                                                            getString(R.string.are_you_sure_you_want_to_remove_this_notification),
                                                            object : OnConfirmationDialogClick {
                                                                override fun onOk() {
                                                                    // The push campaign id is what the delete request
                                                                    // identifies the notification by.
                                                                    deleteNotificition(t.pushCampaignId.toString())
                                                                }

                                                                // Cancelling only closes the dialog; nothing is
                                                                // sent.
                                                                override fun onCancel() {}
                                                            })
                                                    }
                                                }
                                            })
                                        // The layout manager and adapter are set again on every
                                        // successful fetch.
                                        recvNotification.layoutManager =
                                            LinearLayoutManager(requireContext())
                                        recvNotification.adapter = notificationAdapter
                                    }
                                } else {
                                    // An empty list leaves nothing unread.
                                    getMe().setNotificationCount("0")
                                    binding.run {
                                        txtNoData.visibility = View.VISIBLE
                                        recvNotification.visibility = View.GONE
                                    }
                                }
                            } else getMe().showCustomDialog(BaseUrl.URL.getMessage(response.body()!!))
                        }

                    }

                    // A failed request only removes the dialog; no message appears and the list is
                    // left as it was.
                    override fun onFailure(exception: Throwable) {
                        getMe().dismissProgressDialog()
                    }
                })
        } catch (e: Exception) {
            // Exceptions thrown while building or sending the request are only logged.
            PHPServices.printMsg(e.toString())
        }
    }


    /**
     * Posts the path "<pushCampaignId>/<userId>", for example "55/12", then reloads the list
     * through getNotification on success.
     */
    fun deleteNotificition(id: String) {
        try {
            getMe().showProgressDialog(requireContext())
            val data =
                id + "/" + Utils.getUserID(requireContext())
            PHPServices()
                .doPost("DeleteNotification", data, object : OnApiResponse<String> {
                    override fun onSuccess(response: Response<JsonObject>) {

                        getMe().dismissProgressDialog()
                        // Logs the raw response body, which may print "null".
                        PHPServices.printMsg(response.body().toString())

                        if (response.body() != null) {
                            if (BaseUrl.URL.isSuccess(response.body()!!)) {
                                notificationAdapter?.notifyDataSetChanged()
                                // Refetching rebuilds the list and the unread badge from the
                                // server, so the deleted item disappears only after this second
                                // request succeeds.
                                getNotification()
                            } else {
                                getMe().showCustomDialog(BaseUrl.URL.getMessage(response.body()!!))
                            }
                        }
                    }

                    override fun onFailure(exception: Throwable) {
                        getMe().dismissProgressDialog()
                    }
                })
        } catch (e: Exception) {
            // Any exception here is printed and the progress dialog stays open.
            e.printStackTrace()
        }
    }
}
