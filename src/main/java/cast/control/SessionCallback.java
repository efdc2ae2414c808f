/*
 * Receives the outcome of a request by its id, either a coded result or a timeout.
 */
package cast.control;

public interface SessionCallback {
    void onResult(int code, long requestId, Object result);

    void onTimeout(long requestId);
}
