/*
 * Write side of the client context, taking user id, URL, referrer and title.
 */
package app.clientinfo;

import android.net.Uri;

public interface ClientInfoWriter {

    void setUserId(String userId);

    void setUrl(Uri url);

    void setReferrer(Uri referrer);

    void setTitle(String title);

}
