/*
 * Merges a server reply with the locally cached app-install list and passes the result to the list
 * binder. On success the reply is parsed with the shared JSON parser, stamped with the current
 * time, given the read state of matching local items, saved and bound. On error the cached list is
 * pruned of expired items, saved and bound instead. Either way the stored list and the binder end
 * up with the same data.
 */
package app.inbox;

import android.content.Context;

import app.inbox3.AppInstallListBinder;
import app.mdm.core.DateFormats;
import app.mdm.core2.MdmResponseCallback;
import app.notification.AppInstallBatch;
import app.notification.InboxMessage;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;

import org.json.JSONObject;

public final class AppInstallSyncCallback implements MdmResponseCallback {
    public final AppInstallBatch localInstallData;
    public final Context context;
    public final AppInstallListBinder listener;

    public AppInstallSyncCallback(AppInstallBatch localInstallData, Context context, AppInstallListBinder listener) {
        this.localInstallData = localInstallData;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public final void onSuccess(JSONObject result) {
        AppInstallBatch newInstallData = DateFormats.getJsonParser().fromJson(result.toString(), TypeToken.get(AppInstallBatch.class));
        newInstallData.setDateTime(new Date());
        ArrayList<InboxMessage> updatedInstalls = new ArrayList();

        // Keep the local read state for installs that are already known
        InboxMessage newInstall;
        InboxMessage oldInstall;
        // The order and content of the result follow the server reply. Local items missing from
        // the reply are dropped, and a server item with no local match keeps the unread value
        // parsed from the reply. For each server item the local list is scanned up to the first id
        // match, so the cost grows with the product of both sizes.
        for (Iterator newIterator = Arrays.asList(newInstallData.getAppInstalls()).iterator(); newIterator.hasNext(); updatedInstalls.add(newInstall)) {
            newInstall = (InboxMessage) newIterator.next();
            Iterator oldIterator = Arrays.asList(this.localInstallData.getAppInstalls()).iterator();

            while (oldIterator.hasNext()) {
                oldInstall = (InboxMessage) oldIterator.next();
                if (newInstall.getId().equals(oldInstall.getId())) {
                    newInstall.setUnread(oldInstall.getUnread());
                    break;
                }
            }
        }

        AppInstallBatch updatedInstallData = new AppInstallBatch();
        InboxMessage[] newInstallArray = (InboxMessage[]) updatedInstalls.toArray(new InboxMessage[0]);
        updatedInstallData.setAppInstall(newInstallArray);
        updatedInstallData.setDateTime(newInstallData.getDateTime());
        AppInstallInbox.saveItems(this.context, updatedInstallData);
        this.listener.bindAppInstalls(updatedInstallData);
    }

    @Override
    public final void onError(int errorCode) {
        AppInstallBatch filteredInstalls = AppInstallInbox.filterExpired(this.localInstallData);
        AppInstallInbox.saveItems(this.context, filteredInstalls);
        this.listener.bindAppInstalls(filteredInstalls);
    }

    @Override
    public final void onComplete() {
    }
}
