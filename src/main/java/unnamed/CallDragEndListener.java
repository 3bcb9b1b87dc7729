/*
 * Ends the mock incoming-call screen once the answer slider is dragged to its end.
 */
package unnamed;

import com.garnevex.wbx.newyear.NewYearComingCallActivity;
import com.garnevex.wbx.tools.MusicPlayerTools;
import com.garnevex.wbx.view.CallView$onDragEndListener;

public class CallDragEndListener implements CallView$onDragEndListener {
    final NewYearComingCallActivity activity;

    public CallDragEndListener(NewYearComingCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDragEnd() {
        // The call is answered: the ring stops and the screen closes.
        MusicPlayerTools.getInstance().release();
        // The player is a process-wide singleton, not owned by the activity, which is why the ring
        // is released explicitly before finishing.
        activity.finish();
    }
}
