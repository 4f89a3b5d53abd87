/*
 * Receives Firebase Cloud Messaging pushes and token refreshes for the app. onMessageReceived logs
 * each message and hands it to sendNotification. sendNotification picks a target screen from the
 * flex1 to flex4 data keys and wraps that choice in an intent to BaseActivity. It then downloads
 * the notification image with Glide when one is given, makes sure the notification channel exists
 * and posts the notification. onNewToken passes each new token to Utils.setFcmToken.
 */
package com.pelrino.nailit.network.fcm

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Bitmap
import android.media.RingtoneManager
import android.os.Build
import android.util.Log

import androidx.core.app.NotificationCompat

import com.bumptech.glide.Glide
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.pelrino.nailit.R
import com.pelrino.nailit.base.BaseActivity
import com.pelrino.nailit.network.PHPServices
import com.pelrino.nailit.util.Utils

import java.util.Locale
import java.util.concurrent.atomic.AtomicInteger

class MyFirebaseMessagingService : FirebaseMessagingService() {


    /**
     * The counter belongs to each service instance and starts at 0, so NOTIFICATION_ID below is 1
     * and fixed for that instance; every notify call reuses the ID and replaces the notification
     * already shown instead of stacking a new one.
     */
    private val notificationCounter = AtomicInteger(0)
    var NOTIFICATION_ID: Int = notificationCounter.incrementAndGet()
    private val channelId: String = "NailIt_Channel"
    private val channelName: String = "ATV"

    private val ATV_NEWS_NOTIFY_GROUP: String = "ATV_GROUP"
    val TAG: String = "MyFirebaseMsgService"

    /**
     * Firebase calls this off the main thread, which is what lets sendNotification block while
     * Glide downloads the image.
     */
    override fun onMessageReceived( message: RemoteMessage) {
        super.onMessageReceived(message)

        Log.d(TAG, "From: " + message.from)

        // Check if message contains a data payload.
        if (message.data.isNotEmpty()) {
            Log.d(TAG, "Message data payload: " + message.data)
        }

        if (message.notification != null) {
            Log.d(TAG, "Message Notification Body: " + message.notification!!.body)
        }

        PHPServices.printMsg(TAG, "FCM Notification Received notification:\n" + message.notification + " \n" + message.data)
        sendNotification(message)
    }

    /**
     * Firebase calls this when the registration token is issued or rotated.
     */
    override fun onNewToken( newToken: String) {
        super.onNewToken(newToken)
        Utils.setFcmToken(newToken)

        PHPServices.printMsg("RefreshedToken", newToken)
    }



    /**
     * Builds one notification from two payloads: the data payload chooses the screen to open, and
     * the notification payload supplies the title, the text and the image. A missing title or body
     * falls back to "Nailit".
     */
    private fun sendNotification( messageBody: RemoteMessage) {



        val flex1: String = messageBody.data.get("flex1") ?: ""
        var fromNotification: String = ""
        val flex2: String = messageBody.data.get("flex2") ?: ""
        val flex3: String = messageBody.data.get("flex3") ?: ""
        val flex4: String = messageBody.data.get("flex4") ?: ""

        var fromNotifyDirect: String = ""
        val imageUrl: String =  messageBody.notification?.imageUrl?.toString() ?: ""


        val Title : String = messageBody.notification?.title ?: "Nailit"
        val desc : String = messageBody.notification?.body ?: "Nailit"



        // flex3 -> service screen, flex2 -> product screen, flex1 -> main screen, flex4 -> order detail screen
        if (flex3 != "") {
            // Only the first non-empty key wins, checked in the order flex3, flex2, flex1, flex4.
            // For example, flex2 = "12" and flex4 = "7" gives toProductScreen with "12". When all
            // four are empty, both extras stay empty strings.
            fromNotification = "toServiceScreen"
            fromNotifyDirect = flex3
        } else if (flex2 != "") {
            fromNotification = "toProductScreen"
            fromNotifyDirect = flex2
        } else if (flex1 != "") {
            fromNotification = "toMainScreen"
            fromNotifyDirect = flex1
        } else if (flex4 != "") {
            fromNotification = "toOrderDetailScreen"
            fromNotifyDirect = flex4
        }

        PHPServices.printMsg(flex1 + " " + flex2 + " " + flex3 + " " + flex4)
        PHPServices.printMsg(fromNotification + "  " + fromNotifyDirect)

        val intent = Intent(this, BaseActivity::class.java)
        intent.putExtra("FromNotification", fromNotification)
        intent.putExtra("FromNotifyDirect", fromNotifyDirect)
        intent.action = "ActionNotify"
        // CLEAR_TOP reuses a BaseActivity already in the task and finishes the activities above
        // it, rather than stacking another copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // Request code 0 with FLAG_UPDATE_CURRENT makes every notification share one
        // PendingIntent, whose extras are overwritten by the latest message.
        val pendingIntent =
            PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.drawable.nail_it_logo)
            .setContentTitle(Title)
            .setContentText(desc)
            .setAutoCancel(true)
            .setSound(defaultSoundUri)
            .setContentIntent(pendingIntent)
        // Skips both an empty URL and the literal text "null".
        if (imageUrl.length > 0 && imageUrl.lowercase(Locale.ROOT) != "null") {
            // get() blocks this thread until Glide finishes the download and throws if loading
            // fails; a bad URL then posts the notification without the picture.
            try {
                val bitmap: Bitmap = Glide.with(this)
                    .asBitmap()
                    .load(imageUrl)
                    .submit()
                    .get()
                notificationBuilder.setLargeIcon(bitmap)
                notificationBuilder.setStyle(NotificationCompat.BigPictureStyle().bigPicture(bitmap).bigLargeIcon(null))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        // Importance becomes HIGH on N and later; channels are only created from O upward, so
        // every channel created here gets HIGH.
        var importance: Int = NotificationManager.IMPORTANCE_NONE

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            importance = NotificationManager.IMPORTANCE_HIGH
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel: NotificationChannel = NotificationChannel(
                channelId,
                channelName,
                importance
            )
            // On O and later the channel has to exist before notify is called, which is why it is
            // created first.
            notificationManager.createNotificationChannel(channel)
        }

        notificationBuilder.setChannelId(channelId)
        notificationManager.notify(NOTIFICATION_ID, notificationBuilder.build())
    }
}
