package app.mdm.core2;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Build;

import androidx.core.graphics.drawable.IconCompat;

import br.com.quadevo.mdm.libs.android.notification.receivers.MDMNotificationReceiverActivity;

import com.r7.r7.R;

import app.inbox.ImageResponseListener;
import app.inbox.ImageResponseListener.Result;
import app.inbox.NotificationChannelFactory;
import inbox.NotificationChannelSetup;
import app.inbox.NotificationIdCounter;
import listeners.ResponseListener;
import app.notification.InAppMessage;

import f4.w_2;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.Map;

import ua.l_2;
import ua.o_2;
import ua.q_2;

/**
 * Fetches raw image bytes and, on success, posts a messaging-style notification that carries the
 * body text and the saved image.
 */
public final class NotificationImageRequest extends o_2<byte[]> {
    public Map<String, String> responseHeaders;
    public final ResponseListener callback;

    public NotificationImageRequest(String url, ResponseListener callback, NoOpErrorListener noOpErrorListener) {
        super(0, url, noOpErrorListener);
        this.callback = callback;
    }

    @Override
    public final q_2<byte[]> A(l_2 response) {
        // Headers are kept so callers can read them after the response is parsed.
        this.responseHeaders = response.c;
        return new q_2<>(response.b, va.e_2.a(response));
    }

    @Override
    public final void c(Object o) {
        byte[] response = (byte[]) o;
        ResponseListener holder = callback;
        holder.getClass();
        // The callback is expected to wrap a Result; any other delegate type throws
        // ClassCastException here, outside the try block.
        Result result = (Result) holder.delegate;
        result.getClass();
        final ImageResponseListener imageResponseListener = result.outer;
        if (response != null) {
            try {
                InAppMessage message = imageResponseListener.pushItem;
                Context context = imageResponseListener.context;
                // Only the first image is used; an empty images array throws and is caught below,
                // so no notification is shown.
                String imageName = message.media.images[0].getId();
                ContextWrapper cw = new ContextWrapper(context.getApplicationContext());

                File file = new File(cw.getCacheDir(), "images");

                file.mkdirs();
                File imageFile = new File(file, imageName + ".gif");
                // Rejects ids that would resolve outside cache/images, such as ones containing
                // "../"; the exception is caught below and nothing is posted.
                if (!imageFile.getCanonicalPath().startsWith(file.getCanonicalPath() + File.separator)) {
                    throw new IllegalArgumentException("Image path is outside the images directory");
                }
                // An existing file with the same id is overwritten.
                FileOutputStream outputStream = new FileOutputStream(imageFile);
                outputStream.write(response);
                outputStream.close();
                file = imageFile;

                w_2 person = new w_2();
                person.a = message.title;
                PorterDuff.Mode TINT_MODE = IconCompat.k;
                Bitmap BMP = result.bitmap;
                BMP.getClass();
                IconCompat icon = new IconCompat(1);
                icon.b = BMP;
                person.b =  icon;

                f4.q_2.d_2 imageMessage = new f4.q_2.d_2("", new Date().getTime(), person);
                // The file is exposed through the app's content provider authority so the
                // notification can read it from the cache.
                Uri ur = g4.c_2.c(context, context.getPackageName() + ".mdmnotification.fileprovider").b(file);

                imageMessage.e = "image/";
                imageMessage.f = ur;

                f4.q_2 messagingStyle = new f4.q_2(person);
                // The style keeps at most 25 messages, dropping the oldest first
                ArrayList messages = messagingStyle.b;
                // Each add is followed by its own trim so the list never exceeds 25, even when it
                // is already full.
                messages.add(new f4.q_2.d_2(message.body, new Date().getTime(), person));
                if (messages.size() > 25) {
                    messages.remove(0);
                }
                messages.add(imageMessage);
                if (messages.size() > 25) {
                    messages.remove(0);
                }
                messagingStyle.e = Boolean.FALSE;
                Intent intent = new Intent(context, MDMNotificationReceiverActivity.class);
                intent.putExtra("data_intent_key", message);
                // The request code comes from the current time, so separate notifications get
                // distinct pending intents, while FLAG_UPDATE_CURRENT refreshes the extras if two
                // codes collide.
                PendingIntent pi = PendingIntent.getActivity(context, (int)System.currentTimeMillis(), intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                f4.o_2 builder = new f4.o_2(context, "handsMDM");
                builder.u.icon = R.drawable.ic_notification_small;
                builder.n = "msg";
                builder.e(messagingStyle);
                builder.c(16, true);
                builder.g = pi;
                Notification notification = builder.a();

                NotificationManager notificationManager = (NotificationManager)context.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
                if (notificationManager != null) {
                    // Channels exist only from Android O; on older versions the channel id passed
                    // to the builder is ignored.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        NotificationChannelSetup.prepare();
                        NotificationChannel channel = NotificationChannelFactory.create();
                        notificationManager.createNotificationChannel(channel);
                    }
                    // A fresh id per notification means new ones are added rather than replacing
                    // earlier ones.
                    int id = NotificationIdCounter.idCounter.incrementAndGet();
                    notificationManager.notify(id, notification);
                }
            } catch (Exception e) {
                // Any failure while saving or posting only logs, so the listener never sees an
                // error.
                e.printStackTrace();
            }
        }
    }

    @Override
    public final Map<String, String> s() {
        return null;
    }
}
