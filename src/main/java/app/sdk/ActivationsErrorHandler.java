/*
 * Handles a failure of the activations stream by sending the throwable to the SDK's error reporter
 * with a fixed message. invoke receives the flow collector, the error and a continuation. It then
 * builds a new handler holding that error and runs its body straight away.
 */
package app.sdk;

import base.NoValue;
import base.ResultUtils;

import context.Resumable;

import flow.Collector;

import fn.Fn3;

import state.CoroutineState;

import suspend.DebugInfo;
import suspend.SuspendBlock;

@DebugInfo(c = "com.welredor.android.internal.Sdk$listenForActivationsChanges$2", f = "Sdk.kt", l = {}, m = "invokeSuspend")
public final class ActivationsErrorHandler extends SuspendBlock implements Fn3 {
    public Throwable error;
    public final Sdk sdk;

    public ActivationsErrorHandler(Sdk sdk, Resumable<? super ActivationsErrorHandler> continuation) {
        super(3, (Resumable) continuation);
        this.sdk = sdk;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(result);
        Throwable throwable = this.error;
        // After reporting, the body returns NoValue.INSTANCE, so the error ends here and is not
        // rethrown to the caller.
        this.sdk.errorReporter().report("Error listening for activations changes", throwable);
        return NoValue.INSTANCE;
    }

    @Override
    public final Object invoke(Object collectorValue, Object errorValue, Object continuationValue) {
        Collector collector = (Collector) collectorValue;
        Throwable throwable = (Throwable) errorValue;
        Resumable continuation = (Resumable) continuationValue;
        ActivationsErrorHandler handler = new ActivationsErrorHandler(this.sdk, continuation);
        handler.error = throwable;
        return handler.invokeSuspend(NoValue.INSTANCE);
    }
}
