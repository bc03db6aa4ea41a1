/*
 * Posts one system notification on the "chat" channel, built from two string extras of the start
 * intent; tapping it opens ChatActivity. Android calls onCreate first, which fetches the
 * NotificationManager. Each onStartCommand then copies "ChatContent" and "ChatTitle" into content
 * and title and calls showNotification. That method builds and posts the notification under the
 * fixed id 1, so a newer message replaces the one already shown instead of adding another.
 */
package com.telsano.xian_job.service

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.IBinder
import androidx.core.app.NotificationCompat
import com.prinezo.xianjz.R
import com.telsano.xian_job.activity.chat.ChatActivity

class IMNotificationService : Service() {
    /**
     * title and content keep their last values when a start arrives with a null intent, so that
     * start posts the previous text again.
     */
    var title = ""
    var content = ""
    private var notificationManager: NotificationManager? = null

    private fun showNotification() {
        val intent = Intent(this, ChatActivity::class.java)
        // Every call uses request code 0 and the same target, so all notifications share one
        // PendingIntent; FLAG_IMMUTABLE stops other apps from altering its intent.
        val pender = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE)
        val notification: Notification =
            NotificationCompat.Builder(this, "chat")
                .setAutoCancel(true)
                .setContentTitle(title)
                .setContentText(content)
                .setWhen(System.currentTimeMillis())
                .setLargeIcon(
                    BitmapFactory.decodeResource(
                        resources,
                        R.mipmap.ic_launcher
                    )
                )
                .setContentIntent(pender)
                .build()

        // The notification manager is only null before onCreate runs, and in that case nothing is
        // posted.
        notificationManager?.notify(1, notification)
    }

    override fun onCreate() {
        super.onCreate()

        notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent != null) {
            content = intent.getStringExtra("ChatContent") ?: ""
            title = intent.getStringExtra("ChatTitle") ?: ""
        }
        showNotification()
        // Returns Service's default restart mode, so this service keeps running until something
        // stops it.
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

}
