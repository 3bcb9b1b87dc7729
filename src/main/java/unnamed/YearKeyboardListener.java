/*
 * When the soft keyboard closes, moves focus onto the year fragment's focusView, off the field
 * that was being typed into; opening the keyboard is ignored.
 */
package unnamed;

import com.garnevex.wbx.fragment.YearHongbaoFragment;
import com.garnevex.wbx.tools.SoftKeyBoardListener;

public class YearKeyboardListener implements SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
    final YearHongbaoFragment fragment;

    public YearKeyboardListener(YearHongbaoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void keyBoardShow(int height) {
    }

    @Override
    public void keyBoardHide(int height) {
        fragment.focusView.requestFocus();
    }
}
