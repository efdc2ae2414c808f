package app.welvofen;

import android.content.Context;

import logging.ErrorLogger;

import java.io.Serializable;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.mdm.core.DateParser;
import app.mdm.core.DateFormats;
import app.mdm.core.MdmConfig;

/**
 * A stay at one location with a bounded, time-ordered list of behaviors.
 */
public final class Visit implements Serializable {

    public Date visitStart;
    public Date visitEnd;
    public LocationPoint location;
    public Behavior[] behaviors;

    public Visit(LocationPoint location) {
        this.location = location;
        this.behaviors = new Behavior[0];
    }

    /**
     * Loads config on every call; the cap defaults to 5 when unset.
     */
    public void addBehavior(Behavior behavior, Context context) {
        // Load config
        MdmConfig config = MdmConfig.loadConfig(context);
        int topBehaviorListWelvofen = config.topBehaviorListWelvofen != null ? config.topBehaviorListWelvofen : 5;

        // Keep only the most recent behaviors, sorted by time
        if (topBehaviorListWelvofen > 0) {
            List<Behavior> list = new ArrayList<>(Arrays.asList(this.behaviors));
            list.add(behavior);
            Collections.sort(list, new BehaviorComparator());
            // Keeps the newest entries: with a cap of 5 and 7 sorted items, start is 2, so items 2
            // to 6 remain.
            int start = list.size() > topBehaviorListWelvofen ? list.size() - topBehaviorListWelvofen : 0;
            this.behaviors = list.subList(start, list.size()).toArray(new Behavior[0]);
        }
    }

    /**
     * Compares two behaviors by dateTime.
     */
    public static final class BehaviorComparator implements Comparator {

        @Override
        public int compare(Object o1, Object o2) {
            Behavior p1 = (Behavior) o1;
            Behavior p2 = (Behavior) o2;
            return p1.dateTime.compareTo(p2.dateTime);
        }
    }

    public Visit(JSONObject jsonVisit) {
        try {
            DateParser format = DateFormats.get();

            if (jsonVisit.has("visitStart")) {
                this.visitStart = format.parse(jsonVisit.getString("visitStart"));
            }

            if (jsonVisit.has("visitEnd")) {
                this.visitEnd = format.parse(jsonVisit.getString("visitEnd"));
            }

            // location is required; a missing key aborts parsing, so behaviors are not read.
            this.location = new LocationPoint(jsonVisit.getJSONObject("location"));

            // Without this key behaviors stays null, unlike the other constructor, and toJson
            // would then fail.
            if (jsonVisit.has("behaviors")) {
                JSONArray jsonBehaviors = jsonVisit.getJSONArray("behaviors");
                List<Behavior> list = new ArrayList<>();
                for (int i = 0; i < jsonBehaviors.length(); i++) {
                    JSONObject jsonBehavior = jsonBehaviors.getJSONObject(i);
                    list.add(new Behavior(jsonBehavior));
                }
                this.behaviors = list.toArray(new Behavior[0]);
            }
        } catch (Throwable t) {
            ErrorLogger.log("mdm-welvofen", t, 4);
        }
    }

    public JSONObject toJson() {
        JSONObject jsonVisit = new JSONObject();
        try {
            DateFormat format = DateFormats.get();

            if (this.visitStart != null) {
                jsonVisit.put("visitStart", format.format(this.visitStart));
            }

            if (this.visitEnd != null) {
                jsonVisit.put("visitEnd", format.format(this.visitEnd));
            }

            jsonVisit.put("location", this.location.toJson());

            JSONArray jsonBehaviors = new JSONArray();
            for (Behavior behavior : this.behaviors) {
                jsonBehaviors.put(behavior.toJson());
            }
            jsonVisit.put("behaviors", jsonBehaviors);
        } catch (Throwable t) {
            ErrorLogger.log("mdm-welvofen", t, 4);
        }
        return jsonVisit;
    }
}
