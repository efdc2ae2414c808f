/*
 * Builds log texts on demand. Variant 0 formats a failed publish of an event together with the
 * request error's details. Any other variant reports persisted tpd usage with its ids.
 */
package app.events;

import com.welredor.android.common.model.RequestError;
import com.welredor.android.common.model.RequestErrorDetails;

import entities.EventEntity;
import functions.Function0;
import text.Indents;

import java.util.LinkedHashMap;
import java.util.List;

public final class MessageSupplier implements Function0 {
    // Selects which of the merged lambdas this instance runs
    public final int variant;
    public final Object first;
    public final Object second;

    public MessageSupplier(Object first, int variant, Object second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                {
                    EventEntity e = (EventEntity) first;
                    RequestError err = (RequestError) second;
                    String eventName = e.name;
                    String requestId = err.a;
                    RequestErrorDetails d = err.b;
                    int code = d.b;
                    String status = d.a;
                    String message = d.c;
                    String docs = d.e;
                    String cause = d.d;
                    // Each labelled line starts with a newline and eight spaces before being
                    // passed to Indents.trimIndent. A null value appears as the text null.
                    String details = Indents.trimIndent("\n        RequestId: " + requestId + "\n        Code: " + code + "\n        Status: " + status + "\n        Message: " + message + "\n        Docs: " + docs + "\n        Cause: " + cause + "\n        ");
                    // The event name is quoted and the details follow on a new line, for example:
                    // Error publishing event with name "open":, then the labelled lines.
                    return "Error publishing event with name \"" + eventName + "\":\n" + details;
                }
            default:
                {
                    LinkedHashMap usage = (LinkedHashMap) first;
                    List ids = (List) second;
                    // Uses the map's and list's own string forms. For example, usage {1=2} and ids
                    // [5] give "Persisted tpd usage - {1=2} ([5])".
                    return "Persisted tpd usage - " + usage + " (" + ids + ")";
                }
        }
    }
}
