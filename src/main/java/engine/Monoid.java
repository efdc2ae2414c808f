/*
 * Combining operation and empty state for a node's state type; nodes fall back to empty() when no
 * state is stored.
 */
package engine;

public interface Monoid<S> {
    S combine(S s, S s2);

    S empty();
}
