/*
 * Watches the chat input of WxChatActivity and, after each edit, swaps the more and send buttons
 * by whether any text is left; the before and during callbacks do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.garnevex.wbx.WxChatActivity;

public class InputTextWatcher implements TextWatcher {
    final WxChatActivity activity;

    public InputTextWatcher(WxChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // With text to send, the send button takes the place of the more button.
        boolean hasText = s.length() > 0;
        // Exactly one of the two buttons is visible at a time, so emptying the field brings the
        // more button back.
        activity.btnMore.setVisibility(hasText ? View.GONE : View.VISIBLE);
        activity.btnSend.setVisibility(hasText ? View.VISIBLE : View.GONE);
    }
}
