/*
 * Decides whether a property name exists on a value and returns the answer as a BooleanValue. The
 * key is turned into a string. Lists and strings answer true for "length" and for in-range integer
 * indices. Strings answer false for everything else. All other values, including a list whose key
 * matched no index, are checked against their properties map.
 */
package tagmanager.macro;

import com.google.android.gms.common.internal.o_2;

import java.util.HashMap;

public final class HasProperty extends BuiltInFunction {
    /**
     * Shared instance; the class has no fields, so one object can serve every caller.
     */
    public static final HasProperty INSTANCE = new HasProperty();

    public HasProperty() {
        super();
    }

    @Override
    public final Value evaluate(TagContext context, Value... args) {
        o_2.b(args.length == 2);
        Value target = args[0];
        Value key = args[1];
        o_2.b(!ValueChecks.isSpecial(target));
        o_2.b(!ValueChecks.isSpecial(key));
        String name = Values.asString(key);
        if(target instanceof ListValue) {
            if("length".equals(name)) {
                return new BooleanValue(Boolean.TRUE);
            }
            double number = Values.asNumber(key);
            if(number == Math.floor(number)) {
                int index = (int)number;
                // Comparing against Integer.toString rejects keys such as "01" whose number is
                // integral but whose text is not the plain integer form; for a three-element list,
                // "2" gives true and "3" does not.
                if(name.equals(Integer.toString(index)) && index >= 0 && index < ((ListValue)target).values.size()) {
                    return new BooleanValue(Boolean.TRUE);
                }
            }
        }
        else if(target instanceof StringValue) {
            if("length".equals(name)) {
                return new BooleanValue(Boolean.TRUE);
            }
            double number = Values.asNumber(key);
            if(number == Math.floor(number)) {
                int index = (int)number;
                if(name.equals(Integer.toString(index)) && index >= 0 && index < ((StringValue)target).value.length()) {
                    return new BooleanValue(Boolean.TRUE);
                }
            }
            // Strings never consult their properties map, so any other key answers false.
            return new BooleanValue(Boolean.FALSE);
        }
        // Lists without a matching index fall back to their named properties.
        HashMap properties = target.properties;
        // A null properties map counts as having no properties.
        return new BooleanValue(properties != null && properties.containsKey(name));
    }
}
