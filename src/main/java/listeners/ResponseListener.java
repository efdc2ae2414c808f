package listeners;

/**
 * The success callback of a NotificationImageRequest: delegate carries what the delivery needs
 * (an ImageResponseListener.Result: the listener that asked and the bitmap it already has).
 */
public final class ResponseListener {

    /**
     * Untyped, so the receiver must cast it to the Result it expects.
     */
    public final Object delegate;

    public ResponseListener(Object delegate) {
        this.delegate = delegate;
    }
}
