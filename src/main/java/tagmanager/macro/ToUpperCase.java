/*
 * Built-in function taking one StringValue and returning a new StringValue uppercased by
 * String.toUpperCase under the default locale.
 */
package tagmanager.macro;

import com.google.android.gms.common.internal.o_2;

public final class ToUpperCase extends BuiltInFunction {
    public ToUpperCase() {
        super();
    }

    @Override
    public final Value evaluate(TagContext context, Value... args) {
        o_2.b(args.length == 1);
        o_2.b(args[0] instanceof StringValue);
        return new StringValue(((StringValue)args[0]).value.toUpperCase());
    }
}
