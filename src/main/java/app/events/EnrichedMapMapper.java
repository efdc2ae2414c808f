/*
 * Two mapping functions share this class, and the constructor used fixes the type. Type 0 takes an
 * enriched map and builds its result from the held Maybe, an EnrichedMapFunction over the map and
 * configuration.J.b, and io.reactivex.u_2.f(map). Type 1 marks a link handler ready, asks the
 * running dependencies' link tracker to track the held string and returns ao.h0_2.a.
 */
package app.events;

import app.sdk.LinkHandler;
import app.sdk.RunningDependencies;
import app.sdk.StateHolder;

import com.welredor.android.config.api.model.SdkConfiguration;

import io.reactivex.i_2;

import java.util.Map;

public final class EnrichedMapMapper implements po.l_2 {
    public final int type;
    public final Object receiver;
    public final Object argument;

    /**
     * Creates a type 0 mapper around the given Maybe and configuration.
     */
    public EnrichedMapMapper(EventEnricher eventEnricher, i_2 maybe, SdkConfiguration sdkConfiguration) {
        this.type = 0;
        this.receiver = maybe;
        this.argument = sdkConfiguration;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                i_2 maybe = (i_2) this.receiver;
                SdkConfiguration sdkConfiguration = (SdkConfiguration) this.argument;
                Map<String, Object> map = (Map) obj;
                qo.k.g(map, "enrichedMap");
                return new io.reactivex.internal.operators.maybe.m_2(new io.reactivex.internal.operators.maybe.j_2(maybe, new EnrichedMapFunction(new EnrichedMapHolder(map, sdkConfiguration.J.b))), io.reactivex.u_2.f(map));
            default:
                LinkHandler linkHandler = (LinkHandler) this.receiver;
                String str = (String) this.argument;
                RunningDependencies runningDependencies = (RunningDependencies) obj;
                qo.k.g(runningDependencies, "it");
                // The handler is marked ready before the link is tracked. The same constructor
                // string is tracked each time this runs.
                StateHolder.StateHolderNotifier.markReady(linkHandler);
                runningDependencies.linkTracker.track(str);
                return ao.h0_2.a;
        }
    }

    /**
     * Creates a type 1 mapper for the given link handler and link string.
     */
    public EnrichedMapMapper(LinkHandler linkHandler, String str) {
        this.type = 1;
        this.receiver = linkHandler;
        this.argument = str;
    }
}
