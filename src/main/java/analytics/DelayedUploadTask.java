/*
 * Delayed task that, once it fires, checks it is on the worker thread, logs a verbose line and
 * starts an upload through the controller's uploader.
 */
package analytics;

public final class DelayedUploadTask extends DelayedRunnable {
    public final UploadController controller;

    public DelayedUploadTask(UploadController controller, TaskHost host) {
        super(host);
        this.controller = controller;
    }

    @Override
    public final void execute() {
        UploadController controller = this.controller;
        controller.checkOnWorkerThread();
        Logger logger = ((AnalyticsRuntime) controller.owner).logger;
        AnalyticsRuntime.ensureLogger(logger);
        logger.verbose.log("Starting upload from DelayedRunnable");
        controller.uploader.startUpload();
    }
}
