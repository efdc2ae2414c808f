/*
 * Reads a named property from a value. The key becomes a string. Lists answer "length" and element
 * lookups, and strings answer "length" and single-character lookups. Other values, and lists whose
 * key finds no element, defer to getProperty. The isRestricted result is ignored when the target
 * is a string.
 */
package tagmanager.macro;

import com.google.android.gms.common.internal.o_2;

public final class PropertyGet extends BuiltInFunction {
    public PropertyGet() {
        super();
    }

    @Override
    public final Value evaluate(TagContext context, Value... args) {
        o_2.b(args.length == 2);
        Value target = args[0];
        boolean isString = target instanceof StringValue;
        Value key = args[1];
        o_2.b(isString || !ValueChecks.isRestricted(target));
        o_2.b(!ValueChecks.isSpecial(target));
        o_2.b(!ValueChecks.isSpecial(key));
        String name = Values.asString(key);
        // Integral keys index into lists and strings.
        if(target instanceof ListValue) {
            ListValue list = (ListValue)target;
            if("length".equals(name)) {
                // The length comes back as a double, so a three-element list gives 3.0.
                return new NumberValue(((double)list.values.size()));
            }
            double number = Values.asNumber(key);
            if(number == Math.floor(number)) {
                int index = (int)number;
                if(name.equals(Integer.toString(index))) {
                    Value element = list.get(index);
                    // When list.get yields UNDEFINED, the lookup falls through to the list's named
                    // properties through getProperty instead of returning it.
                    if(element != Undefined.UNDEFINED) {
                        return element;
                    }
                }
            }
        }
        else if(isString) {
            String text = ((StringValue)target).value;
            if("length".equals(name)) {
                return new NumberValue(((double)text.length()));
            }
            double number = Values.asNumber(key);
            if(number == Math.floor(number)) {
                int index = (int)number;
                if(name.equals(Integer.toString(index))) {
                    // For "abc" with a key whose string form is "1", this yields "b"; a key of "3"
                    // or "-1" gives UNDEFINED.
                    return index < 0 || index >= text.length() ? Undefined.UNDEFINED : new StringValue(String.valueOf(text.charAt(index)));
                }
            }
            // Strings never fall back to getProperty, so any key that is neither "length" nor an
            // index gives UNDEFINED.
            return Undefined.UNDEFINED;
        }
        return target.getProperty(name);
    }
}
