/*
 * Holds one shared Api.ClientKey instance, created once when the class loads.
 */
package cast.control;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class MultizoneConstants {
    public static final com.google.android.gms.common.api.Api.ClientKey clientKey = new com.google.android.gms.common.api.Api.ClientKey<>();
    static {
        Charset charset = StandardCharsets.UTF_8;
        "urn:x-cast:".concat("com.google.cast.multizone");
    }
}
