/*
 * Base for an API call that returns a task. Subclasses implement doExecute against a client and
 * complete the given TaskCompletionSource. Each call carries an optional Feature array, a flag
 * saying whether those features are required, and a feature version. builder() returns a Builder
 * that starts with features required, and its build wraps it in a ConsumerTaskApiCall.
 */
package apiinternal;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.Preconditions;

import com.google.android.gms.common.Feature;
import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class TaskApiCall<A extends Api.AnyClient, ResultT> {
    public final Feature[] features;
    public final boolean featuresRequired;
    public final int featureVersion;

    @Deprecated
    public TaskApiCall() {
        // The deprecated constructor declares no features and requires none.
        this.features = null;
        this.featuresRequired = false;
        this.featureVersion = 0;
    }

    public static <A extends Api.AnyClient, ResultT> Builder<A, ResultT> builder() {
        Builder<A, ResultT> builder = new Builder<>();
        builder.featuresRequired = true;
        builder.featureVersion = 0;
        return builder;
    }

    public abstract void doExecute(A client, TaskCompletionSource<ResultT> taskSource) throws RemoteException;

    public TaskApiCall(Feature[] features, boolean featuresRequired, int featureVersion) {
        this.features = features;
        // The flag is forced to false when features is null; for example, (null, true, 0) gives
        // featuresRequired false.
        this.featuresRequired = featuresRequired && features != null;
        this.featureVersion = featureVersion;
    }

    public static final class Builder<A extends Api.AnyClient, ResultT> {
        public RemoteConsumer executor;
        public boolean featuresRequired;
        public Feature[] features;
        public int featureVersion;

        public final ConsumerTaskApiCall build() {
            // Only the executor is checked. build throws IllegalArgumentException when the
            // executor is unset, but accepts a null features array, which then turns
            // featuresRequired off.
            Preconditions.checkArgument(this.executor != null, "execute parameter required");
            return new ConsumerTaskApiCall(this, this.features, this.featuresRequired, this.featureVersion);
        }
    }
}
