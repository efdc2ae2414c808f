/*
 * Serves two unrelated roles, chosen by constructor. Built on a WorkDatabase_Impl, a lists the
 * distinct tags stored for one work spec id, and b hands one (tag, id) row per set element to the
 * held i8.r0_2. Built from two providers, get creates a new ContextualInformationRepository from
 * the API and config provider they supply. The fields hold different types in each role, so
 * calling a method of the other role fails with ClassCastException.
 */
package app.events;

import android.database.Cursor;

import androidx.work.impl.WorkDatabase_Impl;

import app.config.ConfigProvider;
import app.contextual.ContextualRequestFactory;
import app.contextual.ContextualResponseParser;

import com.welredor.android.event.api.ContextualInformationApi;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

public final class WorkTagProvider implements yn.b_2, i8.q0_2 {
    public final Object source;
    public final Object dependency;

    public WorkTagProvider(WorkDatabase_Impl workDatabase) {
        this.source = workDatabase;
        this.dependency = new i8.r0_2(workDatabase);
        new i8.s0_2(workDatabase);
    }

    @Override
    public ArrayList a(String id) {
        a7.m0_2 query = a7.m0_2.c(1, "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?");
        // A null id takes the g(1) path instead of binding a string. Either way, query.f still
        // runs in the finally block.
        if (id == null) {
            query.g(1);
        } else {
            query.m(1, id);
        }
        WorkDatabase_Impl workDatabase = (WorkDatabase_Impl) this.source;
        workDatabase.b();
        Cursor cursor = dp.d_2.g(workDatabase, query);
        try {
            // The list is sized from the cursor's row count. A null column is added as a null
            // entry, so the result may hold nulls.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                String tag = null;
                if (!cursor.isNull(0)) {
                    tag = cursor.getString(0);
                }
                arrayList.add(tag);
            }
            return arrayList;
        } finally {
            cursor.close();
            query.f();
        }
    }

    @Override
    public void b(String id, Set tags) {
        qo.k.g(id, "id");
        qo.k.g(tags, "tags");
        // Each tag gets its own c, w and i sequence rather than one sequence around the whole
        // loop. An empty set touches the database not at all.
        Iterator it = tags.iterator();
        while (it.hasNext()) {
            i8.p0_2 workTag = new i8.p0_2((String) it.next(), id);
            WorkDatabase_Impl workDatabase = (WorkDatabase_Impl) this.source;
            workDatabase.b();
            workDatabase.c();
            try {
                ((i8.r0_2) this.dependency).f(workTag);
                // w is reached only when f returns normally, while i in the finally block runs
                // either way.
                workDatabase.w();
            } finally {
                workDatabase.i();
            }
        }
    }

    @Override
    public Object get() {
        // The request factory, response parser and flag mapper are created new for each
        // repository. Only the API and the config provider come from the held providers.
        return new ContextualInformationRepository((ContextualInformationApi) ((yn.b_2) this.source).get(), new ContextualRequestFactory(), new ContextualResponseParser(), (ConfigProvider) ((zn.a_2) this.dependency).get(), new ContextualFlagMapper());
    }

    public WorkTagProvider(yn.b_2 source, zn.a_2 dependency) {
        this.source = source;
        this.dependency = dependency;
    }
}
