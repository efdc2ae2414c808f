/*
 * Contract for feeding identities, events, user properties and segment states into a lookalike
 * store, with a nested helper that fills in a default argument.
 */
package app.pipeline;

import com.welredor.android.engine.model.Event;
import com.welredor.android.engine.model.LookalikeData;

import engine.QueryStates;

import java.util.List;
import java.util.Map;
import java.util.Set;

public interface LookalikeSink {

    public static final class LookalikeSinkDefaults {
        /**
         * Only bit 2 of the mask sets the flag. Example: mask 2 or 3 calls resolveUserId(str,
         * true); mask 0 or 1 calls it with false.
         */
        public static String resolveUserId(LookalikeSink lookalikeSink, String str, int i) {
            return lookalikeSink.resolveUserId(str, (i & 2) != 0);
        }
    }

    void addEventWithAlias(String str, String str2, Map<String, ? extends List<String>> map, Set<String> set, LookalikeData lookalikeData, String str3);

    void addUserProperties(String str, Map<String, ? extends List<String>> map, LookalikeData lookalikeData, Set<String> set);

    void linkIdentity(String str, String str2);

    String mergeSegments(QueryStates queryStates, QueryStates queryStates2);

    String resolveUserId(String str, boolean z);

    void setUserId(String str);

    void trackEvent(String str, String str2, Map map, LookalikeData lookalikeData);

    void trackEvents(List<Event> list);

    void updateSegments(QueryStates queryStates);
}
