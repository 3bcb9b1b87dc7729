/*
 * On each tap of the call screen's root, posts to the activity's handler a change of system UI
 * flags that hides the navigation bar in immersive mode.
 */
package unnamed;

import android.view.View;

import com.garnevex.wbx.newyear.NewYearComingCallActivity;

public class CallRootClickListener implements View.OnClickListener {
    final NewYearComingCallActivity activity;

    public CallRootClickListener(NewYearComingCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Hides the navigation keys that a tap brought back.
        NewYearComingCallActivity.getHandler(activity).post(new Runnable() {
            @Override
            public void run() {
                // IMMERSIVE with HIDE_NAVIGATION keeps the navigation bar hidden through later
                // taps, until an edge swipe brings it back.
                activity.getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            }
        });
    }
}
