/*
 * Models a result as one of three variants defined here: empty, a value, or an error message. map
 * transforms only a value, and value() returns a payload only for OutcomeValue.
 * OutcomeCombiner.combine folds two outcomes into one, with extra precedence rules applied when
 * the merger is MinMerger.
 */
package app.formula;

import analytics.w0_2;

import po.l_2;
import po.p_2;

public interface Outcome<A> {

    /**
     * Each variant delegates to OutcomeMapper.map, so f runs only for a value.
     */
    public abstract <B> Outcome<B> map(l_2<? super A, ? extends B> f);

    /**
     * Returns null for both empty and error, so the two cannot be told apart by value alone.
     */
    public abstract A value();

    public static final class OutcomeEmpty implements Outcome<Object> {

        @Override
        public final <B> Outcome<B> map(l_2<? super Object, ? extends B> lVar) {
            return OutcomeMapper.map(this, lVar);
        }

        public final Object value() {
            return null;
        }

        /**
         * OutcomeEmpty does not override equals, so Object.equals treats only this same object as
         * equal to EMPTY.
         */
        public static final OutcomeEmpty EMPTY = new OutcomeEmpty();
    }

    public static final class OutcomeValue<A> implements Outcome<A> {

        public final A payload;

        public OutcomeValue(A payload) {
            this.payload = payload;
        }

        @Override
        public final <B> Outcome<B> map(l_2<? super A, ? extends B> f) {
            return OutcomeMapper.map(this, f);
        }

        @Override
        public final A value() {
            return payload;
        }

        @Override
        public final boolean equals(Object that) {
            if (this == that) return true;
            if (!(that instanceof OutcomeValue)) return false;
            return qo.k.b(payload, ((OutcomeValue<?>) that).payload);
        }

        @Override
        public final int hashCode() {
            return payload.hashCode();
        }

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("Value(");
            builder.append("v=");
            builder.append(payload);
            builder.append(')');
            return builder.toString();
        }

    }

    public static final class OutcomeError implements Outcome<Object> {

        public final String message;

        public OutcomeError(String message) {
            this.message = message;
        }

        @Override
        public final <B> Outcome<B> map(l_2<? super Object, ? extends B> lVar) {
            return OutcomeMapper.map(this, lVar);
        }

        @Override
        public final Object value() {
            return null;
        }

        @Override
        public final boolean equals(Object that) {
            if (this == that) return true;
            if (!(that instanceof OutcomeError)) return false;
            return qo.k.b(message, ((OutcomeError) that).message);
        }

        @Override
        public final int hashCode() {
            return message.hashCode();
        }

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("Error(");
            builder.append("error=");
            builder.append(message);
            builder.append(')');
            return builder.toString();
        }
    }


    public static final class OutcomeMapper {

        /**
         * Empty and error are returned as they are, cast to the new type, while a value has fn
         * applied and is rewrapped, even when fn returns null. Any other Outcome implementation
         * throws ao.o_2.
         */
        public static <A, B> Outcome<B> map(Outcome<? extends A> first, l_2<? super A, ? extends B> fn) {
            if (first instanceof Outcome.OutcomeEmpty) {
                return (Outcome<B>) first;
            } else if (first instanceof Outcome.OutcomeError) {
                return (Outcome<B>) first;
            } else if (first instanceof Outcome.OutcomeValue) {
                return new OutcomeValue(fn.invoke(((OutcomeValue<A>) first).value()));
            } else throw new ao.o_2();
        }
    }


    public static final class OutcomeCombiner {

        // Two values are combined by the merger, which itself returns an outcome.
        public static <A, B, R> Outcome<R> combine(OperationMerger operationMerger, Outcome<A> first, Outcome<B> second, p_2<? super A, ? super B, ? extends Outcome<R>> rValueMerger) {
            // MinMerger rules come first. With two errors, the message that sorts later wins:
            // Error("b") against Error("a") returns first, while Error("a") against Error("b")
            // gives EMPTY. Equal messages fall through to the general error rule. An empty second
            // returns first, and an empty first gives EMPTY.
            if (operationMerger.equals(OperationMerger.MinMerger.INSTANCE) && first instanceof Outcome.OutcomeError && second instanceof Outcome.OutcomeError && ((Outcome.OutcomeError) first).message.compareTo((((Outcome.OutcomeError) second)).message) > 0) {
                return (Outcome<R>) first;
            } else if (operationMerger.equals(OperationMerger.MinMerger.INSTANCE) && first instanceof Outcome.OutcomeError && (second instanceof Outcome.OutcomeError) && (((Outcome.OutcomeError) first)).message.compareTo((((Outcome.OutcomeError) second)).message) < 0) {
                return (Outcome<R>) OutcomeEmpty.EMPTY;
            } else if (operationMerger.equals(OperationMerger.MinMerger.INSTANCE) && (second instanceof Outcome.OutcomeEmpty)) {
                return (Outcome<R>) first;
            } else if (operationMerger.equals(OperationMerger.MinMerger.INSTANCE) && (first instanceof Outcome.OutcomeEmpty)) {
                return (Outcome<R>) OutcomeEmpty.EMPTY;
            } else if (first instanceof Outcome.OutcomeValue) {
                if (second instanceof Outcome.OutcomeValue) {
                    return (Outcome<R>) rValueMerger.z(((Outcome.OutcomeValue<A>) first).value(), ((Outcome.OutcomeValue<B>) second).value());
                } else if (second instanceof Outcome.OutcomeEmpty) {
                    return (Outcome<R>) first;
                } else if (second instanceof Outcome.OutcomeError) {
                    return (Outcome<R>) second;
                } else throw new ao.o_2();
            } else if (first instanceof Outcome.OutcomeEmpty) {
                // An empty first returns second, whatever variant it is.
                return (Outcome<R>) second;
            } else if (first instanceof Outcome.OutcomeError) {
                // Two errors are joined by w0_2.c on their messages, and an error before a value
                // or an empty outcome is kept.
                if (second instanceof Outcome.OutcomeError)
                    return (Outcome<R>) new OutcomeError((String) w0_2.c(((OutcomeError) first).message, ((OutcomeError) second).message));
                else return (Outcome<R>) first;
            } else throw new ao.o_2();
        }
    }

}
