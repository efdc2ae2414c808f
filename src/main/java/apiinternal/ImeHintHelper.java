/*
 * Holds three unrelated helpers: a fallback for an editor's hint text, a mapping from a Status to
 * a task outcome, and a FlagSupplier whose get reads through oc_2.c. INSTANCE is a shared instance
 * for use as that supplier.
 */
package apiinternal;

import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.TextView;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.measurement.oc_2;

import analytics.AnalyticsFlags;
import analytics.FlagSupplier;

import java.util.List;

import tasks.TaskCompletionSource;
import widget.HintProvider;

public final class ImeHintHelper implements FlagSupplier {
    public static final ImeHintHelper INSTANCE = new ImeHintHelper();

    // Takes the hint of the nearest enclosing HintProvider when the editor has none.
    public static void applyHintText(InputConnection connection, EditorInfo info, TextView view) {
        // Nothing happens when there is no connection or the editor already has a hint. The walk
        // stops at the first parent that is not a View, so without a HintProvider ancestor the
        // hint stays null.
        if (connection != null && info.hintText == null) {
            for (ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
                if (parent instanceof HintProvider) {
                    info.hintText = ((HintProvider) parent).getHint();
                    return;
                }
            }
        }
    }

    public static void completeFromStatus(Status status, Object obj, TaskCompletionSource source) {
        // A status whose f field is zero or below completes the task with obj. Otherwise the task
        // fails, with a ResolvableApiException when h is set and a plain ApiException when it is
        // not.
        if (status.f <= 0) {
            source.setResult(obj);
            return;
        }
        source.setException(status.h != null ? new ResolvableApiException(status) : new ApiException(status));
    }

    @Override
    public Object get() {
        List flags = AnalyticsFlags.ALL;
        return oc_2.c.get().u0();
    }
}
