/*
 * A single no-argument execute action with no result.
 */
package app.pipeline;

public interface Startable {
    void execute();
}
