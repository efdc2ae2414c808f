package app.welvofen;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import model.SessionState;

/**
 * Rolling history of visits.
 */
public final class VisitLog implements Serializable {

    public boolean active;
    public Date lastVisitTime;
    public Visit currentVisit;
    public Visit[] visits;
    public SessionState session;

    public VisitLog() {
        this.active = false;
        this.lastVisitTime = null;
        this.currentVisit = null;
        this.visits = new Visit[0];
        this.session = null;
    }

    public VisitLog(int unused) {
    }

    /**
     * Visits are compared by their location time, so old visits whose location lacks a dateTime
     * throw here.
     */
    public void addVisit(Visit visit) {
        // Keep old visits newer than 7 days, except one whose location time matches
        // the new visit's (only when the new visit has a start), then append the new visit
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DATE, -7); // threshold for keeping old visits

        long threshold = cal.getTimeInMillis();
        // Zero means no old visit is dropped as a match when the new visit has no start.
        long behaviorListDateTime = visit.visitStart != null ? visit.location.dateTime.getTime() : 0;

        List<Visit> list = new ArrayList<>();
        for (Visit v : this.visits) {
            long checkTime = v.location.dateTime.getTime();
            if (checkTime > threshold && checkTime != behaviorListDateTime) {
                list.add(v);
            }
        }
        list.add(visit);
        this.visits = list.toArray(new Visit[0]);
    }
}
