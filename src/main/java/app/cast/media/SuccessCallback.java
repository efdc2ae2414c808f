/*
 * Passes each successful task result, cast to TaskResult, to the owning MediaChannel's
 * taskResultHandler; any other type throws ClassCastException.
 */
package app.cast.media;

import model.TaskResult;
import tasks.SuccessListener;

public final class SuccessCallback implements SuccessListener {
    public final MediaChannel channel;

    @Override
    public final void onSuccess(Object result) {
        TaskResult taskResult = (TaskResult) result;
        channel.taskResultHandler.handle(taskResult);
    }

    public SuccessCallback(MediaChannel channel) {
        this.channel = channel;
    }
}
