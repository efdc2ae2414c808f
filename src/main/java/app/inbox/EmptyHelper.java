/*
 * Offers a static method that does nothing when called.
 */
package app.inbox;

public final class EmptyHelper {
   public static void doNothing() {}
}
