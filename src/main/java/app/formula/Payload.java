/*
 * Models the three shapes a node's payload can take: a group of numbers, a group of strings, or a
 * tuple of number outcomes. The two group classes each wrap one aggregate and pass normalize,
 * isEmpty, equality and hashing on to it, with normalize building a new wrapper around the
 * normalized aggregate. GroupWithValue lets callers read either group's aggregate through one
 * accessor.
 */
package app.formula;

import java.util.List;

public interface Payload {
    Payload normalize();

    boolean isEmpty();

    final class NumberGroup implements GroupWithValue<NumberValue> {
        public final Aggregate<NumberValue> value;

        public NumberGroup(Aggregate<NumberValue> aggregate) {
            this.value = aggregate;
        }

        @Override
        public Payload normalize() {
            return new NumberGroup(this.value.normalize());
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Equality also requires the same class, so a NumberGroup never equals a StringGroup,
            // even when their aggregates are equal.
            return (obj instanceof NumberGroup) && qo.k.b(this.value, ((NumberGroup) obj).value);
        }

        @Override
        public Aggregate<NumberValue> getValue() {
            return this.value;
        }

        @Override
        public int hashCode() {
            // Hashing only the aggregate keeps hashCode consistent with equals.
            return this.value.hashCode();
        }

        @Override
        public boolean isEmpty() {
            return this.value.isEmpty();
        }

        @Override
        public String toString() {
            return "NumberGroup(value=" + this.value + ')';
        }
    }

    interface GroupWithValue<K> extends Payload {
        Aggregate<K> getValue();
    }

    final class StringGroup implements GroupWithValue<String> {
        public final Aggregate<String> value;

        public StringGroup(Aggregate<String> aggregate) {
            this.value = aggregate;
        }

        @Override
        public Payload normalize() {
            return new StringGroup(this.value.normalize());
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof StringGroup) && qo.k.b(this.value, ((StringGroup) obj).value);
        }

        @Override
        public Aggregate<String> getValue() {
            return this.value;
        }

        @Override
        public int hashCode() {
            return this.value.hashCode();
        }

        @Override
        public boolean isEmpty() {
            return this.value.isEmpty();
        }

        @Override
        public String toString() {
            return "StringGroup(value=" + this.value + ')';
        }
    }

    final class Tuple implements Payload {
        public final List<Outcome<NumberValue>> items;

        public Tuple(List<? extends Outcome<? extends NumberValue>> list) {
            // The given list itself is stored through an unchecked cast, so later changes to that
            // list show up in this tuple.
            this.items = (List<Outcome<NumberValue>>) (List) list;
        }

        @Override
        public Payload normalize() {
            // Tuple items are not normalized, so normalizing returns the same instance.
            return this;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof Tuple) && qo.k.b(this.items, ((Tuple) obj).items);
        }

        @Override
        public int hashCode() {
            return this.items.hashCode();
        }

        @Override
        public boolean isEmpty() {
            // Only a tuple with no items counts as empty; a list that holds only empty outcomes is
            // still non-empty.
            return this.items.isEmpty();
        }

        @Override
        public String toString() {
            return "Tuple(value=" + this.items + ')';
        }
    }
}
