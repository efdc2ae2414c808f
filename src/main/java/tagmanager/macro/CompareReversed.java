/*
 * Built-in function over an argument pair that returns Values.lessThan with the arguments swapped,
 * wrapped in a BooleanValue.
 */
package tagmanager.macro;

import com.google.android.gms.common.internal.o_2;

public final class CompareReversed extends BuiltInFunction {
    public CompareReversed() {
        super();
    }

    @Override
    public final Value evaluate(TagContext context, Value... args) {
        o_2.b(args.length == 2);
        return new BooleanValue(Values.lessThan(args[1], args[0]));
    }
}
