/*
 * Holds the current session id and last activity time. Both are loaded from repositories at
 * construction and written back only when startNewSession runs. run records activity in memory and
 * emits on activitySubject, but only once a session id exists. getSubject exposes a subject
 * created empty here.
 */
package app.events;

import config.ConfigProvider;
import core.NoWhenBranchMatchedException;
import extensions.OptionExtensions;
import functions.Function0;
import logging.ErrorLogger;
import option.None;
import option.Option;
import option.Some;
import runtime.Checks;
import storage.Repository;
import user.UserIdProvider;

public final class SessionManager implements SessionIdProvider, SessionActivityTracker {
    public final Repository<String> lastActivityTimestampRepository;
    public final Repository<String> sessionIdRepository;
    public final UserIdProvider userIdProvider;
    public final ConfigProvider configProvider;
    public final ErrorLogger logger;
    public final Function0<String> sessionIdFunc;
    public final Function0<Long> currentTimeFunc;
    public final io.reactivex.subjects.a_2<SessionInfo> sessionSubject;
    /**
     * In-memory time of the last recorded activity. It is 0 when nothing was stored.
     */
    public long lastActivityTimestamp;
    /**
     * The empty string means no session yet; run does nothing while it holds that value.
     */
    public String sessionId;
    public final io.reactivex.subjects.b_2<Object> activitySubject;

    public SessionManager(Repository<String> lastActivityTimestampRepository, Repository<String> sessionIdRepository,
            UserIdProvider userIdProvider, ConfigProvider configProvider, ErrorLogger logger,
            Function0<String> sessionIdFunc, Function0<Long> currentTimeFunc) {
        this.lastActivityTimestampRepository = lastActivityTimestampRepository;
        this.sessionIdRepository = sessionIdRepository;
        this.userIdProvider = userIdProvider;
        this.configProvider = configProvider;
        this.logger = logger;
        this.sessionIdFunc = sessionIdFunc;
        this.currentTimeFunc = currentTimeFunc;
        this.sessionSubject = new io.reactivex.subjects.a_2<>();

        // A stored timestamp is parsed to a Long. Text that is not a number makes parseLong throw,
        // and construction then fails.
        Option lastActivityResult = OptionExtensions.toOption(lastActivityTimestampRepository.get());
        if (!(lastActivityResult instanceof None)) {
            if (!(lastActivityResult instanceof Some)) {
                throw new NoWhenBranchMatchedException();
            }
            Long parsed = Long.parseLong((String) ((Some) lastActivityResult).value);
            lastActivityResult = new Some<>(parsed);
        }
        Object lastActivity;
        if (lastActivityResult instanceof None) {
            // A missing timestamp becomes 0L.
            lastActivity = 0L;
        } else {
            if (!(lastActivityResult instanceof Some)) {
                throw new NoWhenBranchMatchedException();
            }
            lastActivity = ((Some) lastActivityResult).value;
        }
        this.lastActivityTimestamp = ((Number) lastActivity).longValue();

        Option sessionIdResult = OptionExtensions.toOption(this.sessionIdRepository.get());
        Object storedSessionId;
        if (sessionIdResult instanceof None) {
            // A missing session id becomes the empty string, so run stays inactive until
            // startNewSession is called.
            storedSessionId = "";
        } else {
            if (!(sessionIdResult instanceof Some)) {
                throw new NoWhenBranchMatchedException();
            }
            storedSessionId = ((Some) sessionIdResult).value;
        }
        this.sessionId = (String) storedSessionId;
        this.activitySubject = new io.reactivex.subjects.b_2<>();
    }

    @Override
    public final synchronized void run() {
        if (Checks.areEqual(this.sessionId, "")) {
            return;
        }
        // The new time is kept only in memory and is not stored in the repository.
        this.lastActivityTimestamp = ((Number) this.currentTimeFunc.invoke()).longValue();
        this.activitySubject.onNext(Boolean.TRUE);
    }

    @Override
    public final io.reactivex.subjects.a_2 getSubject() {
        return this.sessionSubject;
    }

    /**
     * Takes the current time first, then a new id from sessionIdFunc. It stores both as strings,
     * logs the id and returns it. After this call run starts recording activity, as long as the id
     * is non-empty.
     */
    public final String startNewSession() {
        this.lastActivityTimestamp = ((Number) this.currentTimeFunc.invoke()).longValue();

        String newSessionId = this.sessionIdFunc.invoke();
        this.sessionId = newSessionId;

        String lastActivityTimestampString = String.valueOf(this.lastActivityTimestamp);
        this.lastActivityTimestampRepository.store(lastActivityTimestampString);
        this.sessionIdRepository.store(this.sessionId);

        SessionLogMessage logMessage = new SessionLogMessage(newSessionId, 0);
        this.logger.log(logMessage);
        return newSessionId;
    }
}
