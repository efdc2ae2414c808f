/*
 * Holds a receiver and an argument whose meaning depends on type. Type 0 runs a mapper on the
 * input, converts the result with ResultConverter.toOption and turns that option into a reactive
 * Maybe. Any other type marks an identity manager ready, stores a list of aliases through the
 * running dependencies and returns ao.h0_2.a.
 */
package app.events;

import app.identity.AliasStorage;
import app.sdk.IdentityManager;
import app.sdk.RunningDependencies;
import app.sdk.StateHolder;
import app.util.ResultConverter;

import com.welredor.android.Alias;

import java.util.List;

public final class AliasPublishFunction implements po.l_2 {
    public final int type;
    public final Object receiver;
    public final Object argument;

    public AliasPublishFunction(Object obj, int i, Object obj2) {
        this.type = i;
        this.receiver = obj;
        this.argument = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                po.l_2 mapper = (po.l_2) this.receiver;
                String str = (String) this.argument;
                qo.k.g(obj, "it");
                n8.d_2 option = ResultConverter.toOption(mapper.invoke(obj));
                // An n8.c_2 option gives the shared maybe.c_2 instance, and an n8.e_2 option gives
                // a Maybe of the pair (argument string, wrapped value). Any other option subtype
                // throws ao.o_2, so this branch never returns null.
                if (option instanceof n8.c_2) {
                    return io.reactivex.internal.operators.maybe.c_2.a;
                }
                if (option instanceof n8.e_2) {
                    return new io.reactivex.internal.operators.maybe.i_2(new ao.q_2(str, ((n8.e_2) option).a));
                }
                throw new ao.o_2();
            default:
                IdentityManager identityManager = (IdentityManager) this.receiver;
                List<Alias> list = (List) this.argument;
                RunningDependencies runningDependencies = (RunningDependencies) obj;
                qo.k.g(runningDependencies, "rd");
                // The manager is marked ready before any alias is written. Aliases are then
                // associated one by one in list order, each with its identity, tag, priority and
                // expiry, and the alias storage is read again for each alias. An empty list writes
                // nothing.
                StateHolder.StateHolderNotifier.markReady(identityManager);
                for (Alias alias : list) {
                    ((AliasStorage) runningDependencies.aliasStorage.getValue()).associateIdentity(new n8.e_2(alias.getIdentity$core_productionNormalRelease()), alias.getTag$core_productionNormalRelease(), alias.getPriority$core_productionNormalRelease(), alias.getExpiry$core_productionNormalRelease());
                }
                return ao.h0_2.a;
        }
    }
}
