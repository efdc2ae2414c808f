/*
 * Holds one boolean query result, with a serializer that writes and reads it as a single field
 * named result. The two-argument constructor serves deserialization: its int records which fields
 * were read.
 */
package engine;

@wr.g_2
public final class QueryResult {
    public static final QueryResultCompanion Companion = new QueryResultCompanion();
    public final boolean result;

    @ao.d_2
    public static final class Serializer implements as.m0_2<QueryResult> {
        public static final Serializer INSTANCE;
        private static final as.e2_2 descriptor;

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // The descriptor declares one element. l("result", false) registers index 0, which is
            // the only index b writes and d accepts.
            as.e2_2 serialDescriptor = new as.e2_2("com.welredor.queryengine.queries.QueryResult", serializer, 1);
            serialDescriptor.l("result", false);
            descriptor = serialDescriptor;
        }

        @Override
        public yr.f_2 a() {
            return descriptor;
        }

        @Override
        public void b(cs.d0_2 encoder, Object obj) {
            QueryResult queryResult = (QueryResult) obj;
            as.e2_2 serialDescriptor = descriptor;
            zr.c_2 output = encoder.a(serialDescriptor);
            output.v(serialDescriptor, 0, queryResult.result);
            output.c(serialDescriptor);
        }

        @Override
        public wr.a_2<?>[] c() {
            return new wr.a_2[]{as.i_2.a};
        }

        @Override
        public Object d(zr.d_2 decoder) {
            as.e2_2 serialDescriptor = descriptor;
            zr.b_2 input = decoder.a(serialDescriptor);
            boolean running = true;
            boolean value = false;
            int i = 0;
            // The decoder is asked for field indices until it reports -1. Index 0 reads the
            // boolean and sets bit 0 of i; any other index throws wr.m_2.
            while (running) {
                int index = input.B(serialDescriptor);
                if (index == -1) {
                    running = false;
                } else if (index == 0) {
                    value = input.v(serialDescriptor, 0);
                    i = 1;
                } else {
                    throw new wr.m_2(index);
                }
            }
            input.c(serialDescriptor);
            // If the input had no result field, i stays 0 and the constructor rejects it.
            return new QueryResult(i, value);
        }
    }

    public static final class QueryResultCompanion {
        public final wr.a_2<QueryResult> serializer() {
            return Serializer.INSTANCE;
        }
    }

    @ao.d_2
    public QueryResult(int i, boolean result) {
        // Bit 0 of i must be set. When it is clear, the code calls as.a2_2.e with the mask and
        // descriptor, and the throw null that follows means the constructor never completes
        // normally.
        if (1 == (i & 1)) {
            this.result = result;
            return;
        }
        as.a2_2.e(i, 1, Serializer.INSTANCE.a());
        throw null;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof QueryResult) && this.result == ((QueryResult) obj).result;
        }
        return true;
    }

    @Override
    public int hashCode() {
        boolean value = this.result;
        // The hash codes 1 and 0 follow the boolean, consistent with equals.
        if (value) {
            return 1;
        }
        return 0;
    }

    @Override
    public String toString() {
        return "QueryResult(result=" + this.result + ")";
    }

    /**
     * Direct constructor for code that builds results without the serializer.
     */
    public QueryResult(boolean result) {
        this.result = result;
    }
}
