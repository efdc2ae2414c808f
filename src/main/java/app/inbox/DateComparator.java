/*
 * Orders DatedItem objects by their date, earliest first; both arguments are cast to DatedItem, so
 * other element types fail with ClassCastException.
 */
package app.inbox;

import app.notification.DatedItem;

import java.util.Comparator;
import java.util.Date;

public final class DateComparator implements Comparator {
    @Override
    public final int compare(Object left, Object right) {
        DatedItem leftItem = (DatedItem) left;
        DatedItem rightItem = (DatedItem) right;
        Date dateA = leftItem.getDate();
        Date dateB = rightItem.getDate();
        return dateA.compareTo(dateB);
    }
}
