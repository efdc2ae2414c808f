/*
 * Downloads image bytes with a GET and, on delivery, turns them into a messaging-style
 * notification. The bytes are written as a .gif in the app cache's images folder, exposed through
 * a FileProvider URI and attached as an image message after the text body. The callback's delegate
 * supplies the inbox message, the context and a bitmap used as the sender icon. Response headers
 * are kept in responseHeaders. Any failure while building or posting is printed and no
 * notification appears.
 */
package app.mdm.core2;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.Person;
import androidx.core.content.FileProvider;
import androidx.core.graphics.drawable.IconCompat;

import br.com.quadevo.mdm.libs.android.notification.receivers.MDMNotificationReceiverActivity;

import com.r7.r7.R;

import app.inbox.ImageResponseListener;
import app.inbox.ImageResponseListener.Result;
import app.inbox.NotificationChannelFactory;
import app.inbox.NotificationIdCounter;
import listeners.ResponseListener;
import app.notification.InAppMessage;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.Date;
import java.util.Map;


public final class NotificationImageRequest extends Request<byte[]> {
    public Map<String, String> responseHeaders;
    public final ResponseListener callback;

    public NotificationImageRequest(String url, ResponseListener callback, NoOpErrorListener noOpErrorListener) {
        // Method 0 is GET in Volley's Request.Method.
        super(0, url, noOpErrorListener);
        this.callback = callback;
    }

    @Override
    protected final Response<byte[]> parseNetworkResponse(NetworkResponse response) {
        // The bytes pass through unchanged; the cache entry is built from the response headers.
        this.responseHeaders = response.headers;
        return Response.success(response.data, HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    protected final void deliverResponse(byte[] o) {
        byte[] response = (byte[]) o;
        ResponseListener holder = callback;
        // Dereferences the callback so a null fails here with a NullPointerException; the same is
        // done for the delegate and the bitmap.
        holder.getClass();
        Result result = (Result) holder.delegate;
        result.getClass();
        final ImageResponseListener imageResponseListener = result.outer;
        // A null body produces no notification.
        if (response != null) {
            try {
                InAppMessage message = imageResponseListener.pushItem;
                Context context = imageResponseListener.context;
                // The first gallery item's id names the file, e.g. id "abc" gives images/abc.gif;
                // an empty gallery throws and ends in the catch.
                String imageName = message.payload.gallery[0].getId();
                ContextWrapper cw = new ContextWrapper(context.getApplicationContext());

                File file = new File(cw.getCacheDir(), "images");

                // The result is ignored; if the folder can't be made, the write below throws into
                // the catch.
                file.mkdirs();
                File imageFile = new File(file, imageName + ".gif");
                // Canonical paths resolve any "..", so an id like "../x" that would land outside
                // the images folder is rejected before anything is written.
                if (!imageFile.getCanonicalPath().startsWith(file.getCanonicalPath() + File.separator)) {
                    throw new IllegalArgumentException("Image path is outside the images directory");
                }
                FileOutputStream outputStream = new FileOutputStream(imageFile);
                outputStream.write(response);
                outputStream.close();
                // From here file means the written image, which the URI below exposes.
                file = imageFile;

                Person.Builder person = new Person.Builder();
                person.setName(message.title);
                Bitmap BMP = result.bitmap;
                BMP.getClass();
                IconCompat icon = IconCompat.createWithBitmap(BMP);
                                person.setIcon(icon);

                // The image message has empty text; its data URI carries the picture.
                NotificationCompat.MessagingStyle.Message imageMessage = new NotificationCompat.MessagingStyle.Message("", new Date().getTime(), person.build());
                // The authority is the package name plus ".mdmnotification.fileprovider";
                // getUriForFile throws unless a provider with that authority is configured for
                // this path.
                Uri ur = FileProvider.getUriForFile(context, context.getPackageName() + ".mdmnotification.fileprovider", file);

                imageMessage.setData("image/", ur);

                // The same builder yields three Person objects: one for the style's user and one
                // each for the text and image messages.
                NotificationCompat.MessagingStyle messagingStyle = new NotificationCompat.MessagingStyle(person.build());
                // The style keeps at most 25 messages, dropping the oldest first
                List messages = messagingStyle.getMessages();
                messages.add(new NotificationCompat.MessagingStyle.Message(message.body, new Date().getTime(), person.build()));
                if (messages.size() > 25) {
                    messages.remove(0);
                }
                // Text body goes first and the image second, so the picture shows under the text.
                messages.add(imageMessage);
                if (messages.size() > 25) {
                    messages.remove(0);
                }
                messagingStyle.setGroupConversation(false);
                Intent intent = new Intent(context, MDMNotificationReceiverActivity.class);
                intent.putExtra("data_intent_key", message);
                // The current time cast to int is the request code, giving each notification its
                // own PendingIntent instead of updating an earlier one; FLAG_IMMUTABLE is required
                // when targeting Android 12 or later.
                PendingIntent pi = PendingIntent.getActivity(context, (int)System.currentTimeMillis(), intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "handsMDM");
                builder.setSmallIcon(R.drawable.ic_notification_small);
                builder.setCategory("msg");
                builder.setStyle(messagingStyle);
                builder.setAutoCancel(true);
                builder.setContentIntent(pi);
                Notification notification = builder.build();

                NotificationManager notificationManager = (NotificationManager)context.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
                if (notificationManager != null) {
                    // Notification channels exist only from Android 8.0 (API 26).
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        NotificationChannel channel = NotificationChannelFactory.create();
                        notificationManager.createNotificationChannel(channel);
                    }
                    // The shared counter gives each notification a new id, so earlier ones stay on
                    // screen instead of being replaced.
                    int id = NotificationIdCounter.idCounter.incrementAndGet();
                    notificationManager.notify(id, notification);
                }
            } catch (Exception e) {
                // Any failure, e.g. a file error or a rejected path, only prints the stack trace.
                e.printStackTrace();
            }
        }
    }

    @Override
    protected final Map<String, String> getParams() {
        // Null means the request sends no form parameters.
        return null;
    }
}
