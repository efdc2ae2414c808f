package e9;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import app.notification.StateCatalog;

import com.r7.r7.R;

/** The location screen's state picker: choosing a state fills the city picker with its cities. */
public final class StateSelectionListener implements AdapterView.OnItemSelectedListener {
    private final Activity activity;
    private final StateCatalog catalog;

    public StateSelectionListener(Activity activity, StateCatalog catalog) {
        this.activity = activity;
        this.catalog = catalog;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // position indexes getStates() directly, so the state picker must list the catalog's
        // states in the same order. Each selection gives the city picker a new adapter.
        ArrayAdapter<String> cities = new ArrayAdapter<>(activity.getApplicationContext(),
                android.R.layout.simple_spinner_dropdown_item, catalog.getStates()[position].getCities());
        ((Spinner) activity.findViewById(R.id.city)).setAdapter(cities);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
