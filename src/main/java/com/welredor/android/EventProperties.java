package com.welredor.android;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Properties of one Welredor analytics event, made with {@link Builder}. Stand-in for the bundled
 * Welredor SDK class with only the members the app's trackers use.
 */
public final class EventProperties {
    /** Value that asks the SDK to fill in the visitor's ISP information. */
    public static final String ISP_INFO = "{{isp_info}}";
    /** Value that asks the SDK to fill in the visitor's geo information. */
    public static final String GEO_INFO = "{{geo_info}}";

    public final Map<String, Object> values;

    EventProperties(Map<String, Object> values) {
        // The map is read-only. Builder.build passes a fresh copy, so later with calls do not
        // change an instance already built.
        this.values = Collections.unmodifiableMap(values);
    }

    @Override
    public String toString() {
        return values.toString();
    }

    public static final class Builder {
        /**
         * Insertion order is kept, so toString lists the properties in the order they were added.
         */
        private final LinkedHashMap<String, Object> values = new LinkedHashMap<>();

        public Builder with(String name, Object value) {
            // Setting a name again replaces its value but keeps its first position.
            values.put(name, value);
            return this;
        }

        public EventProperties build() {
            return new EventProperties(new LinkedHashMap<>(values));
        }
    }
}
