/*
 * Does nothing when the keyboard appears; when it goes away, moves focus to the activity's
 * focusView.
 */
package unnamed;

import com.garnevex.wbx.newyear.NewYearComingCallActivity;
import com.garnevex.wbx.tools.SoftKeyBoardListener;

public class CallSoftKeyBoardListener implements SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
    final NewYearComingCallActivity activity;

    public CallSoftKeyBoardListener(NewYearComingCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void keyBoardShow(int height) {
    }

    @Override
    public void keyBoardHide(int height) {
        // Moving focus here takes it from the field that was being edited, so that field's
        // focus-loss handling runs.
        activity.focusView.requestFocus();
    }
}
