package dates;

import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

/**
 * Date formats of the sports feed: the API sends ISO-8601 date-times with an offset
 * ("2025-06-01T19:00:00-03:00"); games are shown as day/month and time in the device's zone.
 */
public final class DateHelpers {
    public static final DateTimeFormatter parser = DateTimeFormatter.ISO_OFFSET_DATE_TIME;
    /**
     * The zone is read once, when the class loads. A later change of the device zone isn't picked
     * up.
     */
    public static final DateTimeFormatter displayFormatter = DateTimeFormatter.ofPattern("dd/MM HH:mm").withZone(ZoneId.systemDefault());

    private DateHelpers() {
    }
}
