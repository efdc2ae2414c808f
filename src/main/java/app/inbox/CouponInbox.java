/*
 * Stores the coupon inbox as one JSON string in preferences and reports coupon opens and shares to
 * the server. loadCoupons parses that string, drops expired coupons through withoutExpired and
 * writes the pruned batch back with saveCoupons, so every non-empty read also rewrites storage.
 * reportOpen and reportShare build a small JSON body, take their endpoint from the stored user and
 * hand both to queueReport. Reporting errors are logged and never thrown to callers.
 */
package app.inbox;

import android.content.Context;

import logging.ErrorLogger;

import app.mdm.core.DateFormats;
import app.mdm.core.UserRegistry;
import app.mdm.core2.MdmNetworkUtils;
import app.mdm.core2.MdmResponseCallback;
import app.notification.Coupon;
import app.notification.CouponBatch;

import model.AppConfig;


import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

import storage.PreferenceStore;

public final class CouponInbox {
    /**
     * The callback ignores success, error and completion, so callers never learn the outcome; only
     * an exception thrown by sendRequest itself is caught and logged, wrapped with a message.
     */
    public static void queueReport(Context context, String postdata, String url) {
        try {
            MdmNetworkUtils.sendRequest(2, context, postdata, url, new MdmResponseCallback() {
                @Override
                public void onError(int errorcode) {

                }

                @Override
                public void onSuccess(JSONObject data) {

                }

                @Override
                public void onComplete() {

                }
            });
        } catch (Throwable cause) {
            ErrorLogger.log("mdm-inbox", new Throwable("Could not save push report in queue.", cause), 4);
        }
    }

    /**
     * Replaces whatever was stored under the coupon key with this batch, as its JSON string.
     */
    public static void saveCoupons(Context context, CouponBatch coupons) {
        JSONObject couponsRaw = coupons.toJson();
        String couponsRawStr = couponsRaw.toString();
        PreferenceStore.write(context.getApplicationContext(), couponsRawStr, "MDMInboxCouponsItems");
    }

    /**
     * Builds a new batch of the coupons whose end date is strictly after now, in their original
     * order, and copies the source batch's time. Example: at 10:00 a coupon ending 10:01 is kept,
     * while one ending 10:00 or 09:59 is dropped.
     */
    public static CouponBatch withoutExpired(CouponBatch coupons) {
        Date currentDate = new Date();
        List<Coupon> validCoupons = new ArrayList<>();
        for (Coupon coupon : coupons.getCoupons()) {
            Date couponEnd = coupon.getDateEnd();
            if (couponEnd.after(currentDate)) {
                validCoupons.add(coupon);
            }
        }
        Coupon[] validCouponsArr = new Coupon[validCoupons.size()];
        validCouponsArr = validCoupons.toArray(validCouponsArr);
        CouponBatch result = new CouponBatch();
        result.setCoupons(validCouponsArr);
        result.setDateTime(coupons.getDateTime());
        return result;
    }

    /**
     * The body is {id, dateTime} with the current time in the API date format; with no stored user
     * nothing is sent.
     */
    public static void reportOpen(Context context, String id) {
        JSONObject postData = new JSONObject();
        try {
            DateFormat df = DateFormats.apiFormat();
            postData.put("id", id);
            postData.put("dateTime", df.format(new Date()));
            AppConfig user = UserRegistry.loadUser(context);
            if (user != null) {
                String url = user.endpoints.getEndpoint(context, "couponsOpen");
                queueReport(context, postData.toString(), url);
            }
        } catch (Throwable cause) {
            ErrorLogger.log("mdm-inbox", cause, 4);
        }
    }

    /**
     * Same body as reportOpen, sent to the couponsShare endpoint.
     */
    public static void reportShare(Context context, String id) {
        JSONObject postData = new JSONObject();
        try {
            DateFormat dateFormat = DateFormats.apiFormat();
            postData.put("id", id);
            postData.put("dateTime", dateFormat.format(new Date()));
            AppConfig user = UserRegistry.loadUser(context);
            if (user != null) {
                String url = user.endpoints.getEndpoint(context, "couponsShare");
                queueReport(context, postData.toString(), url);
            }
        } catch (Throwable cause) {
            ErrorLogger.log("mdm-inbox", cause, 4);
        }
    }

    public static CouponBatch loadCoupons(Context context) {
        String couponsRaw = PreferenceStore.read(context, "MDMInboxCouponsItems");
        CouponBatch coupons = new CouponBatch();
        // A string that fails to parse leaves the empty batch, which is then filtered and saved,
        // so unreadable data is overwritten in storage.
        if (!couponsRaw.isEmpty()) {
            try {
                coupons = new CouponBatch(new JSONObject(couponsRaw));
            } catch (Exception cause) {
                // unreadable data leaves the empty batch
            }
            CouponBatch filteredCoupons = withoutExpired(coupons);
            // Saving here removes expired coupons from storage on each read.
            saveCoupons(context, filteredCoupons);
            return filteredCoupons;
        } else {
            // nothing stored is no fresh cache: the empty batch carries no time
            coupons.setDateTime(null);
            return coupons;
        }
    }
}
