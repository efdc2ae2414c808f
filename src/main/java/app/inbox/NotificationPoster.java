/*
 * Builds and posts one system notification for a push message on its own thread. The title and
 * body come from the message, and a large image is loaded when the message has an image URL.
 * Tapping the notification opens an activity or fires a broadcast, depending on platform and
 * target SDK, and the message is carried as an extra. The channel is created before posting on API
 * 26 and later.
 */
package app.inbox;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;

import app.notification.InAppMessage;

import br.com.quadevo.mdm.libs.android.notification.receivers.MDMNotificationReceiver;
import br.com.quadevo.mdm.libs.android.notification.receivers.MDMNotificationReceiverActivity;

import com.r7.r7.R;

import logging.ErrorLogger;

import androidx.core.app.NotificationCompat;

import images.BitmapLoader;

public final class NotificationPoster extends Thread {
    public final Context context;
    public final InAppMessage message;

    public NotificationPoster(Context context, InAppMessage message) {
        this.context = context;
        this.message = message;
    }

    @Override
    public final void run() {
        // Each post gets a new id, so one notification never replaces another.
        int notificationId = NotificationIdCounter.idCounter.incrementAndGet();
        Context context = this.context;
        String channelId = "handsMDM";
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId);
        builder.setSmallIcon(R.drawable.ic_notification_small);
        builder.setAutoCancel(true);
        builder.setContentTitle(this.message.title);
        builder.setContentText(this.message.body);
        NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
        style.bigText(this.message.body);
        builder.setStyle(style);
        if (this.message.imageUrl != null) {
            try {
                // If the image cannot be loaded, the failure is logged and the notification is
                // still posted without it.
                Bitmap bitmap = BitmapLoader.load(this.context, this.message.imageUrl, this.message.id);
                builder.setLargeIcon(bitmap);
            } catch (Throwable e) {
                ErrorLogger.log("mdm-notification", e, 4);
            }
        }

        // Newer targets open an activity directly instead of a broadcast receiver
        Intent intent;
        PendingIntent pendingIntent;
        // The activity path needs both the app's target and the device above API 30; in every
        // other case the broadcast receiver handles the tap.
        if (context.getApplicationInfo().targetSdkVersion > 30 && Build.VERSION.SDK_INT > 30) {
            intent = new Intent(context, MDMNotificationReceiverActivity.class);
            intent.putExtra("data_intent_key", this.message);
            // The request code is the current time cut to an int, so posts made in different
            // milliseconds get separate PendingIntents and FLAG_UPDATE_CURRENT does not overwrite
            // an earlier one's extra.
            pendingIntent = PendingIntent.getActivity(context, (int) System.currentTimeMillis(), intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            intent = new Intent(context, MDMNotificationReceiver.class);
            intent.putExtra("data_intent_key", this.message);
            pendingIntent = PendingIntent.getBroadcast(context, (int) System.currentTimeMillis(), intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        }

        builder.setContentIntent(pendingIntent);
        Context applicationContext = context.getApplicationContext();
        NotificationManager notificationManager = (NotificationManager) applicationContext.getSystemService("notification");
        if (notificationManager != null) {
            if (Build.VERSION.SDK_INT >= 26) {
                NotificationChannel channel = NotificationChannels.createChannel();
                // Creating a channel that already exists does not add a second one, so this can
                // run on every post.
                notificationManager.createNotificationChannel(channel);
            }

            notificationManager.notify(notificationId, builder.build());
        }

    }
}
