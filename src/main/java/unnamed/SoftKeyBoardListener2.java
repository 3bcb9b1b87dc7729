package unnamed;

import com.garnevex.wbx.newyear.NewYearComingCallActivity;
import com.garnevex.wbx.tools.SoftKeyBoardListener;

public class SoftKeyBoardListener2 implements SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
    final NewYearComingCallActivity activity;

    public SoftKeyBoardListener2(NewYearComingCallActivity activity) {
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
