/*
 * A single action with no input and no result, run only for its side effects.
 */
package app.events;

public interface StepAction {
    void run();
}
