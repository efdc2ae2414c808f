/*
 * Declares a final class with no body of its own.
 */
package app.sdk;

public final class EmptyVideoTracker implements com.welredor.android.b_2 {
}
