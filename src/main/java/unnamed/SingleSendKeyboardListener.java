/*
 * When the soft keyboard closes, moves focus onto the single send fragment's focusView and copies
 * liuyanTv's text into itemTotalTv; opening the keyboard is ignored.
 */
package unnamed;

import com.garnevex.wbx.fragment.SingleHongbaoSendFragment;
import com.garnevex.wbx.tools.SoftKeyBoardListener;

public class SingleSendKeyboardListener implements SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
    final SingleHongbaoSendFragment fragment;

    public SingleSendKeyboardListener(SingleHongbaoSendFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void keyBoardShow(int height) {
    }

    @Override
    public void keyBoardHide(int height) {
        // The copy runs on every close, whether or not the text was changed.
        fragment.focusView.requestFocus();
        // The amount below follows the amount that was just edited.
        fragment.itemTotalTv.setText(fragment.liuyanTv.getText());
    }
}
