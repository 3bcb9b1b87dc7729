/*
 * Gives whoTv a pressed look during a touch: light gray when the finger goes down, transparent
 * again when it lifts or the gesture is cancelled.
 */
package unnamed;

import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.garnevex.wbx.fragment.YearHongbaoFragment;

public class YearItemTouchListener implements View.OnTouchListener {
    final YearHongbaoFragment fragment;
    final TextView whoTv;

    public YearItemTouchListener(YearHongbaoFragment fragment, TextView whoTv) {
        this.fragment = fragment;
        this.whoTv = whoTv;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The kind shows pressed while touched; the click itself toggles it.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            whoTv.setBackgroundColor(Color.LTGRAY);
        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            whoTv.setBackgroundColor(Color.TRANSPARENT);
        }
        // Returning false leaves the event to the view, so its click listener still fires;
        // ACTION_MOVE changes nothing.
        return false;
    }
}
