/*
 * Routes a tap to MainActivity.onClick after recording chat_pages_btn as the click target, so the
 * one shared handler knows which button started it.
 */
package unnamed;

import android.view.View;

import com.garnevex.wbx.MainActivity;
import com.garnevex.wbx.MainActivity$$ViewInjector;
import com.garnevex.wbx.R;

public class MainChatClickListener implements View.OnClickListener {
    final MainActivity$$ViewInjector injector;
    final MainActivity target;

    public MainChatClickListener(MainActivity$$ViewInjector injector, MainActivity target) {
        this.injector = injector;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        // The target is stored before onClick runs so the handler reads this button's id.
        MainActivity.setClickTarget(target, R.id.chat_pages_btn);
        target.onClick(v);
    }
}
