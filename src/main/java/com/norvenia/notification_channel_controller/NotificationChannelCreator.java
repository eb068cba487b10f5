/*
 * Registers two high-importance notification channels with the system through one shared instance.
 * Callers get that instance from getInstance and pass a Context to createNotificationChannels,
 * while the public channel id constants let other code post notifications to the same channels. On
 * devices below Android O the call does nothing.
 */
package com.norvenia.notification_channel_controller;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.util.Log;

public class NotificationChannelCreator {

    /**
     * Channel ids; a notification posted with one of these ids goes to the matching channel
     * created below.
     */
    public static final String CHANNEL_1_ID = "game_news";
    public static final String CHANNEL_2_ID = "daily_reward";

    /**
     * Built eagerly when the class loads, so getInstance never returns null.
     */
    private static final NotificationChannelCreator ourInstance = new NotificationChannelCreator();

    public static NotificationChannelCreator getInstance() {
        return ourInstance;
    }

    private NotificationChannelCreator() {
    }

    public void createNotificationChannels(Context curContext) {
        // Notification channels exist only from Android O (API 26) on
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Log.i("Unity", "Creating Notification Channels");

            NotificationChannel channel1 = new NotificationChannel(
                    CHANNEL_1_ID,
                    "Game News",
                    NotificationManager.IMPORTANCE_HIGH
            );

            channel1.setDescription("Get the latest news from this Game!");

            NotificationChannel channel2 = new NotificationChannel(
                    CHANNEL_2_ID,
                    "Daily Reward",
                    NotificationManager.IMPORTANCE_HIGH
            );

            channel2.setDescription("Collect Your Daily Reward");

            // curContext must not be null, or this line throws before any channel is created.
            NotificationManager nManager = curContext.getSystemService(NotificationManager.class);
            nManager.createNotificationChannel(channel1);
            nManager.createNotificationChannel(channel2);
        }
    }
}
