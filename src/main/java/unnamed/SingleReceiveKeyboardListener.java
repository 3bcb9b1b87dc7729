/*
 * When the soft keyboard closes, moves focus onto the single receive fragment's headerIv, which
 * takes it off the input field; opening the keyboard is ignored.
 */
package unnamed;

import com.garnevex.wbx.fragment.SingleHongbaoReceiveFragment;
import com.garnevex.wbx.tools.SoftKeyBoardListener;

public class SingleReceiveKeyboardListener implements SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
    final SingleHongbaoReceiveFragment fragment;

    public SingleReceiveKeyboardListener(SingleHongbaoReceiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void keyBoardShow(int height) {
    }

    @Override
    public void keyBoardHide(int height) {
        fragment.headerIv.requestFocus();
    }
}
