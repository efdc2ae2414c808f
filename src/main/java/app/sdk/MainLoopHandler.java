/*
 * Handler chosen by kind. Kind 0 sends an unhandled main-loop error to the SDK's error log. Any
 * other kind writes a list to an ErrorLogger as one header line followed by one message per item.
 */
package app.sdk;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import logging.ErrorLogger;

import messages.ValueMessage;

import persistence.LogLine;

public final class MainLoopHandler implements Function1 {
    public final int kind;
    public final Object target;

    public MainLoopHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                Throwable th = (Throwable) obj;
                Sdk sdk = (Sdk) this.target;
                sdk.logError("Unhandled error in main reactive loop", th);
                return Unit.INSTANCE;
            default:
                List list = (List) obj;
                ErrorLogger errorLogger = (ErrorLogger) this.target;
                // The header is logged first, so an empty list still logs just the header.
                errorLogger.log(new LogLine(0));
                for (Object item : list) {
                    // Items are logged in list order, each wrapped in its own message.
                    errorLogger.log(new ValueMessage(item, 4));
                }
                return Unit.INSTANCE;
        }
    }
}
