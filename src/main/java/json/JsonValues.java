package json;

import org.json.JSONObject;

public final class JsonValues {

    /** The int under name, or def when it is absent, null or not a number. */
    public static Integer optInteger(Integer def, JSONObject json, String name) {
        if (json == null || !json.has(name) || json.isNull(name))
            return def;
        Object value = json.opt(name);
        // Doubles are truncated (2.9 gives 2), and longs beyond the int range wrap.
        if (value instanceof Number)
            return ((Number) value).intValue();
        try {
            // " 42 " gives 42; "4.2" or "abc" gives def.
            return Integer.parseInt(String.valueOf(value).trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }
}
