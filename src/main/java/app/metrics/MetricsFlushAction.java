/*
 * Serves as a one-method callback whose kind is fixed by which constructor is called. Kind 0 comes
 * from RoomMetricsRepository.removeMetrics and runs the base-class removal through
 * callRemoveMetrics. Kind 1 fills a lazy column with one item per entry of the list held in owner,
 * and renders each entry with MenuItemsContent.
 */
package app.metrics;

import ao.h0_2;

import entities.MetricContext;

import h0.e0_2;
import h0.f0_2;

import java.util.List;

import app.section.MenuItemsContent;

import y0.v1_2;

public final class MetricsFlushAction implements po.l_2 {
    public final int kind;
    public final Object owner;
    public final List metrics;
    public final Object argument;

    /**
     * Constructor for kind 0: the owner is the repository, the argument is the context, and
     * metrics lists the rows to delete.
     */
    public MetricsFlushAction(RoomMetricsRepository owner, MetricContext argument, List metrics) {
        this.kind = 0;
        this.owner = owner;
        this.argument = argument;
        this.metrics = metrics;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    RoomMetricsRepository roomMetricsRepository = (RoomMetricsRepository) this.owner;
                    MetricContext metricContext = (MetricContext) this.argument;
                    j7.a_2 connection = (j7.a_2) obj;
                    // callRemoveMetrics runs the base-class removeMetrics, whose deleteMetrics,
                    // countMetrics and deleteContext calls each go back through d_2.d with their
                    // own actions.
                    return roomMetricsRepository.callRemoveMetrics(metricContext, this.metrics);
                }
            default:
                {
                    v1_2 itemsState = (v1_2) this.owner;
                    po.l_2 onItemClick = (po.l_2) this.argument;
                    f0_2 lazyListScope = (f0_2) obj;
                    // The item count is read from itemsState when this runs, while
                    // MenuItemsContent gets this.metrics alongside itemsState.
                    qo.k.g(lazyListScope, "$this$LazyColumn");
                    // one lazy item per entry of the observed list
                    lazyListScope.b(
                        ((List) itemsState.getValue()).size(),
                        null,
                        e0_2.a,
                        new g1.f_2(-874474496, new MenuItemsContent(this.metrics, onItemClick, itemsState), true)
                    );
                    return h0_2.a;
                }
        }
    }

    /**
     * Constructor for kind 1: the owner is the state holder, the argument is the click callback,
     * and metrics is passed on to MenuItemsContent.
     */
    public MetricsFlushAction(List metrics, po.l_2 argument, v1_2 owner) {
        this.kind = 1;
        this.owner = owner;
        this.metrics = metrics;
        this.argument = argument;
    }
}
