/*
 * Concatenates two lists, first then second, as a three-argument function whose last argument is
 * the continuation. invoke copies both lists onto a new merger and runs its body immediately with
 * NoValue.INSTANCE. It returns the joined list from ListUtils.plus.
 */
package app.sdk;

import base.NoValue;
import base.ResultUtils;

import collections.ListUtils;

import context.Resumable;

import fn.Fn3;

import java.util.Collection;
import java.util.List;

import state.CoroutineState;

import suspend.DebugInfo;
import suspend.SuspendBlock;

@DebugInfo(c = "com.welredor.android.internal.Sdk$listenForCohortChanges$2", f = "Sdk.kt", l = {}, m = "invokeSuspend")
public final class CohortChangesMerger2 extends SuspendBlock implements Fn3 {
    public List first;
    public List second;

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(result);
        List firstList = (List) this.first;
        List secondList = (List) this.second;
        // Unlike CohortChangesMerger, neither list is checked for null here before ListUtils.plus
        // receives them.
        return ListUtils.plus((Collection) firstList, (Iterable) secondList);
    }

    @Override
    public final Object invoke(Object firstValue, Object secondValue, Object continuationValue) {
        List list = (List) firstValue;
        List list2 = (List) secondValue;
        Resumable continuation = (Resumable) continuationValue;
        // Arity 3 matches the three arguments that invoke receives.
        CohortChangesMerger2 merger = new CohortChangesMerger2(3, continuation);
        merger.first = (List) list;
        merger.second = (List) list2;
        return merger.invokeSuspend(NoValue.INSTANCE);
    }

    public CohortChangesMerger2(int arity, Resumable continuation) {
        super(arity, continuation);
    }
}
