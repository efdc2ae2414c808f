/*
 * Converts the object with asString and reports whether the text equals the expected string. A
 * null conversion counts as false.
 */
package engine;

public final class StringEqualsPredicate extends qo.m_2 implements po.l_2 {
    public final PropertyAccessor<Object> accessor;
    public final String expected;

    public StringEqualsPredicate(PropertyAccessor<Object> accessor, String str) {
        super(1);
        this.accessor = accessor;
        this.expected = str;
    }

    @Override
    public final Object invoke(Object obj) {
        String extracted = PropertyAccessor.asString(this.accessor, obj);
        Boolean bool = null;
        if (extracted != null) {
            // equals is called on the extracted text, so a null expected string gives false rather
            // than throwing.
            bool = Boolean.valueOf(extracted.equals(this.expected));
        }
        return Boolean.valueOf(bool != null ? bool.booleanValue() : false);
    }
}
