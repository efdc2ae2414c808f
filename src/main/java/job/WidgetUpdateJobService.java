package job;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.appwidget.AppWidgetManager;
import android.os.Bundle;
import android.os.PersistableBundle;

import mdm.inbox.widget.MDMInboxWidgetProvider;

/**
 * The inbox widget's timed refresh: MDMInboxWidgetProvider.scheduleRefresh schedules it about 60 s
 * ahead with the widget's id and the item to show next ("mdmWidgetId", "mdmWidgetItemId"); it
 * rebuilds that widget on that item.
 */
public class WidgetUpdateJobService extends JobService {

    @Override
    public boolean onStartJob(JobParameters params) {
        PersistableBundle extras = params.getExtras();
        // -1 marks a job scheduled without a widget id; such a job does nothing.
        int widgetId = extras.getInt("mdmWidgetId", -1);
        if (widgetId != -1) {
            Bundle item = new Bundle();
            item.putString("mdmWidgetItemId", extras.getString("mdmWidgetItemId"));
            new MDMInboxWidgetProvider().updateWidget(this, AppWidgetManager.getInstance(this), widgetId, item);
        }
        // false: the job counts as done when this returns, so the system releases it at once.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        // false: a stopped job is not rescheduled.
        return false;
    }
}
