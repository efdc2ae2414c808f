/*
 * TaskApiCall that runs the executor held by its builder, passing it the client and the completion
 * source. The feature array, the flag and the int all go straight to the parent constructor.
 */
package apiinternal;

import android.os.RemoteException;

import com.google.android.gms.common.Feature;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class ConsumerTaskApiCall extends TaskApiCall {
    public final TaskApiCall.Builder builder;

    public ConsumerTaskApiCall(TaskApiCall.Builder builder, Feature[] features, boolean z10, int i10) {
        super(features, z10, i10);
        this.builder = builder;
    }

    @Override
    public final void doExecute(com.google.android.gms.common.api.Api.AnyClient client, TaskCompletionSource source) throws RemoteException {
        this.builder.executor.accept(client, source);
    }
}
