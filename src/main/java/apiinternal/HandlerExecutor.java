/*
 * Executor that posts each task to the wrapped Handler, so tasks run one by one, in posting order,
 * on that handler's looper thread.
 */
package apiinternal;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class HandlerExecutor implements Executor {
    public final Handler handler;

    public HandlerExecutor(Handler apiHandler) {
        this.handler = apiHandler;
    }

    @Override
    public final void execute(Runnable runnable) {
        this.handler.post(runnable);
    }
}
