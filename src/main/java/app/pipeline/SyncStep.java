/*
 * Holds a type code, a target and an id. Code 0 takes QueryStates and returns a single that maps
 * the context's query-state source for the stored id through a StateExtractor holding those
 * states. Any other code passes an SdkConfiguration and the id to a ConfigurationHandler's
 * listener and returns VoidResult.
 */
package app.pipeline;

import com.welredor.android.config.api.model.SdkConfiguration;

import config.ConfigurationHandler;
import core.VoidResult;
import engine.QueryStates;
import functions.UnaryFunction;
import runtime.NullChecks;

public final class SyncStep implements UnaryFunction {
    public final int type;
    public final Object target;
    /**
     * Serves as the user id for code 0 and as the second argument of onConfiguration otherwise.
     */
    public final String id;

    public SyncStep(int type, String id, Object obj) {
        this.type = type;
        this.target = obj;
        this.id = id;
    }

    @Override // functions.UnaryFunction
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                QueryStates queryStates = (QueryStates) obj;
                NullChecks.checkParameter(queryStates, "queryStates");
                // The QueryStates go into the extractor, while the source is looked up by this.id,
                // so the states and the id must belong to the same user.
                return new io.reactivex.internal.operators.single.n_2<>(((SyncContext) this.target).queryStateSource.forUser(this.id), new StateExtractorAdapter(new StateExtractor(queryStates, 0)));
            // The target must be a ConfigurationHandler here and the argument an SdkConfiguration;
            // otherwise the casts throw ClassCastException.
            default:
                ((ConfigurationHandler) this.target).listener.onConfiguration((SdkConfiguration) obj, this.id);
                return VoidResult.INSTANCE;
        }
    }
}
