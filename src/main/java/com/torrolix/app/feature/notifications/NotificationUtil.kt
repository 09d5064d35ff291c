/*
 * Posts a reminder notification from WorkManager input data and a set of tags.
 * showReminderNotification ensures the channel exists, then maps the tags to a destination extra
 * and a notification ID. It uses that same ID as the PendingIntent request code and for notify.
 * createNufaIntent and getNotificationIdByTag check the tags in the same order, so both pick the
 * same tag.
 */
package com.torrolix.app.feature.notifications

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.work.Data
import com.torrolix.app.R
import com.torrolix.app.common.hasPermissions
import com.torrolix.app.feature.splash.SplashScreen
import timber.log.Timber

/**
 * Shared by the created channel and the builder, so posted notifications land in this channel.
 */
private const val NOTIFICATION_CHANNEL_ID = "NUFA_NOTIFICATION_CHANNEL"

class NotificationUtil(private val context: Context) {

  companion object {
    private const val REMIND_NOTIFICATION_ID = 110
    private const val REMINDER_ONCE_IN_120_ID = 111
    private const val REMINDER_ONCE_IN_24_ID = 112
    private const val REMINDER_REPEAT_48_ID = 113
  }

  /**
   * Runs on every show, and Android keeps an existing channel with the same ID, so repeated calls
   * are harmless.
   */
  private fun createNotificationChannel() {
    val channelName = context.getString(R.string.app_name) + " notification"

    val notificationChannel =
        NotificationChannel(
            NOTIFICATION_CHANNEL_ID, channelName, NotificationManager.IMPORTANCE_HIGH)

    val notificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    notificationManager.createNotificationChannel(notificationChannel)
  }

  private fun createNufaIntent(tags: Set<String>): Intent =
      Intent(context, SplashScreen::class.java).apply {
        // Together these reuse a running SplashScreen at the top instead of stacking a new one.
        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        // The first matching tag wins, and with no known tag the intent carries no destination
        // extra.
        if (tags.contains("reminder_once_in_120_min")) {
          putExtra("destination", "reminder_once_in_120_min")
        } else if (tags.contains("reminder_once_in_24")) {
          putExtra("destination", "reminder_once_in_24")
        } else if (tags.contains("reminder_repeat_48")) {
          putExtra("destination", "reminder_repeat_48")
        }
      }

  /**
   * Tags {"reminder_once_in_24", "reminder_repeat_48"} give 112, and tags with no known name fall
   * back to 110.
   */
  private fun getNotificationIdByTag(tags: Set<String>): Int =
      if (tags.contains("reminder_once_in_120_min")) REMINDER_ONCE_IN_120_ID
      else if (tags.contains("reminder_once_in_24")) REMINDER_ONCE_IN_24_ID
      else if (tags.contains("reminder_repeat_48")) REMINDER_REPEAT_48_ID
      else REMIND_NOTIFICATION_ID

  fun showReminderNotification(inputData: Data, tags: Set<String>) {
    createNotificationChannel()

    val nufaIntent = createNufaIntent(tags)

    // Each reminder kind gets its own PendingIntent, and FLAG_UPDATE_CURRENT refreshes its extras.
    val pendingIntent =
        PendingIntent.getActivity(
            context, getNotificationIdByTag(tags), nufaIntent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
    // A missing key yields null, which leaves the title or text empty.
    val title = inputData.getString("title")
    val subtitle = inputData.getString("subTitle")

    val reminderNotification =
        NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID)
            .setContentTitle(title)
            .setContentText(subtitle)
            .setSmallIcon(R.drawable.ic_app)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setColorized(true)
            .build()

    // On API 34 and later, a missing permission means the method only logs and returns without
    // posting.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
      if (!context.hasPermissions(Manifest.permission.POST_NOTIFICATIONS)) {
        Timber.e("Missed POST_NOTIFICATIONS permission. Cant schedule notification")
        return
      }
    }

    NotificationManagerCompat.from(context)
        .notify(getNotificationIdByTag(tags), reminderNotification)
  }
}
