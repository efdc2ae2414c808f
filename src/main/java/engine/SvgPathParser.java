/*
 * Turns SVG path data into a list of path command objects. It reads one command letter at a time,
 * gathers the numbers after it into the float array in buffer, then emits one object per complete
 * group of numbers that command takes. The class also serves as a Monoid and a y.x2_2 whose
 * methods all go through the same buffer field. That field must hold a float[] while parsing and a
 * y.y2_2 for the delegating methods.
 */
package engine;

import java.util.ArrayList;

public final class SvgPathParser implements Monoid, y.x2_2 {
    /**
     * Its type depends on the caller: parsePathData casts it to float[], while b, d, f, h and a
     * cast it to y.y2_2. empty returns it unchanged.
     */
    public Object buffer;

    /**
     * Precondition: parser.buffer holds a float[] of length at least one. The array is reused
     * across commands and replaced by a larger one when it fills, so the parser keeps the grown
     * buffer for later calls.
     */
    public static ArrayList parsePathData(SvgPathParser parser, String pathData) {
        ArrayList pathDataList = new ArrayList();
        int pathLength = pathData.length();
        int startIndex = 0;
        // Leading characters for which qo.k.i(c, 32) is not positive are skipped. An input made
        // only of such characters yields an empty list.
        while (startIndex < pathLength && qo.k.i(pathData.charAt(startIndex), 32) <= 0) {
            startIndex++;
        }
        int endIndex = pathLength;
        // Trailing characters of the same kind are trimmed by pulling endIndex back, so parsing
        // never sees them.
        while (endIndex > startIndex && qo.k.i(pathData.charAt(endIndex - 1), 32) <= 0) {
            endIndex--;
        }
        int bufferIndex = 0;
        int i = startIndex;
        while (i < endIndex) {
            int i2;
            char command;
            // Skip to the next command letter; 'e' belongs to a number's exponent
            while (true) {
                i2 = i + 1;
                command = pathData.charAt(i);
                // OR-ing with 32 folds ASCII upper case onto lower case, so one test covers both.
                // The product of the two differences is at most zero only when the code lies
                // between the two bounds inclusive.
                int lowercaseCommand = command | 32;
                if ((lowercaseCommand - 122) * (lowercaseCommand - 97) <= 0 && lowercaseCommand != 101) {
                    break;
                }
                // Reaching the end without a command letter yields '\0'. Nothing is emitted, and
                // since i2 is already at endIndex the outer loop ends.
                if (i2 >= endIndex) {
                    command = '\0';
                    break;
                }
                i = i2;
            }
            if (command != '\0') {
                int lowercaseCommand = command | 32;
                // The close command (z or Z) takes no numbers, so number reading is skipped for
                // it.
                if (lowercaseCommand != 122) {
                    while (i2 < endIndex && qo.k.i(pathData.charAt(i2), 32) <= 0) {
                        i2++;
                    }
                    boolean isArc = lowercaseCommand == 97;
                    // Each command fills the buffer from index zero. Values left by an earlier
                    // command stay in the array but are never read, because every emit loop is
                    // bounded by bufferIndex.
                    bufferIndex = 0;
                    float next;
                    do {
                        long result;
                        // Arc flags are single characters that may be written without separators
                        if (isArc && 3 <= bufferIndex && bufferIndex < 5) {
                            // Example: "a5 5 0 11 10 10" reads 5, 5 and 0 normally, then 1 and 1
                            // one character each as the two flags, then 10 and 10.
                            result = z1.b_2.a(i2, Math.min(i2 + 1, endIndex), pathData);
                        } else {
                            result = z1.b_2.a(i2, endIndex, pathData);
                        }
                        // The upper half holds the end index, the lower half the float bits
                        i2 = (int) (result >>> 32);
                        next = Float.intBitsToFloat((int) (result & 0xFFFFFFFFL));
                        // NaN means nothing could be parsed at i2. No value is stored, and the
                        // do-while condition ends the command's numbers.
                        if (!Float.isNaN(next)) {
                            float[] value = (float[]) parser.buffer;
                            int idx = bufferIndex + 1;
                            value[bufferIndex] = next;
                            // Once idx reaches the array length, the contents move to an array of
                            // twice idx. A length-8 buffer grows to 16 after its eighth value, so
                            // the next write always has room.
                            if (idx >= value.length) {
                                System.arraycopy(value, 0, parser.buffer = new float[idx * 2], 0, value.length);
                            }
                            bufferIndex = idx;
                        }
                        // Commas and characters for which qo.k.i(c, 32) is not positive separate
                        // numbers.
                        while (i2 < endIndex && (qo.k.i(pathData.charAt(i2), 32) <= 0 || pathData.charAt(i2) == ',')) {
                            i2++;
                        }
                    } while (i2 < endIndex && !Float.isNaN(next));
                }

                // The array is read again because the growth above may have replaced
                // parser.buffer.
                float[] arr = (float[]) parser.buffer;
                switch (command) {
                    case 'M':
                        // The first pair becomes a z1.g_2.f_2 and each later pair a z1.g_2.e_2,
                        // the same type that L uses. "M10 20 30 40" gives bufferIndex 4, so t is
                        // 2, emitting f_2(10, 20) then e_2(30, 40). With fewer than two numbers t
                        // is negative and nothing is added.
                        int t = bufferIndex - 2;
                        if (t >= 0) {
                            pathDataList.add(new z1.g_2.f_2(arr[0], arr[1]));
                            int x = 2;
                            while (x <= t) {
                                pathDataList.add(new z1.g_2.e_2(arr[x], arr[x + 1]));
                                x += 2;
                            }
                        }
                        break;
                    case 'm':
                        // The relative form follows the same pattern, with z1.g_2.n_2 for the
                        // first pair and z1.g_2.m_2, the same type that l uses, for each later
                        // pair.
                        int t2 = bufferIndex - 2;
                        if (t2 >= 0) {
                            pathDataList.add(new z1.g_2.n_2(arr[0], arr[1]));
                            int x = 2;
                            while (x <= t2) {
                                pathDataList.add(new z1.g_2.m_2(arr[x], arr[x + 1]));
                                x += 2;
                            }
                        }
                        break;
                    case 'C':
                        // Numbers are taken in groups of six. An incomplete trailing group is
                        // dropped: bufferIndex 8 gives t = 2, one object, and two values ignored.
                        int t3 = bufferIndex - 6;
                        int x = 0;
                        while (x <= t3) {
                            pathDataList.add(new z1.g_2.c_2(arr[x], arr[x + 1], arr[x + 2], arr[x + 3], arr[x + 4], arr[x + 5]));
                            x += 6;
                        }
                        break;
                    case 'c':
                        int t4 = bufferIndex - 6;
                        int x2 = 0;
                        while (x2 <= t4) {
                            pathDataList.add(new z1.g_2.k(arr[x2], arr[x2 + 1], arr[x2 + 2], arr[x2 + 3], arr[x2 + 4], arr[x2 + 5]));
                            x2 += 6;
                        }
                        break;
                    case 'L':
                        int t5 = bufferIndex - 2;
                        int x3 = 0;
                        while (x3 <= t5) {
                            pathDataList.add(new z1.g_2.e_2(arr[x3], arr[x3 + 1]));
                            x3 += 2;
                        }
                        break;
                    case 'l':
                        int t6 = bufferIndex - 2;
                        int x4 = 0;
                        while (x4 <= t6) {
                            pathDataList.add(new z1.g_2.m_2(arr[x4], arr[x4 + 1]));
                            x4 += 2;
                        }
                        break;
                    case 's' :
                        // The s, S, q and Q commands take groups of four; t is bufferIndex minus
                        // four so that only full groups are emitted.
                        int t7 = bufferIndex - 4;
                        int x5 = 0;
                        while (x5 <= t7) {
                            pathDataList.add(new z1.g_2.p_2(arr[x5], arr[x5 + 1], arr[x5 + 2], arr[x5 + 3]));
                            x5 += 4;
                        }
                        break;
                    case 'S':
                        int t8 = bufferIndex - 4;
                        int x6 = 0;
                        while (x6 <= t8) {
                            pathDataList.add(new z1.g_2.h_2(arr[x6], arr[x6 + 1], arr[x6 + 2], arr[x6 + 3]));
                            x6 += 4;
                        }
                        break;
                    case 'q':
                        int t9 = bufferIndex - 4;
                        int x7 = 0;
                        while (x7 <= t9) {
                            pathDataList.add(new z1.g_2.o_2(arr[x7], arr[x7 + 1], arr[x7 + 2], arr[x7 + 3]));
                            x7 += 4;
                        }
                        break;
                    case 'Q':
                        int t10 = bufferIndex - 4;
                        int x8 = 0;
                        while (x8 <= t10) {
                            pathDataList.add(new z1.g_2.g_3(arr[x8], arr[x8 + 1], arr[x8 + 2], arr[x8 + 3]));
                            x8 += 4;
                        }
                        break;
                    case 'a':
                        // Arcs take groups of seven. Offsets three and four become booleans that
                        // are true for any value Float.compare doesn't count as equal to 0.0f, so
                        // -0.0f counts as true.
                        int t11 = bufferIndex - 7;
                        int x9 = 0;
                        while (x9 <= t11) {
                            pathDataList.add(new z1.g_2.j_2(arr[x9], arr[x9 + 1], arr[x9 + 2], Float.compare(arr[x9 + 3], 0.0f) != 0, Float.compare(arr[x9 + 4], 0.0f) != 0, arr[x9 + 5], arr[x9 + 6]));
                            x9 += 7;
                        }
                        break;
                    case 'A':
                        int t12 = bufferIndex - 7;
                        int x10 = 0;
                        while (x10 <= t12) {
                            pathDataList.add(new z1.g_2.a_2(arr[x10], arr[x10 + 1], arr[x10 + 2], Float.compare(arr[x10 + 3], 0.0f) != 0, Float.compare(arr[x10 + 4], 0.0f) != 0, arr[x10 + 5], arr[x10 + 6]));
                            x10 += 7;
                        }
                        break;
                    case 'H':
                        // The H, h, V and v commands emit one object per number read, so "H 1 2 3"
                        // adds three.
                        int t13 = bufferIndex - 1;
                        int x11 = 0;
                        while (x11 <= t13) {
                            pathDataList.add(new z1.g_2.d_2(arr[x11]));
                            x11++;
                        }
                        break;
                    case 'h':
                        int t14 = bufferIndex - 1;
                        int x12 = 0;
                        while (x12 <= t14) {
                            pathDataList.add(new z1.g_2.l_2(arr[x12]));
                            x12++;
                        }
                        break;
                    case 't':
                        // The t and T commands take pairs; an odd trailing number is left out.
                        int t15 = bufferIndex - 2;
                        int x13 = 0;
                        while (x13 <= t15) {
                            pathDataList.add(new z1.g_2.q_2(arr[x13], arr[x13 + 1]));
                            x13 += 2;
                        }
                        break;
                    case 'T':
                        int t16 = bufferIndex - 2;
                        int x14 = 0;
                        while (x14 <= t16) {
                            pathDataList.add(new z1.g_2.i_2(arr[x14], arr[x14 + 1]));
                            x14 += 2;
                        }
                        break;
                    case 'Z':
                    case 'z':
                        // The shared z1.g_2.b_2.c object is added once per close command, whatever
                        // follows it.
                        pathDataList.add(z1.g_2.b_2.c);
                        break;
                    case 'V':
                        int t17 = bufferIndex - 1;
                        int x15 = 0;
                        while (x15 <= t17) {
                            pathDataList.add(new z1.g_2.s_2(arr[x15]));
                            x15++;
                        }
                        break;
                    case 'v':
                        int t18 = bufferIndex - 1;
                        int x16 = 0;
                        while (x16 <= t18) {
                            pathDataList.add(new z1.g_2.r_2(arr[x16]));
                            x16++;
                        }
                        break;
                    default:
                        // A letter that passes the command test but has no case here, such as b,
                        // throws IllegalArgumentException whose message comes from z1.h_2.a.
                        String str = "Unknown command for: ";
                        throw new IllegalArgumentException(z1.h_2.a(str, command));
                }
            }
            // Scanning resumes at i2, which already lies past this command's numbers and
            // separators.
            i = i2;
        }
        return pathDataList;
    }

    /**
     * The methods b, d, f and h pass their arguments straight to buffer as a y.y2_2, so they need
     * buffer to hold one.
     */
    @Override
    public long b(y.u_2 p1, y.u_2 p2, y.u_2 p3) {
        return ((y.y2_2) buffer).b(p1, p2, p3);
    }

    @Override
    public Object combine(Object p1, Object p2) {
        // The casts throw ClassCastException for operands that aren't ao.h0_2; otherwise the
        // result is always ao.h0_2.a.
        p1 = (ao.h0_2) p1;
        p2 = (ao.h0_2) p2;
        return ao.h0_2.a;
    }

    @Override
    public y.u_2 d(long p1, y.u_2 p2, y.u_2 p3, y.u_2 p4) {
        return ((y.y2_2) buffer).d(p1, p2, p3, p4);
    }

    /**
     * The getClass call throws NullPointerException when buffer is null; otherwise the method
     * always returns false.
     */
    @Override
    public boolean a() {
        ((y.y2_2) buffer).getClass();
        return false;
    }

    @Override
    public Object empty() {
        return buffer;
    }

    @Override
    public y.u_2 f(long p1, y.u_2 p2, y.u_2 p3, y.u_2 p4) {
        return ((y.y2_2) buffer).f(p1, p2, p3, p4);
    }

    @Override
    public y.u_2 h(y.u_2 p1, y.u_2 p2, y.u_2 p3) {
        return ((y.y2_2) buffer).h(p1, p2, p3);
    }
}
