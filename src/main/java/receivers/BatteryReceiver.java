package receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

import app.mdm.core.DeviceInfo;

/**
 * Registered by DeviceInfo.initialize for ACTION_BATTERY_CHANGED (a sticky broadcast, so it runs
 * at once with the current state); keeps the battery level and scale in DeviceInfo.
 */
public final class BatteryReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Both are -1 when the extra is missing. The percentage is level * 100 / scale; for
        // example, 45 and 100 give 45.
        DeviceInfo.batteryLevel = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        DeviceInfo.batteryScale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
    }
}
