/*
 * Turns an incoming intent into a prayer-time notification that plays the app's raw sound and
 * opens SplashActivity when tapped. onHandleIntent reads the two string extras and hands them to
 * sendNotification. sendNotification builds a one-shot tap intent and the notification, creates
 * the "Alarm-Pray" channel on Android O and later, and posts it under a random id. The channel id
 * given to the builder must match the channel that is created.
 */
package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.prayerTime.scheduler

import android.annotation.SuppressLint
import android.app.IntentService
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build

import androidx.core.app.NotificationCompat

import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.R
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.prayerTime.utils.Constants
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ui.activities.SplashActivity

import java.util.Random

class PraySchedulingService(name: String = "PraySchedulingService") : IntentService(name),
    Constants {
    override fun onHandleIntent(workIntent: Intent?) {
        if (workIntent != null) {
            val prayerName = workIntent.getStringExtra("prayer_name")
            val prayerTime = workIntent.getStringExtra("prayer_time")
            // If either extra is missing, both values become the literal "null", so the title
            // reads "null Prayer Time".
            if (prayerName != null && prayerTime != null) sendNotification(this,prayerName,prayerTime)
            else sendNotification(this,"null","null")
        } else {
            sendNotification(this,"null","null")
        }
    }
    private fun sendNotification(context:Context,prayerName: String, prayerTime: String) {
        // Raw resource id of the notification sound
        val alarmSound = Uri.parse("android.resource://" + context.packageName + "/" + R.raw.azanaudio)
        // This value is both the notification id and the PendingIntent request code, so separate
        // notifications keep distinct tap intents unless two draws collide.
        val notiId = generateRandom()
        val flagsIntent = Intent().apply {
            this.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            this.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        // From Android 12 (S), a PendingIntent must declare its mutability, hence FLAG_IMMUTABLE
        // on that branch; FLAG_ONE_SHOT lets the tap intent fire only once.
        @SuppressLint("WrongConstant")
        val contentIntent =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.getActivity(
                context, notiId, Intent(context, SplashActivity::class.java),
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_ONE_SHOT
            ) else PendingIntent.getActivity(
                context, notiId, Intent(context, SplashActivity::class.java),
                PendingIntent.FLAG_ONE_SHOT
            )
        val attributes = AudioAttributes.Builder()
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .setUsage(AudioAttributes.USAGE_NOTIFICATION).build()
        val mBuilder =
            NotificationCompat.Builder(context, "Alarm-Pray").setSmallIcon(R.mipmap.ic_launcher)
                .setColor(Color.TRANSPARENT).setAutoCancel(true).setContentTitle("$prayerName Prayer Time")
                .setContentText("Starts at $prayerTime").setContentIntent(contentIntent)
                .setSound(alarmSound)
        val mNotificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // On O and later, the channel's sound, lights and vibration govern the notification.
        // Re-creating a channel with an existing id does not change those settings once the
        // channel exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_HIGH
            val mChannel =
                NotificationChannel(
                    "Alarm-Pray",
                    context.getString(R.string.app_name),
                    importance
                )
            mChannel.setSound(alarmSound, attributes)
            mChannel.enableLights(true)
            mChannel.lightColor = Color.RED
            mChannel.enableVibration(true)
            // The vibration pattern alternates off and on durations in milliseconds, starting with
            // a 100 ms wait.
            mChannel.vibrationPattern =
                longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)
            mBuilder.setChannelId("Alarm-Pray")
            mNotificationManager.createNotificationChannel(mChannel)
        }
        mNotificationManager.notify(notiId, mBuilder.build())
    }

    private fun generateRandom(): Int {
        val random = Random()
        // nextInt(8999) yields 0..8998, so ids range from 1000 to 9998.
        return random.nextInt(8999) + 1000
    }
}
