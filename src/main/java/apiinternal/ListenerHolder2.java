/*
 * Abstract base that only stores the listener key it is built with, typed by client and listener.
 */
package apiinternal;

public abstract class ListenerHolder2<A extends com.google.android.gms.common.api.Api.AnyClient, L> {
    public final ListenerHolder.ListenerKey listenerKey;

    public ListenerHolder2(ListenerHolder.ListenerKey<L> listenerKey) {
        this.listenerKey = listenerKey;
    }
}
