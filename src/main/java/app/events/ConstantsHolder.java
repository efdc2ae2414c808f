/*
 * Holds one shared instance in INSTANCE; the class has no fields or methods of its own.
 */
package app.events;

public final class ConstantsHolder {
	public static final ConstantsHolder INSTANCE = new ConstantsHolder();
}
