/*
 * Runs the plug-in's channel creation once and prints every resulting channel to the console, with
 * no assertions.
 */
package com.norvenia.wordcity;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import com.norvenia.notification_channel_controller.NotificationChannelCreator;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Stands in for Unity, which is not rebuilt here: a plain Activity plays Unity's player activity and
 * makes the plug-in call that the game's C# makes. Run it with {@code mvn -q test -Dtest=UnityPlayerExample}.
 */
@RunWith(RobolectricTestRunner.class)
public class UnityPlayerExample {

    @Test
    public void run() {
        // Sends Android Log output to stdout, so any log lines from the plug-in appear next to the
        // printed channel rows.
        ShadowLog.stream = System.out;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        NotificationChannelCreator.getInstance().createNotificationChannels(activity);

        for (NotificationChannel channel : activity.getSystemService(NotificationManager.class).getNotificationChannels()) {
            // Importance prints as its integer constant. For example, a channel at IMPORTANCE_HIGH
            // shows as "importance 4".
            System.out.println(channel.getId() + " | " + channel.getName() + " | importance "
                    + channel.getImportance() + " | " + channel.getDescription());
        }
    }
}
