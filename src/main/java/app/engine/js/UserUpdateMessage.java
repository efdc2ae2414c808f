/*
 * Builds one of two results depending on kind. Kind 0 formats a log line for a user update. Any
 * other kind walks a hash set's packed storage and passes each element it finds to a target, then
 * returns h0_2.a.
 */
package app.engine.js;

import ao.h0_2;

import bo.c0_2;

import po.a_2;

import v.g0_2;
import v.q0_2;

import y0.o0_2;

public final class UserUpdateMessage implements a_2 {

    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Both fields are typed as Object, so their meaning depends on kind.
     */
    public UserUpdateMessage(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0:
                {
                    StringBuilder sb = new StringBuilder();
                    sb.append("JAVASCRIPT: updateUser(userId = ");
                    // For kind 0, first and second must be strings: first is the user id, second
                    // the session id.
                    sb.append((String) this.first);
                    sb.append(", sessionId = ");
                    sb.append((String) second);
                    sb.append(", segments = ");
                    // The segments shown come from c0_2.a, not from either field.
                    sb.append(c0_2.a);
                    sb.append(")");
                    return sb.toString();
                }
            default:
                {
                    // Walks the occupied slots of the set and hands each element to the target.
                    q0_2 set = (g0_2) this.first;
                    o0_2 target = (o0_2) this.second;
                    // Each long in the metadata covers eight entries, one per byte, so entry j of
                    // long i is element (i << 3) + j.
                    Object[] elements = set.b;
                    long[] metadata = set.a;
                    // The last index visited is two below the array length; with fewer than two
                    // longs, nothing is visited.
                    int length = metadata.length - 2;
                    if (length >= 0) {
                        int i = 0;
                        while (true) {
                            long slot = metadata[i];
                            // When the mask test over a whole long equals the constant, none of
                            // its bytes is read and the loop moves on.
                            if (((~slot << 7) & slot & ((long) -9187201950435737472L)) != ((long) -9187201950435737472L)) {
                                // x is 8 while i is below length and 7 when i equals length. For
                                // example, i - length = 0 gives ~0 = -1, and -1 >>> 31 = 1.
                                int x = 8 - ((~(i - length)) >>> 31);
                                for (int j = 0; j < x; j += 1) {
                                    // Only bytes whose low eight bits are below 128 send their
                                    // element to the target.
                                    if ((0xff & slot) < 128) {
                                        target.t(elements[(i << 3) + j]);
                                    }
                                    slot >>= 8;
                                }
                                // A short count can only happen on the last long, so the loop ends
                                // there.
                                if (x != 8) {
                                    break;
                                }
                            }
                            if (i == length) {
                                break;
                            } else {
                                i += 1;
                            }
                        }
                    }
                    return h0_2.a;
                }
        }
    }
}
