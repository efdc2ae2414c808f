/*
 * Checked exception that carries no message and no cause.
 */
package cast.control;

public final class SessionException extends Exception {
    public SessionException() {
    }
}
