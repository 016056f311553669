/*
 * Posts a notification on the channel named by CHANEL_ID, using the application context held by
 * XimalayaKotlin. The notify id, channel name and channel description live in the companion
 * object, so the setters change them for every instance, and they must be called before
 * sendingNotice to take effect. sendingNotice first registers the channel on API 26 and later,
 * then builds and posts the notification and returns the manager it used.
 */
package com.selletec.music.util

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.selletec.music.R

class NotificationUtil(var CHANEL_ID: String) {

    fun setNotifyId(notifyId: Int) {
        // Shared by all instances; posting again with the same id replaces the earlier
        // notification instead of adding a second one.
        NOTIFYID = notifyId
    }

    fun setChanelDescription(ChanelDescription: String) {
        // Read only when sendingNotice registers the channel, and shared across instances like the
        // other companion values.
        CHANEL_DESCRIPTION = ChanelDescription
    }

    fun setChanelName(ChanelName: String) {
        CHANEL_NAME = ChanelName
    }

    fun sendingNotice(
        title: String,
        text: String,
        time: Long,
        voiceTF: Boolean,
        autoCancel: Boolean,
        cla: Class<*>?
    ): NotificationManagerCompat {

        createNotificationChannel(XimalayaKotlin.context.applicationContext)
        val builder = NotificationCompat.Builder(XimalayaKotlin.context, CHANEL_ID)
            .setSmallIcon(R.drawable.notification_default)//设置小图标
            .setAutoCancel(autoCancel)
            .setContentTitle(title)//设置标题
            .setContentText(text)//设置内容
            .setWhen(if (time == 0L) System.currentTimeMillis() else time)
        if (voiceTF) {
            // Default sound and vibration are requested only when voiceTF is true.
            builder.setDefaults(Notification.DEFAULT_SOUND or Notification.DEFAULT_VIBRATE)
        }
        if (cla != null) {
            // Tapping the notification opens cla; FLAG_CANCEL_CURRENT with request code 0 cancels
            // any earlier matching pending intent before creating this one.
            builder.setContentIntent(
                PendingIntent.getActivity(
                    XimalayaKotlin.context,
                    0,
                    Intent(XimalayaKotlin.context, cla),
                    PendingIntent.FLAG_CANCEL_CURRENT)
            )
        }
        val notify: Notification = builder.build()

        val managerCompat: NotificationManagerCompat = NotificationManagerCompat.from(
            XimalayaKotlin.context.applicationContext
        )
        managerCompat.notify(
            NOTIFYID,
            notify
        )

        // The returned manager can later cancel this notification by the same NOTIFYID.
        return managerCompat

    }

    companion object {

        private var NOTIFYID: Int = 6551  // 通知的消息的标识id
        private var CHANEL_DESCRIPTION: String = "DJKK音乐通知"
        private var CHANEL_NAME: String = "通知消息"

        fun newInstance(CHANEL_ID: String): NotificationUtil {
           return NotificationUtil(CHANEL_ID)
        }
    }

    /**
     * Returns CHANEL_ID once the channel is registered, or null below API 26 or when context is
     * null; sendingNotice ignores the result. Registering an existing channel id again does not
     * fail, so calling this on every send is allowed.
     */
    private fun createNotificationChannel(context: Context?): String? {

        if(context != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create the NotificationChannel, but only on API 26+ because
            // the NotificationChannel class is new and not in the support library
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val channel = NotificationChannel(CHANEL_ID, CHANEL_NAME, importance).apply {
                description = CHANEL_DESCRIPTION
            }
            // Register the channel with the system
            val notificationManager: NotificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)

            return CHANEL_ID
        }

        return null
    }
}
