/*
 * Fills the six placeholders of the metrics insert from a Metric, turning the time into a Long and
 * the dimensions map into JSON text.
 */
package app.metrics;

import com.squareup.moshi.JsonAdapter;

import converters.DimensionsJson;

import entities.Metric;

import f7.n_2;

import java.util.Map;

public final class MetricInsertAdapter extends ue.g_2 {

    @Override
    public final void a(j7.c_2 statement, Object obj) {
        Metric metric = (Metric) obj;
        // Indices 1 to 6 follow the column list in j(); reordering either one shifts every value
        // into the wrong column.
        statement.d(1, metric.id);
        String name = metric.name;
        if (name == null) {
            statement.g(2);
        } else {
            statement.R(2, name);
        }
        // The value is bound with an explicit index, like the other columns.
        statement.Y(3, metric.value);
        // A null Long takes the separate branch, because calling longValue() on null would throw
        // NullPointerException.
        Long time = n_2.c(metric.time);
        if (time == null) {
            statement.g(4);
        } else {
            statement.d(4, time.longValue());
        }
        statement.d(5, metric.contextId);
        JsonAdapter<Map<String, Object>> adapter = DimensionsJson.adapter;
        // QueryMetricsByContext reverses this with DimensionsJson.fromJson when it reads rows
        // back.
        statement.R(6, DimensionsJson.toJson(metric.dimensions));
    }

    @Override
    public final String j() {
        // An id of 0 goes in as NULL through nullif; OR ABORT makes a conflicting row fail the
        // statement with an error.
        return "INSERT OR ABORT INTO `metrics` (`id`,`name`,`value`,`time`,`contextId`,`dimensions`) VALUES (nullif(?, 0),?,?,?,?,?)";
    }
}
