/*
 * Opens the emoticon panel of the chat screen: shows the more area with the emoticon container,
 * hides the button container, switches the emoticon icon to its checked state and refreshes the
 * header.
 */
package unnamed;

import android.view.View;

import com.garnevex.wbx.WxChatActivity;

public class EmoticonShowRunnable implements Runnable {
    final WxChatActivity activity;

    public EmoticonShowRunnable(WxChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.moreLayout.setVisibility(View.VISIBLE);
        activity.emojiIconContainer.setVisibility(View.VISIBLE);
        activity.btnContainer.setVisibility(View.GONE);
        // INVISIBLE keeps the normal icon's space in the layout, unlike GONE.
        activity.ivEmoticonsNormal.setVisibility(View.INVISIBLE);
        activity.ivEmoticonsChecked.setVisibility(View.VISIBLE);
        WxChatActivity.refreshHeader(activity);
    }
}
