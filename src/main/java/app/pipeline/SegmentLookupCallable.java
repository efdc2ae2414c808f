/*
 * Returns the query states cached for one user, or an empty QueryStatesImpl when nothing is cached
 * or the cache belongs to another user. It reads the manager's cachedStates as an Option of a
 * (userId, states) pair, narrows it to the states for a matching user id, then unwraps that or
 * falls back.
 */
package app.pipeline;

import analytics.Options;

import collections.EmptyMap;

import engine.QueryStates;
import engine.QueryStatesImpl;

import functional.None;
import functional.Option;
import functional.Some;

import java.util.concurrent.Callable;

import lang.Pair;
import lang.UnmatchedBranchException;

import runtime.Checks;

public final class SegmentLookupCallable implements Callable {
    public final LookalikeSegmentsManager manager;
    public final String userId;

    public SegmentLookupCallable(LookalikeSegmentsManager segmentsManager, String str) {
        this.manager = segmentsManager;
        this.userId = str;
    }

    @Override
    public final Object call() {
        // Only None and Some are handled; any other Option subtype throws.
        Option option = Options.toOption(this.manager.cachedStates.get());
        if (!(option instanceof None)) {
            if (!(option instanceof Some)) {
                throw new UnmatchedBranchException();
            }
            // Example: a cached pair ("u1", states) with userId "u1" yields states; with userId
            // "u2" it yields the empty fallback.
            Pair pair = (Pair) ((Some) option).value;
            QueryStates queryStates;
            // cached states only count for the same user
            if (Checks.areEqual(this.userId, pair.first)) {
                queryStates = (QueryStates) pair.second;
            } else {
                queryStates = null;
            }
            // A matching pair whose states are null also falls back to empty.
            if (queryStates != null) {
                option = new Some<>(queryStates);
            } else {
                option = None.INSTANCE;
            }
        }
        Object result;
        if (option instanceof None) {
            // The fallback is a new QueryStatesImpl over the empty map, so the result here is
            // non-null.
            result = new QueryStatesImpl(EmptyMap.INSTANCE);
        } else {
            if (!(option instanceof Some)) {
                throw new UnmatchedBranchException();
            }
            result = ((Some) option).value;
        }
        return (QueryStates) result;
    }
}
