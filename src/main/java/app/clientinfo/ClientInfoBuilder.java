/*
 * Collects page context (user id, URL, referrer and title) through its writer methods, and
 * assembles it into a ClientInfo through its source methods. The four context fields are plain
 * mutable state that persists between calls, so getClientInfo returns whatever was last set.
 * Platform name and user agent are not stored; they are asked from the two providers each time
 * getClientInfo runs.
 */
package app.clientinfo;

import android.net.Uri;

import com.welredor.android.event.api.model.ClientInfo;

import hr.u_2;

import qo.k;

import useragent.UserAgentProvider;

public final class ClientInfoBuilder implements
        ClientInfoSource,
        ClientInfoWriter {

    /**
     * Both providers are fixed at construction, and getClientInfo queries them on every call.
     */
    public final UserAgentProvider userAgentProvider;
    public final PlatformInfoProvider platformProvider;

    public String userId;
    /**
     * Kept as a Uri so getClientInfo can read the host; getUrl hands out only its string form.
     */
    public Uri url;
    public Uri referrer;
    public String title;

    public ClientInfoBuilder(
            UserAgentProvider userAgentProvider,
            PlatformInfoProvider platformProvider
    ) {
        k.g(userAgentProvider, "userAgentProvider");
        k.g(platformProvider, "platformProvider");

        this.userAgentProvider = userAgentProvider;
        this.platformProvider = platformProvider;
    }

    @Override
    public final String getUserId() {
        return this.userId;
    }

    @Override
    public final String getUrl() {
        Uri uri = this.url;
        // An unset URL gives null rather than the string "null".
        return uri != null ? uri.toString() : null;
    }

    @Override
    public final void setUrl(Uri url) {
        this.url = url;
    }

    @Override
    public final void setReferrer(Uri referrer) {
        this.referrer = referrer;
    }

    @Override
    public final void setTitle(String title) {
        String titleStr = title;
        String truncated;
        if (title != null) {
            // A non-null title is passed through u_2.d0 with 4096 before it is stored; a null
            // title is stored as null.
            truncated = u_2.d0(4096, titleStr);
        } else {
            truncated = null;
        }

        this.title = truncated;
    }

    @Override
    public final void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public final ClientInfo getClientInfo() {
        String title = this.title;
        Uri url = this.url;
        String host;
        // The host comes from the same stored Uri as the URL string, so both are null together
        // when no URL was set.
        if (url != null) {
            host = url.getHost();
        } else {
            host = null;
        }

        // url string, url host, referrer, title, platform string, user agent string
        return new ClientInfo(
                getUrl(),
                host,
                this.referrer != null ? this.referrer.toString() : null,
                title,
                this.platformProvider.getPlatformInfo().name,
                this.userAgentProvider.userAgent()
        );
    }

}
