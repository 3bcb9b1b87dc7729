/*
 * Tells WxChatActivity whether the soft keyboard is showing and then refreshes its header, both
 * when the keyboard opens and when it closes, so the header is redrawn with the new state.
 */
package unnamed;

import com.garnevex.wbx.WxChatActivity;
import com.garnevex.wbx.tools.SoftKeyBoardListener;

public class KeyBoardChangeListener implements SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
    final WxChatActivity activity;

    public KeyBoardChangeListener(WxChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void keyBoardShow(int height) {
        WxChatActivity.setKeyboardActive(activity, true);
        WxChatActivity.refreshHeader(activity);
    }

    @Override
    public void keyBoardHide(int height) {
        WxChatActivity.setKeyboardActive(activity, false);
        WxChatActivity.refreshHeader(activity);
    }
}
