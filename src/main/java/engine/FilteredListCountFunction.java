/*
 * Counts the elements of a nested list that pass a filter and passes the count through
 * $countMapper. invoke reads the list at $valueKeys from the incoming ListValueParser and asks the
 * resolver's ValueConverter for its length. It then reads each index with readAt and keeps the
 * non-null elements the filter accepts.
 */
package engine;

import app.config.ListValueParser;
import app.config.ValueConverter;
import java.util.ArrayList;
import java.util.List;

public final class FilteredListCountFunction extends qo.m_2 implements po.l_2 {
    public final po.l_2<Integer, Object> $countMapper;
    public final po.l_2<Object, Boolean> $filter;
    public final ValueResolver<Object> $source;
    public final List<? extends String> $valueKeys;

    public FilteredListCountFunction(ValueResolver valueResolver, List list, po.l_2 filter, po.l_2 countMapper) {
        super(1);
        this.$valueKeys = list;
        this.$source = valueResolver;
        this.$filter = filter;
        this.$countMapper = countMapper;
    }

    @Override
    public final Object invoke(Object obj) {
        ArrayList arrayList;
        Object parseSecond = ((ListValueParser) obj).parseSecond((List<String>) this.$valueKeys);
        po.l_2<Integer, Object> countMapper = this.$countMapper;
        if (parseSecond != null) {
            ValueConverter<Object> valueConverter = this.$source.valueConverter;
            // A value with no integer length is treated like a missing value and ends at
            // countMapper(0).
            Integer integer = valueConverter.toInteger(parseSecond);
            if (integer != null) {
                int intValue = integer.intValue();
                ArrayList arrayList2 = new ArrayList(intValue);
                for (int i = 0; i < intValue; i++) {
                    Object matched = null;
                    Object readAt = valueConverter.readAt(i, parseSecond);
                    // Null elements are dropped before the filter runs, so the filter never
                    // receives null. For example, elements [a, null, b] where the filter accepts
                    // only a give a count of 1.
                    if (readAt != null && ((Boolean) this.$filter.invoke(readAt)).booleanValue()) {
                        matched = readAt;
                    }
                    if (matched != null) {
                        arrayList2.add(matched);
                    }
                }
                arrayList = arrayList2;
            } else {
                arrayList = null;
            }
            if (arrayList != null) {
                // If the mapper returns null for the real count, the code falls through and calls
                // it again with 0, so the mapper can run twice.
                Object invoke = countMapper.invoke(Integer.valueOf(arrayList.size()));
                if (invoke != null) {
                    return invoke;
                }
            }
        }
        return countMapper.invoke(0);
    }
}
