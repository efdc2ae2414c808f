package app.pipeline;

import app.database.DatabaseDao;
import app.events.UserIdentity;

import checks.ProviderChecks;

import com.welredor.android.common.room.WelredorDb;
import com.welredor.android.engine.model.LookalikeData;

import di.Factory;

import functional.Tuple6;

import inject.Provider;

import java.util.List;
import java.util.Map;

import lang.Pair;

import runtime.Checks;

/**
 * Serves two roles chosen by the caller: as a four-way combiner, value is a String; as a Factory,
 * value is a Provider of WelredorDb.
 */
public final class LookalikeDataCombiner implements io.reactivex.functions.i_2, Factory {
    /**
     * Read as a String by the combiner method and as a Provider by get; the wrong role for the
     * stored value fails with ClassCastException.
     */
    public final Object value;

    public LookalikeDataCombiner(Object obj) {
        this.value = obj;
    }

    @Override
    public Object a(Object obj, Object obj2, Object obj3, Object obj4) {
        Boolean bool = (Boolean) obj4;
        LookalikeData lookalikeData = (LookalikeData) obj3;
        Map map = (Map) obj2;
        // The first argument must be a Pair of identity and list; both halves are null-checked, so
        // a missing part fails naming its component.
        Pair pair = (Pair) obj;
        Object first = pair.first;
        Checks.checkExpressionNotNull(first, "component1(...)");
        UserIdentity identity = (UserIdentity) first;
        Object second = pair.second;
        Checks.checkExpressionNotNull(second, "component2(...)");
        List list = (List) second;
        // Output order is the stored String, identity, list, map, lookalike data, flag; the map,
        // data and flag pass through unchecked.
        return new Tuple6<>((String) this.value, identity, list, map, lookalikeData, bool);
    }

    @Override
    public Object get() {
        WelredorDb welredorDb = (WelredorDb) ((Provider) this.value).get();
        // Fails at once if the provider supplies a null database.
        Checks.checkParameterNotNull(welredorDb, "database");
        DatabaseDao dao = welredorDb.C();
        // The DAO goes through ProviderChecks.requireProvided before it is returned.
        ProviderChecks.requireProvided(dao);
        return dao;
    }
}
