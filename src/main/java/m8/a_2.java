/*
 * Runnable that, while holding the monitor of worker.g, reads the worker's flag h. When h is true,
 * it passes a new androidx.work.c_2.a_2.b_2 to h() on the worker's future i; otherwise it passes
 * innerFuture to j() on i. Because the read and the update share one synchronized block, other
 * code synchronizing on worker.g cannot change the flag between them.
 */
package m8;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import ao.h0_2;

import qo.k;

public final class a_2 implements Runnable {
    public final ConstraintTrackingWorker a;
    public final xh.b_2 c;

    public a_2(ConstraintTrackingWorker constraintTrackingWorker, xh.b_2 innerFuture) {
        this.a = constraintTrackingWorker;
        this.c = innerFuture;
    }

    @Override
    public final void run() {
        ConstraintTrackingWorker worker = this.a;
        xh.b_2 innerFuture = this.c;
        synchronized (worker.g) {
            if (worker.h) {
                k8.c_2<androidx.work.c_2.a_2> future = worker.i;
                k.f(future, "future");
                String tag = b_2.a;
                future.h(new androidx.work.c_2.a_2.b_2());
            } else {
                worker.i.j(innerFuture);
            }
            h0_2 unit = h0_2.a;
        }
    }
}
