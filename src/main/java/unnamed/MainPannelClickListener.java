/*
 * Passes a tap straight to MainActivity.onClick without setting a click target, so the handler
 * acts on whichever target was recorded before the click arrived.
 */
package unnamed;

import android.view.View;

import com.garnevex.wbx.MainActivity;
import com.garnevex.wbx.MainActivity$$ViewInjector;

public class MainPannelClickListener implements View.OnClickListener {
    final MainActivity$$ViewInjector injector;
    final MainActivity target;

    public MainPannelClickListener(MainActivity$$ViewInjector injector, MainActivity target) {
        this.injector = injector;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        // MainTouchListener has stored the target of this touch.
        target.onClick(v);
    }
}
