package br.com.quadevo.mdm.libs.android.appbehavior.activities;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.list.AppSortOption;

import com.r7.r7.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MDMAppbehaviorActivityTest {

    /**
     * Milliseconds in one day.
     */
    static final long DAY = 86_400_000L;

    /** Installs an app whose package file has [size] bytes, installed and updated [installed] and [updated] days ago. */
    static void install(String name, String packageName, int size, int installed, int updated) throws Exception {
        File apk = File.createTempFile(packageName, ".apk");
        // The file's length is the app size the list shows, so the bytes must really be written.
        Files.write(apk.toPath(), new byte[size]);
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.versionName = "1.0";
        // installed * DAY is computed as a long. For example, 30 days is 2,592,000,000 ms before
        // now.
        info.firstInstallTime = System.currentTimeMillis() - installed * DAY;
        info.lastUpdateTime = System.currentTimeMillis() - updated * DAY;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = name;
        info.applicationInfo.sourceDir = apk.getPath();
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    @Before
    public void installThree() throws Exception {
        // sortMode is static and outlives activities (a new activity opens in the kept order, see
        // below). Reset to 0, the name order, so an earlier test's choice does not leak in.
        MDMAppbehaviorActivity.sortMode = 0;
        install("Banco", "com.example.bank", 3000, 30, 2);
        install("Clima", "com.example.weather", 1000, 10, 5);
        install("Agenda", "com.example.agenda", 2000, 20, 1);
    }

    /** The Application starts Koin on every test's start (and an earlier test class may leave it started). */
    @org.junit.BeforeClass
    public static void stopKoin() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @After
    public void stopKoinAfterTest() {
        stopKoin();
    }

    static List<String> shown(MDMAppbehaviorActivity activity) {
        RecyclerView list = activity.findViewById(R.id.list);
        // Rows are created and bound only after measure and layout. A height of 3000 leaves room
        // for every installed row.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 3000);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            String name = ((TextView) list.getChildAt(i).findViewById(R.id.app_name)).getText().toString();
            // Keeps only the three apps installed here and skips any other package on the device.
            if (List.of("Banco", "Clima", "Agenda").contains(name)) names.add(name);
        }
        return names;
    }

    void sortBy(MDMAppbehaviorActivity activity, int choice) {
        activity.findViewById(R.id.sort).performClick();
        ShadowDialog.getLatestDialog().findViewById(choice).performClick();
    }

    @Test
    public void listsTheInstalledAppsAndATapOpensTheirDetails() {
        MDMAppbehaviorActivity activity = Robolectric.buildActivity(MDMAppbehaviorActivity.class).setup().get();
        assertEquals(List.of("Agenda", "Banco", "Clima"), shown(activity));
        RecyclerView list = activity.findViewById(R.id.list);
        View bank = null;
        for (int i = 0; i < list.getChildCount(); i++)
            if (((TextView) list.getChildAt(i).findViewById(R.id.app_name)).getText().toString().equals("Banco")) bank = list.getChildAt(i);
        // 3000 bytes is far below 0.005 MB, so two decimals show 0.00.
        assertEquals("0.00 MB", ((TextView) bank.findViewById(R.id.app_size)).getText().toString());
        bank.findViewById(R.id.app_card).performClick();

        Intent opened = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", opened.getAction());
        assertEquals("package:com.example.bank", opened.getDataString());
    }

    @Test
    public void eachSortChoiceReordersTheListAndIsKept() {
        MDMAppbehaviorActivity activity = Robolectric.buildActivity(MDMAppbehaviorActivity.class).setup().get();
        sortBy(activity, R.id.app_size_more);
        // Sizes are Banco 3000, Agenda 2000 and Clima 1000 bytes.
        assertEquals(List.of("Banco", "Agenda", "Clima"), shown(activity));
        assertEquals(AppSortOption.SIZE_MORE.ordinal(), MDMAppbehaviorActivity.sortMode);
        sortBy(activity, R.id.app_size_less);
        assertEquals(List.of("Clima", "Agenda", "Banco"), shown(activity));
        // Install ages are Clima 10, Agenda 20 and Banco 30 days. "more" puts the latest install
        // first.
        sortBy(activity, R.id.app_install_more);
        assertEquals(List.of("Clima", "Agenda", "Banco"), shown(activity));
        sortBy(activity, R.id.app_install_less);
        assertEquals(List.of("Banco", "Agenda", "Clima"), shown(activity));
        // Update ages are Agenda 1, Banco 2 and Clima 5 days.
        sortBy(activity, R.id.app_update_more);
        assertEquals(List.of("Agenda", "Banco", "Clima"), shown(activity));
        sortBy(activity, R.id.app_update_less);
        assertEquals(List.of("Clima", "Banco", "Agenda"), shown(activity));

        // the kept order is the one a new opening shows
        assertEquals(List.of("Clima", "Banco", "Agenda"), shown(Robolectric.buildActivity(MDMAppbehaviorActivity.class).setup().get()));
        sortBy(activity, R.id.app_all);
        assertEquals(List.of("Agenda", "Banco", "Clima"), shown(activity));
    }
}
