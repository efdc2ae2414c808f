/*
 * Lets the user attach a location to the inbox targeting profile, which is kept as JSON in
 * PreferenceStore under "MDMInboxPreferences". onCreate restores that profile and wires two
 * buttons: one saves an empty location and leaves, and the other either asks for location
 * permission or reads the device's last known fix. If permission is refused,
 * onRequestPermissionsResult shows state and city spinners filled from the bundled
 * MDMStateCity.json asset, and the main button then saves the chosen pair. Each saving path sets
 * location, state and city, marks the location as set, saves the JSON and goes back. onBackPressed
 * records the empty choice only when nothing was recorded yet.
 */
package br.com.quadevo.mdm.libs.android.notification.activities;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.r7.r7.R;


import e9.StateSelectionListener;

import app.notification.StateCatalog;
import app.notification.Targeting;

import androidx.appcompat.app.AppCompatActivity;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import com.google.android.gms.tasks.OnSuccessListener;

import org.json.JSONObject;

import storage.PreferenceStore;

public class MDMInboxLocationActivity extends AppCompatActivity {
    /**
     * Spinner position treated as "nothing chosen"; both spinners must be past it before a manual
     * choice is saved.
     */
    private static final int DEFAULT_INDEX = 0;
    /**
     * Targeting profile shared by every handler below; each save serializes this whole object and
     * overwrites the stored JSON.
     */
    public Targeting locationData = null;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mdm_inbox_location);
        if(this.locationData == null) {
            // An empty string means no profile was stored yet; a stored one is parsed back so
            // earlier choices such as state and city carry over.
            String cachedTargeting = PreferenceStore.load(MDMInboxLocationActivity.this.getApplicationContext(), "MDMInboxPreferences");
            if(cachedTargeting.isEmpty()) {
                this.locationData = new Targeting();
            }
            else {
                try {
                    this.locationData = new Targeting(new JSONObject(cachedTargeting));
                }
                catch (Exception ignored) { }
            }
        }
        findViewById(R.id.next).setBackgroundColor(Color.parseColor("#3C3F42"));
        // Skip path: clears all three location fields and marks the location set, so onBackPressed
        // does not repeat the reset.
        findViewById(R.id.next_without).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                locationData.setLocation(null);
                locationData.setState(null);
                locationData.setCity(null);
                locationData.markLocationSet();
                String targetingJson = locationData.toJson().toString();
                PreferenceStore.save(MDMInboxLocationActivity.this.getApplicationContext(), targetingJson, "MDMInboxPreferences");
                MDMInboxLocationActivity.this.onBackPressed();
            }
        });
        // Permission is requested only when neither coarse nor fine access is held; either one is
        // enough to go straight to fetchLocation.
        if (androidx.core.content.ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED && androidx.core.content.ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            findViewById(R.id.next).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both permissions are asked in one dialog with request code 1, the value
                    // onRequestPermissionsResult matches.
                    androidx.core.app.ActivityCompat.requestPermissions(MDMInboxLocationActivity.this, new String[]{ Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, 1);
                }
            });
        }
        else {
            findViewById(R.id.next).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    fetchLocation();
                }
            });
        }
    }

    @Override
    public final void onBackPressed() {
        // Stores an empty location only if no path has marked it set, so leaving without choosing
        // still saves a definite answer; after a save the flag is already set and this just
        // closes.
        if(!this.locationData.getLocationSet()) {
            this.locationData.setLocation(null);
            this.locationData.setState(null);
            this.locationData.setCity(null);
            this.locationData.markLocationSet();
            String targetingJson = this.locationData.toJson().toString();
            PreferenceStore.save(MDMInboxLocationActivity.this.getApplicationContext(), targetingJson, "MDMInboxPreferences");
        }
        super.onBackPressed();
    }

    public final void fetchLocation() {
        // Only continues when at least one location permission is granted
        if (androidx.core.content.ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && androidx.core.content.ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // Uses the fused provider's cached last fix rather than requesting a fresh one; the
        // listener runs only when the task succeeds.
        com.google.android.gms.location.LocationServices.getFusedLocationProviderClient(this).getLastLocation().addOnSuccessListener(new OnSuccessListener() {
            @Override
            public void onSuccess(Object result) {
                // A null result means no cached fix is available, so nothing is saved.
                Location location = (Location) result;
                if (location == null) return;
                MDMInboxLocationActivity activity = MDMInboxLocationActivity.this;
                new Targeting();
                // Copies time, coordinates, altitude, accuracy and speed into Targeting's inner
                // Location type; a device fix replaces any manual state and city, which are
                // cleared next.
                activity.locationData.setLocation(activity.locationData.new Location(new Date(location.getTime()), location.getLatitude(), location.getLongitude(), location.getAltitude(), location.getAccuracy(), location.getSpeed()));
                MDMInboxLocationActivity.this.locationData.setState(null);
                MDMInboxLocationActivity.this.locationData.setCity(null);
                MDMInboxLocationActivity.this.locationData.markLocationSet();
                String targetingJson = activity.locationData.toJson().toString();

                PreferenceStore.save(activity.getApplicationContext(), targetingJson, "MDMInboxPreferences");
                // The location is now marked set, so onBackPressed saves nothing more and only
                // closes the screen.
                activity.onBackPressed();
            }
        });
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only answers to the request made by the main button (code 1) are handled, and an empty
        // result array does nothing.
        if (requestCode == 1) {
            if (grantResults.length > 0) {
                // The first result belongs to coarse location, the first permission in the
                // request, and it alone picks the branch.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    this.fetchLocation();
                }
                else {
                    // Permission denied: let the user pick state and city manually
                    this.locationData.setLocation(null);
                    // The cleared location is saved at once, while state and city from an earlier
                    // manual choice stay in the profile and are used below to preselect the
                    // spinners.
                    String targetingJson = this.locationData.toJson().toString();
                    PreferenceStore.save(MDMInboxLocationActivity.this.getApplicationContext(), targetingJson, "MDMInboxPreferences");
                    findViewById(R.id.select).setVisibility(View.VISIBLE);
                    findViewById(R.id.next_without).setVisibility(View.VISIBLE);
                    try {
                        InputStream input = getAssets().open("MDMStateCity" + ".json");
                        // available() sizes the buffer for the whole asset, which is read in one
                        // call and decoded with the platform default charset.
                        byte[] buffer = new byte[input.available()];
                        input.read(buffer);
                        input.close();
                        StateCatalog data = new StateCatalog(new JSONObject(new String(buffer)));

                        Spinner spinner = (Spinner)findViewById(R.id.state);
                        StateCatalog.State[] states = data.getStates();
                        List<StateCatalog.State> list = new ArrayList<StateCatalog.State>(Arrays.asList(states));
                        ArrayAdapter<StateCatalog.State> arrayAdapter = new ArrayAdapter<StateCatalog.State>(getApplicationContext(), android.R.layout.simple_spinner_dropdown_item, list);
                        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        spinner.setAdapter(arrayAdapter);
                        StateSelectionListener listener = new StateSelectionListener(this, data);
                        spinner.setOnItemSelectedListener(listener);
                        if(this.locationData.getState() != null && !this.locationData.getState().isEmpty()) {
                            // Starting at 1 skips the placeholder position, matching
                            // DEFAULT_INDEX. Example: saved state "B" with states [placeholder, A,
                            // B] matches at loop 2 and loads B's cities.
                            for(int loop = 1; loop < data.getStates().length; loop++) {
                                StateCatalog.State state = data.getStates()[loop];
                                if(this.locationData.getState().equals(state.getName())) {
                                    // The listener is detached while the saved state is selected
                                    // without animation, so this programmatic selection does not
                                    // fire it; it is reattached right after.
                                    spinner.setOnItemSelectedListener(null);
                                    spinner.setSelection(loop, false);
                                    spinner.setOnItemSelectedListener(listener);
                                    String[] cities = data.getStates()[loop].getCities();
                                    Spinner spinner2 = (Spinner)findViewById(R.id.city);
                                    ArrayAdapter<String> arrayAdapter2 = new ArrayAdapter<String>(getApplicationContext(), android.R.layout.simple_spinner_dropdown_item, cities);
                                    arrayAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                    spinner2.setAdapter(arrayAdapter2);
                                    // City position 0 is skipped the same way; if several entries
                                    // equal the saved city, the last match stays selected.
                                    for(int innerLoop = 1; innerLoop < cities.length; innerLoop++) {
                                        String city = cities[innerLoop];
                                        if(this.locationData.getCity().equals(city)) {
                                            spinner2.setSelection(innerLoop);
                                        }
                                    }
                                }
                            }
                        }
                    } catch (Exception ignored) {
                    }
                    // Replaces the permission handler: from now on the main button saves the
                    // manual choice instead of asking again.
                    findViewById(R.id.next).setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            try {
                                int stateIndex = ((Spinner)findViewById(R.id.state)).getSelectedItemPosition();
                                int cityIndex = ((Spinner)findViewById(R.id.city)).getSelectedItemPosition();
                                // Example: state position 3 with city position 0 returns here, and
                                // nothing is saved until a city is picked.
                                if(stateIndex <= DEFAULT_INDEX || cityIndex <= DEFAULT_INDEX) return;
                                // The catalog is parsed again from the asset, so the spinner
                                // positions are resolved against the same state and city order
                                // that filled them.
                                InputStream input = getAssets().open("MDMStateCity" + ".json");
                                byte[] buffer = new byte[input.available()];
                                input.read(buffer);
                                input.close();
                                StateCatalog data = new StateCatalog(new JSONObject(new String(buffer)));
                                String selectedState  = data.getStates()[stateIndex].getName();
                                locationData.setState(selectedState);
                                // cityIndex indexes the selected state's own city array, the same
                                // array the city spinner was filled from.
                                String selectedCity = data.getStates()[stateIndex].getCities()[cityIndex];
                                locationData.setCity(selectedCity);
                                // A manual choice clears any device location, the reverse of what
                                // fetchLocation does.
                                locationData.setLocation(null);
                                locationData.markLocationSet();
                                String targetingJson2 = locationData.toJson().toString();
                                PreferenceStore.save(MDMInboxLocationActivity.this.getApplicationContext(), targetingJson2, "MDMInboxPreferences");
                                MDMInboxLocationActivity.this.onBackPressed();
                            }
                            catch (Exception ignored) { }
                        }
                    });
                }
            }
        }
    }
}
