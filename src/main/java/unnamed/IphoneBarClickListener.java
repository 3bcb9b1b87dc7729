/*
 * Each tap on the bar steps its signal label to the next entry of SIGNALS, keeping the position in
 * the bar's signalIndex.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.garnevex.wbx.view.IphoneBar;

public class IphoneBarClickListener implements View.OnClickListener {
    /** The signal kinds a tap steps through. */
    static final String[] SIGNALS = {"●●●●○", "●●●●● 4G", "●●●○○ 3G", "●●○○○ 2G", "WiFi"};
    final IphoneBar bar;
    final TextView clickTv;

    public IphoneBarClickListener(IphoneBar bar, TextView clickTv) {
        this.bar = bar;
        this.clickTv = clickTv;
    }

    @Override
    public void onClick(View v) {
        // Wraps modulo the array length: from index 4 the next tap gives index 0.
        bar.signalIndex = (bar.signalIndex + 1) % SIGNALS.length;
        clickTv.setText(SIGNALS[bar.signalIndex]);
    }
}
