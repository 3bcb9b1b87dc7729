/*
 * Turns each battery broadcast into a percentage for the battery view of the IphoneBar.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

import com.garnevex.wbx.view.IphoneBar;

public class BatteryReceiver extends BroadcastReceiver {
    final IphoneBar bar;

    public BatteryReceiver(IphoneBar bar) {
        this.bar = bar;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
        int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
        // Example: level 45 of scale 50 sets progress 90; integer division drops any fraction, so
        // 2 of 3 gives 66.
        bar.battery_view.setProgress(level * 100 / scale);
    }
}
