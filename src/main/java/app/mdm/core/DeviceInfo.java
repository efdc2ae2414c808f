/*
 * Gathers device and app facts into static fields for other code to read directly. The build
 * constants are read once, when the class loads. initialize then adds the package name and
 * version, registers a receiver for battery-change broadcasts and runs a root check. It also
 * samples free disk space and free memory as whole percentages. The initialized field tells
 * callers whether the last call got through every step.
 */
package app.mdm.core;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;

import com.scottyab.rootbeer.RootBeer;
import com.scottyab.rootbeer.RootBeerNative;

import logging.ErrorLogger;

import receivers.BatteryReceiver;

/**
 * Static-only holder. Every field except the four build constants is written by initialize or by
 * code outside this class, so a read before initialize has run sees the Java defaults.
 */
public final class DeviceInfo {

    public static final String sdkVersion;
    public static String versionName;
    public static int versionCode;
    public static int freeDiskPercent;
    public static int freeMemoryPercent;
    public static final String manufacturer;
    public static final String model;
    public static final String device;
    public static String packageName;

    public static boolean rootCheckDone;
    public static boolean rooted;

    public static boolean initialized;

    public static int batteryLevel;
    public static int batteryScale;

    public static boolean configLoaded;

    static {
        sdkVersion = Integer.toString(Build.VERSION.SDK_INT);
        manufacturer = Build.MANUFACTURER;
        model = Build.MODEL;
        device = Build.DEVICE;
    }

    public static void initialize(Context context) {
        // Once a call succeeds, later calls do nothing. A call that throws resets initialized to
        // false, so the next call runs every step again from the start.
        if (!initialized) {
            Context ctx = context.getApplicationContext();

            try {
                packageName = ctx.getPackageName();
                // The version name and code come from two separate package-info lookups for this
                // app's own package, with no flags.
                DeviceInfo.versionName = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0).versionName;
                versionCode = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0).versionCode;

                ctx.registerReceiver(new BatteryReceiver(), new IntentFilter(Intent.ACTION_BATTERY_CHANGED));

                try {
                    // The root check runs only when the native helper library has loaded. If it
                    // has not loaded, or the check throws, rooted is reported as false and the
                    // failure is logged: level 5 for a missing library and level 4 for an
                    // exception.
                    if (new RootBeerNative().wasNativeLibraryLoaded())
                        rooted = new RootBeer(ctx).isRooted();
                    else {
                        rooted = false;
                        ErrorLogger.log("mdm-core", new Throwable("Cannot verify if device is rooted."), 5);
                    }
                } catch (Throwable th) {
                    rooted = false;
                    ErrorLogger.log("mdm-core", new Throwable("Cannot verify if device is rooted.", th), 4);
                }

                String path = Environment.getDataDirectory().getPath();
                final StatFs stat = new StatFs(path);
                final long blockSize = stat.getBlockSize();
                final long totalSize = blockSize * (long) stat.getBlockCount();

                // The free share of the data partition is available blocks over total blocks,
                // times 100, with the fraction cut off. For example, 2,500 free blocks out of
                // 10,000 blocks of 4096 bytes gives 25.
                freeDiskPercent = (int)((((double)(blockSize * (long) stat.getAvailableBlocks())) / (double) totalSize) * 100);

                ActivityManager.MemoryInfo m = new ActivityManager.MemoryInfo();
                ActivityManager manager = (ActivityManager)ctx.getSystemService(Context.ACTIVITY_SERVICE);
                manager.getMemoryInfo(m);

                // The same truncating ratio is used for RAM: 1.5 GB available out of 4 GB total
                // gives 37.5, stored as 37.
                freeMemoryPercent = (int)(((double)m.availMem / (double)m.totalMem) * 100);
                initialized = true;
            }
            catch (Exception e) {
                initialized = false;
            }
        }
    }
}
