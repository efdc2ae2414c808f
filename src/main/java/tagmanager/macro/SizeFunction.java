/*
 * Reports the element count of its ValueCollection as a NumberValue. No constructor sets
 * collection, so it must be assigned before call runs; arguments are only inspected for presence
 * and emptiness.
 */
package tagmanager.macro;

import com.google.android.gms.common.internal.o_2;

import data.ValueCollection;

public final class SizeFunction implements Function {
    public ValueCollection collection;

    @Override
    public final Value call(TagContext context, Value... args) {
        boolean noArgs = true;
        o_2.b(args != null);
        if(args.length != 0) {
            noArgs = false;
        }
        o_2.b(noArgs);
        return new NumberValue(((double)this.collection.size()));
    }
}
