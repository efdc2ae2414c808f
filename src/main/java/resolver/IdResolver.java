package resolver;

import android.content.Context;
import android.text.TextUtils;

import app.mdm.core.UserRegistry;
import model.AppConfig;

/**
 * Resolves the app id the SDK registers with: the key the app passed at start, or, when it passed
 * none, the id the stored user was registered with (null if there is none).
 */
public final class IdResolver {

    public static String resolve(Context context, String key) {
        // isEmpty is true for both null and "", and either one falls through to the stored user.
        if (!TextUtils.isEmpty(key))
            return key;
        AppConfig user = UserRegistry.loadUser(context);
        // Null when no user is stored.
        return user != null ? user.appId : null;
    }
}
