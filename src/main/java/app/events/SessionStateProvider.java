/*
 * Provider that builds a new SessionState on each get call from five dependencies, each fetched
 * from its own provider at that moment. Four come from typed zn.a_2 providers; the session store
 * comes from another yn.b_2 whose untyped result is cast to SessionStore.
 */
package app.events;

import app.session.SessionTracker;
import app.user.UserStore;

public final class SessionStateProvider implements yn.b_2
{
    public final zn.a_2<SessionIdStore> sessionIdStoreProvider;
    public final zn.a_2<ContextualInformationSource> contextualInformationProvider;
    /**
     * The only untyped dependency, so a wrong type fails at the cast inside get rather than at
     * construction.
     */
    public final yn.b_2 sessionStore;
    public final zn.a_2<SessionTracker> sessionTrackerProvider;
    public final zn.a_2<UserStore> userStore;

    /**
     * Arguments arrive in a different order from the fields, with the session store first, so
     * callers must follow this parameter order.
     */
    public SessionStateProvider(yn.b_2 sessionStore, zn.a_2 sessionIdStoreProvider, zn.a_2 contextualInformationProvider, zn.a_2 sessionTrackerProvider, zn.a_2 userStore) {
        this.sessionIdStoreProvider = sessionIdStoreProvider;
        this.contextualInformationProvider = contextualInformationProvider;
        this.sessionStore = sessionStore;
        this.sessionTrackerProvider = sessionTrackerProvider;
        this.userStore = userStore;
    }

    @Override
    public final Object get() {
        // Nothing is cached; every get call asks all five providers again.
        SessionIdStore sessionIdStore = this.sessionIdStoreProvider.get();
        ContextualInformationSource contextualInformationSource = this.contextualInformationProvider.get();
        SessionStore store = (SessionStore) this.sessionStore.get();
        SessionTracker sessionTracker = this.sessionTrackerProvider.get();
        UserStore user = this.userStore.get();
        return new SessionState(sessionIdStore, contextualInformationSource, store, sessionTracker, user);
    }
}
