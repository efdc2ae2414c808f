package app.mdm.core2;

/**
 * Wraps the callback so it can be passed as the request's success listener.
 */
public final class ListenerHolder {
    public final MdmResponseCallback listener;

    public ListenerHolder(MdmResponseCallback listener) {
        this.listener = listener;
    }
}
