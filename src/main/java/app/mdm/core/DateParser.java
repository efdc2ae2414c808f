package app.mdm.core;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

/**
 * The date format of the MDM records and backend: ISO 8601 in UTC with milliseconds, e.g.
 * 2024-05-01T13:45:00.000Z. Not thread-safe, so DateFormats hands out a new one per call.
 */
public final class DateParser extends SimpleDateFormat {

    public static final String PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";

    public DateParser() {
        // Locale.US keeps the digits ASCII whatever the device locale is.
        super(PATTERN, Locale.US);
        // Without UTC, the literal 'Z' would mark local time as UTC.
        setTimeZone(TimeZone.getTimeZone("UTC"));
    }
}
