/*
 * Exposes one BehaviorSubject, which replays its latest value to each new subscriber.
 */
package app.events;

public interface SubjectProvider {
    io.reactivex.subjects.BehaviorSubject getSubject();
}
