/*
 * Drives a home-screen widget that pages through the stored inbox items one at a time.
 * updateWidget picks the item from the intent's item ID, the last shown ID or the first item. It
 * fills a fresh RemoteViews, wires previous, next and open actions as broadcasts back to this
 * provider, and schedules a job about 60 seconds out carrying the next item's ID. Paging clicks
 * return as ACTION_APPWIDGET_UPDATE broadcasts with custom extras through onReceive to
 * updateWidget, while open clicks resolve a URL from MessageStore and start MDMInboxActivity. When
 * the item has a logo or images, the final updateAppWidget call happens inside the image-loader
 * callbacks.
 */
package mdm.inbox.widget;

import logging.ErrorLogger;

import android.app.PendingIntent;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.View;
import android.widget.RemoteViews;

import br.com.quadevo.mdm.libs.android.notification.activities.MDMInboxActivity;

import com.android.volley.toolbox.ImageLoader;
import com.r7.r7.R;

import app.mdm.core2.RequestQueueManager;

import job.WidgetUpdateJobService;

import app.notification.DatedItem;
import app.notification.GalleryItem;
import app.notification.WebView2;

import storage.MessageStore;

import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.Calendar;

public final class MDMInboxWidgetProvider extends AppWidgetProvider {
    /**
     * ID of the item last drawn, kept in a static so an update whose extras carry no item ID stays
     * on the same item; it lasts only as long as the process, after which the first item is shown.
     */
    public static String lastItemId;

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // Passing null extras ignores lastItemId, so an update from here starts at the first
        // stored item.
        for (int widgetId : appWidgetIds) {
            updateWidget(context, appWidgetManager, widgetId, null);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The base class turns an ACTION_APPWIDGET_UPDATE carrying EXTRA_APPWIDGET_IDS into
        // onUpdate; the paging intents built here carry only mdmWidgetId, so they are handled by
        // the branch below.
        super.onReceive(context, intent);

        if (intent != null && intent.getAction() != null && intent.getAction().equals(AppWidgetManager.ACTION_APPWIDGET_UPDATE)) {
            Bundle extraBundle = intent.getExtras();
            int widgetId = -1;
            if (extraBundle != null) {
                widgetId = extraBundle.getInt("mdmWidgetId", -1);
            }
            // A system update has no mdmWidgetId, so widgetId stays -1 and the update is left to
            // onUpdate.
            if (widgetId != -1) {
                AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
                updateWidget(context, appWidgetManager, widgetId, extraBundle);
            }
        } else if (intent != null && intent.getAction() != null && intent.getAction().equals("mdmWidgetOpenAction")) {
            // The more and empty-state buttons send no item ID, so they open the activity with the
            // default WebView2 and no item URL. An item ID alone selects the item's URL, and a
            // matching image ID replaces it with that image's URL.
            if (null != intent.getExtras()) {
                WebView2 webViewIntent = new WebView2("", "");
                String itemId = intent.getExtras().getString("mdmWidgetItemId", null);
                if (itemId != null) {
                    DatedItem item = null;
                    for (DatedItem nextItem : MessageStore.getItems(context)) {
                        // The loop does not break, so if IDs repeat the last match wins; an
                        // unknown ID keeps the default WebView2.
                        if (nextItem.getId().equals(itemId)) {
                            item = nextItem;
                        }
                    }
                    if (item != null) {
                        webViewIntent = new WebView2("", item.getUrl());
                        String imageId = intent.getExtras().getString("mdmWidgetImageId", null);
                        if (imageId != null) {
                            for (GalleryItem galleryItem : item.getImages()) {
                                if (galleryItem.getId().equals(imageId)) {
                                    webViewIntent = new WebView2("", galleryItem.getUrl());
                                }
                            }
                        }
                    }
                }
                Intent widgetIntent = new Intent(context.getApplicationContext(), MDMInboxActivity.class);
                widgetIntent.putExtra("webview_intent_key", webViewIntent);
                // A receiver has no activity task to join, so the activity must be started in a
                // new task.
                widgetIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(widgetIntent);
            }
        }
    }

    @Override
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int widgetId, Bundle newOptions) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, widgetId, newOptions);
        // The options bundle is passed as extras. It normally has no item ID, so lastItemId keeps
        // the same item on screen, it has no image ID, so the first image is chosen, and the new
        // height decides whether images fit.
        updateWidget(context, appWidgetManager, widgetId, newOptions);
    }

    public final void updateWidget(final Context context, final AppWidgetManager appWidgetManager, final int appWidgetId, final Bundle extras) {
        Bundle options = appWidgetManager.getAppWidgetOptions(appWidgetId);
        int minHeight = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT);
        // Heights are in dp. For example, a minHeight of 110 gives (110 + 30) / 70 = 2 and hides
        // images, while 180 gives 3, the smallest height that allows them.
        int maxImages = (minHeight + 30) / 70;
        ArrayList<DatedItem> items = MessageStore.getItems(context);
        DatedItem currentItem = null;
        int currentIndex = 0;
        if (extras != null) {
            String itemId = extras.getString("mdmWidgetItemId", null);
            if (itemId == null) {
                itemId = MDMInboxWidgetProvider.lastItemId;
            }
            if (itemId != null) {
                currentIndex = 0;
                // currentIndex counts the items passed before the match; if the ID is gone it ends
                // at items.size() and is reset below to the first item.
                for (DatedItem datedItem : items) {
                    if (datedItem.getId().equals(itemId)) {
                        currentItem = datedItem;
                        break;
                    }
                    ++currentIndex;
                }
            }
        }
        // This also covers null extras and a failed lookup; with no items currentItem stays null
        // and the empty state is drawn.
        if (currentItem == null && items.size() > 0) {
            currentIndex = 0;
            currentItem = items.get(0);
        }

        // A new RemoteViews is built on each call and handed to the image callbacks, which add to
        // it and send it themselves.
        final RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_mdm_inbox);
        if (currentItem != null) {
            remoteViews.setViewVisibility(R.id.mdm_inbox_widget_empty_state, View.GONE);
            remoteViews.setViewVisibility(R.id.mdm_inbox_widget_container, View.VISIBLE);
            MDMInboxWidgetProvider.lastItemId = currentItem.getId();
            remoteViews.setTextViewText(R.id.mdm_inbox_widget_title, currentItem.getTitle());
            remoteViews.setTextViewText(R.id.mdm_inbox_widget_body, currentItem.getBody());
            // Example: the third of five items shows "3 / 5".
            remoteViews.setTextViewText(R.id.mdm_inbox_widget_counter, String.format("%d / %d", currentIndex + 1, items.size()));

            Intent intentMore = new Intent(context, MDMInboxWidgetProvider.class);
            intentMore.setAction("mdmWidgetOpenAction");
            intentMore.putExtra("mdmWidgetId", appWidgetId);
            // Each request code is its target view ID, keeping the several broadcasts to this
            // provider distinct; the more intent carries no item ID.
            PendingIntent moreInboxPendingIntent = PendingIntent.getBroadcast(context, R.id.mdm_inbox_widget_more, intentMore, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            remoteViews.setOnClickPendingIntent(R.id.mdm_inbox_widget_more, moreInboxPendingIntent);

            Intent intentOpen = new Intent(context, MDMInboxWidgetProvider.class);
            intentOpen.setAction("mdmWidgetOpenAction");
            intentOpen.putExtra("mdmWidgetId", appWidgetId);
            intentOpen.putExtra("mdmWidgetItemId", currentItem.getId());
            intentOpen.setData(widgetData(appWidgetId));
            PendingIntent openItemPendingIntent = PendingIntent.getBroadcast(context, R.id.mdm_inbox_widget_body_container, intentOpen, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            remoteViews.setOnClickPendingIntent(R.id.mdm_inbox_widget_body_container, openItemPendingIntent);

            // Paging wraps: from index 0 previous goes to the last item, and from the last item
            // next goes to index 0; with one item both point at it.
            String prevItemId = items.get(currentIndex == 0 ? items.size() - 1 : currentIndex - 1).getId();
            Intent intentPrevious = new Intent(context, MDMInboxWidgetProvider.class);
            intentPrevious.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
            intentPrevious.putExtra("mdmWidgetId", appWidgetId);
            intentPrevious.putExtra("mdmWidgetItemId", prevItemId);
            intentPrevious.setData(widgetData(appWidgetId));
            PendingIntent prevPendingIntent = PendingIntent.getBroadcast(context, R.id.mdm_inbox_widget_previous, intentPrevious, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            remoteViews.setOnClickPendingIntent(R.id.mdm_inbox_widget_previous, prevPendingIntent);

            String nextItemId = items.get(currentIndex == items.size() - 1 ? 0 : currentIndex + 1).getId();
            Intent intentNext = new Intent(context, MDMInboxWidgetProvider.class);
            intentNext.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
            intentNext.putExtra("mdmWidgetId", appWidgetId);
            intentNext.putExtra("mdmWidgetItemId", nextItemId);
            intentNext.setData(widgetData(appWidgetId));
            PendingIntent nextPendingIntent = PendingIntent.getBroadcast(context, R.id.mdm_inbox_widget_next, intentNext, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            remoteViews.setOnClickPendingIntent(R.id.mdm_inbox_widget_next, nextPendingIntent);

            // The job's extras carry the next item's ID rather than the current one, and unlike
            // the click intents this intent is never sent itself.
            Intent intentUpdate = new Intent(context, MDMInboxWidgetProvider.class);
            intentUpdate.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
            intentUpdate.putExtra("mdmWidgetId", appWidgetId);
            intentUpdate.putExtra("mdmWidgetItemId", nextItemId);
            scheduleRefresh(context, intentUpdate);

            // The logo stays hidden unless its download succeeds. Without a logo URL the rest is
            // decided at once; otherwise it waits until the logo arrives.
            remoteViews.setViewVisibility(R.id.mdm_inbox_widget_logo, View.GONE);
            String logoImageUrl = currentItem.getLogoUrl();
            if (logoImageUrl == null || logoImageUrl.isEmpty()) {
                // Images need maxImages above 2 (minHeight at least 180) and at least one gallery
                // image; otherwise the image area is hidden and the widget is updated right away.
                if (maxImages > 2 && currentItem.getImages() != null && currentItem.getImages().length > 0) {
                    showImages(context, appWidgetManager, appWidgetId, extras, remoteViews, currentItem);
                } else {
                    remoteViews.setViewVisibility(R.id.mdm_widget_image_container, View.GONE);
                    appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
                }
            } else {
                final DatedItem itemCopy = currentItem;
                RequestQueueManager.getInstance(context).imageLoader.get(logoImageUrl, new ImageLoader.ImageListener() {
                    @Override
                    public void onResponse(ImageLoader.ImageContainer imageContainer, boolean isImmediate) {
                        Bitmap img = imageContainer.getBitmap();
                        // Skips Volley's immediate cache-miss call, which has no bitmap; the later
                        // call with the downloaded logo carries on.
                        if (isImmediate && img == null) {
                            return;
                        }
                        remoteViews.setImageViewBitmap(R.id.mdm_inbox_widget_logo, img);
                        remoteViews.setViewVisibility(R.id.mdm_inbox_widget_logo, View.VISIBLE);

                        if (maxImages > 2 && itemCopy.getImages() != null && itemCopy.getImages().length > 0) {
                            showImages(context, appWidgetManager, appWidgetId, extras, remoteViews, itemCopy);
                        } else {
                            remoteViews.setViewVisibility(R.id.mdm_widget_image_container, View.GONE);
                            appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
                        }
                    }

                    @Override
                    public void onErrorResponse(VolleyError error) {

                    }
                });
            }
        } else {
            // With an empty store the item container is hidden, and a tap on the empty state opens
            // the inbox activity with no item selected.
            remoteViews.setViewVisibility(R.id.mdm_inbox_widget_empty_state, View.VISIBLE);
            remoteViews.setViewVisibility(R.id.mdm_inbox_widget_container, View.GONE);
            Intent emptyStateIntent = new Intent(context, MDMInboxWidgetProvider.class);
            emptyStateIntent.setAction("mdmWidgetOpenAction");
            emptyStateIntent.putExtra("mdmWidgetId", appWidgetId);
            PendingIntent emptyStatePendingIntent = PendingIntent.getBroadcast(context, R.id.mdm_inbox_widget_empty_state, emptyStateIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            remoteViews.setOnClickPendingIntent(R.id.mdm_inbox_widget_empty_state, emptyStatePendingIntent);

            Intent intentUpdate = new Intent(context, MDMInboxWidgetProvider.class);
            intentUpdate.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
            intentUpdate.putExtra("mdmWidgetId", appWidgetId);
            scheduleRefresh(context, intentUpdate);

            appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
        }
    }

    /**
     * Schedules a one-off JobScheduler job for WidgetUpdateJobService roughly 60 seconds out,
     * copying the widget ID and item ID from the given intent into the job's extras. Any failure,
     * including a missing scheduler service, is logged and swallowed so the widget drawing goes
     * on.
     */
    public static void scheduleRefresh(Context context, Intent intent) {
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.SECOND, 60);
            ComponentName serviceComponent = new ComponentName(context, WidgetUpdateJobService.class);
            // The delay is the 60 seconds added to the calendar minus the few milliseconds between
            // the two clock reads, so it comes out at about 60000 ms.
            long delay = calendar.getTimeInMillis() - new java.util.Date().getTime();
            PersistableBundle extras = new PersistableBundle();
            extras.putInt("mdmWidgetId", intent.getIntExtra("mdmWidgetId", -1));
            extras.putString("mdmWidgetItemId", intent.getStringExtra("mdmWidgetItemId"));
            // Every call uses job ID 0, and scheduling an ID that is already pending replaces that
            // job, so only the latest request, from whichever widget scheduled last, stays queued.
            JobInfo.Builder builder = new JobInfo.Builder(0, serviceComponent);
            builder.setExtras(extras);
            builder.setMinimumLatency(delay);
            // Setting the deadline equal to the minimum latency makes the job due as soon as the
            // delay has passed.
            builder.setOverrideDeadline(delay);
            JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
            jobScheduler.schedule(builder.build());

        } catch (Throwable e) {
            ErrorLogger.log("mdm-notification", e, 4);
        }
    }

    /**
     * The data of an intent that carries one widget's item: per widget, so that two placed widgets'
     * pending intents (same request code, same action) stay apart.
     */
    static Uri widgetData(int appWidgetId) {
        // Example: widget 42 gives the URI mdmwidget:42.
        return Uri.fromParts("mdmwidget", String.valueOf(appWidgetId), null);
    }

    /**
     * Shows the image section for the item's layout and starts the loads that finish drawing it. A
     * successful path ends with one updateAppWidget call, made in a callback for the four handled
     * layouts or directly for any other. The caller must ensure the item has at least one image,
     * because an empty array makes prevIndex -1 and the lookup below fails.
     */
    public static void showImages(final Context context, final AppWidgetManager appWidgetManager, final int appWidgetId, final Bundle extras, final RemoteViews remoteViews, final DatedItem currentItem) {
        final GalleryItem galleryItems[] = currentItem.getImages();
        // All four layouts are hidden first, so only the one chosen below becomes visible in the
        // shared RemoteViews.
        remoteViews.setViewVisibility(R.id.mdm_widget_image_container, View.VISIBLE);
        remoteViews.setViewVisibility(R.id.mdm_inbox_widget_image_single, View.GONE);
        remoteViews.setViewVisibility(R.id.mdm_inbox_widget_image_double, View.GONE);
        remoteViews.setViewVisibility(R.id.mdm_inbox_widget_image_gallery, View.GONE);
        remoteViews.setViewVisibility(R.id.mdm_inbox_widget_image_coupons, View.GONE);
        String imageId = null;
        int index = 0;
        if (extras != null) {
            imageId = extras.getString("mdmWidgetImageId", null);
            // Example with image IDs a, b, c and image ID b: index starts at -1, becomes 0 on a
            // and 1 on b, where the loop stops.
            index = imageId == null ? 0 : -1;
            if (index != 0) {
                // an image id that is not found leaves the last image selected
                for (GalleryItem item : galleryItems) {
                    ++index;
                    if (item.getId().equals(imageId)) {
                        break;
                    }
                }
            }
        }

        // Previous and next wrap like item paging. Both intents keep the same item and change only
        // the image ID, so a click redraws this item on the neighbouring image.
        int prevIndex = index == 0 ? galleryItems.length - 1 : index - 1;
        String prevId = galleryItems[prevIndex].getId();
        Intent intentPrevious = new Intent(context, MDMInboxWidgetProvider.class);
        intentPrevious.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        intentPrevious.putExtra("mdmWidgetId", appWidgetId);
        intentPrevious.putExtra("mdmWidgetItemId", currentItem.getId());
        intentPrevious.putExtra("mdmWidgetImageId", prevId);
        intentPrevious.setData(widgetData(appWidgetId));

        int nextIndex = index == galleryItems.length - 1 ? 0 : index + 1;
        String nextId = galleryItems[nextIndex].getId();
        Intent intentNext = new Intent(context, MDMInboxWidgetProvider.class);
        intentNext.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        intentNext.putExtra("mdmWidgetId", appWidgetId);
        intentNext.putExtra("mdmWidgetItemId", currentItem.getId());
        intentNext.putExtra("mdmWidgetImageId", nextId);
        intentNext.setData(widgetData(appWidgetId));

        Intent intentOpen = new Intent(context, MDMInboxWidgetProvider.class);
        intentOpen.setAction("mdmWidgetOpenAction");
        intentOpen.putExtra("mdmWidgetId", appWidgetId);
        intentOpen.putExtra("mdmWidgetItemId", currentItem.getId());
        // This opens the image at index; the double layout builds its own open intents and does
        // not use this one.
        intentOpen.putExtra("mdmWidgetImageId", galleryItems[index].getId());
        intentOpen.setData(widgetData(appWidgetId));

        final int currentIndex = index;
        // image layout ordinals: 1 coupons, 2 single, 3 double, 4 gallery
        switch (currentItem.getImageLayout().ordinal()) {
            case 2:
                // The single layout has no paging buttons; only the picture carries an action,
                // which opens the image.
                final String imageUrl = galleryItems[index].getPicture();
                final Intent intentOpenCopy = intentOpen;
                RequestQueueManager.getInstance(context).imageLoader.get(imageUrl, new ImageLoader.ImageListener() {
                    @Override
                    public void onResponse(ImageLoader.ImageContainer imageContainer, boolean isImmediate) {
                        Bitmap img = imageContainer.getBitmap();
                        if (isImmediate && img == null) {
                            return;
                        }
                        remoteViews.setImageViewBitmap(R.id.mdm_inbox_widget_image_single_picture, img);
                        remoteViews.setTextViewText(R.id.mdm_inbox_widget_image_single_caption, galleryItems[currentIndex].getCaption());
                        remoteViews.setViewVisibility(R.id.mdm_inbox_widget_image_single, View.VISIBLE);
                        PendingIntent imageItemPendingIntent = PendingIntent.getBroadcast(context, R.id.mdm_inbox_widget_image_single_picture, intentOpenCopy, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                        remoteViews.setOnClickPendingIntent(R.id.mdm_inbox_widget_image_single_picture, imageItemPendingIntent);
                        appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
                    }

                    @Override
                    public void onErrorResponse(VolleyError error) {

                    }
                });
                break;
            case 3:
                // The double layout shows the current and next images side by side and has no
                // paging buttons, so the previous and next intents go unused here.
                final String leftImageUrl = galleryItems[currentIndex].getPicture();
                RequestQueueManager.getInstance(context).imageLoader.get(leftImageUrl, new DoubleImageLoadCallback(galleryItems, nextIndex, context, remoteViews, currentIndex, appWidgetId, currentItem, appWidgetManager));
                break;
            case 4:
                // The gallery loads the previous, next and current images in that order through
                // three chained callbacks, and the widget is updated only after the third arrives.
                String previousImg = galleryItems[prevIndex].getPicture();
                RequestQueueManager.getInstance(context).imageLoader.get(previousImg, new GalleryImageLoadCallback(galleryItems, nextIndex, context, currentIndex, remoteViews, intentPrevious, intentNext, intentOpen, appWidgetManager, appWidgetId));
                break;
            case 1:
                String imgUrl = galleryItems[currentIndex].getPicture();
                final Intent intentOpenCp = intentOpen;
                final ImageLoader.ImageListener couponsLoadCallback = new ImageLoader.ImageListener() {
                    @Override
                    public void onResponse(ImageLoader.ImageContainer imageContainer, boolean isImmediate) {
                        Bitmap img = imageContainer.getBitmap();
                        if (isImmediate && img == null) {
                            return;
                        }
                        remoteViews.setImageViewBitmap(R.id.mdm_inbox_widget_image_coupons_picture, img);
                        remoteViews.setTextViewText(R.id.mdm_inbox_widget_image_coupons_caption, galleryItems[currentIndex].getCaption());
                        remoteViews.setViewVisibility(R.id.mdm_inbox_widget_image_coupons, View.VISIBLE);
                        // With one image the arrows are made INVISIBLE rather than GONE, which
                        // keeps their space in the layout.
                        if (galleryItems.length > 1) {
                            remoteViews.setViewVisibility(R.id.mdm_inbox_widget_image_coupons_previous, View.VISIBLE);
                            PendingIntent prevImagePendingIntent = PendingIntent.getBroadcast(context, R.id.mdm_inbox_widget_image_coupons_previous, intentPrevious, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                            remoteViews.setOnClickPendingIntent(R.id.mdm_inbox_widget_image_coupons_previous, prevImagePendingIntent);

                            remoteViews.setViewVisibility(R.id.mdm_inbox_widget_image_coupons_next, View.VISIBLE);
                            PendingIntent nextImagePendingIntent = PendingIntent.getBroadcast(context, R.id.mdm_inbox_widget_image_coupons_next, intentNext, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                            remoteViews.setOnClickPendingIntent(R.id.mdm_inbox_widget_image_coupons_next, nextImagePendingIntent);
                        } else {
                            remoteViews.setViewVisibility(R.id.mdm_inbox_widget_image_coupons_previous, View.INVISIBLE);
                            remoteViews.setViewVisibility(R.id.mdm_inbox_widget_image_coupons_next, View.INVISIBLE);
                        }
                        PendingIntent couponItemPendingIntent = PendingIntent.getBroadcast(context, R.id.mdm_inbox_widget_image_coupons_picture, intentOpenCp, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                        remoteViews.setOnClickPendingIntent(R.id.mdm_inbox_widget_image_coupons_picture, couponItemPendingIntent);

                        appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
                    }

                    @Override
                    public void onErrorResponse(VolleyError error) {
                    }
                };
                RequestQueueManager.getInstance(context).imageLoader.get(imgUrl, couponsLoadCallback);
                break;
            default:
                // Any other layout, including ordinal 0, shows no images and sends the widget
                // straight away.
                remoteViews.setViewVisibility(R.id.mdm_widget_image_container, View.GONE);
                appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
                break;
        }
    }
}
