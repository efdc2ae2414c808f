/*
 * Callable contract taking a TagContext and any number of Values, returning a Value.
 */
package tagmanager.macro;

public interface Function {
    Value call(TagContext context, Value... args);
}
