/*
 * Sends Consumer, Predicate and Function calls to a target whose class depends on the type code.
 * In accept, codes 0 and 2 pass the value to a LookalikeResultMapper and code 1 to a
 * ContextualFactory. Any other code treats the target as Sdk and the value as a Throwable to log.
 * test uses a LookalikeResultMapper for code 4 and an EventFilter otherwise, and apply calls a
 * ContextualFactory whatever the code is.
 */
package app.pipeline;

import app.events.ContextualFactory;
import filters.EventFilter;
import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import runtime.NullChecks;
import app.sdk.Sdk;

import java.io.IOException;
import java.net.SocketException;

public final class ErrorConsumerAdapter implements Consumer, Predicate, Function {
    /**
     * Picks the branch in accept and test. The constructor never checks it against the target's
     * class, so a mismatch shows up as a ClassCastException only when a method is called.
     */
    public final int type;
    public final Object target;

    public ErrorConsumerAdapter(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                ((LookalikeResultMapper) this.target).invoke(obj);
                break;
            case 1:
                ((ContextualFactory) this.target).invoke(obj);
                break;
            case 2:
                ((LookalikeResultMapper) this.target).invoke(obj);
                break;
            default:
                // Global Rx error handler: every error is logged and otherwise ignored
                Throwable th = (Throwable) obj;
                Sdk sdk = (Sdk) this.target;
                // The checks run in order, so the first matching kind picks the message prefix.
                // Each branch passes the throwable itself, as well as the built message, to the
                // logger.
                if (th instanceof UndeliverableException) {
                    StringBuilder sb = new StringBuilder("UndeliverableException. Ignoring: ");
                    sb.append(((UndeliverableException) th).getMessage());
                    sdk.logger().log(sb.toString(), th);
                } else if ((th instanceof IOException) || (th instanceof SocketException)) {
                    StringBuilder sb2 = new StringBuilder("Network exception. Ignoring: ");
                    sb2.append(th.getMessage());
                    sdk.logger().log(sb2.toString(), th);
                } else if (th instanceof InterruptedException) {
                    StringBuilder sb3 = new StringBuilder("InterruptedException. Ignoring: ");
                    sb3.append(th.getMessage());
                    sdk.logger().log(sb3.toString(), th);
                } else {
                    // Everything not matched above, such as a RuntimeException, gets the generic
                    // prefix. A null message is appended as the text "null".
                    StringBuilder sb4 = new StringBuilder("Global RXJava exception. Ignoring: ");
                    sb4.append(th.getMessage());
                    sdk.logger().log(sb4.toString(), th);
                    break;
                }
        }
    }

    @Override // io.reactivex.functions.Function
    public Object apply(Object obj) {
        ContextualFactory contextualFactory = (ContextualFactory) this.target;
        NullChecks.checkParameter(obj, "p0");
        return (io.reactivex.q_2) contextualFactory.invoke(obj);
    }

    @Override // io.reactivex.functions.Predicate
    public boolean test(Object obj) {
        switch (this.type) {
            case 4:
                LookalikeResultMapper lookalikeResultMapper = (LookalikeResultMapper) this.target;
                NullChecks.checkParameter(obj, "p0");
                // The result is unboxed, so a non-Boolean result throws ClassCastException and a
                // null result throws NullPointerException.
                return ((Boolean) lookalikeResultMapper.invoke(obj)).booleanValue();
            default:
                EventFilter eventFilter = (EventFilter) this.target;
                NullChecks.checkParameter(obj, "p0");
                return ((Boolean) eventFilter.invoke(obj)).booleanValue();
        }
    }
}
