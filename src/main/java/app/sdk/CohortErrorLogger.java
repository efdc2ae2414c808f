/*
 * Three-argument coroutine lambda, in the shape of a flow catch handler, that logs errors raised
 * while listening for segment changes. Each invoke call creates a new instance bound to the given
 * continuation and stores the throwable on it. It then runs the body at once. The body never
 * suspends and returns Unit.
 */
package app.sdk;

import flows.FlowCollector;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

@DebugMetadata(c = "com.welredor.android.internal.Sdk$listenForCohortChanges$5", f = "Sdk.kt", l = {}, m = "invokeSuspend")
public final class CohortErrorLogger extends SuspendLambda implements Function3 {
    public Throwable throwable;
    public final Sdk sdk;

    // Arity 3 matches the collector, throwable and continuation arguments that invoke unpacks.
    public CohortErrorLogger(Sdk sdk, Continuation<? super CohortErrorLogger> continuation) {
        super(3, (Continuation) continuation);
        this.sdk = sdk;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows only if the resumption value is a failure result; invoke passes Unit, so this
        // does not fire on that path.
        ResultKt.throwOnFailure(obj);
        Throwable th = this.throwable;
        this.sdk.getLogger().error("Error listening for segment changes", th);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        FlowCollector flowCollector = (FlowCollector) obj;
        Throwable th = (Throwable) obj2;
        Continuation continuation = (Continuation) obj3;
        // A fresh instance per call keeps each throwable separate from other invocations.
        CohortErrorLogger cohortErrorLogger = new CohortErrorLogger(this.sdk, continuation);
        cohortErrorLogger.throwable = th;
        return cohortErrorLogger.invokeSuspend(Unit.INSTANCE);
    }
}
