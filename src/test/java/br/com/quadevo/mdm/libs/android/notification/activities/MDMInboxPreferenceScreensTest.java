package br.com.quadevo.mdm.libs.android.notification.activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;

import app.notification.Targeting;

import com.r7.r7.R;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import storage.PreferenceStore;

@RunWith(RobolectricTestRunner.class)
public class MDMInboxPreferenceScreensTest {

    /** The Application starts Koin on every test's start (and an earlier test class may leave it started). */
    @org.junit.BeforeClass
    public static void stopKoin() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @After
    public void stopKoinAfterTest() {
        stopKoin();
    }

    /**
     * Reads what the preference screens keep, as JSON stored under the "MDMInboxPreferences" key.
     */
    static JSONObject stored() throws Exception {
        return new JSONObject(PreferenceStore.read(RuntimeEnvironment.getApplication(), "MDMInboxPreferences"));
    }

    @Test
    public void theCategoryScreenKeepsTheCheckedCategories() throws Exception {
        MDMInboxCategoryActivity activity = Robolectric.buildActivity(MDMInboxCategoryActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.list);
        assertEquals(5, list.getCount());
        assertEquals("Esportes", list.getItemAtPosition(0).toString());
        list.setItemChecked(0, true);
        list.setItemChecked(2, true);
        activity.findViewById(R.id.ok).performClick();

        Targeting kept = new Targeting(stored());
        // Checked positions 0 and 2 are kept as categories 1 and 3, so each kept id is the list
        // position plus one.
        assertArrayEquals(new Integer[] {1, 3}, kept.getCategories());
        assertTrue(kept.getCategoriesSet());
        assertTrue(activity.isFinishing());

        // opened again, the kept choice is checked
        ListView again = Robolectric.buildActivity(MDMInboxCategoryActivity.class).setup().get().findViewById(R.id.list);
        assertTrue(again.isItemChecked(0) && again.isItemChecked(2) && !again.isItemChecked(1));
    }

    @Test
    public void refusedLocationOffersTheStateAndCityPickerAndKeepsThePick() throws Exception {
        MDMInboxLocationActivity activity = Robolectric.buildActivity(MDMInboxLocationActivity.class).setup().get();
        activity.findViewById(R.id.next).performClick();
        // Robolectric records the last permission request, so pressing next must ask for fine
        // location.
        String[] asked = org.robolectric.Shadows.shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        assertTrue(java.util.Arrays.asList(asked).contains(Manifest.permission.ACCESS_FINE_LOCATION));

        // Both results are denials, which is what brings up the state and city picker instead of a
        // location fix.
        activity.onRequestPermissionsResult(1, asked, new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals(View.VISIBLE, activity.findViewById(R.id.select).getVisibility());
        Spinner state = activity.findViewById(R.id.state);
        assertEquals("São Paulo", state.getItemAtPosition(2).toString());
        state.setSelection(2);
        // Runs the state spinner's selection callback, which fills the city spinner before it is
        // read.
        ShadowLooper.idleMainLooper();
        Spinner city = activity.findViewById(R.id.city);
        assertEquals("Campinas", city.getItemAtPosition(2));
        city.setSelection(2);
        activity.findViewById(R.id.next).performClick();

        JSONObject kept = stored();
        Targeting targeting = new Targeting(kept);
        assertEquals("São Paulo", targeting.getState());
        assertEquals("Campinas", targeting.getCity());
        assertTrue(targeting.getLocationSet());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void leavingTheLocationScreenUndecidedStillMarksTheLocationSet() throws Exception {
        MDMInboxLocationActivity activity = Robolectric.buildActivity(MDMInboxLocationActivity.class).setup().get();
        // Leaving with no choice still stores locationSet as true, but with no state.
        activity.onBackPressed();
        Targeting targeting = new Targeting(stored());
        assertTrue(targeting.getLocationSet());
        assertNull(targeting.getState());
    }
}
