/*
 * Creates one ClientInfoBuilder per get call, from a user agent provider and a platform provider
 * obtained from the two held sources at that moment.
 */
package app.clientinfo;

import useragent.UserAgentProvider;

import yn.b_2;
import zn.a_2;

public final class ClientInfoBuilderFactory implements b_2 {

    public final b_2 userAgentProvider;
    public final a_2<PlatformInfoProvider> platformProvider;

    public ClientInfoBuilderFactory(
            b_2 userAgentProvider,
            a_2 platformProvider
    ) {
        this.userAgentProvider = userAgentProvider;
        this.platformProvider = platformProvider;
    }

    @Override
    public final Object get() {
        // Each call builds a new builder, so state set on one instance is not seen by builders
        // from later calls.
        return new ClientInfoBuilder(
                (UserAgentProvider) this.userAgentProvider.get(),
                this.platformProvider.get()
                );
    }
}
