/*
 * Builds a catalog of states, each with a name, a code and its cities, from an org.json object.
 * The catalog constructor builds each State through State's own JSONObject constructor, and any
 * failure is logged instead of thrown.
 */
package app.notification;

import logging.ErrorLogger;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class StateCatalog implements Serializable {

    @SerializedName("states")
    private State[] states;



    public final State[] getStates() {
        return states;
    }


    public StateCatalog(JSONObject json) {
        try {

            // Without a states key the array stays null rather than empty.
            if (json.has("states")) {
                JSONArray array = json.getJSONArray("states");
                List<State> list = new ArrayList<State>();
                for (int i = 0; i < array.length(); i++) {
                    JSONObject each = array.getJSONObject(i);
                    list.add(new State(each));
                }
                this.states = list.toArray(new State[]{});
            }
        } catch (Throwable e) {
            ErrorLogger.log("mdm-notification",e, 4);
        }
    }

    /**
     * Non-static inner class, so each State holds a reference to its enclosing catalog and can
     * only be created through one.
     */
    public class State implements Serializable {
        @SerializedName("name")
        private String name;

        @SerializedName("cities")
        private String[] cities;

        /**
         * The JSON key uf is stored under the field name code.
         */
        @SerializedName("uf")
        private String code;

        public final String[] getCities() {
            return cities;
        }

        public final String getName() {
            return name;
        }

        /**
         * Returns the name alone, which is null if reading name failed.
         */
        @Override
        public  final String  toString() {
            return name;
        }

        public State(JSONObject json) {
            try {

                this.name = json.getString("name");

                // cities is optional; its absence leaves the field null.
                if (json.has("cities")) {
                    JSONArray array = json.getJSONArray("cities");
                    List<String> list = new ArrayList<String>();
                    for (int i = 0; i < array.length(); i++) {
                        list.add(array.getString(i));
                    }
                    this.cities = list.toArray(new String[]{});
                }
                // Read after cities, so a missing uf is logged while name and cities stay filled.
                this.code = json.getString("uf");

            } catch (Throwable e) {
                ErrorLogger.log("mdm-notification",e, 4);
            }
        }
    }
}
