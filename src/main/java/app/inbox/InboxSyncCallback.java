/*
 * Merges a server reply with the locally cached coupon inbox and passes the result to the coupon
 * binder. On success the reply is parsed with the shared JSON parser, stamped with the current
 * time, given the read state of matching local coupons, saved and bound. On error the cached inbox
 * is stripped of expired coupons, saved and bound instead. Either way the store and the binder get
 * the same data.
 */
package app.inbox;

import android.content.Context;

import app.inbox3.CouponsListBinder;
import app.mdm.core.DateFormats;
import app.mdm.core2.MdmResponseCallback;
import app.notification.Coupon;
import app.notification.CouponBatch;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;

import org.json.JSONObject;

public final class InboxSyncCallback implements MdmResponseCallback {
    public final CouponBatch inboxData;
    public final Context context;
    public final CouponsListBinder listener;

    public InboxSyncCallback(CouponBatch inboxData, Context context, CouponsListBinder listener) {
        this.inboxData = inboxData;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public final void onSuccess(JSONObject result) {
        CouponBatch serverData = DateFormats.getJsonParser().fromJson(result.toString(), TypeToken.get(CouponBatch.class));
        serverData.setDateTime(new Date());
        ArrayList<Coupon> updatedCoupons = new ArrayList();

        // Keep the local read state for coupons that are already known
        Coupon updatedCoupon;
        Coupon itemClient;
        // The order and content of the result follow the server reply. Coupons known only locally
        // are dropped, and new ones keep the unread value from the reply. Each server coupon scans
        // the local list up to the first id match.
        for(Iterator serverIterator = Arrays.asList(serverData.getCoupons()).iterator(); serverIterator.hasNext(); updatedCoupons.add(updatedCoupon)) {
            updatedCoupon = (Coupon)serverIterator.next();
            Iterator clientIterator = Arrays.asList(this.inboxData.getCoupons()).iterator();

            while(clientIterator.hasNext()) {
                itemClient = (Coupon)clientIterator.next();
                if (updatedCoupon.getId().equals(itemClient.getId())) {
                    updatedCoupon.setUnread(itemClient.getUnread());
                    break;
                }
            }
        }

        CouponBatch updatedInbox = new CouponBatch();
        Coupon[] myArray = (Coupon[])updatedCoupons.toArray(new Coupon[0]);
        updatedInbox.setCoupons(myArray);
        updatedInbox.setDateTime(serverData.getDateTime());
        CouponInbox.saveCoupons(this.context, updatedInbox);
        this.listener.bindCoupons(updatedInbox);
    }

    @Override
    public final void onError(int errorCode) {
        CouponBatch filteredCoupons = CouponInbox.withoutExpired(this.inboxData);
        CouponInbox.saveCoupons(this.context, filteredCoupons);
        this.listener.bindCoupons(filteredCoupons);
    }

    @Override
    public final void onComplete() {
    }
}
