/*
 * When the soft keyboard closes, hands focus to the idle activity's focusView so no input field
 * keeps it; showing the keyboard does nothing.
 */
package unnamed;

import com.garnevex.wbx.newyear.NewYearIdleActivity;
import com.garnevex.wbx.tools.SoftKeyBoardListener;

public class IdleSoftKeyBoardListener implements SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
    final NewYearIdleActivity activity;

    public IdleSoftKeyBoardListener(NewYearIdleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void keyBoardShow(int height) {
    }

    @Override
    public void keyBoardHide(int height) {
        activity.focusView.requestFocus();
    }
}
