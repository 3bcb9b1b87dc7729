/*
 * Opens the chat's more panel with the button container shown and the emoji container hidden, then
 * refreshes the header to match the new layout.
 */
package unnamed;

import android.view.View;

import com.garnevex.wbx.WxChatActivity;

public class MoreShowRunnable implements Runnable {
    final WxChatActivity activity;

    public MoreShowRunnable(WxChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.moreLayout.setVisibility(View.VISIBLE);
        activity.emojiIconContainer.setVisibility(View.GONE);
        activity.btnContainer.setVisibility(View.VISIBLE);
        WxChatActivity.refreshHeader(activity);
    }
}
