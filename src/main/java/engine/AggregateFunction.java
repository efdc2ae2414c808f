/*
 * Folds numbers drawn from a filtered list into one value and maps that value through a final
 * function. invoke reads a list from the incoming ListValueParser at $weightKeys and filters it
 * with ValueResolver.filterItems. It then reads each kept item's number at $valueKeys and folds
 * the numbers with $combine, starting from $initial. $finish shapes the folded result, and it is
 * also applied to $initial whenever a step yields nothing.
 */
package engine;

import app.config.ListValueParser;
import java.util.ArrayList;
import java.util.List;

public final class AggregateFunction extends qo.m_2 implements po.l_2 {
    public final qo.m_2 $combine;
    public final po.l_2<Double, Object> $finish;
    public final double $initial;
    public final po.l_2<ListValueParser<Object>, Boolean> $predicate;
    public final ValueResolver<Object> $source;
    public final List<? extends String> $valueKeys;
    public final List<? extends String> $weightKeys;

    /**
     * The predicate, finish and combine arguments are stored through unchecked casts, so a wrongly
     * typed argument shows up only when invoke calls it.
     */
    public AggregateFunction(List<? extends String> list, ValueResolver<Object> valueResolver, po.l_2<? super ListValueParser<Object>, Boolean> predicate, double d, po.l_2<? super Double, Object> finish, po.p_2<? super Double, ? super Double, Double> combine, List<? extends String> list2) {
        super(1);
        this.$weightKeys = list;
        this.$source = valueResolver;
        this.$predicate = (po.l_2<ListValueParser<Object>, Boolean>) (po.l_2) predicate;
        this.$initial = d;
        this.$finish = (po.l_2<Double, Object>) finish;
        this.$combine = (qo.m_2) combine;
        this.$valueKeys = list2;
    }

    @Override
    public final Object invoke(Object obj) {
        Object parseSecond = ((ListValueParser) obj).parseSecond((List<String>) this.$weightKeys);
        if (parseSecond != null) {
            ArrayList filterItems = ValueResolver.filterItems(this.$source, parseSecond, this.$predicate);
            if (filterItems != null) {
                double d = this.$initial;
                for (Object item : filterItems) {
                    Object parseSecond3 = ((ListValueParser) item).parseSecond((List<String>) this.$valueKeys);
                    Double resolved;
                    double value;
                    // An item with no value at $valueKeys, or one ValueResolver cannot turn into a
                    // number, is not skipped: it contributes $initial. For example, with an
                    // initial of 0 and a combine that adds, the values 2, missing, 3 fold to
                    // 0+2+0+3 = 5.
                    if (parseSecond3 != null && (resolved = ValueResolver.resolveNumber(this.$source, parseSecond3)) != null) {
                        value = resolved;
                    } else {
                        value = this.$initial;
                    }
                    d = ((Number) ((po.p_2) this.$combine).z(Double.valueOf(d), Double.valueOf(value))).doubleValue();
                }
                // $finish may run twice. If it returns null for the folded value, the code falls
                // through and calls it again with $initial, which is also the result when the list
                // or the filter gives null.
                Object invoke = this.$finish.invoke(Double.valueOf(d));
                if (invoke != null) {
                    return invoke;
                }
            }
        }
        return this.$finish.invoke(Double.valueOf(this.$initial));
    }
}
