/*
 * Holds three untyped objects and plays one of two roles, depending on which constructor filled
 * them. As a remote call, accept sends the tag and listener to the client's service and records
 * the task completion as the session's pending task. As a factory, get resolves two providers and
 * one factory and builds an EventProcessingSubscriber from them. Only the method matching the
 * constructor works; the other fails on its casts.
 */
package app.events;

import android.os.Parcel;
import android.os.RemoteException;

import cast.CastConnection;
import cast.ChannelListener;
import castclient.CastClient;
import castclient.CastServiceBinder;
import dao.EventDao;
import factories.Factory;
import logging.ErrorLogger;
import providers.Provider;
import remote.RemoteCall;
import tasks.TaskCompletion;

public final class CastDeviceSessionCallback implements Factory, RemoteCall {
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Used for the remote-call role. Its fields are read back in accept as the session, tag and
     * listener.
     */
    public CastDeviceSessionCallback(CastConnection session, String tag, ChannelListener listener) {
        this.first = session;
        this.second = tag;
        this.third = listener;
    }

    /**
     * The field order differs from the parameter order. first is the logger provider, second the
     * dao provider and third the event source factory, matching the reads in get.
     */
    public CastDeviceSessionCallback(Factory processedEventSource, Provider logger, Provider eventDao) {
        this.first = logger;
        this.third = processedEventSource;
        this.second = eventDao;
    }

    @Override
    public void accept(Object p1, Object p2) throws RemoteException {
        CastConnection session = (CastConnection) this.first;
        String tag = (String) this.second;
        ChannelListener listener = (ChannelListener) this.third;
        com.google.android.gms.common.internal.c_2 client = (CastClient) p1;
        TaskCompletion completion = (TaskCompletion) p2;
        com.google.android.gms.common.internal.o_2.j("Not connected to device", session.isConnected());
        com.google.android.gms.internal.cast.a_2 service = (CastServiceBinder) client.getService();
        Parcel parcel = service.h1();
        parcel.writeString(tag);
        com.google.android.gms.internal.cast.o0_2.c(parcel, listener);
        service.S1(13, parcel);
        // The check and replacement of pendingTask run under session.lock, so code on other
        // threads that uses the same lock never sees the old and new tasks interleaved.
        synchronized (session.lock) {
            // A newer request replaces any pending one, which is failed first
            if (session.pendingTask != null) {
                session.failPendingTask(2477);
            }
            session.pendingTask = completion;
        }
    }

    @Override
    public Object get() {
        // Each call asks the providers and the factory again and returns a new subscriber built
        // from their results.
        ErrorLogger errorLogger = (ErrorLogger) ((Provider) this.first).get();
        io.reactivex.m_2 flowable = (io.reactivex.m_2) ((Factory) this.third).get();
        EventDao eventDao = (EventDao) ((Provider) this.second).get();
        return new EventProcessingSubscriber(errorLogger, flowable, eventDao);
    }
}
