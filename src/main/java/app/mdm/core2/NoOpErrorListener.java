package app.mdm.core2;

import ua.q_2;
import ua.u_2;

/**
 * Error listener for requests whose failures are ignored.
 */
public final class NoOpErrorListener implements q_2.a_2 {
    public NoOpErrorListener() {
    }
    @Override
    public final void b(u_2 error) {
        // Do nothing
    }
}
