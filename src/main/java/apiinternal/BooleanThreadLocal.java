/*
 * Per-thread flag that starts as Boolean.FALSE on each thread until a value is set there.
 */
package apiinternal;

public final class BooleanThreadLocal extends ThreadLocal {
    @Override
    public final Object initialValue() {
        return Boolean.FALSE;
    }
}
