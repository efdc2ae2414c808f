/*
 * Plain serializable value holding a date, a text and a detail string.
 */
package app.notification;

import java.io.Serializable;
import java.util.Date;

public final class Record implements Serializable {

    public Date date;
    public String text;
    public String detail;
}
