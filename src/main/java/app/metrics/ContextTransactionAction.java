/*
 * Serves as a one-method callback whose kind field picks one of two unrelated jobs, with owner and
 * argument cast differently for each. Kind 0 deletes a MetricContext by passing the connection
 * given to invoke and the context to the repository's delete adapter. Any other kind handles a
 * news-item click: it records the click with LinkClickTracker and then passes the item's URL to
 * the wrapped callback.
 */
package app.metrics;

import ao.h0_2;

import com.r7.domain.model.ArcNewsItem;

import entities.MetricContext;

import app.analytics.LinkClickTracker;

public final class ContextTransactionAction implements po.l_2 {

    public final int kind;
    public final Object owner;
    public final Object argument;

    public ContextTransactionAction(Object owner, int kind, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object obj) {
        // The casts below depend on the constructor caller pairing owner and argument with the
        // matching kind; a mismatch fails with ClassCastException only when invoke runs.
        switch (this.kind) {
            case 0:
                {
                    RoomMetricsRepository roomMetricsRepository = (RoomMetricsRepository) this.owner;
                    MetricContext metricContext = (MetricContext) this.argument;
                    j7.a_2 connection = (j7.a_2) obj;
                    // RoomMetricsRepository.deleteContext reads this result as a Number and
                    // narrows it to int.
                    return roomMetricsRepository.metricContextDeleteAdapter.b0(connection, metricContext);
                }
            default:
                {
                    LinkClickTracker linkClickTracker = (LinkClickTracker) this.owner;
                    po.l_2 onItemClick = (po.l_2) this.argument;
                    ArcNewsItem arcNewsItem = (ArcNewsItem) obj;
                    qo.k.g(arcNewsItem, "it");
                    linkClickTracker.trackNewsClick(arcNewsItem.getUrl(), arcNewsItem.getSectionTitle());
                    // Tracking comes first, so the click is recorded before the callback acts on
                    // the URL.
                    onItemClick.invoke(arcNewsItem.getUrl());
                    return h0_2.a;
                }
        }
    }
}
