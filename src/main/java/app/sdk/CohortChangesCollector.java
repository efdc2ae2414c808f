/*
 * Receives each new list of cohort strings and stores it in the SDK's cohort sink twice: first the
 * Integer IDs that parse, then the original list. invoke creates a fresh instance through create,
 * carrying the list, and runs its body immediately with NoValue.INSTANCE.
 */
package app.sdk;

import base.NoValue;
import base.ResultUtils;

import context.Resumable;

import fn.Fn2;

import java.util.ArrayList;
import java.util.List;

import state.CoroutineState;

import suspend.DebugInfo;
import suspend.SuspendBlock;

import text.Numbers;

@DebugInfo(c = "com.welredor.android.internal.Sdk$listenForCohortChanges$3", f = "Sdk.kt", l = {}, m = "invokeSuspend")
public final class CohortChangesCollector extends SuspendBlock implements Fn2 {
    public Object cohorts;
    public final Sdk sdk;

    public CohortChangesCollector(Sdk sdk, Resumable<? super CohortChangesCollector> continuation) {
        super(2, (Resumable) continuation);
        this.sdk = sdk;
    }

    @Override
    public final Resumable<NoValue> create(Object value, Resumable<?> continuation) {
        CohortChangesCollector collector = new CohortChangesCollector(this.sdk, (Resumable) continuation);
        collector.cohorts = value;
        return (Resumable<NoValue>) (Resumable) collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(result);
        List list = (List) this.cohorts;
        Sdk owner = this.sdk;
        CohortSink sink = owner.cohortSink();
        Iterable iterable = (Iterable) list;
        ArrayList ids = new ArrayList<>();
        // Unparsable entries are skipped without error. From ["3", "abc", "10"], if only "abc"
        // gives null, setCohortIds receives [3, 10]. An empty list yields an empty ID list.
        for (String str : (Iterable<String>) iterable) {
            Integer id = Numbers.toIntOrNull(str);
            if (id != null) {
                ids.add(id);
            }
        }
        // setCohortIds runs before setCohorts, so the numeric IDs are updated first on each
        // emission.
        sink.setCohortIds(ids);
        owner.cohortSink().setCohorts(list);
        return NoValue.INSTANCE;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((CohortChangesCollector) (Object) create((List) value, (Resumable) continuation)).invokeSuspend(NoValue.INSTANCE);
    }
}
