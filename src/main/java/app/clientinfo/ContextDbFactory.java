package app.clientinfo;

import android.content.Context;

import as.t0_2;

import com.welredor.android.common.room.WelredorDb;

import qo.k;

import storage.Dao;

import yn.b_2;
import zn.a_2;

/**
 * One factory class covering two bindings, picked by kind; the source must supply the matching
 * type for that kind.
 */
public final class ContextDbFactory implements b_2 {

    // Kind 0 builds from a context, any other kind reads from the database.
    public final int kind;
    public final a_2 source;

    public ContextDbFactory(a_2 source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                {
                    Context context = (Context) source.get();
                    return new ContextPlatformProvider(
                            context);
                }
            default:
                {
                    // Any kind other than 0 falls through here and casts the source to
                    // WelredorDb, so a wrong source fails with ClassCastException.
                    WelredorDb database = (WelredorDb) source.get();
                    k.g(database, "database");
                    Dao runtimeIssueLogged = database.dao();
                    // The dao is checked by t0_2.b before being handed out.
                    t0_2.b(runtimeIssueLogged);
                    return runtimeIssueLogged;
                }
        }
    }
}
