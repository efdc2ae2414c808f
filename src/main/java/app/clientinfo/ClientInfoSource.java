/*
 * Read side of the client context: user id, URL string and the assembled ClientInfo.
 */
package app.clientinfo;

import com.welredor.android.event.api.model.ClientInfo;

public interface ClientInfoSource {

    String getUserId();

    String getUrl();

    ClientInfo getClientInfo();

}
