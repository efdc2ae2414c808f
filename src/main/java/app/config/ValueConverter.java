/*
 * Turns untyped values into MapPathResolver records or indexed list elements, derives a P from
 * field names, and turns a P into number, boolean or text values.
 */
package app.config;

import java.util.List;

import app.engine.js.MapPathResolver;

public interface ValueConverter<P> {

    MapPathResolver toRecord(Object value);

    Object readAt(int index, Object list);

    P withFields(P value, List<String> fieldNames);

    Double toDouble(P value);

    Integer toInteger(P value);

    Long toLong(P value);

    Boolean toBoolean(P value);

    String toText(P value);
}
