package core;

import app.mdm.core.UserRegistry;

/**
 * A registration result callback for callers that ignore the result (MdmErrorListener registers
 * again after a 401/403 and does not wait for the outcome).
 */
public final class SwallowSubscriber implements UserRegistry.ResultCallback {

    /**
     * Success and failure are both ignored.
     */
    @Override
    public void onResult(boolean success) {
    }
}
