/*
 * Joins two lists into one, with the first list's elements followed by the second's, as a
 * three-argument function whose last argument is the continuation. invoke stores both lists on a
 * new merger built with arity 3 and runs its body at once with NoValue.INSTANCE. It returns the
 * list produced by ListUtils.plus.
 */
package app.sdk;

import base.NoValue;
import base.ResultUtils;

import collections.ListUtils;

import context.Resumable;

import fn.Fn3;

import java.util.Collection;
import java.util.List;

import runtime.Checks;

import state.CoroutineState;

import suspend.DebugInfo;
import suspend.SuspendBlock;

@DebugInfo(c = "com.welredor.android.internal.Sdk$listenForCohortChanges$1", f = "Sdk.kt", l = {}, m = "invokeSuspend")
public final class CohortChangesMerger extends SuspendBlock implements Fn3 {
    public List first;
    public List second;

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(result);
        List firstList = (List) this.first;
        List secondList = (List) this.second;
        // Checks.checkNotNull rejects a null first list before the two lists are joined.
        Checks.checkNotNull(firstList);
        return ListUtils.plus((Collection) firstList, (Iterable) secondList);
    }

    @Override
    public final Object invoke(Object firstValue, Object secondValue, Object continuationValue) {
        List list = (List) firstValue;
        List list2 = (List) secondValue;
        Resumable continuation = (Resumable) continuationValue;
        CohortChangesMerger merger = new CohortChangesMerger(3, continuation);
        merger.first = (List) list;
        merger.second = (List) list2;
        return merger.invokeSuspend(NoValue.INSTANCE);
    }

    public CohortChangesMerger(int arity, Resumable continuation) {
        super(arity, continuation);
    }
}
