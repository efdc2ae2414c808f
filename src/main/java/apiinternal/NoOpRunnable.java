/*
 * Shared Runnable whose run does nothing; callers reuse INSTANCE.
 */
package apiinternal;

public final class NoOpRunnable implements Runnable {
    public static final NoOpRunnable INSTANCE = new NoOpRunnable();

    @Override
    public final void run() {
    }
}
