/*
 * Turns a pair of consecutive user identities into a pair of the current identity and whether its
 * user id differs from the previous one; any kind other than 0 ignores its input and returns Unit.
 */
package app.pipeline;

import app.events.UserIdentity;

import functions.Function1;

import lang.Pair;
import lang.Unit;

import runtime.Checks;

public final class ChangeDetector implements Function1 {
    public final int kind;

    public ChangeDetector(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Pair pair = (Pair) obj;
                Checks.checkParameterNotNull(pair, "<destruct>");
                UserIdentity previous = (UserIdentity) pair.first;
                UserIdentity current = (UserIdentity) pair.second;
                // Example: previous id "a" and current id "b" give (current, true); equal ids give
                // (current, false).
                return new Pair(current, Boolean.valueOf(!Checks.areEqual(current.userId, previous.userId)));
            default:
                return Unit.INSTANCE;
        }
    }
}
