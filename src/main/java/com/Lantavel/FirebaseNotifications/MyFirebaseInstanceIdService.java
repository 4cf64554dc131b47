/*
 * Turns each incoming Firebase Cloud Messaging push into a single visible notification. On Android
 * O and later it first registers a high-importance notification channel with lights and vibration.
 * It then builds the notification with the app name as title and the push's notification body as
 * text, and posts it through the system notification manager.
 */
package com.Lantavel.FirebaseNotifications;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.graphics.Color;

import androidx.core.app.NotificationCompat;

import com.Lantavel.ArabicKeyboard.R;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import org.json.JSONObject;

public class MyFirebaseInstanceIdService extends FirebaseMessagingService {

    /**
     * Create and show a simple notification containing the received FCM message.
     */
    @Override
    public void onMessageReceived(RemoteMessage message) {


        Map<String, String> data = message.getData();
        JSONObject json = new JSONObject(data);

        String channelId = getString(R.string.notification_channel_id);
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        // notification vibrate pattern
        long[] v = {0, 1000, 500, 1000};


        // Notification channels exist only from API 26; on older devices NotificationCompat
        // ignores the channel id, and the builder's defaults supply sound and vibration instead.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {


            NotificationChannel mChannel = null;

            mChannel = new NotificationChannel(channelId, getString(com.droidnet.R.string.app_name), NotificationManager.IMPORTANCE_HIGH);
            mChannel.setDescription("");
            mChannel.enableLights(true);
            mChannel.setVibrationPattern(v);
            mChannel.enableVibration(true);
            // This runs on every message, but re-creating a channel with an existing id keeps any
            // settings the user has changed.
            notificationManager.createNotificationChannel(mChannel);
        }

        NotificationCompat.Builder builder;
        builder = new NotificationCompat.Builder(this, channelId);

        builder.setAutoCancel(true)
                .setContentTitle(getString(com.droidnet.R.string.app_name))
                .setContentText(message.getNotification() != null ? message.getNotification().getBody() : null)
                .setDefaults(Notification.DEFAULT_ALL)
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.drawable.ic_notification_arabic)
                .setColor(Color.BLUE);

        Notification notification = builder.build();

        // Every push uses the same id, 1000, so a new notification replaces the previous one
        // instead of stacking.
        notificationManager.notify(1000, notification);
    }
}
