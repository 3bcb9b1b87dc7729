/*
 * When the soft keyboard closes, moves focus onto the group send fragment's focusView, which takes
 * it off whichever field was being typed into; a keyboard opening is ignored.
 */
package unnamed;

import com.garnevex.wbx.fragment.GroupHongbaoSendFragment;
import com.garnevex.wbx.tools.SoftKeyBoardListener;

public class GroupSendKeyboardListener implements SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
    final GroupHongbaoSendFragment fragment;

    public GroupSendKeyboardListener(GroupHongbaoSendFragment fragment) {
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
