/*
 * Acts on a tapped settings entry and then reports the tap. The first if-chain picks one action by
 * the item's runtime type: launching an activity or intent, opening a URL in a custom tab, or
 * sending the shared controller to a named route. An item of no listed type does nothing in that
 * chain. Afterwards, if the item carries a trackingEvent, the handler logs a Firebase event and
 * sends one tracker event whose name and URL depend on that text.
 */
package about.screen;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import analytics.AppAnalytics;

import com.google.android.gms.oss.licenses.OssLicensesMenuActivity;

import androidx.navigation.NavController;

import app.analytics.WelredorTracker;

import tracking.TrackingParams;

public final class MenuItemClickHandler implements kotlin.jvm.functions.Function1 {
    public final Activity $activity;
    public final AppAnalytics $analytics;
    public final NavController $navigator;

    public MenuItemClickHandler(AppAnalytics analytics, Activity activity, NavController navigator) {
        this.$analytics = analytics;
        this.$activity = activity;
        this.$navigator = navigator;
    }

    @Override
    public final Object invoke(Object o) {
        String url;
        SettingsItem clickedItem = (SettingsItem) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(clickedItem, "clickedItem");
        // The instanceof tests run in order and only the first match acts, so moving a test
        // changes behaviour for any item that matches more than one.
        if (clickedItem instanceof SettingsItem.OpenSourceLicenses) {
            this.$activity.startActivity(new Intent(this.$activity, OssLicensesMenuActivity.class));
        } else if (clickedItem instanceof SettingsItem.WebLink) {
            try {
                // Any Throwable from parsing or launching the URL is caught and logged, using an
                // empty message when the throwable has none. Tracking below still runs.
                new androidx.browser.customtabs.CustomTabsIntent.Builder().build().launchUrl(this.$activity, Uri.parse(((SettingsItem.WebLink) clickedItem).url));
            } catch (Throwable th) {
                String message = th.getMessage();
                if (message == null) {
                    message = "";
                }
                Log.e("AboutAppScreen", message);
            }
        } else if (clickedItem instanceof SettingsItem.DarkModeThemeOptions) {
            this.$navigator.navigate("THEME_OPTIONS");
        } else if (clickedItem instanceof SettingsItem.NotificationSettings) {
            // The app is named through the app_package and app_uid extras and also through
            // android.provider.extra.APP_PACKAGE, so a settings screen reading any of these keys
            // finds it. This launch has no catch.
            Intent intent = new Intent();
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("app_package", this.$activity.getPackageName());
            intent.putExtra("app_uid", this.$activity.getApplicationInfo().uid);
            intent.putExtra("android.provider.extra.APP_PACKAGE", this.$activity.getPackageName());
            this.$activity.startActivity(intent);
        } else if (clickedItem instanceof SettingsItem.PersonalizeOptions) {
            this.$navigator.navigate("RECORD_PUSH_NOTIFICATION_OPTIONS");
        } else if (clickedItem instanceof SettingsItem.WhatsappStickers) {
            try {
                // Asks the package set by setPackage to enable sticker pack 1 through the given
                // content-provider authority, with request code 200 identifying any result. A
                // missing package or other exception is caught and logged, and tracking still
                // runs.
                Intent intent2 = new Intent();
                intent2.setAction("com.whatsapp.intent.action.ENABLE_STICKER_PACK");
                intent2.putExtra("sticker_pack_id", "1");
                intent2.putExtra("sticker_pack_authority", "com.r7.r7.stickercontentprovider");
                intent2.putExtra("sticker_pack_name", "Stickers Sample Channel");
                intent2.setPackage("com.whatsapp");
                this.$activity.startActivityForResult(intent2, 200);
            } catch (Exception e) {
                Log.e("AboutAppActivity", e.toString());
            }
        } else if (clickedItem instanceof SettingsItem.NotificationOptions) {
            this.$navigator.navigate("PUSH_NOTIFICATION_OPTION_TYPES");
        } else if (clickedItem instanceof SettingsItem.SubmenuWithWebLink) {
            this.$navigator.navigate("SUBMENU_WEB_LINK");
        }
        // Items without a trackingEvent skip all reporting, including the Firebase event.
        String trackingEvent = clickedItem.trackingEvent;
        if (trackingEvent != null) {
            // Only WebLink items pass their URL to the tracker; every other type passes null.
            if (clickedItem instanceof SettingsItem.WebLink) {
                url = ((SettingsItem.WebLink) clickedItem).url;
            } else {
                url = null;
            }
            AppAnalytics analytics = this.$analytics;
            WelredorTracker tracker = analytics.welredor.tracker;
            // Every tracked tap is logged under the Firebase event name menu-mais, with the item's
            // own event carried inside TrackingParams.
            analytics.firebase.logEvent("menu-mais", new TrackingParams(trackingEvent));
            // Three cases follow. The exact sticker event sends a fixed tracker name with no URL
            // and last argument 6. An event starting with the checked prefix is sent with produto-
            // in front, for example prefix+abc becomes produto-prefix+abc. Any other event is sent
            // as is. The last two cases pass 4.
            if (trackingEvent.equals("figurinhas-para-o-whatsapp")) {
                WelredorTracker.track$default(tracker, "add-to-whatsapp", null, 6);
                timber.log.Timber.Forest.d("WelredorLinkClickTracker: Tracked add to WhatsApp click");
            } else if (kotlin.text.StringsKt.startsWith(trackingEvent, "r7-", false)) {
                String productEvent = "produto-".concat(trackingEvent);
                WelredorTracker.track$default(tracker, productEvent, url, 4);
                timber.log.Timber.Forest.d("WelredorLinkClickTracker: Tracked product click: ".concat(productEvent));
            } else {
                WelredorTracker.track$default(tracker, trackingEvent, url, 4);
                timber.log.Timber.Forest.d("WelredorLinkClickTracker: Tracked generic click: ".concat(trackingEvent));
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
