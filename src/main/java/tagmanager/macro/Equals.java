/*
 * Built-in function that turns both arguments into strings with Values.asString and compares those
 * strings, rather than the values themselves, for equality.
 */
package tagmanager.macro;

import com.google.android.gms.common.internal.o_2;

public final class Equals extends BuiltInFunction {
    public Equals() {
        super();
    }

    @Override
    public final Value evaluate(TagContext context, Value... args) {
        o_2.b(args.length == 2);
        String left = Values.asString(args[0]);
        String right = Values.asString(args[1]);
        return new BooleanValue(left.equals(right));
    }
}
