/*
 * Receives each new activations map and writes it into the SDK's cohort sink in two forms: one
 * with the string IDs parsed to Integers and one unchanged. invoke builds a fresh collector
 * through create, holding the map, and runs its body at once with NoValue.INSTANCE. Each emission
 * therefore uses its own instance, and the body returns without suspending.
 */
package app.sdk;

import base.NoValue;
import base.ResultUtils;

import collections.MapUtils;

import context.Resumable;

import fn.Fn2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import state.CoroutineState;

import suspend.DebugInfo;
import suspend.SuspendBlock;

import text.Numbers;

@DebugInfo(c = "com.welredor.android.internal.Sdk$listenForActivationsChanges$1", f = "Sdk.kt", l = {}, m = "invokeSuspend")
public final class ActivationsChangesCollector extends SuspendBlock implements Fn2 {
    public Object activations;
    public final Sdk sdk;

    public ActivationsChangesCollector(Sdk sdk, Resumable<? super ActivationsChangesCollector> continuation) {
        super(2, (Resumable) continuation);
        this.sdk = sdk;
    }

    @Override
    public final Resumable<NoValue> create(Object value, Resumable<?> continuation) {
        ActivationsChangesCollector collector = new ActivationsChangesCollector(this.sdk, (Resumable) continuation);
        collector.activations = value;
        return (Resumable<NoValue>) (Resumable) collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(result);
        Map activationsMap = (Map) this.activations;
        Sdk owner = this.sdk;
        CohortSink sink = owner.cohortSink();
        // The map is sized through MapUtils.mapCapacity for the source entry count, and
        // LinkedHashMap keeps the keys in the source map's iteration order.
        LinkedHashMap idsByKey = new LinkedHashMap<>(MapUtils.mapCapacity(activationsMap.size()));
        for (Map.Entry entry : (Set<Map.Entry>) activationsMap.entrySet()) {
            Object key = entry.getKey();
            Iterable value = (Iterable) (List) entry.getValue();
            ArrayList ids = new ArrayList<>();
            // Strings that Numbers.toIntOrNull turns into null are dropped. For example, ["12",
            // "x", "7"], where only "x" fails, becomes [12, 7]. A key whose list has no parsable
            // strings is still kept, with an empty list.
            for (String str : (Iterable<String>) value) {
                Integer id = Numbers.toIntOrNull(str);
                if (id != null) {
                    ids.add(id);
                }
            }
            idsByKey.put(key, ids);
        }
        // The numeric map is stored before the original map is passed to setNamedMap.
        sink.setMap(idsByKey);
        owner.cohortSink().setNamedMap(activationsMap);
        return NoValue.INSTANCE;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((ActivationsChangesCollector) (Object) create((Map) value, (Resumable) continuation)).invokeSuspend(NoValue.INSTANCE);
    }
}
