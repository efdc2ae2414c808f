package com.r7;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import androidx.appcompat.app.AppCompatDelegate;
import app.preferences.DarkModeManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @org.junit.After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin(); // App.onCreate starts it again for the next test
    }

    @Test
    public void startsWithItsModulesAndAppliesTheStoredDarkModeFlag() {
        App app = (App) RuntimeEnvironment.getApplication();
        // started by the host from the manifest: Koin holds the app's definitions
        DarkModeManager manager = GlobalContext.INSTANCE.get().get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(DarkModeManager.class), null, null);
        assertNotNull(manager);
        // -1 is MODE_NIGHT_FOLLOW_SYSTEM, the mode used while no flag is stored.
        assertEquals(-1, AppCompatDelegate.getDefaultNightMode());

        // a flag stored by an earlier run is applied by the next start
        manager.getPreferences().edit().putInt(DarkModeManager.KEY_DARK_MODE_FLAG, AppCompatDelegate.MODE_NIGHT_YES).commit();
        // Koin refuses to start a second time, so it is stopped before onCreate starts it again.
        GlobalContext.INSTANCE.stopKoin();
        app.onCreate();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    }
}
