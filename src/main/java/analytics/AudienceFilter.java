/*
 * Evaluates string and numeric audience filter conditions into a three-valued result: TRUE or
 * FALSE for a definite decision, null when the filter is incomplete, its operand is missing or
 * unparsable, or its type is not handled. negate applies an inversion flag while letting null pass
 * through, so a caller can tell "did not match" apart from "could not evaluate". Subclasses supply
 * the type, inversion and enabled state.
 */
package analytics;

import com.google.android.gms.common.internal.o_2;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public abstract class AudienceFilter {
    public Boolean firstBoolean;
    public Boolean secondBoolean;
    public Long firstLong;
    public Long secondLong;
    public final int code;
    public final String tag;

    public AudienceFilter(String tag, int code) {
        this.tag = tag;
        this.code = code;
    }

    public abstract int getType();

    public abstract boolean isInverted();

    public abstract boolean isEnabled();

    public static Boolean matchStringFilter(String value, com.google.android.gms.internal.measurement.p3_2 filter, MeasurementLogger logger) {
        o_2.h(filter);
        // Type 1 is rejected outright, and a null value yields null rather than FALSE.
        if (value == null || !filter.r() || filter.z() == 1) {
            return null;
        }
        // Type 7 needs a non-empty list operand; every other type needs the single expected
        // string.
        if (filter.z() != 7) {
            if (!filter.s()) {
                return null;
            }
        } else if (filter.x() == 0) {
            return null;
        }
        int type = filter.z();
        boolean caseSensitive = filter.v();
        // When matching ignores case, the expected string is uppercased in Locale.ENGLISH so the
        // result does not depend on the device locale; type 2 keeps it as written because its
        // regex flags handle case, and type 7 uses the list instead.
        String expected = (caseSensitive || type == 2 || type == 7) ? filter.t() : filter.t().toUpperCase(Locale.ENGLISH);
        List<String> list = null;
        if (filter.x() != 0) {
            list = filter.w();
            // List entries are uppercased the same way so they compare against the uppercased
            // value.
            if (!caseSensitive) {
                List<String> upperCaseList = new ArrayList<>(list.size());
                for (String item : list) {
                    upperCaseList.add(item.toUpperCase(Locale.ENGLISH));
                }
                list = Collections.unmodifiableList(upperCaseList);
            }
        }
        String regex = type == 2 ? expected : null;
        if (type == 7) {
            if (list == null || list.isEmpty()) {
                return null;
            }
        } else if (expected == null) {
            return null;
        }
        // Example: case-insensitive type 3 with expected "ab" and value "AbC" becomes
        // "ABC".startsWith("AB"), which is TRUE.
        if (!caseSensitive && type != 2) {
            value = value.toUpperCase(Locale.ENGLISH);
        }
        // Subtracting one maps type 2 to case 1 (regex), 3 to prefix, 4 to suffix, 5 to substring,
        // 6 to exact equality and 7 to list membership.
        switch (type - 1) {
            case 1: {
                if (regex == null) {
                    return null;
                }
                // 66 = Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE
                int flags = caseSensitive ? 0 : 66;
                try {
                    // matches() requires the whole value to match the pattern, not just part of
                    // it.
                    return Boolean.valueOf(Pattern.compile(regex, flags).matcher(value).matches());
                } catch (PatternSyntaxException e) {
                    if (logger != null) {
                        logger.warn.logValue(regex, "Invalid regular expression in REGEXP audience filter. expression");
                    }
                    return null;
                }
            }
            case 2:
                return Boolean.valueOf(value.startsWith(expected));
            case 3:
                return Boolean.valueOf(value.endsWith(expected));
            case 4:
                return Boolean.valueOf(value.contains(expected));
            case 5:
                return Boolean.valueOf(value.equals(expected));
            case 6:
                if (list == null) {
                    return null;
                }
                return Boolean.valueOf(list.contains(value));
            default:
                return null;
        }
    }

    /**
     * Flips a definite result when invert is set, e.g. TRUE with invert gives FALSE; null stays
     * null, so an unevaluable filter never turns into a match.
     */
    public static Boolean negate(Boolean result, boolean invert) {
        if (result == null) {
            return null;
        }
        return Boolean.valueOf(result.booleanValue() ^ invert);
    }

    public static Boolean matchNumericFilter(BigDecimal value, com.google.android.gms.internal.measurement.k3_2 filter, double epsilon) {
        BigDecimal minValue;
        BigDecimal maxValue;
        BigDecimal comparand;
        o_2.h(filter);
        // Operator 5 needs both bounds present; every other operator needs a single comparand.
        if (!filter.r() || filter.B() == 1) {
            return null;
        }
        if (filter.B() == 5) {
            if (!filter.w() || !filter.y()) {
                return null;
            }
        } else if (!filter.u()) {
            return null;
        }
        int operator = filter.B();
        if (filter.B() == 5) {
            // Operands are screened with isNumeric before parsing, and a NumberFormatException
            // still yields null instead of propagating.
            if (!MeasurementUtils.isNumeric(filter.x()) || !MeasurementUtils.isNumeric(filter.z())) {
                return null;
            }
            try {
                minValue = new BigDecimal(filter.x());
                maxValue = new BigDecimal(filter.z());
                comparand = null;
            } catch (NumberFormatException e) {
                return null;
            }
        } else if (!MeasurementUtils.isNumeric(filter.v())) {
            return null;
        } else {
            try {
                comparand = new BigDecimal(filter.v());
                minValue = null;
                maxValue = null;
            } catch (NumberFormatException e) {
                return null;
            }
        }
        if (operator == 5 ? minValue == null : comparand == null) {
            return null;
        }
        // After subtracting one, operator 2 is less-than, 3 greater-than, 4 equality and 5 an
        // inclusive range check against both bounds.
        switch (operator - 1) {
            case 1:
                return Boolean.valueOf(value.compareTo(comparand) < 0);
            case 2:
                return Boolean.valueOf(value.compareTo(comparand) > 0);
            case 3:
                // Example: comparand 10 with epsilon 0.5 accepts values strictly between 9 and 11;
                // new BigDecimal(double) takes the exact binary value, so an epsilon such as 0.1
                // carries a long tail of digits.
                if (epsilon != 0.0d) {
                    // Equal within a band of twice the epsilon on either side.
                    return Boolean.valueOf(value.compareTo(comparand.subtract(new BigDecimal(epsilon).multiply(new BigDecimal(2)))) > 0
                            && value.compareTo(comparand.add(new BigDecimal(epsilon).multiply(new BigDecimal(2)))) < 0);
                }
                // With zero epsilon, compareTo ignores scale, so 1.0 equals 1.00.
                return Boolean.valueOf(value.compareTo(comparand) == 0);
            case 4:
                return Boolean.valueOf(value.compareTo(minValue) >= 0 && value.compareTo(maxValue) <= 0);
            default:
                return null;
        }
    }
}
