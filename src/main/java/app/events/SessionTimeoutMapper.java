/*
 * Function1 that takes a Pair of session id and timeout and returns an Observable built from the
 * SessionManager's activity events. Each event is mapped through an ActivityStateMapper, repeated
 * equal states are dropped, and each remaining state is mapped through a TimeoutCheck made from
 * the id and timeout.
 */
package app.events;

import io.reactivex.Observable;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SessionTimeoutMapper implements Function1
{
    public final SessionManager sessionManager;

    public SessionTimeoutMapper(SessionManager sessionManager) {
        this.sessionManager = sessionManager;
    }

    @Override
    public final Object invoke(Object obj) {
        Pair pair = (Pair) obj;
        Intrinsics.checkNotNullParameter(pair, "<destruct>");
        Object first = pair.getFirst();
        // A null session id fails here, with the component name in the error message.
        Intrinsics.checkNotNullExpressionValue(first, "component1(...)");
        String str = (String) first;
        // The second element may be any Number and is read as a long, so an Integer 30 becomes
        // 30L.
        long timeout = ((Number) pair.getSecond()).longValue();
        Observable activity = this.sessionManager.activityEvents.observe();
        ActivityStateMapper activityStateMapper = new ActivityStateMapper();
        // distinctUntilChanged compares with equals, so equal consecutive states emit only once
        // until the state changes.
        Observable distinctActivity = activity.map(new ActivityStateFunction(activityStateMapper)).distinctUntilChanged();
        TimeoutCheck timeoutCheck = new TimeoutCheck(str, timeout);
        return distinctActivity.map(new TimeoutCheckFunction(timeoutCheck));
    }
}
