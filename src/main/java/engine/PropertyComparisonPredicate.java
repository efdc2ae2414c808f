/*
 * Compares the value resolved along path with a typed PropertyValue, and picks the conversion by
 * the PropertyValue's subclass. StringValue uses asString with qo.k.b, NumericValue and
 * DecimalValue use asDouble with qo.k.a, and BooleanValue uses asBoolean with qo.k.b. NullValue
 * matches only when nothing resolved.
 */
package engine;

import java.util.List;
import query.Condition.PropertyValue;

public final class PropertyComparisonPredicate extends qo.m_2 implements po.l_2 {
    public final PropertyAccessor<Object> accessor;
    public final PropertyValue comparison;
    public final List<? extends String> path;

    /**
     * The argument order differs from the field order: the comparison comes first and the accessor
     * second.
     */
    public PropertyComparisonPredicate(PropertyValue propertyValue, PropertyAccessor accessor, List list) {
        super(1);
        this.accessor = accessor;
        this.path = list;
        this.comparison = propertyValue;
    }

    @Override
    public final Object invoke(Object obj) {
        // Resolution happens before the type check, so it runs even for NullValue and for
        // unsupported types.
        Object resolved = this.accessor.resolve(obj, (List<String>) this.path);
        PropertyAccessor<Object> accessor = this.accessor;
        boolean matches;
        PropertyValue comparison = this.comparison;
        if (comparison instanceof PropertyValue.StringValue) {
            matches = qo.k.b(PropertyAccessor.asString(accessor, resolved), ((PropertyValue.StringValue) comparison).value);
        } else if (comparison instanceof PropertyValue.NumericValue) {
            matches = qo.k.a(PropertyAccessor.asDouble(accessor, resolved), ((PropertyValue.NumericValue) comparison).value);
        } else if (comparison instanceof PropertyValue.DecimalValue) {
            matches = qo.k.a(PropertyAccessor.asDouble(accessor, resolved), ((PropertyValue.DecimalValue) comparison).value);
        } else if (comparison instanceof PropertyValue.BooleanValue) {
            matches = qo.k.b(PropertyAccessor.asBoolean(accessor, resolved), ((PropertyValue.BooleanValue) comparison).value);
        } else {
            // Any other PropertyValue subclass throws an IllegalArgumentException naming the
            // comparison, instead of counting as a mismatch.
            if (!(comparison instanceof PropertyValue.NullValue)) {
                throw new IllegalArgumentException("invalid property type when comparing properties [" + comparison + "]");
            }
            matches = resolved == null;
        }
        return Boolean.valueOf(matches);
    }
}
