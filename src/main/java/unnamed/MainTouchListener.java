/*
 * Touch listener that maps where a touch lands, measured against the activity's pannelLayout size,
 * to one of five target ids and passes that id to MainActivity.setClickTarget. It always returns
 * false, so the touch still goes on to the view's own handling.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.garnevex.wbx.MainActivity;
import com.garnevex.wbx.R;

public class MainTouchListener implements View.OnTouchListener {
    final MainActivity activity;

    public MainTouchListener(MainActivity activity) {

        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        float width = activity.pannelLayout.getWidth();
        float height = activity.pannelLayout.getHeight();
        // The centre box, from 3/8 to 5/8 of the width and from 2/5 to 3/5 of the height, is
        // checked first and takes priority over the quadrants. On an 800x1000 panel, (400, 500)
        // picks center_target and (100, 100) picks chat_pages_btn. A point exactly on a half line
        // matches no branch, so setClickTarget is not called.
        if (x > width * (3f / 8) && x < width * (5f / 8)
                && y > height * (2f / 5) && y < height * (3f / 5)) {
            MainActivity.setClickTarget(activity, R.id.center_target);
        } else if (x < width * 0.5 && y < height * 0.5) {
            MainActivity.setClickTarget(activity, R.id.chat_pages_btn);
        } else if (x > width * 0.5 && y < height * 0.5) {
            MainActivity.setClickTarget(activity, R.id.red_packet_btn);
        } else if (x < width * 0.5 && y > height * 0.5) {
            MainActivity.setClickTarget(activity, R.id.writingblueprints_btn);
        } else if (x > width * 0.5 && y > height * 0.5) {
            MainActivity.setClickTarget(activity, R.id.transfer_btn);
        }
        return false;
    }
}
