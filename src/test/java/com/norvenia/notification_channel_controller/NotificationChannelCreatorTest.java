/*
 * Robolectric tests that call the NotificationChannelCreator singleton with a real Activity and
 * then read back what the NotificationManager holds. One test checks that exactly two channels
 * exist and that each has the expected name, description and high importance. The other test
 * lowers the reported API level to 25 and expects no channels at all.
 */
package com.norvenia.notification_channel_controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class NotificationChannelCreatorTest {

    /**
     * JUnit builds a new instance for each test method, so each test gets its own activity and
     * manager.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final NotificationManager notificationManager = activity.getSystemService(NotificationManager.class);

    @Test
    public void createsBothGameChannels() {
        NotificationChannelCreator.getInstance().createNotificationChannels(activity);

        assertEquals(2, notificationManager.getNotificationChannels().size());
        assertChannel("game_news", "Game News", "Get the latest news from this Game!");
        assertChannel("daily_reward", "Daily Reward", "Collect Your Daily Reward");
    }

    @Test
    public void createsNoChannelBelowApi26() {
        int sdkInt = Build.VERSION.SDK_INT;
        // An SDK_INT of 25 makes the code under test see a device older than API 26, where
        // notification channels do not exist.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 25);
        try {
            NotificationChannelCreator.getInstance().createNotificationChannels(activity);
        } finally {
            // The real level is restored in finally, so later tests still see it even if channel
            // creation throws.
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdkInt);
        }

        assertTrue(notificationManager.getNotificationChannels().isEmpty());
    }

    private void assertChannel(String id, String name, String description) {
        // This returns null for an unknown id, so a missing channel fails with a
        // NullPointerException on the next line rather than with an assertion message.
        NotificationChannel channel = notificationManager.getNotificationChannel(id);
        assertEquals(name, channel.getName());
        assertEquals(description, channel.getDescription());
        assertEquals(NotificationManager.IMPORTANCE_HIGH, channel.getImportance());
    }
}
