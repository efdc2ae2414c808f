/*
 * Built-in function over an argument pair that wraps Values.equal of the first and second argument
 * in a BooleanValue.
 */
package tagmanager.macro;

import com.google.android.gms.common.internal.o_2;

public final class Compare extends BuiltInFunction {
    public Compare() {
        super();
    }

    @Override
    public final Value evaluate(TagContext context, Value... args) {
        o_2.b(args.length == 2);
        return new BooleanValue(Values.equal(args[0], args[1]));
    }
}
