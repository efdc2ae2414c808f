/*
 * Pairs an ApiKey with a new TaskCompletionSource that is created for each holder.
 */
package apiinternal;

import com.google.android.gms.common.api.internal.ApiKey;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskHolder {
    public final TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
    public final ApiKey key;

    public TaskHolder(ApiKey apiKey) {
        this.key = apiKey;
    }
}
