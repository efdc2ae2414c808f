/*
 * A node's evaluation result that can be read both as a number and as a truth value. BooleanResult
 * and NumberResult map between the two views, so callers such as LogicalAndNode can combine
 * results of either kind through truthy().
 */
package engine;

public interface EvaluationResult {
    Number toNumber();

    boolean truthy();

    @oo.a_2
    final class BooleanResult implements EvaluationResult {
        public final boolean value;

        public BooleanResult(boolean value) {
            this.value = value;
        }

        @Override
        public Number toNumber() {
            // true reads as 1 and false as 0, the same mapping hashCode uses below.
            return Integer.valueOf(this.value ? 1 : 0);
        }

        @Override
        public boolean truthy() {
            return this.value;
        }

        @Override
        public boolean equals(Object obj) {
            if ((obj instanceof BooleanResult) && this.value == ((BooleanResult) obj).value) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            boolean flag = this.value;
            if (flag) {
                return 1;
            }
            return 0;
        }

        @Override
        public String toString() {
            return "BooleanResult(value=" + this.value + ")";
        }
    }

    @oo.a_2
    final class NumberResult implements EvaluationResult {
        public final Number number;

        public NumberResult(Number number) {
            this.number = number;
        }

        @Override
        public Number toNumber() {
            return this.number;
        }

        @Override
        public boolean truthy() {
            // Any number whose double value is not 0.0 counts as true: 2 and -0.5 are truthy, 0
            // and -0.0 are not, and NaN is truthy because NaN == 0.0 is false.
            return !(this.number.doubleValue() == 0.0);
        }

        @Override
        public boolean equals(Object obj) {
            return (obj instanceof NumberResult) && qo.k.b(this.number, ((NumberResult) obj).number);
        }

        @Override
        public int hashCode() {
            // Delegates to the wrapped number, which must not be null; truthy() also dereferences
            // it.
            return this.number.hashCode();
        }

        @Override
        public String toString() {
            return "NumberResult(value=" + this.number + ")";
        }
    }
}
